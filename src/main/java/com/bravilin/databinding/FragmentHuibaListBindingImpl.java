/*
 * Concrete binding that switches between a progress bar and the pull-to-refresh list based on the
 * view model's loadingState. Setting the view model, or a change in the observed
 * ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits, re-registers the observer on the current loadingState, and sets both
 * visibilities.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.components.BaseListViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHuibaListBindingImpl extends FragmentHuibaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the RecyclerView is located by id, into slot 3; slot 0 is the FrameLayout root, slot 1
    // the refresh layout and slot 2 the progress bar.
    sViewsWithIds.put(R.id.rv, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  /**
   * Bits: 0x1 means loadingState changed, 0x4 the view model was set, and 0x8 is a full
   * invalidation; 0xd is their union.
   */
  private long mDirtyFlags;

  public FragmentHuibaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHuibaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mDirtyFlags = 0xffffffffffffffffL;
    mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The progress bar comes from slot 2 even though the field is named mboundView1.
    mboundView1 = (ProgressBar) bindings[2];
    this.mboundView1.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (111 == variableId) {
      setListPresenter((CommandHolder) variable);
    }
    else if (212 == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListPresenter(@Nullable CommandHolder ListPresenter) {
    // Only stores the presenter; no dirty bit or rebind follows.
    this.listPresenter = ListPresenter;
  }
  @Override
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
    // Only fieldId 0 marks the loading state dirty; other ids return false.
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
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewGONEViewVISIBLE = 0;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    BaseListViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.loadingState;
        }
        // Moves slot 0's observer to the current loadingState, or removes it when the view model
        // is null, so later set() calls on that ObservableBoolean reach onLoadingChanged.
        updateRegistration(0, viewModelLoading);


        // A null view model or a null loadingState leaves viewModelLoadingGet false.
        if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelLoadingGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: loadingState true gives progress bar GONE and refresh layout VISIBLE; false,
        // including the null cases, gives progress bar VISIBLE and refresh layout GONE.
        if(viewModelLoadingGet) {
            viewModelLoadingViewGONEViewVISIBLE = View.GONE;
        } else {
            viewModelLoadingViewGONEViewVISIBLE = View.VISIBLE;
        }
        if(viewModelLoadingGet) {
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        } else {
            viewModelLoadingViewVISIBLEViewGONE = View.GONE;
        }
    }

    // Both visibilities are written in the same pass, so exactly one of the two views is shown.
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        this.refreshLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }
}
