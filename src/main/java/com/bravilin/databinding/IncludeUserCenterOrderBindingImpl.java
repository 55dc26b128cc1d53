/*
 * Concrete binding for the user centre's order row. It maps fourteen views into slots, passes
 * thirteen of them to the base class, and binds a UserCenterData to two text views. setData
 * records the change and schedules a rebind. executeBindings writes the data's title into countAll
 * and its message count into countPending, showing countPending only for a positive count. Changes
 * inside UserCenterData are not observed (zero local fields), so a new value has to go through
 * setData.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * The "my orders" row of the user centre: the order list link and one entry per order state,
 * with the number of orders waiting. Dirty bits: 0x1 is the data, 0x2 a full rebind.
 */
public class IncludeUserCenterOrderBindingImpl extends IncludeUserCenterOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row and the five order containers carry ids but no binding tags. mapBindings finds
        // them by id and puts each in the slot given here; the remaining slots are filled from
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_order, 1);
        sViewsWithIds.put(R.id.cl_order_pay, 2);
        sViewsWithIds.put(R.id.cl_order_send, 5);
        sViewsWithIds.put(R.id.cl_order_receive, 7);
        sViewsWithIds.put(R.id.cl_order_evaluation, 9);
        sViewsWithIds.put(R.id.cl_order_refund, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeUserCenterOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, 0 through 13. Slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncludeUserCenterOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters take slots out of order, starting with 11, 2, 5, 7 and 9 for the containers.
        // Any layout change must keep these indexes matched to the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views have their tags cleared; the id-found containers carry no
        // binding tag.
        this.iconPending.setTag(null);
        this.countPending.setTag(null);
        this.iconPaid.setTag(null);
        this.iconShipped.setTag(null);
        this.iconCompleted.setTag(null);
        this.iconAll.setTag(null);
        this.countAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false. A value for this id that is not a UserCenterData fails the
        // cast.
        if (55 == variableId) {
            setData((com.bravilin.entries.UserCenterData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.entries.UserCenterData Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together means a setData during the updates below leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.bravilin.entries.UserCenterData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String title = data != null ? data.getTitle() : null;
            // A null data gives a count of 0 and a null title.
            int msgCount = data != null ? data.getMsgCount() : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countAll, title);
            // String.valueOf turns the int into its digits, so 3 shows as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countPending, String.valueOf(msgCount));
            // With msgCount 0 the text "0" is still set, but the view is GONE and takes no space.
            // With 3 it is visible and shows "3".
            this.countPending.setVisibility(msgCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
