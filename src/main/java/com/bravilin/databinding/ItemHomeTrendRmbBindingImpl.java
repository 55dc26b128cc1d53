/*
 * Binds one home-feed trend item layout to a Trend model and a TrendHandler. Setters and
 * observable change callbacks set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That method copies and clears the bits, reads only the Trend properties whose
 * bits are set, and pushes them into the root views and three included layouts (user header,
 * label, footer). The handler is wrapped in three reusable listener objects that are attached to
 * the root, the content text and the inner row. Bit 0x800, set by invalidateAll, is part of every
 * mask, so it forces every view to refresh; the included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.Date;

public class ItemHomeTrendRmbBindingImpl extends ItemHomeTrendRmbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array that mapBindings fills; the layout in slot 0 holds three
        // includes, placed in slots 7, 8 and 9 in the order of the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_header_attention", "include_huiba_label", "include_handler_footer"},
            new int[] {7, 8, 9},
            new int[] {com.bravilin.R.layout.include_user_header_attention,
                com.bravilin.R.layout.include_huiba_label,
                com.bravilin.R.layout.include_handler_footer});
        // Null means no views beyond the tagged slots and includes are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label include in slot 8, which receives the trend's huiba and the handler as its shower.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeHuibaLabelBinding mboundView8;
    /**
     * Footer include in slot 9, which receives the comment count, top count and topped flag, plus
     * the handler for reply, share and top.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeHandlerFooterBinding mboundView9;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Spacer view whose state TrendHandler.showSpace sets from the whole trend.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private ItemHomeTrendRmbBindingImpl.ClickItemListener mClickItemListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The listener holders are created on the first pass that has a non-null handler and are
     * reused after that; only the handler they wrap changes.
     */
    private ItemHomeTrendRmbBindingImpl.CopyContentListener mCopyContentCbAndroidViewViewOnLongClickListener;
    private ItemHomeTrendRmbBindingImpl.ShowTrendListener mShowTrendCbAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTrendRmbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array by slot number, creating
        // the three include bindings in slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendRmbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, which matches the four cases in
        // onFieldChange; slot 7 becomes the userHeader field of the base class.
        super(bindingComponent, root, 4
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[8];
        // setContainedBinding records this binding as the container of the include, so the include
        // is driven from this binding's rebind passes.
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.bravilin.databinding.IncludeHandlerFooterBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.userHeader);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask tested in executeBindings, so the next pass refreshes
                // every view; plain assignment drops any finer bits because they are all covered.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated on its own.
        userHeader.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the setters use; after that, each
        // include reports its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than trend and handler, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 190: trend, 78: handler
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
        // Moves the change observer from the previous trend to this one as local field 3, so later
        // property changes arrive in onChangeTrend; passing null just drops the observer.
        updateRegistration(3, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x8 is part of every trend-derived mask, so a new trend refreshes all of its
            // properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // No observer is registered for the handler, so only a call to this setter refreshes the
        // listeners, through bit 0x10.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding, so any lifecycle-aware data they
        // observe follows the same lifecycle.
        userHeader.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 user, 1 user header, 2 huiba, 3
        // trend). Returning true makes the framework schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeUserHeader((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 2 :
                return onChangeHuibaHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 3 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserHeader(com.bravilin.databinding.IncludeUserHeaderAttentionBinding userHeader, int fieldId) {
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
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only reaches the 0x809 block, which re-reads trend.user and
                        // passes it to the header.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHuibaHuiba(com.bravilin.entries.TopHuiba HuibaHuiba, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reaches the 0x80c block, which re-reads trend.huiba,
                        // re-registers it and hands it to the label include.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 means all properties changed, so it marks the whole trend with 0x8. Each other
        // id sets a bit found in just one mask below: 0x20 time, 0x40 content, 0x80 infoSummary,
        // 0x100 commentCount, 0x200 topCount, 0x400 topped. Id 88 reuses 0x4, so it refreshes the
        // huiba label. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 173: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 189: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trend trend = this.mTrend;
        TrendHandler handler = this.mHandler;
        // These defaults stay in place when trend is null, so the views are set to null, 0 or
        // false rather than left stale.
        Date trendTime = null;
        User trendUser = null;
        int trendTopCount = 0;
        TopHuiba trendHuiba = null;
        boolean trendTopped = false;
        int trendCommentCount = 0;
        String trendImageUrl = null;
        int trendImageVisibility = 0;
        Spannable trendContent = null;
        String infoSummaryTitle = null;
        String infoSummaryPrice = null;

        // 0xfed is the union of the trend-derived masks; if none of its bits are set, only the
        // handler bit 0x10 can still need work below.
        if ((dirtyFlags & 0xfedL) != 0) {
            // Each test pairs one property bit with 0x8 (new trend) and 0x800 (full refresh); for
            // example 0x828 is 0x800, 0x20 and 0x8 for the time.
            if ((dirtyFlags & 0x828L) != 0) {
                    if (trend != null) {
                        // read trend.time
                        trendTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    // Registering again on every re-read moves the observer to the current user
                    // object, so replacing trend.user stops updates from the old user; null
                    // unregisters.
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                    if (trend != null) {
                        // read trend.huiba
                        trendHuiba = trend.getHuiba();
                    }
                    // Same step for the huiba, observed as local field 2 so its changes set 0x4.
                    updateRegistration(2, trendHuiba);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }
            }
            // The image block depends only on 0x8 and 0x800; no per-property bit exists for
            // imageList, so a list change shows only when the whole trend is flagged.
            if ((dirtyFlags & 0x808L) != 0) {
                    ArrayList<String> trendImageList = null;
                    if (trend != null) {
                        // read trend.imageList
                        trendImageList = trend.getImageList();
                    }
                    int trendImageCount = 0;
                    String trendFirstImage = null;
                    if (trendImageList != null) {
                        trendImageCount = trendImageList.size();
                        // getFromList returns null instead of throwing when index 0 is out of
                        // range, so an empty list gives a null first image.
                        trendFirstImage = ViewDataBinding.getFromList(trendImageList, 0);
                    }
                    boolean trendHasImages = trendImageCount > 0;
                    // Example: the list ["abc"] gives count 1, the URL abc_200x200.jpg and
                    // VISIBLE; an empty list gives count 0, so the image view is set to GONE.
                    trendImageUrl = trendFirstImage + "_200x200.jpg";
                    if ((dirtyFlags & 0x808L) != 0) {
                        if (trendHasImages) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    trendImageVisibility = trendHasImages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x848L) != 0) {
                    if (trend != null) {
                        // read trend.content
                        trendContent = trend.getContent();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    String trendInfoSummary = null;
                    if (trend != null) {
                        // read trend.infoSummary
                        trendInfoSummary = trend.getInfoSummary();
                    }
                    // Title and price are both parsed from the same infoSummary string; the price
                    // gets the escaped character and a space in front of it.
                    infoSummaryTitle = TextFormatUtils.parseTitle(trendInfoSummary);
                    infoSummaryPrice = "\uffe5 " + TextFormatUtils.parsePrice(trendInfoSummary);
            }
        }
        ClickItemListener clickItemListener = null;
        CopyContentListener copyContentListener = null;
        ShowTrendListener showTrendListener = null;
        // Listeners are built only when the handler bit or full refresh is set and a handler
        // exists; with a null handler all three stay null, which clears the views' listeners
        // below.
        if ((dirtyFlags & 0x810L) != 0 && handler != null) {
            if (mClickItemListenerOnClickAndroidViewViewOnClickListener == null) {
                mClickItemListenerOnClickAndroidViewViewOnClickListener = new ClickItemListener();
            }
            // setValue points the reused holder at the current handler and returns the holder.
            clickItemListener = mClickItemListenerOnClickAndroidViewViewOnClickListener.setValue(handler);
            if (mCopyContentCbAndroidViewViewOnLongClickListener == null) {
                mCopyContentCbAndroidViewViewOnLongClickListener = new CopyContentListener();
            }
            copyContentListener = mCopyContentCbAndroidViewViewOnLongClickListener.setValue(handler);
            if (mShowTrendCbAndroidViewViewOnClickListener == null) {
                mShowTrendCbAndroidViewViewOnClickListener = new ShowTrendListener();
            }
            showTrendListener = mShowTrendCbAndroidViewViewOnClickListener.setValue(handler);
        }
        // batch finished
        if ((dirtyFlags & 0x810L) != 0) {
            // A root click shows the trend, a long press on the content copies it, and the inner
            // row reports clickItem; the same handler is also passed to all three includes.
            this.mboundView0.setOnClickListener(showTrendListener);
            this.mboundView8.setShower(handler);
            this.mboundView9.setReply(handler);
            this.mboundView9.setShare(handler);
            this.mboundView9.setTop(handler);
            this.mboundView1.setOnLongClickListener(copyContentListener);
            this.mboundView2.setOnClickListener(clickItemListener);
            this.userHeader.setUserShower(handler);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.mboundView8.setHuiba(trendHuiba);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.mboundView9.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mboundView9.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView9.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, trendContent);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView3.setVisibility(trendImageVisibility);
            ImageLoadUtils.loadFrescoImage(this.mboundView3, trendImageUrl);
            // showSpace receives the spacer view and the whole trend, which may be null, and runs
            // only under the image mask.
            com.bravilin.handlers.TrendHandler.showSpace(this.mboundView6, trend);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, infoSummaryTitle);
            TextViewBindingAdapter.setText(this.mboundView5, infoSummaryPrice);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            this.userHeader.setDate(trendTime);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.userHeader.setUser(trendUser);
        }
        // The includes run their pending bindings now, after their variables were set above, so
        // the whole item updates in one pass.
        executeBindingsOn(userHeader);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // Listener Stub Implementations
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to the view,
         * which clears its listener.
         */
        public ShowTrendListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this listener is attached, because a null handler produces
            // a null listener instead.
            this.value.showTrend(arg0); 
        }
    }
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public CopyContentListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's boolean decides whether the long press is consumed.
            return this.value.copyContent(arg0); 
        }
    }
    public static class ClickItemListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ClickItemListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem(arg0); 
        }
    }
}
