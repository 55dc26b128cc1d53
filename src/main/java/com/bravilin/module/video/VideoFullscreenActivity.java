/*
 * Plays a video full screen in the shared VideoPlayerHolder. setUpView reads a DataSource and a
 * Video from the intent, keeps the current playback when the same data is already playing, picks
 * the orientation from the video's width and height, and attaches the player to the portrait
 * container. Resume requests transient audio focus and resumes the player, pause gives up focus
 * and pauses, and destroy releases the player. A Handler posts delayed runnables that hide the
 * action bar and then the system bars.
 */
package com.bravilin.module.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityVideoFullscreenBinding;
import com.bravilin.entries.Video;
import com.bravilin.module.video.vm.VideoDetailVm;
import com.bravilin.utils.cache.TimedLruCache;
import com.bravilin.widgets.video.OrientationHelper;
import com.bravilin.widgets.video.PlayerCallback;
import com.bravilin.widgets.video.VideoPlayerHolder;
import com.bravilin.widgets.video.cover.CoverFactory;
import com.kk.taurus.playerbase.entity.DataSource;

@Deprecated
public class VideoFullscreenActivity extends BaseDataBindActivity<ActivityVideoFullscreenBinding, VideoDetailVm> {
    private static final boolean AUTO_HIDE_ENABLED = true;

    private static final int HIDE_DELAY_MS = 3000;
    private static final int SYSTEM_UI_DELAY_MS = 300;
    private AudioManager audioManager;//音频管理器，用来请求焦点
    private OrientationHelper player;
    private final Handler handler = new Handler();
    private Video video;
    private boolean isLandscape;
    /**
     * Built with 10 and handed to the PlayerCallback set in setUpView.
     */
    private TimedLruCache<String, String> eventCache = new TimedLruCache<>(10);

    /**
     * Regaining focus resumes the player and a lasting loss pauses it; both transient losses are
     * ignored, so playback keeps running.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                VideoPlayerHolder.getInstance().resume();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                VideoPlayerHolder.getInstance().pause();
                break;
        }
    };

    /**
     * Applies the immersive flags to both the landscape and portrait containers.
     */
    private final Runnable restoreUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            hideSystemUi(mBinding.landContainer);
            hideSystemUi(mBinding.portContainer);

        }
    };

    private boolean controlsVisible;

    /**
     * Despite its name, this runs showControls, which hides the action bar and then the system
     * bars.
     */
    private final Runnable hideControlsRunnable = () -> VideoFullscreenActivity.this.showControls();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_fullscreen;
    }

    /**
     * Removing the callback before posting leaves at most one pending run of the hide runnable.
     */
    private void scheduleHideControls(int delay) {
        handler.removeCallbacks(hideControlsRunnable);
        handler.postDelayed(hideControlsRunnable, delay);
    }

    /**
     * Hides the action bar right away, sets controlsVisible to false, and posts the system-bar
     * hiding to run 300 ms later.
     */
    private void showControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsVisible = false;
        // Hide the system bars after a short delay
        handler.postDelayed(restoreUiRunnable, SYSTEM_UI_DELAY_MS);
    }

    private void hideSystemUi(View container) {
        // Sticky immersive mode hides the status and navigation bars; LAYOUT_STABLE and
        // LAYOUT_HIDE_NAVIGATION keep the content layout from jumping when the bars come back.
        container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    private void onPlayerEvent(int event, Bundle bundle) {
        // Either of these two player event codes closes the activity.
        if (event == -104 || event == -100) {
            finish();
        }
    }


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        controlsVisible = true;
        // Both the "source" and "data" extras are required, since they are used without null
        // checks.
        DataSource source = (DataSource) getIntent().getSerializableExtra("source");
        video = getIntent().getParcelableExtra("data");
        source.setTitle(video.title);
        DataSource currentSource = VideoPlayerHolder.getInstance().getCurrentSource();
        // True only when a source is loaded and its data differs; if the same data is already
        // playing, source becomes null and attach keeps the current stream.
        boolean changedSource = currentSource != null && !currentSource.getData().equals(source.getData());
        if (VideoPlayerHolder.getInstance().isPlaying() && !changedSource) {
            // keep the source that is already playing
            source = null;
        } else {
            source.setTitle(video.title);
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        VideoPlayerHolder.getInstance().setPlayerCallback(new PlayerCallback(eventCache));
        VideoPlayerHolder.getInstance().setCoverGroup(CoverFactory.getInstance().createGestureCoverGroup(this, null));
        // A square video counts as landscape; for example, 1280×720 is landscape and 720×1280
        // locks to portrait.
        isLandscape = video.width >= video.height;
        if (isLandscape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            lockPortrait();

        // Both options carry the orientation chosen from the video's size to the player.
        VideoPlayerHolder.getInstance().putOption("controller_top_enable", isLandscape);
        VideoPlayerHolder.getInstance().putOption("isLandscape", isLandscape);

        VideoPlayerHolder.getInstance().attach(mBinding.portContainer, source);
        VideoPlayerHolder.getInstance().setOnPlayerEventListener((eventCode, bundle) -> onPlayerEvent(eventCode, bundle));
    }

    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    private void requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @SuppressLint("InlinedApi")
    private void keepControlsVisible() {
        controlsVisible = true;
        handler.removeCallbacks(restoreUiRunnable);
    }

    /**
     * If the controls are visible they get hidden; otherwise any pending system-bar hiding is
     * cancelled.
     */
    private void toggleControls() {
        if (controlsVisible) {
            showControls();
        } else {
            keepControlsVisible();
        }
    }

    private void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        lockPortrait();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Follows the actual orientation after each change; the player options set in setUpView
        // are not sent again.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected void onDestroy() {
        VideoPlayerHolder.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        abandonAudioFocus();
        VideoPlayerHolder.getInstance().pause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Hides the bars 100 ms after creation through scheduleHideControls.
        super.onPostCreate(savedInstanceState);
        // Hide UI first
        scheduleHideControls(100);
    }

    @Override
    protected void onResume() {
        // Each resume hides the bars again, takes transient music focus, and resumes the shared
        // player.
        super.onResume();
        showControls();
        requestAudioFocus();
        VideoPlayerHolder.getInstance().resume();
    }

    @Override
    protected VideoDetailVm createViewModel() {
        // The factory builds a new VideoDetailVm on each call, outside any ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(VideoDetailVm.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
}
