/*
 * RecyclerView that stops intercepting a touch gesture once it has moved more than SCROLL_SLOP
 * pixels horizontally from where it went down, leaving the gesture to child views.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滑动超过阈值时不拦截事件
 */
public class PlayRecyclerView extends RecyclerView {
    protected static final float SCROLL_SLOP = 150;
    private int downX = 0;

    public PlayRecyclerView(@NonNull Context context) {
        super(context);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) ev.getX();
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, a down at x=100 and a move to x=260 give 160 > 150, so this returns
            // false. Smaller drifts fall through to the normal interception.
            if (Math.abs(ev.getX() - downX) > SCROLL_SLOP) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public PlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
