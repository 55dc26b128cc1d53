/*
 * Binds a Trend and a TrendHandler to the trend-reply layout: a summary text view, an image stub
 * and two included child bindings. Setters and observable change callbacks only mark bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the lock
 * and forwards just the affected values. Values go to the text view, both children and, once
 * inflated, the stub's binding. The flag mapping at the end names each bit that the masks combine,
 * and the children's pending bindings run at the end of each pass.
 */
package com.bravilin.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class IncludeTrendTopicReplyBindingImpl extends IncludeTrendTopicReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the text view, 2 the stub, 3 and 4 the included layouts;
        // mapBindings fills bindings[] at these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_more_content", "include_trend_footer_action_v2"},
            new int[] {3, 4},
            new int[] {com.bravilin.R.layout.include_more_content, com.bravilin.R.layout.include_trend_footer_action_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub is located by view id and stored in slot 2.
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeMoreContentBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendFooterActionV2Binding mboundView4;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    // variables
    private com.bravilin.databinding.IncludeTrendTopicReplyBindingImpl.TrendTopicReplyClickListener mHandlerShowTopicAndroidViewViewOnClickListener;

    public IncludeTrendTopicReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into the five slots and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTrendTopicReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot, 0, which holds the Trend.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Ties the stub proxy to this binding so the stub's later inflation is linked to it.
        this.imageStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.bravilin.databinding.IncludeMoreContentBinding) bindings[3];
        // Registers each included child as contained by this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings pass writes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass because each mask in executeBindings
                // (0xd, 0xa, 0x9) contains it.
                mDirtyFlags = 0x8L;
        }
        // Both children keep separate flags and are invalidated here as well.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports queued work in this binding or either child; the stub's binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 190 routes to setTrend and id 78 to setHandler; other ids return false, and a
        // mistyped value for a matched id fails at the cast.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Switches observation on slot 0 to the new Trend so its notifications reach
        // onFieldChange.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x1 falls under masks 0xd and 0x9: the summary text and the children's trend
            // refresh, the click listener does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // Not observed, so only this setter dirties the handler; bit 0x2 is tested by mask 0xa
        // only.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks for any slot other than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 counts as a whole new Trend (0x1). Id 103 sets only 0x4, which refreshes just
        // the summary text through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // False tells the caller no rebind is needed for that field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change arriving mid-pass leaves
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerTrendInfoSummary = null;
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.databinding.IncludeTrendTopicReplyBindingImpl.TrendTopicReplyClickListener handlerShowTopicAndroidViewViewOnClickListener = null;

        // Runs for trend, infoSummary or full refresh; a null trend sends null into parseName.
        if ((dirtyFlags & 0xdL) != 0) {
            // read trend.infoSummary
            handlerTrendInfoSummary = trend != null ? trend.getInfoSummary() : null;
            // read com.bravilin.utils.TextFormatUtils.parseName(trend.infoSummary)
            handlerTrendInfoSummary = com.bravilin.utils.TextFormatUtils.parseName(handlerTrendInfoSummary);
        }
        // Runs for a handler change or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                // The cached listener is reused with the new handler; a null handler leaves the
                // local null, and the text view's listener is cleared below.
                if (handler != null) {
                    // read handler::showTopic
                    handlerShowTopicAndroidViewViewOnClickListener = (((mHandlerShowTopicAndroidViewViewOnClickListener == null) ? (mHandlerShowTopicAndroidViewViewOnClickListener = new com.bravilin.databinding.IncludeTrendTopicReplyBindingImpl.TrendTopicReplyClickListener()) : mHandlerShowTopicAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Skipped until the stub inflates, since only then does it have a binding.
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(78, handler);
            }
            this.mboundView3.setHandler(handler);
            // Both children receive the handler; their queued rebinds run in executeBindingsOn
            // below.
            this.mboundView4.setHandler(handler);
            this.mboundView1.setOnClickListener(handlerShowTopicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (this.imageStub.isInflated()) {
                // The stub's binding gets the trend under id 101, a different id from the 190
                // accepted by setVariable here.
                this.imageStub.getBinding().setVariable(101, trend);
            }
            this.mboundView3.setTrend(trend);
            this.mboundView4.setTrend(trend);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerTrendInfoSummary);
        }
        // Child bindings execute in this pass, keeping their views in step with this one.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        // Non-null only after the stub has inflated.
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class TrendTopicReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * A null handler yields a null listener, so the view loses its click action instead of
         * holding a listener with no target.
         */
        public TrendTopicReplyClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever handler the last setValue stored; the shared instance means a
            // rebind changes the target of already attached clicks.
            this.value.showTopic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards the owner to both children but not to the stub's binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): handler
        flag 2 (0x4L): trend.infoSummary
        flag 3 (0x8L): null
    flag mapping end*/
}
