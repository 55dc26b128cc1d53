/*
 * Binds a Trend to the TagListView of the huiba item layout, with a FrameLayout root in slot 0 and
 * the tag list in slot 1. setTrend observes the trend under slot 0 and sets bit 0x1, as does any
 * change to it. executeBindings hands the trend to tagList.setTrend whenever bit 0x1 or the
 * full-invalidate bit 0x2 is pending.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemTrendDetailHuibaV2BindingImpl extends ItemTrendDetailHuibaV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings finds both views by their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemTrendDetailHuibaV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of view slots: the root and the tag list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTrendDetailHuibaV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.bravilin.widgets.TagListView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and is included in the 0x3 mask in executeBindings.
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
    // Variable id 55 is the trend; any other id returns false.
    if (55 == variableId) {
      setTrend((com.bravilin.entries.Trend) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
    // Stops observing any previous trend and observes the new one under slot 0, routing its
    // changes to onTrendChanged.
    updateRegistration(0, Trend);
    this.mTrend = Trend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    // Schedules a binding pass instead of updating the view immediately.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
    }
    return false;
  }
  private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
    // Only fieldId 0 (any property changed) marks the trend dirty; other property ids return false
    // and trigger no rebind.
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
    // Takes and resets the flags under the lock, so changes made during the pass schedule a new
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.entries.Trend trend = mTrend;

    // 0x3 covers both a trend change (0x1) and a full rebind (0x2); a null trend is passed through
    // as is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tagList.setTrend(trend);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
