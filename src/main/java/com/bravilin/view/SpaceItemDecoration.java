/*
 * Item decoration that adds spacing around RecyclerView items, picking a rule from a layout-type
 * constant given at construction. Linear and centre-list modes pad items horizontally, giving the
 * first item a larger leading gap and the last item a full trailing gap. Grid and staggered modes
 * read the span count from the layout manager on every call and split the spacing across columns.
 * Constructors without explicit arguments use reverse true and zero headers.
 */
package com.bravilin.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravilin.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Layout-type values matched in getItemOffsets; any other value leaves outRect unchanged.
     */
    public static final int LINEAR = 0;
    public static final int GRID = 1;
    public static final int STAGGERED_GRID = 2;
    public static final int CENTER_LIST = 3;

    /**
     * Refreshed from the layout manager just before each grid calculation; it stays 0 in the
     * linear and centre-list modes.
     */
    private int spanCount;
    private int spacing;
    private int layoutType;
    private int headerCount;
    /**
     * Its initial value is always overwritten, since every constructor ends in the four-argument
     * constructor that assigns it.
     */
    private boolean reverse = true;
    private int leftOffset;
    private int rightOffset;
    public SpaceItemDecoration(int spacing,
                               boolean reverse,
                               int layoutType) {
        this(spacing, 0, reverse, layoutType);
    }

    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 0;
        outRect.top = 0;
        // Compares the layout position, not the adapter position, with the adapter's item count.
        int itemPosition = parent.getChildLayoutPosition(view);
        if(itemPosition==0){
            // The first item's leading gap is a fixed dp12 resource dimension instead of a value
            // derived from spacing.
            outRect.left = (int) view.getContext().getResources().getDimension(R.dimen.dp12);
            outRect.right = spacing/2;
        }else{
            outRect.left = spacing/2;
            outRect.right = spacing/2;
        }
        if (parent.getAdapter() != null) {
            // 获取项目的总数
            int itemCount = parent.getAdapter().getItemCount();
            // The last-item check runs after the first-item branch and overrides it when there are
            // at least two items; a single item keeps its first-item offsets. Example: with
            // spacing 20 and 5 items, item 0 gets left dp12 and right 10, items 1–3 get 10 and 10,
            // and item 4 gets 10 and 20.
            if (itemPosition == itemCount - 1 && itemCount > 1) {
                outRect.left = spacing/2;
                outRect.right = spacing;
            }
        }
    }


    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Subtracting headerCount makes the first non-header item column 0.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        // Matches only the item at adapter position 0 and returns with outRect untouched.
        if (headerCount != 0 && position == -headerCount) { // we don't add spacing for header view
            return;
        }

        int column = position % spanCount; // item column

        if (reverse) {
            // Example with spacing 30 and 3 columns: columns 0, 1, 2 get left 30, 20, 10 and right
            // 10, 20, 30. Each item totals 40 horizontally, and every gap, including both outer
            // edges, is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            outRect.top = 0;

            // Every item gets the full spacing below, including the last row; the top stays 0.
            outRect.bottom = spacing; // item bottom
        } else {
            // Example with spacing 30 and 3 columns: left 0, 10, 20 and right 20, 10, 0. The outer
            // edges get no gap, and the gaps between columns are 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

            // Only rows after the first get top spacing, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    private void getCenterListItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 0;
        outRect.top = 0;
        int itemPosition = parent.getChildLayoutPosition(view);
        // Same pattern as the linear mode, except the first item's leading gap is the full spacing
        // rather than a fixed dimension.
        if(itemPosition==0){
            outRect.left= spacing ;
            outRect.right = spacing /2;
        }else{
            outRect.left = spacing/2;
            outRect.right = spacing/2;
        }

        if (parent.getAdapter() != null) {
            int itemCount = parent.getAdapter().getItemCount();
            if (itemPosition == itemCount - 1 && itemCount > 1) {
                outRect.left = spacing/2;
                outRect.right = spacing;
            }
        }
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        switch (layoutType) {
            case LINEAR:
                getLinearItemOffsets(outRect, view, parent, state);
                break;

            case GRID:
                // The cast assumes the attached layout manager matches the chosen type; a mismatch
                // throws ClassCastException.
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                getGridItemOffsets(outRect, view, parent, state);
                break;

            case STAGGERED_GRID:
                spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                getGridItemOffsets(outRect, view, parent, state);
                break;
            case CENTER_LIST:
                getCenterListItemOffsets(outRect, view, parent, state);
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    public SpaceItemDecoration(int spacing, int headerCount, @SpaceType int layoutType) {
        this(spacing, headerCount, true, layoutType);
    }

    public SpaceItemDecoration(int spacing, @SpaceType int layoutType) {
        this(spacing, 0, true, layoutType);
    }
    public SpaceItemDecoration(int spacing, int headerCount,
                               boolean reverse, @SpaceType int layoutType) {
        this.spacing = spacing;
        this.headerCount = headerCount;
        this.reverse = reverse;
        this.layoutType = layoutType;
    }

    /**
     * Source-only annotation on the layoutType parameters. Its single element defaults to LINEAR,
     * and it does not restrict which ints callers may pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpaceType {
        int type() default LINEAR;
    }
}
