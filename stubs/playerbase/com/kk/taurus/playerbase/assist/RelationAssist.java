/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * a player that can be moved between containers: plays a DataSource through android.media.MediaPlayer onto a
 * TextureView inside a SuperContainer, shows the covers of its receiver group over it, and reports player events,
 * errors and receiver events to the covers and to its listeners; the covers' requests go to the event handler. */
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.widget.SuperContainer;

/**
 * Unlike playerbase, this stub has no render-type or aspect-ratio options and always draws onto
 * one TextureView.
 */
public class RelationAssist implements AssistPlay {

    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    private static final int TIMER_INTERVAL_MS = 1000;

    private final Context context;
    private final SuperContainer superContainer;
    private final TextureView renderView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int state = STATE_IDLE;
    private boolean buffering;
    private int bufferPercentage;
    private int startPosition;
    private boolean startWhenPrepared;
    private float leftVolume = -1;
    private float rightVolume = -1;
    private DataSource dataSource;
    private IDataProvider dataProvider;
    private OnAssistPlayEventHandler eventAssistHandler;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private OnReceiverEventListener onReceiverEventListener;

    private final PlayerStateGetter stateGetter = new PlayerStateGetter() {
        @Override
        public int getState() {
            return state;
        }

        @Override
        public int getCurrentPosition() {
            return RelationAssist.this.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return RelationAssist.this.getDuration();
        }

        @Override
        public boolean isBuffering() {
            return buffering;
        }
    };

    /** Sends the play position once a second while playing. */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) {
                return;
            }
            Bundle bundle = BundlePool.obtain();
            bundle.putInt(EventKey.INT_ARG1, getCurrentPosition());
            bundle.putInt(EventKey.INT_ARG2, getDuration());
            bundle.putInt(EventKey.INT_ARG3, bufferPercentage);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
            handler.postDelayed(this, TIMER_INTERVAL_MS);
        }
    };

    public RelationAssist(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        superContainer = new SuperContainer(context);
        superContainer.setStateGetter(stateGetter);
        superContainer.setOnReceiverEventListener((eventCode, bundle) -> {
            if (eventAssistHandler != null) {
                eventAssistHandler.onAssistHandle(this, eventCode, bundle);
            }
            if (onReceiverEventListener != null) {
                onReceiverEventListener.onReceiverEvent(eventCode, bundle);
            }
        });
        renderView = new TextureView(context);
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        superContainer.setRenderView(renderView);
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler eventAssistHandler) {
        this.eventAssistHandler = eventAssistHandler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        this.onPlayerEventListener = onPlayerEventListener;
    }

    public void setOnErrorEventListener(OnErrorEventListener onErrorEventListener) {
        this.onErrorEventListener = onErrorEventListener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        this.onReceiverEventListener = onReceiverEventListener;
    }

    /** The covers shown over the picture. */
    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        superContainer.setReceiverGroup(receiverGroup);
    }

    /** Sources then go through the provider before they are opened. */
    public void setDataProvider(IDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /** Moves the player (picture and covers) into the container, filling it. */
    public void attachContainer(ViewGroup container) {
        attachContainer(container, false);
    }

    /** Moves the player into the container; updateRender also gives it a fresh picture view. */
    public void attachContainer(ViewGroup container, boolean updateRender) {
        if (updateRender) {
            superContainer.setRenderView(renderView);
        }
        if (superContainer.getParent() == container) {
            return;
        }
        if (superContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        }
        if (container != null) {
            container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The source that play() opens. */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Opens the source set by setDataSource (through the data provider, when there is one) and plays it. */
    public void play() {
        play(false);
    }

    /** Plays the source; updateRender first gives the picture a fresh view. */
    public void play(boolean updateRender) {
        if (updateRender) {
            superContainer.setRenderView(renderView);
        }
        if (dataSource != null) {
            open(dataSource, 0);
        }
    }

    @Override
    public void rePlay(int msc) {
        if (dataSource != null) {
            open(dataSource, msc);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && state == STATE_STARTED) {
            mediaPlayer.pause();
            updateState(STATE_PAUSED);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        }
        startWhenPrepared = false;
    }

    @Override
    public void resume() {
        if (mediaPlayer != null && (state == STATE_PAUSED || state == STATE_PREPARED)) {
            mediaPlayer.start();
            updateState(STATE_STARTED);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
            startTimer();
        } else if (state == STATE_INITIALIZED) {
            startWhenPrepared = true;
        }
    }

    public void stop() {
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE)) {
            mediaPlayer.stop();
        }
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            updateState(STATE_STOPPED);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    public void reset() {
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            updateState(STATE_IDLE);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
        }
    }

    /** Releases the player and leaves the container; the object is not used afterwards. */
    public void destroy() {
        releasePlayer();
        updateState(STATE_END);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
        superContainer.removeReceiverGroup();
        attachContainer(null);
    }

    @Override
    public void seekTo(int msc) {
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE)) {
            mediaPlayer.seekTo(msc);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt(EventKey.INT_DATA, msc);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
        }
    }

    /** Volumes from 0 to 1 (larger values count as full); kept for the next opened source too. */
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(Math.min(left, 1f), Math.min(right, 1f));
        }
    }

    @Override
    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && state == STATE_STARTED && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE)) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    private void open(DataSource source, int position) {
        Bundle bundle = BundlePool.obtain();
        bundle.putSerializable(EventKey.SERIALIZABLE_DATA, source);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
        if (dataProvider == null) {
            openMedia(source, position);
            return;
        }
        dataProvider.setOnProviderListener(new IDataProvider.OnProviderListener() {
            @Override
            public void onProviderDataStart() {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_START, null);
            }

            @Override
            public void onProviderDataSuccess(int code, Bundle bundle) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_SUCCESS, bundle);
                DataSource resolved = (DataSource) bundle.getSerializable(EventKey.SERIALIZABLE_DATA);
                openMedia(resolved != null ? resolved : source, position);
            }

            @Override
            public void onProviderError(int code, Bundle bundle) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PROVIDER_DATA_ERROR, bundle);
                dispatchErrorEvent(OnErrorEventListener.ERROR_EVENT_DATA_PROVIDER_ERROR, bundle);
            }
        });
        dataProvider.handleSourceData(source);
    }

    /** Opens the source in a new MediaPlayer and starts it (at the position) once prepared. */
    private void openMedia(DataSource source, int position) {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        startPosition = position;
        startWhenPrepared = true;
        bufferPercentage = 0;
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(mp -> {
            updateState(STATE_PLAYBACK_COMPLETE);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            updateState(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt(EventKey.INT_ARG1, what);
            bundle.putInt(EventKey.INT_ARG2, extra);
            dispatchErrorEvent(what == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_IO
                    ? OnErrorEventListener.ERROR_EVENT_IO : OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                buffering = true;
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = false;
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, null);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
            }
            return false;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        mediaPlayer.setOnSeekCompleteListener(mp -> dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null));
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt(EventKey.INT_ARG1, width);
            bundle.putInt(EventKey.INT_ARG2, height);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
        });
        try {
            Uri uri = source.getUri();
            if (uri != null) {
                mediaPlayer.setDataSource(context, uri);
            } else if (source.getExtra() != null && !source.getExtra().isEmpty()) {
                mediaPlayer.setDataSource(context, Uri.parse(source.getData()), source.getExtra());
            } else {
                mediaPlayer.setDataSource(source.getData());
            }
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            if (leftVolume >= 0) {
                mediaPlayer.setVolume(Math.min(leftVolume, 1f), Math.min(rightVolume, 1f));
            }
            updateState(STATE_INITIALIZED);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            updateState(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable(EventKey.SERIALIZABLE_DATA, e);
            dispatchErrorEvent(OnErrorEventListener.ERROR_EVENT_IO, bundle);
        }
    }

    private void onPrepared(MediaPlayer mp) {
        updateState(STATE_PREPARED);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
        if (startPosition > 0) {
            mp.seekTo(startPosition);
            startPosition = 0;
        }
        if (startWhenPrepared) {
            mp.start();
            updateState(STATE_STARTED);
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
            startTimer();
        }
    }

    private void startTimer() {
        handler.removeCallbacks(timerRunnable);
        handler.post(timerRunnable);
    }

    private void releasePlayer() {
        handler.removeCallbacks(timerRunnable);
        buffering = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Records the state and reports the change (-99031, the state in "int_data"). */
    private void updateState(int newState) {
        state = newState;
        Bundle bundle = BundlePool.obtain();
        bundle.putInt(EventKey.INT_DATA, newState);
        dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STATUS_CHANGE, bundle);
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        superContainer.dispatchPlayEvent(eventCode, bundle);
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void dispatchErrorEvent(int eventCode, Bundle bundle) {
        superContainer.dispatchErrorEvent(eventCode, bundle);
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(eventCode, bundle);
        }
    }
}
