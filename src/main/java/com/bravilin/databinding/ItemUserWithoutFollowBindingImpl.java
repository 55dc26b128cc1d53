/*
 * Binds a User and a UserHandler to a user row with an avatar, a verify badge, a nick name and a
 * locale. The setters and User change notifications set bits in mDirtyFlags. executeBindings reads
 * those bits to refresh either the click listener (handler bit) or the user-derived views (user
 * bit), or both after invalidateAll. A reusable UserClickListener routes clicks on the root to the
 * handler's showUser.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserWithoutFollowBindingImpl extends ItemUserWithoutFollowBinding {

    /**
     * This layout has no includes and no views reached only by id, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private UserClickListener mHandlerShowUserAndroidViewViewOnClickListener;

    public ItemUserWithoutFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserWithoutFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root, 1 the avatar, 2 the badge image, 3 the nick name and 4 the
        // locale. One observer slot is reserved for the User.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding markers left on the views after mapBindings has used them to build
        // the array.
        this.localeView.setTag(null);
        this.nickNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because bit 0x4 is inside both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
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
        // Returns false for any other ID, and nothing is set.
        if (78 == variableId) {
            setUserHandler((com.bravilin.handlers.UserHandler) variable);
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
    public void setUserHandler(@Nullable com.bravilin.handlers.UserHandler UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            // Raises only the handler bit, so the next pass swaps the click listener and leaves
            // the texts and images alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Points observer slot 0 at the new user, so its notifications come back through
        // onFieldChange with localFieldId 0.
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
        // Only field ID 0 raises the user bit. Other field IDs return false and request no rebind.
        switch (fieldId) {
            case 0 :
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
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.UserHandler userHandler = mUserHandler;
        java.lang.String userAvatarJavaLangString100x100jpg = null;
        java.lang.String userNickName = null;
        int TextFormatUtilsGetVerifyBadgeResUserAuthenticate = 0;
        android.view.View.OnClickListener HandlerShowUserAndroidViewViewOnClickListener = null;
        com.bravilin.entries.User user = mUser;
        java.lang.String TextFormatUtilsNormalizeTagsUserLocale = null;
        boolean userLocaleIsEmpty = false;
        java.lang.String userAvatar = null;
        java.lang.String userLocale = null;
        java.lang.String userAuthenticate = null;

        // Mask 0x6 means handler or invalidateAll. One UserClickListener is created on first use
        // and then reused, with only its handler replaced. With a null handler the listener local
        // stays null, and the root gets a null click listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userHandler != null) {
                    // read (userHandler::showUser)
                    HandlerShowUserAndroidViewViewOnClickListener = (((mHandlerShowUserAndroidViewViewOnClickListener == null) ? (mHandlerShowUserAndroidViewViewOnClickListener = new UserClickListener()) : mHandlerShowUserAndroidViewViewOnClickListener).setValue(userHandler));
                }
        }
        // Mask 0x5 means user or invalidateAll. Example: a User notification with field ID 0 sets
        // 0x1, and 0x1 & 0x5 is non-zero, so this block runs, while 0x1 & 0x6 = 0 skips the
        // listener step.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                    // read user.locale
                    userLocale = user.getLocale();
                }


                // read (user.avatar) + ("_100x100.jpg")
                userAvatarJavaLangString100x100jpg = (userAvatar) + ("_100x100.jpg");
                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                TextFormatUtilsGetVerifyBadgeResUserAuthenticate = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                // read TextFormatUtils.normalizeTags(user.locale)
                TextFormatUtilsNormalizeTagsUserLocale = com.bravilin.utils.TextFormatUtils.normalizeTags(userLocale);
            // read !TextUtils.isEmpty(user.locale)
            userLocaleIsEmpty = !android.text.TextUtils.isEmpty(userLocale);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(HandlerShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The badge is set from whatever resource id getVerifyBadgeRes returns, including the
            // 0 default when the user is null.
            this.mboundView2.setImageResource(TextFormatUtilsGetVerifyBadgeResUserAuthenticate);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.localeView, userLocaleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localeView, TextFormatUtilsNormalizeTagsUserLocale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userNickName);
            // The avatar is loaded from the suffixed URL built above, not from the raw avatar
            // value.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, userAvatarJavaLangString100x100jpg);
        }
    }
    // Listener Stub Implementations
    public static class UserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public UserClickListener setValue(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because setValue with a null handler returns null and no
            // listener of this type is installed.
            this.value.showUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): userHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
