/*
 * Draws a recommended user's avatar and nickname from a stored User. setUser, also reached through
 * setVariable with id 198, saves the user, sets bit 0x1 and schedules a pass. executeBindings
 * clears the word under the lock and reloads both views whenever either the user bit or the
 * full-rebind bit 0x2 is set. The constructor maps five views under a FrameLayout root and ends
 * with invalidateAll. The user is not observed, so changes made inside the same User object show
 * only after setUser is called again or the item is invalidated.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_recommend_user: a recommended user with the mark shown when chosen.
 * Dirty bits: 0x1 is the user, 0x2 a full rebind.
 */
public class ItemRecommendUserBindingImpl extends ItemRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRecommendUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 click area, 2 avatar, 3 nickname, 4 selection mark. The super call
        // passes avatar first, then click area, following the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clickArea.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        this.selectedMark.setTag(null);
        setRootTag(root);
        // Leaves the word at 0x2, so the first pass binds every view even if no user has been set
        // yet.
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
        // Only id 198 is handled; any other id leaves the binding unchanged and returns false.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        this.mUser = User;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to clear the word, so
            // no update is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 198 before the rebind is scheduled.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a field change to act on.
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
        // Runs for 0x1 (new user), 0x2 (full rebind) or both. For example, 0x3 & 0x3 = 3 still
        // runs the block only once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user gives a null avatar url and a null nickname, so the same item can be
            // cleared without a separate code path.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, user != null ? user.getAvatar() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, user != null ? user.getNickName() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
