/*
 * Turns swipe gestures over the player into seek, volume and screen-brightness changes, showing a
 * matching overlay box while the finger moves. onDown takes a volume baseline. The first onScroll
 * of a gesture fixes horizontal versus vertical and left half versus right half, and later scroll
 * events are routed to onSeek, onVolumeScroll or onBrightnessScroll. The drag is measured from the
 * touch start as a fraction of the view size. Seeking only previews: it pauses timer updates and
 * sends the target to the controller cover, and onEndGesture issues the real seek 300 ms later.
 * gestureEnabled is driven by the group keys "isLandscape" and "complete_show".
 */
package com.bravilin.widgets.video.cover;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravilin.R;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;
import com.kk.taurus.playerbase.utils.TimeUtil;

/**
 * 手势事件控制层
 */
public class GestureCover extends BaseCover
        implements OnTouchGestureListener {

    /**
     * Set in onReceiverBind through initAudio; onDown reads the volume from it, so bind must come
     * before any touch.
     */
    private AudioManager audioManager;
    /**
     * 最大声音
     */
    private int maxVolume;
    /**
     * 当前声音
     */
    private int startVolume;
    /**
     * True once a horizontal drag has set a seek target. onEndGesture uses it to choose between a
     * delayed seek and re-enabling timer updates.
     */
    private boolean isSeeking;
    /**
     * Fixed by the first scroll of a gesture, so a drag cannot switch between seeking and volume
     * or brightness midway.
     */
    private boolean isHorizontalScroll;
    //当前屏幕左边还是屏幕右边，left or right.
    private boolean isRightSide;
    /**
     * Both are 0 until the first layout pass. They are refreshed on each group-value update, and
     * every scroll fraction divides by them.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Set in onDown so that the next onScroll picks the direction and side.
     */
    private boolean isFirstScroll;

    /**
     * Views are looked up in onReceiverBind(). The public setters below check for null, but the private ones do
     * not.
     */
    View volumeBox, brightnessBox;
    ImageView volumeIcon;
    TextView volumeText;
    TextView brightnessText;
    View fastForwardBox;
    /**
     * Clamped to the range 0..duration in milliseconds. onEndGesture() consumes it and resets it to 0.
     */
    private long seekTarget;
    SeekBar progressBar;
    ImageView fastForwardIcon;
    TextView fastForwardTime;
    /**
     * A single bundle, created in onReceiverBind(), is reused by every onSeek call.
     */
    private Bundle bundle;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Registered on attach and removed on detach, so gesture enabling follows group values
        // only while the view is in a window.
        getGroupValue().registerOnGroupValueUpdateListener(receiverListener);
        //保证拿到控件的大小
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateViewSize();
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        getGroupValue().unregisterOnGroupValueUpdateListener(receiverListener);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_gesture_cover, null);
    }

    /**
     * Brightness needs an Activity window; with any other context, onBrightnessScroll returns
     * without doing anything.
     */
    private Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity)
            return (Activity) context;
        return null;
    }

    /**
     * Returns 0 with no player; a duration of 0 makes onSeek return at once.
     */
    private int getCurrentPosition() {
        PlayerStateGetter iPlayer = getPlayerStateGetter();
        return iPlayer == null ? 0 : iPlayer.getCurrentPosition();
    }

    private int getDuration() {
        PlayerStateGetter iPlayer = getPlayerStateGetter();
        return iPlayer == null ? 0 : iPlayer.getDuration();
    }

    /**
     * Stored as this gesture's baseline, with negative readings clamped to 0.
     */
    private int readCurrentVolume() {
        // 获取系统当前音量
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        curVolume = curVolume < 0 ? 0 : curVolume;
        startVolume = curVolume;
        return startVolume;
    }

    /**
     * -1 means the brightness has not been read for the current gesture yet. onEndGesture() sets it back to
     * -1.
     */
    private float startBrightness = -1;

    private void initAudio(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 最大声音
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }


    private void updateViewSize() {
        viewWidth = getView().getWidth();
        viewHeight = getView().getHeight();
    }


    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Starts false, so swipes are ignored until the group listener enables them.
     */
    private boolean gestureEnabled = false;
    /**
     * Seek target in milliseconds for seekRunnable; -1 makes the runnable do nothing.
     */
    private int pendingSeek = -1;
    /**
     * Posts seekRunnable on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };
    /**
     * Sends the pending position as int_data through requestSeek, using a pooled bundle rather
     * than onSeek's shared one.
     */
    private Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingSeek < 0) {
                return;
            }
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", pendingSeek);
            requestSeek(bundle);
        }
    };


    @Override
    public void onDown(MotionEvent motionEvent) {
        // Resets the per-gesture flags and takes the volume baseline, so each swipe adjusts from
        // the volume at its start.
        isSeeking = false;
        isFirstScroll = true;
        readCurrentVolume();
    }

    @Override
    public void onDoubleTap(MotionEvent e) {

    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {

    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!gestureEnabled) {
            return;
        }
        // Deltas are measured from the gesture's first event, not from the last step, so each call
        // applies the total change since touch-down. detaY is positive when the finger moves up.
        float mOldX = e1.getX(), mOldY = e1.getY();
        float detaY = mOldY - e2.getY();
        float detaX = mOldX - e2.getX();
        if (isFirstScroll) {
            //当前屏幕左边还是屏幕右边，left or right.
            float absX = Math.abs(distanceX);
            float absY = Math.abs(distanceY);
            //是否是水平滑动
            isHorizontalScroll = absX >= absY;

            // The right half controls volume and the left half brightness.
            isRightSide = mOldX > viewWidth * 0.5f;
            isFirstScroll = false;
        }
        if (isHorizontalScroll) {
            //水平滑动
            onSeek(-detaX / viewWidth);
        } else {
            // Vertical drags longer than the view height are ignored, which keeps the fractions
            // within -1..1.
            if (Math.abs(detaY) > viewHeight) {
                return;
            }
            if (isRightSide) {
                //右边屏幕上下滑动，控制音量。
                onVolumeScroll(detaY / viewHeight);
            } else {
                //左边屏幕上下滑动，控制亮度。
                onBrightnessScroll(detaY / viewHeight);
            }
        }
    }

    private void onSeek(float offset) {
        // With no duration, isSeeking stays false, so onEndGesture re-enables timer updates.
        if (getDuration() <= 0) {
            return;
        }
        isSeeking = true;
        // Timer updates stay off during a seek. onEndGesture() turns them back on only when no seek is
        // pending.
        if (getGroupValue().getBoolean("timer_update_enable")) {
            getGroupValue().putBoolean("timer_update_enable", false);
        }
        //左右滑动，seek。
        int currentPosition = getCurrentPosition();
        long duration = getDuration();
        // The shift is offset times the smaller of half the duration and the time left in the drag
        // direction (time before the position when rewinding). Example: duration 600000, position
        // 100000, offset 0.5 gives min(300000, 500000) * 0.5 = 150000, so the target is 250000.
        long max = (long) (Math.min(getDuration() / 2, offset < 0 ? currentPosition : duration - currentPosition) * offset);
        // Clamping: past the end the target becomes the duration. At or below 0 it becomes 0, and
        // the shift becomes minus the current position, so the rewind icon and the seconds check
        // below still apply.
        long target = max + currentPosition;
        seekTarget = target;
        if (target > duration) {
            seekTarget = duration;
        } else if (target <= 0) {
            seekTarget = 0;
            max = -currentPosition;
        }
        //通知ControllerCover层 去改变VideoView的状态。
        int time = (int) max / 1000;
        if (time == 0) {
            return;
        }
        // The shared bundle is overwritten on each call; the controller cover receives the target
        // and the duration as int_arg1 and int_arg2 in private event -201.
        bundle.putInt("int_arg1", (int) seekTarget);
        bundle.putInt("int_arg2", (int) duration);
        notifyReceiverPrivateEvent("controller_cover", -201, bundle);
        //改变操作view的状态
        setFastForwardVisible(true);

        if (time > 0) {
            setFastForwardIcon(R.drawable.icon_fast_forward);
        } else {
            setFastForwardIcon(R.drawable.icon_fast_rewind);
        }
        progressBar.setProgress((int) seekTarget);
        progressBar.setMax((int) duration);

        setFastForwardText(TimeUtil.getTimeSmartFormat(seekTarget) + "/" + TimeUtil.getTimeSmartFormat(duration));
    }

    private void onBrightnessScroll(float percent) {
        isSeeking = false;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 获取当前亮度
        if (startBrightness < 0) {
            float brightness = activity.getWindow().getAttributes().screenBrightness;
            startBrightness = brightness;
            if (startBrightness <= 0.00f) {
                startBrightness = 0.50f;
            } else if (startBrightness < 0.01f) {
                startBrightness = 0.01f;
            }
        }
        setVolumeVisible(false);
        setFastForwardVisible(false);
        setBrightnessVisible(true);

        // 变更屏幕亮度
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        // percent is the vertical drag fraction, added to the start value and clamped to
        // 0.01..1.0. Example: start 0.5 and a drag up of 30% of the height give 0.8, shown as 80%.
        lpa.screenBrightness = startBrightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        setBrightnessText(((int) (lpa.screenBrightness * 100)) + "%");
        activity.getWindow().setAttributes(lpa);
    }

    private void onVolumeScroll(float percent) {
        isSeeking = false;
        // Example: maxVolume 15, start 5 and a drag up of 40% give (int)6.0 + 5 = 11, inside
        // 0..15, shown as (int)(11/15*100) = 73%.
        int volume = (int) (percent * maxVolume) + startVolume;
        if (volume > maxVolume) {


            volume = maxVolume;
        }
        if (volume < 0) {

            volume = 0;
        }
        // Flag 0 means no system volume panel is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

        // 变更声音
        int volumPercent = (int) (volume * 1.0 / maxVolume * 100);
        String volumeText = volumPercent + "%";
        // Zero percent shows OFF and the muted icon.
        if (volumPercent == 0) {
            volumeText = "OFF";
        }

        setVolumeIcon(volumPercent == 0 ? R.drawable.ic_volume_off_white : R.drawable.ic_volume_up_white);
        setBrightnessVisible(false);
        setFastForwardVisible(false);
        setVolumeVisible(true);
        setVolumeText(volumeText);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        volumeBox = findViewById(R.id.cover_player_gesture_operation_volume_box);
        brightnessBox = findViewById(R.id.cover_player_gesture_operation_brightness_box);
        volumeIcon = findViewById(R.id.cover_player_gesture_operation_volume_icon);
        volumeText = findViewById(R.id.cover_player_gesture_operation_volume_text);
        brightnessText = findViewById(R.id.cover_player_gesture_operation_brightness_text);
        fastForwardBox = findViewById(R.id.cover_player_gesture_operation_fast_forward_box);
        fastForwardIcon = findViewById(R.id.iv_fast_forward);
        fastForwardTime = findViewById(R.id.cover_player_gesture_operation_fast_forward_text_view_progress_time);
        progressBar = findViewById(R.id.seek_progress);
        // Created once per bind and reused by every onSeek call.
        bundle = new Bundle();
        initAudio(getContext());
    }

    /**
     * Each call cancels any earlier pending seek, so only the last gesture's target is sent, 300
     * ms after the finger lifts. Timer updates stay off here.
     */
    private void delaySeek(int progress) {
        getGroupValue().putBoolean("timer_update_enable", false);
        pendingSeek = progress;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 300);

    }

    @Override
    public void onEndGesture() {
        // startBrightness -1 forces a new read in the next gesture, and startVolume is read again
        // in onDown.
        startVolume = -1;
        startBrightness = -1;
        setVolumeVisible(false);
        setBrightnessVisible(false);
        setFastForwardVisible(false);
        // onSeek never leaves seekTarget negative, so the choice rests on isSeeking.
        if (seekTarget >= 0 && isSeeking) {
            delaySeek((int) seekTarget);
            seekTarget = 0;
        } else {
            getGroupValue().putBoolean("timer_update_enable", true);
        }

        isSeeking = false;
    }

    public void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    /**
     * Listens only for "complete_show" and "isLandscape".
     */
    private com.kk.taurus.playerbase.receiver.IReceiverGroup.OnGroupValueUpdateListener receiverListener = new com.kk.taurus.playerbase.receiver.IReceiverGroup.OnGroupValueUpdateListener() {

        @Override
        public String[] filterKeys() {
            return new String[]{"complete_show",
                    "isLandscape"
            };
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            // Gestures are enabled only in landscape while the completion view is not shown.
            boolean landscape = "isLandscape".equals(key) ? Boolean.TRUE.equals(value) : getGroupValue().getBoolean("isLandscape");
            boolean completeShow = "complete_show".equals(key) ? Boolean.TRUE.equals(value) : getGroupValue().getBoolean("complete_show");
            setGestureEnabled(landscape && !completeShow);
            // Refreshes the size that the scroll fractions divide by.
            updateViewSize();
        }
    };

    public void setVolumeIcon(int drawableId) {
        if (volumeIcon != null)
            volumeIcon.setImageResource(drawableId);
    }

    private void setFastForwardIcon(int drawableId) {
        fastForwardIcon.setImageResource(drawableId);
    }

    private void setFastForwardText(String text) {
        fastForwardTime.setText(text);
    }

    private void setFastForwardVisible(boolean visible) {
        fastForwardBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVolumeText(String text) {
        if (volumeText != null)
            volumeText.setText(text);
    }

    public void setVolumeVisible(boolean visible) {
        if (volumeBox != null)
            volumeBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBrightnessVisible(boolean visible) {
        if (brightnessBox != null)
            brightnessBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBrightnessText(String text) {
        if (brightnessText != null)
            brightnessText.setText(text);
    }
}
