/*
 * Resolves chat media addresses to local files and shows images from them. fetch passes local
 * paths straight through and answers from the per-account cache in the app's files directory when
 * a non-empty copy exists. Otherwise it downloads on a background pool into a part file in the
 * cache directory, which store then copies into place. Concurrent requests for the same account
 * and key share one download, and all their callbacks run on the main thread when it ends. load
 * builds on fetch and uses the view map to ignore results for views that were rebound since.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class IMMediaCache {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Two worker threads, so at most two downloads run at once and further ones queue.
     */
    private static final ExecutorService IO = Executors.newFixedThreadPool(2);
    /**
     * A read may stall for up to 90 seconds before the call fails.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(90, TimeUnit.SECONDS).build();
    // Callbacks waiting for a download in progress, keyed by account and media key.
    private static final Map<String, List<Result>> WAITING = new HashMap<>();
    // The media each image view should currently show, so late results for reused views are dropped.
    private static final Map<ImageView, String> VIEWS = new WeakHashMap<>();

    private IMMediaCache() {
    }

    /**
     * Gives result one answer: a file, or null with an exception. Empty, file: and plain-path
     * addresses answer at once on the calling thread without checking that the file exists. Web
     * addresses answer at once from the cache, or later on the main thread.
     */
    static void fetch(Context context, long peer, String url, Result result) {
        if (url == null || url.isEmpty()) {
            result.ready(null, new IOException("媒体地址为空"));
        } else if (url.startsWith("file:")) {
            result.ready(new File(Uri.parse(url).getPath()), null);
        } else if (!url.startsWith("https://") && !url.startsWith("http://")) {
            // Anything that is neither file: nor http(s) is taken as a plain file path.
            result.ready(new File(url), null);
        } else {
            File cached = find(context, peer, url);
            if (cached != null) result.ready(cached, null);
            else if (peer <= 0) result.ready(null, new IOException("聊天账号未就绪"));
            else {
                // Account plus hashed address, so the same media under two accounts downloads
                // separately, while URLs that differ only in their query share one download.
                String waitingKey = peer + ":" + key(url);
                // Only the first request for a key starts a download; later ones wait for its result.
                synchronized (WAITING) {
                    if (WAITING.containsKey(waitingKey)) {
                        WAITING.get(waitingKey).add(result);
                        return;
                    }
                    List<Result> callbacks = new ArrayList<>();
                    callbacks.add(result);
                    WAITING.put(waitingKey, callbacks);
                }
                // The background task holds the application context rather than the caller's
                // context.
                Context appContext = context.getApplicationContext();
                IO.execute(() -> {
                    File temporary = null;
                    File downloaded = null;
                    Exception failure = null;
                    try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful() || response.body() == null)
                            throw new IOException("媒体加载失败");
                        // Bytes land in the cache directory first, so a broken transfer never
                        // leaves a partial file at the cached path.
                        temporary = File.createTempFile("im-media-", ".part", appContext.getCacheDir());
                        try (InputStream input = response.body().byteStream(); OutputStream output = new FileOutputStream(temporary)) {
                            byte[] buffer = new byte[32768];
                            long total = 0;
                            for (int read; (read = input.read(buffer)) != -1; ) {
                                total += read;
                                // Fails once more than 1 GiB (1,073,741,824 bytes) has been read;
                                // the check runs before the chunk is written.
                                if (total > 1024L * 1024L * 1024L) throw new IOException("媒体文件过大");
                                output.write(buffer, 0, read);
                            }
                        }
                        // Copies the finished part file to the per-account path; the finally block
                        // deletes the part file either way.
                        downloaded = store(appContext, peer, url, temporary);
                    } catch (Exception e) {
                        failure = e;
                    } finally {
                        if (temporary != null) temporary.delete();
                    }
                    File file = downloaded;
                    Exception error = failure;
                    // Removing the waiting entry and running the callbacks both happen on the main
                    // thread. Every callback added before the removal gets this result, and a
                    // later request starts a fresh download.
                    MAIN.post(() -> {
                        List<Result> callbacks;
                        synchronized (WAITING) {
                            callbacks = WAITING.remove(waitingKey);
                        }
                        if (callbacks != null) {
                            for (Result callback : callbacks) {
                                callback.ready(file, error);
                            }
                        }
                    });
                });
            }
        }
    }

    /**
     * Returns the cached file only if it exists and is non-empty. Accounts of zero or below and
     * empty addresses never hit the cache. A call also creates the account's directory through
     * target.
     */
    static File find(Context context, long peer, String url) {
        if (peer <= 0 || url == null || url.isEmpty()) return null;
        File file = target(context, peer, url);
        return file.isFile() && file.length() > 0 ? file : null;
    }

    // Hashes the URL without its query and keeps a .gif, .mp4 or .media extension.
    static String key(String url) {
        try {
            Uri uri = Uri.parse(url);
            String stable = uri.getScheme() + "://" + uri.getAuthority() + uri.getEncodedPath();
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(stable.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte value : hash) {
                // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64
                // characters before the extension.
                builder.append(String.format(Locale.US, "%02x", value & 255));
            }
            String path = uri.getPath();
            // The check is case-insensitive on the decoded path: /x/A.GIF gives .gif, and /x/a.png
            // gives .media.
            String extension = path != null && path.toLowerCase(Locale.US).endsWith(".gif")
                    ? ".gif" : path != null && path.toLowerCase(Locale.US).endsWith(".mp4") ? ".mp4" : ".media";
            return builder + extension;
        } catch (Exception e) {
            // Any exception raised while hashing is rethrown unchecked, so callers of fetch and
            // find see it thrown directly rather than through a Result.
            throw new IllegalArgumentException("媒体地址无效", e);
        }
    }

    /**
     * The marker records account and URL. The callback draws only if the view still holds that
     * marker, the account is unchanged and a file arrived, so a reused cell never shows an older
     * request's image. A failure leaves the view cleared.
     */
    static void load(ImageView view, String url) {
        long owner = IMRepository.get().store.self;
        String marker = owner + ":" + url;
        VIEWS.put(view, marker);
        // Clearing first removes whatever the view showed before, so a reused cell stays blank
        // while fetching.
        Glide.with(view).clear(view);
        fetch(view.getContext(), owner, url, (file, error) -> {
            if (marker.equals(VIEWS.get(view)) && owner == IMRepository.get().store.self && file != null) {
                Glide.with(view.getContext().getApplicationContext()).load(file)
                        .transform(new RoundedCorners(3)).into(view);
            }
        });
    }

    /**
     * An existing non-empty entry wins, and source is then not read. Otherwise the copy goes to a
     * part file beside the target and is renamed in, so the target path holds either nothing or
     * the full copy.
     */
    static File store(Context context, long peer, String url, File source) throws IOException {
        File target = target(context, peer, url);
        if (target.isFile() && target.length() > 0) return target;
        File temporary = File.createTempFile("media-", ".part", target.getParentFile());
        try {
            try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(temporary)) {
                byte[] buffer = new byte[32768];
                int read;
                while ((read = input.read(buffer)) != -1) output.write(buffer, 0, read);
            }
            if (temporary.length() == 0) throw new IOException("媒体内容为空");
            // The class lock makes the exists-check and the rename one step across threads. If
            // another writer got there first, the rename is skipped and that writer's file is
            // kept.
            synchronized (IMMediaCache.class) {
                if (!target.exists() && !temporary.renameTo(target)) throw new IOException("无法保存媒体缓存");
            }
        } finally {
            // Removes the part file when it was not renamed; after a rename nothing is left at
            // that path.
            temporary.delete();
        }
        return target;
    }

    private static File target(Context context, long peer, String url) {
        // Each account gets its own folder, for example im2-media/42 for account 42.
        File directory = new File(context.getFilesDir(), "im2-media/" + peer);
        directory.mkdirs();
        return new File(directory, key(url));
    }

    /**
     * Exactly one argument is non-null: the file on success, the exception on failure.
     */
    interface Result {
        void ready(File file, Exception failure);
    }
}
