/*
 * A FrameLayout that lets a child be dragged vertically with ViewDragHelper while its horizontal
 * position stays fixed. The start position is recorded on capture, and each position change fades
 * the black background by the share of the layout height moved. On release the layout either
 * reports closing through DragListener or animates the child back, and computeScroll drives that
 * settle animation. Gestures with more than one finger cancel the drag and pass through to the
 * children.
 */
package com.priveno.library.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 可以上下拖动关闭的容器：单指上下拖动里面的内容，背景随距离变淡；松手时拖过高度的四分之一或快速甩动就通知关闭，
 * 否则内容弹回原处。
 */
public class DragLayout extends FrameLayout {

    /**
     * 拖动关闭的回调
     */
    public interface DragListener {
        /**
         * Called at most once, because the closed flag then blocks any further capture.
         */
        void onDragClosed();
    }

    private final ViewDragHelper dragHelper;
    private DragListener dragListener;
    /**
     * The child's position at capture; used to measure the drag distance and as the target for
     * snapping back.
     */
    private int originTop;
    private int originLeft;
    /**
     * Set when a drag closes; no child can be captured after that.
     */
    private boolean closed;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return !closed;
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                originTop = capturedChild.getTop();
                originLeft = capturedChild.getLeft();
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Vertical movement isn't limited, even past the layout's edges.
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Returning the current left pins the child horizontally.
                return child.getLeft();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                // A non-zero range is what lets ViewDragHelper treat vertical movement as a drag
                // and intercept it.
                return getHeight();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // Example: height 1000 and 250 px moved give fraction 0.25 and alpha 191; 1000 px
                // or more gives full transparency. Math.max(1, …) avoids dividing by zero before
                // layout.
                float fraction = Math.min(1f, Math.abs(top - originTop) / (float) Math.max(1, getHeight()));
                int alpha = (int) (255 * (1f - fraction));
                setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int distance = Math.abs(releasedChild.getTop() - originTop);
                // A fling needs eight times ViewDragHelper's minimum velocity, in either
                // direction.
                boolean fling = Math.abs(yvel) > dragHelper.getMinVelocity() * 8;
                // Example: with height 1200 the drag closes after more than 300 px; a fast fling
                // closes after any movement at all.
                if (distance > getHeight() / 4 || (fling && distance > 0)) {
                    closed = true;
                    if (dragListener != null) {
                        dragListener.onDragClosed();
                    }
                } else {
                    // settleCapturedViewAt only starts the scroller; computeScroll moves the child
                    // on each frame.
                    dragHelper.settleCapturedViewAt(originLeft, originTop);
                    invalidate();
                }
            }
        });
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 多指操作（缩放图片）时不拦截
        if (ev.getPointerCount() > 1) {
            // Cancelling drops any half-started drag, so a second finger hands the gesture to the
            // child, for example to zoom an image.
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returns true to keep receiving the event stream that ViewDragHelper needs.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Keeps asking for frames until the settle animation reaches its target.
            postInvalidateOnAnimation();
        }
    }
}
