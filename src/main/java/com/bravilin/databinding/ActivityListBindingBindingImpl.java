/*
 * Binds the four list variables to the layout's views. The loading flag drives the visibility of a
 * ProgressBar and the RecyclerView, and the layout manager goes to the RecyclerView. The adapter
 * and the refresh CommandHolder go together to bindAdapterWithEmpty. Each setter, and each change
 * of the loading flag, sets one dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and runs only the updates whose mask they hit, so setting the layout
 * manager does not rebind the adapter.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityListBindingBindingImpl extends ActivityListBindingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id; slots 1 and 2 through binding tags that the constructor
    // clears.
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView2;

  public ActivityListBindingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityListBindingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, for the loading flag registered in setLoading.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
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
        // 0x10 lies in all three masks of executeBindings, so the pass after this runs every
        // update.
        mDirtyFlags = 0x10L;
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
    // Each accepted id matches the one its setter notifies; an unknown id returns false and leaves
    // every field as it was.
    if (32 == variableId) {
      setAdapter((BaseQuickAdapter) variable);
    }
    else if (109 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (111 == variableId) {
      setRefreshConfig((CommandHolder) variable);
    }
    else if (112 == variableId) {
      setLoading((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setRefreshConfig(@Nullable CommandHolder RefreshConfig) {
    this.mRefreshConfig = RefreshConfig;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable ObservableBoolean Loading) {
    // Registering before storing moves the listener in slot 0 from the old flag to the new one, or
    // drops it on null, so a replaced flag no longer marks this binding dirty.
    updateRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
    // Only fieldId 0 marks the loading flag dirty; other property ids return false.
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
      // Snapshot and clear under the lock, so a change arriving mid-pass leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    CommandHolder refreshConfig = mRefreshConfig;
    ObservableBoolean loading = mLoading;
    BaseQuickAdapter adapter = mAdapter;
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    boolean loadingGet = false;
    boolean notLoading = false;
    // 0x11 is loading or invalidate all; a null flag reads as false, which makes notLoading true.
    if ((dirtyFlags & 0x11L) != 0) {

                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }

                // read !loading.get()
                notLoading = !loadingGet;
      }
      if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, notLoading);
            ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, loadingGet);
      }
      // 0x18 is layoutManager or invalidate all, so a null layout manager is also passed on when
      // set.
      if ((dirtyFlags & 0x18L) != 0) {
        this.recyclerView.setLayoutManager(layoutManager);
      }
      // 0x16 covers refreshConfig, adapter and invalidate all. Example: setAdapter sets 0x4, and
      // 0x4 & 0x16 is nonzero, so adapter and refreshConfig are both passed again. 0x4 & 0x18 and
      // 0x4 & 0x11 are zero, so the layout manager and the visibility stay untouched.
      if ((dirtyFlags & 0x16L) != 0) {
        RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, adapter, refreshConfig);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: loading
      0x2L: refreshConfig
      0x4L: adapter
      0x8L: layoutManager
      0x10L: invalidate all
  */
}
