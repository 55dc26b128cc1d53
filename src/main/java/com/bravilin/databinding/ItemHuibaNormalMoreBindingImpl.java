/*
 * Holds a TopHuiba and a HuibaHandler for the "more" row, whose root RelativeLayout is its only
 * mapped view. The setters store the value without touching the dirty flags or requesting a
 * rebind, and executeBindings only clears the flags. As a result neither variable updates any
 * view, and the flags only affect what hasPendingBindings reports.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaNormalMoreBindingImpl extends ItemHuibaNormalMoreBinding {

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
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHuibaNormalMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root RelativeLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemHuibaNormalMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 keeps hasPendingBindings true until the first executeBindings pass clears it.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 88 selects the huiba and 78 the handler; a value of the wrong type fails the cast.
    if (88 == variableId) {
      setHuiba((com.bravilin.entries.TopHuiba) variable);
    }
    else if (78 == variableId) {
      setHandler((com.bravilin.handlers.HuibaHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler Handler) {
    // Only the field is assigned; no dirty bit is set and no rebind is requested.
    this.mHandler = Handler;
  }

  @Override
  public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
    this.mHuiba = Huiba;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHuibaChanged((com.bravilin.entries.TopHuiba) object, fieldId);
    }
    return false;
  }

  private boolean onHuibaChanged(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true; any other field id returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every pending flag without reading any variable, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): huiba
      flag 1 (0x2L): handler
  flag mapping end*/
}
