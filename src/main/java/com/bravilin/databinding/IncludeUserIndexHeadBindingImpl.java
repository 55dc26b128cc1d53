/*
 * Fills the user index header from a User and a UserHandler. Setters and observed changes on the
 * user set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits, recomputes only the values whose bits are set, and writes them to the views. Bit 0x1 is
 * the user, 0x2 the handler, 0x4, 0x8 and 0x10 single observed user properties, and 0x20 a full
 * refresh. So a follow-state change touches only the follow button, while a new user refreshes
 * everything. Click listeners are built once and retargeted at the current handler.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;
import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncludeUserIndexHeadBindingImpl extends IncludeUserIndexHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id and given fixed slots 20 to 22 in
        // the array that mapBindings fills. The remaining slots come from the views the layout
        // marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album_empty, 20);
        sViewsWithIds.put(R.id.guide, 21);
        sViewsWithIds.put(R.id.tv_view_count_title, 22);
    }
    // views
    @NonNull
    private final View mboundView11;
    /**
     * Shown only when the user is not a shop, the opposite of mboundView11, which shares
     * shopVisibility with tvShop.
     */
    @NonNull
    private final View mboundView12;
    /**
     * Holds the verification badge image chosen from the user's authenticate value.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Shows the user name after a fixed prefix. It is the only view refreshed when just the 0x8
     * bit is set.
     */
    @NonNull
    private final TextView mboundView8;
    // click listeners bound to the user handler
    private FansClickListener mHandlerShowUserFansAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until a handler is first bound. After that the same instance
     * is reused and only pointed at the new handler.
     */
    private FocusClickListener mHandlerShowFocusUserAndroidViewViewOnClickListener;
    private ShopClickListener mHandlerShowShopAndroidViewViewOnClickListener;
    private ChatClickListener mHandlerChatAndroidViewViewOnClickListener;

    public IncludeUserIndexHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 binding slots, one for each index 0 to 22 used below, and fills them before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeUserIndexHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields: only the user, which setUser
        // registers at index 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[21]
            , (View) bindings[20]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ExpandableTextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            );
        // Each view that has a binding expression gets its tag cleared once mapped. guide,
        // iconEmptyPhoto and tvViewCountTitle are found by id and are skipped.
        this.ivAvatar.setTag(null);
        this.mboundView11 = (View) bindings[18];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[19];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[2];
        this.mboundView14.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAuth.setTag(null);
        this.tvChat.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvEditUser.setTag(null);
        this.tvFriendAction.setTag(null);
        this.tvFriendNumber.setTag(null);
        this.tvFriendTitle.setTag(null);
        this.tvFollowButton.setTag(null);
        this.tvFriends.setTag(null);
        this.tvGuanzhuTitle.setTag(null);
        this.tvLocale.setTag(null);
        this.tvName.setTag(null);
        this.tvShop.setTag(null);
        this.tvViewCount.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first bind of every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x20 alone is enough because every
                // group mask tested in executeBindings includes it. This also overwrites the
                // all-ones value left by the field initializer.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or a field change has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the two known ids. Any other id returns false, so the caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 198: user, 78: userHandler
        if (198 == variableId) {
            setUser((User) variable);
        }
        else if (78 == variableId) {
            setUserHandler((UserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Registers the user as local field 0 so its property changes arrive through
        // onFieldChange. Passing a new user re-registers on that object.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 makes every user-derived group recompute, since each of those masks in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setUserHandler(@Nullable UserHandler UserHandler) {
        // The handler is not registered for changes, so only setting a new handler object rebinds
        // the listeners under mask 0x22.
        this.mUserHandler = UserHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is registered. Every other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 counts as a change to the whole user. It sets the same bit as setUser and so
        // refreshes everything user-derived.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user.followed
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user.userName
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user.authenticateName
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for any other property means nothing here depends on it, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock matters: a change arriving during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for groups not recomputed this pass. Their views are also left
        // alone, because each write below tests the same mask.
        float followPadding = 0.0F;
        User user = mUser;
        UserHandler userHandler = mUserHandler;
        int verifyBadgeRes = 0;
        int notShopVisibility;
        String userGetNickName;
        String stringValueOfUserGetFollowCount;
        String userGetUserName;
        int followTextColor;
        String authenticateName;
        String stringValueOfUserGetPopularity;
        String userLocale;
        boolean authVisible;
        boolean isCurrentUser;
        Drawable followArrowDrawable;
        String stringValueOfUserGetFansCount;
        int localeVisibility;
        String userAuthStr;
        Drawable followBackground;
        Drawable userGenderDrawable;
        String userDescribe;
        String followText;
        String avatarUrl;
        String userGetAvatar;
        int shopVisibility;
        boolean followVisible;

        // 0x3d covers the user, its three observed properties and the full refresh, so only a
        // handler-only change (bit 0x2) skips this whole block.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Follow group, mask 0x25: the user, followed, or a full refresh. A null user counts
            // as not followed, which gives the unfollowed label, white text, dp18 side padding, no
            // arrow and the btn_follow background.
            long followDirtyFlags = dirtyFlags & 0x25L;
            if (followDirtyFlags != 0) {
                boolean followed;
                if (user != null) {
                    followed = user.isFollowed();
                } else {
                    followed = false;
                }
                if (followDirtyFlags != 0) {
                    if (followed) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000L | 0x10000L;
                    }
                }
                // Every follow-button attribute comes from the single followed flag. A followed
                // user gets text_gray text, the arrow drawable at the end, dp12 padding and the
                // btn_followed background.
                followTextColor = getColorFromResource(tvFollowButton, followed ? R.color.text_gray : R.color.white);
                followText = followed ? "已关注" : "关注";
                followArrowDrawable = followed
                        ? AppCompatResources.getDrawable(tvFollowButton.getContext(), R.drawable.icon_arrow_follow)
                        : null;
                followPadding = tvFollowButton.getResources().getDimension(followed ? R.dimen.dp12 : R.dimen.dp18);
                followBackground = AppCompatResources.getDrawable(tvFollowButton.getContext(),
                        followed ? R.drawable.btn_followed : R.drawable.btn_follow);
            } else {
                followTextColor = 0;
                followBackground = null;
                followArrowDrawable = null;
                followText = null;
            }
            // Profile group, mask 0x21: recomputed only when the user itself or a full refresh is
            // pending, not for the three single-property bits.
            long userDirtyFlags = dirtyFlags & 0x21L;
            if (userDirtyFlags != 0) {
                String userAuthenticate;
                int popularity;
                String userGender;
                int fansCount;
                int followCount;
                String locale;
                // A null user yields zero counts and null strings, so the counts still render as
                // 0.
                if (user != null) {
                    popularity = user.getPopularity();
                    userGender = user.getGender();
                    fansCount = user.getFansCount();
                    userGetAvatar = user.getAvatar();
                    locale = user.getLocale();
                    userDescribe = user.getDescribe();
                    followCount = user.getFollowCount();
                    userAuthStr = user.getAuthStr();
                    userGetNickName = user.getNickName();
                    userAuthenticate = user.getAuthenticate();
                } else {
                    fansCount = 0;
                    popularity = 0;
                    followCount = 0;
                    userGetAvatar = null;
                    userGender = null;
                    userAuthStr = null;
                    userDescribe = null;
                    userGetNickName = null;
                    userAuthenticate = null;
                    locale = null;
                }
                // isCurrentUser shows tvEditUser and enables tvFriendAction. Through followVisible
                // it also passes false to the follow button's visibility binding on the user's own
                // profile.
                isCurrentUser = UserSession.isCurrentUser(user);
                // Concatenating with an empty string turns the int into text, e.g. popularity 42
                // becomes "42"; the fans and follow counts below work the same way.
                stringValueOfUserGetPopularity = "" + popularity;
                // Gender must equal the literal exactly. Any other value, null included, picks the
                // icon_sex_girl drawable.
                boolean isMale = "男".equals(userGender);
                stringValueOfUserGetFansCount = "" + fansCount;
                // Appends a fixed size and format suffix, e.g. avatar "a" becomes
                // "a_100x100.jpg/format/webp". The raw avatar value goes separately to
                // bindAvatarClick.
                avatarUrl = userGetAvatar + "_100x100.jpg/format/webp";
                stringValueOfUserGetFollowCount = "" + followCount;
                boolean authStrEmpty = TextUtils.isEmpty(userAuthStr);
                int badgeRes = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                boolean isShop = TextFormatUtils.isShop(userAuthenticate);
                followVisible = !isCurrentUser;
                if (userDirtyFlags != 0) {
                    dirtyFlags |= isMale ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= isShop ? 0x200000L : 0x100000L;
                }
                // Commas become spaces, e.g. "A,B" shows as "A B". A null or empty result hides
                // tvLocale with 8 (GONE).
                if (locale != null) {
                    userLocale = locale.replace(",", " ");
                } else {
                    userLocale = null;
                }
                userGenderDrawable = AppCompatResources.getDrawable(tvName.getContext(),
                        isMale ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
                authVisible = !authStrEmpty;
                boolean notShop = !isShop;
                // 0 is VISIBLE and 8 is GONE. A shop shows mboundView11 and tvShop and hides
                // mboundView12; a non-shop gets the reverse.
                shopVisibility = isShop ? 0 : 8;
                boolean localeEmpty = TextUtils.isEmpty(userLocale);
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= notShop ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= localeEmpty ? 0x800000L : 0x400000L;
                }
                notShopVisibility = notShop ? 0 : 8;
                localeVisibility = localeEmpty ? 8 : 0;
                verifyBadgeRes = badgeRes;
            } else {
                authVisible = false;
                notShopVisibility = 0;
                localeVisibility = 0;
                isCurrentUser = false;
                shopVisibility = 0;
                followVisible = false;
                stringValueOfUserGetPopularity = null;
                userLocale = null;
                userGenderDrawable = null;
                stringValueOfUserGetFansCount = null;
                userGetAvatar = null;
                avatarUrl = null;
                userAuthStr = null;
                userDescribe = null;
                userGetNickName = null;
                stringValueOfUserGetFollowCount = null;
            }
            // Mask 0x29 reads the user name when the user, its userName property or a full refresh
            // is pending. A userName change alone therefore skips the rest of the recomputation.
            if ((dirtyFlags & 0x29L) != 0 && user != null) {
                userGetUserName = user.getUserName();
            } else {
                userGetUserName = null;
            }
            // Mask 0x31 does the same for authenticateName, which only feeds tvShop's text.
            if ((dirtyFlags & 0x31L) != 0 && user != null) {
                authenticateName = user.getAuthenticateName();
            } else {
                authenticateName = null;
            }
        } else {
            authVisible = false;
            verifyBadgeRes = 0;
            shopVisibility = 0;
            followVisible = false;
            notShopVisibility = 0;
            localeVisibility = 0;
            followTextColor = 0;
            userDescribe = null;
            stringValueOfUserGetFansCount = null;
            userGetAvatar = null;
            avatarUrl = null;
            userAuthStr = null;
            followBackground = null;
            followArrowDrawable = null;
            followText = null;
            stringValueOfUserGetPopularity = null;
            userGenderDrawable = null;
            userLocale = null;
            userGetNickName = null;
            stringValueOfUserGetFollowCount = null;
            userGetUserName = null;
            authenticateName = null;
            followPadding = 0.0F;
            isCurrentUser = false;
        }

        // Listener group, mask 0x22: the handler or a full refresh. With a null handler all four
        // listeners stay null, and the writes below then clear the click listeners on their views.
        long dirtyFlagsSparse = dirtyFlags & 0x22L;
        ShopClickListener shopClickListener;
        ChatClickListener chatClickListener;
        FansClickListener fansClickListener;
        FocusClickListener focusClickListener;
        if (dirtyFlagsSparse != 0 && userHandler != null) {
            // Created once per binding. setValue retargets the existing object, so setting a new
            // handler allocates nothing.
            if (mHandlerChatAndroidViewViewOnClickListener == null) {
                mHandlerChatAndroidViewViewOnClickListener = new ChatClickListener();
            }
            chatClickListener = mHandlerChatAndroidViewViewOnClickListener.setValue(userHandler);

            if (mHandlerShowUserFansAndroidViewViewOnClickListener == null) {
                mHandlerShowUserFansAndroidViewViewOnClickListener = new FansClickListener();
            }
            fansClickListener = mHandlerShowUserFansAndroidViewViewOnClickListener.setValue(userHandler);

            if (mHandlerShowFocusUserAndroidViewViewOnClickListener == null) {
                mHandlerShowFocusUserAndroidViewViewOnClickListener = new FocusClickListener();
            }
            focusClickListener = mHandlerShowFocusUserAndroidViewViewOnClickListener.setValue(userHandler);

            if (mHandlerShowShopAndroidViewViewOnClickListener == null) {
                mHandlerShowShopAndroidViewViewOnClickListener = new ShopClickListener();
            }
            shopClickListener = mHandlerShowShopAndroidViewViewOnClickListener.setValue(userHandler);
        } else {
            chatClickListener = null;
            fansClickListener = null;
            focusClickListener = null;
            shopClickListener = null;
        }
        // Writes the profile group under the same mask used to compute it, so the defaults from
        // the skipped branches are never written to these views.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.bindAvatarClick(this.ivAvatar, userGetAvatar);
            ImageLoadUtils.loadAvatar(this.ivAvatar, avatarUrl);
            this.mboundView11.setVisibility(shopVisibility);
            this.mboundView12.setVisibility(notShopVisibility);
            this.mboundView14.setImageResource(verifyBadgeRes);
            TextViewBindingAdapter.setText(this.tvAuth, userAuthStr);
            ViewBindingAdapters.bindVisible(this.tvAuth, authVisible);
            ViewBindingAdapters.bindImVisibility(this.tvChat, user);
            this.tvDescribe.setContent(userDescribe);
            // A static call on the UserHandler class, not on the bound handler, so it runs even
            // when no handler has been set.
            UserHandler.editUser(this.tvEditUser, user);
            ViewBindingAdapters.bindVisible(this.tvEditUser, isCurrentUser);
            // tvFriendAction is enabled only when isCurrentUser is true.
            this.tvFriendAction.setEnabled(isCurrentUser);
            TextViewBindingAdapter.setText(this.tvFriendNumber, stringValueOfUserGetFansCount);
            ViewBindingAdapters.bindVisible(this.tvFollowButton, followVisible);
            TextViewBindingAdapter.setText(this.tvFriends, stringValueOfUserGetFollowCount);
            this.tvLocale.setVisibility(localeVisibility);
            TextViewBindingAdapter.setText(this.tvLocale, userLocale);
            TextViewBindingAdapter.setText(this.tvName, userGetNickName);
            TextViewBindingAdapter.setDrawableRight(this.tvName, userGenderDrawable);
            this.tvShop.setVisibility(shopVisibility);
            TextViewBindingAdapter.setText(this.tvViewCount, stringValueOfUserGetPopularity);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setPrefixedContent(this.mboundView8, "小荟号：", userGetUserName);
        }
        if (dirtyFlagsSparse != 0) {
            // The fans count and its title share one listener, as do the follow count and its
            // title, so tapping either the number or its title does the same thing.
            this.tvChat.setOnClickListener(chatClickListener);
            this.tvFriendNumber.setOnClickListener(fansClickListener);
            this.tvFriendTitle.setOnClickListener(fansClickListener);
            this.tvFriends.setOnClickListener(focusClickListener);
            this.tvGuanzhuTitle.setOnClickListener(focusClickListener);
            this.tvShop.setOnClickListener(shopClickListener);
        }
        // Follow-group writes. Mask 0x25 matches the condition under which those values were
        // computed.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowButton, followText);
            TextViewBindingAdapter.setDrawableEnd(this.tvFollowButton, followArrowDrawable);
            ViewBindingAdapter.setPaddingLeft(this.tvFollowButton, followPadding);
            ViewBindingAdapter.setPaddingRight(this.tvFollowButton, followPadding);
            ViewBindingAdapter.setBackground(this.tvFollowButton, followBackground);
            this.tvFollowButton.setTextColor(followTextColor);
        }
        // Only tvShop's text comes from the authenticate name; its visibility is set in the
        // profile group.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvShop, authenticateName);
        }
    }
    // Listener Stub Implementations
    public static class FansClickListener implements View.OnClickListener{
        private UserHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener. onClick is therefore
         * reached only after a non-null handler was set, and it forwards the clicked view to
         * showUserFans.
         */
        public FansClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showUserFans(arg0); 
        }
    }
    public static class FocusClickListener implements View.OnClickListener{
        private UserHandler value;
        /**
         * Same pattern, forwarding to showFocusUser. Bound to tvFriends and tvGuanzhuTitle.
         */
        public FocusClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showFocusUser(arg0); 
        }
    }
    public static class ShopClickListener implements View.OnClickListener{
        private UserHandler value;
        /**
         * Same pattern, forwarding to showShop. Bound to tvShop only.
         */
        public ShopClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showShop(arg0); 
        }
    }
    public static class ChatClickListener implements View.OnClickListener{
        private UserHandler value;
        /**
         * Same pattern, forwarding to chat. Bound to tvChat, whose visibility bindImVisibility
         * sets from the user.
         */
        public ChatClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.chat(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
