/*
 * Binds one user row. A User and a UserHandler fill an avatar whose URL gets a "_100x100.jpg"
 * suffix, a verify badge image, nickname and describe text, and a follow button whose text, text
 * color and background switch on the user's followed state. Setters and User change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and updates only the view groups whose inputs changed. Bit 0x1 marks the
 * user, 0x2 the handler, 0x4 a change to User property 73, and 0x8 a full invalidation. Clicks on
 * the row go to the handler's showUser, and clicks on the button go to its follow method.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemUserWithFollowBindingImpl extends ItemUserWithFollowBinding  {

    /**
     * Both tables are null, so this layout includes no other layouts and has no views bound only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Badge image view, read from bindings[2]; executeBindings sets its image resource from
     * TextFormatUtils.getVerifyBadgeRes.
     */
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private FollowClickListener mUserHandlerFollowAndroidViewViewOnClickListener;
    private ShowUserClickListener mUserHandlerShowUserAndroidViewViewOnClickListener;

    public ItemUserWithFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserWithFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0, which setUser fills with the current User
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.localeView.setTag(null);
        this.followView.setTag(null);
        // invalidateAll comes last because the rebind it schedules reads every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it replaces any pending bits. 0x8 is inside
                // every mask tested in executeBindings (0x9, 0xa, 0xd), so the next pass refreshes
                // every view.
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
        if (78 == variableId) {
            setUserHandler((UserHandler) variable);
        }
        else if (198 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHandler(@Nullable UserHandler UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Moves the observation in slot 0 to this User, so its later property changes come back
        // through onFieldChange.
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
    /**
     * fieldId 0 is the data binding id for a change to all properties; it sets 0x1 and refreshes
     * everything the user drives. fieldId 73 sets only 0x4, which passes mask 0xd (follow button)
     * but not 0x9 (avatar, badge, texts). Returning true asks the base class for a rebind.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means bits that a setter sets during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHandler userHandler = mUserHandler;
        User user = mUser;
        String userHandlerFollowViewFollowedToandroidStringFollowed = null;
        Drawable userHandlerFollowViewFollowedDrawableBtnFollowedStrokeDrawableBtnFollow = null;
        int userHandlerFollowViewFollowedColorTextGrayColorWhite = 0;
        String userHandlerFollowAvatar = null;
        String userHandlerFollowAuthenticate = null;
        String userHandlerFollowAvatarSuffix100x100 = null;
        int userHandlerFollowVerifyBadge = 0;
        boolean userFollowed = false;
        FollowClickListener userHandlerFollowAndroidViewViewOnClickListener = null;
        ShowUserClickListener userHandlerShowUserAndroidViewViewOnClickListener = null;
        String userFollowDescribe = null;
        String userFollowNickName = null;

        // Mask 0xa is a handler change or a full invalidation. With a null handler both listener
        // locals stay null, and the setOnClickListener calls below clear both clicks, so no
        // listener is left pointing at a null handler.
        if ((dirtyFlags & 0xaL) != 0 && userHandler != null) {
            // read userHandler::showUser
            userHandlerShowUserAndroidViewViewOnClickListener = (((mUserHandlerShowUserAndroidViewViewOnClickListener == null) ? (mUserHandlerShowUserAndroidViewViewOnClickListener = new ShowUserClickListener()) : mUserHandlerShowUserAndroidViewViewOnClickListener).setValue(userHandler));
            // read userHandler::follow
            userHandlerFollowAndroidViewViewOnClickListener = (((mUserHandlerFollowAndroidViewViewOnClickListener == null) ? (mUserHandlerFollowAndroidViewViewOnClickListener = new FollowClickListener()) : mUserHandlerFollowAndroidViewViewOnClickListener).setValue(userHandler));
        }

        // Mask 0xd is a user change, a property 73 change or a full invalidation. A null user
        // leaves userFollowed false, so the button gets the literal chosen for false, btn_follow
        // and white text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (user != null) {
                // read user.followed
                userFollowed = user.isFollowed();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (userFollowed) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            userHandlerFollowViewFollowedToandroidStringFollowed = userFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
            // The drawable and the color are resolved with nicknameView's context; a followed user
            // picks btn_followed_stroke and text_gray.
            userHandlerFollowViewFollowedDrawableBtnFollowedStrokeDrawableBtnFollow = AppCompatResources.getDrawable(nicknameView.getContext(), userFollowed ? R.drawable.btn_followed_stroke : R.drawable.btn_follow);
            userHandlerFollowViewFollowedColorTextGrayColorWhite = getColorFromResource(nicknameView, userFollowed ? R.color.text_gray : R.color.white);

            // When only bit 0x4 arrived, this nested 0x9 check skips recomputing the avatar, badge
            // and text values.
            if ((dirtyFlags & 0x9L) != 0) {

                    // For example, avatar "pic" yields "pic_100x100.jpg". With a null user all
                    // four reads are skipped, and the concatenation yields "null_100x100.jpg".
                    if (user != null) {
                        // read user.avatar
                        userHandlerFollowAvatar = user.getAvatar();
                        // read user.describe
                        userFollowDescribe = user.getDescribe();
                        // read user.nickName
                        userFollowNickName = user.getNickName();
                        // read user.authenticate
                        userHandlerFollowAuthenticate = user.getAuthenticate();
                    }

                    // read user.avatar + "_100x100.jpg"
                    userHandlerFollowAvatarSuffix100x100 = userHandlerFollowAvatar + "_100x100.jpg";
                    userHandlerFollowVerifyBadge = TextFormatUtils.getVerifyBadgeRes(userHandlerFollowAuthenticate);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoadUtils.loadAvatar(this.avatarView, userHandlerFollowAvatarSuffix100x100);
            this.mboundView3.setImageResource(userHandlerFollowVerifyBadge);
            TextViewBindingAdapter.setText(this.localeView, userFollowDescribe);
            TextViewBindingAdapter.setText(this.nicknameView, userFollowNickName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The follow click goes on followView, and the row's own click shows the user.
            this.followView.setOnClickListener(userHandlerFollowAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(userHandlerShowUserAndroidViewViewOnClickListener);
        }
        // Because this uses mask 0xd, a property 73 change from the User updates only the button's
        // color, text and background.
        if ((dirtyFlags & 0xdL) != 0) {
            this.followView.setTextColor(userHandlerFollowViewFollowedColorTextGrayColorWhite);
            TextViewBindingAdapter.setText(this.followView, userHandlerFollowViewFollowedToandroidStringFollowed);
            ViewBindingAdapter.setBackground(this.followView, userHandlerFollowViewFollowedDrawableBtnFollowedStrokeDrawableBtnFollow);
        }
    }
    // Listener Stub Implementations
    public static class ShowUserClickListener implements View.OnClickListener{
        private UserHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller installs or clears
         * the click in one expression. onClick forwards the clicked view to showUser.
         */
        public ShowUserClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showUser(arg0);
        }
    }
    /**
     * Same shape as ShowUserClickListener, but clicks go to the handler's follow method.
     */
    public static class FollowClickListener implements View.OnClickListener{
        private UserHandler value;
        public FollowClickListener setValue(UserHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.follow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
