/*
 * Item decoration for a RecyclerView run by a StaggeredGridLayoutManager that adds top spacing
 * above the first two adapter positions only. The spacing is read once from a dimension resource
 * when the decoration is built.
 */
package com.bravilin.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.bravilin.R;

public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing = 0;

    public LinearSpaceDecoration() {
        // getDimension returns pixels as a float and the cast truncates, so 22.5px becomes 22.
        this.itemSpacing = (int) Utils.getApp().getResources().getDimension(R.dimen.dp7_5);
    }

    public static final int ALIGN_START = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END = 2;

    private void applyOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        // Without a layout manager no offset is applied; a manager of any other type fails the
        // cast above.
        if (gridLayoutManager == null) {
            return;
        }
        int itemPosition = gridLayoutManager.getPosition(child);
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams()).getSpanIndex() % 2;

        if (itemPosition < 2) {
            outRect.top = itemSpacing;
        }

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        applyOffsets(outRect, view, parent, state);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
