/*
 * CoordinatorLayout behavior that slides its child below its bottom edge while nested content
 * scrolls with positive dy. It brings the child back on zero or negative dy. It accepts vertical
 * nested scrolls, and each onNestedScroll picks hide or show from the consumed dy and the child's
 * visibility. The animating flag is set only by the hide animation's listener and stops a new hide
 * from starting while one is running.
 */
package com.bravilin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ImageViewScrollBehavior extends CoordinatorLayout.Behavior {
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * True from the start of a hide animation until it ends or is cancelled; show never changes
     * it.
     */
    private boolean animating = false;

    /**
     * This (Context, AttributeSet) signature lets CoordinatorLayout create the behavior from a
     * layout attribute; both arguments are ignored.
     */
    public ImageViewScrollBehavior(Context context, AttributeSet attrs) {
    }

    private void show(View fab) {
        // The child is made visible first because a finished hide leaves it INVISIBLE.
        // setListener(null) means this animation neither updates animating nor hides the view when
        // it ends.
        fab.setVisibility(View.VISIBLE);
        ViewCompat.animate(fab).translationY(0).setInterpolator(interpolator)
                .withLayer().setListener(null).start();
    }

    private void hide(final View fab) {
        // The target offset is height plus bottom margin. Example: a 56px view with a 16px margin
        // moves down 72px, fully past its resting bottom edge.
        ViewCompat.animate(fab).translationY(fab.getHeight() + getBottomMargin(fab))
                .setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {

                    @Override
                    public void onAnimationCancel(View view) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        animating = false;
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationStart(View view) {
                        animating = true;
                    }
                }).start();
    }

    /**
     * Returns 0 when the layout params carry no margins.
     */
    private int getBottomMargin(View v) {
        int bottomMargin = 0;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        return bottomMargin;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Hides only while fully VISIBLE and not already hiding. During a hide the child is still
        // VISIBLE, so the show branch cannot fire until onAnimationEnd has set it INVISIBLE.
        if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed <= 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepts only when axes is exactly SCROLL_AXIS_VERTICAL; otherwise the superclass
        // decides.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
