/*
 * A cover with a top bar (back, title) and a bottom bar (play/pause, times, seek bar, screen
 * switch), built in code and hidden at first. Visibility always goes through setControllerVisible,
 * which also arms a main-thread hide after HIDE_DELAY_MS. Progress comes from onTimerUpdate while
 * timerUpdateEnabled is true, from the gesture cover's -201 event, and from the user's drag. A
 * drag stops the timer updates until the player reports the seek done. Shared values from the
 * cover group switch the top bar, the screen-switch label and the timer updates.
 */
package com.bravilin.widgets.video.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravilin.R;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;
import com.kk.taurus.playerbase.utils.TimeUtil;

/**
 * 播放控制层: 上方返回和标题, 下方播放/暂停、进度和全屏切换; 单击显示或隐藏, 显示 5 秒后自动隐藏。
 * 返回发 -100, 全屏切换发 -104; 拖动进度条请求跳转, 手势层拖动时用私有事件 -201 更新进度。
 */
public class ControllerCover extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener {

    private static final int HIDE_DELAY_MS = 5000;

    private View topBar, bottomBar;
    private ImageView backView, playView;
    private TextView titleView, currentTimeView, totalTimeView, switchScreenView;
    private SeekBar seekBar;
    private String timeFormat;
    /**
     * Stays false until "controller_top_enable" is set true, so by default only the bottom bar
     * ever shows.
     */
    private boolean topEnabled;
    /**
     * Turned off by a drag or by "timer_update_enable" false; turned back on after a seek
     * completes or rendering starts.
     */
    private boolean timerUpdateEnabled = true;
    /**
     * Main looper, so the delayed hide runs on the UI thread, where the views may change.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = () -> setControllerVisible(false);

    private final IReceiverGroup.OnGroupValueUpdateListener valueListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            // Only these keys reach onValueUpdate. Each value must be a non-null Boolean, since
            // the casts unbox it.
            return new String[]{"controller_top_enable", "isLandscape", "timer_update_enable", "complete_show"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            switch (key) {
                case "controller_top_enable":
                    topEnabled = (Boolean) value;
                    // The top bar follows the bottom bar, so enabling it while the controls are
                    // hidden keeps it hidden until the next show.
                    topBar.setVisibility(topEnabled && bottomBar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    break;
                case "isLandscape":
                    switchScreenView.setText((Boolean) value ? "退出全屏" : "全屏");
                    break;
                case "timer_update_enable":
                    timerUpdateEnabled = (Boolean) value;
                    break;
                case "complete_show":
                    // The complete cover takes over while it shows.
                    if ((Boolean) value) {
                        setControllerVisible(false);
                    }
                    break;
            }
        }
    };

    public ControllerCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        FrameLayout root = new FrameLayout(context);
        int padding = dp(context, 8);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        top.setPadding(padding, padding, padding, padding);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        top.addView(back, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        bottom.setPadding(padding, padding, padding, padding);
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        bottom.addView(play, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));
        TextView current = new TextView(context);
        current.setTextColor(Color.WHITE);
        bottom.addView(current);
        SeekBar bar = new SeekBar(context);
        bottom.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView total = new TextView(context);
        total.setTextColor(Color.WHITE);
        bottom.addView(total);
        TextView switchScreen = new TextView(context);
        switchScreen.setTextColor(Color.WHITE);
        switchScreen.setPadding(padding, 0, 0, 0);
        switchScreen.setText("全屏");
        bottom.addView(switchScreen);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        topBar = top;
        bottomBar = bottom;
        backView = back;
        titleView = title;
        playView = play;
        currentTimeView = current;
        seekBar = bar;
        totalTimeView = total;
        switchScreenView = switchScreen;
        // Both bars start hidden; the first single tap shows them.
        top.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Back and screen switch only send events; the listeners of this cover group decide what
        // they do.
        backView.setOnClickListener(v -> notifyReceiverEvent(-100, null));
        switchScreenView.setOnClickListener(v -> notifyReceiverEvent(-104, null));
        playView.setOnClickListener(v -> {
            // isSelected() is the paused flag set in onPlayerEvent.
            if (playView.isSelected()) {
                requestResume(null);
            } else {
                requestPause(null);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set by code has already updated the labels in updateProgress. A user
                // drag only moves the labels here, and the seek waits for release.
                if (fromUser) {
                    updateTime(progress, bar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Keeps timer ticks from pulling the thumb back mid-drag, and keeps the controls
                // up while dragging.
                timerUpdateEnabled = false;
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                Bundle bundle = BundlePool.obtain();
                // The target goes in "int_data", in the bar's units, whose max is the duration.
                bundle.putInt("int_data", bar.getProgress());
                requestSeek(bundle);
                // Timer updates stay off here until PLAYER_EVENT_ON_SEEK_COMPLETE turns them back
                // on.
                handler.postDelayed(hideRunnable, HIDE_DELAY_MS);
            }
        });
        getGroupValue().registerOnGroupValueUpdateListener(valueListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Stops a pending hide from touching the views after unbinding.
        handler.removeCallbacks(hideRunnable);
        getGroupValue().unregisterOnGroupValueUpdateListener(valueListener);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source: its title, and progress back to 0.
                DataSource dataSource = (DataSource) bundle.getSerializable("serializable_data");
                titleView.setText(dataSource == null ? null : dataSource.getTitle());
                // Cleared so the new duration picks its own format. updateProgress(0, 0) also sets
                // max 0, so any nonzero first duration counts as changed.
                timeFormat = null;
                updateProgress(0, 0);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                // Ends the pause in progress updates that a drag started.
                timerUpdateEnabled = true;
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_STATUS_CHANGE:
                int state = bundle.getInt("int_data");
                // Selected means paused: the next click resumes.
                if (state == 4) {
                    playView.setSelected(true);
                    playView.setImageResource(android.R.drawable.ic_media_play);
                } else if (state == 3) {
                    playView.setSelected(false);
                    playView.setImageResource(android.R.drawable.ic_media_pause);
                }
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setControllerVisible(false);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // The error cover shows (-111): the controls step back.
        if (eventCode == -111) {
            setControllerVisible(false);
        }
    }

    /**
     * -201 from the gesture cover: position in "int_arg1", duration in "int_arg2".
     */
    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        if (eventCode == -201 && bundle != null) {
            updateProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
        }
        // No reply goes back to the sender.
        return null;
    }

    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        if (!timerUpdateEnabled) {
            return;
        }
        // The buffered part, in the duration's units: a duration of 200000 at 50 percent gives
        // 100000.
        seekBar.setSecondaryProgress(duration * bufferPercentage / 100);
        updateProgress(curr, duration);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        // Toggles by the bottom bar, since the top bar may be disabled.
        setControllerVisible(bottomBar.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
    }

    @Override
    public void onDown(MotionEvent event) {
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    }

    @Override
    public void onEndGesture() {
    }

    /**
     * Shows the bars (the top one only where it is enabled) for HIDE_DELAY_MS, or hides them.
     */
    private void setControllerVisible(boolean visible) {
        // Cancelling first makes every show restart a full delay, and keeps an old hide from
        // firing later.
        handler.removeCallbacks(hideRunnable);
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBar.setVisibility(visible && topEnabled ? View.VISIBLE : View.GONE);
        if (visible) {
            handler.postDelayed(hideRunnable, HIDE_DELAY_MS);
        }
    }

    private void updateProgress(int position, int duration) {
        // A new duration may need another format (h:mm:ss past an hour).
        if (duration != seekBar.getMax()) {
            timeFormat = null;
        }
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        updateTime(position, duration);
    }

    private void updateTime(int position, int duration) {
        // Worked out from the duration once, then reused until timeFormat is cleared.
        if (timeFormat == null) {
            timeFormat = TimeUtil.getFormat(duration);
        }
        currentTimeView.setText(TimeUtil.getTime(timeFormat, position));
        totalTimeView.setText(TimeUtil.getTime(timeFormat, duration));
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 32 dp at density 1.33 gives 42.56 + 0.5, so 43 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
