/*
 * Adds spacing around RecyclerView items in one of two modes. Edge mode gives every item a left
 * gap and also a right gap to the last two items. Grid mode splits the spacing across the columns
 * so that every gap between columns and both outer edges come out equal, with the gap either above
 * or below each item.
 */
package com.bravilin.module.send.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean edgeSpacing = false;
    private boolean topSpacing = false;

    public GridItemDecoration(Context context) {
        // Spacing defaults to the dp5 dimension and the grid to four columns.
        spacing = (int) context.getResources().getDimension(R.dimen.dp5);
        spanCount = 4;
    }

    public GridItemDecoration(Context context, int spanCount) {
        spacing = (int) context.getResources().getDimension(R.dimen.dp5);
        this.spanCount = spanCount;
    }

    public GridItemDecoration(int spacing, int spanCount, boolean edgeSpacing, boolean topSpacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Without an adapter the item keeps only its left gap.
        if (edgeSpacing){
            outRect.left = spacing;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            if (parent.getAdapter() == null)
                return;
            if (position == parent.getAdapter().getItemCount() -  1)
                outRect.right = spacing;
            if (position == parent.getAdapter().getItemCount() -  2)
                outRect.right = spacing;
        } else {
            // With spacing 10 and 4 columns, left/right are 10/2, 8/5, 5/7 and 3/10. Neighbouring
            // gaps add up to 10, and both outer edges are 10.
            int column = position % spanCount;
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // topSpacing puts the gap above each item; otherwise it goes below.
            if (topSpacing) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = spacing;
            }
        }
    }
}
