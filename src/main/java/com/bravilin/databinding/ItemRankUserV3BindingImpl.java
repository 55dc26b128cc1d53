/*
 * Draws one ranking row from a User: the avatar, verification badge, rank text, nickname,
 * authentication name and a follow control that is hidden on the current user's own row. The user
 * is registered as the observable in slot 0, so its change callbacks reach onChangeUser, which
 * turns field ids into bits of mDirtyFlags. setUser, onChangeUser and invalidateAll only mark bits
 * and ask for a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the view groups whose masks meet them.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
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

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemRankUserV3BindingImpl extends ItemRankUserV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_number is mapped by id, to slot 7, and it never receives an expression; slots 1
        // to 6 are found through binding tags in the layout.
        sViewsWithIds.put(R.id.tv_number, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivAuthenticate;

    public ItemRankUserV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankUserV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0 holds the user.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Each view that carried a binding tag for mapBindings has that tag cleared once its slot
        // has been read.
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAuthenticate = (ImageView) bindings[2];
        this.ivAuthenticate.setTag(null);
        this.tvVerified.setTag(null);
        this.tvRanking.setTag(null);
        this.tvAuthenticateName.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, and every mask in executeBindings includes it, so a full
                // rebind refreshes all views.
                mDirtyFlags = 0x8L;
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
        // 198 is the same id that setUser passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (198 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Re-registering slot 0 swaps the observed object, so callbacks from the previous user
        // stop reaching onChangeUser.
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
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 means the whole user changed, so it raises bit 0, the same bit setUser uses;
        // an id not listed returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // authenticateName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // followed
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
            // Copying and zeroing the flags in one synchronized block means a change that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        boolean userFollowed;
        boolean userAuthenticateNameNotEmpty;
        int tvVerifiedVisibility;
        String userAuthenticateName;
        String userRankingHot;
        String userNickName;
        String userAvatarImg100x100Jpg;
        int userVerifyBadge;

        // Read the masks against the bit legend below: 0x9 is user or full, 0xb adds
        // authenticateName, and 0xd adds followed. For example, a change to followed alone sets
        // 0x4, which meets 0xd but not 0x9 or 0xb, so only the follow state of tvVerified is
        // redrawn.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null user reads as not followed.
            userFollowed = (dirtyFlags & 0xdL) != 0 && user != null ? user.isFollowed() : false;
            if ((dirtyFlags & 0x9L) != 0) {
                String userAvatar;
                String userAuthenticate;
                long userId;
                if (user != null) {
                    userAvatar = user.getAvatar();
                    userRankingHot = user.getRankingHot();
                    userNickName = user.getNickName();
                    userAuthenticate = user.getAuthenticate();
                    userId = user.getId();
                } else {
                    userId = 0L;
                    userAvatar = null;
                    userRankingHot = null;
                    userNickName = null;
                    userAuthenticate = null;
                }

                // An avatar value of "u/1" becomes the image path "u/1_100x100.jpg".
                userAvatarImg100x100Jpg = userAvatar + "_100x100.jpg";
                userVerifyBadge = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                // Comparing the row's id with the session decides whether the follow control
                // shows; a null user is checked as id 0.
                boolean userIdIsCurrentUserId = UserSession.isCurrentUserId(userId);
                if((dirtyFlags & 0x9L) != 0) {
                    if(userIdIsCurrentUserId) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the current user's own entry hides the follow button
                tvVerifiedVisibility = userIdIsCurrentUserId ? View.GONE : View.VISIBLE;
            } else {
                userAvatarImg100x100Jpg = null;
                userVerifyBadge = 0;
                tvVerifiedVisibility = 0;
                userRankingHot = null;
                userNickName = null;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (user != null) {
                    userAuthenticateName = user.getAuthenticateName();
                } else {
                    userAuthenticateName = null;
                }
                // Null and empty names both count as empty, so the name view is gone in either
                // case.
                userAuthenticateNameNotEmpty = !TextUtils.isEmpty(userAuthenticateName);
            } else {
                userAuthenticateNameNotEmpty = false;
                userAuthenticateName = null;
            }
        } else {
            userAuthenticateNameNotEmpty = false;
            userFollowed = false;
            userNickName = null;
            userAuthenticateName = null;
            tvVerifiedVisibility = 0;
            userVerifyBadge = 0;
            userAvatarImg100x100Jpg = null;
            userRankingHot = null;
        }
        // Each block below writes only the views its mask covers, so views with unchanged inputs
        // keep their current content.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoadUtils.loadAvatar(this.ivAvatar, userAvatarImg100x100Jpg);
            this.ivAuthenticate.setImageResource(userVerifyBadge);
            this.tvVerified.setVisibility(tvVerifiedVisibility);
            TextViewBindingAdapter.setText(this.tvRanking, userRankingHot);
            TextViewBindingAdapter.setText(this.tvNickName, userNickName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This writes to the same tvVerified view whose visibility the user block sets, but
            // here only its follow state changes.
            TextBindingAdapters.setFollowState(this.tvVerified, userFollowed, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvAuthenticateName, userAuthenticateNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvAuthenticateName, userAuthenticateName);
        }
    }
    // bit 0: user, bit 1: user.authenticateName, bit 2: user.followed, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
