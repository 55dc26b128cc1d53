/*
 * Shows a related user and keeps the follow label in step with that user. setUser registers the
 * user in observed slot 0, stores it, sets bit 0x1 and schedules a pass. After that, any property
 * change reported by the user enters onFieldChange, which sets the same bit. executeBindings
 * clears the word under the lock and then redraws the avatar, the nickname and the follow label
 * from the current user. The constructor passes a local field count of 1 to the base class to make
 * room for that one observed slot, and ends with invalidateAll.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * Binding for item_rela_user: a related user with the follow button.
 * Dirty bits: 0x1 is the user, 0x2 a full rebind.
 */
public class ItemRelaUserBindingImpl extends ItemRelaUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps tv_follow to slot 3, so that view is found by its id instead of a binding tag. This
        // is why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRelaUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 avatar, 2 nickname and 3 the follow label, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRelaUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setUser fills with the user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass draws all the views, even if no user is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 55 is the only variable id accepted here; any other id returns false.
        if (55 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // the user is observed in slot 0, so a follow or unfollow redraws the button
        updateRegistration(0, User);
        // Registration comes first, so a change that the user reports after this point already
        // leads to a rebind.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fieldId is not checked, so any property the user reports sets 0x1, and all four
        // views are redrawn. Returning true tells the library to schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // Both bits run the block. A follow toggle reported by the user sets 0x1, so 0x1 & 0x3 = 1
        // redraws the label.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, user != null ? user.getAvatar() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, user != null ? user.getNickName() : null);
            // The selected state follows isFollowed, so the label's background can change through
            // selector drawables. A null user counts as not followed.
            this.followText.setSelected(user != null && user.isFollowed());
            // The label is one of two fixed strings chosen by the same isFollowed test, so the
            // label's text and its selected state always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, user != null && user.isFollowed() ? "已关注" : "关注");
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
