/*
 * Item decoration that sets a top offset of zero for every item, first or not, once the
 * RecyclerView has an adapter. Its constructor loads the dp10 dimension into the public spacing
 * field.
 */
package com.bravilin.module.shanzhai;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;

public class SZGridItemDecorationV2 extends RecyclerView.ItemDecoration {

    public int spacing;

    public SZGridItemDecorationV2() {
        spacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With no adapter set, the offsets left by super are kept.
        if (parent.getAdapter() == null) return;

        if (position == 0) {
            outRect.top = 0;
        } else {
            outRect.top = 0;
        }
    }
}
