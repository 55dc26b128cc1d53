/*
 * Shows at most three images in fixed arrangements across the screen width. One image takes two
 * thirds of the width, two images sit side by side in square cells, and three put one large image
 * on the left with two stacked on the right. setAdapter trims the list to three, brings the child
 * count to the list size using wrappers cached by position, stores the list and requests layout.
 * onMeasure and onLayout both size the grid from imageUrls through getGridWidth and getGridHeight,
 * and onLayout binds each URL to its child through the adapter. onLayout does nothing while
 * imageUrls is null, so setAdapter has to run first.
 */
package com.bravilin.widgets.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;
import com.bravilin.utils.ImageLoadUtils;

import java.util.List;

/**
 * 最多显示三张图片的九宫格控件
 */
public class HotNineGridView extends NineGridView {
    /**
     * Maps each position to its wrapper. Nothing shown here clears it, so a position keeps the
     * same wrapper and click listener.
     */
    private SparseArray<NineGridViewWrapper> wrapperCache;
    /**
     * The up to three URLs currently shown; null until the first non-empty setAdapter.
     */
    private List<String> imageUrls;
    private int maxCount = 9;
    private int spacing = 3;
    private int columnCount;
    private int layoutMode = 0;
    private int cellWidth, singleHeight, rowHeight, gridGap;
    private int screenWidth;
    private NineGridAdapter adapter;
    private NineGridView.OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(Context context, NineGridView view, int index, List<String> urlList);
    }

    public HotNineGridView(Context context) {
        this(context, null);
    }

    public HotNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        int defaultSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
        // Attributes are read by index. The dp default is converted first, so spacing is in px
        // from here on.
        spacing = (int) a.getDimension(0, defaultSpacing);
        columnCount = a.getInteger(7, 3);
        maxCount = a.getInt(2, maxCount);
        a.recycle();

        wrapperCache = new SparseArray<>();
        // Read once here. Width and height come from this value, not from the measure spec.
        screenWidth = ScreenUtils.getScreenWidth();
    }

    /**
     * Called only from the first setAdapter. It stops at the first null wrapper, and setAdapter
     * still stores the new list afterwards.
     */
    private void addWrappers(int count) {
        for (int i = 0; i < count; i++) {
            NineGridViewWrapper wrapper = getWrapper(i);
            if (wrapper == null) {
                break;
            }
            addView(wrapper, generateDefaultLayoutParams());
        }
    }

    /**
     * Height depends only on the image count. With a 1080px screen, 3px spacing and no padding,
     * one image gives 403, two give 538 (square cells) and three give 719, the height of the large
     * left image. Any other count gives 0.
     */
    private int getGridHeight() {
        int height = 0;
        if (imageUrls == null || imageUrls.size() == 0) {
            return height;
        } else {
            if (imageUrls.size() == 1) {
                height = (int) (getGridWidth() * 0.66666 * 0.56f);
            }
            if (imageUrls.size() == 2) {
                height = (getGridWidth() - spacing - getPaddingLeft() - getPaddingRight()) / 2;
            }
            if (imageUrls.size() == 3) {
                height = (int) (getGridWidth() * 0.66666f);
            }
        }
        return height;
    }

    /**
     * Every non-empty list uses the full screen width; a null or empty list gives 0.
     */
    private int getGridWidth() {
        int width = 0;
        if (imageUrls == null || imageUrls.size() == 0) {
            return width;
        } else {
            if (imageUrls.size() == 1) {
                width = screenWidth;
            }
            if (imageUrls.size() == 2) {
                width = screenWidth;
            }
            if (imageUrls.size() >= 3) {
                width = screenWidth;
            }
        }
        return width;
    }

    @Override
    public NineGridViewWrapper getWrapper(int position) {
        NineGridViewWrapper wrapper;
        // Wrappers are cached by position and created in index order, so a position below the
        // cache size already exists. A click listener is attached when the wrapper is created.
        if (position < wrapperCache.size()) {
            wrapper = wrapperCache.get(position);
        } else {
            wrapper = adapter.createWrapper(getContext());
            if (wrapper != null) {
                wrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads imageUrls at click time, so it reports the list
                        // current then and ignores positions past its end.
                        if (itemClickListener != null && imageUrls != null && position < imageUrls.size()) {
                            itemClickListener.onItemClick(getContext(), HotNineGridView.this, position, imageUrls);
                        }
                    }
                });
            }
            // A null from the adapter is cached as well, so later calls for that position return
            // null without asking the adapter again.
            wrapperCache.put(position, wrapper);
        }
        return wrapper;
    }

    @Override
    public void clearImages(Context context) {
        if (getChildCount() == 0) {
            return;
        }
        if (ImageLoadUtils.isActivityDestroyed(context)) {
            return;
        }
        // Child i is the wrapper cached at position i, because wrappers are added in index order.
        for (int i = 0; i < getChildCount(); i++) {
            getWrapper(i).clearImage();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageUrls == null) return;
        // One image: a single cell two thirds of the screen wide and getGridHeight tall, starting
        // at the padding.
        if (imageUrls.size() == 1) {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(0);
            singleHeight = getGridHeight();
            int childRight = (int) (getPaddingLeft() + screenWidth * 0.66666f);
            int childBottom = getPaddingTop() + singleHeight;
            child.layout(getPaddingLeft(), getPaddingTop(), childRight, childBottom);
            if (adapter != null) {
                adapter.bindImage(child, imageUrls.get(0));
            }
        }
        if (imageUrls.size() == 2) {
            // Two images: square cells. With 1080px, 3px spacing and no padding the cell is 538,
            // so the cells span 0..538 and 541..1079.
            cellWidth = (getGridWidth() - getPaddingLeft() - getPaddingRight() - spacing) / 2;
            for (int i = 0; i < 2; i++) {
                View childV = getChildAt(i);
                // With two images rowNum is always 0, so both cells sit on the top row.
                int rowNum = i / 2;
                int columnNum = i % 2;
                int childLeft = columnNum * (cellWidth + spacing) + getPaddingLeft();
                int childTop = rowNum * (cellWidth + spacing) + getPaddingTop();
                int childRight = childLeft + cellWidth;
                int childBottom = childTop + cellWidth;
                childV.layout(childLeft, childTop, childRight, childBottom);
                if (childV instanceof NineGridViewWrapper) {
                    NineGridViewWrapper child = (NineGridViewWrapper) childV;
                    // Any URL that contains .gif after lowercasing counts as a GIF, including one
                    // followed by a query string.
                    child.setGif(imageUrls.get(i).toLowerCase().contains(".gif"));
                    if (adapter != null) {
                        adapter.bindImage(child, imageUrls.get(i));
                    }
                }
            }
        }

        if (imageUrls.size() >= 3) {
            // 左侧一张大图，右侧上下两张小图
            int mainWidth = (int) (ScreenUtils.getScreenWidth() * 0.66666f);
            // Example with a 1080px screen, 3px spacing and no padding: mainWidth is 719 and sideCellHeight is
            // 356. The top right cell spans 0..356 and the bottom right 359..719, so both end
            // level with the big image.
            int sideCellHeight = mainWidth / 2 - spacing;
            for (int i = 0; i < 3; i++) {
                NineGridViewWrapper childV = (NineGridViewWrapper) getChildAt(i);
                int childLeft = 0, childTop = 0, childRight = 0, childBottom = 0;
                if (i == 0) {
                    childLeft = getPaddingLeft();
                    childTop = getPaddingTop();
                    // The big image ends at mainWidth itself, and the right column starts one
                    // spacing after it.
                    childRight = mainWidth;
                    childBottom = childTop + getGridHeight();
                }

                if (i == 1) {
                    childLeft = spacing + mainWidth;
                    // Both right cells stretch to the screen width minus the right padding.
                    childRight = getGridWidth() - getPaddingRight();
                    childTop = getPaddingTop();
                    childBottom = childTop + sideCellHeight;
                }

                if (i == 2) {
                    childLeft = spacing + mainWidth;
                    childRight = getGridWidth() - getPaddingRight();
                    childTop = spacing + sideCellHeight;
                    childBottom = getPaddingTop() + getGridHeight();
                }
                childV.layout(childLeft, childTop, childRight, childBottom);
                childV.setGif(imageUrls.get(i).toLowerCase().contains(".gif"));
                if (adapter != null) {
                    adapter.bindImage(childV, imageUrls.get(i));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs; the size comes only from the screen width and the image
        // count.
        int allWidth = getGridWidth();
        int allHeight = getGridHeight();
        setMeasuredDimension(allWidth, allHeight);
    }

    @Override
    public void setAdapter(@NonNull NineGridAdapter adapter) {
        this.adapter = adapter;
        List<String> newUrls = adapter.getData();
        if (newUrls == null || newUrls.isEmpty()) {
            // Empty data hides the view and returns before the children or imageUrls change.
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // subList gives a view of the first three entries, and that view becomes imageUrls.
        if (newUrls.size() > 3) {
            newUrls = newUrls.subList(0, 3);
        }
        int newUrlSize = newUrls.size();
        if (imageUrls == null) {
            addWrappers(newUrlSize);
        } else {
            // Going from three URLs to one removes the two trailing children. Going from one to
            // three adds cached or new wrappers for positions 1 and 2.
            int oldUrlSize = imageUrls.size();
            if (oldUrlSize > newUrlSize) {
                removeViews(newUrlSize, oldUrlSize - newUrlSize);
            } else if (oldUrlSize < newUrlSize) {
                for (int index = oldUrlSize; index < newUrlSize; index++) {
                    NineGridViewWrapper wrapper = getWrapper(index);
                    if (wrapper == null) {
                        // A null wrapper stops the update here and leaves imageUrls at its old
                        // value.
                        return;
                    }
                    addView(wrapper, generateDefaultLayoutParams());
                }
            }
        }
        imageUrls = newUrls;
        // The new count changes getGridHeight, so measure and layout must run again; layout then
        // binds the new URLs.
        requestLayout();
    }

    @Override
    public void setOnItemClick(NineGridView.OnItemClickListener2 callback) {
        // getWrapper's click handlers read this field when clicked, so a new listener applies to
        // existing wrappers.
        itemClickListener = callback;
    }
}
