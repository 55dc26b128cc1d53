/*
 * Reserves space around every item through getItemOffsets, which RecyclerView adds to the
 * decorated sizes the layout manager measures with. The same offsets go on all four sides of every
 * item, the first and last items included.
 */
package com.bravilin.widgets.chipslayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between chips: half of each spacing on every side of every item, so two neighbours are one
 * full spacing apart.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // These are integer halves: an odd spacing of 9 px gives 4 px per side, so neighbours end
        // up 8 px apart.
        outRect.left = horizontalSpacing / 2;
        outRect.right = horizontalSpacing / 2;
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;
    }
}
