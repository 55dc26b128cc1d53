/*
 * Binds a Trend and a TrendHandler to the nine-grid view that is the layout's root. setTrend
 * observes the Trend through local slot 0, so a whole-object change notification from it sets bit
 * 0x1, as the setter does; setTrendHandler sets 0x2. executeBindings refreshes the images through
 * ViewBindingAdapters.bindHotImages when the trend bit or the full-invalidation bit 0x4 is set. It
 * swaps the click listener when the handler bit or 0x4 is set, so each change touches only its own
 * part.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHotImageV4BindingImpl extends IncludeHotImageV4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Listener Stubs
    private TrendClickListener mTrendHandlerShowTrendAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public IncludeHotImageV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeHotImageV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which setTrend uses for the Trend.
        super(bindingComponent, root, 1
            , (com.bravilin.widgets.grid.SimpleNineGridView) bindings[0]
            );
        this.nineGridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so a full invalidation rebuilds both the
                // images and the listener.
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
        if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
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
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // updateRegistration drops the observer on the previous Trend and attaches one to the new
        // Trend when it is non-null, so only the current Trend can dirty this binding.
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
        // Slot 0 is the only registered slot, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id for a whole-object change, marks the trend dirty and returns
            // true. A notification for a single named property returns false and triggers no
            // rebind.
            case com.bravilin.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        com.bravilin.entries.Trend trend = mTrend;
        TrendClickListener trendHandlerShowTrendAndroidViewViewOnClickListener = null;

        // A null handler leaves the local null, and the 0x6 branch below then clears the grid's
        // click listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (trendHandler != null) {
                    // read trendHandler::showTrend(this)
                    if (mTrendHandlerShowTrendAndroidViewViewOnClickListener == null) {
                        mTrendHandlerShowTrendAndroidViewViewOnClickListener = new TrendClickListener();
                    }
                    trendHandlerShowTrendAndroidViewViewOnClickListener = mTrendHandlerShowTrendAndroidViewViewOnClickListener.setValue(trendHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // trend may be null here, since setTrend accepts null and a full invalidation runs
            // this branch regardless.
            com.bravilin.binding.ViewBindingAdapters.bindHotImages(this.nineGridView, trend);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nineGridView.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with no target off the grid.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trendHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
