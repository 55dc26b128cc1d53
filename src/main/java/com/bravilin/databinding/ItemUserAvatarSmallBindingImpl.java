/*
 * Binds a User and a UserShower onto a small avatar item: a root FrameLayout, an avatar ImageView
 * loaded from the user's avatar path, and a second ImageView showing a verification badge chosen
 * from the user's authenticate value. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind, and change notifications from the registered User also set
 * the user bit through onFieldChange. executeBindings later copies and clears the flags,
 * recomputes only the values whose bits are set, and pushes them to the views. Clicks on the
 * avatar reach UserShower.showUser through one listener object that is reused across rebinds.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.handlers.operations.UserShower;

public class ItemUserAvatarSmallBindingImpl extends ItemUserAvatarSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private ItemUserAvatarSmallBindingImpl.UserShowerClickListener mUserHandleraShowerClickAndroidViewViewOnClickListener;

    public ItemUserAvatarSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 3 tagged views under root into an array, with no included layouts and no views
        // looked up by id only; slot 0 is the root, slot 1 the avatar image and slot 2 the badge
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserAvatarSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the User, as local field 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping; the same is done for each
        // mapped view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit; invalidateAll replaces that with only the 0x4
        // bit, which both masks in executeBindings include, so the first pass computes and applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 bit from invalidateAll, so a new binding
            // reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is routed to its setter, and an id this layout does not declare returns
        // false so the caller can tell nothing was applied; a value of the wrong type fails on the
        // cast.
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
        this.mUserShower = UserShower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Registers the User as observed local field 0 so its later change notifications reach
        // onFieldChange; passing null drops the previous observation.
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
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the user dirty; any other field id returns false, and then no
            // rebind is scheduled.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running meanwhile sets
            // bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        java.lang.String userAuthenticate = null;
        com.bravilin.handlers.operations.UserShower userShower = mUserShower;
        int userIntAuthenticateVe0 = 0;
        com.bravilin.entries.User user = mUser;
        com.bravilin.databinding.ItemUserAvatarSmallBindingImpl.UserShowerClickListener userHandlerAShowerClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the user bit 0x1 plus the invalidateAll bit 0x4. With avatar abc the path
        // becomes abc_100x100.jpg; with a null user or avatar, string concatenation yields
        // null_100x100.jpg.
        if ((dirtyFlags & 0x5L) != 0) {
                // read user.avatar
                userAvatar = ""+(user != null ? user.getAvatar() : null)+"_100x100.jpg";
                // read user.authenticate
                userAuthenticate = (user != null ? user.getAuthenticate() : null);

                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                userIntAuthenticateVe0 = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        // Mask 0x6 is the userShower bit 0x2 plus the invalidateAll bit; when userShower is null
        // the local listener stays null, so the avatar's click listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userShower != null) {
                    // reuse the click listener that forwards to userShower.showUser
                    userHandlerAShowerClickAndroidViewViewOnClickListener = (((mUserHandleraShowerClickAndroidViewViewOnClickListener == null) ? (mUserHandleraShowerClickAndroidViewViewOnClickListener = new ItemUserAvatarSmallBindingImpl.UserShowerClickListener()) : mUserHandleraShowerClickAndroidViewViewOnClickListener).setValue(userShower));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(userIntAuthenticateVe0);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, userAvatar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatarImage.setOnClickListener(userHandlerAShowerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class UserShowerClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick calls; it is replaced on each rebind where userShower is
         * non-null.
         */
        private UserShower value;
        /**
         * Returns null for a null handler, so the caller installs no listener, and returns this
         * otherwise, which lets one instance be reused across rebinds.
         */
        public UserShowerClickListener setValue(UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while this listener is attached, and it is attached only after setValue
            // received a non-null handler.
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
