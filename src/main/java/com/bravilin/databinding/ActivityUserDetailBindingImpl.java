/*
 * Fills a user detail screen from a User: the avatar is loaded through ImageLoadUtils.loadAvatar
 * and the nickname and description go into two text views. setVariable routes binding id 198 to
 * setUser, which stores the user, sets its dirty bit and schedules a rebind. executeBindings later
 * takes the flags and pushes all three values together whenever the user bit or the full-rebind
 * bit is set. The four views come from mapBindings, and their tags are cleared before the first
 * pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a user's avatar, nickname and description. Dirty bits: 0x1 is the user, 0x2 a full
 * rebind.
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root LinearLayout, 1 the avatar image, 2 the nickname text and 3 the
        // description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, and 0 observable local fields means onFieldChange is never
        // triggered by a watched field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-rebind bit drops any pending user bit, since the full pass writes
            // every view anyway.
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
        // Any id other than 198 is rejected with false, so a caller can tell the variable does not
        // belong to this layout.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // The user is stored before the dirty bit is set, and executeBindings reads this.user only
        // after taking the flags.
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners registered on this binding hear about id 198.
        notifyPropertyChanged(198);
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
            // Copying and zeroing the flags in one locked step means a setUser that arrives during
            // the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User user = this.user;
        // 0x3 is the user bit 0x1 plus the full-rebind bit 0x2. For example, setUser after the
        // first pass leaves flags at 0x1, and 0x1 & 0x3 = 1, so all three views are rewritten.
        // With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user yields null for all three values, and those nulls are passed on to the
            // image loader and both text adapters.
            java.lang.String avatar = user != null ? user.getAvatar() : null;
            java.lang.String nickName = user != null ? user.getNickName() : null;
            java.lang.String describe = user != null ? user.getDescribe() : null;
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView1, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, describe);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
