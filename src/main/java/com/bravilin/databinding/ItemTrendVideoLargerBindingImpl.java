/*
 * Binds the larger trend video item. The root holds a user header include and a larger video
 * include, and both are driven by one Trend and one TrendHandler. The setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then copies only the changed values
 * into the two child bindings and runs their bindings in the same pass. Change notifications from
 * the trend and its user return through onFieldChange and set further bits, so a later pass
 * touches only what moved.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemTrendVideoLargerBindingImpl extends ItemTrendVideoLargerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds both includes. The header binding lands in slot 1 and the
        // larger video binding in slot 2, three slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header", "include_trend_style_video_larger"},
            new int[] {1, 2},
            new int[] { com.bravilin.R.layout.include_user_header,
                com.bravilin.R.layout.include_trend_style_video_larger});
        // Every bound view here is either the root or an include, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleVideoLargerBinding mboundView2;

    public ItemTrendVideoLargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated view tree once and hands back the three objects, which
        // the private constructor casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendVideoLargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.IncludeTrendStyleVideoLargerBinding) bindings[2];
        setContainedBinding(this.mboundView2);
         
        // Making the header a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.userHeaderBinding);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point, so this call
        // overwrites its all-ones value with 0x20 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone forces a full pass, because 0x20 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the includes makes them redraw completely when executeBindingsOn runs them.
        this.userHeaderBinding.invalidateAll();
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
        // Either include still being dirty means this binding is not settled yet.
        if (userHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 190 is the trend, 78 the trend handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            // False tells the caller that the id is not a variable of this layout. A known id
            // given a non-null object of another type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // The trend is observed as local field 0, so its property changes reach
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
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // Only stored: the handler is never registered, so its internal changes cause no rebind.
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeaderBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the trend from setTrend, 1 is the user registered in executeBindings, and 2 is
        // the header include. Unmatched ids report no change.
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
            // Taking and zeroing the flags under the lock lets a concurrent setter set new bits
            // and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date trendTime = null;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;

        // Example: after only setTrendHandler the flags are 0x8. Only 0x8&0x28 is non-zero, so the
        // handler goes to both includes, while time, user and trend are neither read nor pushed.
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
                // Re-registering slot 1 follows the user of the current trend, or drops the
                // listener when the trend or its user is null, so user changes set bit 0x2.
                updateRegistration(1, trendUser);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.mboundView2.setTrend(trend);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView2.setHandler(trendHandler);
                this.userHeaderBinding.setTrendHandler(trendHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // When the trend is null, the header is given a null date.
                this.userHeaderBinding.setDate(trendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.userHeaderBinding.setUser(trendUser);
        }
        // Runs the includes' own pending bindings at once, after they have received this pass's
        // values.
        executeBindingsOn(userHeaderBinding);
        executeBindingsOn(mboundView2);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.user
        flag 2 (0x4L): userHeader
        flag 3 (0x8L): trendHandler
        flag 4 (0x10L): trend.time
        flag 5 (0x20L): null
    flag mapping end*/
}
