/*
 * Shows image cells in a grid of square cells, or one cell sized by the image's aspect ratio when
 * a single image is shown. setAdapter must run first: it trims the data to the adapter's cap,
 * picks rows and columns, adds or removes child wrappers to match, stores imageList and requests
 * layout. onMeasure then sizes cells from imageList. onLayout places each child, sets GIF,
 * one-mode and count-label state, and asks the adapter to bind the image. Wrappers are cached per
 * position, so each click listener keeps reporting its position.
 */
package com.bravilin.widgets.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.utils.ImageLoadUtils;

import java.util.List;

public class SimpleNineGridView extends ViewGroup {
    /**
     * Single-image limits set in initAttributes: maxWidth becomes the single cell's width and
     * maxHeight caps its height.
     */
    private int maxWidth;
    private int maxHeight;
    private NineGridDataSource adapter;
    /**
     * Data currently shown, already trimmed to the adapter's cap; it stays null until the first
     * non-empty setAdapter, and onMeasure and onLayout treat null as nothing to show.
     */
    public List imageList;
    /**
     * Wrappers keyed by position; they stay cached when setAdapter removes views, so a later,
     * longer list re-adds the same instances.
     */
    private SparseArray<NineGridViewWrapper> wrapperCache;

    //---------------- BEGIN properties
    private int maxImageCount = 9;
    private int columnCount;
    private int rowCount;
    private int cellWidth;
    private int cellHeight;
    /**
     * grid items gap
     */
    private int spacing = 3;
    private int maxColumns = 3;
    /**
     * when there are no images, whether to keep a thumbnail-sized height instead of zero.
     */
    private boolean fillEmptyHeight = false;
    /**
     * when there is only one image with a known size, whether to size it by its aspect ratio
     * instead of the regular grid cell size.
     * see{@link #onMeasure(int, int)}
     */
    private boolean singleImageEnabled = true;
    //---------------- END properties
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Count of items beyond the adapter's cap, shown on the last cell; it is computed as the total
     * minus the adapter's max count.
     */
    public int hiddenCount = 0;
    private OnNineGridItemClickListener itemClickListener;

    public SimpleNineGridView(Context context) {
        super(context);
        initAttributes(context, null);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, and every path below then replaces its result through
        // setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        // With no images the width is kept and the height is zero, or thumbHeight (one-third of
        // the screen width) when fillEmptyHeight is set.
        if (imageList == null || imageList.size() == 0) {
            int height = fillEmptyHeight ? thumbHeight : 0;
            setMeasuredDimension(width, height);

            return;
        }

        if (imageList.size() == 1 && singleImageEnabled) {
            // Single-image mode requires the only element to be a Trend.ImagesBean; a zero width
            // or height falls back to the regular grid.
            Trend.ImagesBean imagesBean = (Trend.ImagesBean) imageList.get(0);
            if (imagesBean.getWidth() != 0 && imagesBean.getHeight() != 0) {
                float floatRatio = (float) imagesBean.getWidth() / imagesBean.getHeight();
                cellWidth = maxWidth;
                // Ratios are width over height. With maxWidth 600, a tall image (ratio 0.5) gets
                // 600/450*750 = 1000 and a wide one (ratio 2) gets 600/450*300 = 400. In between
                // the image's own ratio is kept: 800x1000 gives 750, capped at maxHeight.
                if (floatRatio <= 0.6f) {
                    cellHeight = (int) ((float) maxWidth / 450 * 750);
                } else if (floatRatio >= 1.2857f) {
                    cellHeight = (int) ((float) maxWidth / 450 * 300);
                } else {
                    cellHeight = (int) ((float) maxWidth / imagesBean.getWidth() * imagesBean.getHeight());
                    if (cellHeight > maxHeight) {
                        cellHeight = maxHeight;
                    }
                }
                width = cellWidth + getPaddingRight() + getPaddingRight();
                setMeasuredDimension(width, cellHeight + getPaddingTop() + getPaddingTop());
            } else {
                measureGrid(width, childWidth);
            }
        } else {
            measureGrid(width, childWidth);
        }
    }

    private void measureGrid(int width, int childWidth) {
        // Cells are square, with two gaps subtracted before dividing. For example, childWidth 900,
        // spacing 3 and 3 columns give 298, so two rows measure 298*2+3 plus padding.
        cellWidth = cellHeight = (childWidth - spacing * 2) / maxColumns;
        int height = cellHeight * rowCount + spacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        // Layouts of 1, 2 or 4 images narrow the measured width to two cells plus three gaps and
        // padding, matching the 2x2 arrangement setAdapter picks for four.
        if (imageList.size() < 3 || imageList.size() == 4) {
            width = cellWidth * 2 + spacing * 3 + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }

    public NineGridViewWrapper getWrapper(int i) {
        NineGridViewWrapper gridViewWrapper = null;
        // An index below the cache size counts as cached, which relies on positions being
        // requested in ascending order from 0, as setAdapter and reloadImages do.
        if (i < wrapperCache.size()) {
            gridViewWrapper = wrapperCache.get(i);
        } else {
            gridViewWrapper = adapter.createWrapper(getContext());
            NineGridViewWrapper finalGridViewWrapper = gridViewWrapper;
            // The listener captures position i, so a reused wrapper always reports the position it
            // was created for.
            gridViewWrapper.setOnClickListener((view) -> {
                SimpleNineGridView.this.dispatchItemClick(i, finalGridViewWrapper, view);
            });

            wrapperCache.put(i, gridViewWrapper);
        }
        return gridViewWrapper;
    }

    private void dispatchItemClick(int position, NineGridViewWrapper gridViewWrapper, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getContext(), position, gridViewWrapper);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is laid out until setAdapter has supplied both the adapter and the list.
        if (imageList == null || adapter == null) {
            return;
        }

        for (int i = 0; i < imageList.size(); i++) {
            // Children are expected to be NineGridViewWrappers in data order, as setAdapter adds
            // them.
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            // Placement is row-major: with columnCount 3, item 4 lands in row 1, column 1, offset
            // by one cell plus one gap on each axis.
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int childLeft = getPaddingLeft() + columnNum * (cellWidth + spacing);
            int childTop = getPaddingTop() + rowNum * (cellHeight + spacing);
            int childRight = childLeft + cellWidth;
            int childBottom = childTop + cellHeight;

            child.layout(childLeft, childTop, childRight, childBottom);
            child.setGif(adapter.isGif(i));
            // Only the last cell receives the hidden-count label, and only when the cap is nine.
            if (i == imageList.size() - 1) {
                if (maxImageCount == 9) {
                    child.setCountLabel(hiddenCount, childRight - childLeft, childBottom - childTop);
                }
            }

            // One-mode is set before bindImage, so adapters that read isOneMode pick the matching
            // image variant.
            if (imageList.size() == 1 && singleImageEnabled) {
                child.setOneMode(true);
            } else {
                child.setOneMode(false);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                child.setTransitionName("shareImage");
            }

            // bindImage runs again for every cell on each layout pass, not only when the data
            // changes.
            adapter.bindImage(child, imageList.get(i));
        }
    }

    public void setAdapter(@NonNull NineGridDataSource adapter) {
        this.adapter = adapter;
        List data = adapter.getData();
        // An empty or null list hides the view and leaves the children and imageList untouched.
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int allCount = data.size();
        maxImageCount = this.adapter.getMaxCount();
        hiddenCount = allCount - this.adapter.getMaxCount();
        // A non-positive cap disables trimming. For example, 12 items with cap 9 give hiddenCount
        // 3 and a 9-item sublist, hence 3 rows.
        if (maxImageCount > 0 && allCount > maxImageCount) {
            data = data.subList(0, maxImageCount);
            allCount = data.size();
        }
        // Ceiling division: 5 items over 3 columns give 1 + 1 = 2 rows.
        this.rowCount = allCount / this.maxColumns + (allCount % this.maxColumns == 0 ? 0 : 1);
        this.columnCount = this.maxColumns;

        if (this.maxColumns == 3) {
            // Four images use a 2x2 grid instead of a row of three plus one.
            if (allCount == 4) {
                rowCount = columnCount = 2;
            }
        } else {
            rowCount = allCount / this.maxColumns + (allCount % this.maxColumns == 0 ? 0 : 1);
        }

        // On first use a wrapper is added for each visible item. Later calls remove or add only
        // the difference between the old and new counts, reusing cached wrappers by position.
        if (imageList == null) {
            for (int i = 0; i < allCount; i++) {
                NineGridViewWrapper childrenWrapper = getWrapper(i);
                if (childrenWrapper == null) {
                    return;
                }
                this.addView(childrenWrapper, this.generateDefaultLayoutParams());
            }
        } else {
            int gapCount = this.imageList.size() - allCount;
            if (gapCount > 0) {
                this.removeViews(allCount, this.imageList.size() - allCount);
            } else if (gapCount < 0) {
                for (int i = this.imageList.size(); i < allCount; ++i) {
                    NineGridViewWrapper childrenWrapper = getWrapper(i);
                    if (childrenWrapper == null) {
                        return;
                    }
                    this.addView(childrenWrapper, this.generateDefaultLayoutParams());
                }
            }
        }
        // imageList is replaced only after the child count matches it, because onLayout casts
        // getChildAt for each of its positions.
        this.imageList = data;
        this.requestLayout();
    }

    /**
     * clears the images of all child wrappers, unless the activity is already destroyed
     *
     * @param context current activity context
     */
    public void reloadImages(Context context) {
        if (this.getChildCount() == 0) {
            return;
        }
        if (ImageLoadUtils.isActivityDestroyed(context)) {
            return;
        }

        for (int i = 0; i < this.getChildCount(); ++i) {
            getWrapper(i).clearImage();
        }
    }

    public void setOnItemClick(OnNineGridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SimpleNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.n1);
            // Spacing from XML is read as a dimension with a default of 3 dp converted to pixels;
            // without attributes it stays at 3 raw pixels.
            this.spacing = (int) typedArray.getDimension(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.spacing, context.getResources().getDisplayMetrics()));
            this.maxColumns = typedArray.getInteger(7, 3);
            this.maxImageCount = typedArray.getInt(2, this.maxImageCount);
            this.singleImageEnabled = typedArray.getBoolean(3, true);
            this.fillEmptyHeight = typedArray.getBoolean(4, false);
            typedArray.recycle();
        }

        // Sizes come from the screen width, not the measured width. maxWidth is two-thirds of it
        // less twice the left padding, thumbnails are one-third, and maxHeight is twice maxWidth;
        // a 1080 px screen without padding gives 719, 359 and 1438.
        maxWidth = (int) ((ScreenUtils.getScreenWidth() - getPaddingLeft() * 2) * 0.6666f);
        thumbHeight = thumbWidth = (int) (ScreenUtils.getScreenWidth() * 0.33333f);
        maxHeight = (int) (maxWidth / 0.5);
        wrapperCache = new SparseArray<>();
    }

    public interface OnNineGridItemClickListener {
        void onItemClick(Context context, int position, View view);
    }
}
