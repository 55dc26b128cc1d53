/*
 * Frame layout that takes every touch event for itself and hands each one to an optional
 * GestureListener, so child views never receive touches.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomerFrameLayout extends FrameLayout {

    private GestureListener gestureListener;

    public CustomerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CustomerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports every event as handled; dispatchTouchEvent below never calls the base, so normal
        // dispatch does not reach this method.
        return true;
    }

    // All touch events go to the listener and are never dispatched to children
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureListener != null) {
            gestureListener.onGesture(event);
        }
        // Events are consumed even when no listener is set.
        return true;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public interface GestureListener {
        void onGesture(MotionEvent event);
    }
}
