/*
 * Binds one video feed item by fanning a trend and a trend handler out to two included child
 * bindings: a user-head row and a video trend-style block. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, re-reads the trend's time and user where needed, pushes the values into the children, then
 * runs the children's own bindings. The trend and its user are observed, so their notifications
 * arrive through onFieldChange, while the handler changes only through its setter.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

import java.util.Date;

public class ItemHuibaVideoBindingImpl extends ItemHuibaVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root view in slot 0 holds both includes: item_simple_user_head fills slot 1 and
        // include_trend_style_video fills slot 2, which is where the private constructor reads
        // them back.
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_style_video"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head,
                R.layout.include_trend_style_video});
        // No views are looked up by id alone, so mapBindings gets null for this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeTrendStyleVideoBinding trendStyle;

    public ItemHuibaVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-slot array, which the private
        // constructor then casts into the root layout and the two child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHuibaVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids onFieldChange handles: the trend, the
        // trend's user and the user-head binding.
        super(bindingComponent, root, 3
            , (ItemSimpleUserHeadBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trendStyle = (IncludeTrendStyleVideoBinding) bindings[2];
        // Both includes are attached to this binding as their container, and executeBindings
        // drives their bindings at its end.
        setContainedBinding(this.trendStyle);
        setContainedBinding(this.userHead);
        setRootTag(root);
        // Replaces the all-ones field initializer with just the invalidate-all bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any partial bits, and 0x20 alone is enough
                // because every mask tested in executeBindings (0x33, 0x31, 0x23, 0x21, 0x28)
                // contains it.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also rebinds the views that only
        // they own.
        userHead.invalidateAll();
        trendStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding runs their bindings from its
        // own executeBindings.
        if (userHead.hasPendingBindings()) {
            return true;
        }
        if (trendStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so a caller can tell that this layout has no such
            // variable.
            if (190 == variableId) {
                setTrend((Trend) variable);
            }
            else if (78 == variableId) {
                setTrendHandler((TrendHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Moves the observed object in local field 0 to the new trend and drops the listener on
        // the previous one, so later trend notifications reach onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setTrend.
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable TrendHandler TrendHandler) {
        // The handler is never registered for observation, so only this setter sets bit 0x8, and
        // executeBindings then hands the handler to both children.
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration: 0 is the trend from setTrend and
        // 1 is the user from executeBindings. Ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((Trend) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
            case 2 :
                return onChangeUserHead((ItemSimpleUserHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // Field id 0 means the whole object changed, so every value derived from the trend is
        // recomputed. Property ids other than 0 and 173 return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // this trend property only refreshes the date binding
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only a whole-object change on the user marks it dirty, which later re-reads the user and
        // calls userHead.setUser.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHead(ItemSimpleUserHeadBinding UserHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding, so the whole item shares one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        trendStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;
        TrendHandler trendHandler = mTrendHandler;
        User userUser = null;
        Date time = null;

        // Example: setTrend alone gives 0x1, which meets both 0x31 and 0x23, so time and user are
        // re-read and trendStyle gets the new trend. Since 0x1 & 0x28 is 0, the handler is not
        // pushed again. A user change (0x2) re-reads only the user, and a change to property 173
        // (0x10) re-reads only the time.
        if ((dirtyFlags & 0x33L) != 0) {
                if ((dirtyFlags & 0x31L) != 0 && trend != null) {
                    // read trend.time
                    time = trend.getTime();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        userUser = trend.getUser();
                    }
                    // Re-registers local field 1 whenever the user is re-read, so the listener
                    // follows the trend to its current user. A null trend leaves userUser null,
                    // which ends observation.
                    updateRegistration(1, userUser);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.trendStyle.setTrend(trend);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.trendStyle.setHandler(trendHandler);
            this.userHead.setHandler(trendHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs under the same 0x31 mask that recomputed time, so a null trend passes null
            // rather than a stale date.
            this.userHead.setDate(time);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHead.setUser(userUser);
        }
        // The children run last so that they bind the values just pushed into them in this pass.
        executeBindingsOn(userHead);
        executeBindingsOn(trendStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): user
        flag 2 (0x4L): userHead
        flag 3 (0x8L): trendHandler
        flag 4 (0x10L): trend property 173
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
