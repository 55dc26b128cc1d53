/*
 * Concrete binding for the trend image-grid item. It takes the one mapped view as the grid
 * container and tracks pending work in a dirty-flag word guarded by this object's monitor. Generic
 * setVariable calls are routed to the typed setters. executeBindings only clears the flags, so the
 * two variables are stored but never written into the FrameLayout.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaTrendImageGridBindingImpl extends ItemHuibaTrendImageGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHuibaTrendImageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array; slot 0 is the FrameLayout root,
        // which becomes gridContainer in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHuibaTrendImageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tag removes the marker the binding framework reads while mapping views,
        // before setRootTag stores this binding on the root.
        this.gridContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the view is processed once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x4, which also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves both variables untouched and returns false, so the caller can tell
        // this layout does not declare that variable.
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
        // Only stores the reference: no dirty bit, property notification or rebind request
        // follows, and executeBindings reads neither variable.
        this.mTrendHandler = TrendHandler;
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        this.mTrend = Trend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this binding has, so any other id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return handleTrendChange((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean handleTrendChange(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 means the whole object changed: set the trend bit 0x1 and return true so the
        // framework schedules a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the pass just consumes every pending bit, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // 0x1: trend, 0x4: full rebind; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
