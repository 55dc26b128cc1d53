/*
 * Binds a UserCenterData object to a title, a description and a message-count text. Setting the
 * data, or a change to its desc, title or msgCount property, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits and rewrites only the views they cover. Bits
 * 0x2, 0x4 and 0x8 stand for description, title and count, 0x1 for the whole object and 0x10 for a
 * full refresh, and every view mask includes those last two.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.UserCenterData;

public class IncludeUserCenterDataV2BindingImpl extends IncludeUserCenterDataV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView2;

    /**
     * All bits are set at first, so pending work is reported before invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeUserCenterDataV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the description, 2 the title and 3 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeUserCenterDataV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the data object.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh: 0x10 is in every mask, so all three views are rewritten.
            mDirtyFlags = 0x10L;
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
        // Variable id 55 selects userCenterData. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (55 == variableId) {
            setUserCenterData((UserCenterData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable UserCenterData UserCenterData) {
        // Moves observable slot 0 to the new object, so its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, UserCenterData);
        this.userCenterData = UserCenterData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUserCenterData((UserCenterData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUserCenterData(UserCenterData UserCenterData, int fieldId) {
        // Id 0 means all properties changed and sets the whole-object bit. Ids not listed return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 59) {
            // desc
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 175) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 115) {
            // msgCount
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        int userCenterDataMsgCount = 0;
        java.lang.String userCenterDataTitle = null;
        com.bravilin.entries.UserCenterData userCenterData = this.userCenterData;
        boolean userCenterDataMsgCountGreaterThan0 = false;
        java.lang.String userCenterDataMsgCountMoreThan99MZ99 = null;
        java.lang.String userCenterDataDesc = null;
        boolean userCenterDataMsgCountMoreThan99 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Title mask 0x15 (0x1, 0x4, 0x10). With null data the title stays null.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (userCenterData != null) {
                        // read userCenterData.title
                        userCenterDataTitle = userCenterData.getTitle();
                    }
            }
            // Description mask 0x13 (0x1, 0x2, 0x10). With null data the description stays null.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (userCenterData != null) {
                        // read userCenterData.desc
                        userCenterDataDesc = userCenterData.getDesc();
                    }
            }
            // Count mask 0x19 (0x1, 0x8, 0x10). For example, 250 shows "99+" and 42 shows "42". A
            // count of 0, or null data, gives "0" with the view gone, as does any negative count.
            if ((dirtyFlags & 0x19L) != 0) {


                if (userCenterData != null) {
                    // read userCenterData.msgCount
                    userCenterDataMsgCount = userCenterData.getMsgCount();
                }


                // read userCenterData.msgCount > 99
                userCenterDataMsgCountMoreThan99 = (userCenterDataMsgCount) > (99);
                // read userCenterData.msgCount > 0
                userCenterDataMsgCountGreaterThan0 = (userCenterDataMsgCount) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(userCenterDataMsgCountMoreThan99) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read (userCenterData.msgCount > 99) ? "99+" : "" + userCenterData.msgCount
                    userCenterDataMsgCountMoreThan99MZ99 = ((userCenterDataMsgCountMoreThan99) ? ("99+") : ("" + userCenterDataMsgCount));
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and text come from the same count read, so they are set together.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, userCenterDataMsgCountGreaterThan0);
            TextViewBindingAdapter.setText(this.mboundView3, userCenterDataMsgCountMoreThan99MZ99);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.descView, userCenterDataDesc);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView2 is the title view taken from slot 2.
            TextViewBindingAdapter.setText(this.mboundView2, userCenterDataTitle);
        }
    }
}
