/*
 * Fills a user row from one User: the avatar image, a verification badge image, the nickname and a
 * formatted locale. setUser registers the user for change notifications and marks bit 0x1 dirty.
 * Any change the user reports sets the same bit. executeBindings then recomputes every derived
 * value together and applies it to all four views, so a single flag covers the whole row.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserAtiBindingImpl extends ItemUserAtiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so both tables are null and every bound
        // view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemUserAtiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the avatar at 1, the badge image at 2, the nickname at 3 and
        // the location at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserAtiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable local field is the user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Has no public field and shows the image resource chosen from the user's authenticate
        // value.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.locationText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this alone makes the next pass rebuild every view.
                mDirtyFlags = 0x2L;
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
        // There are no includes, so only this binding's own flags decide whether bindings are
        // pending.
        return false;
    }

    // variable id 198 is the user
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            // Any id other than 198 is reported as not belonging to this layout. A non-null value
            // of the wrong type for 198 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Observing the user as local field 0 makes its change reports come back through
        // onFieldChange.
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
                return onUserFieldChange((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onUserFieldChange(com.bravilin.entries.User User, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and leaves the flags
        // untouched.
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
            // The flags are copied and cleared under the lock, so a setUser during the pass sets
            // new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String locationUserLocaleGetLocation = null;
        java.lang.String userAuthenticate = null;
        java.lang.String userNickName = null;
        java.lang.String locationUserLocale = null;
        int locationVerifyBadgeResUserAuthenticate = 0;

        // Every field is derived together whenever bit 0x1 or 0x2 is set. For example, an avatar
        // value of "p/q" becomes "p/q_100x100.jpg", and the locale goes through
        // TextFormatUtils.normalizeTags before it reaches the location text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.authenticate
                    userAuthenticate = user.getAuthenticate();
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.locale
                    locationUserLocale = user.getLocale();
                }


                // read (user.avatar) + ("_100x100.jpg")
                userAvatar = (userAvatar) + ("_100x100.jpg");
                // read TextFormatUtils.getVerifyBadgeRes(user.authenticate)
                locationVerifyBadgeResUserAuthenticate = com.bravilin.utils.TextFormatUtils.getVerifyBadgeRes(userAuthenticate);
                // read TextFormatUtils.normalizeTags(user.locale)
                locationUserLocaleGetLocation = com.bravilin.utils.TextFormatUtils.normalizeTags(locationUserLocale);
        }
        // This branch uses the same mask as the read above, so values are always applied in the
        // pass that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

                com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, userAvatar);
                // getVerifyBadgeRes returns an int, which is handed straight to setImageResource
                // as a resource id.
                this.mboundView2.setImageResource(locationVerifyBadgeResUserAuthenticate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationUserLocaleGetLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
