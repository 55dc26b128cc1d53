/*
 * Binds a layout whose root is a ConstraintLayout but which shows no bound data. The root view is
 * the only mapped view, and the single variable, a Trend, is stored but read by no binding. A
 * 64-bit dirty mask tracks pending work: invalidateAll sets bit 0x2 and requests a rebind,
 * executeBindings clears the mask, and hasPendingBindings reports whether any bit is still set. A
 * field change on local field 0 with field id 0 sets bit 0x1.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Trend;

public class ItemPlaceholderBindingImpl extends ItemPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    private @NonNull
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ItemPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 1 slot and neither includes nor an id map, so slot 0 receives the root
        // ConstraintLayout that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private ItemPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields the base class tracks; onFieldChange
        // handles only local id 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag set on this view by the layout is cleared here; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 190, the id of trend, is the only variable id this layout accepts. Any other id returns
        // false and changes no state.
        if (190 == variableId) {
            setTrend((Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        this.mTrend = Trend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // Only field id 0 marks trend dirty. Any other id returns false, which tells the caller
        // nothing relevant changed.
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
            // No view depends on trend, so a binding pass only resets the mask to 0, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
