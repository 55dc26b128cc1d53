/*
 * Binds one album-style trend card by turning a Trend and a TrendHandler into summary text, a
 * click listener on the content layout, and values pushed into four included child bindings plus
 * an optional stub-inflated binding. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, re-reads only the Trend getters whose masks are hit, pushes the results, and then runs
 * each child binding's pending work. Bit 0x200 is set by invalidateAll and appears in every mask,
 * so a full invalidation refreshes every view.
 */
package com.bravilin.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;

public class ItemHuibaAlbumBindingImpl extends ItemHuibaAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the card root, 1 the content layout, 2 the summary text,
        // 3 the view stub, and 4 to 7 the included layouts registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The four includes sit inside the view at slot 1. The name, slot and layout-id arrays
        // line up position by position, so an entry must be edited in all three together.
        sIncludes.setIncludes(1, 
            new String[] {"item_simple_user_head", "include_more_content", "layout_huibas", "include_handler_footer"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_simple_user_head, R.layout.include_more_content, R.layout.layout_huibas, R.layout.include_handler_footer});
        sViewsWithIds = new SparseIntArray();
        // The image stub gets slot 3, which the private constructor wraps in a ViewStubProxy.
        sViewsWithIds.put(R.id.image_stub, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeMoreContentBinding includeMoreContent;
    @Nullable
    private final com.bravilin.databinding.LayoutHuibasBinding layoutHuibas;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding includeHandlerFooter;
    @NonNull
    private final android.widget.TextView summaryText;
    // listeners
    private TrendClickListener trendListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x200.
     * Bits in use: 0x1 user change, 0x2 user head change, 0x4 trend, 0x8 handler, 0x10 to 0x100
     * single trend field changes, 0x200 everything.
     */
    private long mDirtyFlags = -1L;

    public ItemHuibaAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHuibaAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 the trend's user, 1 the user head binding and 2 the
        // trend itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[3])
            , (com.bravilin.databinding.ItemSimpleUserHeadBinding) bindings[4]
            );
        // Links the stub to this binding so a binding inflated from it later belongs to this one;
        // executeBindings feeds it variables only once isInflated is true.
        this.viewStub.setContainingBinding(this);

        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includeMoreContent = (com.bravilin.databinding.IncludeMoreContentBinding) bindings[5];
        setContainedBinding(this.includeMoreContent);
        this.layoutHuibas = (com.bravilin.databinding.LayoutHuibasBinding) bindings[6];
        setContainedBinding(this.layoutHuibas);
        this.includeHandlerFooter = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[7];
        setContainedBinding(this.includeHandlerFooter);
        this.summaryText = (android.widget.TextView) bindings[2];
        this.summaryText.setTag(null);
        setContainedBinding(this.userHead);
        setRootTag(root);
        // Schedules the first full bind, so the card shows data even before any variable is set
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x200 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, since their own bindings are executed at the end of this
        // binding's executeBindings.
        userHead.invalidateAll();
        includeMoreContent.invalidateAll();
        layoutHuibas.invalidateAll();
        includeHandlerFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, then asks each child in turn;
        // pending work in any of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHead.hasPendingBindings()) {
            return true;
        }
        if (includeMoreContent.hasPendingBindings()) {
            return true;
        }
        if (layoutHuibas.hasPendingBindings()) {
            return true;
        }
        if (includeHandlerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 selects the handler and 190 the trend; any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (190 == variableId) {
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
            // 0x8 matches only the 0x208 mask, so a new handler rewires the click listener and the
            // children's handler setters but re-reads no Trend field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Observes the new trend as local slot 2, so its property changes arrive in onChangeTrend.
        updateRegistration(2, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x4 is contained in every trend mask, so replacing the trend re-reads all its
            // getters and repushes trend, counts, topped flag, date, user and summary.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include so any lifecycle-aware observers in them follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userHead.setLifecycleOwner(lifecycleOwner);
        includeMoreContent.setLifecycleOwner(lifecycleOwner);
        layoutHuibas.setLifecycleOwner(lifecycleOwner);
        includeHandlerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot returns
        // false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHead((com.bravilin.databinding.ItemSimpleUserHeadBinding) object, fieldId);
            case 2 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User user, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // 0x1 is part of 0x205, so only trend.getUser() is re-read and the user head's
                    // user is pushed again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeUserHead(com.bravilin.databinding.ItemSimpleUserHeadBinding userHead, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend trend, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports the whole trend as changed and is handled like setTrend, with
            // 0x4.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Each other id dirties one bit: 173 sets 0x10 (getTime), 103 sets 0x20 (summary), 51
            // sets 0x40 (comment count), 180 sets 0x80 (top count) and 189 sets 0x100 (topped).
            // For example, id 51 gives 0x40, which hits only the 0x3f5 guard and 0x244, so the
            // next pass calls just getCommentCount and setCommentCount.
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 189: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Field ids not listed above are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a bit set while this pass runs survives for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendHandler trendHandler = this.mTrendHandler;
        Trend trend = this.mTrend;
        TrendClickListener trendListenerHandler = null;

        // A listener is built only when the handler or everything is dirty and a handler exists;
        // otherwise trendListenerHandler stays null and the content layout's click listener is
        // cleared below.
        if (((dirtyFlags & 0x208L) != 0) && (trendHandler != null)) {
            // read trendListener
            TrendClickListener listener = this.trendListener;
            // A single listener instance is kept and reused across passes, and only its target is
            // swapped by setValue.
            if (listener == null) {
                listener = new TrendClickListener();
                this.trendListener = listener;
            }
            trendListenerHandler = listener.setValue(trendHandler);
        }
        int trendCommentCount = 0;
        int trendTopCount = 0;
        Date trendTime = null;
        User trendUser = null;
        Spanned trendSummaryText = null;
        int trendSummaryVisibility = 0;
        boolean trendTopped = false;
        // 0x3f5 is the union of all trend-related bits, so this block is skipped when only the
        // handler changed.
        if ((dirtyFlags & 0x3f5L) != 0) {
            if ((dirtyFlags & 0x214L) != 0 && trend != null) {
                // read trend.time
                trendTime = trend.getTime();
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (trend != null) {
                    // read trend.user
                    trendUser = trend.getUser();
                }
                // Points the observation of slot 0 at the user just read, so later changes on that
                // user come back as bit 0x1.
                updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x284L) != 0 && trend != null) {
                // read trend.topCount
                trendTopCount = trend.getTopCount();
            }
            long summaryFlags = dirtyFlags & 0x224L;
            if (summaryFlags != 0) {
                String trendSummary = null;
                if (trend != null) {
                    // read trend.summary
                    trendSummary = trend.getInfoSummary();
                }
                // A null or empty summary hides the text view with GONE; any non-empty summary
                // shows it.
                boolean trendSummaryEmpty = TextUtils.isEmpty(trendSummary);
                trendSummaryText = TextFormatUtils.formatAlbumStaff(trendSummary);
                // marks which branch of the empty check was taken
                if (summaryFlags != 0) {
                    dirtyFlags |= trendSummaryEmpty ? 0x800L : 0x400L;
                }
                trendSummaryVisibility = trendSummaryEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x304L) != 0 && trend != null) {
                // read trend.topped
                trendTopped = trend.isTopped();
            }
            if ((dirtyFlags & 0x244L) != 0 && trend != null) {
                // read trend.commentCount
                trendCommentCount = trend.getCommentCount();
            }
        }
        // Handler values are pushed only on 0x8 or 0x200, and the stub's binding receives one only
        // if the stub has already been inflated.
        if ((dirtyFlags & 0x208L) != 0) {
            if (viewStub.isInflated()) {
                viewStub.getBinding().setVariable(78, trendHandler);
            }
            this.contentLayout.setOnClickListener(trendListenerHandler);
            this.includeMoreContent.setHandler(trendHandler);
            this.includeHandlerFooter.setReply(trendHandler);
            this.includeHandlerFooter.setShare(trendHandler);
            this.includeHandlerFooter.setTop(trendHandler);
            this.userHead.setHandler(trendHandler);
        }
        // A new trend or a full refresh passes the trend object itself to the includes that read
        // from it directly.
        if ((dirtyFlags & 0x204L) != 0) {
            if (viewStub.isInflated()) {
                viewStub.getBinding().setVariable(101, trend);
            }
            this.includeMoreContent.setTrend(trend);
            this.layoutHuibas.setTrend(trend);
        }
        // Each footer value is pushed only when its own bit, the trend bit or 0x200 is set;
        // otherwise the footer keeps what it was last given.
        if ((dirtyFlags & 0x244L) != 0) {
            this.includeHandlerFooter.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.includeHandlerFooter.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.includeHandlerFooter.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, trendSummaryText);
            this.summaryText.setVisibility(trendSummaryVisibility);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.userHead.setDate(trendTime);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.userHead.setUser(trendUser);
        }

        // Children run last so the values just set on them are bound in this same pass; the stub's
        // binding exists only after inflation.
        executeBindingsOn(userHead);
        executeBindingsOn(includeMoreContent);
        executeBindingsOn(layoutHuibas);
        executeBindingsOn(includeHandlerFooter);
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // Listener Stub Implementations

    public static class TrendClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that the reused click listener forwards to.
         */
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener receives null and clicks are
         * disabled rather than routed to nothing.
         */
        public TrendClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this; 
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls showTrend on the handler stored by the latest setValue, passing the clicked
            // view.
            this.value.showTrend(arg0); 
        }
    }

}
