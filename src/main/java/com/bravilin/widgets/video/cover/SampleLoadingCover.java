/*
 * A plain loading cover. Player start events (data start, seek, buffering start, new source) show
 * it, and finish events (render start, seek complete, buffering end, stop, data error) hide it.
 * There is no delayed animation and no view model.
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravilin.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;

import rx.internal.util.SubscriptionList;

/**
 * 缓冲
 */
public class SampleLoadingCover extends BaseCover {


    public SubscriptionList subscriptions = new SubscriptionList();


    public SampleLoadingCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover_sample, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setLoadingVisible(false);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Unlike LoadingCover, visibility changes at once, with no timer to cancel.
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_ERROR:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                setLoadingVisible(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                setLoadingVisible(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();

    }

    /**
     * Same filter as LoadingCover: states -2, -1, 0, 1 and 5 leave visibility alone on attach.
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
        // On attach, visibility follows player.isBuffering() only when the player is in a loading state.
        // Otherwise it stays as it is.
        if (player != null && isLoadingState(player)) {
            setLoadingVisible(player.isBuffering());
        }
    }

    @Override
    public int getCoverLevel() {
        // Medium level with value 1, against 40 for LoadingCover.
        return levelMedium(1);
    }

}
