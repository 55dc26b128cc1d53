/*
 * Binds a User and a UserShower to a four-view avatar layout: a root FrameLayout, a clickable
 * inner FrameLayout, an avatar ImageView and a badge ImageView. Setters record which input changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views tied to the set bits. The User is observed in slot 0,
 * so its change notifications come back through onFieldChange and re-mark the user bit. Clicks on
 * the inner frame reach UserShower.showUser through one reused UserShowerClickListener.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.User;
import com.bravilin.handlers.operations.UserShower;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class IncludeUserMaxAvatarBindingImpl extends IncludeUserMaxAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no included layouts and no views mapped by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    private UserShowerClickListener mUserShowerOnClickAndroidViewViewOnClickListener;

    public IncludeUserMaxAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array, and the private constructor reads it by index: 0
        // root frame, 1 inner frame, 2 avatar, 3 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserMaxAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setUser fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit 0x4. Both masks tested in
                // executeBindings (0x6 and 0x5) contain 0x4, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters write them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 78 and 198 are accepted; any other id changes nothing and returns false.
        if (78 == variableId) {
            setUserShower((UserShower) variable);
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
    public void setUserShower(@Nullable UserShower UserShower) {
        // The handler is not registered for observation, so only a new call to this setter makes
        // the click listener change.
        this.mUserShower = UserShower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Registers the User in observable slot 0 so its later notifications arrive at
        // onFieldChange with localFieldId 0.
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
        // Only fieldId 0 re-marks the user bit. Any other field id from User returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserShower userShower = mUserShower;
        User user = mUser;

        String userAvatar = null;
        int userAuthenticateInt = 0;
        String userAuthenticate = null;
        UserShowerClickListener userShowerOnClickAndroidViewViewOnClickListenerValue = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (userShower != null) {
                // read userShower::showUser
                userShowerOnClickAndroidViewViewOnClickListenerValue = (((mUserShowerOnClickAndroidViewViewOnClickListener == null) ? (mUserShowerOnClickAndroidViewViewOnClickListener = new UserShowerClickListener()) : mUserShowerOnClickAndroidViewViewOnClickListener).withUserShower(userShower));
            }
        }
        // 0x5 is the user bit 0x1 or the full bit 0x4. For example, avatar "abc" becomes
        // "abc_100x100.jpg". With a null user, Java string concatenation gives "null_100x100.jpg",
        // and getVerifyBadgeRes receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                }


                // read (user.avatar) + ("_100x100.jpg")
                userAvatar = (userAvatar) + ("_100x100.jpg");
            // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
            userAuthenticateInt = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(userShowerOnClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The suffixed avatar URL goes to the image loader, and the badge gets the resource id
            // computed above.
            ImageLoadUtils.loadAvatar(this.mboundView2, userAvatar);
            this.mboundView3.setImageResource(userAuthenticateInt);
        }
    }
    // Listener Stub Implementations
    public static class UserShowerClickListener implements View.OnClickListener{
        private UserShower value;
        /**
         * Returns null for a null handler so the view gets no listener. Otherwise it returns this
         * same instance, which executeBindings reuses across passes.
         */
        public UserShowerClickListener withUserShower(UserShower value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because a null handler makes
            // withUserShower return null.
            this.value.showUser(arg0); 
        }
    }
    // dirty flags: 0x1 user, 0x2 userShower, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
