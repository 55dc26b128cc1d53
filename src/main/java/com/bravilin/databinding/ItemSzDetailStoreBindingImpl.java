/*
 * Sets the title, content and platform name of a detail shop item from an SzDetailUIData object.
 * setDetailData or setVariable stores the object, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock,
 * then writes the three texts. The flags, guarded by synchronized(this), are the only state shared
 * between the setters and the binding pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sz_detail_store: the shop of a shanzhai detail.
 * Dirty bits: 0x1 is the detail data, 0x2 a full rebind.
 */
public class ItemSzDetailStoreBindingImpl extends ItemSzDetailStoreBinding {

    /**
     * Both are null, so all four views are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root LinearLayout, held here because the abstract binding exposes only the three text
     * views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSzDetailStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 views by tag: index 0 is the root, then the title, the content and the
        // platform text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSzDetailStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags once the views are mapped, freeing each view's tag.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.platformText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every text even
        // without data.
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
        // Only id 55 is accepted. Any other id returns false and changes nothing, and a value that
        // is not an SzDetailUIData fails the cast.
        if (55 == variableId) {
            setDetailData((com.bravilin.entries.SzDetailUIData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.bravilin.entries.SzDetailUIData DetailData) {
        this.mDetailData = DetailData;
        synchronized (this) {
            // OR keeps a pending full rebind: the 0x2 left by construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
            // The copy and the reset happen together under the lock, so a setDetailData during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzDetailUIData detailData = this.mDetailData;
        // Either bit 0x1 or bit 0x2 rewrites all three views; flags of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null detail data every text is set to null, emptying the title, content and
            // platform views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailData != null ? detailData.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detailData != null ? detailData.getText() : null);
            // The platform view shows getShopPlatName, not a field of the title or the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformText, detailData != null ? detailData.getShopPlatName() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
