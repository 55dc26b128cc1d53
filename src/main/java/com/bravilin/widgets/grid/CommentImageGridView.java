/*
 * Lays out comment images in rows that wrap, sizing each cell from the image's own width and
 * height rather than from a fixed grid. setAdapter stores the data source. For empty data it also
 * empties imageList and removes the children before passing the adapter to the parent. onMeasure
 * computes one Rect per image into childRects, and onLayout places the children at those Rects and
 * starts each image load. Both therefore depend on imageList and the child order matching index
 * for index.
 */
package com.bravilin.widgets.grid;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.priveno.library.load.GlideLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommentImageGridView extends SimpleNineGridView {
    /**
     * Kept here so onLayout can ask it which positions are GIFs.
     */
    private NineGridDataSource dataSource;
    /**
     * Holds one rectangle per image, in imageList order. Each onMeasure rebuilds it and onLayout
     * reads it.
     */
    private final List<Rect> childRects = new ArrayList<>();

    public CommentImageGridView(Context context) {
        this(context, null);
    }

    public CommentImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < childRects.size(); i++) {
            Rect rect = childRects.get(i);
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);

            Trend.ImagesBean image = (Trend.ImagesBean) imageList.get(i);
            child.setScaleType(ImageView.ScaleType.FIT_CENTER);
            child.setOneMode(false);
            // The wrapper never draws a count of 0, so this removes any earlier count overlay on
            // this child.
            child.setCountLabel(0, rect.width(), rect.height());
            // dataSource is stored in setAdapter before the parent receives the adapter.
            child.setGif(dataSource.isGif(i));

            GlideLoader.with(child)
                    .load(image.getImgSrc())
                    .fitCenter()
                    .placeholder(R.color.color_eeeeee)
                    .error(R.drawable.default_image_holder)
                    .into(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = Math.max(1, width - getPaddingLeft() - getPaddingRight());
        // Cells are at most 200dp wide and never wider than the space inside the padding.
        int maxTargetWidth = Math.min(SizeUtils.dp2px(200), availableWidth);
        int gap = SizeUtils.dp2px(4);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        childRects.clear();

        // 按图片比例依次排布，放不下时换行
        for (int i = 0; imageList != null && i < imageList.size(); i++) {
            Trend.ImagesBean image = (Trend.ImagesBean) imageList.get(i);
            float imageWidth = image.getWidth();
            float imageHeight = image.getHeight();
            // A missing or zero size falls back to a 200 by 200 square, which scales to a 200dp
            // cell.
            if (imageWidth <= 0 || imageHeight <= 0) {
                imageWidth = 200;
                imageHeight = 200;
            }

            // Shrinks the longer side to 200 and never enlarges. An 800 by 400 image gets scale
            // 0.25, so its cell is 200 by 100 dp.
            float scale = Math.min(1f, 200f / Math.max(imageWidth, imageHeight));
            int targetWidth = Math.max(1, SizeUtils.dp2px(imageWidth * scale));
            int targetHeight = Math.max(1, SizeUtils.dp2px(imageHeight * scale));
            if (targetWidth > maxTargetWidth) {
                float ratio = maxTargetWidth / (float) targetWidth;
                targetWidth = maxTargetWidth;
                targetHeight = Math.max(1, Math.round(targetHeight * ratio));
            }

            // Wraps only when the row already holds a cell, so the first cell of a row is placed
            // even if it fills the whole row.
            if (x > getPaddingLeft() && x + targetWidth > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }

            Rect rect = new Rect(x, y, x + targetWidth, y + targetHeight);
            childRects.add(rect);
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY));

            x += targetWidth + gap;
            rowHeight = Math.max(rowHeight, targetHeight);
        }

        // With no images the height is 0, so the view takes no vertical space.
        int height = childRects.isEmpty()
                ? 0
                : y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    public void setAdapter(NineGridDataSource adapter) {
        this.dataSource = adapter;
        // Empty data clears the list and the children here, so the next onMeasure sees no images.
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            imageList = Collections.emptyList();
            removeAllViews();
        }
        super.setAdapter(adapter);
    }
}
