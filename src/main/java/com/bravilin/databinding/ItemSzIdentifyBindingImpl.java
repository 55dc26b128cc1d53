/*
 * Keeps the item_sz_identify views in step with one SzResultData through change bits in
 * mDirtyFlags. setResult adds 0x1 and invalidateAll sets 0x2, and both request a rebind. The base
 * class then calls executeBindings, which copies and clears the flags under the object's lock. If
 * either bit was set, it writes the shop name, platform name and text into their TextViews, or
 * clears all three when the result is null.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sz_identify: an identification result, its shop, platform and text.
 * Dirty bits: 0x1 is the result, 0x2 a full rebind.
 */
public class ItemSzIdentifyBindingImpl extends ItemSzIdentifyBinding {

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

    public ItemSzIdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: 0 the root LinearLayout, 1 shopNameText, 2 platformText, 3
        // contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSzIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes contentText, platformText, shopNameText in that order, so the indices
        // run 3, 2, 1; swapping them would put each text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopNameText.setTag(null);
        this.platformText.setTag(null);
        // Drops the tags mapBindings matched on, so the views no longer carry them.
        this.contentText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass runs and the views are
        // filled or cleared before any result arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards a pending 0x1, which makes no difference because mask 0x3 writes
            // all views for either bit.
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
        // Other ids return false so the caller knows this layout does not have them; a
        // non-SzResultData value under 55 throws at the cast.
        if (55 == variableId) {
            setResult((com.bravilin.entries.SzResultData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable com.bravilin.entries.SzResultData Result) {
        this.mResult = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a setter running during
            // the pass leaves its bit for the next one. Example: 0x2 plus 0x1 gives 0x3, so all
            // three views are written once and the flags return to 0.
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzResultData result = this.mResult;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, result != null ? result.getShopName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformText, result != null ? result.getPlatformName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, result != null ? result.getText() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
