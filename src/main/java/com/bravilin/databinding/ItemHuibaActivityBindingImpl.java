/*
 * Binds a Trend and a TrendHandler into two included layouts, the user head and a trend-style
 * activity section, and keeps them current. The setters store values, set dirty bits and request a
 * rebind. setTrend also observes the Trend in slot 0, and each pass that reads the trend's user
 * observes it in slot 1. executeBindings reads the bits and derives time and user from the trend
 * only when their bits call for it. It then pushes the values into the included bindings and runs
 * those bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach both included
 * bindings as well as this one.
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

public class ItemHuibaActivityBindingImpl extends ItemHuibaActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes two layouts, placed at binding slots 1 and 2. Size 3 matches
        // the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_style_activity"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head,
                R.layout.include_trend_style_activity});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeTrendStyleActivityBinding mboundView2;

    public ItemHuibaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the user head and the trend-style section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHuibaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the trend, 1 for trend.user and 2 for userHead.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IncludeTrendStyleActivityBinding) bindings[2];
        // Registering both included bindings as children lets the base class drive them along with
        // this one.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.userHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20). That bit is in every mask in executeBindings, so the
                // next pass refreshes all values.
                mDirtyFlags = 0x20L;
        }
        // The children keep flags of their own, so they must be invalidated separately.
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
        // Pending work in either included binding also counts, because executeBindings runs both
        // of them.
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
        // Id 190 goes to setTrend and id 78 to setTrendHandler; any other id returns false.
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
    public void setTrendHandler(@Nullable TrendHandler TrendHandler) {
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            // Flag 3 (0x8) is tested only by mask 0x28. A handler change therefore re-sends the
            // handler to both included bindings and touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Observes the new trend in slot 0, so its change callbacks come back through
        // onFieldChange as onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Flag 0 hits masks 0x31, 0x23 and 0x21, so time and user are re-read and the trend is
            // re-sent. The handler is not re-sent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings follow the same lifecycle as this one.
        userHead.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 0 in setTrend and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((Trend) object, fieldId);
            case 1 :
                return onChangeTrendUser((User) object, fieldId);
            case 2 :
                return onChangeUserHead((ItemSimpleUserHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // Field id 0 means the whole trend changed and sets flag 0. Field id 173 sets only flag 4
        // (0x10), which re-reads the time but not the user.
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
    private boolean onChangeTrendUser(User TrendUser, int fieldId) {
        // A whole-object change on the user sets flag 1. That bit lies in mask 0x23, so the user
        // is re-sent to userHead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHead(ItemSimpleUserHeadBinding UserHead, int fieldId) {
        // Sets flag 2 (0x4), but no mask in executeBindings includes 0x4.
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
            // Copy and clear under the lock, so changes raised during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;
        TrendHandler trendHandler = mTrendHandler;
        Date time = null;
        User trendUser = null;

        // Mask 0x33 joins every flag that needs the trend's fields: trend, trend.user, trend.time
        // and full refresh.
        if ((dirtyFlags & 0x33L) != 0) {
                // Mask 0x31 is trend, time or full refresh. For example, flags 0x10 from a
                // time-only change pass here but skip the user block, since 0x10 & 0x23 is 0.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (trend != null) {
                            // read trend.time
                            time = trend.getTime();
                        }
                }
                // Mask 0x23 is trend, trend.user or full refresh. A null trend leaves trendUser
                // null.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (trend != null) {
                            // read trend.user
                            trendUser = trend.getUser();
                        }
                        // Points slot 1 at the user just read, so later changes on that user
                        // object arrive through onChangeTrendUser.
                        updateRegistration(1, trendUser);
                }
        }
        // Mask 0x28 is handler or full refresh. The same handler goes to both included bindings.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setTrendHandler(trendHandler);
            this.userHead.setHandler(trendHandler);
        }
        // Mask 0x21 is trend or full refresh; the section receives the whole trend object.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setTrend(trend);
        }
        // time and user are sent under the same masks that computed them, so each value sent is
        // the one just read from the trend.
        if ((dirtyFlags & 0x31L) != 0) {
            this.userHead.setDate(time);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHead.setUser(trendUser);
        }
        // Runs the children after their variables are set, so they apply the new values in this
        // same pass.
        executeBindingsOn(userHead);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.user
        flag 2 (0x4L): userHead
        flag 3 (0x8L): trendHandler
        flag 4 (0x10L): trend.time
        flag 5 (0x20L): null
    flag mapping end*/
}
