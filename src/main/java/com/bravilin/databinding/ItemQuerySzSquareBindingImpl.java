/*
 * Connects the item_query_sz_square layout to its view fields without any data variables, so a
 * rebind only clears state. The static table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor hands those slots to the parent in the parent's
 * own argument order. Dirty tracking uses a single bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemQuerySzSquareBindingImpl extends ItemQuerySzSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are assigned here; slot 0 is the root layout, which is why mapBindings is
        // asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_query_sz, 1);
        sViewsWithIds.put(R.id.tv_sz_title, 2);
        sViewsWithIds.put(R.id.tv_sz_sub, 3);
        sViewsWithIds.put(R.id.cl_query_ht, 4);
        sViewsWithIds.put(R.id.tv_ht_title, 5);
        sViewsWithIds.put(R.id.tv_ht_sub, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemQuerySzSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuerySzSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed; slot 4 (cl_query_ht) goes to
        // the first view parameter and slot 1 (cl_query_sz) to the second.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag leaves room for setRootTag below to store this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout dirty straight away so that a rebind is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
