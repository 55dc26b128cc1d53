/*
 * Binds the single-trend card: content text, a clickable inner layout, an image, summary text and
 * price text inside a CardView. Only the trend is observed, in local slot 0. Setters and its
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the matching views. The handler reaches the views through
 * three reused listener stubs, and the content text gets both a click and a long-click listener.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.ContentTextView;

public class ItemTrendRmbSingleBindingImpl extends ItemTrendRmbSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views bound by id alone. mapBindings finds all six views by
        // position.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ContentTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final TextView priceText;
    // variables
    private ItemTrendRmbSingleBindingImpl.ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;
    private ItemTrendRmbSingleBindingImpl.CopyContentListener mHandlerCopyContentAndroidViewViewOnLongClickListener;
    private ItemTrendRmbSingleBindingImpl.ShowTrendListener mHandlerShowTrendAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 trend, 0x2 handler, 0x4 content, 0x8 info summary, 0x10 full refresh. The
     * value -1 marks every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemTrendRmbSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrendRmbSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setTrend uses it for the trend.
        super(bindingComponent, root, 1);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        // The tags only located views while mapping. setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only the local flags decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the trend and handler ids are accepted. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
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
        // Moves the observer to the new trend in slot 0. 0x1 is in every trend mask, so images,
        // content and summary are all reread.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // The handler is not observed. Only this setter marks 0x2.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Field id 0 is a whole-trend change and maps to 0x1, like a new trend. For example, an
        // infoSummary change (103) sets only 0x8, so only masks 0x1d and 0x19 match and only the
        // summary and price text are recomputed. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info summary
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        java.util.ArrayList<java.lang.String> trendImageList = null;
        int trendImageListSize = 0;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        int trendImageListSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        java.lang.String trendImageListZero = null;
        Spannable trendContent = null;
        java.lang.String priceText2PriceTxt = null;
        boolean trendImageListSizeGreaterThan0 = false;
        java.lang.String trendInfoSummary = null;
        java.lang.String summaryTxtPriceTxt = null;
        java.lang.String trendImageListSizeGreaterThan0Str = null;
        ItemTrendRmbSingleBindingImpl.ClickItemListener handlerClickItem = null;
        ItemTrendRmbSingleBindingImpl.CopyContentListener handlerCopyContent = null;
        ItemTrendRmbSingleBindingImpl.ShowTrendListener handlerShowTrend = null;

        // 0x1d joins every trend-derived mask (0x10, 0x8, 0x4, 0x1). A change to the handler alone
        // skips all trend reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                        if (trend != null) {
                            // read trend.imageList
                            trendImageList = trend.getImageList();
                        }


                        // A null list keeps the size at 0 and the first entry null. For example,
                        // ["a"] gives size 1, VISIBLE, and the path "a_200x200.jpg".
                        if (trendImageList != null) {
                            // read trend.imageList.size
                            trendImageListSize = trendImageList.size();
                            // read trend.imageList[0]
                            trendImageListZero = androidx.databinding.ViewDataBinding.getFromList(trendImageList, 0);
                        }
                        // read (trend.imageList.size) > (0)
                        trendImageListSizeGreaterThan0 = (trendImageListSize) > (0);
                    // The branch bits 0x40 and 0x20 go only into the local copy, never into
                    // mDirtyFlags. They record which side of the VISIBLE-or-GONE choice was taken,
                    // and GONE also frees the image's layout space.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(trendImageListSizeGreaterThan0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read (trend.imageList.size) > (0) ? View.VISIBLE : View.GONE
                    trendImageListSizeGreaterThan0ViewVISIBLEViewGONE = ((trendImageListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (trend.imageList[0]) + ("_200x200.jpg")
                        trendImageListSizeGreaterThan0Str = (trendImageListZero) + ("_200x200.jpg");
                }


                if ((dirtyFlags & 0x15L) != 0) {

                        if (trend != null) {
                            // read trend.content
                            trendContent = trend.getContent();
                        }
                }


                // The summary and price texts both come from the info summary string. The price
                // text adds a fixed sign and a space in front of the parsePrice result.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (trend != null) {
                            // read trend.infoSummary
                            trendInfoSummary = trend.getInfoSummary();
                        }


                        summaryTxtPriceTxt = TextFormatUtils.parseNickName(trendInfoSummary);
                        priceText2PriceTxt = ("\uffe5 ") + (TextFormatUtils.parsePrice(trendInfoSummary));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null handler all three listeners stay null. The views below then get null
                // listeners, which removes their click handling.
                if (handler != null) {
                    // read handler::showTrend
                    handlerShowTrend = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ItemTrendRmbSingleBindingImpl.ShowTrendListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(handler));


                    handlerCopyContent = (((mHandlerCopyContentAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyContentAndroidViewViewOnLongClickListener = new ItemTrendRmbSingleBindingImpl.CopyContentListener()) : mHandlerCopyContentAndroidViewViewOnLongClickListener).setValue(handler));


                    handlerClickItem = (((mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new ItemTrendRmbSingleBindingImpl.ClickItemListener()) : mHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The content text carries both showTrend on click and copyContent on long press. The
            // inner layout gets clickItem, and the card itself gets no listener.
            this.mboundView1.setOnClickListener(handlerShowTrend);
            this.mboundView1.setOnLongClickListener(handlerCopyContent);
            this.mboundView2.setOnClickListener(handlerClickItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, trendContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The visibility is applied as an int, and the image is loaded through ImageLoadUtils
            // from the path built under the same 0x11 mask.
            this.image.setVisibility(trendImageListSizeGreaterThan0ViewVISIBLEViewGONE);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.image, trendImageListSizeGreaterThan0Str);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, summaryTxtPriceTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText2PriceTxt);
        }
    }
    // Listener Stub Implementations
    public static class ShowTrendListener implements android.view.View.OnClickListener{
        /**
         * onClick calls the handler without a null check. setValue returns null for a null
         * handler, so the stub reaches a view only while it holds one.
         */
        private com.bravilin.handlers.TrendHandler value;
        public ShowTrendListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
            // Returns the handler's result, which tells the view whether the long press was
            // consumed.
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
