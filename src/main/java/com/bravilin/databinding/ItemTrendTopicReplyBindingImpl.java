/*
 * Binds a Trend and a TrendHandler onto the reply item layout, a LinearLayout root holding the
 * user header include and the reply body include. The setters and observer callbacks mark bits in
 * mDirtyFlags under a lock on this object and request a rebind. executeBindings takes those bits,
 * clears them, rereads the trend's time and user only when their bits, the trend bit or full
 * refresh are set, and forwards the values and the handler into both includes. It then runs the
 * includes' own pending bindings in the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.handlers.TrendHandler;

public class ItemTrendTopicReplyBindingImpl extends ItemTrendTopicReplyBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the two includes listed below take slots 1 and 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"include_user_header", "include_trend_topic_reply"},
    new int[] {1, 2},
    new int[] {com.bravilin.R.layout.include_user_header,
      com.bravilin.R.layout.include_trend_topic_reply});
    // No further id'd views exist, so only the three slots above are mapped.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final com.bravilin.databinding.IncludeTrendTopicReplyBinding mboundView4;

  // listeners
  private com.bravilin.databinding.ItemTrendTopicReplyBindingImpl.TrendTopicReplyClickListener mTrendClickListener;

  public ItemTrendTopicReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array that mapBindings returns is indexed by those slot numbers and is consumed by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTrendTopicReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local fields 0, 1 and 2 are the trend, its user and the header binding, as in onFieldChange.
    super(bindingComponent, root, 3
        , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The reply body binding is kept only here; the header is kept by the base class.
    this.mboundView4 = (com.bravilin.databinding.IncludeTrendTopicReplyBinding) bindings[2];
    setContainedBinding(this.mboundView4);
    setContainedBinding(this.includeUserHeader);
    setRootTag(root);
    // Forces a full first bind, so the views are filled before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask executeBindings tests, so the next pass refreshes every view.
        mDirtyFlags = 0x20L;
    }
    includeUserHeader.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A header change (0x4) also counts as pending here before the includes are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeUserHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 190 routes to setTrend and 78 to setHandler; any other id leaves the binding untouched and
    // reports false.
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
    // No observer is registered for the handler, so only an explicit call to this setter updates
    // it, through bit 0x8.
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
    // Swaps the observer on local field 0 from the old trend to this one, so time changes on the
    // new trend reach onChangeTrend.
    updateRegistration(0, Trend);
    this.trend = Trend;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each branch maps a field id to a dirty bit; true makes the base class schedule a rebind, and
    // false is returned for ids not listed.
    switch (localFieldId) {
      case 0 :
        return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
      case 1 :
        return onChangeUser((com.bravilin.entries.User) object, fieldId);
      case 2 :
        return onChangeIncludeUserHeader((com.bravilin.databinding.IncludeUserHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
    // 0: whole object, 173: trend.time
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 173) {
        synchronized(this) {
                // Example: a trend.time notification sets 0x10. Only the 0x31 mask then matches,
                // so only the header date is updated.
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // Sets 0x2, so the 0x23 mask resends only the user to the header.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeIncludeUserHeader(
      com.bravilin.databinding.IncludeUserHeaderBinding includeUserHeader, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                // Marks the header binding as changed with bit 0x4.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes follow the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includeUserHeader.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the lock, so flags set while binding schedule another pass
        // rather than being cleared unseen.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.bravilin.entries.User trendUser = null;
    java.util.Date trendTime = null;
    com.bravilin.entries.Trend trend = this.trend;
    TrendHandler handler = this.handler;

    // 0x33 covers the trend, user, time and full-refresh bits, that is, every case in which either
    // read below is needed.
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
        // Observes whichever user the current trend holds, or stops observing when there is none.
        updateRegistration(1, trendUser);
      }
    }
    com.bravilin.databinding.ItemTrendTopicReplyBindingImpl.TrendTopicReplyClickListener trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId = null;
    // The listener instance is created once and reused; only its handler changes.
    if ((dirtyFlags & 0x28L) != 0) {


      if (handler != null) {
        trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId = (((mTrendClickListener == null) ? (mTrendClickListener = new com.bravilin.databinding.ItemTrendTopicReplyBindingImpl.TrendTopicReplyClickListener()) : mTrendClickListener).setValue(handler));
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // A null handler leaves this variable null, so the root loses its click listener.
        this.mboundView0.setOnClickListener(trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId);
        this.mboundView4.setHandler(handler);
        this.includeUserHeader.setTrendHandler(handler);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // The whole trend is resent only for bits 0x1 and 0x20, not for time or user changes
        // alone.
        this.mboundView4.setTrend(trend);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.includeUserHeader.setDate(trendTime);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        this.includeUserHeader.setUser(trendUser);
    }
    // Executes the includes now, so they show the values pushed above before this pass returns.
    executeBindingsOn(includeUserHeader);
    executeBindingsOn(mboundView4);
  }
  // Listener Stub Implementations
  public static class TrendTopicReplyClickListener implements android.view.View.OnClickListener {
    private com.bravilin.handlers.TrendHandler value;

    public TrendTopicReplyClickListener setValue(com.bravilin.handlers.TrendHandler value) {
      this.value = value;
      // Yields null for a null handler, letting the result go straight to setOnClickListener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Hands the clicked view to TrendHandler.showTrend.
      this.value.showTrend(arg0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): trend
      flag 1 (0x2L): trend.user
      flag 2 (0x4L): includeUserHeader
      flag 3 (0x8L): handler
      flag 4 (0x10L): trend.time
      flag 5 (0x20L): null
  flag mapping end*/
}
