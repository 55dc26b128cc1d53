/*
 * Binds a Trend and its TrendHandler onto a layout whose LinearLayout root holds two included
 * layouts, a user header and a topic body. The setters and the observable callbacks only set bits
 * in mDirtyFlags, under a lock on this object, and then ask for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and tests masks to decide which values to read from
 * the trend and which to push into the two child bindings. The trend's time and user are read only
 * when their own bits, the trend bit or the full-refresh bit 0x20 are set, and both child bindings
 * are executed at the end of the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendTopicBindingImpl extends com.bravilin.databinding.ItemTrendTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and the two includes below fill slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header", "include_trend_topic"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.include_user_header,
                com.bravilin.R.layout.include_trend_topic});
        // No other views with ids are bound, so mapBindings fills only the three slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendTopicBinding mboundView4;
    // listeners
    private com.bravilin.databinding.ItemTrendTopicBindingImpl.TrendTopicClickListener mTrendClickListener;

    public ItemTrendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields can be observed: 0 is the trend, 1 is the trend's user and 2 is the
        // user header binding. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.bravilin.databinding.IncludeTrendTopicBinding) bindings[2];
        // Makes this binding the parent of each include, so their rebind requests are handled
        // along with this one.
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.includeUserHeader);
        setRootTag(root);
        // Queues the first full bind; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x20 appears in every mask tested in
                // executeBindings, so the next pass recomputes and pushes every value.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own views are refreshed in the same pass.
        includeUserHeader.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of its own, including 0x4 from a header change, counts as pending before the
            // children are asked.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 190 goes to setTrend and 78 to setTrendHandler. Any other id returns false, which
        // tells the caller the variable was not applied to this layout.
        boolean variableSet = true;
        // 190: trend, 78: handler
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not observed, so unlike setTrend no registration changes; only bit 0x8
        // marks it dirty.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves the observer from the previous trend to this one, so its later notifications reach
        // onFieldChange as local field 0. A null trend only drops the old registration.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case turns the changed field id into a dirty bit. Returning true tells the base
        // class a rebind is needed; unknown local ids return false.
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
                    // A time change sets only 0x10. executeBindings then rereads trend.time and
                    // updates the header date without touching the user or the topic body.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A user change sets 0x2, which appears only in the 0x33 and 0x23 masks, so
                    // only the header's user is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUserHeader(com.bravilin.databinding.IncludeUserHeaderBinding includeUserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported by the header binding sets 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both includes, so the bindings inside them follow
        // it as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeUserHeader.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User trendUser = null;
        java.util.Date trendTime = null;
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;

        // 0x33 is the union of the two inner masks, so both reads are skipped when none of trend,
        // user, time or full refresh is dirty.
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: after setTrend only 0x1 is set. Both 0x1 & 0x31 and 0x1 & 0x23 are nonzero,
            // so the time and the user are both read.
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
                // Re-registers local field 1 on the user just read, so a new trend's user is
                // observed and the old one is dropped. trendUser is null when the trend is null.
                updateRegistration(1, trendUser);
            }
        }
        com.bravilin.databinding.ItemTrendTopicBindingImpl.TrendTopicClickListener trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId = null;
        // The click listener is rebuilt only when the handler bit 0x8 or full refresh is set. One
        // instance is reused and keeps the latest handler.
        if ((dirtyFlags & 0x28L) != 0) {



                if (handler != null) {
                    trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId = (((mTrendClickListener == null) ? (mTrendClickListener = new com.bravilin.databinding.ItemTrendTopicBindingImpl.TrendTopicClickListener()) : mTrendClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null handler the listener variable stays null, so the root's click listener
            // is removed.
            this.mboundView0.setOnClickListener(trendHandlerTrendHandlerTrendHandlerOnClickAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxTrendId);
            this.mboundView4.setHandler(handler);
            this.includeUserHeader.setTrendHandler(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The body receives the whole trend only when bit 0x1 or 0x20 is set; a change to the
            // time or the user alone does not resend it.
            this.mboundView4.setTrend(trend);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // trendTime is null when the trend is null, so the header is given a null date in that
            // case.
            this.includeUserHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.includeUserHeader.setUser(trendUser);
        }
        // Runs the includes' pending bindings now, so their views reflect the values pushed above
        // within this pass.
        executeBindingsOn(includeUserHeader);
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public static class TrendTopicClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks; each setValue call replaces it.
         */
        private com.bravilin.handlers.TrendHandler value;
        public TrendTopicClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to TrendHandler.showTrend.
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
