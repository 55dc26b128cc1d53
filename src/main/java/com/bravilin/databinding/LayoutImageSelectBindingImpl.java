/*
 * Binds layout_image_select, whose single tracked view is the RecyclerView in binding slot 0; it
 * has no variables and observes nothing. The constructor maps that view, clears its tag and queues
 * a first pass, which, like every later pass, only clears the dirty flag.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutImageSelectBindingImpl extends LayoutImageSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at the start, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutImageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the RecyclerView; no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutImageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and stands for a full rebind.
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
        // Nothing to evaluate; the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
