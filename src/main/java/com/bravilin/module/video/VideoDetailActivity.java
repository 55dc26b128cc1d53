/*
 * Shows one video's detail screen: it reads an id from the launching intent's data URI and shows
 * any cached VideoEmpty at once. It fetches from VideoApi when nothing is cached or the entry
 * needs a refresh, pushing each result through the data holder into onChange. Playback runs
 * through the shared VideoPlayerManager, whose event listener routes its action to
 * toggleFullscreen and its back event to onBackPressed. The player is paused and resumed with the
 * lifecycle and audio focus and is told the landscape state through putValue keys. Orientation
 * sensors are registered in onCreate and onStart and unregistered in onStop and onDestroy.
 */
package com.bravilin.module.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.databinding.ActivityVideoDetailBinding;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.UserHandler;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.services.VideoApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.video.OrientationHelper;
import com.bravilin.widgets.video.PlayerEventListener;
import com.bravilin.widgets.video.VideoPlayerManager;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.cache.CacheManager;

/**
 * 视频详情 展示
 */
@Deprecated
public class VideoDetailActivity extends BaseDataActivity<VideoEmpty> {
    /**
     * Bundle key under which onSaveInstanceState keeps videoId and onRestoreInstanceState reads it
     * back.
     */
    public static final String EXTRA_VIDEO_ID = "video_id";

    private ActivityVideoDetailBinding binding;
    private VideoEmpty video;
    private VideoHandler videoHandler;
    private boolean isReply;
    /**
     * -1 means no id has been parsed; saving and restoring skip the id in that case.
     */
    private long videoId = -1;
    private boolean isFullscreen = false;
    OrientationHelper player;
    private boolean autoRotate = true;
    VideoDetailFragment detailFragment;

    private OrientationHelper.OrientationCallback playerListener = new OrientationHelper.OrientationCallback() {
        @Override
        public void onPortrait(int sensorOrientation) {
        }

        @Override
        public void onLandscape(int sensorOrientation) {
        }
    };

    private void releaseAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Requests transient focus on the music stream; audioFocusListener resumes on a gain and
     * pauses on a full loss.
     */
    private void requestAudioFocus() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Mirrors the current configuration: set in onConfigurationChanged and read by onBackPressed,
     * onResume and toggleFullscreen.
     */
    private boolean isLandscape;

    /**
     * With no video this only forces portrait; one wider than tall switches the requested
     * orientation between portrait and landscape. Otherwise it flips
     * isFullscreen: entering reuses the landscape layout, and leaving hides videoFull and resets
     * the fragment's player.
     */
    private void toggleFullscreen() {
        if (video == null) {
            setPortrait();
            return;
        }
        // Decided on the dimensions: a 1920 by 1080 video takes this branch, while a 720 by 1280
        // clip stays portrait and uses the in-window fullscreen path below.
        if (video.getVideoWidth() > video.getVideoHeight()) {
            setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            if (!isFullscreen) {
                applyOrientation(true);
                isFullscreen = true;
            } else {
                binding.videoFull.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
                binding.videoFull.setVisibility(View.GONE);

                getDetailFragment().resetPlayer();
                isFullscreen = false;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Together with the steps above this matches applyOrientation(false), plus the
                // fragment reset.
                VideoPlayerManager.getInstance().putValue("controller_top_enable", false);
                VideoPlayerManager.getInstance().putValue("isLandscape", false);
            }
        }
    }

    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole lifetime of the activity, not only while playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoHandler = new VideoHandler();
        // Created here because onChange calls setData on it without a null check.
        userHandler = new UserHandler();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        binding.setVideoHandler(videoHandler);
        setToolBar(" ", true);
        // Looks up the fragment and caches it so later calls return it directly; the field stays
        // null if no fragment is tagged VideoDetailFragment yet.
        getDetailFragment();

        player = new OrientationHelper(this, playerListener);
        player.registerSensors();
        VideoPlayerManager.getInstance().putValue("controller_top_enable", isLandscape);
        // Player action events toggle fullscreen, and the player's back control goes through
        // onBackPressed, so it also leaves fullscreen first.
        VideoPlayerManager.getInstance().setEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerAction() {
                toggleFullscreen();
            }

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        // audioManager must be assigned before requestAudioFocus, which dereferences it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        requestAudioFocus();
    }

    private VideoDetailFragment getDetailFragment() {
        // The lookup happens only while the cache is null, so a fragment added later is still
        // found on a later call.
        if (null == detailFragment) {
            detailFragment = (VideoDetailFragment) getSupportFragmentManager().findFragmentByTag("VideoDetailFragment");
        }
        return detailFragment;
    }

    public boolean isReply() {
        return isReply;
    }

    private UserHandler userHandler;

    @Override
    public void onChange(@Nullable VideoEmpty video) {
        binding.setVideoEmpty(video);
        videoHandler.setData(video);
        // A null video clears the user handler's data instead of failing.
        userHandler.setData(video != null ? video.getUser() : null);
        // Applies the new variables now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected void initData(Intent savedInstanceState) {
        try {
            // The id comes from the query parameter id of the intent's data URI, so a URI ending
            // ?id=42 loads video 42; a non-numeric or missing id ends the activity.
            videoId = Long.parseLong(savedInstanceState.getData().getQueryParameter("id"));
            isReply = savedInstanceState.getBooleanExtra("isreply", false);
            loadVideo(videoId);
        } catch (NumberFormatException e) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back first leaves landscape or in-window fullscreen through toggleFullscreen; only in
        // plain portrait does it close the screen.
        if (isLandscape || isFullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed from each new configuration and applied to the video container immediately.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        applyOrientation(isLandscape);
    }

    private void loadVideo(long videoId) {
        // The cached copy, possibly null, is published first so the screen fills without waiting
        // for the network.
        video = CacheManager.getInstance().getCached(VideoEmpty.class, videoId);
        getDataHolder().setValue(video);
        if (video == null || video.needRefresh()) {
            // The request runs only for a missing or stale cache entry; each result replaces both
            // the field and the holder value.
            ApiUtils.bindActivityResult(this, ApiUtils.getService(this, VideoApi.class).getVideoById(videoId))
                    .subscribe(new ServerSubscriber<VideoEmpty>(this) {
                        @Override
                        public void onNext(VideoEmpty videoEmpty) {
                            super.onNext(videoEmpty);
                            video = videoEmpty;
                            getDataHolder().setValue(videoEmpty);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ServerResult.ServerErrorException) {
                                ServerResult serverResult = ((ServerResult.ServerErrorException) e).result;
                                // A server status of 10001 passes a message to persistToken and
                                // closes the screen; every error, this one included, still reaches
                                // super.onError.
                                if (serverResult.getStatus() == 10001) {
                                    ApiUtils.persistToken(VideoDetailActivity.this, "内容已删除");
                                    finish();
                                }
                            }
                            super.onError(e);
                        }
                    });

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void applyOrientation(boolean isLandscape) {
        // Landscape paints videoFull black and shows it, while portrait makes it transparent and
        // hides it; both colours are passed through the theme's adjustColor.
        binding.videoFull.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), isLandscape ? Color.BLACK : Color.TRANSPARENT));
        binding.videoFull.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        if (isLandscape) {
            LogUtils.d("screen orientation = ORIENTATION_LANDSCAPE");
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            VideoPlayerManager.getInstance().attachContainer(binding.videoFull);
            VideoPlayerManager.getInstance().updateCover(this, 4);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Both keys are written on every call, so the player's controller state follows the last
        // orientation applied.
        VideoPlayerManager.getInstance().putValue("controller_top_enable", isLandscape);
        VideoPlayerManager.getInstance().putValue("isLandscape", isLandscape);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.unregisterSensors();
        VideoPlayerManager.getInstance().destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            // Sharing is anchored on lineView; other menu items fall to the default handling.
            videoHandler.share(binding.lineView);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // When VolumePlayerManager reports state 6, the shared player is left playing.
        if(VolumePlayerManager.getInstance().getState()==6)return;
        LogUtils.d("video status = pause");
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the saved id and reloads the video; -1 means none was saved, and nothing is
        // loaded.
        videoId = savedInstanceState.getLong(EXTRA_VIDEO_ID, -1);
        if (videoId != -1) {
            loadVideo(videoId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same state 6 check as onPause: resume, reapplying the orientation layout and the focus
        // request are all skipped.
        if(VolumePlayerManager.getInstance().getState()==6){
            return;
        }
        if (VideoPlayerManager.getInstance().canResume()) {
            VideoPlayerManager.getInstance().resume();
            LogUtils.d("video status = resume");
        }
        // Reapplies the stored orientation each time the screen returns, which also rewrites the
        // player's landscape keys.
        applyOrientation(isLandscape);
        requestAudioFocus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoId != -1) {
            outState.putLong(EXTRA_VIDEO_ID, videoId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        VideoPlayerManager.getInstance().bindActivity(this);
        player.registerSensors();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.unregisterSensors();
        // Focus is given up whenever the screen stops and requested again in onResume.
        releaseAudioFocus();
    }

    public VideoHandler getVideoHandler() {
        return videoHandler;
    }

    private AudioManager audioManager;
    /**
     * Transient losses and ducking match no case, so only a full gain or a full loss changes
     * playback.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                VideoPlayerManager.getInstance().resume();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                VideoPlayerManager.getInstance().pause();
                break;
        }
    };

}
