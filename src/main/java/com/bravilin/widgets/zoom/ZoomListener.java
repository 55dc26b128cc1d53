/*
 * Callbacks from the zoom layout: height changes, permission to pull, and the end of the return
 * animation.
 */
package com.bravilin.widgets.zoom;

public interface ZoomListener {

    void onHeightChanged(int height);

    boolean canPull();

    void onZoomEnd();
}
