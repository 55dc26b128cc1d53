/*
 * Shows one chat message's video or image, reached through open(), which hands type 2 messages to
 * a separate preview screen and passes the rest as JSON extras. For a video it downloads the URL
 * into a media cache with OkHttp, then plays the file with a MediaPlayer on a SurfaceView once the
 * file, a live surface and a resumed activity are all present. For images it shows a GIF alone or
 * pages through the conversation's still images, tracking each page's Glide target so late loads
 * for removed pages are dropped. Background callbacks post to the main handler and check the
 * destroyed flag and the current download call before touching the UI. Saving re-downloads the URL
 * through the system DownloadManager, and repository change notifications close the screen when
 * the account generation changes or the message is revoked.
 */
package com.bravilin.module.message.im2;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravilin.R;
import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registered with the repository as a listener in onCreate and removed in onDestroy; also receives
 * the video surface's lifecycle callbacks.
 */
public final class IMMediaActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, IMRepository.Listener {

    /**
     * Holds one entry per pager page that has not been destroyed; callbacks use key membership to
     * tell whether their page still exists.
     */
    private final Map<View, CustomTarget<Bitmap>> imageTargets = new HashMap<>();
    /**
     * OkHttp callbacks run off the main thread and post here, so the flags and views below are
     * only changed on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS).build();

    private IMModels.Message message;
    private long peer;
    private String source;
    /**
     * Repository generation captured at creation; changed() closes the screen once it differs.
     */
    private int epoch;
    /**
     * Set only in the paged-image branch, so it stays null for videos and GIFs and onDestroy
     * checks it.
     */
    private RequestManager imageRequests;

    private SurfaceView surface;
    private MediaPlayer player;
    private File videoFile;
    /**
     * surfaceReady follows the surface callbacks; prepared is true from onVideoPrepared until
     * release or error; paused spans onPause to onResume.
     */
    private boolean surfaceReady;
    private boolean prepared;
    private boolean downloading;
    private boolean paused;
    /**
     * Set first in onDestroy and checked by every async callback before it touches views.
     */
    private boolean destroyed;
    /**
     * Playback position in milliseconds saved in onPause and restored by the next onVideoPrepared.
     */
    private int seek;
    /**
     * The call currently in flight; callbacks compare by identity, so results of a cancelled or
     * replaced call are ignored.
     */
    private Call download;

    /**
     * Shows remaining time every 500 ms while prepared; for a 65000 ms video at 4500 ms, (65000 -
     * 4500) / 1000 = 60 seconds. Removed by pause, completion and releasePlayer.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !prepared) return;
            TextView times = findViewById(R.id.lblVideoTimes);
            times.setVisibility(View.VISIBLE);
            int remain = Math.max(0, (player.getDuration() - player.getCurrentPosition()) / 1000);
            times.setText(TimeUtil.secToTime(remain));
            main.postDelayed(this, 500);
        }
    };

    public static void open(Context context, IMModels.Message message) {
        // Type 2 is an image message; it has its own preview screen.
        if (message.MsgType == 2) {
            IMImagePreviewActivity.open(context, message);
            return;
        }
        context.startActivity(new Intent(context, IMMediaActivity.class)
                .putExtra("message", IMProtocol.GSON.toJson(message))
                .putExtra("media_type", message.MsgType)
                .putExtra("peer", message.peer(IMRepository.get().store.self)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Defaults to 2 when the extra is missing; the theme has to be chosen before
        // super.onCreate.
        int type = getIntent().getIntExtra("media_type", 2);
        setTheme(type == 3 ? R.style.DarkTheme : R.style.AppTheme_ImagePreView);
        super.onCreate(savedInstanceState);
        // Any runtime failure while decoding the extras, or a non-http(s) source, finishes the
        // screen; the return keeps the rest of onCreate from running with a null message.
        try {
            message = IMProtocol.GSON.fromJson(getIntent().getStringExtra("message"), IMModels.Message.class);
            peer = getIntent().getLongExtra("peer", 0L);
            source = IMProtocol.string(message.object(),
                    message.MsgType == 2 ? "ImgSrc" : "VideoSrc");
            // A video without VideoSrc falls back to VideoUrl.
            if (source.isEmpty() && message.MsgType == 3) {
                source = IMProtocol.string(message.object(), "VideoUrl");
            }
            // Both OkHttp and DownloadManager load from this URL, so only absolute http and https
            // URLs get past here.
            if (!source.startsWith("https://") && !source.startsWith("http://")) throw new IllegalArgumentException();
        } catch (RuntimeException error) {
            finish();
            return;
        }
        // Captured before registering, so the first changed() compares against the generation this
        // screen was built for.
        epoch = IMRepository.get().generation();
        IMRepository.get().add(this);
        setContentView(message.MsgType == 3 ? R.layout.im2_watch_video : R.layout.im2_watch_picture);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.nim_actionbar_white_back_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The menu opens the gallery for the same conversation.
        findViewById(R.id.actionbar_menu).setOnClickListener(v ->
                startActivity(new Intent(this, IMMediaGalleryActivity.class).putExtra("peer", peer)));

        if (message.MsgType == 3) {
            toolbar.setTitle("视频发送于" + TimeUtil.getDateString(IMModels.time(message.Datetime)));
            surface = findViewById(R.id.videoView);
            surface.getHolder().addCallback(this);
            findViewById(R.id.videoIcon).setOnClickListener(v -> togglePlayback());
            surface.setOnClickListener(v -> togglePlayback());
            // Size and duration stay 0 when the fields are missing or not numbers; the duration
            // part is shown only when positive.
            long size = 0, duration = 0;
            try {
                size = message.object().get("Size").getAsLong();
                duration = message.object().get("WhenLong").getAsLong();
            } catch (RuntimeException ignored) {
            }
            ((TextView) findViewById(R.id.lblVideoFileInfo)).setText("大小: "
                    + FileUtil.formatFileSize(size) + (duration > 0 ? ",时长: " + duration + " 秒" : ""));
            findViewById(R.id.lblVideoTimes).setVisibility(View.INVISIBLE);
            // The same button cancels a running download or starts a new one after a cancel or
            // failure.
            findViewById(R.id.control_download_btn).setOnClickListener(v -> {
                if (downloading) cancelDownload();
                else downloadVideo();
            });
            ((TextView) findViewById(R.id.lblVideoFileInfo)).setOnLongClickListener(v -> {
                new AlertDialog.Builder(this)
                        .setMessage("是否下载该视频？")
                        .setPositiveButton("下载", (dialog, which) -> save())
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            });
            // Starts at once; prepare() runs only when the surface also exists, so playback begins
            // on whichever of the file or the surface arrives last.
            downloadVideo();
        } else {
            toolbar.setTitle("");
            findViewById(R.id.iv_download).setOnClickListener(v -> save());
            // A GIF is shown by itself with the pager hidden; a failed fetch leaves the view empty
            // with no message.
            if (isGif(source)) {
                findViewById(R.id.view_pager_image).setVisibility(View.GONE);
                ImageView image = findViewById(R.id.simple_image_view);
                image.setVisibility(View.VISIBLE);
                IMMediaCache.fetch(this, IMRepository.get().store.self, source,
                        (file, error) -> {
                            if (destroyed || file == null) return;
                            Glide.with(this).asGif().load(file).into(image);
                        });
                image.setOnClickListener(v -> finish());
                image.setOnLongClickListener(v -> { save(); return true; });
                findViewById(R.id.tv_number).setVisibility(View.GONE);
                findViewById(R.id.loading_layout).setVisibility(View.GONE);
            } else {
                // Page through the conversation's non-GIF images in local state 0.
                List<IMModels.Message> images = new ArrayList<>();
                for (IMModels.Message candidate : IMRepository.get().store.messages(peer)) {
                    if (candidate.MsgType == 2
                            && candidate.localState == 0
                            && !isGif(IMProtocol.string(candidate.object(), "ImgSrc"))) {
                        images.add(candidate);
                    }
                }
                // When no message qualifies, the opened one is shown alone so the pager never has
                // zero pages.
                if (images.isEmpty()) images.add(message);
                ViewPager pager = findViewById(R.id.view_pager_image);
                imageRequests = Glide.with(this);
                // Keeps the first message, because the message field is reassigned on every page
                // change.
                IMModels.Message opened = message;
                pager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return images.size();
                    }

                    @Override
                    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                        return view == object;
                    }

                    @NonNull
                    @Override
                    public Object instantiateItem(@NonNull ViewGroup container, int position) {
                        // Each instantiated page builds a fresh view; destroyItem removes it
                        // again.
                        IMZoomableImageView image = new IMZoomableImageView(IMMediaActivity.this);
                        container.addView(image, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        image.setImageGestureListener(new ImageGestureListener() {
                            @Override
                            public void onImageGestureLongPress() {
                                save();
                            }

                            @Override
                            public void onImageGestureFlingDown() {
                                finish();
                            }

                            @Override
                            public void onImageGestureSingleTapConfirmed() {
                                finish();
                            }
                        });
                        // Glide target bound to this page; both result callbacks return early once
                        // the screen is destroyed or the page left the map.
                        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (destroyed || !imageTargets.containsKey(image)) return;
                                image.setImageBitmap(resource);
                                // The loading overlay is hidden when the image that opened the
                                // screen arrives, not for neighbouring pages.
                                if (images.get(position).ID.equals(opened.ID)) {
                                    findViewById(R.id.loading_layout).setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // The failure toast appears only for the page whose message is
                                // currently selected.
                                if (destroyed || !imageTargets.containsKey(image)
                                        || !images.get(position).ID.equals(message.ID)) return;
                                findViewById(R.id.loading_layout).setVisibility(View.GONE);
                                android.widget.Toast.makeText(IMMediaActivity.this,
                                        "图片加载失败，请返回刷新后重试",
                                        android.widget.Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                // Glide is releasing the bitmap, so the view must stop drawing it.
                                image.clear();
                            }
                        };
                        // Registered before the fetch so the fetch callback's membership check
                        // passes for a live page.
                        imageTargets.put(image, target);
                        IMMediaCache.fetch(IMMediaActivity.this, IMRepository.get().store.self,
                                IMProtocol.string(images.get(position).object(), "ImgSrc"),
                                (file, error) -> {
                                    // The page may have been destroyed while the file was loading.
                                    if (destroyed || !imageTargets.containsKey(image)) return;
                                    if (file != null) {
                                        imageRequests.asBitmap().load(file).into(target);
                                    } else {
                                        // A failed fetch goes through the target's own failure
                                        // handler, giving the same overlay and toast rules.
                                        target.onLoadFailed(null);
                                    }
                                });
                        return image;
                    }

                    @Override
                    public void destroyItem(@NonNull ViewGroup container, int position,
                                            @NonNull Object object) {
                        // Removing the entry first makes any still-pending fetch or Glide callback
                        // for this page return early.
                        CustomTarget<Bitmap> target = imageTargets.remove((View) object);
                        if (target != null) imageRequests.clear(target);
                        container.removeView((View) object);
                    }
                });
                // Stays 0 when the opened ID is absent; with duplicate IDs the last match wins.
                int current = 0;
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).ID.equals(message.ID)) current = i;
                }
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps message and source on the visible page, so save() stores the image
                        // being viewed.
                        message = images.get(position);
                        source = IMProtocol.string(message.object(), "ImgSrc");
                        ((TextView) findViewById(R.id.tv_number)).setText((position + 1) + "/" + images.size());
                    }
                });
                // The counter is also set directly so it is right even when no page-selected
                // callback fires for the initial item.
                pager.setCurrentItem(current, false);
                ((TextView) findViewById(R.id.tv_number)).setText((current + 1) + "/" + images.size());
            }
        }
    }

    /**
     * Guard against a second concurrent download and against starting after destroy; a cache hit
     * skips the network.
     */
    private void downloadVideo() {
        if (downloading || destroyed) return;
        File cached = IMMediaCache.find(this, IMRepository.get().store.self, source);
        if (cached != null) {
            videoFile = cached;
            findViewById(R.id.layoutDownload).setVisibility(View.GONE);
            prepare();
            return;
        }
        // The account is read before the request so the file is cached under the account that
        // started it.
        long owner = IMRepository.get().store.self;
        downloading = true;
        findViewById(R.id.layoutDownload).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.control_download_btn))
                .setImageResource(R.drawable.nim_icon_download_pause);
        download = client.newCall(new Request.Builder().url(source).build());
        download.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                main.post(() -> failed(call));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temporary = null;
                // try-with-resources closes the response on every path, including the thrown
                // IOException.
                try (Response finished = response) {
                    if (!finished.isSuccessful() || finished.body() == null) throw new IOException();
                    temporary = File.createTempFile("im2-video-", ".mp4", getCacheDir());
                    long bytes = 0, total = finished.body().contentLength();
                    int last = -1;
                    try (java.io.InputStream source = finished.body().byteStream();
                         OutputStream output = new FileOutputStream(temporary)) {
                        byte[] buffer = new byte[32 * 1024];
                        int read;
                        while ((read = source.read(buffer)) != -1) {
                            // Cancellation is checked per 32 KiB chunk, turning a cancel into the
                            // IOException path.
                            if (call.isCanceled()) throw new IOException();
                            bytes += read;
                            // Refuse videos larger than 1 GiB.
                            if (bytes > 1024L * 1024L * 1024L) throw new IOException();
                            output.write(buffer, 0, read);
                            // Progress is posted only when the whole percent changes; with a
                            // 10,000,000 byte body, three chunks (98,304 bytes) are still 0%. With
                            // an unknown length (-1) percent stays 0, so only one update is
                            // posted.
                            int percent = total > 0 ? (int) (bytes * 100 / total) : 0;
                            if (percent != last) {
                                last = percent;
                                long length = bytes;
                                main.post(() -> progress(percent, length, total));
                            }
                        }
                    }
                    // The download is stored in the cache even when the call was replaced; only
                    // the UI update below depends on it still being current.
                    File stored = IMMediaCache.store(IMMediaActivity.this, owner, source, temporary);
                    temporary.delete();
                    main.post(() -> {
                        if (!destroyed && download == call) {
                            downloading = false;
                            videoFile = stored;
                            findViewById(R.id.layoutDownload).setVisibility(View.GONE);
                            prepare();
                        }
                    });
                } catch (IOException ignored) {
                    // Any IOException, covering HTTP errors, the size cap and cancellation,
                    // removes the partial file; failed() drops stale calls.
                    if (temporary != null) temporary.delete();
                    main.post(() -> failed(call));
                }
            }
        });
    }

    /**
     * Ignored once the download stopped, so a late progress post cannot overwrite the failure
     * text.
     */
    private void progress(int percent, long bytes, long total) {
        if (destroyed || !downloading) return;
        ((TextView) findViewById(R.id.downloadProgressText)).setText(getString(
                R.string.download_progress_description, getString(R.string.download_video),
                FileUtil.formatFileSize(bytes), FileUtil.formatFileSize(Math.max(0, total))));
        View foreground = findViewById(R.id.downloadProgressForeground);
        View background = findViewById(R.id.downloadProgressBackground);
        ViewGroup.LayoutParams layout = foreground.getLayoutParams();
        // Bar width is the percent of the track width; a 600 px track at 45% gives 270 px.
        layout.width = background.getWidth() * percent / 100;
        foreground.setLayoutParams(layout);
    }

    private void failed(Call call) {
        // cancelDownload nulls download before the cancelled call reports, so that failure is
        // ignored here and the UI is not touched.
        if (destroyed || download != call) return;
        downloading = false;
        ((TextView) findViewById(R.id.downloadProgressText)).setText("加载失败，请返回聊天页刷新或点击重试");
        ((ImageView) findViewById(R.id.control_download_btn))
                .setImageResource(R.drawable.nim_icon_download_resume);
    }

    /**
     * Nulling download makes every later callback of the cancelled call stale; the next start goes
     * through downloadVideo, which checks the cache first.
     */
    private void cancelDownload() {
        if (download != null) download.cancel();
        download = null;
        downloading = false;
        ((ImageView) findViewById(R.id.control_download_btn))
                .setImageResource(R.drawable.nim_icon_download_resume);
    }

    /**
     * From Android 10 on the storage permission check is skipped; below it an explanation dialog
     * runs before the permission request.
     */
    private void save() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadToAlbum();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("存储权限说明")
                .setMessage("保存聊天图片或视频需要写入存储权限，用于将您选择的媒体保存到系统相册。拒绝仅影响本次保存，不影响聊天和查看消息。您可在系统设置中管理授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续", (dialog, which) -> requestAlbumPermission())
                .show();
    }

    private void requestAlbumPermission() {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadToAlbum();
                    }

                    @Override
                    public void onDenied() {
                        android.widget.Toast.makeText(IMMediaActivity.this, "未获取到存储权限！",
                                android.widget.Toast.LENGTH_LONG).show();
                    }
                }).request();
    }

    /**
     * Downloads the URL again through the system DownloadManager rather than copying a cached
     * file; the name is chatmedia-ID with .mp4, .gif or .jpg.
     */
    private void downloadToAlbum() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(source));
            String name = "chatmedia-" + message.ID
                    + (message.MsgType == 3 ? ".mp4"
                    : isGif(source) ? ".gif" : ".jpg");
            // Videos go to the public Movies folder, images to Pictures.
            request.setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(message.MsgType == 3
                            ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES, name);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            android.widget.Toast.makeText(this, "正在保存…", android.widget.Toast.LENGTH_SHORT).show();
        } catch (RuntimeException error) {
            android.widget.Toast.makeText(this, "保存失败，请重试",
                    android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void changed() {
        // The repository was reset (e.g. another account); this screen is stale.
        if (epoch != IMRepository.get().generation()) {
            finish();
            return;
        }
        // A message that can no longer be found does not close the screen; only a revoked one
        // does.
        IMModels.Message updated = IMRepository.get().store.find(peer, message.ID);
        // Type 5: the message was turned into a revoked one.
        if (updated != null && updated.MsgType == 5) finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // One of the three triggers for prepare(), together with download completion and onResume.
        surfaceReady = true;
        prepare();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is gone, so the player is released; the position is saved only in onPause.
        surfaceReady = false;
        releasePlayer();
    }

    private void prepare() {
        // Needs a live, resumed screen, a surface and a downloaded file; whichever arrives last
        // succeeds.
        if (destroyed || paused || !surfaceReady || videoFile == null) return;
        // Keeps at most one player; each prepare starts from a new instance.
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(videoFile.getAbsolutePath());
            player.setDisplay(surface.getHolder());
            player.setOnPreparedListener(this::onVideoPrepared);
            player.setOnCompletionListener(this::onVideoCompleted);
            player.setOnErrorListener(this::onVideoError);
            // Asynchronous; onVideoPrepared starts playback, and togglePlayback stays inert until
            // then.
            player.prepareAsync();
        } catch (IOException error) {
            // The player stays allocated but unprepared until the next releasePlayer.
            android.widget.Toast.makeText(this, "视频播放失败", android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // Fit the video into the screen width and the parent's height, keeping its aspect ratio.
        int screenWidth = surface.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = ((View) surface.getParent()).getHeight();
        double scale = Math.min(screenWidth / (double) Math.max(1, mediaPlayer.getVideoWidth()),
                screenHeight / (double) Math.max(1, mediaPlayer.getVideoHeight()));
        ViewGroup.LayoutParams layout = surface.getLayoutParams();
        layout.width = (int) (mediaPlayer.getVideoWidth() * scale);
        layout.height = (int) (mediaPlayer.getVideoHeight() * scale);
        surface.setLayoutParams(layout);
        // Restores the position saved in onPause, or 0 after completion.
        mediaPlayer.seekTo(seek);
        mediaPlayer.start();
        findViewById(R.id.videoIcon).setVisibility(View.GONE);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        main.post(tick);
    }

    /**
     * The player remains prepared, so a tap calls start() again; seek 0 makes a later re-prepare
     * start from the beginning.
     */
    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        seek = 0;
        findViewById(R.id.videoIcon).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.lblVideoTimes)).setText("00:00");
        main.removeCallbacks(tick);
        if (getSupportActionBar() != null) getSupportActionBar().show();
    }

    private boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        prepared = false;
        android.widget.Toast.makeText(this, "视频播放失败", android.widget.Toast.LENGTH_LONG).show();
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }

    /**
     * Ignored until preparation finishes; the toolbar is hidden while playing and shown while
     * paused.
     */
    private void togglePlayback() {
        if (player == null || !prepared) return;
        if (player.isPlaying()) {
            player.pause();
            findViewById(R.id.videoIcon).setVisibility(View.VISIBLE);
            main.removeCallbacks(tick);
            if (getSupportActionBar() != null) getSupportActionBar().show();
        } else {
            player.start();
            findViewById(R.id.videoIcon).setVisibility(View.GONE);
            main.post(tick);
            if (getSupportActionBar() != null) getSupportActionBar().hide();
        }
    }

    /**
     * Resets prepared and restores the toolbar even when no player exists, so every caller leaves
     * the same UI state.
     */
    private void releasePlayer() {
        main.removeCallbacks(tick);
        prepared = false;
        if (getSupportActionBar() != null) getSupportActionBar().show();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Drops any query or fragment and compares case-insensitively: a.GIF?w=1 becomes a.gif and
     * counts as a GIF.
     */
    static boolean isGif(String url) {
        if (url == null) return false;
        String path = url.split("[?#]", 2)[0].toLowerCase(Locale.US);
        return path.endsWith(".gif");
    }

    @Override
    protected void onPause() {
        paused = true;
        // Saves the position only from a prepared player; otherwise the previous seek value is
        // kept.
        if (player != null && prepared) seek = player.getCurrentPosition();
        releasePlayer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // surface is null in the image layouts, so only the video screen re-prepares on resume.
        if (surface != null) prepare();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and destroyed set before cancelling, so the cancelled call's
        // failure is ignored.
        IMRepository.get().remove(this);
        destroyed = true;
        if (download != null) download.cancel();
        releasePlayer();
        if (imageRequests != null) {
            // Iterates a copy of the targets while Glide clears each one; the map is emptied
            // afterwards.
            for (CustomTarget<Bitmap> target : new ArrayList<>(imageTargets.values())) {
                imageRequests.clear(target);
            }
        }
        imageTargets.clear();
        super.onDestroy();
    }
}
