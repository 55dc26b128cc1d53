/*
 * Concrete binding for fragment_topic_v2 that shows a linear layout or a progress bar according to
 * the view model's loaded flag. The constructor collects five views, passes the tab layout and
 * view pager to the parent, and calls invalidateAll so a first pass is scheduled. setViewModel,
 * invalidateAll and the loaded listener each set a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and, if any is set, rereads loaded and applies it and its
 * negation to the two views.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentTopicV2BindingImpl extends FragmentTopicV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tab layout and the view pager are found by id at indices 3 and 4; indices 0 to 2 are the
    // root frame layout, the linear layout and the progress bar.
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public FragmentTopicV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length, covering indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTopicV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, and slot 0 tracks loaded.
    super(bindingComponent, root, 1
        , (com.priveno.library.widgets.tablayout.SlidingTabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Each view taken by index has its tag cleared after it is stored; setRootTag then records
    // this binding on the root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass: with no view model, loaded reads false, so the linear layout gets
    // false and the progress bar gets true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits with 0x4, which lies within the 0x7 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any of the three flag bits is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 212 sets the view model; the cast throws for a non-TopicPageViewModel, and other ids
    // return false.
    if (212 == variableId) {
      setViewModel((com.bravilin.module.main.topic.TopicPageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.bravilin.module.main.topic.TopicPageViewModel ViewModel) {
    // Assigned before flag 0x2 and the rebind request, so the next pass reads it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one registered; any other slot returns false.
    switch (localFieldId) {
      case 0:
        return onLoadedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onLoadedChanged(androidx.databinding.ObservableBoolean loaded, int fieldId) {
    // Only fieldId 0 raises flag 0x1; other ids are ignored.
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
      // Reading and zeroing the flags in one locked step leaves any change that arrives during
      // this pass for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loaded = null;
    com.bravilin.module.main.topic.TopicPageViewModel viewModel = mViewModel;
    boolean viewModelLoadedNot = false;
    boolean viewModelLoaded = false;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.loaded
        loaded = viewModel.loaded;
      }
      // Called on every dirty pass so that slot 0 follows the loaded observable of the current
      // view model, which is null if there is none.
      updateRegistration(0, loaded);

      if (loaded != null) {
        // read viewModel.loaded.get()
        viewModelLoaded = loaded.get();
      }

      // read !viewModel.loaded.get()
      viewModelLoadedNot = !viewModelLoaded;
    }
    // Example: loaded true gives the linear layout true and the progress bar false; loaded false
    // or missing gives the reverse.
    if ((dirtyFlags & 0x7L) != 0) {

      com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView1, viewModelLoaded);
      // Both views go through setVisibleOrGone, with values that are always opposite.
      com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLoadedNot);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loaded
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
