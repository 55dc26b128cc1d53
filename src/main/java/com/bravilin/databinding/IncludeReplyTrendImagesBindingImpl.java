/*
 * Shows up to nine thumbnails in three rows of three cells, plus a count label, from an image
 * list, and sends taps on a cell to a TopicReplyTrendHandler. setImages and setHandler store their
 * value, set dirty bit 0x1 or 0x2 and request a rebind; neither variable is observed, so these
 * setters are the only triggers. executeBindings takes a snapshot of the bits. For images it gets
 * each cell's URL and visibility from ImageUrlUtils and each row's visibility from the list size.
 * For the handler it reuses one ImageClickListener on all nine cell containers.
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
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.handlers.TopicReplyTrendHandler;
import com.bravilin.utils.ImageUrlUtils;
import com.priveno.android.widget.RatioLayout;

import java.util.List;

public class IncludeReplyTrendImagesBindingImpl extends IncludeReplyTrendImagesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so all 23 views are found through their binding tags.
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

  // listeners
  private ImageClickListener mAndroidViewViewOnClickListener;

  // dirty flags: 0x1 images, 0x2 handler, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public IncludeReplyTrendImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Index 0 is the root, 1, 8 and 15 are the rows, 2, 4, 6, 9, 11, 13, 16, 18 and 20 are cell
    // containers, each image sits one index after its container, and 22 is the count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private IncludeReplyTrendImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
    // handle.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[21], (TextView) bindings[22]);
    this.image0.setTag(null);
    this.image1.setTag(null);
    this.image2.setTag(null);
    this.image3.setTag(null);
    this.image4.setTag(null);
    this.image5.setTag(null);
    this.image6.setTag(null);
    this.image7.setTag(null);
    this.image8.setTag(null);
    this.textCount.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (RatioLayout) bindings[11];
    // Each cell container keeps a string tag equal to the index of its image, from "0" to "8".
    // Because the click listener receives the container, this tag tells which cell was tapped,
    // while other views have their tags cleared.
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
    setRootTag(root);
    // Bit 0x4 lies in both the 0x5 and 0x6 masks, so the first pass binds images and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // 101 and 78 match the ids that setImages and setHandler notify with.
    if (101 == variableId) {
      setImages((List) variable);
    } else if (78 == variableId) {
      setHandler((TopicReplyTrendHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImages(@Nullable List images) {
    this.images = images;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable TopicReplyTrendHandler handler) {
    this.handler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking the snapshot and clearing under the lock means setter calls made during binding
      // schedule another pass instead of being lost.
      mDirtyFlags = 0;
    }
    List images = this.images;
    TopicReplyTrendHandler handler = this.handler;
    String countText = null;
    String imageUrl0 = null;
    String imageUrl1 = null;
    String imageUrl2 = null;
    String imageUrl3 = null;
    String imageUrl4 = null;
    String imageUrl5 = null;
    String imageUrl6 = null;
    String imageUrl7 = null;
    String imageUrl8 = null;
    int imageVisibility0 = 0;
    int imageVisibility1 = 0;
    int imageVisibility2 = 0;
    int imageVisibility3 = 0;
    int imageVisibility4 = 0;
    int imageVisibility5 = 0;
    int imageVisibility6 = 0;
    int imageVisibility7 = 0;
    int imageVisibility8 = 0;
    int countVisibility = 0;
    int firstRowVisibility = 0;
    int secondRowVisibility = 0;
    int thirdRowVisibility = 0;
    ImageClickListener clickListener = null;

    // 0x5 means images changed or everything was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null list counts as size 0: every row and the count are hidden, and the label text is
      // still built with 0.
      int imagesSize = images != null ? images.size() : 0;
      imageUrl6 = ImageUrlUtils.getThumbnailUrl(images, 6);
      imageVisibility8 = ImageUrlUtils.getImageVisibility(images, 8);
      imageVisibility0 = ImageUrlUtils.getImageVisibility(images, 0);
      imageUrl5 = ImageUrlUtils.getThumbnailUrl(images, 5);
      imageUrl0 = ImageUrlUtils.getThumbnailUrl(images, 0);
      imageVisibility1 = ImageUrlUtils.getImageVisibility(images, 1);
      imageUrl8 = ImageUrlUtils.getThumbnailUrl(images, 8);
      imageVisibility3 = ImageUrlUtils.getImageVisibility(images, 3);
      imageVisibility2 = ImageUrlUtils.getImageVisibility(images, 2);
      imageUrl7 = ImageUrlUtils.getThumbnailUrl(images, 7);
      imageVisibility4 = ImageUrlUtils.getImageVisibility(images, 4);
      imageUrl2 = ImageUrlUtils.getThumbnailUrl(images, 2);
      imageVisibility5 = ImageUrlUtils.getImageVisibility(images, 5);
      imageUrl1 = ImageUrlUtils.getThumbnailUrl(images, 1);
      imageVisibility6 = ImageUrlUtils.getImageVisibility(images, 6);
      imageUrl4 = ImageUrlUtils.getThumbnailUrl(images, 4);
      imageVisibility7 = ImageUrlUtils.getImageVisibility(images, 7);
      imageUrl3 = ImageUrlUtils.getThumbnailUrl(images, 3);
      // Thresholds by size: rows 1, 2 and 3 appear above 0, 3 and 6 images. For example, 7 images
      // shows all three rows and hides the count, which needs more than 9.
      boolean showThirdRow = imagesSize > 6;
      boolean showCount = imagesSize > 9;
      boolean showFirstRow = imagesSize > 0;
      boolean showSecondRow = imagesSize > 3;
      // Formats trend_pic_count with the size even when the label ends up hidden.
      countText = textCount.getResources().getString(R.string.trend_pic_count, Integer.valueOf(imagesSize));
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showThirdRow ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showCount ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showFirstRow ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= showSecondRow ? 0x400L : 0x200L;
      }
      countVisibility = showCount ? View.VISIBLE : View.GONE;
      firstRowVisibility = showFirstRow ? View.VISIBLE : View.GONE;
      thirdRowVisibility = showThirdRow ? View.VISIBLE : View.GONE;
      secondRowVisibility = showSecondRow ? View.VISIBLE : View.GONE;
    }
    // With a null handler, clickListener stays null and the 0x6 block below removes the listeners
    // from the cells.
    if ((dirtyFlags & 0x6L) != 0 && handler != null) {
      if (mAndroidViewViewOnClickListener == null) {
        mAndroidViewViewOnClickListener = new ImageClickListener();
      }
      // One listener instance is kept across rebinds, and setValue only swaps the handler it
      // forwards to.
      clickListener = mAndroidViewViewOnClickListener.setValue(handler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Every image is loaded on any image change, using whatever getThumbnailUrl returned for
      // that index.
      ImageBindingAdapters.loadRoundImage(this.image0, imageUrl0);
      ImageBindingAdapters.loadRoundImage(this.image1, imageUrl1);
      ImageBindingAdapters.loadRoundImage(this.image2, imageUrl2);
      ImageBindingAdapters.loadRoundImage(this.image3, imageUrl3);
      ImageBindingAdapters.loadRoundImage(this.image4, imageUrl4);
      ImageBindingAdapters.loadRoundImage(this.image5, imageUrl5);
      ImageBindingAdapters.loadRoundImage(this.image6, imageUrl6);
      ImageBindingAdapters.loadRoundImage(this.image7, imageUrl7);
      ImageBindingAdapters.loadRoundImage(this.image8, imageUrl8);
      TextViewBindingAdapter.setText(this.textCount, countText);
      this.textCount.setVisibility(countVisibility);
      // Row containers use the size thresholds, and cell containers use ImageUrlUtils' per-index
      // visibility.
      this.mboundView1.setVisibility(firstRowVisibility);
      this.mboundView11.setVisibility(imageVisibility4);
      this.mboundView13.setVisibility(imageVisibility5);
      this.mboundView15.setVisibility(thirdRowVisibility);
      this.mboundView16.setVisibility(imageVisibility6);
      this.mboundView18.setVisibility(imageVisibility7);
      this.mboundView2.setVisibility(imageVisibility0);
      this.mboundView20.setVisibility(imageVisibility8);
      this.mboundView4.setVisibility(imageVisibility1);
      this.mboundView6.setVisibility(imageVisibility2);
      this.mboundView8.setVisibility(secondRowVisibility);
      this.mboundView9.setVisibility(imageVisibility3);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Listeners go on the tagged containers rather than the ImageViews, so the view passed to
      // the handler carries the cell index.
      this.mboundView11.setOnClickListener(clickListener);
      this.mboundView13.setOnClickListener(clickListener);
      this.mboundView16.setOnClickListener(clickListener);
      this.mboundView18.setOnClickListener(clickListener);
      this.mboundView2.setOnClickListener(clickListener);
      this.mboundView20.setOnClickListener(clickListener);
      this.mboundView4.setOnClickListener(clickListener);
      this.mboundView6.setOnClickListener(clickListener);
      this.mboundView9.setOnClickListener(clickListener);
    }
  }

  /**
   * Forwards the clicked view to the handler's clickItem.
   */
  public static class ImageClickListener implements android.view.View.OnClickListener {
    private TopicReplyTrendHandler handler;

    // Returns null when no handler is set, so the views get no click listener.
    public ImageClickListener setValue(TopicReplyTrendHandler value) {
      this.handler = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // The listener reaches views only through a non-null setValue result, which needs a non-null
      // handler.
      this.handler.clickItem(view);
    }
  }
}
