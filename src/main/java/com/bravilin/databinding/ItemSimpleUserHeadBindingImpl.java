/*
 * Binds a User and a TrendHandler into a header row made of an avatar image, a badge image, a
 * nickname text and a follow button. Setters and observed user changes OR bits into mDirtyFlags
 * and request a rebind. These bits are 0x1 for the user, 0x2 for the handler, 0x8 for user
 * property 73 and 0x10 for a full refresh. executeBindings snapshots and clears the mask, then
 * tests it against three masks and updates only the matching views. Two nested listener classes
 * are cached across rebinds and forward clicks to the current handler.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemSimpleUserHeadBindingImpl extends ItemSimpleUserHeadBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Badge image from slot 2, set from the resource id that TextFormatUtils returns for the user's
   * authenticate value.
   */
  @NonNull
  private final ImageView mboundView2;
  /**
   * Nickname text from slot 3. Like the avatar, clicking it calls the handler's showUser.
   */
  @NonNull
  private final TextView mboundView3;
  // listeners
  private ShowUserClickListener mHandlerShowUserAndroidViewViewOnClickListener;
  /**
   * Cached listener instances, created on first need in executeBindings and then rebound, so a
   * handler change does not allocate new ones.
   */
  private FollowClickListener mHandlerFollowAndroidViewViewOnClickListener;

    public ItemSimpleUserHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: slot 0 is the root ConstraintLayout, 1 the avatar, 2 the badge, 3
        // the nickname and 4 the follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSimpleUserHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the User that setUser registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.followButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks executeBindings tests (0x12, 0x19 and 0x11),
                // so the first pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Ids 78, 198 and 56 route to the handler, user and date setters. Any other id returns
        // false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else if (56 == variableId) {
            setDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 mask, so a new handler rewires click listeners without
            // touching text or images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.util.Date Date) {
        // Stores the date without setting a bit or requesting a rebind. executeBindings never
        // reads mDate.
        this.mDate = Date;
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Registers the new user as local field 0, so its property changes reach onFieldChange.
        // This replaces observation of any previous user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 matches both the 0x19 and 0x11 masks, so follow state, nickname, badge and
            // avatar are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 73: a single user property that feeds the follow button
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.lang.String userAvatar_Last100x100Jpg = null;
        int userAuthenticateBadgeRes = 0;
        ShowUserClickListener handlerShowUserListener = null;
        java.lang.String followButtonText = null;
        java.lang.String userNickName = null;
        java.lang.String userAvatar = null;
        java.lang.String userAuthenticate = null;
        com.bravilin.entries.User user = mUser;
        boolean userFollowed = false;
        boolean userNotFollowed = false;
        FollowClickListener handlerFollowListener = null;

        // For example, after only setHandler the mask is 0x2. 0x2 & 0x12 is nonzero while 0x2 &
        // 0x19 and 0x2 & 0x11 are zero, so only listeners are rebuilt.
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null handler both listeners stay null, and the views below have their
                // click listeners cleared.
                if (handler != null) {
                    // the listener stubs are reused and rebound to the current handler
                    handlerShowUserListener = ((mHandlerShowUserAndroidViewViewOnClickListener == null) ? (mHandlerShowUserAndroidViewViewOnClickListener = new ShowUserClickListener()) : mHandlerShowUserAndroidViewViewOnClickListener).withHandler(handler);
                    handlerFollowListener = ((mHandlerFollowAndroidViewViewOnClickListener == null) ? (mHandlerFollowAndroidViewViewOnClickListener = new FollowClickListener()) : mHandlerFollowAndroidViewViewOnClickListener).withHandler(handler);
                }
        }
        // For example, a change to user property 73 sets 0x8, which only this mask and its twin
        // below match. The follow button updates while nickname, badge and avatar are left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null user leaves userFollowed false, so it is shown as not followed.
                if (user != null) {
                    // read user.followed
                    userFollowed = user.isFollowed();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(userFollowed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                userNotFollowed = !userFollowed;
                // Picks between two fixed labels, the first when userFollowed is true.
                followButtonText = userFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null user all three strings stay null and are still passed to the
                // concatenation and to getVerifyBadgeRes.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                }
                // read (user.avatar) + ("_100x100.jpg")
                userAvatar_Last100x100Jpg = (userAvatar) + ("_100x100.jpg");

                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                userAuthenticateBadgeRes = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility gets the inverse of followed while the selected state gets followed
            // itself, so both derive from one read of isFollowed.
            ViewBindingAdapters.setVisibleOrGone(this.followButton, userNotFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setSelected(userFollowed);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Avatar and nickname share the show-user listener. Passing null listeners removes
            // click handling.
            this.followButton.setOnClickListener(handlerFollowListener);
            this.mboundView3.setOnClickListener(handlerShowUserListener);
            this.avatar.setOnClickListener(handlerShowUserListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setImageResource(userAuthenticateBadgeRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickName);
            // Loads the suffixed avatar string computed above, only when the user or a full
            // refresh is dirty.
            ImageLoadUtils.loadAvatar(this.avatar, userAvatar_Last100x100Jpg);
        }
    }
    // Listener Stub Implementations
    public static class ShowUserClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler, so the views receive no listener rather than one whose
         * onClick would dereference null.
         */
        public ShowUserClickListener withHandler(com.bravilin.handlers.TrendHandler value){
            this.value = value;
            return  value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the handler stored by the latest withHandler call.
        this.value.showUser(arg0);
      }
    }
    /**
     * Same reuse and null rule as ShowUserClickListener, but onClick calls follow.
     */
    public static class FollowClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public FollowClickListener withHandler(com.bravilin.handlers.TrendHandler value){
            this.value = value;
            return  value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.follow(arg0);
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
