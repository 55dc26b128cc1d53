/*
 * Declares the reporting hooks a video player calls on playback events (start, auto start, finish,
 * errors, pause, continue and break), several carrying the current playback progress.
 */
package com.bytedance.sdk.openadsdk.video;

/**
 * Description: 视频埋点类
 */
public interface VideoTracker {
    String getVideoUrl();

    void reportVideoStart();
    void reportVideoAutoStart();
    void reportVideoFinish();
    void reportVideoError(long progress, int extraCode, int errorCode);

    void reportVideoStartError(int extraCode, int errorCode);
    void reportVideoPause(long progress);
    void reportVideoContinue(long progress);
    void reportVideoBreak(long progress);
}
