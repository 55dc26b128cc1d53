/*
 * Binds a trend list item whose layout includes two sub-layouts, a user header and a video block,
 * and feeds both from one Trend and one TrendHandler. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. Later, executeBindings reads the bits and pushes only the
 * changed values into the two child bindings, then runs their own bindings in the same pass.
 * Changes that the trend and its user report come back through onFieldChange as further dirty
 * bits, so the next pass refreshes just those views.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendVideoBindingImpl extends ItemTrendVideoBinding  {

    /**
     * Describes the includes inside the root view at slot 0: the user header is filled into slot 1
     * and the video block into slot 2. The size 3 matches the three slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header", "include_trend_style_video"},
            new int[] {1, 2},
            new int[] { com.bravilin.R.layout.include_user_header,
                com.bravilin.R.layout.include_trend_style_video});
        // No view outside the includes is bound by id, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleVideoBinding mboundView2;

    public ItemTrendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the root, the header binding and
        // the video binding, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.IncludeTrendStyleVideoBinding) bindings[2];
        // The include becomes a child of this binding, so the include's own rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView2);
         
        setContainedBinding(this.includeUserHeader);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings contains 0x20, so each branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated as well, so they redraw in full when executeBindingsOn
        // reaches them.
        this.includeUserHeader.invalidateAll();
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
        // A pending change in either include also counts, since those includes are bound from
        // inside this binding's pass.
        if (includeUserHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 190 is the trend, 78 the handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable. A non-null value of the wrong type for a known id fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Registering the trend as local field 0 sends its change notifications to
        // onTrendFieldChange.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is only stored and not observed, so changes inside it never trigger a
        // rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUserHeader.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the trend registered in setTrend, 1 is the user registered during
        // executeBindings, and 2 is the header include. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTrendFieldChange((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onUserFieldChange((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onUserHeaderFieldChange((com.bravilin.databinding.IncludeUserHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onTrendFieldChange(com.bravilin.entries.Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserFieldChange(com.bravilin.entries.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserHeaderFieldChange(com.bravilin.databinding.IncludeUserHeaderBinding UserHeader, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change made while this
            // pass runs sets fresh bits and asks for another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date trendTime = null;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;

        // Example: after only setTrend, the flags are 0x1. Then 0x1&0x31, 0x1&0x23 and 0x1&0x21
        // are non-zero, so time, user and trend are refreshed. Since 0x1&0x28 is zero, the handler
        // is not pushed again.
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
                // Re-registering local field 1 moves the listener to the current trend's user, or
                // to nothing when the trend or its user is null, so later user changes set bit
                // 0x2.
                updateRegistration(1, trendUser);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.mboundView2.setTrend(trend);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView2.setHandler(handler);
                this.includeUserHeader.setTrendHandler(handler);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // With a null trend, trendTime stays null, so the header receives a null date.
                this.includeUserHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.includeUserHeader.setUser(trendUser);
        }
        // The includes are bound last and synchronously, so they see the values pushed to them
        // above in this same pass.
        executeBindingsOn(includeUserHeader);
        executeBindingsOn(mboundView2);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.user
        flag 2 (0x4L): userHeader
        flag 3 (0x8L): handler
        flag 4 (0x10L): trend.time
        flag 5 (0x20L): null
    flag mapping end*/
}
