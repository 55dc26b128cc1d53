/*
 * Binds a trend item whose six views are all driven by expressions: the content text, a clickable
 * row, a first-image thumbnail and two texts parsed from the trend's info summary. The trend is
 * observed. A change to the whole trend, or to one of two of its fields, marks its own dirty bit,
 * so executeBindings re-reads only what that bit covers. The handler's showTrend, copyContent and
 * clickItem methods reach the views through three small listener classes, each created once and
 * then re-pointed at the current handler.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendActivitySingleBindingImpl extends ItemTrendActivitySingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no untagged id views, so mapBindings finds all six views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Listener holders are created on first use in executeBindings and reused on later rebinds, so
     * the views keep the same listener objects while the handler inside them changes.
     */
    private handlerClickItem mHandlerClickItem;
    private handlerCopyContent mHandlerCopyContent;
    private handlerShowTrend mHandlerShowTrend;
    /**
     * Bits: 0x1 trend, 0x2 handler, 0x4 trend field 52, 0x8 trend field 103, 0x10 full refresh.
     * Bits 0x20 and 0x40 are set in executeBindings to record whether the trend has images.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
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

    public ItemTrendActivitySingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrendActivitySingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the trend in slot 0 is the only observed object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x15, 0x19), so a
                // full refresh recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((Trend) variable);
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
    public void setTrend(@Nullable Trend Trend) {
        // Replaces the observed object in slot 0, so property changes on the new trend reach
        // onTrendChanged.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrendHandler Handler) {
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
                return onTrendChanged((Trend) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TrendHandler handler = mHandler;
        com.bravilin.entries.Trend trend = mTrend;
        int imageImagesSize0 = 0;
        boolean imageImagesSize00 = false;
        android.text.Spannable content = null;
        handlerShowTrend showTrendListener = null;
        java.lang.String infoUserDisplayName = null;
        java.lang.String imageImagesIndexStringCommon = null;
        java.lang.String infoAddressAndTime = null;
        handlerClickItem clickItemListener = null;
        int imageVisibility = 0;
        handlerCopyContent copyContentListener = null;
        java.util.ArrayList<java.lang.String> imageImages = null;
        java.lang.String imageImagesIndex0 = null;
        java.lang.String trendInfoSummary = null;

        // 0x12 is handler or full refresh. A null handler leaves all three listeners null, and
        // setting null clears the click and long-click listeners on the views.
        if ((dirtyFlags & 0x12L) != 0) {
                if (handler != null) {
                    // read handler::showTrend
                    showTrendListener = (((mHandlerShowTrend == null) ? (mHandlerShowTrend = new handlerShowTrend()) : mHandlerShowTrend).setValue(handler));
                    // read handler::copyContent
                    copyContentListener = (((mHandlerCopyContent == null) ? (mHandlerCopyContent = new handlerCopyContent()) : mHandlerCopyContent).setValue(handler));
                    // read handler::clickItem
                    clickItemListener = (((mHandlerClickItem == null) ? (mHandlerClickItem = new handlerClickItem()) : mHandlerClickItem).setValue(handler));
                }
        }
        // A null trend passes a null summary to both parse methods.
        if ((dirtyFlags & 0x19L) != 0) {
            if (trend != null) {
                // read trend.infoSummary
                trendInfoSummary = trend.getInfoSummary();
            }


                // read TextFormatUtils.parseDisplayName(trend.infoSummary)
                infoUserDisplayName = com.bravilin.utils.TextFormatUtils.parseDisplayName(trendInfoSummary);
                // read TextFormatUtils.parseAddress(trend.infoSummary)
                infoAddressAndTime = com.bravilin.utils.TextFormatUtils.parseAddress(trendInfoSummary);
        }
        // Image data is re-read only when the trend is replaced or everything is refreshed.
        if ((dirtyFlags & 0x11L) != 0) {
                if (trend != null) {
                    // read trend.imageList
                    imageImages = trend.getImageList();
                }
            // A null list keeps the size at 0 and the first entry at null.
            if (imageImages != null) {
                // read trend.imageList.size()
                imageImagesSize0 = imageImages.size();
                // read trend.imageList[0]
                imageImagesIndex0 = getFromList(imageImages, 0);
            }


            // read trend.imageList.size()  >  0
            imageImagesSize00 = (imageImagesSize0)  >  (0);
            // Records 0x40 for a list with images and 0x20 for an empty or null list.
            if((dirtyFlags & 0x11L) != 0) {
                if(imageImagesSize00) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // thumbnail url of the first image
                imageImagesIndexStringCommon = imageImagesIndex0 + "_200x200.jpg";

            // the image view is hidden when the trend has no images
            if(imageImagesSize00) {
                    // 0 is View.VISIBLE. Example: a list of three urls gives size 3, the view is
                    // shown, and the thumbnail url is the first entry with "_200x200.jpg"
                    // appended.
                    imageVisibility = 0;
            }
            else {
                    // 8 is View.GONE, used for an empty or null list.
                    imageVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (trend != null) {
                // read trend.content
                content = trend.getContent();
            }
        }

        // The three listeners are set together, so the content's click, its long press and the row
        // always point at the same handler.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(showTrendListener);
            this.mboundView1.setOnLongClickListener(copyContentListener);
            this.mboundView2.setOnClickListener(clickItemListener);
        }
        // The content is passed as a CharSequence, so the spans of the Spannable reach the text
        // view.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
        // Visibility is set before the load, and the thumbnail url is passed to the loader even
        // when the view is hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(imageVisibility);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView3,imageImagesIndexStringCommon);
        }
        // Name and address share mask 0x19 because both come from the same summary string.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoUserDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAddressAndTime);
        }
    }

    /**
     * Holds one handler and forwards long clicks to its copyContent. setValue returns null for a
     * null handler, so the caller installs no listener.
     */
    public static class handlerCopyContent implements android.view.View.OnLongClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public handlerCopyContent setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the handler's result as is, and true tells the view the long press was
            // consumed.
            return this.value.copyContent(arg0);
        }
    }
    /**
     * Same holder pattern for clickItem, installed as the click listener of the row layout
     * mboundView2.
     */
    public static class handlerClickItem implements View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public handlerClickItem setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItem(arg0);
        }
    }
    /**
     * Same holder pattern for showTrend, installed as the click listener of the content text
     * mboundView1.
     */
    public static class handlerShowTrend implements View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public handlerShowTrend setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTrend(arg0);
        }
    }
}
