/*
 * Binds a layout whose only tracked views are a ConstraintLayout and a FrameLayout, with no
 * variables, so a binding pass does nothing but clear the dirty flag. The constructor maps both
 * views, clears their tags and queues the first pass through invalidateAll.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class LayoutHeaderVideoBindingBindingImpl extends LayoutHeaderVideoBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the FrameLayout's id in binding slot 1 so mapBindings can find it even though it
        // has no expression of its own; slot 0 is the ConstraintLayout.
        sViewsWithIds.put(R.id.videoDetailPlyaer, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderVideoBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderVideoBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Clears the tag used to locate this view while mapping, so the view's tag is free once
        // binding is set up.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; any non-zero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
