/*
 * Binds a Trend and a TrendHandler onto a card layout that holds an included user header, an
 * included footer and a lazily inflated image stub. The setters store their value, raise a bit in
 * mDirtyFlags under the object lock and request a rebind. Observed Trend and User objects raise
 * narrower bits through onFieldChange. executeBindings snapshots and clears the bits, reads only
 * the Trend properties whose mask matches, pushes them into views and child bindings, and then
 * runs the children's pending bindings. Bit 0x200, set by invalidateAll, is part of every mask, so
 * a full invalidation refreshes everything.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendAlbumWithoutAvatarBindingImpl extends ItemTrendAlbumWithoutAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots feed mapBindings. The two includes sit inside the view at index 1 (the
        // LinearLayout) and land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_without_avatar", "include_footer"},
            new int[] {6, 7},
            new int[] {com.bravilin.R.layout.include_user_header_without_avatar,
                com.bravilin.R.layout.include_footer});
        // The image stub is found by its id rather than by a binding tag, so that id is mapped to
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeFooterBinding footerBinding;
    @NonNull
    private final android.widget.TextView summaryView;
    @NonNull
    private final com.bravilin.widgets.ContentTextView contentView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    private com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.ShowTrendListener showListener;
    private com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.CopyContentListener copyListener;

    /**
     * mapBindings walks the root and fills an eight-element array, indexed as in the static tables
     * above. The private constructor then unpacks that array.
     */
    public ItemTrendAlbumWithoutAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrendAlbumWithoutAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable local fields, matching the slot ids handled in
        // onFieldChange. Slot 4 is wrapped in a ViewStubProxy so the image layout can be inflated
        // later.
        super(bindingComponent, root, 3
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) bindings[6]
            );
        // Ties the stub's future binding to this parent binding.
        this.imageStub.setContainingBinding(this);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Once the view is held in a field, the tag the layout carried for mapBindings is cleared.
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.footerBinding = (com.bravilin.databinding.IncludeFooterBinding) bindings[7];
        // Registers the footer as a child binding so that it is tracked together with this one.
        setContainedBinding(this.footerBinding);
        this.summaryView = (android.widget.TextView) bindings[2];
        this.summaryView.setTag(null);
        this.contentView = (com.bravilin.widgets.ContentTextView) bindings[3];
        this.contentView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 alone instead of OR-ing, because that bit matches every mask
     * in executeBindings. Both includes are invalidated too, so they also redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        userHeader.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include has work queued. The flag check uses the same
     * lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. Any id this layout does not declare
     * returns false, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x8, which only the 0x208 masks test. A handler change therefore rewires listeners
     * and the child handlers without rereading the Trend.
     */
    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * updateRegistration(2, …) moves the property observer to the new Trend in slot 2, so its
     * later changes reach onTrendChanged. Bit 0x4 is in every mask that reads the Trend, so a new
     * Trend rereads all of its fields.
     */
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        updateRegistration(2, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field slot. Slot 0 is the Trend's User, registered in executeBindings,
     * and slot 2 is the Trend, registered in setTrend. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onHeaderChanged((com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding) object, fieldId);
            case 2 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0, meaning the whole object, raises 0x1. That bit is in the 0x205
     * mask, so the header receives the user again; other field ids are ignored.
     */
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each Trend property id to its own bit so only the dependent views refresh, while id 0
     * raises 0x4 and rebinds everything read from the Trend. For example, id 173 raises 0x10,
     * which passes the outer 0x3f5 check and the 0x214 check. Only getTime is read, and only
     * userHeader.setDate runs.
     */
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // rebinds the time
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rebinds the content
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // rebinds the comment count
            case 51: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // rebinds the top count
            case 180: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // rebinds the topped state
            case 189: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        // These defaults stand when the Trend is null: counts become 0, topped becomes false, and
        // texts, list and user stay null.
        int trendCommentCount = 0;
        int trendTopCount = 0;
        boolean trendTopped = false;
        boolean trendSummaryEmpty = false;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        android.text.Spanned trendSummaryAndroidSpanned = null;
        int trendSummaryEmptyBindingAdaptersVISIBLEViewGONE = 0;
        android.text.Spannable trendContent = null;
        java.lang.String trendTitle = null;
        com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.ShowTrendListener trendHandlerShowTrendAndroidViewViewOnClickListenerTrendHandlerNull = null;
        java.util.Date trendTime = null;
        com.bravilin.entries.User trendUser = null;
        java.lang.String trendSummary = null;
        com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.CopyContentListener trendHandlerCopyContentAndroidViewViewOnLongClickListenerTrendHandlerNull = null;

        // 0x3f5 is every bit except 0x2 and 0x8, so the Trend is not read when only the handler
        // changed.
        if ((dirtyFlags & 0x3f5L) != 0) {


            if ((dirtyFlags & 0x214L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    // Runs on every pass through this block and moves the slot 0 observer to the
                    // current user, so a change inside that user raises 0x1.
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
            // Summary, title and image list share one mask and refresh together. A null Trend
            // leaves the summary null, which TextUtils.isEmpty counts as empty, so the summary
            // view is hidden. For example, "" gives GONE, while any non-empty summary gives
            // VISIBLE.
            if ((dirtyFlags & 0x204L) != 0) {
                    if (trend != null) {
                        // read trend.summary
                        trendSummary = trend.getSummary();
                        // read trend.title
                        trendTitle = trend.getTitle();
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }


                    // read TextFormatUtils.formatAlbumStaff(trend.summary)
                    trendSummaryAndroidSpanned = com.bravilin.utils.TextFormatUtils.formatAlbumStaff(trendSummary);
                    // read TextUtils.isEmpty(trend.summary)
                    trendSummaryEmpty = android.text.TextUtils.isEmpty(trendSummary);
                if((dirtyFlags & 0x204L) != 0) {
                    if(trendSummaryEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read TextUtils.isEmpty(trend.summary) ? View.GONE : View.VISIBLE
                    trendSummaryEmptyBindingAdaptersVISIBLEViewGONE = ((trendSummaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x224L) != 0) {
                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
        }
        // The two listener objects are created once and reused. setValue returns null for a null
        // handler, so the views below get null listeners rather than ones pointing at no handler.
        if ((dirtyFlags & 0x208L) != 0) {

                if (trendHandler != null) {
                    // read trendHandler::showTrend
                    trendHandlerShowTrendAndroidViewViewOnClickListenerTrendHandlerNull = (((showListener == null) ? (showListener = new com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.ShowTrendListener()) : showListener).setValue(trendHandler));
                    // read trendHandler::copyContent
                    trendHandlerCopyContentAndroidViewViewOnLongClickListenerTrendHandlerNull = (((copyListener == null) ? (copyListener = new com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl.CopyContentListener()) : copyListener).setValue(trendHandler));
                }
        }

        if ((dirtyFlags & 0x208L) != 0) {

            // The stub's binding exists only after inflation, so the handler is handed over only
            // then. Until inflation nothing is passed here.
            if (this.imageStub.isInflated()) {          this.imageStub.getBinding().setVariable(78, trendHandler);
            }
            // The one handler is fed to the footer and header under each variable name they
            // expose.
            this.footerBinding.setTop(trendHandler);
            this.footerBinding.setComment(trendHandler);
            this.userHeader.setUserShower(trendHandler);
            this.userHeader.setOperationShower(trendHandler);
            this.summaryView.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListenerTrendHandlerNull);
            this.contentView.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListenerTrendHandlerNull);
            this.contentView.setOnLongClickListener(trendHandlerCopyContentAndroidViewViewOnLongClickListenerTrendHandlerNull);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.userHeader.setUser(trendUser);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Like the handler, the image list reaches the stub's binding only once the stub is
            // inflated.
            if (this.imageStub.isInflated()) {          this.imageStub.getBinding().setVariable(101, trendImageList);
            }
            // The summary goes in as formatted Spanned text, and its visibility is set in the same
            // step from the emptiness check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, trendSummaryAndroidSpanned);
            this.summaryView.setVisibility(trendSummaryEmptyBindingAdaptersVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, trendTitle);
        }
        // Each count has its own mask. A comment count change (0x40) therefore updates only this
        // footer value and leaves the other footer values alone.
        if ((dirtyFlags & 0x244L) != 0) {

            this.footerBinding.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.footerBinding.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.footerBinding.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, trendContent);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.userHeader.setDate(trendTime);
        }
        // Children execute their pending bindings right after receiving new values, so they redraw
        // in this same pass. The stub's binding runs only when it exists.
        executeBindingsOn(userHeader);
        executeBindingsOn(footerBinding);
        if (imageStub.getBinding() != null) {
            executeBindingsOn(imageStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        /**
         * The handler captured by the last setValue call, reused across rebinds.
         */
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returns itself only when a handler is present, so the result can go straight to
         * setOnClickListener; a null handler yields null.
         */
        public ShowTrendListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the handler's showTrend.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.showTrend(view); 
        }
    }
    /**
     * Long-click counterpart of ShowTrendListener. It returns the handler's copyContent result,
     * which tells Android whether the long click was consumed.
     */
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyContentListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            return this.value.copyContent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
