/*
 * Concrete binding for item_trend_detail_image_viewpager. The constructor fills an array with the
 * root and the three views listed in sViewsWithIds, passes the indicator layout, scroll view and
 * pager to the base class, and calls invalidateAll. mDirtyFlags records pending work under
 * synchronized(this): bit 0x2 for a full invalidation and bit 0x1 for a whole-object change of the
 * observed TrendDetailData. hasPendingBindings reports any set bit, and executeBindings returns
 * the value to zero.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemTrendDetailImageViewpagerBindingImpl extends ItemTrendDetailImageViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns array slots for the views with ids. The root sits in slot 0, then viewPager at
        // 1, scrollIndicator at 2 and llIndicator at 3, giving the size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.scrollIndicator, 2);
        sViewsWithIds.put(R.id.llIndicator, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemTrendDetailImageViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailImageViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, matching case 0 in onFieldChange; the casts below
        // take slots 3, 2, 1 to fit the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout once mapping is done; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value to exactly 0x2, dropping any 0x1 bit already set; the result is
                // still non-zero, so a pass stays pending.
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
        // Only variable id 55 is taken and cast to TrendDetailData; every other id returns false
        // with no change.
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
                // Local field index 0 is the observed TrendDetailData; other indices return false.
                return onChangeTrendDetailData((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendDetailData(com.bravilin.module.trend.detail.TrendDetailData TrendDetailData, int fieldId) {
        // Bit 0x1 is set only when fieldId is 0, meaning the whole object changed; any other field
        // id returns false.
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
            // The reset uses the same monitor as the flag writers, so hasPendingBindings cannot
            // see a half-finished update.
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
