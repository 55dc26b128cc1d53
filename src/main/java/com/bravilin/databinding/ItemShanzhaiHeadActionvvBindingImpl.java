/*
 * Loads the logo image and sets the title of an action item in the actionvv layout from an SZData
 * object. setData or setVariable stores the object, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 and does the same. executeBindings takes and clears the flags under
 * the instance lock, then writes both views. The flags, guarded by synchronized(this), are the
 * only state shared between the setters and the binding pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_shanzhai_head_actionvv: an action entry of the shanzhai header, its logo and title.
 * Dirty bits: 0x1 is the data, 0x2 a full rebind.
 */
public class ItemShanzhaiHeadActionvvBindingImpl extends ItemShanzhaiHeadActionvvBinding {

    /**
     * Both are null, so every view is found through its binding tag alone.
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
     * The root LinearLayout, held here because the abstract binding exposes only the logo and the
     * title.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShanzhaiHeadActionvvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views by tag: index 0 is the root, 1 the logo image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShanzhaiHeadActionvvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are mapped, freeing each view's tag.
        this.mboundView0.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2, so the first pass binds both views even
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
        // is not an SZData fails the cast.
        if (55 == variableId) {
            setData((com.bravilin.entries.SZData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.entries.SZData Data) {
        this.mData = Data;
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
            // The copy and the reset happen together under the lock, so a setData during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SZData data = this.mData;
        // Either bit 0x1 or bit 0x2 makes the pass write the views; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the image loader receives a null URL and the title is set to null.
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.logoImage, data != null ? data.getLogoUrl() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
