/*
 * Shows videos in a vertical, one-page-at-a-time RecyclerView for users with manage rights, and
 * plays only the snapped page through the shared VideoPlayerManager. setUpView sends other users
 * to a web page. Otherwise it wires the pager, copies intent extras into the view model and calls
 * loadVideo. The fetched trend reaches getPlayList through App.videoEmpties, and the snapped page
 * then plays after a short delay. Each settled scroll plays the new page and fetches more near the
 * end. Full-screen and landscape modes move the player between page containers and
 * fullScreenContainer.
 */
package com.bravilin.module.video.manager;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.databinding.ActivityVideoManagerBinding;
import com.bravilin.databinding.FragmentVidoPlayBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.FeedApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.base.UiState;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class VideoManagerActivity extends BaseDataBindActivity<ActivityVideoManagerBinding, VideoPlayViewModel> {

    /**
     * Cached once for the whole process. -1 means it has not been measured yet, which
     * setupScrollListener checks.
     */
    public static int statusBarHeight = -1;
    /**
     * These intent extra keys are read by getPosition and setUpView.
     */
    public static String KEY_POSITION = "position";
    public static String KEY_ARRAY_DATA = "array_data";
    public static String KEY_USER_ID = "user_id";
    public static String KEY_HUIBA_ID = "huiba_id";
    public static String KEY_PAGE = "page";
    private AudioManager audioManager;
    private boolean isLandscape = false;
    private boolean isFullScreen = false;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Adapter position of the page now playing. It stays -1 until the first playCurrent or settled
     * scroll.
     */
    private int currentPosition = -1;
    /**
     * Keeps loadMore from starting a request while one is running. onCompleted and onError clear
     * it.
     */
    private boolean isLoadingMore = false;
    /**
     * One map is reused by every loadMore call, so a key put once stays in later requests.
     */
    private HashMap<String, String> requestParams = new HashMap<>();


    /**
     * Regaining focus resumes playback and a permanent loss pauses it. Transient losses and other
     * changes leave the player as it is.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                VideoPlayerManager.getInstance().resume();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                VideoPlayerManager.getInstance().pause();
                break;
            default:
                break;
        }
    };


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_manager;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    /**
     * Every call sets FLAG_FULLSCREEN. In landscape the black full-screen container is shown, the
     * system bars are hidden, and the player moves into that container with gesture cover 4. In
     * portrait the container is hidden, and the player returns to the snapped page's container
     * when one is found. Both branches publish the mode to the player.
     */
    private void updateScreenLayout(boolean landscape) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding.fullScreenContainer.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), landscape ? Color.BLACK : Color.TRANSPARENT));
        mBinding.fullScreenContainer.setVisibility(landscape ? View.VISIBLE : View.GONE);
        if (landscape) {
            LogUtils.d("screen orientation = " + "ORIENTATION_LANDSCAPE");
            hideSystemUi(mBinding.fullScreenContainer);
            VideoPlayerManager.getInstance().attachContainer(mBinding.fullScreenContainer);
            VideoPlayerManager.getInstance().applyGestureCover(this, 4);
        } else {
            if (getCurrentItemBinding() != null) {
                VideoPlayerManager.getInstance().attachContainer(getCurrentItemBinding().playContainer);
            }
        }
        VideoPlayerManager.getInstance().putValue("controller_top_enable", landscape);
        VideoPlayerManager.getInstance().putValue("isLandscape", landscape);
    }

    /**
     * An empty or null list is logged and returns without playing. The list scrolls to the
     * intent's start position before the delayed play, so the requested page is the one that gets
     * snapped and played.
     */
    private void setupPlayList() {
        if (getPlayList() == null || getPlayList().size() == 0) {
            LogUtils.d("playFragment --> data size = 0 || data is null");
            return;
        }
        getVideoAdapter().setNewData(getPlayList());
        mBinding.playRecyclerView.scrollToPosition(getPosition());
        play();
    }

    /**
     * The adapter is created once and kept on the view model, so every caller and the RecyclerView
     * share one adapter.
     */
    private PlayVideoAdapter getVideoAdapter() {
        if (mViewModel.adapter == null) {
            mViewModel.adapter = new PlayVideoAdapter(R.layout.fragment_vido_play, this);
        }
        return mViewModel.adapter;
    }

    /**
     * Maps the view at the snap position to its item binding. It returns null when nothing is
     * snapped or the holder is not a BaseDataBindVH.
     */
    private FragmentVidoPlayBinding getCurrentItemBinding() {
        View view = snapHelper.findSnapView(layoutManager);
        if (view == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = mBinding.playRecyclerView.getChildViewHolder(view);
        if (viewHolder instanceof BaseDataBindVH) {
            BaseDataBindVH dataBindVH = (BaseDataBindVH) viewHolder;
            return (FragmentVidoPlayBinding) dataBindVH.getBinding();
        }
        return null;
    }

    /**
     * Parses the last path segment of the intent URI as the video id; a URI ending in "/42" gives
     * 42. It returns -1 when there is no URI or no segment, or when the segment is not a number,
     * because the parse exception is swallowed.
     */
    private long getVideoIdFromIntent() {
        long videoId = -1;
        try {
            Uri uri = getIntent().getData();
            if (uri == null) return -1;
            String lastPath = uri.getLastPathSegment();
            if (lastPath == null) return -1;
            videoId = Long.parseLong(lastPath);
        } catch (Exception ignored) {

        }
        return videoId;
    }


    /**
     * When the list is non-empty, currentPosition must already be a valid index. An empty list
     * yields null.
     */
    private Trend getCurrentTrend() {
        if (getPlayList().size() > 0) {
            return getPlayList().get(currentPosition);
        }
        return null;
    }


    /**
     * Immersive sticky flags keep the bars hidden and let a swipe show them only briefly. Below
     * KitKat nothing changes.
     */
    private void hideSystemUi(View decorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    private void setImmersiveMode(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }


    @Override
    protected VideoPlayViewModel createViewModel() {
        return createViewModel(VideoPlayViewModel.class);
    }

    /**
     * Start index into the list, or 0 when the extra is missing.
     */
    public int getPosition() {
        return getIntent().getIntExtra(KEY_POSITION, 0);
    }

    /**
     * Moves the trends waiting in App.videoEmpties into the view model's list, but only while that
     * list is empty. It then clears the shared list so they are not taken twice; later calls
     * return the stored list unchanged.
     */
    public List<Trend> getPlayList() {
        if (mViewModel.trends.size() == 0) {
            mViewModel.trends.addAll(App.getInstance().videoEmpties);
            App.getInstance().videoEmpties.clear();
        }
        return mViewModel.trends;
    }

    /**
     * A video wider than tall, or no current trend at all, only requests portrait orientation and
     * leaves isFullScreen alone. Any other video toggles the flag and relayouts. For a 720x1280
     * video the first call moves the player into the full-screen container, and the next call puts
     * it back in the page.
     */
    public void toggleFullScreen() {
        if (getCurrentTrend() == null) {
            setPortrait();
            return;
        }
        if (getCurrentTrend().getVideo().width > getCurrentTrend().getVideo().height) {
            setPortrait();
            return;
        }
        if (!isFullScreen) {
            updateScreenLayout(true);
            isFullScreen = true;
        } else {
            updateScreenLayout(false);
            isFullScreen = false;
        }
    }


    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Back first leaves landscape or full-screen mode through toggleFullScreen. It closes the
     * screen only in normal portrait mode.
     */
    @Override
    public void onBackPressed() {
        if (isLandscape || isFullScreen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * isLandscape follows the new configuration and the player moves to match it. Returning to
     * portrait also resumes playback.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateScreenLayout(isLandscape);
        if (!isLandscape) {
            VideoPlayerManager.getInstance().resume();
        }
        LogUtils.d("screen orientation = " + "ORIENTATION_LANDSCAPE" + isLandscape);
    }

    /**
     * The player is released before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        VideoPlayerManager.getInstance().destroy();
        super.onDestroy();
    }


    /**
     * The delete key is reported as not handled and never reaches the base class; every other key
     * goes through normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pause();
    }

    /**
     * The player state is read before the relayout. Full-screen mode forces the landscape layout
     * whatever the current orientation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int state = VolumePlayerManager.getInstance().getState();
        if (!isFullScreen) {
            updateScreenLayout(isLandscape);
        } else {
            updateScreenLayout(true);
        }
        requestAudioFocus();
        // -1 is the player's error state
        if (state == -1) {
            // After an error the player is stopped and the trend fetched again through loadVideo
            // instead of resuming.
            VideoPlayerManager.getInstance().stop();
            mViewModel.loadVideo();
            LogUtils.d("播放错误重新播放");
        } else {
            // When the player cannot resume, play schedules playCurrent to restart the snapped
            // page.
            if (VideoPlayerManager.getInstance().canResume()) {
                VideoPlayerManager.getInstance().resume();
            } else {
                LogUtils.d("播放错误重新播放" + " 重新播放");
                play();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The player is attached to this activity each time it becomes visible.
        VideoPlayerManager.getInstance().attachActivity(this);
    }

    @Override
    protected void onStop() {
        abandonAudioFocus();
        super.onStop();
    }

    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Asks for transient focus on the music stream. audioFocusListener reacts to later focus
     * changes.
     */
    private void requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    }

    /**
     * Each loaded trend replaces the contents of App.videoEmpties so that getPlayList picks it up.
     * Scrolling and the list are then set up.
     */
    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.trendLiveData.observe(this, new Observer<Trend>() {
            @Override
            public void onChanged(Trend trend) {
                App.getInstance().videoEmpties.clear();
                App.getInstance().videoEmpties.add(trend);
                setupScrollListener();
            }
        });

    }

    /**
     * Non-managers are sent to the web detail page for the intent's video id, and the screen
     * closes before any player setup.
     */
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        if (!App.getInstance().getUserToken().getUserTool().isManage()) {
            AppNavigator.openUrl("https://m.videoapp.example/hui/details?objecttype=video&objectid=" + getVideoIdFromIntent());
            finish();
            return;
        }
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set before loadVideo so that the view model's commands can reach this activity.
        mViewModel.setActivity(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.playRecyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each scroll settle on one whole page. Its snap view defines the
        // current page everywhere in this class.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.playRecyclerView);
        mBinding.playRecyclerView.setAdapter(getVideoAdapter());
        // Both the player's action event and its back event toggle full-screen mode.
        VideoPlayerManager.getInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerAction() {
                toggleFullScreen();
            }

            @Override
            public void onBack() {
                toggleFullScreen();
            }
        });
        // Missing extras give page 1 and ids of -1. loadMore leaves out any id equal to -1.
        mViewModel.page = getIntent().getIntExtra(KEY_PAGE, 1);
        mViewModel.userId = getIntent().getLongExtra(KEY_USER_ID, -1);
        mViewModel.huibaId = getIntent().getLongExtra(KEY_HUIBA_ID, -1);
        mViewModel.setVideoId(getVideoIdFromIntent());
        // The list stays empty until this request delivers a trend through trendLiveData.
        mViewModel.loadVideo();
    }

    private void setupScrollListener() {
        mBinding.playRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView == null) return;
                    int newPosition = recyclerView.getChildAdapterPosition(snapView);
                    // Settling on the page that is already playing changes nothing.
                    if (currentPosition == newPosition) {
                        return;
                    }
                    // Loads more when the last page is reached or the list holds a single page.
                    // With 5 pages, position 4 is above 3 and triggers a load, while position 3
                    // does not. The page number is raised here, and loadMore lowers it again on
                    // error.
                    if (newPosition > (getVideoAdapter().getItemCount() - 2) || getVideoAdapter().getItemCount() == 1) {
                        mViewModel.page += 1;
                        loadMore();
                    }
                    // The player stops before the new trend is checked. A null trend, or one with
                    // no info summary, leaves nothing playing and currentPosition unchanged.
                    VideoPlayerManager.getInstance().stop();
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                    Trend trendEntity = getVideoAdapter().getItem(newPosition);
                    if (trendEntity != null) {
                        if (trendEntity.getInfoSummary() == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                    if (viewHolder instanceof BaseDataBindVH) {
                        BaseDataBindVH dataBindVH = (BaseDataBindVH) viewHolder;
                        getVideoAdapter().startPlay(trendEntity, (FragmentVidoPlayBinding) dataBindVH.getBinding());
                    }
                    // The previous page is rebound with a payload. This reaches the adapter's
                    // partial bind, which restores its cover and clears its container.
                    if (currentPosition < getVideoAdapter().getItemCount() && currentPosition != -1) {
                        getVideoAdapter().notifyItemChanged(currentPosition, currentPosition);
                    }
                    currentPosition = newPosition;
                }
            }

        });
        if (statusBarHeight == -1) {
            statusBarHeight = BarUtils.getStatusBarHeight();
        }
        setupPlayList();
        // With a single page after setup, the next batch is fetched right away rather than waiting
        // for a scroll.
        if (getVideoAdapter().getItemCount() == 1) {
            mViewModel.page += 1;
            loadMore();
        }
    }


    private void showDeletedAndFinish(UiState uiState) {
        ToastUtils.showLong("内容已删除");
        finish();
    }

    /**
     * Unlike the scroll listener, this plays whatever page is snapped, without comparing positions
     * or checking the info summary. It returns early when the pager has not been set up.
     */
    private void playCurrent() {
        if (snapHelper == null || layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        int newPosition = mBinding.playRecyclerView.getChildAdapterPosition(snapView);
        VideoPlayerManager.getInstance().stop();
        RecyclerView.ViewHolder viewHolder = mBinding.playRecyclerView.getChildViewHolder(snapView);
        if (viewHolder instanceof BaseDataBindVH) {
            BaseDataBindVH dataBindVH = (BaseDataBindVH) viewHolder;
            getVideoAdapter().startPlay(getVideoAdapter().getItem(newPosition), (FragmentVidoPlayBinding) dataBindVH.getBinding());
        }
        currentPosition = newPosition;
    }

    /**
     * Continues from the last loaded trend's object id and asks for 3 items. The huibaid and
     * userid filters are added when they are set.
     */
    private void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        if (getVideoAdapter().getItemCount() == 0) return;
        Trend trend = getVideoAdapter().getData().get(getVideoAdapter().getItemCount() - 1);
        if (trend == null) return;
        requestParams.put("objecttype", "video");
        requestParams.put("objectid", trend.getObjectId() + "");
        requestParams.put("count", 3 + "");
        if (mViewModel.huibaId != -1) {
            requestParams.put("huibaid", mViewModel.huibaId + "");
        }
        if (mViewModel.userId != -1) {
            requestParams.put("userid", mViewModel.userId + "");
        }

        App.getService(FeedApi.class)
                .getTrendListNext(requestParams)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<List<Trend>>>() {
                    @Override
                    public void onCompleted() {
                        isLoadingMore = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingMore = false;
                        // Undoes the page increment made by the caller.
                        mViewModel.page -= 1;
                        ErrorHandler.handlerMessage(e, App.getInstance().getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<Trend>> result) {
                        // An OK result appends the new trends to the adapter. Status 10011 sends
                        // the user to the web detail page for the intent's video id and closes the
                        // screen.
                        if (result.isOk()) {
                            getVideoAdapter().addData(result.getData());
                        }
                        if (result.getStatus() == 10011) {
                            AppNavigator.openUrl("https://m.videoapp.example/hui/details?objecttype=video&objectid=" + getVideoIdFromIntent());
                            finish();
                        }
                    }
                });
        // Each call registers showDeletedAndFinish to observe finishState.
        mViewModel.finishState.observe(this, this::showDeletedAndFinish);
    }

    /**
     * The 50 ms delay gives the RecyclerView a layout pass after setNewData and scrollToPosition,
     * so findSnapView can see the target page.
     */
    private void play() {
        new Handler().postDelayed(this::playCurrent, 50);
    }

}
