/*
 * Binds a title, a left drawable and a click holder onto a card with a single TextView. Each
 * setter stores its value, sets its own dirty bit (title 0x1, drawable 0x2, holder 0x4) and
 * requests a rebind. invalidateAll sets bit 0x8, which every mask in executeBindings includes.
 * executeBindings snapshots the bits and redoes only the adapter calls whose inputs changed, so
 * one setter does not cause the others' views to be rewritten.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ItemMergeAccountLoginBindingImpl extends ItemMergeAccountLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemMergeAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMergeAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so none of the three values is observed. Changes reach the views
        // only through the setters or invalidateAll.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in masks 0xc, 0x9 and 0xa, so a full refresh runs all three
                // adapter calls.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 175, 93 and 49 route to the title, drawable and holder setters. Any other id returns
        // false, and a non-null value of the wrong type fails its cast.
        if (175 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setLeftDrawable((Drawable) variable);
        }
        else if (49 == variableId) {
            setAccountItem((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the value before marking bit 0x1, so the next pass reads this title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setLeftDrawable(@Nullable Drawable LeftDrawable) {
        this.leftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAccountItem(@Nullable CommandHolder AccountItem) {
        this.accountItem = AccountItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets bits for the
            // following pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every adapter call in this pass sees the same
        // value.
        String title = this.title;
        Drawable leftDrawable = this.leftDrawable;
        CommandHolder accountItem = this.accountItem;

        // Mask 0xc means holder (0x4) or refresh (0x8). Example: after only setTitle, dirtyFlags
        // is 0x1, so this block and the drawable block are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter2.bindOnClick(this.cardView, accountItem);
        }
        // Mask 0x9 means title (0x1) or refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Mask 0xa means drawable (0x2) or refresh (0x8). A null drawable is passed through to the
        // adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, leftDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): accountItem
        flag 3 (0x8L): null
    flag mapping end*/
}
