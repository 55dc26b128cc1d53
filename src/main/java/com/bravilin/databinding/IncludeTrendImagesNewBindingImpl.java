/*
 * Concrete binding that keeps the nine picture cells, their three rows and the picture-count text
 * in step with the image list and the TrendHandler. Setters store the value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock and
 * redraws only the parts whose bits are set. Bit 0x1 (images) or 0x4 (full invalidate) refreshes
 * thumbnails, visibilities and the count text; bit 0x2 (handler) or 0x4 refreshes the click
 * listeners. Clicks reach the handler through two small listener stubs that are created once and
 * reused.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.ImageUrlUtils;
import com.priveno.android.widget.RatioLayout;

import java.util.List;

public class IncludeTrendImagesNewBindingImpl extends IncludeTrendImagesNewBinding {

    /**
     * With both tables null, mapBindings has no included layouts or id-only views to add and fills
     * the array from the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RatioLayout mboundView11;
    @NonNull
    private final RatioLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final RatioLayout mboundView16;
    @NonNull
    private final RatioLayout mboundView18;
    @NonNull
    private final RatioLayout mboundView2;
    @NonNull
    private final RatioLayout mboundView20;
    @NonNull
    private final RatioLayout mboundView4;
    @NonNull
    private final RatioLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final RatioLayout mboundView9;
    // variables
    private ShowTrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;
    private ClickItemListener mHandlerClickItemAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public IncludeTrendImagesNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of view slots, indexes 0 to 22, that the private constructor reads back
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeTrendImagesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because neither variable is registered for field
        // changes. picture1 to picture9 come from slots 3, 5, 7, 10, 12, 14, 17, 19 and 21, and
        // the count text comes from slot 22.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            );
        // Resets the tags that mapBindings used to find these views, so they do not keep the
        // lookup markers.
        this.picture1.setTag(null);
        this.picture2.setTag(null);
        this.picture3.setTag(null);
        this.picture4.setTag(null);
        this.picture5.setTag(null);
        this.picture6.setTag(null);
        this.picture7.setTag(null);
        this.picture8.setTag(null);
        this.picture9.setTag(null);
        this.pictureCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the tags of the image cells hold their index in the image list
        this.mboundView11 = (RatioLayout) bindings[11];
        this.mboundView11.setTag("4");
        this.mboundView13 = (RatioLayout) bindings[13];
        this.mboundView13.setTag("5");
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RatioLayout) bindings[16];
        this.mboundView16.setTag("6");
        this.mboundView18 = (RatioLayout) bindings[18];
        this.mboundView18.setTag("7");
        this.mboundView2 = (RatioLayout) bindings[2];
        // Field names follow the array slot, not the list index: mboundView2 is the cell for index
        // 0 and mboundView20 the cell for index 8.
        this.mboundView2.setTag("0");
        this.mboundView20 = (RatioLayout) bindings[20];
        this.mboundView20.setTag("8");
        this.mboundView4 = (RatioLayout) bindings[4];
        this.mboundView4.setTag("1");
        this.mboundView6 = (RatioLayout) bindings[6];
        this.mboundView6.setTag("2");
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RatioLayout) bindings[9];
        this.mboundView9.setTag("3");
        // Marks the root as belonging to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings clears the field
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setImages((List) variable);
        }
        else if (78 == variableId) {
            setHandler((TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable List Images) {
        // The field is written before the flag, so the pass that sees bit 0x1 also reads the new
        // list. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrendHandler Handler) {
        // Same order as setImages, with bit 0x2 so only the listener part of the next pass is
        // forced.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List images = mImages;
        TrendHandler handler = mHandler;
        String pictureCountText = null;
        int imagesSize = 0;
        View.OnClickListener handlerClickItemAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerShowTrendAndroidViewViewOnClickListener = null;
        String imagesThumbnailUrl0String = null;
        String imagesThumbnailUrl1String = null;
        String imagesThumbnailUrl2String = null;
        String imagesThumbnailUrl3String = null;
        String imagesThumbnailUrl4String = null;
        String imagesThumbnailUrl5String = null;
        String imagesThumbnailUrl6String = null;
        String imagesThumbnailUrl7String = null;
        String imagesThumbnailUrl8String = null;
        int imagesVisibility0 = 0;
        int imagesVisibility1 = 0;
        int imagesVisibility2 = 0;
        int imagesVisibility3 = 0;
        int imagesVisibility4 = 0;
        int imagesVisibility5 = 0;
        int imagesVisibility6 = 0;
        int imagesVisibility7 = 0;
        int imagesVisibility8 = 0;
        int imagesSizeGT0Visibility = 0;
        int imagesSizeGT3Visibility = 0;
        int imagesSizeGT6Visibility = 0;
        int imagesSizeGT9Visibility = 0;

        // Entered on an images change or a full invalidate. A null list leaves imagesSize at 0, so
        // every row and the count text become GONE. The thumbnail and visibility helpers still
        // receive the null list with each index.
        if ((dirtyFlags & 0x5L) != 0) {
                // read images.size()
                if (images != null) {
                    imagesSize = images.size();
                }
                imagesThumbnailUrl6String = ImageUrlUtils.getThumbnailUrl(images, 6);
                imagesVisibility8 = ImageUrlUtils.getImageVisibility(images, 8);
                imagesVisibility0 = ImageUrlUtils.getImageVisibility(images, 0);
                imagesThumbnailUrl5String = ImageUrlUtils.getThumbnailUrl(images, 5);
                imagesThumbnailUrl0String = ImageUrlUtils.getThumbnailUrl(images, 0);
                imagesVisibility1 = ImageUrlUtils.getImageVisibility(images, 1);
                imagesThumbnailUrl8String = ImageUrlUtils.getThumbnailUrl(images, 8);
                imagesVisibility3 = ImageUrlUtils.getImageVisibility(images, 3);
                imagesVisibility2 = ImageUrlUtils.getImageVisibility(images, 2);
                imagesThumbnailUrl7String = ImageUrlUtils.getThumbnailUrl(images, 7);
                imagesVisibility4 = ImageUrlUtils.getImageVisibility(images, 4);
                imagesThumbnailUrl2String = ImageUrlUtils.getThumbnailUrl(images, 2);
                imagesVisibility5 = ImageUrlUtils.getImageVisibility(images, 5);
                imagesThumbnailUrl1String = ImageUrlUtils.getThumbnailUrl(images, 1);
                imagesVisibility6 = ImageUrlUtils.getImageVisibility(images, 6);
                imagesThumbnailUrl4String = ImageUrlUtils.getThumbnailUrl(images, 4);
                imagesVisibility7 = ImageUrlUtils.getImageVisibility(images, 7);
                imagesThumbnailUrl3String = ImageUrlUtils.getThumbnailUrl(images, 3);
                // Each row has its own threshold. For example, seven images give true for >0, >3
                // and >6 and false for >9, so all three rows show and the count stays hidden.
                boolean imagesSizeGT6 = imagesSize > 6;
                boolean imagesSizeGT9 = imagesSize > 9;
                boolean imagesSizeGT0 = imagesSize > 0;
                boolean imagesSizeGT3 = imagesSize > 3;
                // read pictureCount.getResources()
                pictureCountText = pictureCount.getResources().getString(R.string.trend_pic_count, imagesSize);
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGT6) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGT9) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGT0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imagesSizeGT3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read images.size() > 9 ? VISIBLE : GONE
                imagesSizeGT9Visibility = imagesSizeGT9 ? View.VISIBLE : View.GONE;
                // read images.size() > 0 ? VISIBLE : GONE
                imagesSizeGT0Visibility = imagesSizeGT0 ? View.VISIBLE : View.GONE;
                // read images.size() > 6 ? VISIBLE : GONE
                imagesSizeGT6Visibility = imagesSizeGT6 ? View.VISIBLE : View.GONE;
                // read images.size() > 3 ? VISIBLE : GONE
                imagesSizeGT3Visibility = imagesSizeGT3 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler both listeners stay null, so the setOnClickListener calls
                // below clear any listeners left from an earlier handler.
                if(handler != null) {
                    // read (handler::clickItem)
                    handlerClickItemAndroidViewViewOnClickListener = (((mHandlerClickItemAndroidViewViewOnClickListener == null) ? (mHandlerClickItemAndroidViewViewOnClickListener = new ClickItemListener()) : mHandlerClickItemAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler::showTrend)
                    handlerShowTrendAndroidViewViewOnClickListener = (((mHandlerShowTrendAndroidViewViewOnClickListener == null) ? (mHandlerShowTrendAndroidViewViewOnClickListener = new ShowTrendClickListener()) : mHandlerShowTrendAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Cell i loads the thumbnail for list index i, so picture1 takes index 0 and picture9
            // takes index 8. The value passed for an index past the end of the list is whatever
            // ImageUrlUtils returns.
            ImageLoadUtils.loadFrescoImage(this.picture1, imagesThumbnailUrl0String);
            ImageLoadUtils.loadFrescoImage(this.picture2, imagesThumbnailUrl1String);
            ImageLoadUtils.loadFrescoImage(this.picture3, imagesThumbnailUrl2String);
            ImageLoadUtils.loadFrescoImage(this.picture4, imagesThumbnailUrl3String);
            ImageLoadUtils.loadFrescoImage(this.picture5, imagesThumbnailUrl4String);
            ImageLoadUtils.loadFrescoImage(this.picture6, imagesThumbnailUrl5String);
            ImageLoadUtils.loadFrescoImage(this.picture7, imagesThumbnailUrl6String);
            ImageLoadUtils.loadFrescoImage(this.picture8, imagesThumbnailUrl7String);
            ImageLoadUtils.loadFrescoImage(this.picture9, imagesThumbnailUrl8String);
            TextViewBindingAdapter.setText(this.pictureCount, pictureCountText);
            this.pictureCount.setVisibility(imagesSizeGT9Visibility);
            // Row visibility comes from the size: mboundView1 needs at least one image,
            // mboundView8 more than three and mboundView15 more than six. Each cell takes the
            // visibility that getImageVisibility returns for its tag index.
            this.mboundView1.setVisibility(imagesSizeGT0Visibility);
            this.mboundView11.setVisibility(imagesVisibility4);
            this.mboundView13.setVisibility(imagesVisibility5);
            this.mboundView15.setVisibility(imagesSizeGT6Visibility);
            this.mboundView16.setVisibility(imagesVisibility6);
            this.mboundView18.setVisibility(imagesVisibility7);
            this.mboundView2.setVisibility(imagesVisibility0);
            this.mboundView20.setVisibility(imagesVisibility8);
            this.mboundView4.setVisibility(imagesVisibility1);
            this.mboundView6.setVisibility(imagesVisibility2);
            this.mboundView8.setVisibility(imagesSizeGT3Visibility);
            this.mboundView9.setVisibility(imagesVisibility3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root gets the showTrend listener, and every cell shares the single clickItem
            // listener. clickItem receives the clicked cell, whose tag carries its list index.
            this.mboundView0.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerClickItemAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShowTrendClickListener implements View.OnClickListener{
        private TrendHandler value;
        public ShowTrendClickListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showTrend(arg0); 
        }
    }
    /**
     * Same pattern for clickItem; one instance serves all nine cells.
     */
    public static class ClickItemListener implements View.OnClickListener{
        private TrendHandler value;
        public ClickItemListener setValue(TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickItem(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): images
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): images.size() > 6 ? VISIBLE : GONE
        flag 4 (0x10L): images.size() > 6 ? VISIBLE : GONE
        flag 5 (0x20L): images.size() > 9 ? VISIBLE : GONE
        flag 6 (0x40L): images.size() > 9 ? VISIBLE : GONE
        flag 7 (0x80L): images.size() > 0 ? VISIBLE : GONE
        flag 8 (0x100L): images.size() > 0 ? VISIBLE : GONE
        flag 9 (0x200L): images.size() > 3 ? VISIBLE : GONE
        flag 10 (0x400L): images.size() > 3 ? VISIBLE : GONE
    flag mapping end*/
}
