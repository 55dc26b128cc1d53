/*
 * Turns a User and a UserHandler into the state of the activity_user views: counts, names, avatar
 * and cover images, visibility switches, follow-button styling and click listeners. The setters
 * and the user's change notifications only set bits in the shared mDirtyFlags mask and request a
 * rebind. executeBindings later snapshots and clears that mask, computes each group of derived
 * values once, and pushes results only to the views whose bits are set. Bit 0x1 is the user
 * object, 0x2 the handler, 0x4 the followed state, 0x8 the user name, 0x10 the authenticate name
 * and 0x20 a full invalidation, so every mask tested below includes 0x20. The user is registered
 * in observable slot 0, while the handler is not observed.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This id map fills slots 23 to 34 of the bindings array; the lower slots hold views that
     * carry binding expressions, whose tags the constructor later resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 23);
        sViewsWithIds.put(R.id.iv_album, 24);
        sViewsWithIds.put(R.id.iv_shadow, 25);
        sViewsWithIds.put(R.id.parent_user_index, 26);
        sViewsWithIds.put(R.id.iv_album_empty, 27);
        sViewsWithIds.put(R.id.guide, 28);
        sViewsWithIds.put(R.id.tv_view_count_title, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.iv_search, 31);
        sViewsWithIds.put(R.id.iv_menu, 32);
        sViewsWithIds.put(R.id.tab, 33);
        sViewsWithIds.put(R.id.vp, 34);
    }
    // views
    @NonNull
    private final TextView userIdText;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.view.View secondDivider;
    @NonNull
    private final android.widget.ImageView authIcon;
    // variables
    private FocusClickListener focusListener;
    /**
     * Listener holders are created lazily on the first bind with a non-null handler and then
     * reused; each rebind only swaps the handler they forward to.
     */
    private ShopClickListener shopListener;
    private ChatClickListener chatListener;
    private FansClickListener fansListener;

    /**
     * Starts with every bit set so nothing reads as clean before the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns a 35-slot array, one more than the
        // highest slot index, 34, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, since slot 0 holds the user. The indices must
        // follow the superclass parameter order: slot 0 is the root coordinator layout, slot 1 the
        // collapsing toolbar, slot 3 the avatar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[25]
            , (com.bravilin.widgets.zoom.ZoomHeaderCoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.priveno.library.widgets.tablayout.CommonTabLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            );
        // Each captured view's tag is reset to null, which leaves View.getTag free for other code.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[10];
        this.userIdText.setTag(null);
        this.firstDivider = (android.view.View) bindings[20];
        this.firstDivider.setTag(null);
        this.secondDivider = (android.view.View) bindings[21];
        this.secondDivider.setTag(null);
        this.authIcon = (android.widget.ImageView) bindings[4];
        this.authIcon.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.authText.setTag(null);
        this.chatButton.setTag(null);
        this.describeText.setTag(null);
        this.editButton.setTag(null);
        this.settingsButton.setTag(null);
        this.fansCountText.setTag(null);
        this.fansLink.setTag(null);
        this.followButton.setTag(null);
        this.focusCountText.setTag(null);
        this.focusLink.setTag(null);
        this.localeText.setTag(null);
        this.nickNameText.setTag(null);
        this.authenticateText.setTag(null);
        this.titleText.setTag(null);
        this.popularityText.setTag(null);
        // setRootTag links the root back to this binding, so bind() and DataBindingUtil.getBinding
        // can find it later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already satisfies every mask
                // that executeBindings tests, so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial value, means the views still lag
            // behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 78: handler
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.UserHandler) variable);
        }
        // 198: user
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.UserHandler Handler) {
        // The handler is stored without any observation registration, so only another setHandler
        // call refreshes the click listeners.
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 selects only the listener block in executeBindings; user-derived views are
            // left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // updateRegistration moves slot 0's observation from the previous user to this one, so
        // property changes on the shown user reach onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            // Bit 0x1 forces every user group, because each user mask (0x21, 0x25, 0x29, 0x31)
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return updateUserDirty((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property to a narrow dirty bit so only that property's views are rebound.
     * Returning true tells the base class a rebind is needed; an unrecognised property id returns
     * false and leaves the flags alone.
     */
    private boolean updateUserDirty(com.bravilin.entries.User object, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change raises 0x1 exactly as setUser does, refreshing every
                    // user group.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // followed state
        else if (fieldId == 73) {
            synchronized(this) {
                    // For example, toggling the followed state sets only 0x4, so only the 0x25
                    // group, the follow-button styling, recomputes; avatar, counts and title stay
                    // as they are.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user name
        else if (fieldId == 206) {
            synchronized(this) {
                    // 0x8 feeds only the 0x29 group, the prefixed id text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // authenticate name
        else if (fieldId == 39) {
            synchronized(this) {
                    // 0x10 feeds only the 0x31 group, the text of authenticateText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one handler and one
        // user even if a setter runs meanwhile.
        com.bravilin.handlers.UserHandler handler = this.handler;
        com.bravilin.entries.User user = this.user;
        // Every derived value starts at null, 0 or false; when a group is skipped its defaults are
        // never applied, because the matching view block below tests the same mask.
        FocusClickListener handlerShowFocusUser = null;
        ShopClickListener handlerShowShop = null;
        ChatClickListener handlerChat = null;
        FansClickListener handlerShowUserFans = null;
        java.lang.String userUserName = null;
        int userPopularity = 0;
        java.lang.String userGender = null;
        int userFansCount = 0;
        java.lang.String userLocale = null;
        java.lang.String userDescribe = null;
        java.lang.String userAuthStr = null;
        java.lang.String userNickName = null;
        java.lang.String userAuthenticate = null;
        java.lang.String userCover = null;
        java.lang.String userAvatar = null;
        int userFollowCount = 0;
        boolean isCurrentUser = false;
        boolean notCurrentUser = false;
        java.lang.String userPopularityString = null;
        boolean isMale = false;
        java.lang.String userFansCountString = null;
        boolean userAuthStrIsEmpty = false;
        boolean hasAuthStr = false;
        java.lang.String stringFormatTitleUser = null;
        int verifyBadgeRes = 0;
        boolean isShop = false;
        boolean notShop = false;
        int isShopISVISIBLE = 0;
        int notShopVisibility = 0;
        java.lang.String userCoverUserCoverH400JpgFormatWebp = null;
        java.lang.String userAvatarUserAvatar100x100JpgFormatWebp = null;
        java.lang.String userFollowCountString = null;
        java.lang.String userLocaleReplaceJavaLangString = null;
        boolean userLocaleIsEmpty = false;
        int localeVisibility = 0;
        android.graphics.drawable.Drawable sexDrawable = null;
        java.lang.String userAuthenticateName = null;
        boolean userIsFollowed = false;
        android.graphics.drawable.Drawable followButtonIsFollowedFollowButtonAndroidContextObjectNullableRJavaDrawableIconArrowFollow = null;
        int followTextColor = 0;
        java.lang.String followText = null;
        float followPadding = 0.0f;
        android.graphics.drawable.Drawable followButtonIsFollowedFollowButtonAndroidContextObjectNullableFollowButtonGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaDrawableBtnFollow = null;

        // Listeners are built only for a non-null handler; with a null handler the four locals
        // stay null, and the views below get their click listeners removed.
        if ((dirtyFlags & 0x22L) != 0 && handler != null) {
            // read handler::showFocusUser
            if (focusListener == null) {
                focusListener = new FocusClickListener();
            }
            handlerShowFocusUser = focusListener.withHandler(handler);
            // read handler::showShop
            if (shopListener == null) {
                shopListener = new ShopClickListener();
            }
            handlerShowShop = shopListener.withHandler(handler);
            // read handler::chat
            if (chatListener == null) {
                chatListener = new ChatClickListener();
            }
            handlerChat = chatListener.withHandler(handler);
            // read handler::showUserFans
            if (fansListener == null) {
                fansListener = new FansClickListener();
            }
            handlerShowUserFans = fansListener.withHandler(handler);
        }

        // 0x3d is the union of all user-related bits and 0x20; the inner 0x21 test limits the
        // broad recomputation to a new user or a full invalidation.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null user the ints stay 0 and the strings null, so for example
                // fansCountText shows "0" through String.valueOf.
                if (user != null) {
                    // read user.popularity
                    userPopularity = user.getPopularity();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.fansCount
                    userFansCount = user.getFansCount();
                    // read user.locale
                    userLocale = user.getLocale();
                    // read user.describe
                    userDescribe = user.getDescribe();
                    // read user.authStr
                    userAuthStr = user.getAuthStr();
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                    // read user.cover
                    userCover = user.getCover();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.followCount
                    userFollowCount = user.getFollowCount();
                }


                // read UserSession.isCurrentUser(user)
                isCurrentUser = com.bravilin.di.module.UserSession.isCurrentUser(user);


                // read String.valueOf(user.popularity)
                userPopularityString = java.lang.String.valueOf(userPopularity);


                // read ("男").equals(user.gender)
                isMale = "男".equals(userGender);


                // read String.valueOf(user.fansCount)
                userFansCountString = java.lang.String.valueOf(userFansCount);
                // read TextUtils.isEmpty(user.authStr)
                userAuthStrIsEmpty = android.text.TextUtils.isEmpty(userAuthStr);


                // read String.format("%s的首页", user.nickName)
                stringFormatTitleUser = java.lang.String.format("%s的首页", userNickName);


                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                verifyBadgeRes = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);


                // read TextFormatUtils.isShop(user.authenticate)
                isShop = com.bravilin.utils.TextFormatUtils.isShop(userAuthenticate);


                // read (user.cover) + ("_h400.jpg/format/webp")
                userCoverUserCoverH400JpgFormatWebp = (userCover) + ("_h400.jpg/format/webp");


                // read (user.avatar) + ("_100x100.jpg/format/webp")
                userAvatarUserAvatar100x100JpgFormatWebp = (userAvatar) + ("_100x100.jpg/format/webp");


                // read String.valueOf(user.followCount)
                userFollowCountString = java.lang.String.valueOf(userFollowCount);


                // read !(isCurrentUser)
                notCurrentUser = !(isCurrentUser);
            // isMale is true only when the gender string equals the fixed literal exactly; a null
            // or different gender is false and picks icon_sex_girl below.
            if((dirtyFlags & 0x21L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // isShop comes from TextFormatUtils on user.authenticate and decides the two dividers
            // and the visibility of authenticateText.
            if((dirtyFlags & 0x21L) != 0) {
                if(isShop) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // Commas in the locale become spaces, so "A,B" becomes "A B". A null locale leaves
                // the replaced string null, which TextUtils.isEmpty treats as empty, so localeText
                // is set to GONE.
                if (userLocale != null) {
                    // read userLocale.replace(",", " ")
                    userLocaleReplaceJavaLangString = userLocale.replace(",", " ");
                }

                // read isMale ? @drawable/icon_sex_boy : @drawable/icon_sex_girl
                sexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nickNameText.getContext(),
                        isMale ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
                // read !(userAuthStrIsEmpty)
                hasAuthStr = !(userAuthStrIsEmpty);
                // read !(isShop)
                notShop = !(isShop);
                // read (isShop) ? (View.VISIBLE) : (View.GONE)
                isShopISVISIBLE = (isShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read TextUtils.isEmpty(userLocaleReplaceJavaLangString)
                userLocaleIsEmpty = android.text.TextUtils.isEmpty(userLocaleReplaceJavaLangString);
            // notShop is the inverse of isShop, so exactly one of firstDivider and secondDivider
            // ends up VISIBLE and the other GONE.
            if((dirtyFlags & 0x21L) != 0) {
                if(notShop) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(userLocaleIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (userLocaleIsEmpty) ? (View.GONE) : (View.VISIBLE)
                localeVisibility = (userLocaleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (notShop) ? (View.VISIBLE) : (View.GONE)
                notShopVisibility = (notShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The user name has its own mask, so a change to that property alone (0x8) skips the broad
        // 0x21 recomputation.
        if ((dirtyFlags & 0x29L) != 0) {
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        // Likewise, an authenticate-name change alone (0x10) reads only this property.
        if ((dirtyFlags & 0x31L) != 0) {

                if (user != null) {
                    // read user.authenticateName
                    userAuthenticateName = user.getAuthenticateName();
                }
        }
        // With a null user isFollowed stays false, so the button gets the not-followed styling.
        if ((dirtyFlags & 0x25L) != 0) {

                if (user != null) {
                    // read user.isFollowed
                    userIsFollowed = user.isFollowed();
                }
            // One boolean chooses every follow-button attribute. Followed gives the
            // icon_arrow_follow end drawable, text_gray text, dp12 side padding and the
            // btn_followed background; not followed gives no end drawable, white text, dp18
            // padding and btn_follow.
            if((dirtyFlags & 0x25L) != 0) {
                if(userIsFollowed) {
                        dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x10000L | 0x40000L;
                }
            }

                // read (user.isFollowed) ? (@drawable/icon_arrow_follow) : (null)
                followButtonIsFollowedFollowButtonAndroidContextObjectNullableRJavaDrawableIconArrowFollow = (userIsFollowed)
                        ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.icon_arrow_follow))
                        : (null);
                // read (user.isFollowed) ? (@color/text_gray) : (@color/white)
                followTextColor = (userIsFollowed)
                        ? (getColorFromResource(this.followButton, R.color.text_gray))
                        : (getColorFromResource(this.followButton, R.color.white));
                // read (user.isFollowed) ? ("已关注") : ("关注")
                followText = (userIsFollowed) ? ("已关注") : ("关注");
                // read (user.isFollowed) ? (@dimen/dp12) : (@dimen/dp18)
                followPadding = this.followButton.getResources().getDimension((userIsFollowed) ? (R.dimen.dp12) : (R.dimen.dp18));
                // read (user.isFollowed) ? (@drawable/btn_followed) : (@drawable/btn_follow)
                followButtonIsFollowedFollowButtonAndroidContextObjectNullableFollowButtonGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaDrawableBtnFollow = (userIsFollowed)
                        ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.btn_followed))
                        : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.btn_follow));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The raw avatar value drives the click binding, while loading uses the sized URL,
            // e.g. avatar "a" becomes "a_100x100.jpg/format/webp"; the cover gets the
            // "_h400.jpg/format/webp" suffix the same way.
            com.bravilin.binding.ViewBindingAdapters.bindAvatarClick(this.avatarImage, userAvatar);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, userAvatarUserAvatar100x100JpgFormatWebp);
            // coverImage and settingsButton are enabled, and editButton shown, only when
            // UserSession.isCurrentUser is true for the displayed user; followButton takes the
            // opposite condition.
            this.coverImage.setEnabled(isCurrentUser);
            com.bravilin.utils.ImageLoadUtils.loadBannerImage(this.coverImage, userCoverUserCoverH400JpgFormatWebp);
            this.firstDivider.setVisibility(isShopISVISIBLE);
            this.secondDivider.setVisibility(notShopVisibility);
            // setImageResource receives whatever id TextFormatUtils.getVerifyBadgeRes returns for
            // user.authenticate.
            this.authIcon.setImageResource(verifyBadgeRes);
            // The nickname formatted into the fixed title template is shown both here and in
            // titleText.
            this.collapsingToolbar.setTitle(stringFormatTitleUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authText, userAuthStr);
            // authText is visible only when authStr is non-empty.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.authText, hasAuthStr);
            // ViewBindingAdapters.bindImVisibility decides the chat button's state from the whole
            // user object, which may be null.
            com.bravilin.binding.ViewBindingAdapters.bindImVisibility(this.chatButton, user);
            this.describeText.setContent(userDescribe);
            com.bravilin.handlers.UserHandler.editUser(this.editButton, user);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.editButton, isCurrentUser);
            this.settingsButton.setEnabled(isCurrentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, userFansCountString);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.followButton, notCurrentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusCountText, userFollowCountString);
            // Visibility is set before the text; with an empty locale the view is GONE even though
            // setText still runs, with null.
            this.localeText.setVisibility(localeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localeText, userLocaleReplaceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            // The gender icon is drawn at the right end of the nickname text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nickNameText, sexDrawable);
            this.authenticateText.setVisibility(isShopISVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatTitleUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularityText, userPopularityString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The user name is shown after a fixed prefix string through
            // ViewBindingAdapters.setPrefixedContent.
            com.bravilin.binding.ViewBindingAdapters.setPrefixedContent(this.userIdText, "\u5c0f\u835f\u53f7\uff1a", userUserName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The fans pair and the focus pair each share one listener, so tapping either a count
            // or its link runs the same handler method.
            this.chatButton.setOnClickListener(handlerChat);
            this.fansCountText.setOnClickListener(handlerShowUserFans);
            this.fansLink.setOnClickListener(handlerShowUserFans);
            this.focusCountText.setOnClickListener(handlerShowFocusUser);
            this.focusLink.setOnClickListener(handlerShowFocusUser);
            // authenticateText forwards to showShop; it is visible only when isShop is true.
            this.authenticateText.setOnClickListener(handlerShowShop);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Only follow-group bits reach here, so a followed-state change restyles the button
            // without reloading images or counts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.followButton,
                        followButtonIsFollowedFollowButtonAndroidContextObjectNullableRJavaDrawableIconArrowFollow);
            // Left and right padding get the same dimension in both states.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.followButton, followPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.followButton, followPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton,
                    followButtonIsFollowedFollowButtonAndroidContextObjectNullableFollowButtonGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaGetResourcesGetDrawableFollowButtonAndroidContextObjectNullableRJavaDrawableBtnFollow);
            this.followButton.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for 0x10 alone as well as for a new user, keeping authenticateText in step with
            // user.authenticateName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authenticateText, userAuthenticateName);
        }
    }
    // Listener Stub Implementations
    public static class FocusClickListener implements android.view.View.OnClickListener{
        /**
         * This is the handler the click forwards to; each rebind replaces it through withHandler.
         */
        private com.bravilin.handlers.UserHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener clears the listener instead of
         * installing one.
         */
        public FocusClickListener withHandler(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view itself is passed on, so the handler can tell which of the paired
            // views was tapped.
            this.value.showFocusUser(arg0);
        }
    }
    /**
     * ShopClickListener, ChatClickListener and FansClickListener repeat this pattern and differ
     * only in the handler method called: showShop, chat and showUserFans.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public ShopClickListener withHandler(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showShop(arg0);
        }
    }
    public static class ChatClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public ChatClickListener withHandler(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chat(arg0);
        }
    }
    public static class FansClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.UserHandler value;
        public FansClickListener withHandler(com.bravilin.handlers.UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUserFans(arg0);
        }
    }
}
