/*
 * Sets item offsets for the frame strip. Every frame gets zero left, top and bottom offsets. The
 * last frame also gets trailing space as wide as the screen, so the strip can scroll it to the
 * leading edge.
 */
package com.bravilin.module.send.video.cover;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

public class ShotDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.bottom = 0;
        outRect.top = 0;
        int adapterPosition = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;
        // This matters because ShotPickerFragment selects the first visible position, and without
        // the trailing space the final frames could never become first.
        if (adapterPosition == adapter.getItemCount() - 1) {
            outRect.right = ScreenUtils.getScreenWidth();
        } else {
            outRect.right = 0;
        }
    }
}
