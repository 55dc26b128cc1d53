/*
 * Shows a loading layer while the player prepares, seeks or buffers, but delays its animated
 * loading view by one second, so short waits show only the cover. Start events make the cover
 * visible and schedule showLoadingView through an Rx delay. Finish events clear the pending
 * subscription and hide both the cover and the animated view. The data-binding layout gets its
 * VideoPlayViewModel from the group value "view_model", delivered through a listener.
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.bravilin.databinding.LayoutLoadingCoverBinding;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.utils.rx.RxUtils;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.internal.util.SubscriptionList;

/**
 * 加载视图
 */
public class LoadingCover extends BaseCover {
    private LayoutLoadingCoverBinding binding;
    /**
     * Holds at most the one pending delayed show, since every add follows a clear(); clear()
     * cancels it.
     */
    public SubscriptionList subscriptions = new SubscriptionList();
    private VideoPlayViewModel viewModel;

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setLoadingVisible(false);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_ERROR:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                // Clearing first stops a pending one-second timer from showing the animation after
                // loading has ended.
                subscriptions.clear();
                setLoadingVisible(false);
                binding.loadingView.setVisibility(View.GONE);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                setLoadingVisible(true);
                // Clearing before adding restarts the delay, so repeated start events push the
                // animation back instead of stacking timers.
                subscriptions.clear();
                // 延迟一秒再显示加载动画
                subscriptions.add(Observable.just("").delay(1L, TimeUnit.SECONDS)
                        .compose(RxUtils.ioSchedulers())
                        .subscribe(s -> showLoadingView(s)));
                break;
            default:
                break;
        }
    }


    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Shows only the animated view; the cover itself was made visible when the delay was
     * scheduled.
     */
    private void showLoadingView(String s) {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // The binding wraps the view from onCreateCoverView, so binding is null until bind runs.
        binding = LayoutLoadingCoverBinding.bind(getView());
        // Registered here and removed in onReceiverUnBind(), so every bind must be paired with onReceiverUnBind().
        getGroupValue().registerOnGroupValueUpdateListener(viewModelListener);
    }

    private com.kk.taurus.playerbase.receiver.IReceiverGroup.OnGroupValueUpdateListener viewModelListener = new com.kk.taurus.playerbase.receiver.IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            return new String[]{"view_model"};
        }

        @Override
        public void onValueUpdate(String s, Object value) {
            // Values of any other type on the key are ignored.
            if (value instanceof VideoPlayViewModel) {
                viewModel = (VideoPlayViewModel) value;
                binding.setViewModel(viewModel);
            }
        }
    };

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        getGroupValue().unregisterOnGroupValueUpdateListener(viewModelListener);
    }

    /**
     * States -2, -1, 0, 1 and 5 count as not loading; any other state lets the buffering check on
     * attach decide visibility.
     */
    private boolean isLoadingState(PlayerStateGetter player) {
        int state = player.getState();
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 5;
    }

    private void setLoadingVisible(boolean visible) {
        setCoverVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        //界面初始化完成再执行
        PlayerStateGetter player = getPlayerStateGetter();
        // On attach, visibility follows player.isBuffering() only in a loading state. The delayed animation
        // view is not touched here.
        if (player != null && isLoadingState(player)) {
            setLoadingVisible(player.isBuffering());
        }
    }

    @Override
    public int getCoverLevel() {
        // Medium level with value 40, against 1 for SampleLoadingCover.
        return levelMedium(40);
    }

}
