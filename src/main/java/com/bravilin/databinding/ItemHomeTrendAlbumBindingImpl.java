/*
 * Binds one album-style trend card. It copies fields of a Trend into a summary TextView, a spacer
 * view, four included sub-bindings and an optional view stub, and it wires a TrendHandler into a
 * click listener and into the includes. Setters and property callbacks record each change as a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Bit 0x8 stands for the whole trend, 0x10 for the
 * handler and 0x400 for a full refresh, so a change to one Trend property touches only its own
 * views.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.utils.TextFormatUtils;

/**
 * Layout slots are 0 card root, 1 container, 2 summary, 3 image stub, 4 spacer, 5 user header
 * include, 6 more-content include, 7 label include and 8 footer include. The constructor casts
 * each slot by these indexes, so the layout and these numbers must change together.
 */
public class ItemHomeTrendAlbumBindingImpl extends ItemHomeTrendAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The four includes below sit inside the container at slot 1
        // and land in slots 5 to 8 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_attention", "include_more_content", "include_huiba_label", "include_handler_footer"},
            new int[] {5, 6, 7, 8},
            new int[] {com.bravilin.R.layout.include_user_header_attention,
                com.bravilin.R.layout.include_more_content,
                com.bravilin.R.layout.include_huiba_label,
                com.bravilin.R.layout.include_handler_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub is found by its view id and stored in slot 3, where the constructor wraps it in
        // a ViewStubProxy.
        sViewsWithIds.put(com.bravilin.R.id.image_stub, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final com.bravilin.databinding.IncludeMoreContentBinding includeMoreContent;
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding includeHuibaLabel;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding includeHandlerFooter;
    @NonNull
    private final android.widget.TextView summary;
    @NonNull
    private final android.view.View space;
    // listeners
    private AlbumClickListener clickListener;

    public ItemHomeTrendAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-entry array using sIncludes and
        // sViewsWithIds. The private constructor then reads every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local slots: 0 user, 1 user header, 2 label entity and
        // 3 trend, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[5]
            );
        // Ties the stub's binding, once it is inflated, back to this binding as its parent.
        this.viewStub.setContainingBinding(this);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Tags were used only to find views during mapping, so they are cleared once the view is
        // captured.
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.includeMoreContent = (com.bravilin.databinding.IncludeMoreContentBinding) bindings[6];
        // Registering each include makes its rebind requests go through this binding.
        setContainedBinding(this.includeMoreContent);
        this.includeHuibaLabel = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[7];
        setContainedBinding(this.includeHuibaLabel);
        this.includeHandlerFooter = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[8];
        setContainedBinding(this.includeHandlerFooter);
        this.summary = (android.widget.TextView) bindings[2];
        this.summary.setTag(null);
        this.space = (android.view.View) bindings[4];
        this.space.setTag(null);
        setContainedBinding(this.userHeaderBinding);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so the first pass fills every view.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own dirty bits, so each one is reset separately.
        userHeaderBinding.invalidateAll();
        includeMoreContent.invalidateAll();
        includeHuibaLabel.invalidateAll();
        includeHandlerFooter.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has unprocessed bits or any include still has work;
            // the first hit returns early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (includeMoreContent.hasPendingBindings()) {
            return true;
        }
        if (includeHuibaLabel.hasPendingBindings()) {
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
        // 78 is the variable id for the handler and 190 for the trend. Any other id is reported as
        // not handled by returning false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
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
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 marks the handler, so the click listener and the include setters refresh on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Slot 3 now observes the new trend, so its property notifications reach onTrendChanged,
        // and the previous trend in that slot stops being observed.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Every trend-derived mask in executeBindings contains 0x8, so this bit re-reads all
            // trend properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include so that they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userHeaderBinding.setLifecycleOwner(lifecycleOwner);
        includeMoreContent.setLifecycleOwner(lifecycleOwner);
        includeHuibaLabel.setLifecycleOwner(lifecycleOwner);
        includeHandlerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the notifying object was registered under. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onUserHeaderChanged((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onTopHuibaChanged((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onTrendChanged((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // fieldId 0 means every property changed, so the whole user is marked dirty. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserHeaderChanged(com.bravilin.databinding.IncludeUserHeaderAttentionBinding UserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopHuibaChanged(com.bravilin.entries.TopHuiba TopHuiba, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 reports the entire trend and the other ids report single properties. Each sets one
     * bit that executeBindings tests; for example, 173 sets 0x20, which matches only mask 0x428
     * and refreshes just the header date.
     */
    private boolean onTrendChanged(com.bravilin.entries.Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // This property shares the label entity's bit 0x4, so it re-reads trend.getHuiba() and
            // refreshes the label include.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topCount = 0;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        java.lang.String trendUrl = null;
        java.util.ArrayList<java.lang.String> imageList = null;
        com.bravilin.entries.Trend trend = mTrend;
        AlbumClickListener androidViewViewOnClickListenerHandler = null;
        java.util.Date time = null;
        com.bravilin.entries.TopHuiba trendHuiba = null;
        com.bravilin.entries.User user = null;
        boolean topped = false;
        int commentCount = 0;
        int descriptionViewVISIBLEViewGONE = 0;
        android.text.Spanned descriptionTextFormatUtilsFormatAlbumStaffDescription = null;

        // Mask 0x410 means the handler changed or a full refresh is due. With a null handler the
        // listener stays null and the container's click listener is removed. Otherwise the single
        // cached AlbumClickListener is reused with the new handler.
        if ((dirtyFlags & 0x410L) != 0) {
            if (handler != null) {
                // read TrendHandler::showTrend
                androidViewViewOnClickListenerHandler = (((clickListener == null) ? (clickListener = new AlbumClickListener()) : clickListener)).withHandler(handler);
            }
        }
        // 0x7ed covers every trend-derived bit plus the full refresh, that is, all bits except the
        // handler and user-header bits. Each read below also checks for a null trend and keeps the
        // defaults (null, 0, false) in that case.
        if ((dirtyFlags & 0x7edL) != 0) {


            if ((dirtyFlags & 0x428L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        time = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        user = trend.getUser();
                    }
                    // The user is registered in slot 0 even when null, which drops observation of
                    // the previous user. Its later changes set 0x1 and re-run this read.
                    updateRegistration(0, user);
            }
            if ((dirtyFlags & 0x408L) != 0) {
                    if (trend != null) {
                        // read trend.imageList
                        imageList = trend.getImageList();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        topCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                    if (trend != null) {
                        // read trend.huiba
                        trendHuiba = trend.getHuiba();
                    }
                    // Likewise, the label entity is registered in slot 2, so its changes set bit
                    // 0x4.
                    updateRegistration(2, trendHuiba);
            }
            if ((dirtyFlags & 0x448L) != 0) {
                if (trend != null) {
                    // read trend.infoSummary
                    trendUrl = trend.getInfoSummary();
                }
                // For example, a null or empty infoSummary gives GONE and hides the summary. A
                // value of "abc" gives VISIBLE and the text returned by
                // TextFormatUtils.formatAlbumStaff.
                boolean summaryEmpty = android.text.TextUtils.isEmpty(trendUrl);


                // read TextUtils.isEmpty(trend.infoSummary)
                descriptionViewVISIBLEViewGONE = (summaryEmpty) ? View.GONE : View.VISIBLE;
                // read TextFormatUtils.formatAlbumStaff(trend.infoSummary)
                descriptionTextFormatUtilsFormatAlbumStaffDescription = TextFormatUtils.formatAlbumStaff(trendUrl);
                if((dirtyFlags & 0x448L) != 0) {
                    if(summaryEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        topped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        commentCount = trend.getCommentCount();
                    }
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The stub's binding exists only after inflation, so its variables (78 for the
            // handler, 101 for the image list) are pushed only then.
            if (this.viewStub.isInflated()) {
                this.viewStub.getBinding().setVariable(78, handler);
            }
            this.container.setOnClickListener(androidViewViewOnClickListenerHandler);
            this.includeMoreContent.setHandler(handler);
            this.includeHuibaLabel.setShower(handler);
            this.includeHandlerFooter.setReply(handler);
            this.includeHandlerFooter.setTop(handler);
            this.includeHandlerFooter.setShare(handler);
            this.userHeaderBinding.setUserShower(handler);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            if (this.viewStub.isInflated()) {
                this.viewStub.getBinding().setVariable(101, imageList);
            }
            this.includeMoreContent.setTrend(trend);
            com.bravilin.handlers.TrendHandler.showSpace(this.space, trend);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.includeHuibaLabel.setHuiba(trendHuiba);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.includeHandlerFooter.setCommentCount(commentCount);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.includeHandlerFooter.setTopCount(topCount);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.includeHandlerFooter.setTopped(topped);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, descriptionTextFormatUtilsFormatAlbumStaffDescription);
            this.summary.setVisibility(descriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.userHeaderBinding.setDate(time);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.userHeaderBinding.setUser(user);
        }
        // The includes run after their variables were set above, so they draw the new values in
        // this same pass. The stub binding runs last and only if it exists.
        executeBindingsOn(userHeaderBinding);
        executeBindingsOn(includeMoreContent);
        executeBindingsOn(includeHuibaLabel);
        executeBindingsOn(includeHandlerFooter);
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
    // Listener Stub Implementations

        public static class AlbumClickListener implements android.view.View.OnClickListener{
            private com.bravilin.handlers.TrendHandler value;
            /**
             * Returns null for a null handler, so the result can go straight to setOnClickListener
             * and clear the listener.
             */
            public AlbumClickListener withHandler(com.bravilin.handlers.TrendHandler value) {
                    this.value = value;
                return  value == null? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                    // Forwards the clicked view to the handler stored by withHandler.
                    this.value.showTrend(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
