/*
 * Binds a trend row: a root LinearLayout wrapping the included user-head and include_trend_normal
 * layouts. Setters and change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the trend's time and
 * user only when their masks match, hands values to both included bindings and then executes them.
 * Bit 0x20 marks everything invalid, 0x8 a new handler, 0x1 and 0x10 trend changes, and 0x2 a
 * change in the trend's user.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class ItemHuibaTrendBindingImpl extends ItemHuibaTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 inside the root at slot 0 hold the user-head and include_trend_normal
        // bindings, three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_normal"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head,
                R.layout.include_trend_normal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendNormalBinding mboundView2;
    // listeners
    private com.bravilin.databinding.ItemHuibaTrendBindingImpl.TrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemHuibaTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHuibaTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the trend, 1 its user, 2 the user-head binding, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.IncludeTrendNormalBinding) bindings[2];
        // Both includes become contained children, so this binding schedules their rebinds.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.userHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every executeBindings mask contains 0x20, so this one bit forces a full rewrite;
                // each child is invalidated on its own because it keeps separate flags.
                mDirtyFlags = 0x20L;
        }
        userHead.invalidateAll();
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
        // Dirty state in an included binding also means work is pending, since this binding
        // executes them.
        if (userHead.hasPendingBindings()) {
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
        // Only ids 78 and 190 are accepted, the same ids the setters pass to
        // notifyPropertyChanged.
        if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // The handler is stored without registration, so later changes inside it do not trigger a
        // rebind.
        this.trendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Observation moves to the new trend before the field is replaced.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onUserHeadChanged((com.bravilin.databinding.ItemSimpleUserHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        // A whole-object change (field 0) refreshes date, user and the include; field 173 sets
        // only 0x10, refreshing just the date.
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
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // Bit 0x2 makes the next pass re-read the trend's user and send it to userHead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserHeadChanged(com.bravilin.databinding.ItemSimpleUserHeadBinding UserHead, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = this.trend;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.bravilin.handlers.TrendHandler trendHandler = this.trendHandler;
        java.util.Date timeForUpdateTime = null;
        com.bravilin.entries.User userForUpdateUser = null;

        // Example: after setTrend, bit 0x1 matches 0x31 and 0x23, so both time and user are read,
        // but not 0x28, so the click listener is left alone.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (trend != null) {
                        // read Trend.time
                        timeForUpdateTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (trend != null) {
                        // read Trend.user
                        userForUpdateUser = trend.getUser();
                    }
                    // Re-registering here follows the trend to its current user, or stops
                    // observing when it is null.
                    updateRegistration(1, userForUpdateUser);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (trendHandler != null) {
                    // The lazily created listener is reused across passes; a null handler leaves
                    // the local null, clearing the root's click listener.
                    androidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new com.bravilin.databinding.ItemHuibaTrendBindingImpl.TrendClickListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setTrendHandler(trendHandler));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setHandler(trendHandler);
            this.userHead.setHandler(trendHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The whole trend is handed to include_trend_normal only on 0x1 or 0x20, not on a
            // field 173 change.
            this.mboundView2.setTrend(trend);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.userHead.setDate(timeForUpdateTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHead.setUser(userForUpdateUser);
        }
        // The included bindings execute only after their variables are assigned, so one pass
        // updates the whole row.
        executeBindingsOn(userHead);
        executeBindingsOn(mboundView2);
    }
    /**
     * Forwards clicks to TrendHandler.showTrend with the clicked view; setTrendHandler yields null
     * rather than this when given null.
     */
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendClickListener setTrendHandler(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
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
