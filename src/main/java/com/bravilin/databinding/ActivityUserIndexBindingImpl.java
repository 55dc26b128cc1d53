/*
 * Binds a User and a UserHandler onto the user index screen, a view tree of 21 mapped slots that
 * includes an embedded avatar layout. The setters and property-change callbacks only record bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * derives texts and visibilities from the user, and writes only the views whose bits are set. Bit
 * 0x1 means the user object changed, 0x2 the handler, 0x4 and 0x8 single user properties, and 0x10
 * a full refresh. Click listeners are cached holder objects that forward each click to the current
 * handler.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ActivityUserIndexBindingImpl extends ActivityUserIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 21 binding slots; the included avatar layout sits under
        // the container in slot 3, and its binding is stored in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"layout_user_index_avatar"},
            new int[] {18},
            new int[] {R.layout.layout_user_index_avatar});
        // Views that have ids but no bound expressions still get slots, 19 and 20, so that the app
        // bar and toolbar can be handed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final LayoutUserIndexAvatarBinding mboundView18;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl mFollowOnClickListener;
    /**
     * Each listener holder is created on the first pass that has a handler and is then reused, so
     * later passes only swap the handler inside it; mFollowOnClickListener above holds the holder
     * that calls showGroup.
     */
    private ChatOnClickListenerImpl mChatOnClickListener;
    private FollowOnClickListenerImpl mFollowUserOnClickListener;
    private ShowUserFansOnClickListenerImpl mShowUserFansOnClickListener;
    private ShowFocusUserOnClickListenerImpl mShowFocusUserOnClickListener;
    private ShowShopOnClickListenerImpl mShowShopOnClickListener;

    public ActivityUserIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by slot, which the
        // private constructor unpacks into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityUserIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the user, which setUser registers as field 0 so that its
        // property changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[19]
            , (Toolbar) bindings[20]
            , (CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the slot marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView18 = (LayoutUserIndexAvatarBinding) bindings[18];
        // Registers the avatar binding as a child, so that lifecycle and rebind handling include
        // it.
        setContainedBinding(this.mboundView18);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes it, so
        // the next pass rewrites every view. The avatar binding keeps its own flags and is
        // therefore invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's bits and the avatar binding's bits, since
            // executeBindings also drives the avatar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (198 == variableId) {
            setUser((User) variable);
        }
        else if (78 == variableId) {
            setHandler((UserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        // Moves property-change observation from any previous user to this one under local field
        // 0.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            // Bit 0x1 marks every user-derived view, while setHandler below sets 0x2, which
            // touches only the click listeners. Example: calling only setHandler leaves 0x2, so
            // the next pass skips all user work (0x2 & 0x1d is 0) and rewires just the six
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable UserHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the avatar binding so that its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is registered, so any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    // field 39 refreshes the authentication name, field 73 the follow state
    private boolean onChangeUser(User user, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new user; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // Example: a change to field 73 alone sets 0x8. In the next pass 0x8 passes the 0x1d
            // and 0x19 checks but fails 0x11 and 0x15, so only the follow text in mboundView15 is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = mUser;
        UserHandler handler = mHandler;
        String userCoverUrl;
        int groupVisibility;
        boolean userOrg;
        String followText;
        int imVisibility;
        boolean userShop;
        int actionBarVisibility;
        String pageTitle;
        String popularityText;
        String followCountText;
        int shopVisibility;
        String fansCountText;
        String userNickName;
        String authenticateName;

        // 0x1d combines the user bit, both property bits and the full-refresh bit. When none of
        // them is set, every derived value falls to the defaults in the final else branch, and
        // none of those defaults is written out.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The follow text depends only on whether the user is followed, so it is refreshed by
            // 0x1, 0x8 or 0x10.
            long followedDirtyFlags = dirtyFlags & 0x19L;
            if (followedDirtyFlags != 0L) {
                boolean userFollowed;
                if (user != null) {
                    // read user.followed
                    userFollowed = user.isFollowed();
                } else {
                    // A missing user counts as not followed, so the text shows the follow label.
                    userFollowed = false;
                }
                if (followedDirtyFlags != 0L) {
                    // Bits from 0x20 upward record which branch each condition took. They stay in
                    // this local copy and fall outside every mask tested below, so they do not
                    // change which views are written.
                    dirtyFlags |= userFollowed ? 0x400L : 0x200L;
                }
                // read user.followed ? "取消关注" : "关注"
                followText = userFollowed ? "取消关注" : "关注";
            } else {
                followText = null;
            }
            // Everything else derived from the user is refreshed only by 0x1 or 0x10; the
            // single-property bits 0x4 and 0x8 skip this block.
            long userDirtyFlags = dirtyFlags & 0x11L;
            if (userDirtyFlags != 0L) {
                int userPopularity;
                int userFansCount;
                int userFollowCount;
                String userAuthenticate;
                Boolean userShowIm;
                String userCover;
                if (user != null) {
                    userPopularity = user.getPopularity();
                    userFansCount = user.getFansCount();
                    userFollowCount = user.getFollowCount();
                    userNickName = user.getNickName();
                    userAuthenticate = user.getAuthenticate();
                    userShowIm = user.isShowIm();
                    userCover = user.getCover();
                } else {
                    userNickName = null;
                    userCover = null;
                    userAuthenticate = null;
                    userShowIm = null;
                    // With no user the counts become 0. With a follow count of 12, the label built
                    // below reads 关注 12.
                    userPopularity = 0;
                    userFansCount = 0;
                    userFollowCount = 0;
                }
                // Whether the profile belongs to the session user decides actionBarVisibility:
                // GONE for the current user and VISIBLE otherwise, applied to mboundView13.
                boolean currentUser = UserSession.isCurrentUser(user);
                if (userDirtyFlags != 0L) {
                    dirtyFlags |= currentUser ? 0x40L : 0x20L;
                }
                String popularity = String.valueOf(userPopularity);
                String fansCount = String.valueOf(userFansCount);
                String followCount = String.valueOf(userFollowCount);
                // read user.nickName + "的首页"
                pageTitle = userNickName + "的首页";
                // Both flags come from the same authenticate string. The shop flag drives
                // mboundView8, the org flag drives mboundView10, and either one drives
                // mboundView12.
                userShop = TextFormatUtils.isShop(userAuthenticate);
                userOrg = TextFormatUtils.isOrg(userAuthenticate);
                // A null showIm unboxes to false, so the chat views stay hidden unless the user's
                // value is true.
                boolean showIm = ViewDataBinding.safeUnbox(userShowIm);
                // read user.cover + "_h700.jpg/format/webp"
                userCoverUrl = userCover + "_h700.jpg/format/webp";
                actionBarVisibility = currentUser ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= userShop ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (userOrg) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= showIm ? 0x100L : 0x80L;
                }
                popularityText = "人气 " + popularity;
                fansCountText = "粉丝 " + fansCount;
                followCountText = "关注 " + followCount;
                imVisibility = showIm ? View.VISIBLE : View.GONE;
                shopVisibility = userShop ? View.VISIBLE : View.GONE;
                groupVisibility = userOrg ? View.VISIBLE : View.GONE;
            } else {
                popularityText = null;
                fansCountText = null;
                pageTitle = null;
                followCountText = null;
                userNickName = null;
                userCoverUrl = null;
                userShop = false;
                userOrg = false;
                // These zero defaults are never written, because the 0x11 check that applies them
                // fails whenever this branch runs.
                shopVisibility = 0;
                groupVisibility = 0;
                actionBarVisibility = 0;
                imVisibility = 0;
            }
            // read user.authenticateName
            authenticateName = (dirtyFlags & 0x15L) != 0L && user != null ? user.getAuthenticateName() : null;
        } else {
            popularityText = null;
            fansCountText = null;
            pageTitle = null;
            followCountText = null;
            userNickName = null;
            userCoverUrl = null;
            followText = null;
            authenticateName = null;
            imVisibility = 0;
            actionBarVisibility = 0;
            userOrg = false;
            shopVisibility = 0;
            groupVisibility = 0;
            userShop = false;
        }
        ChatOnClickListenerImpl chatListener;
        ShowUserFansOnClickListenerImpl showUserFansListener;
        ShowShopOnClickListenerImpl showShopListener;
        OnClickListenerImpl showGroupListener;
        FollowOnClickListenerImpl followListener;
        ShowFocusUserOnClickListenerImpl showFocusUserListener;
        // Listeners are rebuilt on a handler change or a full refresh. With a null handler all six
        // become null, so the views have their click listeners cleared rather than keeping the old
        // ones.
        if ((dirtyFlags & 0x12L) != 0L && handler != null) {
            OnClickListenerImpl groupListenerHolder = this.mFollowOnClickListener;
            if (groupListenerHolder == null) {
                groupListenerHolder = new OnClickListenerImpl();
                this.mFollowOnClickListener = groupListenerHolder;
            }
            // setValue returns the holder itself here because the handler is non-null, and the
            // same object is reused across passes.
            showGroupListener = groupListenerHolder.setValue(handler);
            ChatOnClickListenerImpl chatListenerHolder = this.mChatOnClickListener;
            if (chatListenerHolder == null) {
                chatListenerHolder = new ChatOnClickListenerImpl();
                this.mChatOnClickListener = chatListenerHolder;
            }
            chatListener = chatListenerHolder.setValue(handler);
            FollowOnClickListenerImpl followListenerHolder = this.mFollowUserOnClickListener;
            if (followListenerHolder == null) {
                followListenerHolder = new FollowOnClickListenerImpl();
                this.mFollowUserOnClickListener = followListenerHolder;
            }
            followListener = followListenerHolder.setValue(handler);
            ShowUserFansOnClickListenerImpl fansListenerHolder = this.mShowUserFansOnClickListener;
            if (fansListenerHolder == null) {
                fansListenerHolder = new ShowUserFansOnClickListenerImpl();
                this.mShowUserFansOnClickListener = fansListenerHolder;
            }
            showUserFansListener = fansListenerHolder.setValue(handler);
            ShowFocusUserOnClickListenerImpl focusListenerHolder = this.mShowFocusUserOnClickListener;
            if (focusListenerHolder == null) {
                focusListenerHolder = new ShowFocusUserOnClickListenerImpl();
                this.mShowFocusUserOnClickListener = focusListenerHolder;
            }
            showFocusUserListener = focusListenerHolder.setValue(handler);
            ShowShopOnClickListenerImpl shopListenerHolder = this.mShowShopOnClickListener;
            if (shopListenerHolder == null) {
                shopListenerHolder = new ShowShopOnClickListenerImpl();
                this.mShowShopOnClickListener = shopListenerHolder;
            }
            showShopListener = shopListenerHolder.setValue(handler);
        } else {
            showUserFansListener = null;
            showFocusUserListener = null;
            showGroupListener = null;
            chatListener = null;
            showShopListener = null;
            followListener = null;
        }
        long userDirtyFlags = dirtyFlags & 0x11L;
        int shopOrOrgVisibility;
        if (userDirtyFlags != 0L) {
            // An organisation is folded into userShop here so that the combined visibility covers
            // both. shopVisibility was computed earlier from the original shop flag, so
            // mboundView8 still follows the shop flag alone.
            if (userOrg) {
                userShop = true;
            }
            if (userDirtyFlags != 0L) {
                dirtyFlags |= userShop ? 0x40000L : 0x20000L;
            }
            // visible when the user is a shop or an organisation
            shopOrOrgVisibility = userShop ? View.VISIBLE : View.GONE;
        } else {
            shopOrOrgVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0L) {
            // Listeners are written only on handler or full-refresh passes, matching the condition
            // that built them.
            this.mboundView10.setOnClickListener(showGroupListener);
            this.mboundView14.setOnClickListener(followListener);
            this.mboundView17.setOnClickListener(chatListener);
            this.mboundView5.setOnClickListener(showFocusUserListener);
            this.mboundView6.setOnClickListener(showUserFansListener);
            this.mboundView8.setOnClickListener(showShopListener);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.mboundView10.setVisibility(groupVisibility);
            this.mboundView12.setVisibility(shopOrOrgVisibility);
            this.mboundView13.setVisibility(actionBarVisibility);
            // mboundView16 and mboundView17 share imVisibility, and mboundView17 also carries the
            // chat listener.
            this.mboundView16.setVisibility(imVisibility);
            this.mboundView17.setVisibility(imVisibility);
            // The URL is the cover with a fixed size and format suffix appended; a cover of abc
            // becomes abc_h700.jpg/format/webp.
            ImageLoadUtils.loadBannerImage(this.mboundView2, userCoverUrl);
            // The avatar binding receives the same user and binds it in its own pass, which
            // executeBindingsOn triggers at the end.
            this.mboundView18.setUser(user);
            TextViewBindingAdapter.setText(this.mboundView4, userNickName);
            TextViewBindingAdapter.setText(this.mboundView5, followCountText);
            TextViewBindingAdapter.setText(this.mboundView6, fansCountText);
            TextViewBindingAdapter.setText(this.mboundView7, popularityText);
            this.mboundView8.setVisibility(shopVisibility);
            this.collapsingToolbar.setTitle(pageTitle);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The authentication name goes to two text views, mboundView11 and mboundView9.
            TextViewBindingAdapter.setText(this.mboundView11, authenticateName);
            TextViewBindingAdapter.setText(this.mboundView9, authenticateName);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, followText);
        }
        // Runs the avatar binding's pending work after its user was set above, so its views
        // reflect that user before this pass returns.
        executeBindingsOn(mboundView18);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The holder forwards a click, with the clicked view, to the handler's showGroup. The five
         * classes below follow the same pattern for chat, follow, showUserFans, showFocusUser and
         * showShop.
         */
        private UserHandler value;
        public OnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.showGroup(arg0);
        }
    }
    public static class ChatOnClickListenerImpl implements View.OnClickListener{
        private UserHandler value;
        public ChatOnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.chat(arg0);
        }
    }
    public static class FollowOnClickListenerImpl implements View.OnClickListener{
        private UserHandler value;
        public FollowOnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.follow(arg0);
        }
    }
    public static class ShowUserFansOnClickListenerImpl implements View.OnClickListener{
        private UserHandler value;
        public ShowUserFansOnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.showUserFans(arg0);
        }
    }
    public static class ShowFocusUserOnClickListenerImpl implements View.OnClickListener{
        private UserHandler value;
        public ShowFocusUserOnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.showFocusUser(arg0);
        }
    }
    public static class ShowShopOnClickListenerImpl implements View.OnClickListener{
        private UserHandler value;
        public ShowShopOnClickListenerImpl setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
                this.value.showShop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
