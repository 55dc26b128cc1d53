/*
 * Pushes a Trend into the RecyclerView through RecyclerBindingAdapters.bindHuibaAndStores.
 * setTrend, reached directly or through setVariable, stores the trend and observes it as field 0.
 * A replaced trend, a change to one of its properties or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then calls the adapter once for everything that piled up.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.entries.Trend;

public class LayoutHuibasBindingImpl extends LayoutHuibasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the trend was replaced or changed, and bit 0x2 means a full rebind. The
     * initial all-ones value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutHuibasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHuibasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 190, the trend, is accepted; any other id returns false, so the caller
        // sees that it was not applied.
        if (190 == variableId) {
            setTrend((Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Observes the new trend as local field 0 and replaces any earlier one, so the trend's
        // property changes come back through onFieldChange.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((Trend) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property of the trend changed and sets the trend bit. Other ids return
     * false, so no rebind follows for them.
     */
    private boolean onTrendChanged(Trend Trend, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;
        // Example: after setTrend the flags are 0x1, and 0x1 & 0x3 is non-zero, so the adapter
        // runs once with the trend, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.bindHuibaAndStores(this.recyclerView, trend);
        }
    }
}
