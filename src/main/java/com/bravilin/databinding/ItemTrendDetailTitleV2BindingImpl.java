/*
 * Binds a TrendDetailData to a LinearLayout holding two TextViews, the first showing the data's
 * title and the second its description. setData and property changes from the data set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * calls only the getters its bits need and sets just those texts. A change reported for the
 * description alone updates the second TextView without touching the title.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendDetailTitleV2BindingImpl extends ItemTrendDetailTitleV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTrendDetailTitleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three tagged views come back in an array indexed 0 to 2: the root layout, then the
        // title and description TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailTitleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the current TrendDetailData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sets both texts from whatever data is present, which is none
        // until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones value from the field declaration
                // and any pending bits with the invalidate bit alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 is the only variable accepted; other ids return false without changing anything.
        if (55 == variableId) {
            setData((com.bravilin.module.trend.detail.TrendDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.module.trend.detail.TrendDetailData Data) {
        // Moves slot 0 to the new data object so its change notifications reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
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
                return onChangeData((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.bravilin.module.trend.detail.TrendDetailData Data, int fieldId) {
        // Field id 0 counts as the whole object changing, like setData; id 59 sets only the
        // description bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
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
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // bit again and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.trend.detail.TrendDetailData data = mData;
        java.lang.String dataDesc = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                }

            // The title is read only under mask 0x5, so a description-only change does not call
            // getTitle: dirty bits 0x2 read getDesc, skip this block, then skip setting the first
            // TextView.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With null data both strings stay null and both TextViews are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.desc
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
