/*
 * Adds one fixed gap to rows of a trend list, above or below each row depending on the constructor
 * flag, and skips rows of certain adapter view types.
 */
package com.bravilin.module.trend.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;

public class TrendItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * isTopSpacing chooses a top or a bottom offset. includeLoadingItems defaults to true, so rows
     * of type 273 get spacing unless the two-argument constructor turns it off.
     */
    private boolean isTopSpacing = false;
    private boolean includeLoadingItems = true;
    private int spacing;

    public TrendItemDecoration(boolean isTopSpacing) {
        this.isTopSpacing = isTopSpacing;
        // The dp10 dimension is read in pixels and the cast truncates it, for example 27.5 px
        // becomes 27.
        spacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp10);
    }

    public TrendItemDecoration(boolean isTopSpacing, boolean includeLoadingItems) {
        this.isTopSpacing = isTopSpacing;
        spacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp10);
        this.includeLoadingItems = includeLoadingItems;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no adapter there is no view type to check, so the offsets stay at the zero the
        // superclass set.
        if (parent.getAdapter() == null) return;
        int p = parent.getChildLayoutPosition(view);
        if (parent.getAdapter().getItemViewType(p) == 273 && includeLoadingItems == false) {
            return;
        }
        // these view types get no spacing
        if (parent.getAdapter().getItemViewType(p) == 88)
            return;
        if (parent.getAdapter().getItemViewType(p) == 89)
            return;
        if (parent.getAdapter().getItemViewType(p) == 90)
            return;
        if (parent.getAdapter().getItemViewType(p) == 92)
            return;
        if (isTopSpacing) {
            outRect.top = spacing;
        } else {
            outRect.bottom = spacing;
        }
    }
}
