/*
 * Picks a video item in a RecyclerView feed to auto-play in the shared VolumePlayerManager, and
 * stops it once it scrolls mostly out of view. A scroll that settles, or a call to startAutoFind,
 * schedules a delayed scan of the laid-out children; findPlayableItem returns the first child
 * whose video container is fully on screen, and playAt builds or reuses that item's DataSource and
 * attaches the player to the container. playingPosition and playerContainer record the current
 * item, with -1 and null meaning none. Pending scans live in subscriptions and are dropped by
 * cancelSubscriptions or startAutoFind.
 */
package com.bravilin.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.entries.AutoPlayData;
import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.utils.cache.TimedLruCache;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.video.PlayerCallback;
import com.bravilin.widgets.video.RoundLayout;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.priveno.library.log.Logger;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.internal.util.SubscriptionList;

public class AutoPlayHelper {
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public FrameLayout playerContainer;
    /**
     * Data index of the playing item with header rows excluded, or -1 when nothing plays; header
     * count is added back whenever the adapter is notified.
     */
    public int playingPosition = -1;
    /**
     * needHot, fromType and fromId are copied onto a Trend in playAt before it is handed to the
     * player.
     */
    public boolean needHot;
    /**
     * Scratch rects reused by every visibility check, so scroll callbacks allocate none.
     */
    private Rect containerRect = new Rect();
    private Rect itemRect = new Rect();
    /**
     * Holds pending delayed scans; clearing it unsubscribes them before they can start playback.
     */
    private SubscriptionList subscriptions = new SubscriptionList();
    /**
     * Shared by every PlayerCallback created in playAt, so its entries outlive a single playback.
     */
    private TimedLruCache<String, String> dataSourceCache = new TimedLruCache<>(5);
    public String fromType;
    public long fromId;

    public AutoPlayHelper(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * The scan in map runs first and its result is delivered 200 ms later; playback then starts
     * with immediatelyPlay false, so the current row is not cleared first. The flag passed in is
     * always false and findPlayableItem does not read it.
     */
    private void scheduleAutoPlay(final int count, final LinearLayoutManager layoutManager) {
        subscriptions.add(Observable
                .just(false)
                .map(isVisible -> findPlayableItem(layoutManager, count, isVisible))
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<AutoPlayData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("state ==> " + e.getMessage());
                    }

                    @Override
                    public void onNext(AutoPlayData autoPlayData) {
                        // Null means no fully visible container was found or the player refused
                        // auto-play.
                        if (autoPlayData == null) return;
                        LogUtils.d("state ==> auto start");
                        playAt(autoPlayData.getPosition(), autoPlayData.getContainer(), false);
                    }
                }));
    }

    /**
     * Returns true when the playing container shows less than height / 1.2 of itself, which
     * onScrolled uses to stop playback: a 600 px container stops once fewer than 500 px are
     * visible. With nothing playing or no container it returns false.
     */
    private boolean isContainerVisible() {
        if (playingPosition != -1) {
            if (playerContainer == null) {
                return false;
            }
            playerContainer.getGlobalVisibleRect(containerRect);
            return Math.abs(containerRect.bottom) - Math.abs(containerRect.top) < playerContainer.getHeight() / 1.2;
        }
        return false;
    }

    /**
     * count is lastVisible - firstVisible, so the inclusive bound visits count + 1 children:
     * visible positions 4..7 give count 3 and child indices 0..3. Children without an
     * R.id.iv_video view are skipped.
     */
    private AutoPlayData findPlayableItem(LinearLayoutManager layoutManager, int count, Boolean isVisible) {
        if (layoutManager == null) {
            LogUtils.d("state ==> layout manager is null");
            return null;
        }

        for (int i = 0; i <= count; i++) {
            View child = layoutManager.getChildAt(i);

            if (child == null) {
                continue;
            }

            FrameLayout container = child.findViewById(R.id.iv_video);

            if (container == null) {
                LogUtils.d("state ==> type error");
                continue;
            }

            container.getGlobalVisibleRect(itemRect);
            // Only a container whose visible height reaches its full height qualifies; a partly
            // clipped one is passed over.
            if (Math.abs(itemRect.bottom) - Math.abs(itemRect.top) >= container.getHeight()) {

                if (VolumePlayerManager.getInstance().canAutoPlay()) {
                    AutoPlayData autoPlayData = new AutoPlayData();
                    autoPlayData.setContainer(container);
                    // Converts the layout position to a data index: with one header, layout
                    // position 3 becomes 2.
                    autoPlayData.setPosition(layoutManager.getPosition(child) - adapter.getHeaderLayoutCount());
                    return autoPlayData;
                } else {
                    LogUtils.d("state ==> rect error", VolumePlayerManager.getInstance().getState());
                }
            }
        }
        return null;
    }

    /**
     * Scans the same visible range as the scroll listener; the url argument is not read.
     */
    private void autoFindFromLayout(LinearLayoutManager layoutManager, String url) {
        int child = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
        scheduleAutoPlay(child, layoutManager);
    }

    /**
     * Rebinds the previously playing row, passing its adapter position as payload, then forgets
     * both the position and the container; does nothing when nothing plays.
     */
    private void clearPlayingItem() {
        if (playingPosition == -1) return;
        adapter.notifyItemChanged(playingPosition + adapter.getHeaderLayoutCount(), playingPosition + adapter.getHeaderLayoutCount());
        playingPosition = -1;
        playerContainer = null;
    }

    /**
     * AutoPlay
     */
    public void addScrollListener() {
        // The layout manager is read once here, so the listener keeps using this instance.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scans only when scrolling comes to rest and AutoPlayPolicy allows auto-play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager == null) return;
                    if (AutoPlayPolicy.isAutoPlayEnabled()) {
                        int count = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();
                        scheduleAutoPlay(count, layoutManager);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断是否能播
                if (isContainerVisible()) {
                    stopPlayback();
                }
                // When the player reports state 3 while this helper records no playing item or
                // container, the player is stopped.
                if (VolumePlayerManager.getInstance().getState() == 3) {
                    if (playerContainer == null || playingPosition == -1) {
                        LogUtils.e("state ==>视频状态异常 停止播放");
                        VolumePlayerManager.getInstance().stop();
                    }
                }
            }
        });
    }

    /**
     * Drops pending scans, stops current playback, then after 200 ms runs scheduleAutoPlay, whose
     * own 200 ms delay puts playback about 400 ms after the call. Without a RecyclerView or layout
     * manager, or with auto-play off, it returns before stopping the player. Errors are ignored.
     */
    public void startAutoFind() {
        if (recyclerView == null) return;
        subscriptions.clear();

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        if (!AutoPlayPolicy.isAutoPlayEnabled()) return;
        VolumePlayerManager.getInstance().stop();
        LogUtils.d("state ==> auto find start");
        subscriptions.add(
                Observable.just("")
                        .delay(200, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.ioSchedulers())
                        .subscribe(s -> autoFindFromLayout(layoutManager, s), throwable -> {
                        })
        );

    }

    /**
     * Builds the DataSource once and stores it and its Video on the Trend, so later calls return
     * the same object. The Video comes from the trend or from Video.create; if both are null, null
     * is returned and nothing is stored. Headers carry oldUrl, the fixed host prefix plus the
     * video URL, and Accept-Encoding.
     */
    public DataSource createTrendDataSource(Trend trend) {
        DataSource dataSource;
        if (trend.getDataSource() == null) {
            dataSource = new DataSource();
            HashMap<String, String> headers = new HashMap<>();
            Video video = trend.getVideo();
            if (video == null) {
                video = Video.create(trend);
            }
            if (video == null) return null;
            headers.put("oldUrl", "http://av.media-cdn.example" + video.videourl);
            headers.put("Accept-Encoding", " h265");
            dataSource.setExtra(headers);
            dataSource.setTitle(video.title);
            dataSource.setData(video.videourl);

            trend.setVideo(video);
            trend.setDataSource(dataSource);
        } else {
            dataSource = trend.getDataSource();
        }

        return dataSource;
    }

    /**
     * Same caching and headers as createTrendDataSource, with the Video always built by
     * Video.create from the item.
     */
    public DataSource createVideoEmptyDataSource(VideoEmpty videoEmpty) {
        DataSource dataSource;
        if (videoEmpty.getDataSource() == null) {
            dataSource = new DataSource();
            HashMap<String, String> headers = new HashMap<>();
            Video video = Video.create(videoEmpty);
            headers.put("oldUrl", "http://av.media-cdn.example" + video.videourl);
            headers.put("Accept-Encoding", " h265");
            dataSource.setExtra(headers);
            dataSource.setTitle(video.title);
            dataSource.setData(video.videourl);

            videoEmpty.setVideo(video);
            videoEmpty.setDataSource(dataSource);
        } else {
            dataSource = videoEmpty.getDataSource();
        }

        return dataSource;
    }

    /**
     * User-started playback: immediatelyPlay is true, so a different playing row is cleared first.
     */
    public void play(int position, FrameLayout playerContainer) {
        playAt(position, playerContainer, true);
    }

    /**
     * @param position        位置
     * @param immediatelyPlay 是否先重置正在播放的项
     */
    public void playAt(final int position, FrameLayout container, boolean immediatelyPlay) {
        Logger.debug("player", "调用视频播放======>");
        if (position == -1) {
            LogUtils.d("state ==> position = -1");
            return;
        }
        // Only a user start clears a different playing row; auto-play skips this, and the same
        // position is never cleared.
        if (immediatelyPlay && playingPosition != position) {
            clearPlayingItem();
            LogUtils.d("state ==> player other");
        }

        DataSource dataSource = null;
        // An out-of-range position returns without changing state; items other than VideoEmpty or
        // Trend leave dataSource null and return below.
        if (adapter.getData().size() > position) {
            if (adapter.getData().get(position) instanceof VideoEmpty) {
                dataSource = createVideoEmptyDataSource((VideoEmpty) adapter.getData().get(position));
            }

            if (adapter.getData().get(position) instanceof Trend) {
                dataSource = createTrendDataSource((Trend) adapter.getData().get(position));
            }
        } else {
            return;
        }
        // 判断数据
        if (dataSource == null) {
            LogUtils.d("state ==> dataSource = null");
            return;
        }

        LogUtils.d("state ==> auto play start");

        // State is recorded before the player is set up, so onScrolled's checks already see this
        // item.
        playingPosition = position;
        playerContainer = container;
        container.setBackgroundResource(R.drawable.bg_video_playing);
        if (playerContainer instanceof RoundLayout) {
            ((RoundLayout) playerContainer).setRoundRectShape(SizeUtils.dp2px(3));
        }
        // Player setup: cover, default cover group and a callback sharing dataSourceCache, then
        // the container is attached before play and setPlayState are called.
        VolumePlayerManager.getInstance().updateCover(recyclerView.getContext(), 2);
        VolumePlayerManager.getInstance().setCoverGroup(CoverFactory.getInstance().createDefaultCoverGroup(recyclerView.getContext()));
        VolumePlayerManager.getInstance().setPlayerCallback(new PlayerCallback(dataSourceCache));
        VolumePlayerManager.getInstance().attachContainer(container);
        VolumePlayerManager.getInstance().play(dataSource);
        VolumePlayerManager.getInstance().setPlayState(position);
        // Only Trend items get the source fields, written onto the same adapter object, and are
        // stored under data_object.
        Trend trend = adapter.getItem(position) instanceof Trend ? (Trend) adapter.getItem(position) : null;
        if (trend != null) {
            trend.setFromId(fromId);
            trend.setFromType(fromType);
            trend.setNeedHot(needHot);
            VolumePlayerManager.getInstance().putValue("data_object", trend);
        }
    }

    /**
     * Unsubscribes pending scans; SubscriptionList.clear leaves the list usable, so later scans
     * can still be added.
     */
    public void cancelSubscriptions() {
        subscriptions.clear();
    }

    /**
     * Stops the shared player, rebinds the row at data index plus header count and resets
     * playingPosition; playerContainer is left as it was.
     */
    public void stopPlayback() {
        VolumePlayerManager.getInstance().stop();
        adapter.notifyItemChanged(playingPosition + adapter.getHeaderLayoutCount(), playingPosition + adapter.getHeaderLayoutCount());
        playingPosition = -1;
    }
}
