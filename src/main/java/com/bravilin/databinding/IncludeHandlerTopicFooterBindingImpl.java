/*
 * Connects one TrendHandler to clicks on the layout's root FrameLayout. setHandler records the
 * handler and marks bit 0x1, and invalidateAll marks 0x2. When either bit is set, executeBindings
 * clears the flags and installs a reused TopicReplyClickListener that calls showTopicReply, or
 * clears the listener if the handler is null.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHandlerTopicFooterBindingImpl extends IncludeHandlerTopicFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The layout's root view, taken from index 0 of the single-slot array that mapBindings
     * returns.
     */
    @NonNull
    private final FrameLayout rootReply;
    // Listener Stubs
    private TopicReplyClickListener mTrendShowTopicReplyAndroidViewViewOnClickListener;
    /**
     * All bits are set at the start, so hasPendingBindings stays true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeHandlerTopicFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeHandlerTopicFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the handler is a plain variable, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.rootReply = (FrameLayout) bindings[0];
        this.rootReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rebinds the listener even
                // when no handler was ever set; in that case the root is left with no listener.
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
        // 78 is the id setHandler notifies. Any other id returns false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Trend) {
        // The value is stored before the bit is set, so the pass that clears the bit reads the new
        // handler.
        this.mHandler = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, so a concurrent setHandler schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TrendHandler trend = mHandler;
        TopicReplyClickListener trendShowTopicReplyAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null handler the local stays null, and setOnClickListener(null) below
                // removes any listener left from an earlier handler.
                if (trend != null) {
                    // read trend::showTopicReply(this)
                    if (mTrendShowTopicReplyAndroidViewViewOnClickListener == null) {
                        mTrendShowTopicReplyAndroidViewViewOnClickListener = new TopicReplyClickListener();
                    }
                    trendShowTopicReplyAndroidViewViewOnClickListener = mTrendShowTopicReplyAndroidViewViewOnClickListener.setValue(trend);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootReply.setOnClickListener(trendShowTopicReplyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TopicReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * One instance is kept and re-pointed; returning null for a null handler keeps a listener
         * with no target off the view.
         */
        public TopicReplyClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is attached only after setValue
            // received a non-null handler.
            this.value.showTopicReply(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): null
    flag mapping end*/
}
