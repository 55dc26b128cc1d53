/*
 * Binds a FollowUserData row, its list position and a UserFollowHandler onto a follow-list item:
 * avatar image, verification badge image, a name with a gender icon, a description with
 * placeholder text, and a badge text view that shows follow status and is hidden for the current
 * user. The user data is observed as local field 0, and each of its properties handled in
 * onChangeUserData sets its own dirty bit, so one property change refreshes only the views built
 * from it. executeBindings copies and clears the flags, computes each value under a mask of the
 * bits it depends on, then applies each view update under that same mask. Clicks on the root reach
 * the handler's showUser through one reused listener.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.FollowUserData;
import com.bravilin.handlers.UserFollowHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemUserFollowNewBindingImpl extends ItemUserFollowNewBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private ItemUserFollowNewBindingImpl.UserFollowHandlerClickListener mHandlerShowUserAndroidViewViewOnClickListener;

    public ItemUserFollowNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: slot 0 the root, 1 the avatar, 2 the badge image, 3 the name, 4
        // the description and 5 the badge text; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only userData is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.describeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets only 0x200, the bit every mask in executeBindings includes, so the first pass binds
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Each variable id is routed to its setter and matches the id that setter passes to
        // notifyPropertyChanged; an unknown id returns false.
        if (168 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (212 == variableId) {
            setHandler((com.bravilin.handlers.UserFollowHandler) variable);
        }
        else if (198 == variableId) {
            setUserData((com.bravilin.entries.FollowUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored, not observed; its bit 0x2 feeds the follow-status update together
        // with followed.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable com.bravilin.entries.FollowUserData UserData) {
        // Moves observation to the new FollowUserData; with null nothing is observed, and every
        // dependent view binds as if the fields were null.
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.UserFollowHandler Handler) {
        // The handler bit 0x4 affects only the root click listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((com.bravilin.entries.FollowUserData) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for each handled field id, so a rebind is requested; an unlisted field id
     * returns false and changes nothing. For example, a followed change sets 0x100, which only the
     * 0x303 mask matches, so only the follow status is recomputed and applied.
     */
    private boolean onChangeUserData(com.bravilin.entries.FollowUserData UserData, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing userData, and every userData mask contains
            // that bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case 40: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // authenticate
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // gender
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // describe
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // id
            case 95: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // followed
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        UserFollowHandler handler = mHandler;
        FollowUserData userData = mUserData;
        // safeUnbox turns a null position into 0; mask 0x303 is userData, position, followed and
        // the invalidate bit.
        int position1 = ((dirtyFlags & 0x303L) != 0) ? ViewDataBinding.safeUnbox(position) : 0;
        ItemUserFollowNewBindingImpl.UserFollowHandlerClickListener handlerShowUserAndroidViewViewOnClickListener = null;

        // Mask 0x204 is handler plus invalidate; a null handler leaves the listener null, so the
        // root's click listener is cleared below.
        if ((dirtyFlags & 0x204L) != 0 && handler != null) {
            // reuse the click listener that forwards to handler.showUser
            handlerShowUserAndroidViewViewOnClickListener = (((mHandlerShowUserAndroidViewViewOnClickListener == null) ? (mHandlerShowUserAndroidViewViewOnClickListener = new ItemUserFollowNewBindingImpl.UserFollowHandlerClickListener()) : mHandlerShowUserAndroidViewViewOnClickListener).setValue(handler));
        }

        boolean followedBool = false;
        String userDataAvatar = null;
        String userDataDescribe = null;
        boolean describeIsEmpty = false;
        int userIntAuthenticateVe0 = 0;
        Drawable intSexBoyDrawableIntSexGirlDrawable = null;
        int intOffGoneVisibleGone = 0;

        // 0x3fb is every variable bit except handler 0x4, so a handler-only change skips all
        // user-data reads.
        if ((dirtyFlags & 0x3fbL) != 0) {

                if ((dirtyFlags & 0x303L) != 0 && userData != null) {
                    // read userData.followed
                    followedBool = userData.followed;
                }

                // With avatar abc this yields abc_100x100.jpg; a null userData or avatar yields
                // null_100x100.jpg, because string concatenation prints null as text.
                if ((dirtyFlags & 0x209L) != 0) {
                    // read userData.avatar
                    userDataAvatar = ""+(userData != null ? userData.avatar : null)+"_100x100.jpg";
                }

            // Runs when userData, describe or the invalidate bit changed; a null or empty
            // description selects the fixed placeholder text below.
            if ((dirtyFlags & 0x241L) != 0) {

                if (userData != null) {
                    // read userData.describe
                    userDataDescribe = userData.describe;
                }

                // read TextUtils.isEmpty(userData.describe)
                describeIsEmpty = TextUtils.isEmpty(userDataDescribe);
                if(describeIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null userData passes null to getVerifyBadgeRes, whose result is used directly
                // as the badge image resource.
                if ((dirtyFlags & 0x211L) != 0) {
                    // read TextFormatUtils.getVerifyBadgeRes(userData.authenticate)
                    userIntAuthenticateVe0 = TextFormatUtils.getVerifyBadgeRes(userData != null ? userData.authenticate : null);
                }

            // A null userData or gender compares false and selects icon_sex_girl; the drawable is
            // loaded with the name view's context.
            if ((dirtyFlags & 0x221L) != 0) {

                // read "男".equals(userData.gender)
                boolean genderBool = "男".equals(userData != null ? userData.gender : null);
                if(genderBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                intSexBoyDrawableIntSexGirlDrawable = AppCompatResources.getDrawable(nameView.getContext(), genderBool ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
            }

            // A null userData checks id 0L; when the id is the current user's, the badge text view
            // is set to GONE, otherwise to VISIBLE.
            if ((dirtyFlags & 0x281L) != 0) {

                // read UserSession.isCurrentUserId(userData.id)
                boolean userDataIdAndroidViewViewGoneVisibleGone = UserSession.isCurrentUserId(userData != null ? userData.getId() : 0L);
                if(userDataIdAndroidViewViewGoneVisibleGone) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                intOffGoneVisibleGone = userDataIdAndroidViewViewGoneVisibleGone ? View.GONE : View.VISIBLE;
            }
        }

        // read TextUtils.isEmpty(userData.describe) ? placeholder text : userData.describe
        String describeTextDesEmpty = ((dirtyFlags & 0x241L) != 0) ? (describeIsEmpty ? ("该同袍还不知道怎么描述寄己 (╯▽╰)╭"):(userDataDescribe)) : null;

        // Each update uses the same mask as the value it applies, so it never runs with a value
        // that was left at its default because its computation was skipped.
        if ((dirtyFlags & 0x209L) != 0) {
            ImageLoadUtils.loadAvatar(this.avatarView, userDataAvatar);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.badgeView.setVisibility(intOffGoneVisibleGone);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            // Gets followed, which is false when userData is null, and the unboxed position.
            TextBindingAdapters.setFollowStatus(this.badgeView, followedBool, position1);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Installs the reused listener, or clears it when the handler is null.
            this.mboundView0.setOnClickListener(handlerShowUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mboundView2.setImageResource(userIntAuthenticateVe0);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.describeView, describeTextDesEmpty);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.nameView, intSexBoyDrawableIntSexGirlDrawable);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Passes the whole userData, possibly null; this reruns only when userData is replaced
            // or on a full invalidate, not on single property changes such as gender.
            TextBindingAdapters.setUserName(this.nameView, userData);
        }
    }
    // Listener Stub Implementations
    public static class UserFollowHandlerClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is only set from a non-null handler during
         * executeBindings.
         */
        private UserFollowHandler value;
        /**
         * Returning null for a null handler lets the caller clear the click listener instead of
         * attaching one with nothing to call.
         */
        public UserFollowHandlerClickListener setValue(UserFollowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): position
        flag 2 (0x4L): handler
        flag 3 (0x8L): userData.avatar
        flag 4 (0x10L): userData.authenticate
        flag 5 (0x20L): userData.gender
        flag 6 (0x40L): userData.describe
        flag 7 (0x80L): userData.id
        flag 8 (0x100L): userData.followed
        flag 9 (0x200L): null
        flag 10 (0x400L): TextUtils.isEmpty(userData.describe) is false
        flag 11 (0x800L): TextUtils.isEmpty(userData.describe) is true
        flag 12 (0x1000L): "男".equals(userData.gender) is false
        flag 13 (0x2000L): "男".equals(userData.gender) is true
        flag 14 (0x4000L): UserSession.isCurrentUserId(userData.id) is false
        flag 15 (0x8000L): UserSession.isCurrentUserId(userData.id) is true
    flag mapping end*/
}
