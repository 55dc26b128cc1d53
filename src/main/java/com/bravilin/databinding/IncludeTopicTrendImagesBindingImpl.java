/*
 * Shows up to nine topic thumbnails in image cells, plus a picture count label, and routes taps to
 * a TopicHandler. setImages and setHandler each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, gets each slot's thumbnail URL and visibility from
 * ImageUrlUtils and loads thumbnails through ImageLoadUtils. It also shows or hides the root, two
 * inner layouts and the count label by list size. Taps on the root go to handler.showTopic and
 * taps on any cell to handler.clickItem, through two reusable listener objects that hold the
 * current handler.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ImageUrlUtils;

import java.util.List;

public class IncludeTopicTrendImagesBindingImpl extends IncludeTopicTrendImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view carries an id without a binding expression, so mapBindings needs no id table.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView1;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView10;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView15;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView17;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView19;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView3;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.priveno.android.widget.RatioLayout mboundView8;
    @Nullable
    private ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;
    @Nullable
    private ShowTopicListener mHandlerShowTopicAndroidViewViewOnClickListener;

    public IncludeTopicTrendImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 is the root, and 1 to 21 hold the cells, the images, the inner layouts
        // and the count label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private IncludeTopicTrendImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: neither the list nor the handler is watched, so changing the
        // list in place causes no rebind and setImages must be called again.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
        );
        this.trendImage1.setTag(null);
        this.trendImage2.setTag(null);
        this.trendImage3.setTag(null);
        this.trendImage4.setTag(null);
        this.trendImage5.setTag(null);
        this.trendImage6.setTag(null);
        this.trendImage7.setTag(null);
        this.trendImage8.setTag(null);
        this.trendImage9.setTag(null);
        this.pictureCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.priveno.android.widget.RatioLayout) bindings[1];
        // The nine cells are tagged "0" to "8" in image order: bindings[1] gets "0", bindings[3]
        // gets "1", and so on up to bindings[19] with "8". Unlike the nulls set on the other
        // views, these tags stay, and each cell is the view handed to clickItem on a tap.
        this.mboundView1.setTag("0");
        this.mboundView10 = (com.priveno.android.widget.RatioLayout) bindings[10];
        this.mboundView10.setTag("4");
        this.mboundView12 = (com.priveno.android.widget.RatioLayout) bindings[12];
        this.mboundView12.setTag("5");
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.priveno.android.widget.RatioLayout) bindings[15];
        this.mboundView15.setTag("6");
        this.mboundView17 = (com.priveno.android.widget.RatioLayout) bindings[17];
        this.mboundView17.setTag("7");
        this.mboundView19 = (com.priveno.android.widget.RatioLayout) bindings[19];
        this.mboundView19.setTag("8");
        this.mboundView3 = (com.priveno.android.widget.RatioLayout) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView5 = (com.priveno.android.widget.RatioLayout) bindings[5];
        this.mboundView5.setTag("2");
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.priveno.android.widget.RatioLayout) bindings[8];
        this.mboundView8.setTag("3");
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the images, the visibilities and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 image mask and the 0x6 handler mask, so a full invalidation
            // redoes both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 78 maps to setHandler and 101 to setImages; any other id returns false.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        } else if (101 == variableId) {
            setImages((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler Handler) {
        // Bit 0x2 makes the next pass rewire every click listener with this handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setImages(@Nullable java.util.List Images) {
        // The list is kept by reference and not observed; bit 0x1 triggers a full refresh of
        // thumbnails and visibilities.
        this.mImages = Images;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during the pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List images = mImages;
        TopicHandler handler = mHandler;
        String thumbnailUrl0 = null;
        String thumbnailUrl1 = null;
        String thumbnailUrl2 = null;
        String thumbnailUrl3 = null;
        String thumbnailUrl4 = null;
        String thumbnailUrl5 = null;
        String thumbnailUrl6 = null;
        String thumbnailUrl7 = null;
        String thumbnailUrl8 = null;
        int imageVisibility0 = 0;
        int imageVisibility1 = 0;
        int imageVisibility2 = 0;
        int imageVisibility3 = 0;
        int imageVisibility4 = 0;
        int imageVisibility5 = 0;
        int imageVisibility6 = 0;
        int imageVisibility7 = 0;
        int imageVisibility8 = 0;
        String pictureCountText = null;
        int pictureCountVisibility = 0;
        int mboundView0Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView14Visibility = 0;
        ClickItemListener handlerClickItemAndroidViewViewOnClickListener = null;
        ShowTopicListener handlerShowTopicAndroidViewViewOnClickListener = null;

        // 0x5 is 0x1 or 0x4, meaning a new list or a full invalidation. A null list counts as size
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read images.size()
            int imagesSize = images != null ? images.size() : 0;

            // The order of these calls does not matter here: each result goes into its own local
            // and is applied only after all are computed.
            thumbnailUrl6 = ImageUrlUtils.getThumbnailUrl(images, 6);
            imageVisibility8 = ImageUrlUtils.getImageVisibility(images, 8);
            imageVisibility0 = ImageUrlUtils.getImageVisibility(images, 0);
            thumbnailUrl5 = ImageUrlUtils.getThumbnailUrl(images, 5);
            thumbnailUrl0 = ImageUrlUtils.getThumbnailUrl(images, 0);
            imageVisibility1 = ImageUrlUtils.getImageVisibility(images, 1);
            thumbnailUrl8 = ImageUrlUtils.getThumbnailUrl(images, 8);
            imageVisibility3 = ImageUrlUtils.getImageVisibility(images, 3);
            imageVisibility2 = ImageUrlUtils.getImageVisibility(images, 2);
            thumbnailUrl7 = ImageUrlUtils.getThumbnailUrl(images, 7);
            imageVisibility4 = ImageUrlUtils.getImageVisibility(images, 4);
            thumbnailUrl2 = ImageUrlUtils.getThumbnailUrl(images, 2);
            imageVisibility5 = ImageUrlUtils.getImageVisibility(images, 5);
            thumbnailUrl1 = ImageUrlUtils.getThumbnailUrl(images, 1);
            imageVisibility6 = ImageUrlUtils.getImageVisibility(images, 6);
            thumbnailUrl4 = ImageUrlUtils.getThumbnailUrl(images, 4);
            imageVisibility7 = ImageUrlUtils.getImageVisibility(images, 7);
            thumbnailUrl3 = ImageUrlUtils.getThumbnailUrl(images, 3);

            // read images.size() > 6
            boolean imagesSizeMoreThan6 = imagesSize > 6;
            // read images.size() > 9
            boolean imagesSizeMoreThan9 = imagesSize > 9;
            // read images.size() > 0
            boolean imagesSizeMoreThan0 = imagesSize > 0;
            // read images.size() > 3
            boolean imagesSizeMoreThan3 = imagesSize > 3;
            // read pictureCount.getResources().getString(R.string.trend_pic_count, images.size())
            pictureCountText = this.pictureCount.getResources().getString(R.string.trend_pic_count, Integer.valueOf(imagesSize));

            if ((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeMoreThan6) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeMoreThan9) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeMoreThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeMoreThan3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read images.size() > 6 ? View.VISIBLE : View.GONE
                mboundView14Visibility = ((imagesSizeMoreThan6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read images.size() > 9 ? View.VISIBLE : View.GONE
                pictureCountVisibility = ((imagesSizeMoreThan9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read images.size() > 3 ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((imagesSizeMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read images.size() > 0 ? View.VISIBLE : View.GONE
                mboundView0Visibility = ((imagesSizeMoreThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are built only for a non-null handler. With a null handler both locals stay
        // null, and the 0x6 block below sets every click listener to null.
        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
            // read handler::clickItem
            if (mHandlerClickItemAndroidViewViewOnClickListener == null) {
                // Each listener object is created once and reused; setValue swaps in the current
                // handler and returns the listener itself.
                mHandlerClickItemAndroidViewViewOnClickListener = new ClickItemListener();
            }
            handlerClickItemAndroidViewViewOnClickListener = mHandlerClickItemAndroidViewViewOnClickListener.setValue(handler);
            // read handler::showTopic
            if (mHandlerShowTopicAndroidViewViewOnClickListener == null) {
                mHandlerShowTopicAndroidViewViewOnClickListener = new ShowTopicListener();
            }
            handlerShowTopicAndroidViewViewOnClickListener = mHandlerShowTopicAndroidViewViewOnClickListener.setValue(handler);
        }
        // Example with 5 images: the root is visible (5 > 0), the layout at bindings[7] is visible
        // (5 > 3), the layout at bindings[14] is gone (5 is not > 6) and the count label is gone
        // (5 is not > 9). The visibility of each cell comes from ImageUrlUtils.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadUtils.loadFrescoImage(this.trendImage1, thumbnailUrl0);
            ImageLoadUtils.loadFrescoImage(this.trendImage2, thumbnailUrl1);
            ImageLoadUtils.loadFrescoImage(this.trendImage3, thumbnailUrl2);
            ImageLoadUtils.loadFrescoImage(this.trendImage4, thumbnailUrl3);
            ImageLoadUtils.loadFrescoImage(this.trendImage5, thumbnailUrl4);
            ImageLoadUtils.loadFrescoImage(this.trendImage6, thumbnailUrl5);
            ImageLoadUtils.loadFrescoImage(this.trendImage7, thumbnailUrl6);
            ImageLoadUtils.loadFrescoImage(this.trendImage8, thumbnailUrl7);
            ImageLoadUtils.loadFrescoImage(this.trendImage9, thumbnailUrl8);
            // The label text is set even while the label is hidden, so it is already current when
            // the size passes 9.
            TextViewBindingAdapter.setText(this.pictureCount, pictureCountText);
            this.pictureCount.setVisibility(pictureCountVisibility);
            this.mboundView0.setVisibility(mboundView0Visibility);
            this.mboundView1.setVisibility(imageVisibility0);
            this.mboundView10.setVisibility(imageVisibility4);
            this.mboundView12.setVisibility(imageVisibility5);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView15.setVisibility(imageVisibility6);
            this.mboundView17.setVisibility(imageVisibility7);
            this.mboundView19.setVisibility(imageVisibility8);
            this.mboundView3.setVisibility(imageVisibility1);
            this.mboundView5.setVisibility(imageVisibility2);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(imageVisibility3);
        }
        // Runs on 0x2 or 0x4. The root gets showTopic and each of the nine cells gets clickItem;
        // the two inner layouts get no listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(handlerShowTopicAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowTopicListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to, replaced on every setValue.
         */
        private com.bravilin.handlers.TopicHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * remove the listener.
         */
        public ShowTopicListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires value to be non-null; the binding installs this listener only after
            // setValue returned it for a non-null handler.
            this.value.showTopic(arg0); 
        }
    }
    public static class ClickItemListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TopicHandler value;
        public ClickItemListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is one of the cells, carrying its position tag.
            this.value.clickItem(arg0); 
        }
    }
    // dirty flags: 0x1 images, 0x2 handler, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
