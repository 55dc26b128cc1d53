/*
 * Shows up to maxCount images in a grid of square cells, three columns by default, with four
 * images arranged two by two. setAdapter caps the list, works out rowCount and perRowCount, brings
 * the child count to the list size with wrappers cached by position, and requests layout.
 * onMeasure turns the width into a cell size and a total height. onLayout places each child by its
 * index and binds its URL through the adapter. rowCount is only set in setAdapter and onLayout
 * does nothing while imageUrls is null, so setAdapter has to come first.
 */
package com.bravilin.widgets.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;
import com.bravilin.utils.ImageLoadUtils;

import java.util.List;

public class NineGridView extends ViewGroup {
    /**
     * Wrappers are created in index order, so any position below the cache size is already
     * present.
     */
    private SparseArray<NineGridViewWrapper> wrapperCache;
    private List<String> imageUrls;
    private int maxCount = 9;
    private int spacing = 3;
    private int columnCount;
    /**
     * setAdapter sets perRowCount and rowCount; onMeasure sets cellWidth and cellHeight.
     */
    private int perRowCount, rowCount, cellWidth, cellHeight;
    private NineGridAdapter adapter;
    private OnItemClickListener2 onItemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(Context context, NineGridView view, int index, List<String> urlList);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        int defaultSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
        spacing = (int) a.getDimension(0, defaultSpacing);
        columnCount = a.getInteger(7, 3);
        maxCount = a.getInt(2, maxCount);
        a.recycle();

        wrapperCache = new SparseArray<>();
    }

    /**
     * Reports the clicked index with the adapter's full current data, not the capped imageUrls.
     */
    private void dispatchItemClick(int index, View wrapper) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getContext(), this, index, adapter.getData());
        }
    }

    public NineGridViewWrapper getWrapper(int position) {
        NineGridViewWrapper wrapper;
        if (position < wrapperCache.size()) {
            wrapper = wrapperCache.get(position);
        } else {
            wrapper = adapter.createWrapper(getContext());
            // The listener captures position, so each wrapper always reports the same index.
            wrapper.setOnClickListener((view) -> dispatchItemClick(position, view));
            wrapperCache.put(position, wrapper);
        }
        return wrapper;
    }

    public void clearImages(Context context) {
        if (getChildCount() == 0) {
            return;
        }
        if (ImageLoadUtils.isActivityDestroyed(context)) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            NineGridViewWrapper wrapper = getWrapper(i);
            wrapper.clearImage();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageUrls == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            NineGridViewWrapper child = (NineGridViewWrapper) getChildAt(i);
            // Example with 358px cells, 3px spacing, no padding and two per row: child 3 is in row
            // 1, column 1, so it spans 361..719 both across and down.
            int rowNum = i / perRowCount;
            int columnNum = i % perRowCount;
            int childLeft = columnNum * (cellWidth + spacing) + getPaddingLeft();
            int childTop = rowNum * (cellHeight + spacing) + getPaddingTop();
            int childRight = childLeft + cellWidth;
            int childBottom = childTop + cellHeight;
            child.layout(childLeft, childTop, childRight, childBottom);
            child.setGif(imageUrls.get(i).toLowerCase().contains(".gif"));
            if (adapter != null) {
                adapter.bindImage(child, imageUrls.get(i));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int allWidth = MeasureSpec.getSize(widthMeasureSpec);
        allWidth = allWidth - getPaddingLeft() - getPaddingRight();
        int allHeight = 0;
        if (imageUrls != null && imageUrls.size() > 0) {
            // Two spacings are taken out whatever the column count. At 1080px wide with no
            // padding, spacing 3 and three columns, cells are 358, so two rows need 2 * 358 + 3 =
            // 719px.
            int singleWidth = (allWidth - spacing * 2) / columnCount;
            cellWidth = singleWidth;
            cellHeight = singleWidth;
            allHeight = getPaddingTop() + getPaddingBottom() + cellHeight * rowCount + spacing * (rowCount - 1);
        }
        // The measured width is always the screen width, whatever the spec says.
        setMeasuredDimension(ScreenUtils.getScreenWidth(), allHeight);
    }

    public void setAdapter(@NonNull NineGridAdapter adapter) {
        this.adapter = adapter;
        List<String> newUrls = adapter.getData();
        if (newUrls == null || newUrls.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        int newUrlSize = newUrls.size();
        // A maxCount of 0 or less means no cap.
        if (maxCount > 0 && newUrlSize > maxCount) {
            newUrls = newUrls.subList(0, maxCount);
            newUrlSize = newUrls.size();
        }
        // Rounds up, so seven images in three columns give 2 + 1 = 3 rows.
        rowCount = newUrlSize / columnCount + (newUrlSize % columnCount == 0 ? 0 : 1);
        perRowCount = columnCount;
        if (columnCount == 3) {
            // 三列时四张图按 2x2 排列
            if (newUrlSize == 4) {
                rowCount = 2;
                perRowCount = 2;
            }
        } else {
            rowCount = newUrlSize / columnCount + (newUrlSize % columnCount == 0 ? 0 : 1);
        }

        if (imageUrls == null) {
            for (int i = 0; i < newUrlSize; i++) {
                NineGridViewWrapper wrapper = getWrapper(i);
                // A null wrapper returns before imageUrls is set, and the children added so far
                // stay in place.
                if (wrapper == null) {
                    return;
                }
                addView(wrapper, generateDefaultLayoutParams());
            }
        } else {
            int oldUrlSize = imageUrls.size();
            // Only trailing children are removed or added, so the positions that remain keep their
            // wrappers.
            if (oldUrlSize > newUrlSize) {
                removeViews(newUrlSize, oldUrlSize - newUrlSize);
            } else if (oldUrlSize < newUrlSize) {
                for (int i = oldUrlSize; i < newUrlSize; i++) {
                    NineGridViewWrapper wrapper = getWrapper(i);
                    if (wrapper == null) {
                        return;
                    }
                    addView(wrapper, generateDefaultLayoutParams());
                }
            }
        }
        imageUrls = newUrls;
        // Cell size and total height depend on rowCount, so measure has to run again.
        requestLayout();
    }

    public void setOnItemClick(OnItemClickListener2 callback) {
        onItemClickListener = callback;
    }
}
