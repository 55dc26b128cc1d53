/*
 * Fills a nine-image grid from a trend and makes the grid call the handler's showTrend when
 * clicked. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and rebinds the images when the trend bit or invalidate bit is set, and the listener
 * when the handler bit or invalidate bit is set. The trend is observed in slot 0, but only a
 * whole-object notification marks it dirty.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.widgets.grid.SimpleNineGridView;
import com.bravilin.binding.ViewBindingAdapters;

public class IncludeTrendImagesBindingImpl extends IncludeTrendImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-mapped views, so mapBindings returns one slot: the root, which is
        // itself the grid.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private ShowTrendClickListener mShowTrendListener;

    public IncludeTrendImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeTrendImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SimpleNineGridView) bindings[0]
            );
        this.imageGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x5), so the next pass rebinds both the images and
                // the listener.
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
        // This binding takes the handler as id 78 and the trend as id 101. A parent binding must
        // use these ids when it calls setVariable.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (101 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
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
        // Only field id 0 marks the trend dirty. A notification with any other id returns false
        // and leaves the grid as it is.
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
            // The flags are taken and cleared in one locked step, so changes made during the pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.entries.Trend trend = mTrend;
        ShowTrendClickListener showTrendListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and reused. A null handler leaves
                // showTrendListener null.
                if (handler != null) {
                    // read handler::showTrend
                    showTrendListener = (((mShowTrendListener == null) ? (mShowTrendListener = new ShowTrendClickListener()) : mShowTrendListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The images are bound before the click listener is set, and a null trend is passed
            // through unchanged.
            ViewBindingAdapters.bindTrendImages(this.imageGrid, trend);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any earlier click action from the grid.
            this.imageGrid.setOnClickListener(showTrendListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowTrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ShowTrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // Returns null for a null handler, so onClick is never attached with a null value to
            // dereference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: handler
        0x4L: invalidate all
    flag mapping end*/
}
