/*
 * Base for a screen's player controller. It owns one RelationAssist, built lazily by getPlayer()
 * through the subclass's createRelationAssist(), plus the cover group and data provider given to
 * it. The setters store the group and provider and push them to a live player, and getPlayer()
 * applies the stored ones when it builds, so the order of calls doesn't matter. Every player,
 * error and cover event goes first to the subclass hook, then to the registered listeners. The
 * short methods at the end forward to the interface methods.
 */
package com.bravilin.widgets.video;

import android.os.Bundle;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器管理的基类: 持有一个可在容器之间移动的播放器 (RelationAssist, 由子类建出), 它的封面组和地址回调,
 * 并把播放、错误和封面事件先交给子类, 再交给登记的监听器。
 */
public abstract class VideoController implements VideoPlayerController {

    /** Built on first use by createRelationAssist(); null again after destroy(). */
    protected RelationAssist player;
    /**
     * Held here as well as in the player so that it outlives destroy() and is applied to the next
     * player.
     */
    private IReceiverGroup receiverGroup;
    private IDataProvider dataProvider;
    /**
     * Filled only through addOnce, so each list holds a listener at most once (by equals).
     * destroy() empties all three.
     */
    private final List<OnPlayerEventListener> playerEventListeners = new ArrayList<>();
    private final List<OnErrorEventListener> errorEventListeners = new ArrayList<>();
    private final List<OnReceiverEventListener> receiverEventListeners = new ArrayList<>();

    /**
     * 播放出错
     */
    protected abstract void onErrorEvent(int eventCode, Bundle bundle);

    /**
     * 播放事件
     */
    protected abstract void onPlayerEvent(int eventCode, Bundle bundle);

    /**
     * 封面发来的事件 (返回 -100, 切换全屏 -104, 错误显示 -111 ...)
     */
    protected abstract void onReceiverEvent(int eventCode, Bundle bundle);

    /**
     * 建出播放器
     */
    protected abstract RelationAssist createRelationAssist();

    /**
     * 播放器建好之后
     */
    protected abstract void onInit();

    /**
     * 开始播放一个新的资源之前
     */
    protected abstract void onSetDataSource(DataSource dataSource);

    /**
     * The player, built (with the listeners, cover group and callback already set) when there is none yet.
     */
    public RelationAssist getPlayer() {
        if (player == null) {
            player = createRelationAssist();
            // Listeners are wired before onInit(), so the subclass already gets events inside that
            // hook.
            player.setOnPlayerEventListener((eventCode, bundle) -> {
                onPlayerEvent(eventCode, bundle);
                // A copy is walked so that a listener may add or remove listeners during the call
                // without breaking the loop.
                for (OnPlayerEventListener listener : new ArrayList<>(playerEventListeners)) {
                    listener.onPlayerEvent(eventCode, bundle);
                }
            });
            player.setOnErrorEventListener((eventCode, bundle) -> {
                onErrorEvent(eventCode, bundle);
                for (OnErrorEventListener listener : new ArrayList<>(errorEventListeners)) {
                    listener.onErrorEvent(eventCode, bundle);
                }
            });
            player.setOnReceiverEventListener((eventCode, bundle) -> {
                onReceiverEvent(eventCode, bundle);
                for (OnReceiverEventListener listener : new ArrayList<>(receiverEventListeners)) {
                    listener.onReceiverEvent(eventCode, bundle);
                }
            });
            // Either may still be null here; the setters push them once they are set.
            player.setReceiverGroup(receiverGroup);
            player.setDataProvider(dataProvider);
            onInit();
        }
        return player;
    }

    /**
     * Adds the listener unless it is already there; whether it was added.
     */
    private static <T> boolean addOnce(List<T> listeners, T listener) {
        // ArrayList.add always returns true, so the result is true exactly when the listener was
        // absent.
        return !listeners.contains(listener) && listeners.add(listener);
    }

    @Override
    public boolean addPlayerListener(OnErrorEventListener listener) {
        return addOnce(errorEventListeners, listener);
    }

    @Override
    public void removePlayerListener(OnErrorEventListener listener) {
        errorEventListeners.remove(listener);
    }

    @Override
    public boolean addStateListener(OnPlayerEventListener listener) {
        return addOnce(playerEventListeners, listener);
    }

    @Override
    public void removeStateListener(OnPlayerEventListener listener) {
        playerEventListeners.remove(listener);
    }

    /**
     * Puts the value among the cover group's shared values (the covers listening for the key hear it).
     */
    @Override
    public void sendCommand(String key, Object value) {
        // Without a cover group the value is dropped, not kept for a later group.
        if (receiverGroup != null) {
            receiverGroup.getGroupValue().putObject(key, value);
        }
    }

    @Override
    public boolean addReceiver(OnReceiverEventListener receiver) {
        return addOnce(receiverEventListeners, receiver);
    }

    @Override
    public void removeReceiver(OnReceiverEventListener receiver) {
        receiverEventListeners.remove(receiver);
    }

    /**
     * The cover group shown over the video, or null before one is set.
     */
    @Override
    public IReceiverGroup getDataSource() {
        return receiverGroup;
    }

    @Override
    public void addDataSourceListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        // Registered with the current group only; a group set later through setDataSource does not
        // get this listener.
        if (receiverGroup != null) {
            receiverGroup.getGroupValue().registerOnGroupValueUpdateListener(listener);
        }
    }

    @Override
    public void removeDataSourceListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        if (receiverGroup != null) {
            receiverGroup.getGroupValue().unregisterOnGroupValueUpdateListener(listener);
        }
    }

    /**
     * Shows this cover group over the video.
     */
    @Override
    public void setDataSource(IReceiverGroup dataSource) {
        receiverGroup = dataSource;
        // Before the player exists the group is only stored, and getPlayer() applies it.
        if (player != null) {
            player.setReceiverGroup(dataSource);
        }
    }

    /**
     * Plays the resource (null plays the current one again); updateRender gives the picture a fresh view.
     */
    @Override
    public void setEventHandlerEnabled(DataSource dataSource, boolean enabled) {
        // Builds the player if needed, so this works on a new controller or after destroy().
        RelationAssist assist = getPlayer();
        if (dataSource != null) {
            // The subclass hook runs before the player takes the new source.
            onSetDataSource(dataSource);
            assist.setDataSource(dataSource);
        }
        // With a null source, play is still called on whatever source the player already holds.
        assist.play(enabled);
    }

    /**
     * Plays the resource.
     */
    @Override
    public void setEventHandler(DataSource interceptors) {
        // Always passes false as the second flag.
        setEventHandlerEnabled(interceptors, false);
    }

    /**
     * Moves the player into the container.
     */
    @Override
    public void setContainer(ViewGroup viewLayerContainer) {
        // Builds the player if needed, unlike the playback controls below.
        getPlayer().attachContainer(viewLayerContainer);
    }

    @Override
    public void addCover(String tag, IReceiver cover) {
        if (receiverGroup != null) {
            receiverGroup.addReceiver(tag, cover);
        }
    }

    @Override
    public void removeCover(String tag) {
        if (receiverGroup != null) {
            receiverGroup.removeReceiver(tag);
        }
    }

    /**
     * The callback that gives the player the address to open.
     */
    @Override
    public void setAspectRatio(IDataProvider aspectRatio) {
        dataProvider = aspectRatio;
        if (player != null) {
            player.setDataProvider(aspectRatio);
        }
    }

    /**
     * The cover group's shared values, or null before a group is set.
     */
    @Override
    public GroupValue getRenderView() {
        return receiverGroup == null ? null : receiverGroup.getGroupValue();
    }

    /**
     * Whether a resource is loaded and neither stopped, ended nor failed (so it can go on).
     */
    @Override
    public boolean isInitialized() {
        // Every state outside the five excluded ones counts as going on, paused included.
        // canResume() and canAutoPlay() both rest on this one check, with opposite answers.
        int state = getState();
        return player != null
                && state != RelationAssist.STATE_END
                && state != RelationAssist.STATE_ERROR
                && state != RelationAssist.STATE_IDLE
                && state != RelationAssist.STATE_INITIALIZED
                && state != RelationAssist.STATE_STOPPED;
    }

    @Override
    public int getState() {
        // No player reads as STATE_IDLE, which isInitialized() treats as nothing loaded.
        return player == null ? RelationAssist.STATE_IDLE : player.getState();
    }

    @Override
    public void pause() {
        // Each control does nothing when there is no player; none of them builds one.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Releases the player and drops the listeners; the next use builds a new player.
     */
    @Override
    public void destroy() {
        // Listeners are cleared even when no player exists, so callers must add them again after
        // destroy().
        playerEventListeners.clear();
        errorEventListeners.clear();
        receiverEventListeners.clear();
        if (player != null) {
            player.destroy();
            // Nulling the field makes the next getPlayer() build anew, reapply the stored cover
            // group and provider, and call onInit() again.
            player = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        // 0 when no player exists.
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    // The names the screens call for the operations above.

    public void play(DataSource dataSource) {
        setEventHandler(dataSource);
    }

    public void setCoverGroup(IReceiverGroup coverGroup) {
        setDataSource(coverGroup);
    }

    public void putValue(String key, Object value) {
        sendCommand(key, value);
    }

    public void attachContainer(ViewGroup container) {
        setContainer(container);
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        setAspectRatio(playerCallback);
    }

    public void addOnPlayerEventListener(OnPlayerEventListener listener) {
        addStateListener(listener);
    }

    public void removeOnPlayerEventListener(OnPlayerEventListener listener) {
        removeStateListener(listener);
    }

    public boolean canResume() {
        return isInitialized();
    }

    /**
     * A new video may start only while nothing is loaded or going on.
     */
    public boolean canAutoPlay() {
        return !isInitialized();
    }
}
