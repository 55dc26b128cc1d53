/*
 * Binds a Trend and a TrendHandler to the trend-topic layout: a summary text view, an optional
 * image stub and three included child bindings. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes just the affected values to the text view, the children and the stub's
 * binding once it has inflated. The flag mapping at the end names each bit, and masks such as 0xd
 * combine them. Each child then runs its own pending bindings at the end of the same pass.
 */
package com.bravilin.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class IncludeTrendTopicBindingImpl extends IncludeTrendTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the text view, 2 the stub and 3 to 5 the included layouts,
        // so mapBindings fills bindings[] at these indexes and the constructor casts each slot to
        // its type.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_more_content", "layout_huibas", "include_handler_topic_footer"},
            new int[] {3, 4, 5},
            new int[] {com.bravilin.R.layout.include_more_content, com.bravilin.R.layout.layout_huibas, com.bravilin.R.layout.include_handler_topic_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub is found by its view id rather than by a binding tag, and it lands in slot 2.
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeMoreContentBinding mboundView3;
    @Nullable
    private final com.bravilin.databinding.LayoutHuibasBinding mboundView4;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerTopicFooterBinding mboundView5;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    // variables
    private com.bravilin.databinding.IncludeTrendTopicBindingImpl.TrendTopicClickListener mHandlerShowTopicAndroidViewViewOnClickListener;

    /**
     * Maps the view tree into the six slots declared above and hands the array to the private
     * constructor.
     */
    public IncludeTrendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeTrendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which holds the Trend registered in setTrend.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Links the proxy back to this binding so the stub's later inflation is tied to it.
        this.imageStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout left on the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.bravilin.databinding.IncludeMoreContentBinding) bindings[3];
        // Each included child is registered as contained by this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.bravilin.databinding.LayoutHuibasBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.bravilin.databinding.IncludeHandlerTopicFooterBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8 alone; each mask tested in executeBindings
                // (0xd, 0xa, 0x9) includes 0x8, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Children keep their own flags, so they are invalidated separately.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any of the three children still has work queued; the stub's
     * binding is not checked here.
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 190 to setTrend and id 78 to setHandler; any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type for a
        // matched id fails at the cast.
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
        // Moves observation on slot 0 to the new Trend, so its change notifications reach
        // onFieldChange in place of the previous object's.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x1 matches masks 0xd and 0x9, so the summary text and the trend passed on to
            // the children are refreshed, but the click listener is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not observed, so only this setter marks it dirty; bit 0x2 matches mask
        // 0xa alone.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a callback for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 is treated like a new Trend and sets 0x1. A change under id 103 sets only
        // 0x4, which under mask 0xd refreshes just the summary text.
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
        // Returning false means nothing here depends on that field, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made during this pass set fresh bits and
            // get a later pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerTrendInfoSummary = null;
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.databinding.IncludeTrendTopicBindingImpl.TrendTopicClickListener handlerShowTopicAndroidViewViewOnClickListener = null;

        // Mask 0xd covers trend, infoSummary and the full refresh; with a null trend, parseName
        // receives null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read trend.infoSummary
            handlerTrendInfoSummary = trend != null ? trend.getInfoSummary() : null;
            // read com.bravilin.utils.TextFormatUtils.parseName(trend.infoSummary)
            handlerTrendInfoSummary = com.bravilin.utils.TextFormatUtils.parseName(handlerTrendInfoSummary);
        }
        // Mask 0xa covers the handler and the full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                // The one cached listener is reused and only its handler is swapped; with a null
                // handler the local stays null, so the text view's click listener is cleared
                // below.
                if (handler != null) {
                    // read handler::showTopic
                    handlerShowTopicAndroidViewViewOnClickListener = (((mHandlerShowTopicAndroidViewViewOnClickListener == null) ? (mHandlerShowTopicAndroidViewViewOnClickListener = new com.bravilin.databinding.IncludeTrendTopicBindingImpl.TrendTopicClickListener()) : mHandlerShowTopicAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only an inflated stub has a binding to receive the handler; before inflation this
            // step is skipped.
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(78, handler);
            }
            // Each child setter queues the child's own rebind, which executeBindingsOn runs below.
            this.mboundView3.setHandler(handler);
            this.mboundView5.setHandler(handler);
            this.mboundView1.setOnClickListener(handlerShowTopicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (this.imageStub.isInflated()) {
                // The trend reaches the stub's binding under id 101, not under the 190 this
                // binding's setVariable uses.
                this.imageStub.getBinding().setVariable(101, trend);
            }
            this.mboundView3.setTrend(trend);
            this.mboundView4.setTrend(trend);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerTrendInfoSummary);
        }
        // Children run their pending bindings in this same pass, so their views update together
        // with this one.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        // getBinding is non-null only after the stub has inflated.
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class TrendTopicClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns itself for a non-null handler and null otherwise, so a null handler clears the
         * view's listener instead of leaving one with nothing to call.
         */
        public TrendTopicClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored by the latest setValue; because the listener object is
            // shared, a rebind with a new handler redirects clicks on the already wired view.
            this.value.showTopic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes the owner on to the three children; the stub's binding is not included.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): handler
        flag 2 (0x4L): trend.infoSummary
        flag 3 (0x8L): null
    flag mapping end*/
}
