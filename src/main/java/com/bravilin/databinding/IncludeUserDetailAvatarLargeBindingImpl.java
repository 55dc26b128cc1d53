/*
 * Binds a User's avatar image, a verification badge and a click handler from a UserShower into a
 * FrameLayout that holds two ImageViews. mDirtyFlags tracks the user (0x1), the shower (0x2) and
 * invalidate-all (0x4) under synchronized(this). executeBindings updates the click listener when
 * mask 0x6 matches and the avatar and badge when mask 0x5 matches, so changing one variable leaves
 * the other variable's views alone. The click listener is a reused
 * OnShowUsePortraitClickListenerImpl that forwards clicks to the current UserShower.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeUserDetailAvatarLargeBindingImpl extends IncludeUserDetailAvatarLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * A cached listener, created on first use and reused by every later pass; setValue swaps in
     * the current UserShower.
     */
    private IncludeUserDetailAvatarLargeBindingImpl.OnShowUsePortraitClickListenerImpl mUserShowOnShowUsePortraitClickedAndroidViewViewV;

    public IncludeUserDetailAvatarLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 holds the root FrameLayout, slot 1 the avatar image and slot 2 the
        // badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeUserDetailAvatarLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x5 and 0x6 masks, so a full invalidation rebinds the
                // listener, the avatar and the badge.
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
        // Id 78 routes to setUserShower and id 198 to setUser. Any other id returns false.
        boolean variableSet = true;
        if (78 == variableId) {
            setUserShower((com.bravilin.handlers.operations.UserShower) variable);
        }
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserShower(@Nullable com.bravilin.handlers.operations.UserShower UserShower) {
        // Unlike setUser, this setter makes no updateRegistration call, so the shower is never
        // observed; only a new setUserShower call sets bit 0x2.
        this.mUserShower = UserShower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Slot 0 observes the User, matching the local field count of 1 given to the constructor.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Only field id 0 from the User marks it dirty. Notifications for other fields return
        // false and do not refresh the avatar.
        if (fieldId == 0) {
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
        com.bravilin.handlers.operations.UserShower userShower = mUserShower;
        java.lang.String userAvatar = null;
        com.bravilin.entries.User user = mUser;
        java.lang.String userAuthenticate = null;
        int userAuthenticateAvatarVerifyRes = 0;
        IncludeUserDetailAvatarLargeBindingImpl.OnShowUsePortraitClickListenerImpl userShowOnShowUsePortraitClickedAndroidViewViewV = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null UserShower the listener local stays null, so the avatar's click
                // listener is removed on the next pass.
                if (userShower != null) {
                    // read userShower::showUser
                    userShowOnShowUsePortraitClickedAndroidViewViewV = (((mUserShowOnShowUsePortraitClickedAndroidViewViewV == null) ? (mUserShowOnShowUsePortraitClickedAndroidViewViewV = new IncludeUserDetailAvatarLargeBindingImpl.OnShowUsePortraitClickListenerImpl()) : mUserShowOnShowUsePortraitClickedAndroidViewViewV).setValue(userShower));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the avatar and authenticate values null, and the badge lookup
                // then receives null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                }


                    // append the 100x100 size suffix to the avatar
                    userAvatar = userAvatar + "_100x100.jpg";
                    // read com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                    userAuthenticateAvatarVerifyRes = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        // The listener is set on the avatar view only, not on the badge.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(userShowOnShowUsePortraitClickedAndroidViewViewV);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView1, userAvatar);
            // The badge shows whatever resource id getVerifyBadgeRes returned, and
            // setImageResource with 0 leaves the view with no image.
            this.mboundView2.setImageResource(userAuthenticateAvatarVerifyRes);
        }
    }
    // Listener Stub Implementations
    public static class OnShowUsePortraitClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.UserShower value;
        /**
         * Returns null for a null value, so the caller installs no listener instead of one that
         * would call a null UserShower.
         */
        public OnShowUsePortraitClickListenerImpl setValue(com.bravilin.handlers.operations.UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showUser on the shower that the last setValue stored.
            this.value.showUser(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): userShower
        flag 2 (0x4L): null
    flag mapping end*/
}
