/*
 * Fills the user header row from a User. On each binding pass it reads the nickname, avatar and
 * authenticate values, shows the nickname, loads the avatar from a path ending in "_100x100.jpg",
 * and picks the badge drawable through TextFormatUtils.getVerifyBadgeRes. Setting a user, or a
 * whole-object change reported by the observed user, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and touches the views
 * only when bit 0x1 or the invalidate-all bit 0x4 is set.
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

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;

public class ItemTrendNoramlUserHeaderV2BindingImpl extends ItemTrendNoramlUserHeaderV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the action icon is located by id, and it lands at index 4 of the mapped array that
        // the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_action, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView authIcon;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTrendNoramlUserHeaderV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the mapped array: the root, the avatar, the badge, the nickname and the
        // action icon, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrendNoramlUserHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0 for the user, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the layout tags after mapping leaves the root free for setRootTag to mark it as
        // owned by this binding.
        this.rootLayout.setTag(null);
        this.authIcon = (ImageView) bindings[2];
        this.authIcon.setTag(null);
        this.nickNameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Forces the first full bind so the views show the current variables even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes the 0x5 mask in executeBindings
            // and rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to the matching setters; an unknown id returns false so the
        // caller knows nothing was applied.
        if (198 == variableId) {
            setUser((User) variable);
        } else if (56 == variableId) {
            setDate((Date) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Moves observation slot 0 to the new user, so changes on a previous user no longer reach
        // this binding.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the user variable changed, before the rebind
        // request.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable Date date) {
        this.mDate = date;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local id is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return markUserDirty((User) object, fieldId);
        }
        return false;
    }

    private boolean markUserDirty(User object, int fieldId) {
        // Field id 0, which data binding uses for a change to the whole object, is treated like a
        // new user; changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetNickName = null;
        java.lang.String userAvatar = null;
        java.lang.String userGetAvatarJavaLangStringUserAvatarInt15100x100JpgInt0UserAvatarInt16UserAvatarLengthJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxTextFormatUtilsgetVerifyBadgeResUserGetAuthenticateInt0 = 0;
        java.lang.String userGetAuthenticate = null;
        com.bravilin.entries.User user = mUser;

        // For example, after setUser the flags are 0x1, and 0x1 & 0x5 is non-zero, so the user is
        // read and all three views update.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user the three strings stay null, and that null authenticate value is
            // what goes to getVerifyBadgeRes.
            if (user != null) {
                // read user.nickName
                userGetNickName = user.getNickName();
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.authenticate
                userGetAuthenticate = user.getAuthenticate();
            }


            userGetAvatarJavaLangStringUserAvatarInt15100x100JpgInt0UserAvatarInt16UserAvatarLengthJavaLangString = (userAvatar) + ("_100x100.jpg");
            androidxDatabindingViewDataBindingSafeUnboxTextFormatUtilsgetVerifyBadgeResUserGetAuthenticateInt0 = TextFormatUtils.getVerifyBadgeRes(userGetAuthenticate);
        }
        // The badge, the nickname and the avatar are written together, so they always reflect the
        // same user.
        if ((dirtyFlags & 0x5L) != 0) {

            this.authIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxTextFormatUtilsgetVerifyBadgeResUserGetAuthenticateInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userGetNickName);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, userGetAvatarJavaLangStringUserAvatarInt15100x100JpgInt0UserAvatarInt16UserAvatarLengthJavaLangString);
        }
    }

    /* dirty flag mapping
        flag 0 (0x1L): user
        flag 2 (0x4L): invalidate all
    */
}
