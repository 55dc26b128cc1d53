/*
 * A single shared instance holds the current account id, that account's expression list and the
 * listeners. Every change to the list is followed by save, which writes the whole list as JSON
 * under a per-account key, and by notifyChanged. addExpression prepares the image file on a
 * one-thread executor and hands the finished Expression back to the main looper, where the list is
 * changed. maybeSync starts upload for each pending expression, and the upload callback applies
 * its result only if the same account is still loaded and the expression is still listed. An
 * account of 0 means signed out: collecting, saving and syncing then do nothing, and adding fails
 * with a message.
 */
package com.bravilin.module.expression;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.bravilin.App;
import com.bravilin.entries.UserToken;
import com.bravilin.entries.YPData;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.utils.upload.UploadManager;
import com.google.gson.reflect.TypeToken;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The signed-in user's own expressions (自定义表情). They are kept per account in shared preferences,
 * with their image files in the app's files folder. A new expression shows at once and is synced in
 * the background: its image is uploaded to the image cloud, which gives it the remote url that
 * messages and comments send. Syncing runs only while enabled (the app is in the foreground).
 */
public final class ExpressionManager {

    /**
     * Told whenever the list or the sync state of an expression changes.
     */
    public interface ChangeListener {
        void changed();
    }

    /**
     * Gets null when the expression was added, otherwise the message to show.
     */
    public interface AddCallback {
        void done(String message);
    }

    /**
     * One expression image: its local copy, and once synced its remote url with its size.
     */
    public static class Expression {
        /**
         * Absolute path inside the per-account folder; upload needs this file to exist and drops a
         * pending expression without it.
         */
        public String localPath;
        public String remoteUrl;
        public int width;
        public int height;
        /**
         * fileSize, width and height describe the compressed copy, because they are measured after
         * ImageCompressor ran.
         */
        public long fileSize;
        /**
         * Stored with the list, so an expression still waiting survives restarts and is uploaded
         * by a later maybeSync.
         */
        public boolean pendingSync;
        /**
         * Set while the upload runs; not stored.
         */
        public transient boolean syncing;

        /**
         * The image to show: the local copy while it exists, otherwise the remote url.
         */
        public String getSource() {
            // Checks the disk on every call; once the local file is gone, a synced expression
            // shows its remoteUrl and one that never synced returns null.
            if (localPath != null && new File(localPath).exists()) {
                return localPath;
            }
            return remoteUrl;
        }
    }

    private static final String PREFERENCES = "expressions";

    private static ExpressionManager instance;

    /**
     * One thread, so image copies and compressions run one after another, never in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered and free of duplicates: adding the same listener twice still gets a single
     * changed call.
     */
    private final Set<ChangeListener> listeners = new LinkedHashSet<>();
    /**
     * Replaced as a whole on an account switch; index 0 is the newest.
     */
    private List<Expression> expressions = new ArrayList<>();
    /**
     * 0 when signed out; every stored key and folder name is derived from it.
     */
    private long account;
    private boolean syncEnabled = true;

    /**
     * Loads the signed-in account at creation, so the first getInstance already holds its list.
     */
    private ExpressionManager() {
        reloadForAccount();
    }

    /**
     * synchronized makes the lazy creation happen only once even when two threads ask at the same
     * time.
     */
    public static synchronized ExpressionManager getInstance() {
        if (instance == null) {
            instance = new ExpressionManager();
        }
        return instance;
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * The current account's expressions, newest first (a copy).
     */
    public List<Expression> getPersonalExpressions() {
        // The list is copied so callers can iterate while it changes, but the Expression objects
        // are shared, so editing one changes the stored one.
        return new ArrayList<>(expressions);
    }

    /**
     * Switches to the expressions of whoever is signed in now (none when signed out).
     */
    public void reloadForAccount() {
        // App.getInstance() may be null when this runs early; that case loads as signed out.
        UserToken user = App.getInstance() == null ? null : App.getInstance().getUserToken();
        account = user == null ? 0 : user.getId();
        expressions = load(account);
        // Listeners hear of the switch before syncing starts; uploads still running for the
        // previous account are dropped by their own owner check.
        notifyChanged();
        maybeSync();
    }

    /**
     * Turns background syncing on or off; turning it on syncs what is pending.
     */
    public void setSyncEnabled(boolean enabled) {
        // Turning syncing off only stops new uploads; one already started still completes and
        // applies its result.
        syncEnabled = enabled;
        if (enabled) {
            maybeSync();
        }
    }

    /**
     * Uploads every expression still waiting to sync, one upload per expression at a time.
     */
    public void maybeSync() {
        if (!syncEnabled || account <= 0) {
            return;
        }
        // Iterates a copy because upload can remove an expression whose file is gone; the syncing
        // flag keeps a second call from starting a duplicate upload.
        for (Expression expression : new ArrayList<>(expressions)) {
            if (expression.pendingSync && !expression.syncing) {
                upload(expression);
            }
        }
    }

    /**
     * Adds an expression from an image: copies it into the account's folder, shrinks it to the
     * size limit, then stores it and starts its sync.
     */
    public void addExpression(Uri uri, AddCallback callback) {
        // This early failure calls back on the caller's thread; every later result is posted to
        // the main thread.
        if (account <= 0) {
            callback.done("请先登录");
            return;
        }
        // owner freezes the account at call time, so the background work uses that account's
        // folder even if the account changes meanwhile.
        long owner = account;
        Context context = App.getInstance().getApplication();
        executor.execute(() -> {
            // A random UUID without its hyphens, 32 hex characters, keeps file names unique within
            // the folder.
            File file = new File(folder(owner), UUID.randomUUID().toString().replace("-", ""));
            try {
                copy(context, uri, file);
                // Compression runs before the bounds are read, so the stored size and dimensions
                // match the shrunk file.
                ImageCompressor.compressImage(file);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                // With inJustDecodeBounds only the image header is read; a file that isn't a
                // decodable image leaves non-positive sizes and is rejected like any other error.
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    throw new IOException("图片格式或尺寸不支持");
                }
                Expression expression = new Expression();
                expression.localPath = file.getAbsolutePath();
                expression.width = bounds.outWidth;
                expression.height = bounds.outHeight;
                expression.fileSize = file.length();
                expression.pendingSync = true;
                main.post(() -> {
                    // The account may have changed while the image was prepared.
                    if (owner != account) {
                        file.delete();
                        callback.done("账号已切换，添加失败");
                        return;
                    }
                    // Inserted at index 0 to keep newest first, and saved before listeners run so
                    // they never see an unsaved list; syncing starts after that.
                    expressions.add(0, expression);
                    save();
                    notifyChanged();
                    maybeSync();
                    callback.done(null);
                });
            } catch (Exception e) {
                file.delete();
                String message = e.getMessage();
                main.post(() -> callback.done(message == null ? "添加失败" : message));
            }
        });
    }

    /**
     * Collects an expression into the list, or takes it out when the list already holds it.
     */
    public void collectExpression(Expression expression) {
        // Does nothing when signed out, without telling the caller.
        if (account <= 0) {
            return;
        }
        // Works as a toggle: an existing match is removed and its local file deleted; otherwise
        // the given object is inserted at the front as is, so a pendingSync one is uploaded by the
        // maybeSync below.
        Expression existing = find(expression);
        if (existing != null) {
            expressions.remove(existing);
            if (existing.localPath != null) {
                new File(existing.localPath).delete();
            }
        } else {
            expressions.add(0, expression);
        }
        save();
        notifyChanged();
        maybeSync();
    }

    private Expression find(Expression expression) {
        for (Expression item : expressions) {
            // Matches by identity, remote url or local path, and a null field on the list item
            // never matches. Example: an item with remoteUrl r and no localPath matches any
            // expression whose remoteUrl is r.
            if (item == expression
                    || (item.remoteUrl != null && item.remoteUrl.equals(expression.remoteUrl))
                    || (item.localPath != null && item.localPath.equals(expression.localPath))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Uploads the expression's image; on success it gets its remote url and is no longer pending.
     */
    private void upload(Expression expression) {
        File file = expression.localPath == null ? null : new File(expression.localPath);
        // Only pending expressions reach this point; with no file to send, the expression is
        // dropped rather than left pending forever.
        if (file == null || !file.exists()) {
            // Nothing left to upload: an expression without an image cannot be synced.
            expressions.remove(expression);
            save();
            notifyChanged();
            return;
        }
        // owner is captured before the upload so the callback can tell whether the account changed
        // while it ran.
        long owner = account;
        // syncing is set and announced first, so listeners can show progress and maybeSync skips
        // this expression meanwhile.
        expression.syncing = true;
        notifyChanged();
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", "bravilin-pic");
        params.put("save-key", UpyunPathBuilder.buildImageKey(file));
        UpCompleteListener complete = (success, response, error) -> {
            // The flag is cleared even for a stale result; results for another account or for a
            // removed expression are then dropped without notifying.
            expression.syncing = false;
            if (owner != account || !expressions.contains(expression)) {
                return;
            }
            // A failed upload keeps pendingSync true; no retry is scheduled, so the next maybeSync
            // tries again.
            if (success) {
                try {
                    YPData data = GsonUtils.getGson().fromJson(response.body().string(), YPData.class);
                    expression.remoteUrl = data.getUrl();
                    expression.pendingSync = false;
                    save();
                } catch (Exception ignored) {
                    // An unreadable answer leaves the expression pending for the next sync.
                }
            }
            notifyChanged();
        };
        UploadManager.getInstance().uploadWithParams(file, params, "OPERATOR_NAME",
                UpYunUtils.md5("OPERATOR_PASSWORD"), complete, null);
    }

    private void notifyChanged() {
        // Iterates a copy so a listener may remove itself inside changed.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.changed();
        }
    }

    private static File folder(long owner) {
        // One folder per account under the app's files directory, for example expressions/42;
        // mkdirs does nothing when the folder already exists.
        File folder = new File(App.getInstance().getApplication().getFilesDir(), "expressions/" + owner);
        folder.mkdirs();
        return folder;
    }

    private static void copy(Context context, Uri uri, File target) throws IOException {
        // try-with-resources closes both streams even on failure; the target file already exists
        // when the input turns out null, and the caller deletes it.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("无法读取图片");
            }
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                total += read;
                // The check runs after each read of up to 8192 bytes, so reading stops at the
                // first chunk that takes the total past ImageCompressor.MAX_SOURCE_SIZE, before
                // that chunk is written.
                if (total > ImageCompressor.MAX_SOURCE_SIZE) {
                    throw new IOException("原图过大，请选择20MB以内的图片");
                }
                out.write(buffer, 0, read);
            }
        }
    }

    private static SharedPreferences preferences() {
        // One private preferences file is shared by all accounts; each account has its own key in
        // it.
        return App.getInstance().getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static List<Expression> load(long owner) {
        if (owner <= 0 || App.getInstance() == null) {
            return new ArrayList<>();
        }
        // A missing key gives null json, which Gson parses to null, and that becomes an empty list
        // below.
        String json = preferences().getString("personal-" + owner, null);
        try {
            List<Expression> list = GsonUtils.getGson().fromJson(json, new TypeToken<List<Expression>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private void save() {
        if (account <= 0) {
            return;
        }
        // apply writes in the background; the whole list is written each time, and Gson leaves out
        // the transient syncing flag.
        preferences().edit().putString("personal-" + account, GsonUtils.getGson().toJson(expressions)).apply();
    }
}
