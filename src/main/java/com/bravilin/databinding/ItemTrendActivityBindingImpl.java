/*
 * Binds a trend item built mostly from two included layouts, a user header and a trend body. It
 * holds a Trend and a TrendHandler, observes the trend and the trend's user, and marks dirty bits
 * when either changes. executeBindings hands the trend, its time, its user and the handler down to
 * the two included bindings, then runs their bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into both included bindings, so the three
 * behave as one unit.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendActivityBindingImpl extends ItemTrendActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The root at index 0 contains the two included layouts, which are
        // placed at indexes 1 and 2 under the given tags and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_user_header", "include_trend_style_activity"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.include_user_header,
                    com.bravilin.R.layout.include_trend_style_activity});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 trend, 0x2 the trend's user, 0x4 the header binding, 0x8 handler, 0x10 a change to
     * trend field 173, 0x20 full refresh. All bits stay set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeTrendStyleActivityBinding mboundView2;

    public ItemTrendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the observer slots used in onFieldChange: 0 for the
        // trend, 1 for its user and 2 for the header binding.
        super(bindingComponent, root, 3
            , (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IncludeTrendStyleActivityBinding) bindings[2];
        // Registers both included bindings as contained ones, so a rebind requested by either one
        // is routed through this binding.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.userHeaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so one full refresh redraws the header
        // and the body too.
        userHeaderBinding.invalidateAll();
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
        if (userHeaderBinding.hasPendingBindings()) {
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
        if (190 == variableId) {
            setTrend((Trend) variable);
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
    public void setTrend(@Nullable Trend Trend) {
        // Observes the new trend in slot 0 in place of the previous one, so later property changes
        // on it arrive in onFieldChange.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((Trend) object, fieldId);
            case 1 :
                return onUserChanged((User) object, fieldId);
            case 2 :
                return onUserHeaderChanged((IncludeUserHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(Trend Trend, int fieldId) {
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
    private boolean onUserChanged(User User, int fieldId) {
        // Only a fieldId of 0 on the user marks 0x2, which re-reads trend.user and hands it to the
        // header again. Other user fields are not tracked here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserHeaderChanged(IncludeUserHeaderBinding UserHeader, int fieldId) {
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
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.util.Date mTrendTime = null;
        com.bravilin.entries.User mTrendUser = null;

        // 0x33 covers every bit that needs a value read from the trend. A null trend leaves time
        // and user null, and those nulls are passed on.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (trend != null) {
                    // read trend.time
                    mTrendTime = trend.getTime();
                }
            }
            // 0x23 is trend, user or full refresh. Example: replacing the trend sets 0x1, so both
            // time and user are re-read. A user change alone sets 0x2 and skips the time read, and
            // setDate is not called.
            if ((dirtyFlags & 0x23L) != 0) {
                if (trend != null) {
                    // read trend.user
                    mTrendUser = trend.getUser();
                }
                // observe the user so that its changes rebind the header
                updateRegistration(1, mTrendUser);
            }
        }

        // The body receives the trend object itself, but only when the trend is replaced or
        // everything is refreshed.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setTrend(trend);
        }
        // Both included layouts share the same handler, which is updated on 0x8 or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setTrendHandler(handler);
            this.userHeaderBinding.setTrendHandler(handler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.userHeaderBinding.setDate(mTrendTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHeaderBinding.setUser(mTrendUser);
        }
        // Runs the included bindings now, after their variables were set above, so the whole item
        // is drawn in one pass.
        executeBindingsOn(userHeaderBinding);
        executeBindingsOn(mboundView2);
    }

    // Passes the lifecycle owner on to the included bindings.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }
}
