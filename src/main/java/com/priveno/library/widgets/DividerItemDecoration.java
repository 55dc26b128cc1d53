/*
 * Reserves a gap after every item except the last, in the list's orientation, in getItemOffsets,
 * and onDraw fills that gap with a rectangle of the same thickness. Both methods use isLast, so
 * the reserved space and the drawn lines always match.
 */
package com.priveno.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间的分割线：纵向列表画在条目下方，横向列表画在条目右侧，最后一条之后不画。
 * 线宽1px，浅灰色。orientation取LinearLayoutManager.VERTICAL(1)或HORIZONTAL(0)。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Opaque light grey in ARGB form.
     */
    private static final int DIVIDER_COLOR = 0xFFEEEEEE;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        // Any other value is rejected here, so later code only has to tell VERTICAL apart from
        // everything else.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        // Half the density, truncated, and never below 1 px: density 1.5, 2 or 3 gives 1, density
        // 4 gives 2.
        this.size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A view also counts as last when there is no adapter or the view has no adapter position,
        // so such views get neither space nor a line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The offset goes only on the trailing side: bottom for vertical lists, right for
        // horizontal ones.
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Margins are added because getBottom and getRight exclude the item's layout margins,
            // while the reserved gap starts after them.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the line attached to its item while the item
                // animates; the line spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                // Same for horizontal lists, spanning the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
