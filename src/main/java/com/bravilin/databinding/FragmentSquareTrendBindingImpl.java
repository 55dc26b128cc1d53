/*
 * Concrete binding for fragment_square_trend that switches between a skeleton view and the
 * recycler view according to the view model's loadingFlag. The constructor maps five views into an
 * array, passes three of them to the parent and schedules a first pass through invalidateAll.
 * Setting the view model, invalidating, or a change to loadingFlag each sets a bit in mDirtyFlags.
 * executeBindings consumes those bits under the lock and rewrites both views whenever any bit is
 * set.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentSquareTrendBindingImpl extends FragmentSquareTrendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout and the frame layout are found by id at indices 3 and 4, while indices 0
    // to 2 are the root, the recycler view and the skeleton view, which the constructor takes by
    // position.
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.bravilin.widgets.SkeletonView mboundView2;

  public FragmentSquareTrendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the length of the bindings array, matching indices 0 through 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSquareTrendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot is reserved, used as slot 0 for loadingFlag; note that the frame layout
    // comes from index 4 and the refresh layout from index 3.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.bravilin.widgets.SkeletonView) bindings[2];
    this.mboundView2.setTag(null);
    // Clears the tags of the views taken by index once they are held in fields; the id-matched
    // views at indices 3 and 4 are left as they are.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first pass with flag 0x4, so with no view model the skeleton view gets true
    // and the recycler view gets false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces every pending bit with 0x4, which is still inside the 0x7 mask checked by
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 212. A non-matching object type makes the cast throw, and other ids return
    // false.
    if (212 == variableId) {
      setViewModel((com.bravilin.module.trend.square.guangchang.TrendSquareViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.bravilin.module.trend.square.guangchang.TrendSquareViewModel ViewModel) {
    // Stored before flag 0x2 is raised, so the rebind that follows sees it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; it is registered to loadingFlag in executeBindings.
    switch (localFieldId) {
      case 0:
        return onLoadingFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onLoadingFlagChanged(androidx.databinding.ObservableBoolean loadingFlag, int fieldId) {
    // Only fieldId 0 raises flag 0x1; other ids return false and cause no rebind bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits in one locked step lets a change arriving mid-pass set new
      // bits for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loadingFlag = null;
    boolean viewModelLoadingFlag = false;
    boolean viewModelLoadingFlagNot = false;
    com.bravilin.module.trend.square.guangchang.TrendSquareViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.loadingFlag
        loadingFlag = viewModel.loadingFlag;
      }
      // Re-registered on every dirty pass, so slot 0 follows the loadingFlag of whichever view
      // model is current, or null if there is none.
      updateRegistration(0, loadingFlag);

      if (loadingFlag != null) {
        // read viewModel.loadingFlag.get()
        viewModelLoadingFlag = loadingFlag.get();
      }

      // read !viewModel.loadingFlag.get()
      viewModelLoadingFlagNot = !viewModelLoadingFlag;
    }
    // Example: loadingFlag true gives the recycler view true and the skeleton view false; a null
    // loadingFlag gives the reverse.
    if ((dirtyFlags & 0x7L) != 0) {

      // The skeleton view and the recycler view always receive opposite values.
      com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLoadingFlagNot);
      com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, viewModelLoadingFlag);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingFlag
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
