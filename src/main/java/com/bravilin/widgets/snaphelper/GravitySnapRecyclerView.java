/*
 * Makes a RecyclerView come to rest with one item lined up on its start edge. The constructor
 * attaches a private LinearSnapHelper subclass. Its findSnapView picks the child whose leading
 * edge is nearest the padded start, and calculateDistanceToFinalSnap reports how far to scroll so
 * that edge lands on the start. Both go through OrientationHelper, so item decorations and list
 * padding are counted.
 */
package com.bravilin.widgets.snaphelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that settles with an item snapped to its start edge (left for a horizontal list,
 * top for a vertical one) whenever a scroll or fling ends.
 */
public class GravitySnapRecyclerView extends RecyclerView {

    public GravitySnapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GravitySnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor also reaches this one, so every instance snaps.
        new StartSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Snaps the item nearest to the start edge onto that edge.
     */
    private static class StartSnapHelper extends LinearSnapHelper {

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull LayoutManager layoutManager, @NonNull View targetView) {
            // Index 0 holds the horizontal distance and index 1 the vertical; an axis the layout
            // can't scroll stays 0. With 16 px start padding and an item starting at 116, out[0]
            // is 100, and scrolling by 100 puts the item at 16.
            int[] out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
            return out;
        }

        @Override
        public View findSnapView(LayoutManager layoutManager) {
            // When both axes can scroll, only the horizontal edge is compared.
            OrientationHelper helper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
            View closest = null;
            int closestDistance = Integer.MAX_VALUE;
            int start = helper.getStartAfterPadding();
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                // The distance is absolute, so an item half off-screen at -40 beats one at 200. On
                // a tie the earlier child wins because the test is strict. With no children the
                // loop never runs and null comes back, which leaves the list unsnapped.
                int distance = Math.abs(helper.getDecoratedStart(child) - start);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = child;
                }
            }
            return closest;
        }
    }
}
