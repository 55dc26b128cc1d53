/*
 * Keeps one shared RelationAssist for full-screen playback behind a lazily made singleton. The
 * constructor installs an OnAssistPlayEventHandler to carry out the covers' requests. It also
 * installs a cover-event listener that resets the player on -111 and then hands every event to the
 * page's listener. attach() moves the player and, given a source, records and plays it; release()
 * tears the player down and clears the singleton.
 */
package com.bravilin.widgets.video;

import android.view.ViewGroup;

import com.bravilin.App;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

/**
 * 全屏播放页的播放器: 一个可在容器之间移动的播放器, 封面发来的请求 (暂停、继续、拖动、重试) 由它执行,
 * 封面事件 (返回 -100, 切换全屏 -104) 交给页面; release() 之后下一次 getInstance() 重新建一个。
 */
public class VideoPlayerHolder {

    private static VideoPlayerHolder instance;

    private final RelationAssist assist;
    private IReceiverGroup coverGroup;
    private DataSource currentSource;
    private OnReceiverEventListener onPlayerEventListener;

    private VideoPlayerHolder() {
        assist = new RelationAssist(App.getInstance().getApplication());
        assist.setEventAssistHandler(new OnAssistPlayEventHandler());
        // The listener reads the field when each event arrives, so a page can swap or clear it
        // without touching the player.
        assist.setOnReceiverEventListener((eventCode, bundle) -> {
            // The error cover shows itself with -111: playback stops until it is retried.
            if (eventCode == -111) {
                assist.reset();
            }
            if (onPlayerEventListener != null) {
                onPlayerEventListener.onReceiverEvent(eventCode, bundle);
            }
        });
    }

    /**
     * 获取单例
     */
    public static VideoPlayerHolder getInstance() {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both passed the first one from each building a player.
        if (instance == null) {
            synchronized (VideoPlayerHolder.class) {
                if (instance == null) {
                    instance = new VideoPlayerHolder();
                }
            }
        }
        return instance;
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        assist.setDataProvider(playerCallback);
    }

    public void setCoverGroup(IReceiverGroup coverGroup) {
        this.coverGroup = coverGroup;
        // Kept here too, so putOption can reach the group's shared values.
        assist.setReceiverGroup(coverGroup);
    }

    /**
     * Puts the value among the cover group's shared values.
     */
    public void putOption(String key, Object value) {
        if (coverGroup != null) {
            coverGroup.getGroupValue().putObject(key, value);
        }
    }

    /**
     * Moves the player into the container and plays the source; a null source keeps the one already playing.
     */
    public void attach(ViewGroup container, DataSource source) {
        // The container switches even for a null source, so the current video can move between
        // views and keep playing.
        assist.attachContainer(container);
        if (source != null) {
            // Recorded only for a non-null source; getCurrentSource() is null until the first one.
            currentSource = source;
            assist.setDataSource(source);
            assist.play();
        }
    }

    /**
     * The events the covers send (back -100, toggle screen -104 ...).
     */
    public void setOnPlayerEventListener(OnReceiverEventListener onPlayerEventListener) {
        this.onPlayerEventListener = onPlayerEventListener;
    }

    public DataSource getCurrentSource() {
        return currentSource;
    }

    public boolean isPlaying() {
        return assist.isPlaying();
    }

    public void pause() {
        assist.pause();
    }

    public void resume() {
        assist.resume();
    }

    /**
     * Releases the player; the next getInstance() builds a new one.
     */
    public void release() {
        // Cleared first so no events reach the page while the player is torn down. This object's
        // player is destroyed afterwards, so callers should call getInstance() again.
        onPlayerEventListener = null;
        assist.destroy();
        instance = null;
    }
}
