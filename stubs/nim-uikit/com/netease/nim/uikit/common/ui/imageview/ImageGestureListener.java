package com.netease.nim.uikit.common.ui.imageview;

/**
 * Stand-in for the IM kit's ImageGestureListener: gestures on a zoomable image.
 */
public interface ImageGestureListener {

    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
