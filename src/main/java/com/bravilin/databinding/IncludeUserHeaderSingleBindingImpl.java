/*
 * Binds a user header row of five views: a ConstraintLayout, an avatar image, a nickname text, a
 * date text and an operation image. Each setter stores its variable, sets that variable's dirty
 * bit and requests a rebind. executeBindings then takes the bits and clears them under the lock,
 * and it refreshes only the views whose own bit, or the full-rebind bit, is set. The constructor
 * has to end with invalidateAll so that the first pass fills every view. The avatar and the
 * nickname share one click listener built from the user shower. The operation image gets the
 * operation shower's listener.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The user line above a single trend: avatar, nickname, date and the operation button. Dirty bits:
 * 0x1 user, 0x2 date, 0x4 user shower, 0x8 operation shower, 0x10 a full rebind.
 */
public class IncludeUserHeaderSingleBindingImpl extends IncludeUserHeaderSingleBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates all five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public IncludeUserHeaderSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of five views in tag order; the private
        // constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeUserHeaderSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, so onFieldChange never
        // has a field change to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view has been mapped; from then on the views are reached
        // only through these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones by this point; invalidateAll
        // replaces that with just 0x10, and the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending variable bits are dropped; 0x10
            // alone already matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is routed to its typed setter. An unknown id returns false and leaves the
        // binding untouched, and a value of the wrong type fails the cast with ClassCastException.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else if (56 == variableId) {
            setDate((java.util.Date) variable);
        } else if (78 == variableId) {
            setUserShower((com.bravilin.handlers.operations.UserShower) variable);
        } else if (124 == variableId) {
            setOperationShower((com.bravilin.handlers.operations.OperationShower) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // The field is written before the bit is set under the lock, so the next executeBindings
        // that sees the bit also reads the new user; notifyPropertyChanged(198) then informs
        // observers of this binding.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setUserShower(@Nullable com.bravilin.handlers.operations.UserShower UserShower) {
        this.mUserShower = UserShower;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setOperationShower(@Nullable com.bravilin.handlers.operations.OperationShower OperationShower) {
        // The value goes into the field named OperationShower, which is the field executeBindings
        // reads further down.
        this.OperationShower = OperationShower;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User user = mUser;
        java.util.Date date = mDate;
        com.bravilin.handlers.operations.UserShower userShower = mUserShower;
        com.bravilin.handlers.operations.OperationShower operationShower = OperationShower;
        // Example: after setDate alone the flags are 0x2, and 0x2 & 0x11 is 0, so the avatar and
        // nickname are left alone and only the 0x12 block runs; after invalidateAll the flags are
        // 0x10, which every mask contains.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null user gives a null avatar and a null nickname, and both are still passed on so
            // that values from an earlier user are replaced.
            java.lang.String avatar = user != null ? user.getAvatar() : null;
            java.lang.String nickName = user != null ? user.getNickName() : null;
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView1, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.bravilin.utils.DateUtils2.formatFriendlyTime(date));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The method reference captures this shower instance, so showUser must accept the
            // clicked View; a null shower installs a null listener and removes the old one from
            // both views.
            View.OnClickListener showUser = userShower == null ? null : userShower::showUser;
            this.mboundView1.setOnClickListener(showUser);
            this.mboundView2.setOnClickListener(showUser);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same pattern as above applies to the operation image with showOperation.
            this.mboundView4.setOnClickListener(operationShower == null ? null : operationShower::showOperation);
        }
    }

    // dirty flags: one bit per variable, then 0x10 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
