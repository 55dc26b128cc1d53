/*
 * Binds the head layout to a Trend. It shows the trend's time, formatted by DateUtils2, in
 * timeText, and sets the visibility of the sticky badge and divider from the trend's sticky flag.
 * setTrend and the change callbacks from the observed trend set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits and clears them under the lock. It recomputes the
 * time only when a time or whole-trend bit is set, and the visibility only when a sticky or
 * whole-trend bit is set.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.utils.DateUtils2;

public class ItemUserIndexHeadBindingImpl extends ItemUserIndexHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // actionImage is the only view found by id (slot 4), which is why it is the only view
        // whose tag the constructor does not clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_action, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserIndexHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as cast in the private constructor: 0 is the root, 1 is stickyBadge, 2 is
        // stickyDivider, 3 is timeText and 4 is actionImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setTrend uses for the trend.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.stickyBadge.setTag(null);
        this.stickyDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both masks that executeBindings tests, so this bit alone
                // refreshes the time text and the sticky views.
                mDirtyFlags = 0x10L;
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
        if (55 == variableId) {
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
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves observable slot 0 to the new trend, so its property changes reach onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 marks the whole trend as changed. Ids 169 and 173 set the narrower sticky bit
        // (0x4) and time bit (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so bits set by a concurrent setter are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendTime = null;
        java.util.Date trendTime1 = null;
        boolean trendSticky = false;
        com.bravilin.entries.Trend trend = mTrend;

        // 0x19 covers the all bit, the time bit and the whole-trend bit. For example, a change
        // event with field id 173 sets 0x8, which passes here but fails the 0x15 check, so only
        // timeText is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                // A null trend leaves trendTime1 null, and that null is still passed to
                // formatFriendlyTime.
                if (trend != null) {
                    // read trend.time
                    trendTime1 = trend.getTime();
                }


                // read DateUtils2.formatFriendlyTime(trend.time)
                trendTime = DateUtils2.formatFriendlyTime(trendTime1);
        }
        // 0x15 covers the all bit, the sticky bit and the whole-trend bit. A null trend leaves
        // trendSticky false.
        if ((dirtyFlags & 0x15L) != 0) {

                if (trend != null) {
                    // read trend.sticky
                    trendSticky = trend.isSticky();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trendTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The badge and the divider always receive the same visibility value.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.stickyBadge, trendSticky);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.stickyDivider, trendSticky);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x4L: trend sticky
        0x8L: trend time
        0x10L: all
    */
}
