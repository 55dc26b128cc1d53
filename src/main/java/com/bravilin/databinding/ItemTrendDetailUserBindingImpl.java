/*
 * Binds one user record to a row showing an avatar, a verify badge, a name, a description and a
 * follow label, and keeps those views in step as the record changes. setUser stores the record,
 * starts observing it and sets a dirty bit in mDirtyFlags, and property callbacks reach
 * onFieldChange and set more bits. executeBindings later takes and clears those bits and refreshes
 * only the views whose mask matches. Bit 0x1 means a new or wholly changed user, 0x2 means
 * bindable property 73 and 0x4 means a full invalidation; every access to mDirtyFlags holds this
 * object's lock.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendDetailUserBindingImpl extends ItemTrendDetailUserBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;

    public ItemTrendDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six view slots, and the private
        // constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets one observable field slot, used for the user, and four of the views;
        // the views in slots 0 and 2 are kept here instead.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each captured view is cleared once the view has been taken from the array.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.signText.setTag(null);
        this.countText.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x7, so the next pass re-reads every
                // user value. Plain assignment is enough here because this bit already covers
                // everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 198 returns false, which tells the caller that this binding has no
        // such variable.
        boolean variableSet = true;
        // 198: id of the "user" variable
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Slot 0 moves observation to the new user and stops listening to the previous one; with a
        // null user nothing is observed.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new user refreshes the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // 0 means the whole object changed, 73 is a single bindable property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // Property 73 sets only 0x2. That bit is inside mask 0x7 but not 0x5, so the pass
            // redoes just the follow label and its selected state.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetAvatarJavaLangString = null;
        boolean userTextViewEmptyTextBooleanFalse = false;
        java.lang.String userGetDescribeJavaLangString = null;
        int userIsCurrentUserJavaLangBooleanViewGONEViewVISIBLE = 0;
        int userGetVerifyBadgeResUserGetAuthenticateInt = 0;
        boolean userIsCurrentUser = false;
        java.lang.String userGetAvatarJavaLangStringUserAvatarSize = null;
        com.bravilin.entries.User user = mUser;
        java.lang.String userNickName = null;
        boolean userFollowed = false;
        java.lang.String userAuthenticate = null;
        java.lang.String userFollowedFollowText = null;
        java.lang.String userTextViewEmptyTextBooleanFalseUserGetDescribeJavaLangString = null;

        // Mask 0x7 matches any of the three bits, and the inner 0x5 check leaves out a change to
        // property 73 alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read (EventBusUtils.isCurrentUser(user))
                userIsCurrentUser = com.bravilin.module.account.EventBusUtils.isCurrentUser(user);
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsCurrentUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // With a null user every string stays null. The name is set to null, the
                // empty-description check picks the placeholder, and string concatenation turns
                // the avatar into the literal text null before the suffix. For example, avatar abc
                // becomes abc_100x100.jpg.
                if (user != null) {
                    // read user.avatar
                    userGetAvatarJavaLangString = user.getAvatar();
                    // read user.describe
                    userGetDescribeJavaLangString = user.getDescribe();
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                }

                // read (EventBusUtils.isCurrentUser(user)) ? View.GONE : View.VISIBLE
                userIsCurrentUserJavaLangBooleanViewGONEViewVISIBLE = ((userIsCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (avatar) + ("_100x100.jpg")
                userGetAvatarJavaLangStringUserAvatarSize = (userGetAvatarJavaLangString) + ("_100x100.jpg");
                // read TextUtils.isEmpty(describe)
                userTextViewEmptyTextBooleanFalse = android.text.TextUtils.isEmpty(userGetDescribeJavaLangString);
                // read TextFormatUtils.getVerifyBadgeRes(authenticate)
                userGetVerifyBadgeResUserGetAuthenticateInt = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
            if((dirtyFlags & 0x5L) != 0) {
                if(userTextViewEmptyTextBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(describe) ? "这位同袍还不知道怎么描述寄己~" : describe
                userTextViewEmptyTextBooleanFalseUserGetDescribeJavaLangString = ((userTextViewEmptyTextBooleanFalse) ? ("这位同袍还不知道怎么描述寄己~") : (userGetDescribeJavaLangString));
            }

                // followed is read whenever any bit is set, including 0x2 alone, so a follow
                // change needs none of the other reads.
                if (user != null) {
                    // read user.followed
                    userFollowed = user.isFollowed();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(userFollowed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read user.followed ? "已关注" : "关注"
                userFollowedFollowText = ((userFollowed) ? ("已关注") : ("关注"));
        }
        // This block runs for a new user or a full invalidation. It hides signText for the
        // signed-in user, loads the sized avatar URL, sets the badge resource that
        // getVerifyBadgeRes chose, and puts the description or its fixed placeholder into
        // countText.
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatar, userGetAvatarJavaLangStringUserAvatarSize);
            this.avatarImage.setImageResource(userGetVerifyBadgeResUserGetAuthenticateInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickName);
            this.signText.setVisibility(userIsCurrentUserJavaLangBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, userTextViewEmptyTextBooleanFalseUserGetDescribeJavaLangString);
        }
        // This block runs for any bit. signText gets one of two fixed labels, and its selected
        // state mirrors followed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, userFollowedFollowText);
            this.signText.setSelected(userFollowed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
