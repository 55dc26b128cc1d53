/*
 * Implements the larger-video item binding, whose only job is to pass the same trend and handler
 * down to two included child bindings. The constructor maps the root and both includes, links the
 * children, and calls invalidateAll so that the first pass sends every value down. Setters for
 * trend and trendHandler store the value, OR a bit into mDirtyFlags under the object lock, notify
 * observers and request a rebind. executeBindings then snapshots and clears those bits, forwards
 * the dirty values to both children and runs their pending bindings in the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserIndexVideoLargerBindingImpl extends ItemUserIndexVideoLargerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, and it contains the two includes at indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Pairs each included layout name with its slot in the bindings array and its layout
        // resource, all under root index 0.
        sIncludes.setIncludes(0, 
            new String[] {"item_user_index_head", "include_trend_style_video_larger"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.item_user_index_head,
                com.bravilin.R.layout.include_trend_style_video_larger});
        // No child views are looked up by id; only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives the same trend and handler as headBinding in every pass.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleVideoLargerBinding trendStyleBinding;

    public ItemUserIndexVideoLargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 entries, indexed as
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexVideoLargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which onFieldChange routes to the trend and the
        // head binding.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[1]
            );
        // Registers headBinding as a child of this binding.
        setContainedBinding(this.headBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.trendStyleBinding = (com.bravilin.databinding.IncludeTrendStyleVideoLargerBinding) bindings[2];
        setContainedBinding(this.trendStyleBinding);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Makes the first executeBindings push trend and handler, both still null, into the two
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 replaces any pending bits, and because both masks
                // in executeBindings include 0x10, a full invalidate rebinds every value.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views are rebuilt when executeBindingsOn
        // runs them.
        headBinding.invalidateAll();
        trendStyleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and then each child; pending work in any child counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (trendStyleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in turn; an unrecognised id leaves variableSet false, so the caller
        // learns this layout has no such variable.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (132 == variableId) {
            // The (int) cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        this.trendHandler = TrendHandler;
        synchronized(this) {
            // 0x4 is the handler bit, which executeBindings tests through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
            this.position = Position;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves the slot-0 observer from the old trend to the new one, so property changes on the
        // trend reach onFieldChange with localFieldId 0.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to both children.
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        trendStyleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onHeadChanged((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole object, re-marks the
        // trend bit; notices about single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadChanged(com.bravilin.databinding.ItemUserIndexHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a setter running during the pass sets
        // fresh bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = this.trend;
        com.bravilin.handlers.TrendHandler trendHandler = this.trendHandler;

        // Example: after only setTrend, dirtyFlags is 0x1; 0x1 & 0x11 is nonzero and 0x1 & 0x14 is
        // zero, so only the trend is pushed down.
        if ((dirtyFlags & 0x11L) != 0) {
                headBinding.setTrend(trend);
                this.trendStyleBinding.setTrend(trend);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                headBinding.setHandler(trendHandler);
                this.trendStyleBinding.setHandler(trendHandler);
        }
        // The children bind right after they receive new values, so they update in this same pass.
        executeBindingsOn(headBinding);
        executeBindingsOn(trendStyleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: headBinding
        0x4L: trendHandler
        0x10L: invalidateAll
    flag mapping end*/
}
