/*
 * Binds the topic item. It forwards the Trend and TrendHandler to two included layouts, the head
 * binding and the topic binding, and sets a click listener on the root that calls the handler's
 * showTrend. setTrend, setHandler and the change callbacks from the observed trend or head binding
 * set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them under the
 * lock, passes values to the included layouts only for the matching bits, and then runs their
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also cover
 * both included layouts.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemUserIndexTopicBindingImpl extends ItemUserIndexTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 hosts the head binding in slot 1 and the topic binding
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_index_head", "include_trend_topic"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.item_user_index_head,
                com.bravilin.R.layout.include_trend_topic});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendTopicBinding topic;
    // listeners
    private com.bravilin.databinding.ItemUserIndexTopicBindingImpl.ShowTrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemUserIndexTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, matching onFieldChange: slot 0 for the trend from setTrend
        // and slot 1 for the head binding.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[1]
            );
        // Registers the included binding as a child so that its state is tracked together with
        // this binding.
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topic = (com.bravilin.databinding.IncludeTrendTopicBinding) bindings[2];
        setContainedBinding(this.topic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed, because 0x10 is contained in both masks that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        headBinding.invalidateAll();
        topic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included layout still has dirty state.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (topic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for any id this layout does
        // not handle; a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (132 == variableId) {
            // The Integer is unboxed for setPosition(int), so a null value here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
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
            // Bit 0x4 selects the listener block (mask 0x14) on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves observable slot 0 to the new trend, so its property changes reach onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        topic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeHead((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Only field id 0, a whole-object change, is handled. Other trend property changes return
        // false and do not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.bravilin.databinding.ItemUserIndexHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared inside the lock, so bits set by a setter running
            // concurrently are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.databinding.ItemUserIndexTopicBindingImpl.ShowTrendClickListener showTrendListener = null;
        // 0x14 covers the all bit or the handler bit. With a null handler the listener stays null,
        // and the root's click listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0 && handler != null) {
            mHandlerShowTrendAndroidViewViewOnClickListener = (mHandlerShowTrendAndroidViewViewOnClickListener == null) ? new com.bravilin.databinding.ItemUserIndexTopicBindingImpl.ShowTrendClickListener() : mHandlerShowTrendAndroidViewViewOnClickListener;
            // The listener instance is created once and reused; setValue only replaces the handler
            // it holds, and returns null for a null handler.
            showTrendListener = mHandlerShowTrendAndroidViewViewOnClickListener.setValue(handler);
        }
        // 0x11 covers the all bit or the trend bit. For example, after setTrend alone dirtyFlags
        // is 0x1, so both included layouts receive the new trend while the listener block is
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.headBinding.setTrend(trend);
            this.topic.setTrend(trend);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headBinding.setHandler(handler);
            this.mboundView0.setOnClickListener(showTrendListener);
            this.topic.setHandler(handler);
        }
        // Runs after the setters above, so the included layouts bind the values just passed to
        // them.
        executeBindingsOn(headBinding);
        executeBindingsOn(topic);
    }
    // Listener Stub Implementations
    public static class ShowTrendClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ShowTrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value; 
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Called on each click of the root view, with that view passed to showTrend.
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: head
        0x4L: handler
        0x10L: all
    */
}
