/*
 * Implements the article item binding. Setting trend or handler stores the value, sets a bit in
 * mDirtyFlags and schedules a rebind; executeBindings then takes and clears the bits and pushes
 * values into the head binding, the included article-style binding and the root LinearLayout's
 * click listener. The trend is observed in slot 0, so its change notices mark it dirty through
 * onFieldChange. invalidateAll, hasPendingBindings and setLifecycleOwner reach both child
 * bindings, and executeBindings finishes by running their pending work.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public class ItemUserIndexArticleBindingImpl extends ItemUserIndexArticleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three mapped views: the root at index 0, the head include at 1 and the article-style include
    // at 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"item_user_index_head", "include_trend_style_article"},
      new int[] {1, 2},
      new int[] {com.bravilin.R.layout.item_user_index_head,
        com.bravilin.R.layout.include_trend_style_article});
    // Nothing is looked up by id, so the array contains only the root and the two includes.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.bravilin.databinding.IncludeTrendStyleArticleBinding mboundView2;
  // listeners
  private TrendClickListener mHandlerClickItemAndroidViewViewOnClickListener;

  public ItemUserIndexArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-entry array from root, in the index order given by sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserIndexArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 and 1 are reserved for observing the trend and the head binding.
    super(bindingComponent, root, 2
      , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[1]
      );
    // Attaching the child lets this binding's rebind cycle drive it.
    setContainedBinding(this.headBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.bravilin.databinding.IncludeTrendStyleArticleBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    // Starts fully dirty so the first pass sends both values to the children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 hits both masks used in executeBindings, 0x11 and 0x14, so one pass re-sends trend
        // and handler; earlier bits are overwritten, not ORed.
        mDirtyFlags = 0x10L;
    }
    headBinding.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, so a new binding reports pending work until it has bound
        // once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are matched against the trend, handler and position variable ids; anything else returns
    // false to signal the variable is not in this layout.
    if (190 == variableId) {
      setTrend((Trend) variable);
    }
    else if (78 == variableId) {
      setHandler((TrendHandler) variable);
    }
    else if (132 == variableId) {
      // A null value for the position id fails on unboxing with NullPointerException.
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrend(@Nullable Trend Trend) {
    // Shifts slot 0's observation to the new trend so its later change notices reach
    // onChangeTrend.
    updateRegistration(0, Trend);
    this.mTrend = Trend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable TrendHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    // Only stores the value; it sets no bit, schedules no rebind, and executeBindings does not
    // read it.
    this.mPosition = Position;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headBinding.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTrend((Trend) object, fieldId);
      case 1 :
        return onChangeHead((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrend(Trend Trend, int fieldId) {
    // Only fieldId 0 marks the trend dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHead(com.bravilin.databinding.ItemUserIndexHeadBinding Head, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter called mid-pass sets new bits for the
      // next pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Trend trend = mTrend;
    TrendHandler handler = mHandler;
    TrendClickListener handlerClickItemAndroidViewViewOnClickListener = null;

    // Example: after setTrend alone, flags are 0x1; 0x1 & 0x14 is zero, so the listener and
    // handler are untouched, while 0x1 & 0x11 is nonzero, so the trend goes to both children.
    if (((dirtyFlags & 0x14L) != 0) && (handler != null)) {
      // The listener is built once on first need and then retargeted at the current handler.
      handlerClickItemAndroidViewViewOnClickListener = (mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new TrendClickListener()).withHandler(handler) : mHandlerClickItemAndroidViewViewOnClickListener.withHandler(handler);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.headBinding.setTrend(trend);
      this.mboundView2.setTrend(trend);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.headBinding.setHandler(handler);
      // A null handler leaves the local null, which removes the root's click listener.
      this.mboundView0.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
      // The article-style child exposes its handler as setTrendHandler rather than setHandler.
      this.mboundView2.setTrendHandler(handler);
    }
    // Children bind after receiving their variables, so the new values show in this pass.
    executeBindingsOn(headBinding);
    executeBindingsOn(mboundView2);
  }

  // Listener Stub Implementations
  public static class TrendClickListener implements android.view.View.OnClickListener{
    private TrendHandler value;
    public TrendClickListener withHandler(TrendHandler value) {
      this.value = value;
      // Yields null for a null handler so the root's listener is cleared instead of pointing
      // nowhere.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Root clicks go to the handler's clickItem with the clicked view.
      this.value.clickItem(arg0);
    }
  }
  // dirty flags: 0x1 trend, 0x2 head binding, 0x4 handler, 0x10 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
