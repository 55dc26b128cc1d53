/*
 * Pairs a list position with the FrameLayout meant to hold the player; both are set by callers,
 * position starts at 0 and container at null.
 */
package com.bravilin.entries;

import android.widget.FrameLayout;

/**
 * 自动播放的目标：列表位置与承载播放器的容器。
 */
public class AutoPlayData {
    private int position;
    private FrameLayout container;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
