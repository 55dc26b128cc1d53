/*
 * Sets item offsets for a RecyclerView, either as one row with wider outer edges or as a grid
 * whose columns share the gap. The no-argument constructor reads both spacings from dimension
 * resources as pixels and always selects row mode.
 */
package com.bravilin.module.search.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int edgeSpacing = 0;

    private int itemSpacing = 0;

    private int spanCount;

    private boolean useGridLayout = false;

    public GridItemDecoration() {
        itemSpacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp9);
        edgeSpacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp12);
    }

    public GridItemDecoration(int itemSpacing, int edgeSpacing, boolean isGridLayout, int spanCount) {
        this.itemSpacing = itemSpacing;
        this.edgeSpacing = edgeSpacing;
        this.spanCount = spanCount;
        useGridLayout = isGridLayout;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Row mode: every item gets itemSpacing on both sides except the first, whose left is
        // edgeSpacing, and the last, whose right is edgeSpacing; a single item gets edgeSpacing on
        // both sides.
        if (!useGridLayout) {
            outRect.top = 0;
            outRect.right = itemSpacing;
            outRect.bottom = 0;
            int count = 0;
            if (null != parent.getAdapter()) {
                count = parent.getAdapter().getItemCount();
            }
            int position = parent.getChildLayoutPosition(view);

            if (position == 0) {
                outRect.left = edgeSpacing;
            } else {
                outRect.right = outRect.left = itemSpacing;
            }
            if (position == (count-1)) {
                outRect.right = edgeSpacing;
            }
        } else {
            getGridOffsets(outRect, view, parent, state);
        }

    }

    private void getGridOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // spanCount must be positive here. Left and right split itemSpacing by column with integer
        // division: with itemSpacing 9 and spanCount 5, column 0 gets 9 and 1, column 2 gets 6 and
        // 5, column 4 gets 2 and 9; edgeSpacing is the gap below each row.
        int column = position % spanCount; // item column

        outRect.top = 0;
        outRect.left = itemSpacing - column * itemSpacing / spanCount;
        outRect.right = (column + 1) * itemSpacing / spanCount;


        outRect.bottom = edgeSpacing;

    }
}
