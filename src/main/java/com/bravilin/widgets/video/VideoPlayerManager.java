/*
 * Process-wide video player built on VideoController. One lazily created instance holds the bound
 * activity, a PlayerEventListener, and the play mode and state that callers store. Receiver events
 * become reset or listener calls, and updateCover adds or removes the gesture cover for a play
 * state. Its RelationAssist allows retries only while the bound activity is on top of the task
 * stack.
 */
package com.bravilin.widgets.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;

import com.bravilin.App;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.bravilin.widgets.video.cover.GestureCover;

import java.lang.ref.WeakReference;

public class VideoPlayerManager extends VideoController {

    private static VideoPlayerManager instance;

    @Override
    protected void onReceiverEvent(int eventCode, Bundle bundle) {
        // Handles three codes: -111 resets the player, while -104 and -100 reach the listener as
        // onPlayerAction and onBack when one is set. Any other code is ignored.
        switch (eventCode) {
            case -111:
                reset();
                break;
            case -104:
                if (eventListener != null) {
                    eventListener.onPlayerAction();
                }
                break;
            case -100:
                if (eventListener != null) {
                    eventListener.onBack();
                }
                break;
        }
    }

    @Override
    protected void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    protected void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    protected void onSetDataSource(com.kk.taurus.playerbase.entity.DataSource dataSource) {
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected com.kk.taurus.playerbase.assist.RelationAssist createRelationAssist() {
        com.kk.taurus.playerbase.assist.RelationAssist newPlayer = new com.kk.taurus.playerbase.assist.RelationAssist(App.getInstance().getApplication());
        // only retry while the bound activity is on top
        newPlayer.setEventAssistHandler(new com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler() {
            @Override
            public void requestRetry(com.kk.taurus.playerbase.assist.AssistPlay eventProducer, Bundle bundle) {
                // A missing or cleared reference passes null, for which isCurrentActivity returns
                // false, so no retry happens until an activity bound with bindActivity is on top.
                if (DisplayUtils.isCurrentActivity(activityRef != null ? activityRef.get() : null)) {
                    super.requestRetry(eventProducer, bundle);
                }
            }
        });
        return newPlayer;
    }

    private PlayerEventListener eventListener;
    private int playMode = 0;
    private int playState = -1;
    /**
     * Weak, so the manager does not keep a finished activity reachable; the retry handler reads it
     * on each request.
     */
    public WeakReference<Activity> activityRef;
    LruCache<String, String> cache = new LruCache<>(20);

    private void clearActivity(){
        if(activityRef != null){
            activityRef.clear();
        }
    }

    /**
     * 绑定Activity
     *
     * @param activity
     */
    public void bindActivity(Activity activity) {
        clearActivity();
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        clearActivity();
        // Emptying the slot makes the next getInstance build a fresh manager instead of returning
        // this destroyed one.
        instance = null;
        eventListener = null;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * 监听播放事件
     *
     * @param eventListener
     */
    public void setEventListener(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void updateCover(Context context, int playState) {

        // Creates the basic cover group on first use, so the covers below have a group to be added
        // to or removed from.
        if (getDataSource() == null) {
            setDataSource(CoverFactory.getInstance().createBasicCoverGroup(context));
        }

        switch (playState) {
            case STATE_PLAYING:
                removeCover("gesture_cover");
                break;
            case STATE_PAUSED:
            case STATE_STOPPED:
                addCover("gesture_cover", new GestureCover(context));
                break;
            // PREPARED, and any value outside these constants, leaves the covers as they are.
            case STATE_PREPARED:
                break;
        }
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static VideoPlayerManager getInstance() {
        // The unlocked test skips the lock once the instance exists. The locked test keeps two
        // first callers from building two managers.
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                }
            }
        }
        return instance;
    }

    private VideoPlayerManager() {
    }

}
