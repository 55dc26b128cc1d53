/*
 * Concrete binding for the user centre's service entries. It maps five slots, passes the three
 * entry layouts and the title text to the base class, and binds a UserCenterData's title to that
 * text. setData stores the data, sets dirty bit 0x1, reports the change and schedules a rebind.
 * executeBindings swaps the flags out under the lock and sets the title if bit 0x1 or the
 * full-rebind bit 0x2 was set. Fields inside UserCenterData are not observed, so an in-place
 * change needs another setData or invalidateAll.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * Binding for include_user_center_service: the service, punishment and invitation entries of the
 * user centre.
 */
public class IncludeUserCenterServiceBindingImpl extends IncludeUserCenterServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three entry layouts have ids but no binding tag, so mapBindings places them by id
        // into slots 2, 3 and 4. The title text at slot 1 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_service, 2);
        sViewsWithIds.put(R.id.cl_punish, 3);
        sViewsWithIds.put(R.id.cl_invite, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeUserCenterServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root LinearLayout, 1 the title, and 2 to 4 the entry layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeUserCenterServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 4 down to 2 to match the base order invite, punish, service.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views get their tags cleared.
        this.titleText.setTag(null);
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
            // Setting the bit under the lock keeps it from being lost while executeBindings copies
            // and clears the flags.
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
            mDirtyFlags = 0;
        }
        com.bravilin.entries.UserCenterData data = this.mData;
        // For example, after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // set. After invalidateAll the flags are 0x2, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data passes a null title, which leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
