/*
 * Binds a Trend and its TrendHandler to a card with an included user header, a text content view,
 * an image block with title and summary, and an included footer with comment and top counts.
 * setTrend observes the trend in slot 1, and each pass observes trend.user in slot 0. Property
 * callbacks go through onFieldChange to one dirty bit per property, and executeBindings re-reads
 * only the values whose mask hits a set bit. The handler is wrapped in three reusable listeners
 * and passed to the included bindings, whose own bindings run at the end of each pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.handlers.TrendHandler;

public class ItemTrendHanbiBindingImpl extends ItemTrendHanbiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots. Slot 1, the LinearLayout, holds the two included layouts, and
        // their bindings land in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"include_user_header", "include_footer_new"},
            new int[] {7, 8},
            new int[] {com.bravilin.R.layout.include_user_header,
                com.bravilin.R.layout.include_footer_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Both included bindings keep their own dirty state, so this class invalidates, checks and
     * executes them along with itself.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeUserHeaderBinding mboundView7;
    @Nullable
    private final com.bravilin.databinding.IncludeFooterNewBinding mboundView8;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private com.bravilin.databinding.ItemTrendHanbiBindingImpl.ClickItemListener mTrendHandlerClickItemAndroidViewViewOnClickListener;
    /**
     * The listener objects are created on first use and kept, so later passes only swap the
     * handler inside them.
     */
    private com.bravilin.databinding.ItemTrendHanbiBindingImpl.CopyContentListener mTrendHandlerCopyContentAndroidViewViewOnLongClickListener;
    private com.bravilin.databinding.ItemTrendHanbiBindingImpl.ShowTrendListener mTrendHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemTrendHanbiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendHanbiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for trend.user and 1 for the trend.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.bravilin.databinding.IncludeUserHeaderBinding) bindings[7];
        // Registers each included binding as contained in this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.bravilin.databinding.IncludeFooterNewBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView2 = (com.bravilin.widgets.ContentTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every view and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask in executeBindings, so it forces every value to
                // be re-read. Bits 0x1 to 0x80 are 0x1 for the user, 0x2 for the whole trend, 0x4
                // for the handler and 0x8 to 0x80 for single trend properties.
                mDirtyFlags = 0x100L;
        }
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child also counts as pending for this binding.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190: id of the "trend" variable, 78: id of the "trendHandler" variable
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            // Any unknown id returns false, so the caller can tell that the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Slot 1 moves observation to the new trend. Bit 0x2 lies in every trend mask, so
        // everything except the handler block is refreshed.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // The handler is stored but not observed. Its bit 0x4 is matched only by mask 0x104, so
        // setting it re-wires the listeners and the handler passed to the children.
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the user that executeBindings registered from the trend; it is not
                // a separately set variable.
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        // Only a whole-user change is handled. Bit 0x1 makes the pass read trend.user again and
        // hand it to the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // 0 means the whole object changed, the other ids are single bindable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // Property 173 sets 0x8, which only the trend.time mask 0x10a contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // Property 52 sets 0x10, which only the content mask 0x112 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // Property 51 sets 0x20, which only the comment-count mask 0x122 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // Property 180 sets 0x40, which only the top-count mask 0x142 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // Property 189 sets 0x80, which only the topped mask 0x182 contains. Title, summary
            // and images have no property bit of their own, so only 0x2 or 0x100 refreshes them.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        java.util.Date trendTime = null;
        com.bravilin.entries.User trendUser = null;
        int trendTopCount = 0;
        boolean trendTopped = false;
        int trendCommentCount = 0;
        java.lang.String trendTitle = null;
        java.lang.String trendSummary = null;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        java.lang.String trendSummaryJavaLangStringHanBi = null;
        int trendImageListGetSize = 0;
        java.lang.String trendImageListGet0 = null;
        boolean trendImageListGetSizeSizeGreaterThan0 = false;
        java.lang.String trendImageListGet0JavaLangString200x200Jpg = null;
        int trendImageListGetSizeSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        android.text.Spannable trendTextViewContentText = null;
        com.bravilin.databinding.ItemTrendHanbiBindingImpl.ClickItemListener trendHandlerClickItemAndroidViewViewOnClickListener = null;
        com.bravilin.databinding.ItemTrendHanbiBindingImpl.CopyContentListener trendHandlerCopyContentAndroidViewViewOnLongClickListener = null;
        com.bravilin.databinding.ItemTrendHanbiBindingImpl.ShowTrendListener trendHandlerShowTrendAndroidViewViewOnClickListener = null;

        // Mask 0x1fb covers every bit except 0x4. With flags 0x4 alone, 0x4 AND 0x1fb is 0, so a
        // handler-only change skips every trend read.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0) {
                if (trend != null) {
                    // read trend.time
                    trendTime = trend.getTime();
                }
            }
            // With a null trend every value keeps its default: a null time, user, title and
            // content, zero counts and topped false.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    // Registering slot 0 again after each read moves observation to whichever user
                    // the trend now holds. A null trendUser ends observation of the old one.
                    updateRegistration(0, trendUser);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                                if (trend != null) {
                                    // read trend.topCount
                                    trendTopCount = trend.getTopCount();
                                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (trend != null) {
                    // read trend.topped
                    trendTopped = trend.isTopped();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (trend != null) {
                    // read trend.commentCount
                    trendCommentCount = trend.getCommentCount();
                }
            }
            // Worked example: an image list holding a and b gives size 2, so the image is VISIBLE
            // and its URL is a_200x200.jpg. An empty or null list gives size 0 and GONE, and the
            // null first entry becomes the text null before the suffix. A null summary likewise
            // becomes null before the fixed suffix.
            if ((dirtyFlags & 0x102L) != 0) {
                if (trend != null) {
                    // read trend.title
                    trendTitle = trend.getTitle();
                    // read trend.summary
                    trendSummary = trend.getSummary();
                    // read trend.imageList
                    trendImageList = trend.getImageList();
                }
                // read (trend.summary) + (" 汉币")
                trendSummaryJavaLangStringHanBi = (trendSummary) + (" 汉币");

                if (trendImageList != null) {
                    // read trend.imageList.size()
                    trendImageListGetSize = trendImageList.size();
                    // read trend.imageList[0], null when the list is empty
                    trendImageListGet0 = getFromList(trendImageList, 0);
                }

                // read (trend.imageList.size()) > (0)
                trendImageListGetSizeSizeGreaterThan0 = (trendImageListGetSize) > (0);
                // read (trend.imageList[0]) + ("_200x200.jpg")
                trendImageListGet0JavaLangString200x200Jpg = (trendImageListGet0) + ("_200x200.jpg");
                if((dirtyFlags & 0x102L) != 0) {
                    if(trendImageListGetSizeSizeGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (trend.imageList.size()) > (0) ? View.VISIBLE : View.GONE
                trendImageListGetSizeSizeGreaterThan0ViewVISIBLEViewGONE = ((trendImageListGetSizeSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x112L) != 0) {
                if (trend != null) {
                    // read trend.content
                    trendTextViewContentText = trend.getContent();
                }
            }
        }
        // The listeners are built only for a non-null handler. Otherwise the locals stay null and
        // the views below receive null listeners, which clears their click handling.
        if ((dirtyFlags & 0x104L) != 0 && trendHandler != null) {
            // read trendHandler::clickItem
            trendHandlerClickItemAndroidViewViewOnClickListener = (((mTrendHandlerClickItemAndroidViewViewOnClickListener == null) ? (mTrendHandlerClickItemAndroidViewViewOnClickListener = new com.bravilin.databinding.ItemTrendHanbiBindingImpl.ClickItemListener()) : mTrendHandlerClickItemAndroidViewViewOnClickListener).setHandler(trendHandler));
            // read trendHandler::copyContent
            trendHandlerCopyContentAndroidViewViewOnLongClickListener = (((mTrendHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mTrendHandlerCopyContentAndroidViewViewOnLongClickListener = new com.bravilin.databinding.ItemTrendHanbiBindingImpl.CopyContentListener()) : mTrendHandlerCopyContentAndroidViewViewOnLongClickListener).setHandler(trendHandler));
            // read trendHandler::showTrend
            trendHandlerShowTrendAndroidViewViewOnClickListener = (((mTrendHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mTrendHandlerShowTrendAndroidViewViewOnClickListener = new com.bravilin.databinding.ItemTrendHanbiBindingImpl.ShowTrendListener()) : mTrendHandlerShowTrendAndroidViewViewOnClickListener).setHandler(trendHandler));
        }
        // The header's date is refreshed by a whole-trend change, by property 173 or by a full
        // invalidation.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.mboundView7.setDate(trendTime);
        }
        // The handler goes to the header and to both footer actions. The content view gets the
        // show click and the copy long click, and mboundView3 gets the item click.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView7.setTrendHandler(trendHandler);
            this.mboundView8.setComment(trendHandler);
            this.mboundView8.setTop(trendHandler);
            this.mboundView2.setOnClickListener(trendHandlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView2.setOnLongClickListener(trendHandlerCopyContentAndroidViewViewOnLongClickListener);
            this.mboundView3.setOnClickListener(trendHandlerClickItemAndroidViewViewOnClickListener);
        }
        // The header is handed the user read above, or null when the trend has none.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView7.setUser(trendUser);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView8.setCommentCount(trendCommentCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView8.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView8.setTopped(trendTopped);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trendTextViewContentText);
        }
        // These values refresh only on a whole-trend change or a full invalidation, since no
        // single property bit reaches mask 0x102.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView4.setVisibility(trendImageListGetSizeSizeGreaterThan0ViewVISIBLEViewGONE);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, trendImageListGet0JavaLangString200x200Jpg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trendSummaryJavaLangStringHanBi);
        }
        // The children run their pending bindings now, after the values above were set on them, so
        // header and footer update in this same pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class ClickItemListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        /**
         * Returns null for a null handler, so passing the result to setOnClickListener clears the
         * listener.
         */
        public ClickItemListener setHandler(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's clickItem. The listener is attached only
            // after a non-null handler was stored.
            this.value.clickItem(arg0);
        }
    }
    public static class CopyContentListener implements android.view.View.OnLongClickListener{
        private TrendHandler value;
        public CopyContentListener setHandler(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's return value tells the view whether the long click was consumed.
            return this.value.copyContent(arg0);
        }
    }
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public ShowTrendListener setHandler(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's showTrend.
            this.value.showTrend(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
