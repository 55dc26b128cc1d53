/*
 * Sets the gaps around each item of a horizontal RecyclerView. Neighbouring items get half the
 * spacing on each side, the first item gets none on its left, and every item gets the full spacing
 * above it.
 */
package com.bravilin.module.trend.square.comment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

/**
 *  横向图片项间隔
 */
public class CommentItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public CommentItemDecoration(Context context) {
        // The spacing is read once in pixels; integer halving drops a remainder, so a 9 px value
        // gives 4 px per side.
        spacing = (int) context.getResources().getDimension(R.dimen.dp9);
        spanCount = 3;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = spacing / 2;
        }
        outRect.right = spacing / 2;
        outRect.top = spacing;
    }
}
