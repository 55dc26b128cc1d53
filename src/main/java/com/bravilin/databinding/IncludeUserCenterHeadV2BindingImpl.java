/*
 * Fills the head layout from a UserCenterData and its nested User. The avatar URL goes to
 * avatarView through ImageLoadUtils, the authenticate value picks a badge drawable for the second
 * ImageView, and the nickname goes to nickNameView. Two objects are observed: the UserCenterData
 * at local id 1 and its current User at local id 0. executeBindings registers the User again on
 * every pass, so the listener follows the data when the user is replaced. The setter and callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes the bits under the
 * instance lock and writes all three views together.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class IncludeUserCenterHeadV2BindingImpl extends IncludeUserCenterHeadV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_label is looked up by id rather than by tag. It takes slot 4 of the bindings array
        // and becomes labelView, which executeBindings never writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public IncludeUserCenterHeadV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 3 come from tagged views and slot 4 from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterHeadV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: 0 for userCenterData.user and 1 for
        // userCenterData. avatarView comes from slot 1, labelView from slot 4 and nickNameView
        // from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the bound views are cleared, and setRootTag then attaches this binding to root.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate recomputes every view.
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
        // The object goes under local id 1 because id 0 is kept for the nested User, which
        // executeBindings registers.
        updateRegistration(1, UserCenterData);
        this.userCenterData = UserCenterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The User that arrives here is whichever one executeBindings last registered at
                // id 0.
                return onChangeUserCenterDataUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserCenterData((com.bravilin.entries.UserCenterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCenterDataUser(com.bravilin.entries.User UserCenterDataUser, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCenterData(com.bravilin.entries.UserCenterData UserCenterData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 198: user
        else if (fieldId == 198) {
            // A replaced user sets the same 0x1 bit as a change inside the User, so both paths
            // re-read the nested fields.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCenterDataUserAvatarUrl = null;
        java.lang.String userCenterDataUserAuthenticate = null;
        com.bravilin.entries.UserCenterData userCenterData = this.userCenterData;
        int boundVerifyBadgeResuserAuthenticate = 0;
        com.bravilin.entries.User userCenterDataUser = null;
        java.lang.String userCenterDataUserNickName = null;
        java.lang.String userCenterDataUserAvatar = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (userCenterData != null) {
                    // read userCenterData.user
                    userCenterDataUser = userCenterData.getUser();
                }
                // This runs on every pass and swaps the observed User for the current one. When
                // userCenterData or its user is null, null is registered at id 0.
                updateRegistration(0, userCenterDataUser);


                // Without a user, avatar stays null, and the string concatenation below then gives
                // "null_200x200.jpg/format/webp", which loadAvatar receives.
                if (userCenterDataUser != null) {
                    // read userCenterData.user.avatar
                    userCenterDataUserAvatar = userCenterDataUser.getAvatar();
                    // read userCenterData.user.authenticate
                    userCenterDataUserAuthenticate = userCenterDataUser.getAuthenticate();
                    // read userCenterData.user.nickName
                    userCenterDataUserNickName = userCenterDataUser.getNickName();
                }


                // read (user.avatar) + (_200x200.jpg/format/webp)
                userCenterDataUserAvatarUrl = (userCenterDataUserAvatar) + ("_200x200.jpg/format/webp");

                // badge image for user.authenticate
                boundVerifyBadgeResuserAuthenticate = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userCenterDataUserAuthenticate);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written whenever any of the three bits is set, since every value
            // comes from the same User.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, userCenterDataUserAvatarUrl);
            // The resource id comes from TextFormatUtils.getVerifyBadgeRes applied to the
            // authenticate string, which is null when there is no user.
            this.mboundView2.setImageResource(boundVerifyBadgeResuserAuthenticate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userCenterDataUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterData.user
        flag 1 (0x2L): userCenterData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
