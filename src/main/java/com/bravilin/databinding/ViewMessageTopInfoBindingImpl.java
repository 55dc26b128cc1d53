/*
 * Binds a layout of four rows (notice, remind, top and comment) under a root LinearLayout, each
 * row with an icon, title, count, unread marker and arrow. Every row view is located by id through
 * sViewsWithIds and exposed as a field. No view reads the view model, so setViewModel only stores
 * it and executeBindings only clears the dirty flags.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.msg.UserMessageViewModel;

public class ViewMessageTopInfoBindingImpl extends ViewMessageTopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the bindings array. These views carry no binding tags, so
        // mapBindings places them by id, leaving slot 0 for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_notice, 1);
        sViewsWithIds.put(R.id.iv_icon_one, 2);
        sViewsWithIds.put(R.id.tv_title_one, 3);
        sViewsWithIds.put(R.id.tv_count_one, 4);
        sViewsWithIds.put(R.id.tv_unread_one, 5);
        sViewsWithIds.put(R.id.iv_arrow_one, 6);
        sViewsWithIds.put(R.id.cl_remind, 7);
        sViewsWithIds.put(R.id.iv_icon_two, 8);
        sViewsWithIds.put(R.id.tv_title_two, 9);
        sViewsWithIds.put(R.id.tv_count_two, 10);
        sViewsWithIds.put(R.id.tv_unread_two, 11);
        sViewsWithIds.put(R.id.iv_arrow_two, 12);
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.iv_icon_three, 14);
        sViewsWithIds.put(R.id.tv_title_three, 15);
        sViewsWithIds.put(R.id.tv_count_three, 16);
        sViewsWithIds.put(R.id.tv_unread_three, 17);
        sViewsWithIds.put(R.id.iv_arrow_three, 18);
        sViewsWithIds.put(R.id.cl_comment, 19);
        sViewsWithIds.put(R.id.iv_icon_four, 20);
        sViewsWithIds.put(R.id.tv_title_four, 21);
        sViewsWithIds.put(R.id.tv_count_four, 22);
        sViewsWithIds.put(R.id.tv_unread_four, 23);
        sViewsWithIds.put(R.id.iv_arrow_four, 24);
    }

    // views
    @NonNull
    private final LinearLayout rootView;

    public ViewMessageTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ViewMessageTopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views are passed in alphabetical order of their id names, not
        // slot order: the ConstraintLayouts go as 19, 1, 7 and 13, which are cl_comment,
        // cl_notice, cl_remind and cl_top.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[24]
                , (ImageView) bindings[6]
                , (ImageView) bindings[18]
                , (ImageView) bindings[12]
                , (ImageView) bindings[20]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[23]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
        );


        this.rootView = (LinearLayout) bindings[0];
        // Only the root was found by a binding tag, so only its tag needs clearing.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the single full-refresh bit; no variable has a bit of its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; every other id returns false.
        if (212 == variableId) {
            setViewModel((UserMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserMessageViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, which makes hasPendingBindings false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
