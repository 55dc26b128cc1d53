/*
 * Wraps ViewPager's touch handling so that a thrown IllegalArgumentException ends only the current
 * event.
 */
package com.priveno.library.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图预览用的ViewPager：图片缩放的多指手势会让ViewPager抛出IllegalArgumentException（pointerIndex out of range），
 * 这里吞掉该异常，不让预览页崩溃。
 */
public class PreViewPager extends ViewPager {

    public PreViewPager(Context context) {
        super(context);
    }

    public PreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false leaves the gesture uncaptured, so the pager does not begin a page drag on this
            // event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false reports the event as not handled by the pager.
            return false;
        }
    }
}
