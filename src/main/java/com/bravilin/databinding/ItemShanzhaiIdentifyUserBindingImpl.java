/*
 * Binds an SzUser to a row, filling the verification badge image, nickname, avatar and
 * identify-info text. Setting the SzUser, or a change notice from it or from its nested User, ORs
 * bits into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose masks match. The SzUser is observed in slot 1 and the User read
 * from it in slot 0, and slot 0 is re-registered on each pass so it follows whichever User the
 * SzUser currently holds.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShanzhaiIdentifyUserBindingImpl extends ItemShanzhaiIdentifyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView image0;
    @NonNull
    private final android.widget.TextView characterNickName;
    @NonNull
    private final android.widget.TextView themeImageNickName;

    public ItemShanzhaiIdentifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array that the private constructor reads as: 0 root layout, 1
        // avatar, 2 badge image, 3 nickname text, 4 identify text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShanzhaiIdentifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration (0 and 1), and
        // bindings[1] becomes the base class's avatar field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image0 = (android.widget.ImageView) bindings[2];
        this.image0.setTag(null);
        this.characterNickName = (android.widget.TextView) bindings[3];
        this.characterNickName.setTag(null);
        this.themeImageNickName = (android.widget.TextView) bindings[4];
        this.themeImageNickName.setTag(null);
        this.avatar.setTag(null);
        // Links the root view to this binding so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable but falls inside both masks executeBindings tests
                // (0xb and 0xe), so the next pass writes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some change has not yet been written by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (55 == variableId) {
            setSzUser((com.bravilin.entries.SzUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSzUser(@Nullable com.bravilin.entries.SzUser SzUser) {
        // Registering in slot 1 before storing the field makes the binding stop observing the
        // previous SzUser and start observing the new one.
        updateRegistration(1, SzUser);
        this.mSzUser = SzUser;
        synchronized(this) {
            // 0x2 lies inside both 0xb and 0xe, so a new SzUser refreshes the badge, nickname,
            // avatar and identify text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the nested User, 1 for the
        // SzUser. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeSzUser((com.bravilin.entries.SzUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Only fieldId 0, a whole-object notice, marks the User dirty; any other field id from the
        // User returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSzUser(com.bravilin.entries.SzUser SzUser, int fieldId) {
        // Field 0 marks the whole SzUser (0x2). Field 198 sets the user bit 0x1, so only the
        // badge, nickname and avatar refresh. Field 97 sets 0x4, so only the identify text
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzUser szUser = mSzUser;
        int userAuthenticateGetVerifyBadgeRes0 = 0;
        java.lang.String userAvatarWebpSuffix = null;
        com.bravilin.entries.User user = null;
        java.lang.String userNickName = null;
        java.lang.String userAvatar = null;
        java.lang.String SzUserIdentifyInfo = null;
        java.lang.String userAuthenticate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers a new SzUser (0x2), an identifyInfo change (0x4) or a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    if (szUser != null) {
                        // read szUser.identifyInfo
                        SzUserIdentifyInfo = szUser.getIdentifyInfo();
                    }
            }
            // 0xb covers a User change (0x1), a new SzUser (0x2) or a full invalidate (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (szUser != null) {
                        // read szUser.user
                        user = szUser.getUser();
                    }
                    // Runs even when user is null, which drops the listener on the previous User;
                    // a non-null User is observed in slot 0.
                    updateRegistration(0, user);


                    if ((dirtyFlags & 0xbL) != 0) {

                            // With a null user the three strings stay null, and Java string
                            // concatenation then gives "null_200x200.jpg/format/webp" for the
                            // avatar path. An avatar of "abc" gives "abc_200x200.jpg/format/webp".
                            if (user != null) {
                                // read user.nickName
                                userNickName = user.getNickName();
                                // read user.avatar
                                userAvatar = user.getAvatar();
                                // read user.authenticate
                                userAuthenticate = user.getAuthenticate();
                            }


                            // read (user.avatar) + ("_200x200.jpg/format/webp")
                            userAvatarWebpSuffix = (userAvatar) + ("_200x200.jpg/format/webp");


                            // read com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                            userAuthenticateGetVerifyBadgeRes0 = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                    }
            }
        }
        // Example: after setSzUser alone, dirtyFlags is 0x2, and both 0x2 & 0xb and 0x2 & 0xe are
        // nonzero, so all four views update. After field 97 alone, 0x4 & 0xb is 0, so only the
        // identify text is set.
        if ((dirtyFlags & 0xbL) != 0) {

            this.image0.setImageResource(userAuthenticateGetVerifyBadgeRes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterNickName, userNickName);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatar, userAvatarWebpSuffix);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeImageNickName, SzUserIdentifyInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): szUser
        flag 2 (0x4L): szUser.identifyInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
