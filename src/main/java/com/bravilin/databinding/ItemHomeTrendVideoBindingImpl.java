/*
 * Binds one trend item that shows a video cover. A Trend and a TrendHandler, given through the
 * setters or setVariable, drive the cover image, summary text, a click listener and values pushed
 * into three included layouts. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and redoes only the reads and
 * updates their masks select. updateRegistration keeps the observers on the trend, its user and
 * its huiba pointed at the current objects. The included bindings receive their values and are
 * then executed in the same pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.handlers.TrendHandler;

/**
 * Dirty bits: 0x1 is the trend's user, 0x2 the user header binding, 0x4 the huiba or trend field
 * 88, 0x8 a new or wholly changed trend, and 0x10 the handler. 0x20, 0x40, 0x80, 0x100 and 0x200
 * are trend fields 173, 103, 51, 180 and 189 in that order. 0x400 is a full invalidation.
 */
public class ItemHomeTrendVideoBindingImpl extends ItemHomeTrendVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The user header is included at the root (slot 0) into slot 5,
        // while the huiba label and footer are included inside the info layout (slot 2) into slots
        // 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header_attention"},
            new int[] {5},
            new int[] {R.layout.include_user_header_attention});
        sIncludes.setIncludes(2, 
            new String[] {"include_huiba_label", "include_handler_footer"},
            new int[] {6, 7},
            new int[] {R.layout.include_huiba_label, R.layout.include_handler_footer});
        // No views are located by id alone; every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding huibaLabel;
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding handlerFooter;
    @NonNull
    private final android.widget.TextView summaryView;
    @NonNull
    private final android.view.View spaceView;
    // listeners
    private ItemHomeTrendVideoBindingImpl.ItemClickListener itemClickListener;

    public ItemHomeTrendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3 in onFieldChange); slots 1 and 5
        // become the cover and the user header.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[5]
            );
        // Clearing the tag removes the marker mapBindings used to find the view; the same applies
        // to each bound view below.
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.huibaLabel = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[6];
        // Makes this binding the container of the include, so the include's rebind requests run
        // through this binding.
        setContainedBinding(this.huibaLabel);
        this.handlerFooter = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[7];
        setContainedBinding(this.handlerFooter);
        this.summaryView = (android.widget.TextView) bindings[3];
        this.summaryView.setTag(null);
        this.spaceView = (android.view.View) bindings[4];
        this.spaceView.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Forces a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set. Every mask tested in executeBindings contains 0x400, so this
                // one bit reruns every read and every update.
                mDirtyFlags = 0x400L;
        }
        userHeader.invalidateAll();
        huibaLabel.invalidateAll();
        handlerFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any of the three includes counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (huibaLabel.hasPendingBindings()) {
            return true;
        }
        if (handlerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 is the trend id and 78 the handler id, matching notifyPropertyChanged in the
        // setters; any other id returns false.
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
        // Re-points the trend observer (local field 3) at the new trend. Bit 0x8 is in every trend
        // read mask, so all trend properties are reread.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 lies outside the 0x7ed read mask, so a handler change rebinds only the listener
            // and the handler-taking setters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        huibaLabel.setLifecycleOwner(lifecycleOwner);
        handlerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 come from updateRegistration calls for the user, the huiba and the trend;
        // 1 is treated as the user header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderAttentionBinding UserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x4 is shared with trend field 88; either one rereads trend.huiba under mask
            // 0x40c.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the BR ids of the observed Trend properties
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 means the whole trend changed and sets 0x8, which rereads everything. The
        // other ids each set the single bit for one read; for example, 51 sets 0x80 and only the
        // comment count is reread under 0x488.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date trendGetTime = null;
        boolean alreadyTop = false;
        java.lang.String trendImageListGetImageListGet00 = null;
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.entries.TopHuiba huiba = null;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        int trendTopCount = 0;
        com.bravilin.entries.User trendGetUser = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        int trendCommentCount = 0;
        java.lang.String stringParseTitleInfoSummary = null;
        int trendImageListSize = 0;
        int coverVisibility = View.VISIBLE;
        ItemClickListener handlerClickItem = null;

        // 0x7ed covers every trend-related bit plus 0x400 and leaves out 0x10 and 0x2. With a null
        // trend, the locals keep their null, 0 or false defaults and those reach the views.
        if ((dirtyFlags & 0x7edL) != 0) {


            if ((dirtyFlags & 0x428L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        trendGetTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendGetUser = trend.getUser();
                    }
                    // This runs even for a null trend, so the user observer always tracks the user
                    // currently shown.
                    updateRegistration(0, trendGetUser);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                    if (trend != null) {
                        // read trend.huiba
                        huiba = trend.getHuiba();
                    }
                    // The huiba observer (local field 2) is re-pointed even when the trend is
                    // null.
                    updateRegistration(2, huiba);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        alreadyTop = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
            // The image list has no field bit; it is reread only for a new or wholly changed
            // trend, or on a full invalidation.
            if ((dirtyFlags & 0x408L) != 0) {
                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
                    // A null list leaves the size at 0 and the first image at null.
                    if (trendImageList != null) {
                        // read trend.imageList.size()
                        trendImageListSize = trendImageList.size();
                        // read trend.imageList[0]
                        trendImageListGetImageListGet00 = getFromList(trendImageList, 0);
                    }


                    // read trend.imageList.size() > 0
                    boolean trendImageListSizeGt0 = trendImageListSize > 0;
                // These bits are set only on the local copy and do not alter the stored flags.
                if((dirtyFlags & 0x408L) != 0) {
                    if(trendImageListSizeGt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read trend.imageList.size() > 0 ? View.VISIBLE : View.GONE
                    if (!trendImageListSizeGt0) {
                        coverVisibility = View.GONE;
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    if (trend != null) {
                        // read trend.infoSummary
                        stringParseTitleInfoSummary = trend.getInfoSummary();
                    }


                    // read TextFormatUtils.parseTitle(trend.infoSummary)
                    stringParseTitleInfoSummary = com.bravilin.utils.TextFormatUtils.parseTitle(stringParseTitleInfoSummary);
            }
        }
        // The listener is built only for a non-null handler; otherwise the root layout gets a null
        // listener, replacing any earlier one.
        if ((dirtyFlags & 0x410L) != 0) {
                if (handler != null) {
                    // read @{handler::clickItem}
                    itemClickListener = (itemClickListener == null) ? new ItemClickListener() : itemClickListener;
                    handlerClickItem = itemClickListener.setValue(handler);
                }
        }
        // Cover visibility, the first image and TrendHandler.showSpace are all refreshed together
        // whenever the image list is reread.
        if ((dirtyFlags & 0x408L) != 0) {

            this.cover.setVisibility(coverVisibility);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.cover, trendImageListGetImageListGet00);
            TrendHandler.showSpace(this.spaceView, trend);
        }
        // Everything taking the handler is updated on a handler change or a full invalidation.
        if ((dirtyFlags & 0x410L) != 0) {

            this.rootLayout.setOnClickListener(handlerClickItem);
            this.huibaLabel.setShower(handler);
            this.handlerFooter.setReply(handler);
            this.handlerFooter.setShare(handler);
            this.handlerFooter.setTop(handler);
            this.userHeader.setUserShower(handler);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.huibaLabel.setHuiba(huiba);
        }
        // Each footer value is pushed only under its own mask. A top count change (0x100) hits
        // 0x508 but not 0x488 or 0x608, so only setTopCount runs.
        if ((dirtyFlags & 0x488L) != 0) {

            this.handlerFooter.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.handlerFooter.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.handlerFooter.setTopped(alreadyTop);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // The summary view shows the output of TextFormatUtils.parseTitle, unlike the reply
            // item, which uses parseName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, stringParseTitleInfoSummary);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.userHeader.setDate(trendGetTime);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.userHeader.setUser(trendGetUser);
        }
        // The includes run last so the values set on them above reach their views within this
        // pass.
        executeBindingsOn(userHeader);
        executeBindingsOn(huibaLabel);
        executeBindingsOn(handlerFooter);
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. setValue returns null rather than this for a
         * null handler, so no listener with an empty target is attached.
         */
        private com.bravilin.handlers.TrendHandler value;
        public ItemClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to TrendHandler.clickItem.
            this.value.clickItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
