/*
 * A cover that appears when playback ends and replays on a tap. Player events decide whether it
 * shows: completion shows it, while a new source, a start, any error or the error cover's -111
 * hide it. Every change goes through setCompleteVisible, which also records the state in the
 * group's shared values for the other covers.
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 播放完成层: 播完时盖在视频上, 点击重播; 显示与否记在 "complete_show" (手势层据此停用手势)。
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        TextView replayView = new TextView(context);
        replayView.setGravity(Gravity.CENTER);
        replayView.setTextColor(Color.WHITE);
        replayView.setBackgroundColor(0x99000000);
        replayView.setText("重播");
        replayView.setVisibility(View.GONE);
        // Starts hidden; only a completion event shows it.
        return replayView;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        getView().setOnClickListener(v -> {
            // Hidden before the replay request, so it is already gone when the player restarts.
            setCompleteVisible(false);
            requestReplay(null);
        });
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCompleteVisible(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                setCompleteVisible(false);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setCompleteVisible(false);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // The error cover shows (-111) instead.
        if (eventCode == -111) {
            setCompleteVisible(false);
        }
    }

    @Override
    public int getCoverLevel() {
        // A medium level, while ControllerCover uses levelLow(1).
        return levelMedium(20);
    }

    private void setCompleteVisible(boolean visible) {
        setCoverVisibility(visible ? View.VISIBLE : View.GONE);
        // ControllerCover listens for this key and hides its bars when it turns true.
        getGroupValue().putBoolean("complete_show", visible);
    }
}
