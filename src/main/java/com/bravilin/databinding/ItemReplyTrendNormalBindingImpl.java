/*
 * Binds a reply-trend item made of a LinearLayout root that holds a ContentTextView and a
 * ViewStub, driven by a TopicReplyTrend and a TopicReplyTrendHandler. Setting either variable sets
 * a bit in mDirtyFlags and requests a rebind, and so does a whole-object change notified by the
 * observed trend. executeBindings then reads only what the set bits call for and writes the
 * trend's content and a long-click listener to the text view. Once the stub has inflated, it also
 * forwards both values to the stub's binding. Bit 0x1 tracks the trend, 0x2 the handler and 0x4 a
 * full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.handlers.TopicReplyTrendHandler;

public class ItemReplyTrendNormalBindingImpl extends ItemReplyTrendNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stub is found by id, at slot 2, while slots 0 and 1 are found by mapBindings
        // through their tags, which is why 3 slots are mapped below.
        sViewsWithIds.put(R.id.image_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    // listeners
    private CopyContentListener copyListener;

    public ItemReplyTrendNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReplyTrendNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which setTrend uses to observe the trend; the raw
        // ViewStub is wrapped in a proxy so the stub's binding can be reached after it inflates.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Links the proxy to this binding so the stub's binding can be attached to it when the
        // stub inflates.
        this.stub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own overlaps both masks 0x5 and 0x6
                // in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means executeBindings has not
            // yet consumed those changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 146 or 142 leaves state untouched and returns false, telling the
        // caller the variable does not belong to this layout.
        if (146 == variableId) {
            setTrend((com.bravilin.entries.TopicReplyTrend) variable);
        }
        else if (142 == variableId) {
            setHandler((TopicReplyTrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.TopicReplyTrend Trend) {
        // Registers the trend under local field 0 so its change notifications reach onFieldChange;
        // passing null drops the previous observation.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TopicReplyTrendHandler Handler) {
        // The handler is not observed, so the listener is rebound only by another setHandler call.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((com.bravilin.entries.TopicReplyTrend) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(com.bravilin.entries.TopicReplyTrend Trend, int fieldId) {
        // Only field id 0, a whole-object change, forces a rebind; notifications about single
        // properties return false and leave the views as they are.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopicReplyTrend trend = this.mTrend;
        TopicReplyTrendHandler handler = this.mHandler;
        java.lang.String tagContent = null;
        com.bravilin.databinding.ItemReplyTrendNormalBindingImpl.CopyContentListener handlerWidgetsDialogCopyContentAndroidViewViewOnLongClickListener = null;

        // 0x5 covers the trend bit 0x1 or the full-invalidation bit 0x4; a null trend leaves the
        // text null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (trend != null) {
                    // read trend.content
                    tagContent = trend.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When handler is null this listener stays null, and the long-click listener of
                // the text view is cleared below.
                if (handler != null) {
                    // read handler::copyContent
                    handlerWidgetsDialogCopyContentAndroidViewViewOnLongClickListener = (((copyListener == null) ? (copyListener = new CopyContentListener()) : copyListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Values reach the stub's binding only after the stub has inflated; before that both
            // forwards are skipped.
            if (this.stub.isInflated()) {
                        (this.stub.getBinding()).setVariable(78, handler);
            }
            this.mboundView1.setOnLongClickListener(handlerWidgetsDialogCopyContentAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (this.stub.isInflated()) {
                        (this.stub.getBinding()).setVariable(101, trend);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagContent);
        }
        // Runs the stub binding's pending work in the same pass, so it stays in step with this
        // binding.
        if (this.stub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        /**
         * The handler that the next long click is routed to, replaced on each bind.
         */
        private TopicReplyTrendHandler value;
        public CopyContentListener setValue(TopicReplyTrendHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnLongClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) { 
            // The handler's copyContent result becomes the flag that tells the view whether the
            // long click was consumed.
            return this.value.copyContent(view);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
