/*
 * Moves the panel with translationY instead of changing its layout. onInterceptTouchEvent watches
 * each gesture from its touch-down and takes it over only for a downward drag that passes the
 * touch slop, is more vertical than horizontal and did not start over content that can still
 * scroll up. From then on onTouchEvent makes the panel follow the finger. On lift or cancel,
 * release either animates the panel down by its own height and calls the DismissListener, or
 * animates it back to zero. The two handlers share the drag flag and the touch-down point.
 */
package com.bravilin.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Bottom panel that can be dragged down. Released after more than a quarter of its height it
 * slides out and tells its DismissListener; released earlier it springs back. A drag inside a
 * list only moves the panel once that list is scrolled to its top.
 */
public class SlidingUpPanel extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Called when the panel has been dragged out.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Smallest movement in pixels that counts as a drag, taken from the platform's view
     * configuration.
     */
    private final int touchSlop;
    private DismissListener dismissListener;
    private float downY;
    private float downX;
    /**
     * Set once this panel moves with the gesture; release runs only when it is set, so a tap that
     * never moved does nothing.
     */
    private boolean dragging;

    public SlidingUpPanel(Context context) {
        this(context, null);
    }

    public SlidingUpPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Vertical unless the layout says otherwise.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                float dx = event.getX() - downX;
                // Uses the point stored at touch-down. E.g. with a 16 px slop, a move of 20 px
                // down and 5 px sideways is taken over only if nothing under the touch-down point
                // can still scroll up; otherwise the list keeps the gesture.
                if (dy > touchSlop && dy > Math.abs(dx) && !canScrollUpAt(this, downX, downY)) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event; returning true keeps the rest of the
                // gesture coming here.
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The panel moves with the finger; getY is relative to the moved panel.
                float offset = getTranslationY() + event.getY() - downY;
                // Clamped at zero, so the panel follows the finger down but never rises above its
                // laid-out position.
                setTranslationY(Math.max(0, offset));
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Slides out past a quarter of the height, back to the top otherwise.
     */
    private void release() {
        // E.g. a 400 px tall panel slides out once it has been dragged more than 100 px.
        if (getTranslationY() > getHeight() / 4f) {
            animate().translationY(getHeight()).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clears the listener from the shared view animator so a later animation on it
                    // does not call the dismissal again.
                    animate().setListener(null);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }).start();
        } else {
            animate().translationY(0).setDuration(200).setListener(null).start();
        }
    }

    /**
     * Whether a view under the point (in the coordinates of group) can still scroll up.
     */
    private static boolean canScrollUpAt(ViewGroup group, float x, float y) {
        // Children are checked from last to first, top of the drawing order first. A hidden child,
        // or one whose bounds miss the point, is skipped.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x > child.getRight()
                    || y < child.getTop() || y > child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && canScrollUpAt((ViewGroup) child, x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                return true;
            }
        }
        return false;
    }
}
