/*
 * Binds only the detail's image list into a SimpleNineGridView, which is the layout root. Slot 0
 * observes the detail. Bit 0x1 marks a replaced detail or a whole-object change, 0x2 marks field
 * id 101, and 0x4 marks invalidate-all. Any of these causes one bindImageList call with the
 * current list, or null.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSzDetailGridImageBindingImpl extends ItemSzDetailGridImageBinding {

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
    private final com.bravilin.widgets.grid.SimpleNineGridView imageGrid;

    public ItemSzDetailGridImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the grid itself is the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSzDetailGridImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the detail.
        super(bindingComponent, root, 1
            );
        this.imageGrid = (com.bravilin.widgets.grid.SimpleNineGridView) bindings[0];
        this.imageGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and sits outside both property bits.
                mDirtyFlags = 0x4L;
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
        // As in the other item bindings, only variable id 55 is accepted.
        if (55 == variableId) {
            setDetailData((com.bravilin.entries.SzDetailUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.bravilin.entries.SzDetailUIData DetailData) {
        // Slot 0 now observes the new detail, and null just unregisters it.
        updateRegistration(0, DetailData);
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((com.bravilin.entries.SzDetailUIData) object, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(com.bravilin.entries.SzDetailUIData Detail, int fieldId) {
        // Field id 0 sets 0x1 and id 101 sets 0x2. Every other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzDetailUIData detailData = mDetailData;
        java.util.List<com.bravilin.entries.Trend.ImagesBean> detailImages = null;

        // 0x7 covers all three bits, so any change re-reads the list. A null detail leaves
        // detailImages null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (detailData != null) {
                    // read detail.images
                    detailImages = detailData.getImages();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.bindImageList(this.imageGrid, detailImages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
