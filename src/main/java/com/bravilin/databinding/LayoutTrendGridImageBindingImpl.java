/*
 * Fills the nine-grid view with a Trend's images through ViewBindingAdapters.bindTrendImages. The
 * Trend is registered as an observable under local field 0, so both setTrend and a whole-object
 * change notice from the Trend set bit 0x1 and lead to a rebind. The handler is stored for
 * getHandler, but executeBindings never reads it, so setting it causes no rebind.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.grid.SimpleNineGridView;

public class LayoutTrendGridImageBindingImpl extends LayoutTrendGridImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 trend and 0x4 full rebind; executeBindings tests 0x5, which covers both.
     */
    private long mDirtyFlags = -1L;


    public LayoutTrendGridImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutTrendGridImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field used for the Trend registration.
        super(bindingComponent, root, 1
            , (SimpleNineGridView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the grid view.
        this.nineGridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the grid is filled on the next pass.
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
        // 101 and 78 match the ids used for Trend and handler; any other id returns false.
        if (101 == variableId) {
            setTrend((Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Registration comes before the store, so the listener moves off any previous Trend and
        // onto the new one.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrendHandler Handler) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // Only field id 0 counts; notices carrying a specific Trend property id are ignored and
        // return false.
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
            // Taking and clearing the flags under the lock keeps a change made during the pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        Trend trend = mTrend;

        // Runs after setTrend, a Trend change or invalidateAll. A null trend is passed to
        // bindTrendImages as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.bindTrendImages(this.nineGridView, trend);
        }
    }
}
