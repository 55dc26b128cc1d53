/*
 * Keeps one VideoController per process. It builds the playerbase RelationAssist, forwards
 * selected receiver events to a PlayerEventListener, and adds or removes a gesture cover.
 * attachActivity records the current page through a weak reference, and retry requests go through
 * only while DisplayUtils.isCurrentActivity reports that page as current. destroy clears the
 * activity, the listener and the singleton, so the next getInstance call creates a new manager.
 */
package com.bravilin.module.video.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;

import com.bravilin.App;
import com.bravilin.widgets.video.DisplayUtils;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VideoController;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.bravilin.widgets.video.cover.GestureCover;
import com.kk.taurus.playerbase.assist.RelationAssist;

import java.lang.ref.WeakReference;

public class VideoPlayerManager extends VideoController {
    /**
     * Held weakly so the long-lived manager does not keep a finished activity alive.
     */
    public WeakReference<Activity> activityRef;
    private PlayerEventListener eventListener;
    /**
     * Only stored and returned in this class; starts at 0, and height starts at -1.
     */
    private int width = 0;
    private int height = -1;
    private static VideoPlayerManager instance;

    private VideoPlayerManager() {
    }

    private void clearActivity() {
        if (activityRef != null) activityRef.clear();
    }


    /**
     * The check inside the lock stops two threads that both saw null from each creating a manager.
     */
    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) instance = new VideoPlayerManager();
            }
        }

        return instance;
    }

    @Override
    protected RelationAssist createRelationAssist() {
        // Built with the application object rather than an activity.
        RelationAssist playerSet = new RelationAssist(App.getInstance().getApplication());

        playerSet.setEventAssistHandler(new com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler() {
            @Override
            public void requestRetry(com.kk.taurus.playerbase.assist.AssistPlay event, Bundle bundle) {
                // 只在当前绑定的页面处理事件
                if (DisplayUtils.isCurrentActivity(activityRef != null ? activityRef.get() : null)) {
                    super.requestRetry(event, bundle);
                }
            }
        });


        return playerSet;
    }


    @Override
    protected void onSetDataSource(com.kk.taurus.playerbase.entity.DataSource dataSource) {

    }

    @Override
    protected void onInit() {

    }


    @Override
    protected void onReceiverEvent(int eventCode, Bundle bundle) {
        // Codes -104 and -100 reach eventListener only when one is set, -111 resets the
        // controller, and other codes are ignored.
        switch (eventCode) {

            case -104:
                if (eventListener != null)
                    eventListener.onPlayerAction();
                break;
            case -111:
                reset();
                break;
            case -100:
                if (eventListener != null) eventListener.onBack();
                break;
        }
    }


    @Override
    protected void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    protected void onErrorEvent(int eventCode, Bundle bundle) {

    }

    public void attachActivity(Activity activity) {
        // The previous reference is cleared before it is replaced.
        clearActivity();
        activityRef = new WeakReference<>(activity);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setEventListener(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 缓存
     */
    LruCache<String, String> cache = new LruCache<>(20);

    public void applyGestureCover(Context context, int direction) {


        // When getDataSource() returns null, setDataSource gets a basic cover group from
        // CoverFactory first.
        if (getDataSource() == null) {
            setDataSource(CoverFactory.getInstance().createBasicCoverGroup(context));
        }

        // Directions 3 and 4 share the same case and both add a new GestureCover under
        // "gesture_cover". Direction 2 passes that key to removeCover(), and other directions change
        // nothing.
        switch (direction) {
            case 3:

            case 4: {
                addCover("gesture_cover", new GestureCover(context));
            }
            break;
            case 2: {
                removeCover("gesture_cover");
            }
            break;
        }
    }

    @Override
    public void destroy() {
        // Clearing instance makes getInstance build a new manager, and nulling eventListener stops
        // callbacks to the old listener.
        super.destroy();
        clearActivity();
        instance = null;
        eventListener = null;
    }
}
