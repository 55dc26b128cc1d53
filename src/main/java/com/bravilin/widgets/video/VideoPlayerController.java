package com.bravilin.widgets.video;

import android.view.ViewGroup;

import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

/**
 * 播放器控制器,提供播放API,事件监听等方法
 */
public interface VideoPlayerController {

    /**
     * Play states passed to updateCover in the managers; PREPARED leaves covers untouched there.
     */
    int STATE_PREPARED = 1;
    int STATE_PLAYING = 2;
    int STATE_PAUSED = 3;
    int STATE_STOPPED = 4;

    /**
     * 添加一个播放器事件监听器
     *
     * @param listener 需自己实现
     */
    boolean addPlayerListener(com.kk.taurus.playerbase.event.OnErrorEventListener listener);

    /**
     * 移除播放器事件监听器
     *
     * @param listener 需自己实现
     */
    void removePlayerListener(com.kk.taurus.playerbase.event.OnErrorEventListener listener);

    /**
     * 添加一个状态监听器
     *
     * @param listener 需自己实现
     */
    boolean addStateListener(com.kk.taurus.playerbase.event.OnPlayerEventListener listener);

    /**
     * 移除播放器状态监听器
     *
     * @param listener 需自己实现
     */
    void removeStateListener(com.kk.taurus.playerbase.event.OnPlayerEventListener listener);

    /**
     * 向播放器发送控制命令
     *
     * @param key
     * @param value
     */
    void sendCommand(String key, Object value);

    /**
     * 添加一个接收器,与之对应的有{@link #removeReceiver(OnReceiverEventListener)}
     *
     * @param receiver
     */
    boolean addReceiver(OnReceiverEventListener receiver);

    /**
     * 移除指定实例
     *
     * @param receiver
     */
    void removeReceiver(OnReceiverEventListener receiver);

    /**
     * 获取{@link IReceiverGroup}
     *
     * @return
     */
    IReceiverGroup getDataSource();

    /**
     * 添加一个{@link IReceiverGroup}事件监听器
     *
     * @param listener 数据源事件监听器
     */
    void addDataSourceListener(IReceiverGroup.OnGroupValueUpdateListener listener);

    /**
     * 移除一个{@link IReceiverGroup}事件监听器
     *
     * @param listener
     */
    void removeDataSourceListener(IReceiverGroup.OnGroupValueUpdateListener listener);

    /**
     * 设置DataSource
     *
     * @param dataSource
     */
    void setDataSource(IReceiverGroup dataSource);

    void setEventHandlerEnabled(com.kk.taurus.playerbase.entity.DataSource dataSource, boolean enabled);

    void setEventHandler(com.kk.taurus.playerbase.entity.DataSource interceptors);

    void setContainer(ViewGroup viewLayerContainer);

    /**
     * 添加一个遮挡层
     *
     * @param tag
     * @param cover
     */
    void addCover(String tag, IReceiver cover);

    /**
     * 移除一个遮挡层
     *
     * @param tag
     */
    void removeCover(String tag);

    /**
     * 设置媒体资源比例
     *
     * @param aspectRatio
     */
    void setAspectRatio(com.kk.taurus.playerbase.provider.IDataProvider aspectRatio);

    /**
     * 获取渲染视图
     *
     * @return
     */
    com.kk.taurus.playerbase.receiver.GroupValue getRenderView();

    boolean isInitialized();

    /**
     * 获取状态
     *
     * @return
     */
    int getState();

    void pause();

    void resume();

    void reset();

    void stop();

    /**
     * In the managers, destroy also drops the singleton and the event listener.
     */
    void destroy();

    int getCurrentPosition();

    /**
     * Position is given in milliseconds.
     */
    void seekTo(int msec);

    boolean isPlaying();
}
