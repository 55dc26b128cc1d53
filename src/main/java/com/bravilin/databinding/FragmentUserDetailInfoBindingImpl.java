/*
 * Pushes one User object into a seven-view profile layout and keeps the views in step with it.
 * setUser registers the user as observable slot 0 and marks bit 0x1. Change callbacks from that
 * user set 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x4. Each set bit leads to
 * requestRebind. executeBindings later takes the pending bits under the lock, reads the user's
 * getters and derives visibility from TextFormatUtils.isOrg and isShop. It then writes text and
 * visibility only to the views whose bits are set, and all access to mDirtyFlags is guarded by
 * synchronizing on the binding itself.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserDetailInfoBindingImpl extends FragmentUserDetailInfoBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id alone; mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout authLayout;
    @NonNull
    private final android.widget.TextView authNameView;
    @NonNull
    private final android.widget.TextView authLabelView;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView localeView;
    @NonNull
    private final android.widget.TextView describeView;

    /**
     * Builds the view array with seven slots, one per bound view, then hands it to the private
     * constructor.
     */
    public FragmentUserDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the user, the same id used by
        // updateRegistration(0, ...) and matched in onFieldChange.
        super(bindingComponent, root, 1
            );
        // Slot order follows the layout: 0 is the root, 1 the auth container, 2 to 6 the text
        // views; each tag is cleared right after lookup, leaving it free.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.authLayout = (android.widget.LinearLayout) bindings[1];
        this.authLayout.setTag(null);
        this.authNameView = (android.widget.TextView) bindings[2];
        this.authNameView.setTag(null);
        this.authLabelView = (android.widget.TextView) bindings[3];
        this.authLabelView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[4];
        this.genderView.setTag(null);
        this.localeView = (android.widget.TextView) bindings[5];
        this.localeView.setTag(null);
        this.describeView = (android.widget.TextView) bindings[6];
        this.describeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4, which both masks
                // in executeBindings (0x5 and 0x7) include, forcing a full rewrite.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 198 is handled, the same id setUser passes to notifyPropertyChanged; any other
        // id leaves state untouched and returns false.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Registering before storing moves the listener from the old user to the new one, so later
        // changes on the new user arrive in onFieldChange with local id 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new user rewrites every text and visibility.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserFieldChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onUserFieldChanged(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole object changed, so it sets 0x1 and everything is
            // rebound; returning true asks the base class to schedule a pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
            // Field 39 sets 0x2 alone; that bit passes only the 0x7 mask, so a pass triggered by
            // it just re-reads getAuthenticateName and rewrites the text of authNameView and
            // authLabelView.
            case 39: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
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
            // Copying and clearing under the lock means a change that lands while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String javaLangStringUserLabelView = null;
        int userLabelViewOrgAndroidViewViewGONEOrgAndroidViewViewVISIBLE = 0;
        boolean userIsOrg = false;
        java.lang.String javaLangStringUserAuthenticateName = null;
        java.lang.String userLabelViewVISIBLEUserNameViewGONE = null;
        java.lang.String userLabel = null;
        boolean userAuthName = false;
        java.lang.String userLabelViewTagsAndUserDescribe = null;
        java.lang.String userLabelView2 = null;
        int userAuthNameVisible = 0;
        int userLabelViewVISIBLE = 0;
        // Reads the field once so the whole pass works from one user reference even if setUser
        // runs meanwhile.
        com.bravilin.entries.User user = mUser;
        java.lang.String javaLangStringUserGender = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only bits 0x1 and 0x4 (new user or full invalidation) recompute gender, locale,
            // describe and both auth checks.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null user the four strings stay null and isOrg and isShop are called
                    // with null.
                    if (user != null) {
                        // read user.authenticate
                        javaLangStringUserAuthenticateName = user.getAuthenticate();
                        // read user.locale
                        userLabelViewTagsAndUserDescribe = user.getLocale();
                        // read user.describe
                        userLabelView2 = user.getDescribe();
                        // read user.gender
                        javaLangStringUserGender = user.getGender();
                    }


                    // read TextFormatUtils.isOrg(user.authenticate)
                    userIsOrg = com.bravilin.utils.TextFormatUtils.isOrg(javaLangStringUserAuthenticateName);
                    // read TextFormatUtils.isShop(user.authenticate)
                    userAuthName = com.bravilin.utils.TextFormatUtils.isShop(javaLangStringUserAuthenticateName);
                    // read TextFormatUtils.normalizeTags(user.locale)
                    userLabelViewTagsAndUserDescribe = com.bravilin.utils.TextFormatUtils.normalizeTags(userLabelViewTagsAndUserDescribe);
                // Bits 0x8 to 0x400 only record on the local copy which branch was taken; no later
                // mask tests them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userIsOrg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userAuthName) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextFormatUtils.normalizeTags(user.locale)
                    javaLangStringUserLabelView = userLabelViewTagsAndUserDescribe;
                // read TextFormatUtils.isOrg(user.authenticate) ? View.VISIBLE : View.GONE
                userLabelViewOrgAndroidViewViewGONEOrgAndroidViewViewVISIBLE = userIsOrg ? android.view.View.VISIBLE : android.view.View.GONE;
                // read TextFormatUtils.isShop(user.authenticate) ? View.VISIBLE : View.GONE
                userAuthNameVisible = userAuthName ? android.view.View.VISIBLE : android.view.View.GONE;
                // read user.describe
                userLabelViewVISIBLEUserNameViewGONE = userLabelView2;
            }


                // read user.authenticateName
                userLabel = user != null ? user.getAuthenticateName() : null;
        }
        // Merges the two checks for the container: once isShop holds, userIsOrg is forced true, so
        // authLayout shows when either check holds.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userAuthName) {
                        // This overwrite comes after authLabelView's visibility was taken from the
                        // original isOrg result, so that view still follows isOrg alone. Example:
                        // isOrg false and isShop true give authLayout VISIBLE, authNameView
                        // VISIBLE, authLabelView GONE.
                        userIsOrg = true;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(userIsOrg) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (isOrg || isShop) ? View.VISIBLE : View.GONE
                userLabelViewVISIBLE = userIsOrg ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Visibility and the three plain texts change only on a new user or full invalidation; a
        // 0x2-only pass leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.authLayout.setVisibility(userLabelViewVISIBLE);
            this.authNameView.setVisibility(userAuthNameVisible);
            this.authLabelView.setVisibility(userLabelViewOrgAndroidViewViewGONEOrgAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, javaLangStringUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localeView, javaLangStringUserLabelView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, userLabelViewVISIBLEUserNameViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both auth views show the same authenticateName value; which of them is visible was
            // decided above by the isShop and isOrg results.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authNameView, userLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authLabelView, userLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.gender
        flag 2 (0x4L): null
        flag 3 (0x8L): !isShop(user.authenticate)
        flag 4 (0x10L): isShop(user.authenticate)
        flag 5 (0x20L): !isOrg(user.authenticate)
        flag 6 (0x40L): isOrg(user.authenticate)
        flag 7 (0x80L): !isShop(user.authenticate)
        flag 8 (0x100L): isShop(user.authenticate)
        flag 9 (0x200L): !(isOrg(user.authenticate) || isShop(user.authenticate))
        flag 10 (0x400L): isOrg(user.authenticate) || isShop(user.authenticate)
    flag mapping end*/
}
