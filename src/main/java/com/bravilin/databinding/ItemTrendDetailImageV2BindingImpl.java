/*
 * Concrete binding for item_trend_detail_image_v2. Construction maps the views by the ids in
 * sViewsWithIds, hands the subsampling image view and the frame to the base class, and then calls
 * invalidateAll to request a first pass. A single long, mDirtyFlags, tracks pending work under
 * synchronized(this). Bit 0x2 marks a full invalidation and bit 0x1 a whole-object change of the
 * observed TrendDetailData. hasPendingBindings is true while either bit is set, and
 * executeBindings sets the value back to zero.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemTrendDetailImageV2BindingImpl extends ItemTrendDetailImageV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the views with ids in the array mapBindings returns. The root takes
        // slot 0, parent_image slot 1 and iv_album slot 2, which is why 3 is passed as the array
        // size.
        sViewsWithIds.put(R.id.parent_image, 1);
        sViewsWithIds.put(R.id.iv_album, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemTrendDetailImageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailImageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared; index 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            , (com.bravilin.widgets.RadiusFrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's tag after mapping, so only the association made by setRootTag below
        // stays on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value with 0x2 instead of ORing in a bit; this is enough for
                // hasPendingBindings to return true until the next pass.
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
        // Accepts variable id 55 only, casting the value to TrendDetailData; for any other id it
        // returns false and leaves the binding as it was.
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
                // Local field 0 is the observed TrendDetailData; any other index falls through and
                // returns false.
                return onChangeTrendDetailData((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendDetailData(com.bravilin.module.trend.detail.TrendDetailData TrendDetailData, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1 and returns true; changes reported
        // for any other field id are ignored.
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
            // Clears the flags under the lock shared with invalidateAll and
            // onChangeTrendDetailData, so no update to mDirtyFlags runs at the same time as this
            // reset.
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
