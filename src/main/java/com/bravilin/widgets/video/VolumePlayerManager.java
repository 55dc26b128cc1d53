/*
 * Player manager like VideoPlayerManager, with a mute flag and two independent static slots, so
 * getInstance and getVolumeInstance hand out separate managers. The flag starts muted. It is
 * applied to the inherited player whenever it is set, and again after each setEventHandler call.
 * Receiver events, retry gating on the bound activity and gesture-cover handling follow the same
 * rules as in VideoPlayerManager.
 */
package com.bravilin.widgets.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bravilin.App;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.bravilin.widgets.video.cover.GestureCover;

import java.lang.ref.WeakReference;

public class VolumePlayerManager extends VideoController {

    private static VolumePlayerManager instance;
    /**
     * Separate from instance; destroy() resets only the field that holds the destroyed manager.
     */
    private static VolumePlayerManager volumeInstance;

    @Override
    protected void onReceiverEvent(int eventCode, Bundle bundle) {
        // -111 resets. -104 and -100 go to the listener as onPlayerAction and onBack if one is
        // set. Other codes do nothing.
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
                // With no bound activity, or one already collected, null reaches
                // isCurrentActivity, which returns false, so retries wait for a bound activity
                // that is on top.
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
    private boolean muted = true;
    /**
     * Weak, so a finished activity can be collected; it is cleared on rebind and on destroy.
     */
    private WeakReference<Activity> activityRef;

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
        // Each slot is emptied only if it holds this manager, so destroying one manager leaves the
        // other accessor's manager in place.
        if (instance == this)
            instance = null;
        if (volumeInstance == this)
            volumeInstance = null;
        eventListener = null;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        // Read into a local so the null check and setVolume act on the same reference. With no
        // player yet, only the flag is stored, and setEventHandler reapplies it later.
        com.kk.taurus.playerbase.assist.RelationAssist currentPlayer = player;
        if (currentPlayer != null) {
            if (muted)
                currentPlayer.setVolume(0, 0);
            else
                currentPlayer.setVolume(50, 50);
        }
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

        if (getDataSource() == null) {
            setDataSource(CoverFactory.getInstance().createBasicCoverGroup(context));
        }

        switch (playState) {
            case STATE_PLAYING:
                removeCover("gesture_cover");
                break;
            case STATE_PAUSED:
            case STATE_STOPPED:
                // Paused and stopped each install a new gesture cover, and playing removes it.
                // Prepared and unknown states change nothing.
                addCover("gesture_cover", new GestureCover(context));
                break;
            case STATE_PREPARED:
                break;
        }
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static VolumePlayerManager getInstance() {
        if (instance == null) {
            synchronized (VolumePlayerManager.class) {
                if (instance == null) {
                    instance = new VolumePlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static VolumePlayerManager getVolumeInstance() {
        // Same double-checked creation as getInstance, but on its own field, so the two accessors
        // return different managers.
        if (volumeInstance == null) {
            synchronized (VolumePlayerManager.class) {
                if (volumeInstance == null) {
                    volumeInstance = new VolumePlayerManager();
                }
            }
        }
        return volumeInstance;
    }

    private VolumePlayerManager() {
    }

    @Override
    public void setEventHandler(com.kk.taurus.playerbase.entity.DataSource interceptors) {
        super.setEventHandler(interceptors);
        // Reapplies the stored mute flag after the superclass has handled the new data source,
        // using whatever player is current at that point.
        setMuted(muted);
    }
}
