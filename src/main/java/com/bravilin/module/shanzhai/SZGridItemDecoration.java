/*
 * Item decoration that adds a dp8 gap above the first adapter item only; every other item gets a
 * top offset of zero.
 */
package com.bravilin.module.shanzhai;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;

public class SZGridItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SZGridItemDecoration() {
        spacing = (int) App.getInstance().getApplication().getResources().getDimension(R.dimen.dp8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position gives NO_POSITION (-1), which falls into the zero-top
        // branch.
        int position = parent.getChildAdapterPosition(view);
        // With no adapter set, the offsets from super are left as they are.
        if (parent.getAdapter() == null) return;

        if (position == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
