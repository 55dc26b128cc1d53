/*
 * Binds a Trend and a TrendHandler to a topic item. The whole trend goes to an included topic
 * binding, its user and time go to an included user-head binding, and a click on the root opens
 * the trend. Setters and observed-field callbacks OR bits into mDirtyFlags, and executeBindings
 * takes and clears them, recomputing only values whose masks intersect. The bits are 0x1 trend,
 * 0x2 user, 0x4 user head, 0x8 handler, 0x10 time and 0x20 invalidate-all.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemHuibaTopicBindingImpl extends ItemHuibaTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, and the two layouts included directly under it take 1 and 2;
    // slot 1 becomes userHeadBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_topic"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head,
                R.layout.include_trend_topic});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.bravilin.databinding.IncludeTrendTopicBinding mboundView2;
  // variables
  private com.bravilin.databinding.ItemHuibaTopicBindingImpl.TopicTrendOpenListener mHandlerShowTrendAndroidViewViewOnClickListener;

  public ItemHuibaTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHuibaTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observation slots, matching onFieldChange: 0 trend, 1 the trend's user, 2 user head.
    super(bindingComponent, root, 3
      , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.bravilin.databinding.IncludeTrendTopicBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setContainedBinding(this.userHeadBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask in executeBindings, so it alone forces a full rebind.
        mDirtyFlags = 0x20L;
    }
    userHeadBinding.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userHeadBinding.hasPendingBindings()) {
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
      // 190: trend, 78: handler
      if (190 == variableId) {
        setTrend((com.bravilin.entries.Trend) variable);
      }
      else if (78 == variableId) {
        setHandler((com.bravilin.handlers.TrendHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
    // Observation slot 0 follows the new trend so its property changes come through onChangeTrend.
    updateRegistration(0, Trend);
    this.trend = Trend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.userHeadBinding.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
      case 1 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
      case 2 :
        return onChangeUserHead((com.bravilin.databinding.ItemSimpleUserHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
    // Only all-properties (0) and time (173) are watched here; any other trend property
    // notification returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // trend.time
    else if (fieldId == 173) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserHead(com.bravilin.databinding.ItemSimpleUserHeadBinding UserHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes during this pass land in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.entries.Trend trend = this.trend;
    java.util.Date trendTime = null;
    com.bravilin.handlers.TrendHandler handler = this.handler;
    com.bravilin.entries.User trendUser = null;
    com.bravilin.databinding.ItemHuibaTopicBindingImpl.TopicTrendOpenListener handlerShowTrendListener = null;

    // 0x33 is 0x20 | 0x10 | 0x2 | 0x1: trend reads happen only after invalidation, a time or user
    // change, or a new trend; a handler-only change skips them.
    if ((dirtyFlags & 0x33L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
        if (trend != null) {
          // read trend.time
          trendTime = trend.getTime();
        }
      }
        if ((dirtyFlags & 0x23L) != 0) {
        if (trend != null) {
          // read trend.user
          trendUser = trend.getUser();
        }
        // Re-registers slot 1 on the user just read, so its changes set 0x2 and refresh the head
        // on the next pass.
        updateRegistration(1, trendUser);
      }
    }
    // With a null handler the local listener stays null, and the root's click listener is cleared
    // below.
    if ((dirtyFlags & 0x28L) != 0 && handler != null) {
      // the listener stub is created once and rebound to the current handler
      if (mHandlerShowTrendAndroidViewViewOnClickListener == null) {
        mHandlerShowTrendAndroidViewViewOnClickListener = new TopicTrendOpenListener();
      }
      handlerShowTrendListener = mHandlerShowTrendAndroidViewViewOnClickListener.setValue(handler);
    }
      if ((dirtyFlags & 0x28L) != 0) {
        this.mboundView0.setOnClickListener(handlerShowTrendListener);
        this.mboundView2.setHandler(handler);
        this.userHeadBinding.setHandler(handler);
      }
    if ((dirtyFlags & 0x21L) != 0) {
      // 0x21 passes the whole trend to the topic include only on replacement or invalidation; a
      // time change alone skips it.
      this.mboundView2.setTrend(trend);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.userHeadBinding.setDate(trendTime);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      this.userHeadBinding.setUser(trendUser);
    }
    // Includes run after their variables were set above, so they bind this pass's values.
    executeBindingsOn(userHeadBinding);
    executeBindingsOn(mboundView2);
  }
  // Listener Stub Implementations
  public static class TopicTrendOpenListener implements android.view.View.OnClickListener{
    private com.bravilin.handlers.TrendHandler value;
    public TopicTrendOpenListener setValue(com.bravilin.handlers.TrendHandler value) {
      this.value = value;
      // Returns null for a null handler, so the root gets no listener instead of one that would
      // call a missing handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) { 
      this.value.showTrend(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
