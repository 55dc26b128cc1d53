/*
 * Maps the gif item layout into three slots: the FrameLayout root in slot 0, parent_image in slot
 * 1 as radiusFrame, and iv_album in slot 2 as gifImage. setTrendDetail only stores its argument,
 * and executeBindings only clears the dirty flags, so this binding writes nothing to the views.
 * onTrendDetailChanged can set bit 0x1 for an object observed under slot 0, but setTrendDetail
 * never registers one.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemTrendDetailImageGifV2BindingImpl extends ItemTrendDetailImageGifV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both child views have no binding expressions, so mapBindings finds them by id and places
    // them in slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.parent_image, 1);
    sViewsWithIds.put(R.id.iv_album, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemTrendDetailImageGifV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of view slots: the root and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTrendDetailImageGifV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (pl.droidsonroids.gif.GifImageView) bindings[2]
        , (com.bravilin.widgets.RadiusFrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root had a binding tag to clear; the other two views were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which marks a full rebind.
      mDirtyFlags = 0x2L;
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
    // Uses the same variable id 55 as the trend in the huiba binding, so a setVariable call with
    // id 55 reaches either item type.
    if (55 == variableId) {
      setTrendDetail((com.bravilin.module.trend.detail.TrendDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrendDetail(@Nullable com.bravilin.module.trend.detail.TrendDetailData TrendDetail) {
    // Only stored; no observer is registered, and no dirty bit or rebind is requested.
    this.mTrendDetail = TrendDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTrendDetailChanged((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
    }
    return false;
  }
  private boolean onTrendDetailChanged(com.bravilin.module.trend.detail.TrendDetailData TrendDetail, int fieldId) {
    switch (fieldId) {
      // fieldId 0 (any property changed) sets 0x1; other property ids are ignored.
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
    // Clearing the flags makes hasPendingBindings report false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
