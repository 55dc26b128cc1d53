/*
 * CoordinatorLayout behavior that moves a FloatingActionButton below the bottom edge while content
 * scrolls one way and back into place when it scrolls the other. It reacts only to vertical nested
 * scrolls.
 */
package com.bravilin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private boolean visible = false;

    /**
     * This constructor signature lets the behavior be named in layout XML, where CoordinatorLayout
     * creates it by reflection.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    private void slideOut(FloatingActionButton fab) {
        fab.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    private void slideIn(FloatingActionButton fab) {
        int height = fab.getHeight();
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
        int marginBottom = lp.bottomMargin;
        // Translating by height plus bottom margin moves the button fully below its resting spot,
        // e.g. 56px + 16px = 72px.
        fab.animate().translationY(height + marginBottom).setInterpolator(new LinearInterpolator()).start();
    }

    //上下滑动关键实现
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive consumed dy hides the button via slideIn, a negative one restores translation
        // 0 via slideOut, and zero leaves it as is.
        if (dyConsumed > 0) {
            slideIn(child);
        } else if (dyConsumed < 0) {
            slideOut(child);
        }
    }

    //只有垂直滑动时才生效
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Exact equality means a scroll reporting both axes is not accepted.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
