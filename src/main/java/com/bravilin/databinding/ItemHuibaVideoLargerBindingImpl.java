/*
 * Binds the larger video feed item, a ConstraintLayout-rooted variant, by forwarding a trend and a
 * handler into an included user-head binding and an include_trend_style_video_larger binding.
 * Setters and observer callbacks record what changed as bits in mDirtyFlags. executeBindings
 * consumes those bits in one pass, deriving the trend's time and user and setting only the child
 * variables whose inputs changed, then running both children. The trend is observed in local field
 * 0 and its user in field 1, and the handler is a plain field.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

import java.util.Date;

public class ItemHuibaVideoLargerBindingImpl extends ItemHuibaVideoLargerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slots 1 and 2 of the three-slot array are reserved for the included layouts under the
        // root at slot 0; the private constructor casts those same slots.
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_user_head", "include_trend_style_video_larger"},
            new int[] {1, 2},
            new int[] {R.layout.item_simple_user_head,
                R.layout.include_trend_style_video_larger});
        // A null id table tells mapBindings that every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final IncludeTrendStyleVideoLargerBinding trendStyle;

    public ItemHuibaVideoLargerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHuibaVideoLargerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local fields covers the trend, its user and the user-head binding, and
        // these are the ids onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (ItemSimpleUserHeadBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);
        this.trendStyle = (IncludeTrendStyleVideoLargerBinding) bindings[2];
        // Makes this binding the container of both children, whose bindings this class runs itself
        // in executeBindings.
        setContainedBinding(this.trendStyle);
        setContainedBinding(this.userHead);
        setRootTag(root);
        // Overrides the all-ones initial flags with the single invalidate-all bit and queues the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x20 is inside every mask executeBindings
                // tests, so the next pass recomputes everything.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated alongside, so a full refresh reaches the views inside both
        // includes.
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
        // The children's pending state is included because their bindings only run from this
        // class's executeBindings.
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
            // Returns true only for the two ids this layout declares; any other id leaves the
            // state untouched and returns false.
            if (190 == variableId) {
                setTrend((Trend) variable);
            }
            else if (78 == variableId) {
                setHandler((TrendHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Rebinds local field 0 to the new trend and drops the previous trend's listener; a null
        // trend stops observation.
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
        // Nothing observes the handler, so this setter is the only path that raises bit 0x8, and
        // it is forwarded to both children on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the two updateRegistration calls in this class, and unknown ids
        // return false.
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
        // A whole-object notification (field id 0) marks the trend itself dirty, which recomputes
        // time, user and the trend passed to trendStyle.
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
        // Property-level notifications from the user are ignored; only a whole-object change leads
        // to userHead.setUser running again.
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
        // Propagates the owner to both includes so that they observe under the same lifecycle as
        // this item.
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        trendStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means changes made during binding
        // schedule a fresh pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;
        TrendHandler handler = mHandler;
        User userUser = null;
        Date time = null;

        // Example: a handler change alone gives 0x8, which misses 0x33, so neither time nor user
        // is read and only the 0x28 branch pushes the handler. A full invalidate (0x20) passes
        // every test below.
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
                    // Done on every user re-read, so if the trend now holds a different user, or a
                    // null trend gives no user, the field-1 listener moves with it.
                    updateRegistration(1, userUser);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only a trend change or a full invalidate (0x21) resets the child's trend; user and
            // time changes leave it alone.
            this.trendStyle.setTrend(trend);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.trendStyle.setHandler(handler);
            this.userHead.setHandler(handler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Gated by the same 0x31 mask under which time was read, so the date passed is never
            // left over from an earlier trend.
            this.userHead.setDate(time);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.userHead.setUser(userUser);
        }
        // Executed after the setters above so the children bind the values from this pass.
        executeBindingsOn(userHead);
        executeBindingsOn(trendStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): user
        flag 2 (0x4L): userHead
        flag 3 (0x8L): handler
        flag 4 (0x10L): trend property 173
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
