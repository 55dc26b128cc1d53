/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * a layout that hosts one content view and, optionally, a RefreshHeader child (both given in XML). Pulling the
 * content down while it is at its top, far enough, starts a refresh: the header opens and the OnRefreshListener is
 * told; finishRefresh closes it again. autoRefresh starts one from code; setEnableRefresh turns pulling off. */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    /** Shown pull distance per finger distance. */
    private static final float DRAG_RATE = 0.5f;
    /** How far the header may be pulled, in header heights. */
    private static final float MAX_DRAG_RATE = 2.5f;
    /** Duration of the open / close animations. */
    private static final int REBOUND_DURATION = 300;

    private View content;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private RefreshState state = RefreshState.None;

    private int headerHeight;
    private int spinner;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    /** Sorts the XML children: the RefreshHeader one is the header, the first other one the content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children past the first header and the first content view are ignored here, while the
        // library throws when the layout has more than three children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (header == null) {
                    header = (RefreshHeader) child;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (header != null) {
            View headerView = header.getView();
            headerView.setVisibility(INVISIBLE);
            if (header.getSpinnerStyle() == SpinnerStyle.FixedFront) {
                headerView.bringToFront();
            }
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        if (header != null) {
            View headerView = header.getView();
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            int headerWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
            int headerHeightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            headerView.measure(headerWidthSpec, headerHeightSpec);
            int measured = headerView.getMeasuredHeight();
            if (measured != headerHeight) {
                headerHeight = measured;
                header.onInitialized(this, headerHeight, maxDragHeight());
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (header != null) {
            View headerView = header.getView();
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            int hl = left + lp.leftMargin;
            headerView.layout(hl, top, hl + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /** How far the spinner may be pulled: a multiple of the refresh height, so a layout without a header can still reach it. */
    private int maxDragHeight() {
        return (int) (refreshHeight() * MAX_DRAG_RATE);
    }

    /** The height the header opens to while refreshing (the pull distance that triggers a refresh). */
    private int refreshHeight() {
        if (headerHeight > 0) {
            return headerHeight;
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Places header and content for the current pull distance. */
    private void applySpinner() {
        boolean contentMoves = header == null || header.getSpinnerStyle() != SpinnerStyle.FixedFront;
        if (content != null) {
            content.setTranslationY(contentMoves ? spinner : 0);
        }
        if (header != null) {
            View headerView = header.getView();
            headerView.setTranslationY(contentMoves ? spinner - headerHeight : 0);
            headerView.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** Moves the header/content to this pull distance and tells the header. */
    private void moveSpinner(int offset, boolean isDragging) {
        spinner = Math.max(0, offset);
        applySpinner();
        if (header != null) {
            int height = refreshHeight();
            header.onMoving(isDragging, spinner / (float) height, spinner, height, maxDragHeight());
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    /** Animates the pull distance to this value, then runs the end action (if any). */
    private void animateSpinner(int to, int duration, Runnable end) {
        cancelAnimator();
        ValueAnimator a = ValueAnimator.ofInt(spinner, to);
        a.setDuration(duration);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator = a;
        a.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    /** Opens the header to its refresh height and enters Refreshing; the listener is told unless animationOnly. */
    private void startRefreshing(boolean animationOnly) {
        setState(RefreshState.RefreshReleased);
        animateSpinner(refreshHeight(), REBOUND_DURATION, () -> {
            setState(RefreshState.Refreshing);
            if (header != null) {
                header.onStartAnimator(this, headerHeight, maxDragHeight());
            }
            if (!animationOnly && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    /** Closes the header and returns to None. */
    private void close() {
        animateSpinner(0, REBOUND_DURATION, () -> setState(RefreshState.None));
    }

    // ---- touch ----

    private boolean contentCanScrollUp() {
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || !isEnabled() || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (state == RefreshState.None && dy > touchSlop && dy > Math.abs(dx) && !contentCanScrollUp()) {
                    dragging = true;
                    downY = ev.getY();
                    setState(RefreshState.PullDownToRefresh);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int offset = (int) Math.min((ev.getY() - downY) * DRAG_RATE, maxDragHeight());
                moveSpinner(offset, true);
                if (header != null && header.isSupportHorizontalDrag()) {
                    header.onHorizontalDrag(ev.getX() / Math.max(getWidth(), 1), (int) ev.getX(), getWidth());
                }
                setState(spinner >= refreshHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (header != null) {
                        header.onReleased(this, headerHeight, maxDragHeight());
                    }
                    startRefreshing(false);
                } else {
                    close();
                }
                return true;
        }
        return true;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes with no delay, while the library's no-argument finishRefresh waits until the
        // refresh has been running for at least 300 ms.
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** After delayed ms: a running refresh lets the header show its result, then closes; an opening one closes. */
    private RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                int stay = header != null ? header.onFinish(this, success) : 0;
                postDelayed(this::close, Math.max(0, stay));
            } else if (state != RefreshState.None && state != RefreshState.RefreshFinish && !dragging) {
                setState(RefreshState.None);
                animateSpinner(0, REBOUND_DURATION, null);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, REBOUND_DURATION, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        postDelayed(() -> {
            if (state != RefreshState.PullDownToRefresh) {
                return;
            }
            int pulled = (int) (refreshHeight() * dragRate);
            if (pulled > 0) {
                animateSpinner(pulled, Math.max(0, duration), () -> startRefreshing(animationOnly));
            } else {
                startRefreshing(animationOnly);
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
