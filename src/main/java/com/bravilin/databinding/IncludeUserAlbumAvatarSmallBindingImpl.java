/*
 * Binds a User and a UserShower to a small avatar layout: a clickable frame, an avatar image and a
 * verification badge image. Setters mark bits in mDirtyFlags and schedule a rebind.
 * executeBindings then applies only what changed: the UserShower becomes the frame's click
 * listener, and the User's avatar and authenticate values become the two images. Only whole-object
 * changes of the User are observed.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeUserAlbumAvatarSmallBindingImpl extends IncludeUserAlbumAvatarSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found by id alone, so every view comes from its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private com.bravilin.databinding.IncludeUserAlbumAvatarSmallBindingImpl.UserShowerClickListener mShowerOnOpenProfileAndroidViewViewOnClickListener;

    public IncludeUserAlbumAvatarSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root frame, 1 the clickable frame, 2 the avatar image and 3 the badge
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserAlbumAvatarSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, holding the User.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding marker tag the layout left on each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with just the full-refresh bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks used in executeBindings (0x6 and 0x5), so every branch
                // runs next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since the layout has no children.
     */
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
        // Id 78 routes to setUserShower and 198 to setUser; other ids return false, and a wrongly
        // typed value fails at the cast.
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
        // The UserShower is not observed; bit 0x2 affects only the click listener under mask 0x6.
        this.mUserShower = UserShower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Moves observation on slot 0 to the new User, so its notifications reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x5, refreshing the avatar and badge but not the listener.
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
        // Only field id 0, a whole-object change, marks the User dirty; any other field id returns
        // false and triggers no rebind.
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
            // Read and clear under the lock so changes during this pass get a later pass of their
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.operations.UserShower userShower = mUserShower;
        com.bravilin.entries.User user = mUser;
        com.bravilin.databinding.IncludeUserAlbumAvatarSmallBindingImpl.UserShowerClickListener showerOnOpenProfileAndroidViewViewOnClickListener = null;
        int userGetVerifyBadgeRes = 0;
        java.lang.String userAuthenticate = null;
        java.lang.String userAvatar = null;

        // Mask 0x6 covers a UserShower change or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // Reuses the one cached listener with the new UserShower; a null UserShower leaves
                // the local null, clearing the frame's click listener below.
                if (userShower != null) {
                    // read userShower::showUser
                    showerOnOpenProfileAndroidViewViewOnClickListener = (((mShowerOnOpenProfileAndroidViewViewOnClickListener == null) ? (mShowerOnOpenProfileAndroidViewViewOnClickListener = new com.bravilin.databinding.IncludeUserAlbumAvatarSmallBindingImpl.UserShowerClickListener()) : mShowerOnOpenProfileAndroidViewViewOnClickListener).setValue(userShower));
                }
        }
        // Mask 0x5 covers a User change or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // read user.avatar
            userAvatar = user != null ? user.getAvatar() : null;
            // read user.authenticate
            userAuthenticate = user != null ? user.getAuthenticate() : null;


            // read (user.avatar) + ("_100x100.jpg")
            userAvatar = (userAvatar) + ("_100x100.jpg");
            // read com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(user.authenticate)
            userGetVerifyBadgeRes = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(showerOnOpenProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar goes through ImageLoadUtils.loadAvatar and the badge is set directly from
            // the resource id.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView2, userAvatar);
            this.mboundView3.setImageResource(userGetVerifyBadgeRes);
        }
    }
    // Listener Stub Implementations
    public static class UserShowerClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.UserShower value;
        /**
         * Returns itself for a non-null UserShower and null otherwise, so a null value clears the
         * frame's listener.
         */
        public UserShowerClickListener setValue(com.bravilin.handlers.operations.UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the UserShower stored by the latest setValue; since the listener object is
            // shared, a later rebind changes where existing clicks go.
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
