/*
 * Concrete binding that draws a topic reply's images into the nine-grid view and routes clicks on
 * the grid to the handler's showReply. Setting the trend registers it as an observable under local
 * field 0, so a whole-object change notification marks bit 0x1 dirty just as setTrend does.
 * executeBindings takes the dirty bits under the lock. On a trend change or full invalidate it
 * hands the trend to ViewBindingAdapters.bindTopicReplyImages. On a handler change or full
 * invalidate it rebuilds the click listener.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;
import com.bravilin.widgets.grid.SimpleNineGridView;

public class IncludeTrendImagesTopicReplyBindingImpl extends IncludeTrendImagesTopicReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private ShowReplyClickListener mHandlerShowReplyAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public IncludeTrendImagesTopicReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view slot, index 0, which holds the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeTrendImagesTopicReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setTrend registers through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (SimpleNineGridView) bindings[0]
            );
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so one full pass rebinds both the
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
        // Routes 78 to setHandler and 101 to setTrend; any other id returns false.
        if (78 == variableId) {
            setHandler((TopicReplyTrendHandler) variable);
        }
        else if (101 == variableId) {
            setTrend((TopicReplyTrend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable TopicReplyTrend Trend) {
        // Registers the new trend under local field 0 before storing it, so property changes on
        // that object reach onFieldChange and then onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TopicReplyTrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the trend registered in setTrend; no other slot exists, so
                // every other id falls through to false.
                return onChangeTrend((TopicReplyTrend) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true. A change to any single property returns
     * false and schedules no rebind from here.
     */
    private boolean onChangeTrend(TopicReplyTrend Trend, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        // Swaps the flags out under the lock so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handlerShowReplyAndroidViewViewOnClickListener = null;
        TopicReplyTrendHandler handler = mHandler;
        TopicReplyTrend trend = mTrend;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the listener null, which clears the grid's click listener
                // below.
                if(handler != null) {
                    // read (handler::showReply)
                    handlerShowReplyAndroidViewViewOnClickListener = (((mHandlerShowReplyAndroidViewViewOnClickListener == null) ? (mHandlerShowReplyAndroidViewViewOnClickListener = new ShowReplyClickListener()) : mHandlerShowReplyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The trend, possibly null, goes straight to the adapter, which decides what the grid
            // shows.
            ViewBindingAdapters.bindTopicReplyImages(this.gridView, trend);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.gridView.setOnClickListener(handlerShowReplyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowReplyClickListener implements View.OnClickListener{
        /**
         * Forwards grid clicks to showReply on the stored handler. setValue returns null for a
         * null handler, so no listener is installed in that case.
         */
        private TopicReplyTrendHandler value;
        public ShowReplyClickListener setValue(TopicReplyTrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showReply(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
