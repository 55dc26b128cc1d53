/*
 * Binds the earlier user home page from a User. The nickname becomes both the collapsing toolbar's
 * title and a text line, the avatar is loaded into an image view, and the description fills a
 * second text line. setVariable routes id 198 to setUser and id 203 to setUserHandler. Each setter
 * stores its value, ORs in its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings takes the flags and writes the views only when the user bit or the full-rebind
 * bit is present.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * The earlier user home page: the collapsing title, avatar, nickname and description of the user.
 * Dirty bits: 0x1 is the user, 0x2 the handler, 0x4 a full rebind.
 */
public class ActivityUserIndexPastBindingImpl extends ActivityUserIndexPastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so it is found by R.id.toolbar and placed in slot
        // 2 instead of being matched by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUserIndexPastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the CoordinatorLayout root, 1 the collapsing toolbar, 2 the toolbar, 3 the
        // avatar, 4 the nickname and 5 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUserIndexPastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the toolbar first and the collapsing toolbar second, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-matched views have their tags cleared. The toolbar, found by id, keeps its own
        // tag.
        this.collapsingToolbar.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any pending user or handler bits, since the full pass rewrites
            // every bound view.
            mDirtyFlags = 0x4L;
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
        // Ids 198 and 203 go to their own setters. Any other id returns false.
        if (198 == variableId) {
            setUser((com.bravilin.entries.User) variable);
        } else if (203 == variableId) {
            setUserHandler((com.bravilin.handlers.UserHandler) variable);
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
    public void setUserHandler(@Nullable com.bravilin.handlers.UserHandler UserHandler) {
        // The handler is stored and flagged with bit 0x2.
        this.mUserHandler = UserHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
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
        com.bravilin.entries.User user = mUser;
        com.bravilin.handlers.UserHandler userHandler = mUserHandler;
        // 0x5 is the user bit 0x1 plus the full-rebind bit 0x4. After only setUserHandler, flags
        // are 0x2 and 0x2 & 0x5 = 0, so no view is touched. After setUser, 0x1 & 0x5 = 1 and all
        // four views are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user gives null for every value, and those nulls go to the title, the image
            // loader and both texts.
            java.lang.String avatar = user != null ? user.getAvatar() : null;
            java.lang.String nickName = user != null ? user.getNickName() : null;
            java.lang.String describe = user != null ? user.getDescribe() : null;
            // The same nickname feeds both the collapsing title and the text view below it, so the
            // two always change together.
            this.collapsingToolbar.setTitle(nickName);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView3, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, describe);
        }
    }

    // dirty flags: one bit per variable, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
