/*
 * A CoordinatorLayout that enlarges a bound header view while the user drags down with the app bar
 * expanded, then animates it back to its default height on release. bindHeader must be called
 * first; until a target view and listener exist, every touch falls through to CoordinatorLayout.
 * onInterceptTouchEvent records the down point and starts a drag once a downward move passes the
 * touch slop, outweighs the horizontal move and the listener allows pulling. onTouchEvent then
 * turns each move into a new height, and both handlers share isDragging, pulled and the last touch
 * point.
 */
package com.bravilin.widgets.zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.widgets.AppBarStateListener;

public class ZoomHeaderCoordinatorLayout extends CoordinatorLayout {
    public static final String TAG = "ZoomHeaderCoordinatorLayout";

    /**
     * View whose layout-params height is changed by dragging and by the return animation.
     */
    private View targetView;
    private View headerView;


    /**
     * Finger travel is divided by this, so 3 px of drag grows the header by 1 px.
     */
    private static final float DRAG_RATE = 3;

    private static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * 手指按下Y坐标
     */
    private float downY;
    private float downX;
    private boolean isDragging = false;
    /**
     * Set once a drag move has resized the header; it decides whether release animates back.
     */
    private boolean pulled = false;
    /**
     * Starts true, so zooming works before the app bar reports its first state.
     */
    private boolean isExpanded = true;
    private int touchSlop;
    private int defaultHeight;
    private AppBarLayout appBarLayout;
    /**
     * 动画最大高度
     */
    private int maxHeight;

    /**
     * 前一次移动y坐标
     */
    private float lastY;

    private float lastX;

    /**
     * Set on each drag step and used as the start value of the return animation; the animation
     * itself does not update it.
     */
    public int currentHeight = 0;


    public ZoomHeaderCoordinatorLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public ZoomHeaderCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    private int directionOf(float offsetX, float offsetY) {
        LogUtils.e("zoom", "========X轴距离差：" + offsetX);
        LogUtils.e("zoom", "========Y轴距离差：" + offsetY);
        if (Math.abs(offsetX) > Math.abs(offsetY)) {
            return offsetX > 0 ? 'r' : 'l';
        }
        return offsetY > 0 ? 'b' : 't';
    }


    private void initTouchSlop(Context context) {
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    /**
     * The same params object is reused on every frame, and the listener hears each height before
     * it is applied.
     */
    private void applyAnimatedHeight(ViewGroup.LayoutParams lp, ValueAnimator valueAnimator) {
        int height = (Integer) valueAnimator.getAnimatedValue();
        lp.height = height;
        if (listener != null) {
            listener.onHeightChanged(height);
        }
        targetView.setLayoutParams(lp);
    }


    private ZoomListener listener;


    /**
     * The running return animation, which a new drag step cancels.
     */
    ValueAnimator animator;

    /**
     * offset is negative when the finger moved down and is clamped to at most 0, so moving above
     * the down point gives the default height. For example, downY 200 and lastY 320 give -120,
     * divided by 3 gives -40, so the height becomes the default plus 40.
     */
    private void dragHeader() {
        float offset = downY - lastY;
        offset = Math.min(offset, 0);
        offset = Math.round(offset / DRAG_RATE);
        setHeaderHeight(offset);

    }

    private void setHeaderHeight(float offset) {
        // Cancelling stops old frames from overwriting the new height; an Animator calls
        // onAnimationEnd on cancel too, so onZoomEnd also fires here.
        if (null != animator && animator.isRunning()) {
            animator.cancel();
        }
        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        float newHeight = defaultHeight + Math.abs(offset);
        // A maxHeight of 0 or less means no cap. With default 200, max 300 and offset -150, 350 is
        // clamped to 300.
        if (maxHeight > 0 && newHeight > maxHeight) {
            newHeight = maxHeight;
        }

        if (listener != null) {
            listener.onHeightChanged((int) newHeight);
        }

        lp.height = (int) newHeight;
        currentHeight = lp.height;

        targetView.setLayoutParams(lp);
    }

    private void animateBackToDefault() {

        // Runs from the last dragged height down to the default height over 240 ms.
        animator = ValueAnimator.ofInt(currentHeight, defaultHeight);
        animator.setDuration(240);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        final ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        animator.addUpdateListener(valueAnimator -> applyAnimatedHeight(lp, valueAnimator));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (listener != null) {
                    listener.onZoomEnd();
                }
            }
        });

        animator.start();



    }

    public boolean isConfigured(){
        return targetView != null&& listener != null;
    }

    /**
     * Calls the listener with no null check, so callers check isConfigured first.
     */
    public boolean canPullDown(){
    return listener.canPull();
}

public boolean isPulled(){
    return pulled;
}


    /**
     * The app bar is looked up by id among descendants; if it is missing, isExpanded stays true
     * and zooming is never blocked.
     */
    public void bindHeader(View view, int defaultHeight, int maxHeight, ZoomListener listener) {
        this.targetView = view;
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        this.defaultHeight = defaultHeight;
        this.currentHeight = defaultHeight;

        this.maxHeight = maxHeight;

        this.listener = listener;
        // A clickable target consumes the down event, so later moves still pass through this
        // layout's interception.
        targetView.setClickable(true);
        if(appBarLayout!=null){
            // Each call to bindHeader adds another offset listener.
            appBarLayout.addOnOffsetChangedListener(new AppBarStateListener(){

                @Override
                public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {

                    isExpanded=state==ScrollState.EXPANDED;
                }
            });
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        //判断appbar开启状态
        if(!isExpanded) {
            LogUtils.d("zoom--> onInterceptTouchEvent" ,ev.getAction(),isExpanded,isConfigured());
            return super.onInterceptTouchEvent(ev);
        }
        if (!isConfigured()) {
            return super.onInterceptTouchEvent(ev);
        }

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded only when pulling is allowed; otherwise the earlier
                // values remain.
                if (canPullDown()) {
                    downY = ev.getY();
                    downX = ev.getX();
                    lastY = downY;
                    lastX = downX;
                    isDragging = false;
                } else {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag has started, the rest of the gesture is intercepted and the child is
                // sent a cancel.
                if (isDragging) {
                    return true;
                }
                if (!canPullDown()) {
                    return super.onInterceptTouchEvent(ev);
                }
                final float yDiff;
                final float xDiff;

                float currentY = ev.getY();
                float currentX = ev.getX();
                yDiff = currentY - lastY;
                xDiff = currentX - lastX;
                float yDiffAbs = Math.abs(yDiff);
                // lastY is not moved until a drag starts, so yDiff is measured from the down
                // point. With a touch slop of 8: dy 12 and dx 5 start a drag; dy -12 passes the
                // slop but is upward, so no drag starts; dy 6 is under the slop.
                if (yDiffAbs > touchSlop && yDiffAbs > Math.abs(xDiff)) {
                    if (yDiff >= 1f && canPullDown()) {
                        lastY = currentY;
                        lastX = currentX;
                        isDragging = true;
                    }

                } else {
                    isDragging = false;
                }
                break;
        }
        return isDragging || super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        if(!isExpanded) {
            return super.onTouchEvent(event);
        }
        if (!isConfigured()) {
            return super.onTouchEvent(event);
        }


        // A down event that touches a screen edge is left to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && event.getEdgeFlags() != 0) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Only moves after interception resize the header; the target height is recomputed
                // from the down point on each move.
                if (isDragging) {
                    lastY = event.getY();
                    lastX = event.getX();

                    dragHeader();

                    pulled = true;
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_DOWN:
                if (canPullDown()) {
                    downY = event.getY();
                    downX = event.getX();
                    lastY = downY;
                    lastX = downX;
                    // The down event is consumed when pulling is allowed, so this layout keeps
                    // getting the gesture if no child took it.
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release animates back only if a move was applied, then clears pulled for the
                // next gesture.
                if (isDragging) {
                    isDragging = false;
                    if (isPulled()) {
                        animateBackToDefault();
                        pulled = false;
                    }
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            default:
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


}
