/*
 * Drives a screen's loading state by toggling a progress bar and the refresh layout from the view
 * model's dataLoaded flag, which is watched through observable slot 0. The dirty mask records what
 * changed: 0x1 for a flag change, 0x2 for a replaced view model and 0x4 for full invalidation.
 * Setters and the flag callback set bits and ask for a rebind, and executeBindings takes and
 * clears the mask under the lock before updating both views. The app bar, header list, tabs and
 * pager are only looked up and handed to the base class.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.module.shanzhai.ShanZhaiViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShanzhaiBindingImpl extends FragmentShanzhaiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four views are found by id into slots 3 to 6, so mapBindings gets 7 entries.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.rv_header, 4);
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView2;

  public FragmentShanzhaiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentShanzhaiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, used for dataLoaded; slot 1 becomes refreshLayout and slot 2
    // is kept here as the progress bar.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (SlidingTabLayout) bindings[5]
        , (ViewPager) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit 0x4 so the first pass binds both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  // variable id 212 is the view model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 212 returns false; a wrong-type value for 212 fails at the cast.
    if (212 == variableId) {
      setViewModel((ShanZhaiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShanZhaiViewModel ViewModel) {
    // Marks 0x2, announces id 212 and schedules a pass rather than binding at once.
    this.viewModel = ViewModel;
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
            return onChangeViewModelDataLoaded((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataLoaded(ObservableBoolean ViewModelDataLoaded, int fieldId) {
    // Only a whole-value change, field id 0, sets 0x1; the true result makes the base class
    // schedule a rebind.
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
      // Snapshot and reset happen in one locked step, so bits set during the pass lead to another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShanZhaiViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelDataLoadedField = null;
    boolean viewModelDataLoaded = false;
    boolean viewModelDataLoadedNot = false;

    // 0x7 is every bit this binding sets, so any pending change rereads the flag.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoadedField = viewModel.dataLoaded;
                }
                // This moves slot 0 onto the current view model's flag, or clears it when there is
                // none.
                updateRegistration(0, viewModelDataLoadedField);
                // Without a view model or flag the value stays false, so the progress bar is
                // passed true and the refresh layout false.
                if (viewModelDataLoadedField != null) {
                    viewModelDataLoaded = viewModelDataLoadedField.get();
                }
                // read !viewModel.dataLoaded
                viewModelDataLoadedNot = !viewModelDataLoaded;
        }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapters.setVisibleOrGone(mboundView2, viewModelDataLoadedNot);
        // The two views always get opposite values; with dataLoaded true, the progress bar gets
        // false and the refresh layout true.
        ViewBindingAdapters.setVisibleOrInvisible(refreshLayout, viewModelDataLoaded);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
