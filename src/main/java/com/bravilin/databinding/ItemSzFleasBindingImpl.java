/*
 * Keeps the item_sz_fleas views in step with one SzFleas, using bits in mDirtyFlags to mark
 * pending work. setFleas and invalidateAll set bits and request a rebind. executeBindings copies
 * and clears the flags under the object's lock, then fills all three bound views if any bit was
 * set. The cover gets the first image source, the name goes in as is, and the price gets a ¥
 * prefix. A null item blanks all of them.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sz_fleas: a second-hand item, its picture, name and price.
 * Dirty bits: 0x1 is the item, 0x2 a full rebind.
 */
public class ItemSzFleasBindingImpl extends ItemSzFleasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSzFleasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root CardView, 1 gestureLayout, 2 coverImage, 3 nameText, 4
        // priceText; the private constructor reorders them to match the parent's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSzFleasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bravilin.widgets.CustomerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.gestureLayout.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        // Drops the tags mapBindings used to place each view in the array, so the views no longer
        // carry them.
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass runs and blanks the
        // views even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 harmlessly, since both bits lead to the same full
            // write in executeBindings.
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
        // Returns false for other ids so the caller knows this layout does not take them; a
        // non-SzFleas value under 55 fails the cast.
        if (55 == variableId) {
            setFleas((com.bravilin.entries.SzFleas) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFleas(@Nullable com.bravilin.entries.SzFleas Fleas) {
        this.mFleas = Fleas;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps any bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzFleas fleas = this.mFleas;
        if ((dirtyFlags & 0x3L) != 0) {
            java.util.List<String> imgSrcs = fleas != null ? fleas.getImgSrcs() : null;
            // A null item, a null list or an empty list all pass null to the loader; otherwise
            // only index 0 is used, so a list of three sources shows the first.
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.coverImage, imgSrcs != null && !imgSrcs.isEmpty() ? imgSrcs.get(0) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fleas != null ? fleas.getName() : null);
            // The ¥ sign is prepended to whatever getPrice returns, so a price of 25 shows as ¥25;
            // with no item the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, fleas != null ? "¥" + fleas.getPrice() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
