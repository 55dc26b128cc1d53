/*
 * Drives a list screen from a BaseListViewModel, which supplies the adapter, a load-more helper
 * and an observable loading flag for the RecyclerView and a ProgressBar. Setting the view model,
 * and each change of the loading flag, only set dirty bits and request a rebind. executeBindings
 * then reads the view model, re-registers the listener on its current loading flag and updates
 * both views' visibility. It rebinds the adapter only when the view model itself changed or
 * everything was invalidated.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.components.BaseListViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityListBindV2BindingImpl extends ActivityListBindV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 is found by id, while slots 1 and 2 (the list and the progress bar) are found through
    // their binding tags, which the constructor clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 3);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView2;

  public ActivityListBindV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityListBindV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, used for the view model's loadingState.
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Since 0x4 lies in both masks tested in executeBindings, the pass after a full
        // invalidation runs every update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the one notified in setViewModel is refused with false.
    if (212 == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState,
      int fieldId) {
    // Only fieldId 0 marks the loading state dirty; other property ids return false and cause no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a loading change arriving during the pass sets a
      // fresh bit for the next one.
      mDirtyFlags = 0;
    }
    BaseListViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoadingState = null;
    CommandHolder viewModelLoadMoreHelper = null;
    BaseQuickAdapter viewModelCreateAdapter = null;
    boolean viewModelLoadingStateGet = false;
    boolean notLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // 0x6 is viewModel or invalidate all; a loading change alone (dirty 0x1) skips this block
        // and leaves the adapter already on the list.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.createAdapter()
                if (viewModel != null) {
                    // Called again on every pass that enters this block; its result goes straight
                    // to bindAdapterWithEmpty below.
                    viewModelCreateAdapter = viewModel.createAdapter();
                }

                // read viewModel.loadMoreHelper
                if (viewModel != null) {
                    viewModelLoadMoreHelper = viewModel.loadMoreHelper;
                }
        }

                // read viewModel.loadingState
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                }
        // Re-registering on each pass moves the listener in slot 0 to the current view model's
        // loadingState, or drops it when there is none.
        updateRegistration(0, viewModelLoadingState);

        // read viewModel.loadingState.get()
        if (viewModelLoadingState != null) {
            viewModelLoadingStateGet = viewModelLoadingState.get();
        }
        // read !viewModel.loadingState.get()
        notLoading = !viewModelLoadingStateGet;
    }
    // Example: loadingState flips to true, onChangeViewModelLoadingState sets 0x1, and this pass
    // updates both visibilities with loadingStateGet true and notLoading false while the adapter
    // call below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapters.setVisibleOrGone(this.mboundView2, notLoading);
        ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, viewModelLoadingStateGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The adapter and the load-more helper are always passed together, both read from the same
        // view model.
        RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, viewModelCreateAdapter, viewModelLoadMoreHelper);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.loadingState
      0x2L: viewModel
      0x4L: invalidate all
  */
}
