/*
 * Binds a user to a small avatar layout: the avatar image, a verification badge and a click
 * handler on the container. Setting the user or the shower records a bit in mDirtyFlags and
 * requests a rebind. The user is also observed through registration slot 0, so its own property
 * changes set the same bit. executeBindings later takes and clears the flags under the lock and
 * refreshes only the views whose flag groups are set.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUserIndexAvatarBindingImpl extends LayoutUserIndexAvatarBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings gets no further mapping for its four views.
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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout userContainer;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.ImageView authenticateIcon;
    // listeners
    private com.bravilin.databinding.LayoutUserIndexAvatarBindingImpl.UserShowerClickListener clickListener;

    public LayoutUserIndexAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots match the four view fields that the private constructor reads from
        // bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserIndexAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the user, in slot 0, is ever
        // registered.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userContainer = (android.widget.RelativeLayout) bindings[1];
        this.userContainer.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.authenticateIcon = (android.widget.ImageView) bindings[3];
        this.authenticateIcon.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll sets only the
        // invalidate-all bit and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x4 falls inside both the 0x5 and the 0x6
                // masks in executeBindings, so every view is refreshed.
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
        // Unknown ids return false so the caller learns that the variable does not belong to this
        // layout, and a value of the wrong type fails the cast with ClassCastException.
        if (78 == variableId) {
            setShower((com.bravilin.handlers.operations.UserShower) variable);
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
    public void setShower(@Nullable com.bravilin.handlers.operations.UserShower Shower) {
        this.mShower = Shower;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings run only the click-listener part.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Registering in slot 0 routes later change notifications from this user to onFieldChange.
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
        // Only slot 0 is ever registered, so any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the user dirty, and any other id returns false without setting a
            // flag.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the bind sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.operations.UserShower shower = this.mShower;
        com.bravilin.entries.User user = this.mUser;
        java.lang.String userAvatarCD = null;
        com.bravilin.databinding.LayoutUserIndexAvatarBindingImpl.UserShowerClickListener Shower1OnClickAndroidViewViewOnClickListener = null;
        int userAuthenticateGetVerifyBadgeRes = 0;
        java.lang.String userAvatar = null;
        java.lang.String userAuthenticate = null;

        // For example, after setShower alone dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and this
        // block runs while the 0x5 block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null shower the local stays null and the container's listener is cleared,
                // and the same listener instance is reused across binds.
                if (shower != null) {
                    // read Shower::showUser
                    Shower1OnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.bravilin.databinding.LayoutUserIndexAvatarBindingImpl.UserShowerClickListener()) : clickListener).setValue(shower));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves both strings null, so Java concatenation gives the text null
                // plus the suffix, and the badge lookup receives null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                }
                // read user.avatar + ("_100x100.jpg")
                userAvatarCD = (userAvatar) + ("_100x100.jpg");


                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                userAuthenticateGetVerifyBadgeRes = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.userContainer.setOnClickListener(Shower1OnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, userAvatarCD);
            this.authenticateIcon.setImageResource(userAuthenticateGetVerifyBadgeRes);
        }
    }
    // Listener Stub Implementations
    public static class UserShowerClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.UserShower value;
        /**
         * Returns null for a null shower so that no listener is set, and otherwise returns this
         * instance with its new target.
         */
        public UserShowerClickListener setValue(com.bravilin.handlers.operations.UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the shower that was current at the last bind.
            this.value.showUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): shower
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
