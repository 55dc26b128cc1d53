/*
 * Stand-in for com.netease.nim.uikit.common.ui.imageview.ImageGestureListener of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.imageview;

/**
 * Stand-in for the IM kit's ImageGestureListener: gestures on a zoomable image.
 */
public interface ImageGestureListener {

    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}
