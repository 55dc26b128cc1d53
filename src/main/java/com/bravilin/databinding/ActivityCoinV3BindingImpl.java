/*
 * Applies a CoinAdapter and the view model's loadMoreCommand to the coin list through
 * RecyclerBindingAdapters.bindLoadMore. setViewModel marks bit 0x1, setAdapter bit 0x2 and
 * invalidateAll bit 0x4, and each one requests a rebind. executeBindings then reapplies both
 * values together. No observable is watched, so a later change to loadMoreCommand inside the model
 * reaches the list only when a setter or invalidateAll runs again.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCoinV3BindingImpl extends ActivityCoinV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCoinV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root LinearLayout at 0 and the RecyclerView at 1, both found by binding tags
    // because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityCoinV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero registration slots, since nothing observable is read; onFieldChange therefore always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (212 == variableId) {
      setViewModel((com.bravilin.module.user.coin.CoinViewModel) variable);
    }
    else if (32 == variableId) {
      setAdapter((com.bravilin.module.user.coin.CoinAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravilin.module.user.coin.CoinViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.bravilin.module.user.coin.CoinAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.bravilin.module.user.coin.CoinViewModel viewModel = mViewModel;
    com.bravilin.module.user.coin.CoinAdapter adapter = mAdapter;
    com.priveno.library.command.CommandHolder viewModelLoadMoreCommand = null;

    // Every dirty bit lies in 0x7, so a change to either variable re-runs bindLoadMore with the
    // current adapter and command. A null model passes a null command.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadMoreCommand
          viewModelLoadMoreCommand = viewModel.loadMoreCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.bravilin.binding.RecyclerBindingAdapters.bindLoadMore(this.recyclerView, adapter, viewModelLoadMoreCommand);
    }
  }
}
