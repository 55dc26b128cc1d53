/*
 * Binds a Trend to a three-view layout: a LinearLayout root, a TextView showing the trend's
 * content as a Spannable with TextBindingAdapters.setLinkClick applied, and a CustomTrendCardView
 * given the whole Trend. Setting the trend, or a property change reported by it, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the values whose bits are set. invalidateAll sets a separate bit that
 * forces every view to refresh, including the link-click setup.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendDetailTextV2BindingImpl extends ItemTrendDetailTextV2Binding  {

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
    private final com.bravilin.module.trend.CustomTrendCardView mboundView2;

    public ItemTrendDetailTextV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the inflated layout into an array indexed
        // 0 to 2, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailTextV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot, slot 0, which holds the current Trend.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker used to find the view in the layout, once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravilin.module.trend.CustomTrendCardView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll runs last so the first executeBindings pass sets everything, including the
        // link-click setup that runs only under the invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones value from the field
                // declaration with just the invalidate bit, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 is the only variable this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (55 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves observable slot 0 to the new trend, so its later property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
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
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 is treated as a change of the whole trend and sets the same bit as setTrend;
        // id 52 sets only the content bit; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being set ORs a fresh bit and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable trendContent = null;
        com.bravilin.entries.Trend trend = mTrend;

        // Mask 0x7 takes all three bits; a null trend leaves the content null, and that null is
        // then set on the text view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (trend != null) {
                    // read trend.content
                    trendContent = trend.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only under the invalidate bit, so the link handling is applied after
                // construction or invalidateAll, not on every trend change.
                com.bravilin.binding.TextBindingAdapters.setLinkClick(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trendContent);
        }
        // Mask 0x5 skips the content-only bit: a change with field id 52 sets 0x2, which passes
        // 0x7 so the text is reset, but fails 0x5 so bindCustomTrend is not called again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravilin.module.trend.CustomTrendCardView.bindCustomTrend(this.mboundView2, trend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.content
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
