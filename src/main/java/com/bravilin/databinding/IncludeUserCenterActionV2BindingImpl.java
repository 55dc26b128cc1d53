/*
 * Binds one UserCenterData object to a row made of an icon, a title text and a message-count text.
 * Setting the data, or a change to one of its observed properties, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, reads only the properties they cover
 * and pushes the values into the views. Bits 0x2, 0x4 and 0x8 stand for icon, title and count, 0x1
 * for the whole object and 0x10 for a full refresh, so a view is updated when its own bit or
 * either shared bit is set.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.UserCenterData;

public class IncludeUserCenterActionV2BindingImpl extends IncludeUserCenterActionV2Binding {

    /**
     * No included layouts and no id-only views, so both tables passed to mapBindings are null.
     */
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

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeUserCenterActionV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a four-slot array: index 0 is the
        // root, 1 the icon, 2 the title and 3 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeUserCenterActionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setUserCenterData uses for the data
        // object.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views in mapBindings, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the current data even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every view mask in executeBindings, so this bit alone makes all
            // three views be rewritten.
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
        // 55 is the variable id this layout uses for userCenterData. Any other id is refused by
        // returning false, and a value of another type fails the cast with ClassCastException.
        if (55 == variableId) {
            setUserCenterData((UserCenterData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable UserCenterData UserCenterData) {
        // Registers the new object as observable slot 0 so its property changes reach
        // onFieldChange; this replaces whatever object that slot held before.
        updateRegistration(0, UserCenterData);
        this.mUserCenterData = UserCenterData;
        synchronized (this) {
            // Bit 0x1 means the whole object changed, and every view mask includes it.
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
        // Field id 0 means all properties changed, so it sets the whole-object bit. Ids not listed
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            // iconRes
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
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userCenterDataMsgCount = 0;
        java.lang.String userCenterDataTitle = null;
        int userCenterDataIconRes = 0;
        boolean userCenterDataMsgCountMoreThan99 = false;
        com.bravilin.entries.UserCenterData userCenterData = this.mUserCenterData;
        boolean userCenterDataMsgCountGreaterThan0 = false;
        java.lang.String userCenterDataMsgCountMoreThan99MZ99 = null;

        // 0x1f covers bits 0x1 through 0x10; when none of them is set, no value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is the title mask (0x1, 0x4, 0x10). With null data the title stays null.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (userCenterData != null) {
                        // read userCenterData.title
                        userCenterDataTitle = userCenterData.getTitle();
                    }
            }
            // 0x13 is the icon mask (0x1, 0x2, 0x10). With null data the resource id stays 0.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (userCenterData != null) {
                        // read userCenterData.iconRes
                        userCenterDataIconRes = userCenterData.getIconRes();
                    }
            }
            // 0x19 is the count mask (0x1, 0x8, 0x10). For example, a count of 150 gives the text
            // "99+" and a visible view, and 7 gives "7", visible. A count of 0, or null data,
            // gives "0" with the view gone, and so does any negative count.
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
        if ((dirtyFlags & 0x13L) != 0) {

            this.actionIcon.setImageResource(userCenterDataIconRes);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and text are set together from the same count read, so they always agree.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, userCenterDataMsgCountGreaterThan0);
            TextViewBindingAdapter.setText(this.mboundView3, userCenterDataMsgCountMoreThan99MZ99);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, userCenterDataTitle);
        }
    }
}
