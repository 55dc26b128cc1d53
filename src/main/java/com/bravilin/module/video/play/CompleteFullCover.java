/*
 * Reacts to one player event. When PLAYER_EVENT_ON_PLAY_COMPLETE arrives, it calls requestReplay
 * with no bundle so playback restarts in the same player. Every other player event, and all error
 * and receiver events, are ignored.
 */
package com.bravilin.module.video.play;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseReceiver;

/**
 * 全屏视频列表 (视频播放页、视频管理页) 的播放完成处理: 一条视频播完后从头再放,
 * 一直循环到用户滑到别的视频。它没有自己的界面, 只向播放器请求重播。
 */
public class CompleteFullCover extends BaseReceiver {

    public CompleteFullCover(Context context) {
        super(context);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE) {
            // Requested on every completion, with no end condition of its own.
            requestReplay(null);
        }
    }

    /**
     * Errors are the error cover's; nothing to replay then.
     */
    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /**
     * The other covers' events don't concern the replay.
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
