/*
 * Callbacks through which a player manager reports back and player-action events.
 */
package com.bravilin.widgets.video;

/**
 * 播放器回调事件
 */
public interface PlayerEventListener {

    /**
     * 返回事件
     */
    void onBack();

    void onPlayerAction();
}
