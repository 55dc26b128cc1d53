/*
 * Binds a two-view layout to a UserCenterData so that the TextView shows its title. The root is a
 * LinearLayout. The constructor maps the views, clears their tags and calls invalidateAll.
 * setUserCenterData and the onFieldChange callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes the title. mDirtyFlags is
 * the state these paths share, and each access to it is synchronized on the instance.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeUserCenterGroupManagerV2BindingImpl extends IncludeUserCenterGroupManagerV2Binding {

    /**
     * Both tables are null, so mapBindings gets no included-layout info and no id-to-index table
     * for this layout.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeUserCenterGroupManagerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 views into an array: index 0 is the root
        // LinearLayout and index 1 is the TextView. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterGroupManagerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single local id 0 used
        // by setUserCenterData and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind: invalidateAll sets the invalidate bit and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 lies inside the 0x7 mask that
                // executeBindings checks, so this one bit is enough to rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 55 returns false, so callers learn that the variable is not
        // used by this layout.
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
        // Registering under local id 0 routes this object's property-change callbacks to case 0 of
        // onFieldChange.
        updateRegistration(0, UserCenterData);
        this.userCenterData = UserCenterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own property are told first, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCenterData((com.bravilin.entries.UserCenterData) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeUserCenterData(com.bravilin.entries.UserCenterData UserCenterData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the views need a rebind.
            return true;
        }
        // 175: title
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false and leave the flags as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCenterDataTitle = null;
        com.bravilin.entries.UserCenterData userCenterData = this.userCenterData;

        // 0x7 covers all three bits, so the title is re-read whatever triggered the rebind. For
        // example, a title change sets 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null userCenterData leaves userCenterDataTitle null, and that null is what the
                // TextView receives.
                if (userCenterData != null) {
                    // read userCenterData.title
                    userCenterDataTitle = userCenterData.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCenterDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterData
        flag 1 (0x2L): userCenterData.title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
