/*
 * Shows the title of a UserCenterData object in the layout's single TextView. setUserCenterData
 * and observable notifications set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings then takes and clears the bits and, if any of the three bits is set,
 * reads the title and writes it to the view. invalidateAll in the constructor forces the first
 * pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeUserCenterTitleV2BindingImpl extends IncludeUserCenterTitleV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because there are no nested includes and no id-only views, so
        // mapBindings finds the two views by tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeUserCenterTitleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root LinearLayout and slot 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterTitleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone, the flag that has no variable attached. It lies inside the
                // 0x7 mask, so the title is rewritten.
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
        // Only id 55 is accepted. Any other id returns false and leaves the binding unchanged.
        if (55 == variableId) {
            setUserCenterData((com.bravilin.entries.UserCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable com.bravilin.entries.UserCenterData UserCenterData) {
        // Re-registers slot 0 on the new object so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, UserCenterData);
        this.mUserCenterData = UserCenterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCenterData((com.bravilin.entries.UserCenterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCenterData(com.bravilin.entries.UserCenterData UserCenterData, int fieldId) {
        // Field id 0 sets the data bit and field id 175 sets the title bit. Both bits fall inside
        // the 0x7 mask, so either one refreshes the title, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so changes made during this pass
        // trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserCenterDataTitle = null;
        com.bravilin.entries.UserCenterData UserCenterData = mUserCenterData;

        // A null data object leaves the title null, and TextViewBindingAdapter.setText then shows
        // empty text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (UserCenterData != null) {
                    // read UserCenterData.title
                    UserCenterDataTitle = UserCenterData.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, UserCenterDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterData
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
