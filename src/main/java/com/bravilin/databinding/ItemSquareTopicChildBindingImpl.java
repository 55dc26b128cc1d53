/*
 * Joins two included item_square_topic_child_item bindings under one LinearLayout root and keeps
 * them in step with the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to item1 and then item2. The parent has no variables of
 * its own; its dirty bits only record that an included binding changed or that everything was
 * invalidated. executeBindings clears the parent flags first, then runs each child's pending
 * bindings.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSquareTopicChildBindingImpl extends ItemSquareTopicChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0 and the two includes. setIncludes on slot 0 records that both
        // includes sit directly inside the root and map to slots 1 and 2, with the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_square_topic_child_item", "item_square_topic_child_item"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.item_square_topic_child_item,
                com.bravilin.R.layout.item_square_topic_child_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSquareTopicChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSquareTopicChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed count 2, one per included binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemSquareTopicChildItemBinding) bindings[1]
            , (com.bravilin.databinding.ItemSquareTopicChildItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers item1 and item2 as contained bindings, so they are bound through this parent's
        // executeBindingsOn calls.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the first pass refreshes all of their views.
        item1.invalidateAll();
        item2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when the parent's own flags are clear.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without using the value; any variables belong to the children.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as the parent.
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((com.bravilin.databinding.ItemSquareTopicChildItemBinding) object, fieldId);
            case 1 :
                return onChangeItem2((com.bravilin.databinding.ItemSquareTopicChildItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.bravilin.databinding.ItemSquareTopicChildItemBinding Item1, int fieldId) {
        // Only fieldId 0 sets item1's bit; any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.bravilin.databinding.ItemSquareTopicChildItemBinding Item2, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the parent clears its flags, so a child change arriving during
        // this pass sets a parent bit again for the next one.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
