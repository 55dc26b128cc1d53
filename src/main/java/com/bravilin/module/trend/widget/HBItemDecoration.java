/*
 * Sets horizontal offsets for RecyclerView items. Top and bottom are zero, the first and last
 * items get edgeMargin on their outer side, and each gap between neighbours is itemSpacing split
 * in half.
 */
package com.bravilin.module.trend.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;

public class HBItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both sizes are read from dimension resources when the decoration is created, and the cast to
     * int truncates them to whole pixels.
     */
    public int edgeMargin = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp10);
    public int itemSpacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp17);
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom=0;
        outRect.top=0;
        int position = parent.getChildLayoutPosition(view);

        if(position==0){
            outRect.left = edgeMargin;
            outRect.right = itemSpacing/2;

        }else {
            outRect.left = itemSpacing/2;
            outRect.right = itemSpacing/2;
        }

        if (parent.getAdapter() != null) {
            int count = parent.getAdapter().getItemCount();
            // The count>1 check keeps a single item on the first-item offsets. With edgeMargin 10
            // and itemSpacing 17, three items get left/right offsets of 10/8, 8/8 and 8/10,
            // because 17/2 truncates to 8.
            if (position == count - 1 && count>1) {
                outRect.left = itemSpacing/2;
                outRect.right = edgeMargin;
            }
        }
    }
}
