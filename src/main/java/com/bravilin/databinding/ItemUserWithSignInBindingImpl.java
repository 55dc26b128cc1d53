/*
 * Binds a user row that shows a nick name, a formatted locale and a sign-in streak label, plus an
 * included avatar binding. The user and handler setters raise bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to pick which views to refresh. Change
 * notifications from the User object come back through onFieldChange and raise the same user bit
 * as setUser, so both paths end in one rebind.
 */
package com.bravilin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ItemUserWithSignInBindingImpl extends ItemUserWithSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots. The root (slot 0) hosts one include, whose binding lands in
        // slot 4, which leaves slots 1 to 3 for the three text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_user_max_avatar"},
            new int[] {4},
            new int[] {R.layout.include_user_max_avatar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeUserMaxAvatarBinding userAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView nickName;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvSignInDays;

    public ItemUserWithSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserWithSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved; slot 0 holds the User registered in setUser.
        super(bindingComponent, root, 1);
        this.userAvatar = (IncludeUserMaxAvatarBinding) bindings[4];
        // Makes the avatar binding a child of this one. Its pending work is reported by
        // hasPendingBindings and run by executeBindingsOn at the end of each pass.
        setContainedBinding(this.userAvatar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so only the
        // root keeps a tag, the one from setRootTag.
        this.mboundView0.setTag(null);
        this.nickName = (TextView) bindings[1];
        this.nickName.setTag(null);
        this.tvLocation = (TextView) bindings[2];
        this.tvLocation.setTag(null);
        this.tvSignInDays = (TextView) bindings[3];
        this.tvSignInDays.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll replaces that with just the invalidate bit, so the first pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4 is inside both masks, 0x5 and 0x6,
                // that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar binding also counts, even when this binding's own
        // flags are clear.
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown ID leaves everything unchanged and returns false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.UserHandler) variable);
        }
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
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is raised, so the next pass re-sends the handler to the avatar
            // without recomputing the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Moves the slot 0 observer to the new user, so that user's later notifications reach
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // Only field ID 0 raises the user bit. Any other field ID returns false, and no rebind is
        // requested.
        switch (fieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        java.lang.String TextFormatUtilsNormalizeTagsUserLocale = null;
        java.lang.CharSequence TextFormatUtilsBuildSignInStreakLabelUserSignIn = null;
        com.bravilin.handlers.UserHandler Handler = mHandler;
        com.bravilin.entries.User user = mUser;
        int userSignIn = 0;
        java.lang.String userLocale = null;

        // Mask 0x5 means user or invalidateAll. Example: setUser alone leaves 0x1. Then 0x1 & 0x5
        // = 0x1, so the texts are recomputed, while 0x1 & 0x6 = 0, so the handler step is skipped.
        // With a null user the locals stay null and 0, and those defaults still go through
        // TextFormatUtils.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.locale
                    userLocale = user.getLocale();
                    // read user.signIn
                    userSignIn = user.getSignIn();
                }


                // read TextFormatUtils.normalizeTags(user.locale)
                TextFormatUtilsNormalizeTagsUserLocale = com.bravilin.utils.TextFormatUtils.normalizeTags(userLocale);
                // read TextFormatUtils.buildSignInStreakLabel(user.signIn)
                TextFormatUtilsBuildSignInStreakLabelUserSignIn = com.bravilin.utils.TextFormatUtils.buildSignInStreakLabel(userSignIn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.userAvatar.setUserShower(Handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.userAvatar.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, TextFormatUtilsNormalizeTagsUserLocale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInDays, TextFormatUtilsBuildSignInStreakLabelUserSignIn);
        }
        // Runs the avatar binding's pending work after its user and handler were set above, so
        // both layouts update in the same pass.
        executeBindingsOn(userAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): Handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
