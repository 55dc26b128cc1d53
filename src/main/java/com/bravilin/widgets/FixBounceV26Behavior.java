/*
 * App bar behavior for non-touch (fling) nested scrolling. It aborts its fling scroller and, once
 * the app bar's offset is 0, stops the nested fling of the scrolling target. It relies on swapping
 * a private scroller field in a base class by reflection when created from attributes.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixBounceV26Behavior extends AppBarLayout.Behavior {
    private OverScroller scroller;

    public FixBounceV26Behavior() {

    }

    public FixBounceV26Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller(context);

    }

    // Swaps the base behavior's private fling scroller for one this class can stop
    private void replaceScroller(Context context) {
        // The field lookup starts two levels above the runtime class, so a subclass of this
        // behavior would search a different class; any reflection failure is ignored.
        if (scroller != null) return;
        scroller = new OverScroller(context);
        try {
            Class<?> parentClass = this.getClass().getSuperclass().getSuperclass();
            Field field = parentClass.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(FixBounceV26Behavior.this, this.scroller);
        } catch (Exception e) {
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The scroller stays null when the no-argument constructor is used, so this check then
            // skips the abort.
            if (scroller != null && scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }
            int offset = getTopAndBottomOffset();
            if (offset == 0 ) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
