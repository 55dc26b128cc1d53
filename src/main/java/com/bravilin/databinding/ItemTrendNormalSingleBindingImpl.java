/*
 * Binds a single-content trend card. The card's text shows trend.getContent(), a long press on the
 * text calls the handler's copyContent, and an image section behind a ViewStub receives the trend
 * and handler only once the stub has been inflated. The setters and trend property changes set
 * dirty bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * updates only the affected pieces, and then runs the stub's binding if one exists.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendNormalSingleBindingImpl extends ItemTrendNormalSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stub is found by id and stored at index 2 of the mapped array; the card and the text
        // occupy indices 0 and 1.
        sViewsWithIds.put(R.id.image_stub, 2);
    }
    // views
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final TextView contentText;
    // listeners
    private ItemTrendNormalSingleBindingImpl.TrendLongClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ItemTrendNormalSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the mapped array size: the card, the text and the stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrendNormalSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        // Links the proxy back to this binding, which it relies on when the stub is inflated
        // later.
        this.imageStub.setContainingBinding(this);

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone because every mask tested in executeBindings contains it, so the
            // next pass does a full bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes numeric variable ids to the two setters; any other id returns false.
        if (190 == variableId) {
            setTrend((Trend) variable);
        } else if (78 == variableId) {
            setHandler((TrendHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Moves observation slot 0 to the new trend so a previous trend's changes stop arriving.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrendHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markTrendDirty((Trend) object, fieldId);
        }
        return false;
    }

    private boolean markTrendDirty(Trend object, int fieldId) {
        // Field id 0 is a whole-object change and behaves like a new trend; id 52 sets bit 0x4,
        // which only refreshes the text (mask 0xd); other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running mid-pass leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        Spannable trendGetContent = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;

        // For example, after setTrend the flags are 0x1: 0x1 & 0xd reads the content, 0x1 & 0x9
        // sends the trend to an inflated stub, and the 0xa and 0x8 branches are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (trend != null) {
                    // read trend.getContent()
                    trendGetContent = trend.getContent();
                }
        }
        com.bravilin.databinding.ItemTrendNormalSingleBindingImpl.TrendLongClickListener trendLongClickListenerInHandlerAndroidViewViewOnLongClickListener = null;
        if ((dirtyFlags & 0xaL) != 0) {

                // One listener instance is reused; its setHandler returns null for a null handler,
                // which removes the long-press listener from the text.
                if (handler != null) {
                    // read handler::copyContent
                    trendLongClickListenerInHandlerAndroidViewViewOnLongClickListener = (((clickListener == null) ? (clickListener = new com.bravilin.databinding.ItemTrendNormalSingleBindingImpl.TrendLongClickListener()) : clickListener).setHandler(handler));
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The stub's binding exists only after inflation, so before that the handler is not
            // forwarded by this pass.
            if (this.imageStub.isInflated()) {
                this.imageStub.getBinding().setVariable(78, handler);
            }
            this.contentText.setOnLongClickListener(trendLongClickListenerInHandlerAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (this.imageStub.isInflated()) {
                    // The stub's binding takes the trend under its own variable id, not the 190
                    // used by this binding.
                    this.imageStub.getBinding().setVariable(101, trend);
                }
        }
        // Link clicking is switched on only during a full invalidation, which the constructor
        // triggers, and is not repeated on later trend or handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.bravilin.binding.ViewBindingAdapters.setLinkClick(this.contentText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, trendGetContent);
        }
        // Once the stub has a binding, its pending work runs in this same pass.
        if (this.imageStub.getBinding() != null) {
            executeBindingsOn(this.imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class TrendLongClickListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        public TrendLongClickListener setHandler(TrendHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's result is returned as the long-press result, which tells the view
            // whether the press was consumed.
            return this.value.copyContent(arg0); 
        }
    }
    /* dirty flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): handler
        flag 2 (0x4L): trend property 52
        flag 3 (0x8L): invalidate all
    */
}
