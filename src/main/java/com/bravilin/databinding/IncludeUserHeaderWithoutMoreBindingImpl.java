/*
 * Implements the header without the operation button. It fills in a user's avatar, nickname and
 * date, and makes the avatar and the nickname open the user through the user shower. There are
 * only three variables, so the full-rebind bit moves down to 0x8 and every mask in executeBindings
 * pairs one variable bit with 0x8. Setters mark their bit and request a rebind, and
 * executeBindings takes the bits under the lock and runs the matching blocks.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for include_user_header_without_more: the avatar, nickname and date line, without the
 * operation button.
 * Dirty bits: 0x1 user, 0x2 date, 0x4 user shower, 0x8 a full rebind.
 */
public class IncludeUserHeaderWithoutMoreBindingImpl extends IncludeUserHeaderWithoutMoreBinding {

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

    public IncludeUserHeaderWithoutMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeUserHeaderWithoutMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to dateText and index 2 to nicknameText because the parent takes avatar,
        // date, nickname in that order; swapping them would put the date into the nickname view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class 0x8 is the full-rebind bit, not the operation-shower bit it is in the
            // four-variable headers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There is no branch for id 124, so an operation shower offered to this layout is refused
        // with false.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else if (56 == variableId) {
            setDate((java.util.Date) variable);
        } else if (78 == variableId) {
            setUserShower((com.bravilin.handlers.operations.UserShower) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User user = this.mUser;
        java.util.Date date = this.mDate;
        com.bravilin.handlers.operations.UserShower userShower = this.mUserShower;
        // 0x9 is the user bit 0x1 plus 0x8; a null user passes a null avatar to loadAvatar.
        if ((dirtyFlags & 0x9L) != 0) {
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, user != null ? user.getAvatar() : null);
        }
        // This uses the same mask as the block above, so the avatar and the nickname always
        // refresh together.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String nickName = user != null ? user.getNickName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setDate alone gives the flags 0x2; 0x2 & 0xa is nonzero while 0x2 & 0x9 is
            // zero, so only the date text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, com.bravilin.utils.DateUtils2.formatFriendlyTime(date));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener instance is shared by the avatar and the nickname, and a null shower
            // clears both.
            View.OnClickListener showUser = userShower == null ? null : userShower::showUser;
            this.avatarImage.setOnClickListener(showUser);
            this.nicknameText.setOnClickListener(showUser);
        }
    }

    // dirty flags: one bit per variable, then 0x8 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
