package com.bravilin.widgets.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays chips out in rows, left to right, starting a new row when the next chip does not fit or the
 * row already holds the maximum number of views. The child gravity places a chip vertically in its
 * row; with the fill-view strategy the free width of a row is shared out among its chips. The list
 * scrolls vertically when scrolling is enabled and the rows are taller than the view.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    /** Chips run in rows. */
    public static final int HORIZONTAL = 1;
    /** Rows keep their chips at their measured widths. */
    public static final int STRATEGY_DEFAULT = 0;
    /** The free width of a row is added to the widths of its chips. */
    public static final int STRATEGY_FILL_VIEW = 1;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private boolean scrollingEnabled = true;
    private int orientation = HORIZONTAL;
    private int rowStrategy = STRATEGY_DEFAULT;
    private int maxViewsInRow = -1;
    private boolean strategyForLastRow = false;

    private int scrollOffset = 0;
    private int contentHeight = 0;
    private int pendingPosition = RecyclerView.NO_POSITION;

    private ChipsLayoutManager() {
    }

    /**
     * Starts building a layout manager for the given context.
     */
    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // Split the chips into rows.
        List<List<View>> rows = new ArrayList<>();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = decoratedWidthWithMargins(child);
            boolean full = maxViewsInRow > 0 && row.size() >= maxViewsInRow;
            if (!row.isEmpty() && (full || rowWidth + width > availableWidth)) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(child);
            rowWidth += width;
        }
        rows.add(row);

        // Place the rows one under the other.
        int top = getPaddingTop();
        for (int r = 0; r < rows.size(); r++) {
            List<View> views = rows.get(r);
            boolean lastRow = r == rows.size() - 1;
            if (rowStrategy == STRATEGY_FILL_VIEW && (!lastRow || strategyForLastRow)) {
                fillRow(views, availableWidth);
            }
            int rowHeight = 0;
            for (View child : views) {
                rowHeight = Math.max(rowHeight, decoratedHeightWithMargins(child));
            }
            int x = left;
            for (View child : views) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                int childTop = top + lp.topMargin + verticalOffset(rowHeight, decoratedHeightWithMargins(child));
                int childLeft = x + lp.leftMargin;
                layoutDecorated(child, childLeft, childTop - scrollOffset, childLeft + width, childTop + height - scrollOffset);
                x += decoratedWidthWithMargins(child);
            }
            top += rowHeight;
        }
        contentHeight = top + getPaddingBottom();
        // A chip asked for by scrollToPosition comes to the top, as far as the content allows, where
        // the list scrolls.
        if (scrollingEnabled && pendingPosition >= 0 && pendingPosition < itemCount) {
            int offset = getDecoratedTop(getChildAt(pendingPosition)) + scrollOffset - getPaddingTop();
            offsetChildrenVertical(scrollOffset - offset);
            scrollOffset = offset;
        }
        pendingPosition = RecyclerView.NO_POSITION;
        // Keep the scroll position inside the new content.
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    /**
     * Shares the free width of a row out among its chips and measures them again at their new
     * widths.
     */
    private void fillRow(List<View> views, int availableWidth) {
        int used = 0;
        for (View child : views) {
            used += decoratedWidthWithMargins(child);
        }
        int free = availableWidth - used;
        if (free <= 0) {
            return;
        }
        int share = free / views.size();
        int rest = free % views.size();
        for (int i = 0; i < views.size(); i++) {
            View child = views.get(i);
            int extra = share + (i < rest ? 1 : 0);
            int width = child.getMeasuredWidth() + extra;
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        }
    }

    /**
     * Offset of a chip inside its row, from the vertical part of the child gravity.
     */
    private int verticalOffset(int rowHeight, int childHeight) {
        switch (childGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                return rowHeight - childHeight;
            case Gravity.CENTER_VERTICAL:
                return (rowHeight - childHeight) / 2;
            default:
                return 0;
        }
    }

    private int decoratedWidthWithMargins(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int decoratedHeightWithMargins(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /**
     * Sets up a ChipsLayoutManager; build returns it.
     */
    public class Builder {

        /**
         * Gravity of a chip inside its row, e.g. Gravity.CENTER.
         */
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        /**
         * Whether the list may scroll when its rows are taller than the view.
         */
        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        /**
         * Direction the chips run in; HORIZONTAL lays them out in rows.
         */
        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        /**
         * STRATEGY_DEFAULT or STRATEGY_FILL_VIEW.
         */
        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        /**
         * Most chips in one row; zero or less means no limit.
         */
        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        /**
         * Whether the row strategy applies to the last row as well.
         */
        public Builder withLastRow(boolean withLastRow) {
            strategyForLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
