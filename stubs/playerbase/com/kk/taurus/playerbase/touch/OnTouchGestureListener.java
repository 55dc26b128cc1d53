/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a receiver that wants the gestures made on the video view. */
package com.kk.taurus.playerbase.touch;

import android.view.MotionEvent;

public interface OnTouchGestureListener {

    void onSingleTapConfirmed(MotionEvent event);

    void onLongPress(MotionEvent event);

    void onDoubleTap(MotionEvent event);

    void onDown(MotionEvent event);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /** The finger left the screen (or the gesture was cancelled). */
    void onEndGesture();
}
