/*
 * Builds a cover layer on a playerbase video player that shows an admin overlay for the view
 * model's current trend. onReceiverBind binds the layout, wires the click handlers and registers
 * dataListener, which receives the VideoPlayViewModel and orientation changes. Timer ticks and
 * private event -201 redraw the progress bars and time label. Releasing volumeSeekBar stops those
 * timer redraws and sends a debounced seek request. Single taps fade the control bars in or out,
 * and double taps call VideoHandler.top. Views routed to onClick call TrendAdminService endpoints
 * and copy each successful result onto the local Trend.
 */
package com.bravilin.module.video.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.LayoutVideoManagerDetailBinding;
import com.bravilin.entries.Trend;
import com.bravilin.entries.Video;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.services.TrendAdminService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.popup.TopAnimationLargePopup;
import com.bravilin.widgets.popup.VideoTopGifPopup;
import com.priveno.library.command.CommandHolder;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.internal.util.SubscriptionList;

public class VideoManagerDetailView extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener, View.OnClickListener {

    /**
     * False from the moment scheduleSeek runs until the player reports event -99015 or -99014.
     * While false, onTimerUpdate drops ticks, so the bar keeps the chosen position instead of
     * snapping back to the old playback position.
     */
    private boolean progressUpdatable = true;
    /**
     * Holds the pending delayed tap action. It is cleared on every new tap and on unbind, so only
     * the latest tap's action can run.
     */
    private SubscriptionList subscriptions = new SubscriptionList();

    /**
     * Main-looper handler whose only job in this class is the delayed post of seekRunnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Drives topPanel's alpha in animateTopBar, for both showing and hiding.
     */
    private ObjectAnimator showAnimator;
    /**
     * Drives toolbar's alpha in animateBottomBar, for both showing and hiding.
     */
    private ObjectAnimator hideAnimator;

    private LayoutVideoManagerDetailBinding binding;
    /**
     * -1 means no seek has been requested, and sendSeekData ignores any negative value.
     */
    private int seekTarget = -1;
    /**
     * Format string from TimeUtil.getFormat, used for both times in updateTimeLabel. Event -99001
     * resets it to null, so the next timer tick recomputes it.
     */
    private String durationText;

    public VideoManagerDetailView(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_video_manager_detail, null);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }

    /**
     * Casts the top activity to BaseActivity, so this needs the foreground activity to be a
     * BaseActivity.
     */
    private void followAuthor(View v) {
        if (viewModel == null) return;
        if (viewModel.currentTrend.get() == null) return;
        UserHandler.follow(((BaseActivity) ActivityUtils.getTopActivity()), viewModel.currentTrend.get().getUser());
    }

    private void shareVideo(View v) {
        if (viewModel == null) return;
        if (viewModel.currentTrend.get() == null) return;
        // onShareCompleted is wrapped in a CommandHolder and runs only when VideoHandler.share
        // executes that command.
        VideoHandler.share(viewModel.currentTrend.get(), new CommandHolder(() -> onShareCompleted()));

    }

    private void onShareCompleted() {
        viewModel.onTrendShared(viewModel.currentTrend.get());
    }

    /**
     * Debounces seeking: each call drops any pending seekRunnable, so only the last target inside
     * 100 ms is sent. For example, releases at 0 ms and 60 ms send one seek, for the second
     * target, at about 160 ms.
     */
    private void scheduleSeek(int targetIndex) {
        progressUpdatable = false;
        seekTarget = targetIndex;
        handler.removeCallbacks(seekRunnable);
        // 延时进行seek操作
        handler.postDelayed(seekRunnable, 100);
    }

    /**
     * Kept as a single instance so that removeCallbacks in scheduleSeek can find and drop the
     * earlier post.
     */
    private Runnable seekRunnable = () -> sendSeekData();

    /**
     * Teardown mirrors onReceiverBind(). The same dataListener registered on getGroupValue() there is unregistered here, and
     * both animators are cancelled before the view goes away.
     */
    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Drops any pending tap action, so toggleControlsOnTap or topVideo cannot run after
        // unbind.
        subscriptions.clear();

        cancelTopAnimation();
        cancelBottomAnimation();

        getGroupValue().unregisterOnGroupValueUpdateListener(dataListener);

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Either of these events re-enables timer-driven progress updates after scheduleSeek
            // has disabled them.
            case -99015:
            case -99014: {
                progressUpdatable = true;
                break;
            }
            // Clears the cached format, resets the bar and label to 0/0, and republishes the
            // bundle's DataSource to the group under "data_source".
            case -99001: {
                durationText = null;

                updateProgress(0, 0);

                // Reads the bundle without a null check, so this event needs a non-null bundle.
                com.kk.taurus.playerbase.entity.DataSource dataSource = (com.kk.taurus.playerbase.entity.DataSource) bundle.getSerializable("serializable_data");
                getGroupValue().putObject("data_source", dataSource);
                break;
            }
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onTimerUpdate(int position, int duration, int bufferPercent) {
        if (!progressUpdatable) {
            return;
        }

        // Recomputes the format when none is cached or when the duration differs from
        // volumeSeekBar's max, which holds the last duration that updateSeekBar set. For example,
        // a duration of 5000 after the 0/0 reset forces a new format.
        if (durationText == null || duration != binding.volumeSeekBar.getMax()) {
            durationText = com.kk.taurus.playerbase.utils.TimeUtil.getFormat(duration);
        }

        updateProgress(position, duration);
    }

    /**
     * Arrives through the "view_model" group value, so it stays null until that value is
     * published. onClick and the other user actions check it first.
     */
    private VideoPlayViewModel viewModel;

    /**
     * topPanel's visibility decides which way toggleControls fades.
     */
    private boolean isControlsVisible() {
        return binding.topPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * The cover_bottom_seek_bar view found in onReceiverBind. updateSeekBar keeps it in step with
     * volumeSeekBar.
     */
    private SeekBar seekBar;


    /**
     * Only updates the bar and label; it does not seek. seekBar is assigned in onReceiverBind(), so this must
     * not run before onReceiverBind().
     */
    private void updateProgress(int position, int duration) {
        updateSeekBar(position, duration);
        updateTimeLabel(position, duration);
    }

    /**
     * The max is set before the progress because a SeekBar clamps progress to its current max. For
     * example, with max 1000, setting position 3000 of 5000 first would stick at 1000.
     */
    private void updateSeekBar(int position, int duration) {
        seekBar.setMax(duration);
        seekBar.setProgress(position);

        if (binding != null) {
            binding.volumeSeekBar.setMax(duration);
            binding.volumeSeekBar.setProgress(position);
        }
    }


    /**
     * Writes "position/end" into commentsText, formatting both values with the same durationText.
     */
    private void updateTimeLabel(int position, int duration) {
        String positionTime = com.kk.taurus.playerbase.utils.TimeUtil.getTime(durationText, position);
        String endTime = com.kk.taurus.playerbase.utils.TimeUtil.getTime(durationText, duration);
        binding.commentsText.setText(positionTime + "/" + endTime);
    }

    /**
     * shareButton's selected state picks requestResume(null) or requestPause(null). The selection then flips locally,
     * whatever those calls do.
     */
    private void toggleFavorite(View v) {

        boolean isFavorite = binding.shareButton.isSelected();
        if (isFavorite) {
            requestResume(null);
        } else {
            requestPause(null);
        }
        binding.shareButton.setSelected(!isFavorite);

    }

    /**
     * If the animator is running, cancel() still calls the old listener's onAnimationEnd, so
     * cancelling a hide fade hides controlGroup at once. The listeners are removed only
     * afterwards.
     */
    private void cancelTopAnimation() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.removeAllListeners();
            showAnimator.removeAllUpdateListeners();
        }
    }

    private void cancelBottomAnimation() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
            hideAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * Fades alpha from 0 to 1 to show or from 1 to 0 to hide, over 300 ms, always starting from
     * the endpoint rather than the current alpha. controlGroup becomes visible when a show starts
     * and gone when a hide ends, so each fade can be seen.
     */
    private void animateTopBar(View view, boolean isShow) {
        view.clearAnimation();
        cancelTopAnimation();
        showAnimator = ObjectAnimator.ofFloat(view, "alpha", isShow ? 0 : 1, isShow ? 1 : 0);
        showAnimator.setDuration(300);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isShow)
                    binding.controlGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isShow) {
                    binding.controlGroup.setVisibility(View.GONE);
                }
            }
        });
        showAnimator.start();
    }

    /**
     * Uses its own animator, so it can run alongside animateTopBar. It also swaps views: a show
     * hides volumeSeekBar, commentsText and shareButton, and a finished hide makes them visible
     * again.
     */
    private void animateBottomBar(View view, boolean isShow) {
        view.clearAnimation();
        cancelBottomAnimation();
        hideAnimator = ObjectAnimator.ofFloat(view, "alpha", isShow ? 0 : 1, isShow ? 1 : 0);
        hideAnimator.setDuration(300);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isShow) {
                    binding.controlGroup.setVisibility(View.VISIBLE);
                    binding.volumeSeekBar.setVisibility(View.GONE);
                    binding.commentsText.setVisibility(View.GONE);
                    binding.shareButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isShow) {
                    binding.controlGroup.setVisibility(View.GONE);
                    binding.volumeSeekBar.setVisibility(View.VISIBLE);
                    binding.commentsText.setVisibility(View.VISIBLE);
                    binding.shareButton.setVisibility(View.VISIBLE);
                }
            }
        });
        hideAnimator.start();
    }


    /**
     * Sends a one-element id list of type "video" to setGoodTrend. The server message is toasted
     * either way, but the local Trend flag changes only when isOk(), so the flag follows the
     * server's answer. Errors go to ErrorHandler and leave the flag unchanged.
     */
    private void setGood(long objectId, boolean isGood) {
        List<Long> data = new ArrayList<>();
        data.add(objectId);
        App.getService(TrendAdminService.class).setGoodTrend("video", data, isGood).compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getContext());
            }

            @Override
            public void onNext(ServerResult<String> stringServerResult) {
                ToastUtils.showLong(stringServerResult.getMessage());
                if (stringServerResult.isOk()) {
                    // Assumes viewModel and its current trend are still set when the response
                    // arrives.
                    viewModel.currentTrend.get().setGood(isGood);
                }
            }
        });
    }

    /**
     * Same pattern as setGood.
     */
    private void banVideo(long objectId, boolean banHot) {
        List<Long> data = new ArrayList<>();
        data.add(objectId);
        // onClick passes the inverse of the trend's current flag, so each click toggles it.
        App.getService(TrendAdminService.class).setBanHot("video", data, banHot).compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getContext());
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onNext(ServerResult<String> stringServerResult) {
                ToastUtils.showLong(stringServerResult.getMessage());
                if (stringServerResult.isOk()) {
                    viewModel.currentTrend.get().setBanHot(banHot);
                }
            }
        });
    }

    /**
     * Same request pattern as setGood, using setHotTrend. Only the isHot flag changes locally, and
     * only on success.
     */
    private void setHot(long objectId, boolean isHot) {
        List<Long> data = new ArrayList<>();
        data.add(objectId);
        App.getService(TrendAdminService.class).setHotTrend("video", data, isHot).compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getContext());
            }

            @Override
            public void onNext(ServerResult<String> stringServerResult) {
                ToastUtils.showLong(stringServerResult.getMessage());
                if (stringServerResult.isOk()) {
                    viewModel.currentTrend.get().setHot(isHot);
                }
            }
        });
    }

    /**
     * Same request pattern as setGood, using setPublicShow. Only the public flag changes locally,
     * and only on success.
     */
    private void setPublicShow(long objectId, boolean isPublic) {
        List<Long> data = new ArrayList<>();
        data.add(objectId);
        App.getService(TrendAdminService.class).setPublicShow("video", data, isPublic).compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getContext());
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onNext(ServerResult<String> stringServerResult) {
                ToastUtils.showLong(stringServerResult.getMessage());
                if (stringServerResult.isOk()) {
                    viewModel.currentTrend.get().setPublicShow(isPublic);
                }
            }
        });
    }

    /**
     * filterKeys limits this listener to "isLandscape" and "view_model".
     */
    private IReceiverGroup.OnGroupValueUpdateListener dataListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            return new String[]{"isLandscape", "view_model"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            if (key.equals("isLandscape")) {
                // Landscape passes GONE to setCoverVisibility(). Portrait passes VISIBLE and fades both bars back
                // in.
                if ((boolean) value) {
                    //横屏
                    setCoverVisibility(View.GONE);

                } else {
                    setCoverVisibility(View.VISIBLE);
                    //竖屏，显示topBar和bottomBar
                    animateTopBar(binding.topPanel, true);
                    animateBottomBar(binding.toolbar, true);
                }
            }

            // Matched by value type rather than by key, so any VideoPlayViewModel that passes the
            // key filter is taken.
            if (value instanceof VideoPlayViewModel) {
                viewModel = (VideoPlayViewModel) value;
                // The view model can arrive before onReceiverBind() binds the layout, so the binding is set
                // only when it exists.
                if (binding != null) {
                    binding.setViewModel(viewModel);
                }

                // With no trend or no Video, moreButton keeps its previous visibility.
                if (viewModel.currentTrend.get() == null) return;
                Video video = Video.create(viewModel.currentTrend.get());
                if (video == null) return;
                // Only wider-than-tall videos show moreButton. For example, 1920×1080 shows it,
                // while 1080×1920 and a square 720×720 hide it.
                if (video.width > video.height) {
                    //封面宽比高长，说明是横屏视频
                    binding.moreButton.setVisibility(View.VISIBLE);
                } else {
                    binding.moreButton.setVisibility(View.GONE);
                }
            }
        }
    };

    private void onNavigationClick(View v) {
        if (viewModel == null) {
            return;
        }
        viewModel.backCommand.execute();
    }

    /**
     * Positive-button action of showGoodDialog, so setGood runs only after confirmation.
     */
    private void confirmGood(long objectId, boolean isGood, DialogInterface dialog, int which) {
        setGood(objectId, isGood);

    }

    // 加精前先弹出确认框
    private void showGoodDialog(String message, long objectId, boolean isGood) {
        // Passing a null negative listener makes cancel simply dismiss the dialog.
        new AlertDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> confirmGood(objectId, isGood, dialog, which))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Only the good toggle asks for confirmation. Ban, hot and public requests go out at once with
     * the inverse of the current flag; for example, a trend with isHot() true sends setHot(id,
     * false).
     */
    @Override
    public void onClick(View view) {
        if (viewModel == null) {
            return;
        }
        Trend trend = viewModel.currentTrend.get();
        if (trend == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_ban:
                banVideo(trend.getObjectId(), !trend.isBanHot());
                break;
            case R.id.tv_good:
                if (trend.isGood()) {
                    showGoodDialog("确定要取消加精吗？", trend.getObjectId(), false);
                    break;
                }
                showGoodDialog("确定要加精吗？", trend.getObjectId(), true);
                break;
            case R.id.tv_hot:
                setHot(trend.getObjectId(), !trend.isHot());
                break;
            case R.id.tv_public:
                setPublicShow(trend.getObjectId(), !trend.isPublicShow());
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // The binding is created first because every listener below, and dataListener, use it.
        binding = LayoutVideoManagerDetailBinding.bind(getView());
        // Pushes the toolbar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        seekBar = (SeekBar) findViewById(R.id.cover_bottom_seek_bar);

        getGroupValue().registerOnGroupValueUpdateListener(dataListener);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // When VideoHandler.top runs the inner command, coverImage is hidden while
        // VideoTopGifPopup shows and is restored on dismiss.
        binding.setCallback(new CommandHolder(() -> VideoHandler.top(viewModel.currentTrend.get(), viewModel.mSubscriptionList, new CommandHolder(() -> {
            binding.coverImage.setVisibility(View.INVISIBLE);
            VideoTopGifPopup.showWithDismissListener(binding.infoPanel, ActivityUtils.getTopActivity(), () -> binding.coverImage.setVisibility(View.VISIBLE));
        }))));
        // One TrendHandler serves every playerRoot click. setData loads the current trend into it
        // before each save.
        TrendHandler trendHandler = new TrendHandler();
        binding.playerRoot.setOnClickListener((v) -> {
            trendHandler.setData(viewModel.currentTrend.get());
            trendHandler.save(v);

        });
        binding.backButton.setOnClickListener(v -> {
            shareVideo(v);
        });
        binding.fullscreenButton.setOnClickListener(v -> {
            followAuthor(v);
        });


        // These four views go through onClick, which dispatches on the view id.
        binding.titleText.setOnClickListener(this);
        binding.totalTimeText.setOnClickListener(this);
        binding.durationText.setOnClickListener(this);
        binding.viewsText.setOnClickListener(this);
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags redraw the label live. updateSeekBar's own setProgress calls report
                // fromUser as false and are skipped, so the update cannot loop back into itself.
                if (fromUser) {
                    updateProgress(progress, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent only on release, through the 100 ms debounce.
                scheduleSeek(seekBar.getProgress());
            }
        });

        binding.shareButton.setOnClickListener(this::toggleFavorite);
    }

    @Override
    public void onEndGesture() {
        LogUtils.d("gesture--> end234234");
    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * subscriptions.clear() is called before a new delayed action is added. Taps on both paths go
     * through a chain given 200 ms.
     */
    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        subscriptions.clear();
        handleSingleTap();
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
        subscriptions.clear();
        handleDoubleTap();
    }

    private void handleSingleTap() {

        // The emitted item only triggers toggleControlsOnTap after 200 ms, and its value is
        // ignored.
        subscriptions.add(Observable.just("").delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers()).subscribe(this::toggleControlsOnTap));
    }

    private void handleDoubleTap() {
        // Same 200 ms trigger chain as handleSingleTap, ending in topVideo.
        subscriptions.add(Observable.just("").delay(200, TimeUnit.MILLISECONDS).compose(RxUtils.ioSchedulers()).subscribe(this::topVideo));

    }


    /**
     * Skips trends that are already topped, so repeated double taps don't call VideoHandler.top
     * again. When VideoHandler.top runs the command, a large top animation popup shows over the
     * top activity.
     */
    private void topVideo(String s) {
        if (viewModel == null) return;
        if (viewModel.currentTrend.get() == null) return;
        if (viewModel.currentTrend.get().isTopped()) return;
        VideoHandler.top(viewModel.currentTrend.get(), viewModel.mSubscriptionList, new CommandHolder(() -> TopAnimationLargePopup.showFromActivity(ActivityUtils.getTopActivity())));

    }

    private void toggleControlsOnTap(String s) {
        toggleControls();
    }


    /**
     * Both bars always fade in the same direction, chosen by isControlsVisible.
     */
    private void toggleControls() {
        if (isControlsVisible()) {
            animateTopBar(binding.topPanel, false);
            animateBottomBar(binding.toolbar, false);
        } else {
            animateTopBar(binding.topPanel, true);
            animateBottomBar(binding.toolbar, true);
        }
    }

    /**
     * Sends seekTarget to requestSeek in a pooled Bundle under "int_data". Negative targets,
     * including the initial -1, are dropped.
     */
    private void sendSeekData() {
        if (seekTarget < 0) {
            return;
        }

        Bundle dataBundle = com.kk.taurus.playerbase.event.BundlePool.obtain();
        dataBundle.putInt("int_data", seekTarget);
        requestSeek(dataBundle);
    }

    /**
     * Event -201 passes "int_arg1" and "int_arg2" to updateProgress as position and duration, so
     * it redraws even while progressUpdatable is false. This method returns null for every event.
     */
    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        if (eventCode == -201 && bundle != null) {
            updateProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
        }

        return null;
    }
}
