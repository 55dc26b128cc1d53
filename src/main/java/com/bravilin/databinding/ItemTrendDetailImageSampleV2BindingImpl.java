/*
 * Binds the item_trend_detail_image_sample_v2 layout to a TrendDetailData. The constructor
 * collects the layout's views into an array using the ids in sViewsWithIds, passes the frame and
 * the image view to the base class, and then marks the binding dirty so a first pass is requested.
 * All state lives in mDirtyFlags, a bit set read and written under synchronized(this).
 * invalidateAll sets bit 0x2, and a whole-object change of the observed TrendDetailData sets bit
 * 0x1. hasPendingBindings reports whether any bit is set, and executeBindings resets the set to
 * zero.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemTrendDetailImageSampleV2BindingImpl extends ItemTrendDetailImageSampleV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view with an id its slot in the array that mapBindings fills. Slot 0 is the
        // root, so parent_image at 1 and iv_album at 2 give 3 entries, the count passed in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_image, 1);
        sViewsWithIds.put(R.id.iv_album, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemTrendDetailImageSampleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailImageSampleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; it matches the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.bravilin.widgets.RadiusFrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then records this binding
        // against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is replaced; bit 0x2 alone
                // still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 55 is accepted and routed to setTrendDetailData; any other id returns
        // false and changes nothing.
        if (55 == variableId) {
            setTrendDetailData((com.bravilin.module.trend.detail.TrendDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendDetailData(@Nullable com.bravilin.module.trend.detail.TrendDetailData TrendDetailData) {
        this.mTrendDetailData = TrendDetailData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendDetailData((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendDetailData(com.bravilin.module.trend.detail.TrendDetailData TrendDetailData, int fieldId) {
        // fieldId 0 stands for a change to the whole object. A change reported for any other field
        // id returns false and sets no bit, so it leads to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and
            // onChangeTrendDetailData, so hasPendingBindings reads false right after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trendDetailData
        flag 1 (0x2L): null
    flag mapping end*/
}
