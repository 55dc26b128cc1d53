/*
 * Adds the controller overlay for a playerbase video: seek bars, time text, play/pause, and
 * toolbar actions on the current trend (follow, save, share, top). Progress comes from timer
 * updates and private events. A user seek is held back 100 ms on a main-looper Handler, and timer
 * updates are paused until the player reports back. A single tap toggles the controllers, and a
 * double tap tops the video, each after a 200 ms Rx delay; each tap first clears any delayed
 * action still pending. VideoPlayViewModel and the landscape flag arrive through group values.
 * onReceiverBind creates the binding and listeners that the other callbacks use, and
 * onReceiverUnBind undoes them.
 */
package com.bravilin.module.video.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.LayoutControllerCoverBottomBinding;
import com.bravilin.entries.Video;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.widgets.popup.TopAnimationLargePopup;
import com.bravilin.widgets.popup.VideoTopGifPopup;
import com.priveno.library.command.CommandHolder;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.internal.util.SubscriptionList;

public class VideoBottomCover extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener {

    private LayoutControllerCoverBottomBinding binding;

    private SeekBar seekBar;

    /**
     * Set to false when the user releases the seek bar, and set back to true when onPlayerEvent
     * receives either of the two codes that re-enable it. While false, onTimerUpdate skips updates
     * so the thumb does not jump back before the seek lands.
     */
    private boolean progressUpdatable = true;

    /**
     * Format string from TimeUtil.getFormat for the current duration. It is cleared when a new
     * data source event arrives and rebuilt in onTimerUpdate.
     */
    private String timeText;

    /**
     * At most one fade per animator is tracked; starting a new fade cancels the previous one
     * through cancelTopAnimation or cancelBottomAnimation.
     */
    private ObjectAnimator topAnimator;
    private ObjectAnimator bottomAnimator;

    private VideoPlayViewModel viewModel;

    /**
     * Holds the delayed tap actions. Each tap clears them before scheduling its own, and unbinding
     * clears them too.
     */
    private SubscriptionList subscriptions = new SubscriptionList();

    /**
     * Main-looper handler used only to post and remove the delayed seek.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * -1 means no seek is pending, and sendSeek ignores negative values; the value stays set after
     * a seek is sent.
     */
    private int pendingSeek = -1;
    private Runnable seekRunnable = this::sendSeek;

    private IReceiverGroup.OnGroupValueUpdateListener stateListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            // Only these two keys reach onValueUpdate.
            return new String[]{"isLandscape", "view_model"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            if (key.equals("isLandscape")) {
                boolean isLandscape = ((Boolean) value).booleanValue();
                // Landscape hides the whole cover. Returning to portrait also fades both
                // controller views in.
                setCoverVisibility(isLandscape ? View.GONE : View.VISIBLE);
                if (!isLandscape) {
                    fadeTopView(binding.layoutBottomAction, true);
                    fadeBottomView(binding.toolBar, true);
                }
            }
            // Any filtered key whose value is a VideoPlayViewModel replaces the current one and
            // rebinds it to the layout.
            if (value instanceof VideoPlayViewModel) {
                viewModel = (VideoPlayViewModel) value;
                if (binding != null) {
                    binding.setViewModel(viewModel);
                }
                if (viewModel.trend.get() == null) {
                    return;
                }
                Video video = Video.create(viewModel.trend.get());
                if (video == null) {
                    return;
                }
                // The rotation button shows only for wider-than-tall videos: 1920x1080 shows it,
                // while 1080x1920 and square sizes hide it.
                if (video.width > video.height) {
                    binding.ivRotation.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRotation.setVisibility(View.GONE);
                }
            }
        }
    };

    public VideoBottomCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover_bottom, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99001:
                // Clears the time format and zeroes both seek bars, then stores the event's
                // serializable data source in the group under "data_source".
                timeText = null;
                updateProgress(0, 0);
                com.kk.taurus.playerbase.entity.DataSource dataSource = (com.kk.taurus.playerbase.entity.DataSource) bundle.getSerializable("serializable_data");
                getGroupValue().putObject("data_source", dataSource);
                break;
            case -99014:
            case -99015:
                progressUpdatable = true;
                break;
            case -99031:
                int state = bundle.getInt("int_data");
                // Only these two states change ivPlay's selection; other states leave it as it is.
                if (state == 4) {
                    binding.ivPlay.setSelected(true);
                } else if (state == 3) {
                    binding.ivPlay.setSelected(false);
                }
                break;
        }
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        // Progress arrives as position in "int_arg1" and duration in "int_arg2"; a null bundle is
        // ignored.
        if (eventCode == -201) {
            if (bundle != null) {
                int position = bundle.getInt("int_arg1");
                int duration = bundle.getInt("int_arg2");
                updateProgress(position, duration);
            }
        }
        return null;
    }

    /**
     * Undoes what onReceiverBind() set up: pending subscriptions, both fade animators, and the state listener
     * registered there.
     */
    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        subscriptions.clear();
        cancelTopAnimation();
        cancelBottomAnimation();
        getGroupValue().unregisterOnGroupValueUpdateListener(stateListener);
    }

    @Override
    public void onTimerUpdate(int position, int duration, int bufferPercentage) {
        if (!progressUpdatable) return;
        // The format is rebuilt only when missing or when the duration differs from the seek bar's
        // max. For example, a 60000 ms video formats once and reuses that format while the max
        // stays 60000.
        if (timeText == null || duration != binding.coverBottomSeekBarV2.getMax()) {
            timeText = com.kk.taurus.playerbase.utils.TimeUtil.getFormat(duration);
        }
        updateProgress(position, duration);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onEndGesture() {

    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        // Clearing first drops any pending double-tap or toggle action, so only the latest tap's
        // action runs.
        subscriptions.clear();
        scheduleToggleControllers();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // binding is created here; the click handlers and fades below assume onReceiverBind() has run.
        binding = LayoutControllerCoverBottomBinding.bind(getView());
        // Adds a top margin equal to the status bar height so the toolbar is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar);
        // This bar and coverBottomSeekBarV2 both receive progress in updateSeekBar, but only the
        // V2 bar takes user input.
        seekBar = (SeekBar) findViewById(R.id.cover_bottom_seek_bar);
        // Registered here and removed in onReceiverUnBind().
        getGroupValue().registerOnGroupValueUpdateListener(stateListener);


        binding.toolBar.setNavigationOnClickListener(this::onBackClick);

        binding.setController(new CommandHolder(this::topVideo));

        binding.ivMenu.setOnClickListener(this::onShareClick);

        // One handler is shared by all save clicks; onSaveClick gives it the current trend each
        // time.
        TrendHandler handler = new TrendHandler();
        binding.actionCollect.setOnClickListener(view -> onSaveClick(handler, view));

        binding.ivFollow.setOnClickListener(this::onFollowClick);

        binding.coverBottomSeekBarV2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateProgress itself calls setProgress, which reports fromUser as false; the
                // check keeps those calls from re-entering here.
                if (fromUser) {
                    updateProgress(progress, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                scheduleSeek(seekBar.getProgress());
            }
        });

        // ivPlay acts as a toggle. When it is selected, a click resumes playback; otherwise it
        // pauses. Either way its selection then flips.
        binding.ivPlay.setOnClickListener(this::onFavoriteClick);

        binding.ivRotation.setOnClickListener(view -> {
            // Only a VideoPlayActivityV2 on top leaves fullscreen; any other activity ignores the
            // tap.
            if (ActivityUtils.getTopActivity() instanceof VideoPlayActivityV2) {
                ((VideoPlayActivityV2) ActivityUtils.getTopActivity()).exitFullscreen();
            }
        });

    }

    private void onFavoriteClick(View view) {
        boolean selected = binding.ivPlay.isSelected();
        if (selected) {
            requestResume(null);
        }else {
            requestPause(null);
        }
        binding.ivPlay.setSelected(!selected);
    }

    private void onFollowClick(View view) {
        if (viewModel == null || viewModel.trend.get() == null) {
            return;
        }
        // The top activity must be a BaseActivity for the cast to hold.
        UserHandler.follow((BaseActivity) ActivityUtils.getTopActivity(), viewModel.trend.get().getUser());
    }

    private void onSaveClick(TrendHandler handler, View view) {
        handler.setData(viewModel.trend.get());
        handler.save(view);
    }

    private void onShareClick(View view) {
        if (viewModel == null) return;
        // The command passed here runs shareVideo, which calls viewModel.deleteVideo on the
        // current trend.
        VideoHandler.share(viewModel.trend.get(), new CommandHolder(this::shareVideo));
    }

    private void topVideo() {
        // When the top request completes, hideLoading runs, which shows the top GIF popup.
        VideoHandler.top(viewModel.trend.get(), viewModel.mSubscriptionList, new CommandHolder(this::hideLoading));
    }

    private void onBackClick(View view) {
        if (viewModel == null) {
            return;
        }
        if (ActivityUtils.getTopActivity() instanceof VideoPlayActivityV2) {
            // Back is forwarded only when the top activity is the player activity; a missing view
            // model makes this a no-op.
            ActivityUtils.getTopActivity().onBackPressed();
        }
    }

    /**
     * Repeated releases within 100 ms replace the pending position, so only the last one is sent.
     * Turning progressUpdatable off stops timer ticks from moving the thumb meanwhile.
     */
    private void scheduleSeek(int position) {
        progressUpdatable = false;
        pendingSeek = position;
        handler.removeCallbacks(seekRunnable);
        handler.postDelayed(seekRunnable, 100);
    }

    private void sendSeek() {
        if (pendingSeek < 0) {
            return;
        }

        // Sends the pending position in "int_data" in a bundle taken from playerbase's BundlePool.
        Bundle bundle = com.kk.taurus.playerbase.event.BundlePool.obtain();
        bundle.putInt("int_data", pendingSeek);
        requestSeek(bundle);
    }

    private void updateProgress(int position, int duration) {
        updateSeekBar(position, duration);
        updateTimeText(position, duration);
    }

    /**
     * Both bars get the same max and progress; the binding's bar is updated only once binding
     * exists.
     */
    private void updateSeekBar(int position, int duration) {
        seekBar.setMax(duration);
        seekBar.setProgress(position);

        if (binding != null) {
            binding.coverBottomSeekBarV2.setMax(duration);
            binding.coverBottomSeekBarV2.setProgress(position);
        }
    }

    private void updateTimeText(int position, int duration) {
        // Shows "position/duration", with both values formatted with the same timeText format.
        binding.tvTime.setText(com.kk.taurus.playerbase.utils.TimeUtil.getTime(timeText, position) + "/" + com.kk.taurus.playerbase.utils.TimeUtil.getTime(timeText, duration));
    }

    /**
     * Fades v between alpha 0 and 1 over 300 ms. Fading in shows groupBottom at the start, and
     * fading out hides it at the end.
     */
    private void fadeTopView(View v, boolean fadeIn) {
        v.clearAnimation();
        cancelTopAnimation();

        // The alpha runs 0→1 when fading in and 1→0 when fading out.
        topAnimator = ObjectAnimator.ofFloat(v, "alpha", fadeIn ? 0f : 1f, fadeIn ? 1f : 0f).setDuration(300);

        topAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!fadeIn) {
                    binding.groupBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (fadeIn) {
                    binding.groupBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        topAnimator.start();
    }

    /**
     * Besides the fade, it swaps views: fading in hides the seek bar, time text and ivPlay, and
     * fading out shows them again. Those controls are therefore visible while the toolbar is faded
     * out.
     */
    private void fadeBottomView(View v, boolean fadeIn) {
        v.clearAnimation();
        cancelBottomAnimation();

        bottomAnimator = ObjectAnimator.ofFloat(v, "alpha", fadeIn ? 0f : 1f, fadeIn ? 1f : 0f).setDuration(300);

        bottomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!fadeIn) {
                    binding.groupBottom.setVisibility(View.GONE);
                    binding.coverBottomSeekBarV2.setVisibility(View.VISIBLE);
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (fadeIn) {
                    binding.groupBottom.setVisibility(View.VISIBLE);
                    binding.coverBottomSeekBarV2.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                }
            }
        });
        bottomAnimator.start();
    }

    /**
     * On a running animator, cancel() invokes its listeners' end callbacks before they are
     * removed, so a cancelled fade-out still hides groupBottom.
     */
    private void cancelTopAnimation() {
        if (topAnimator != null) {
            topAnimator.cancel();
            topAnimator.removeAllListeners();
            topAnimator.removeAllUpdateListeners();
        }
    }

    private void cancelBottomAnimation() {
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
            bottomAnimator.removeAllListeners();
            bottomAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * The like action runs 200 ms later, unless another tap clears subscriptions first.
     */
    private void scheduleLike() {
        subscriptions.add(Observable.just("").delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers())
                .subscribe((s) -> likeVideo(s)));
    }

    private void scheduleToggleControllers() {
        subscriptions.add(Observable.just("").delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers())
                .subscribe((s) -> toggleControllers(s)));
    }

    private void toggleControllers(String s) {
        toggleControllerVisibility();
    }

    private void toggleControllerVisibility() {
        // Visibility is read from layoutBottomAction's visibility, not from its alpha.
        if (!isControllerVisible()) {
            fadeTopView(binding.layoutBottomAction, true);
            fadeBottomView(binding.toolBar, true);
        } else {
            fadeTopView(binding.layoutBottomAction, false);
            fadeBottomView(binding.toolBar, false);
        }
    }

    private boolean isControllerVisible() {
        return binding.layoutBottomAction.getVisibility() == View.VISIBLE;
    }

    /**
     * Tops the video only if it is not already topped, and shows the large top animation when the
     * request completes.
     */
    private void likeVideo(String s) {
        if (viewModel == null || viewModel.trend.get() == null) {
            return;
        }
        if (!viewModel.trend.get().isTopped()) {
            VideoHandler.top(viewModel.trend.get(), viewModel.mSubscriptionList, new CommandHolder(()
                    -> TopAnimationLargePopup.showFromActivity(ActivityUtils.getTopActivity())));
        }
    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public void onDoubleTap(MotionEvent event) {
        // Clears any pending single-tap toggle so the double tap does not also toggle the
        // controllers.
        subscriptions.clear();
        scheduleLike();
    }

    /**
     * Passed as the GIF popup's dismiss listener, so ivTopped reappears when that popup closes.
     */
    private void showLoading() {
        binding.ivTopped.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // INVISIBLE rather than GONE keeps ivTopped's layout space, so nearby controls do not shift.
        binding.ivTopped.setVisibility(View.INVISIBLE);

        VideoTopGifPopup.showWithDismissListener(binding.layoutExtra, ActivityUtils.getTopActivity(), this::showLoading);
    }

    private void shareVideo() {
        // Runs through the CommandHolder given to VideoHandler.share; it asks the view model to
        // delete the current trend's video.
        viewModel.deleteVideo(viewModel.trend.get());
    }
}
