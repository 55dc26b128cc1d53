/*
 * Binds one user-center row to a UserCenterData. The icon resource goes to iconView and the title
 * to a TextView; showLine and showTip set the visibility of lineView and tipView. Three of these
 * properties have their own dirty bit, so a change to one of them updates only its view. A change
 * to the object itself (0x1) or invalidateAll (0x10) updates all four views. setUserCenterData and
 * onFieldChange set bits and request a rebind; executeBindings takes and clears the bits under the
 * instance lock, calls only the getters it needs, and writes only the affected views.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeUserCenterManagerV2BindingImpl extends IncludeUserCenterManagerV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeUserCenterManagerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold, at indices 0 to 4: the root, the line view, the icon, the title
        // TextView and the tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterManagerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: iconView comes from slot 2, lineView
        // from slot 1 and tipView from slot 4. The title TextView in slot 3 stays private.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.lineView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within every mask in executeBindings (0x11, 0x13, 0x15 and 0x19), so
                // all four views are rewritten.
                mDirtyFlags = 0x10L;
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
        // 55: userCenterData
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
        updateRegistration(0, UserCenterData);
        this.userCenterData = UserCenterData;
        synchronized(this) {
            // Bit 0x1 marks the whole object as changed and is part of every view's mask.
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
    /**
     * Each observed property maps to its own bit: iconRes to 0x2, title to 0x4 and showTip to 0x8.
     * showLine has no bit, so it is refreshed only through 0x1 or 0x10.
     */
    private boolean onChangeUserCenterData(com.bravilin.entries.UserCenterData UserCenterData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 94: iconRes
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 175: title
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 164: showTip
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change that arrives mid-bind sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean userCenterDataShowLine = false;
        int userCenterDataIconRes = 0;
        java.lang.String userCenterDataTitle = null;
        boolean userCenterDataShowTip = false;
        com.bravilin.entries.UserCenterData userCenterData = this.userCenterData;

        // 0x1f is the union of all five bits, and nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // A null userCenterData leaves the defaults false, 0 and null, and those are
                    // what the views then receive.
                    if (userCenterData != null) {
                        // read userCenterData.showLine
                        userCenterDataShowLine = userCenterData.isShowLine();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (userCenterData != null) {
                        // read userCenterData.showTip
                        userCenterDataShowTip = userCenterData.isShowTip();
                    }
            }
            // Example: a lone iconRes change sets 0x2. 0x2 & 0x13 is non-zero, while 0x2 & 0x11,
            // 0x15 and 0x19 are all zero, so only getIconRes runs and only iconView is written.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (userCenterData != null) {
                        // read userCenterData.iconRes
                        userCenterDataIconRes = userCenterData.getIconRes();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (userCenterData != null) {
                        // read userCenterData.title
                        userCenterDataTitle = userCenterData.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Each write uses the same mask as its read, so a default that was never read is not
            // pushed to a view.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.lineView, userCenterDataShowLine);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.iconView.setImageResource(userCenterDataIconRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCenterDataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.tipView, userCenterDataShowTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterData
        flag 1 (0x2L): userCenterData.iconRes
        flag 2 (0x4L): userCenterData.title
        flag 3 (0x8L): userCenterData.showTip
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
