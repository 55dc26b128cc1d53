/*
 * Adds an image to the user's expressions, either by downloading a web URL or by passing any other
 * string straight through as a URI, and offers a small themed popup that triggers it on long
 * press. For http and https the user must be logged in. The download then runs on a background
 * thread, capped at ImageCompressor.MAX_SOURCE_SIZE, into a temporary cache file. Back on the main
 * thread the login is checked again before the file goes to ExpressionManager. Outcomes from
 * either path are reported through showResultToast.
 */
package com.bravilin.module.expression;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.UserToken;
import com.bravilin.theme.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DialogUtils {
    /**
     * A single worker thread, so downloads run one after another in the order they were requested.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results return here because the login state, ExpressionManager and toasts are used on the
     * main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * callTimeout bounds the whole call, including reading the body, to 45 seconds.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .callTimeout(45, TimeUnit.SECONDS)
            .build();

    public static void addExpression(String url) {
        if (url == null || url.isEmpty()) {
            ToastUtils.showShort("图片尚未加载");
            return;
        }
        // Only web URLs are downloaded; any other scheme, such as content or file, is parsed and
        // handed over directly.
        if (url.startsWith("https://") || url.startsWith("http://")) {
            UserToken userToken = App.getInstance().getUserToken();
            // A missing token yields id 0, which the next check rejects together with negative
            // ids.
            long userId = userToken == null ? 0 : userToken.getId();
            String token = userToken == null ? null : userToken.getToken();
            if (userId <= 0) {
                ToastUtils.showShort("请先登录");
                return;
            }
            ToastUtils.showShort("正在添加表情");
            // The captured id and token let the main-thread step drop the file if the account
            // changed or logged out during the download.
            executor.execute(() -> {
                File tempFile = null;
                try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) throw new IOException("图片下载失败");
                    // contentLength is -1 when the size is unknown and passes this check, so the
                    // loop below enforces the cap by counting bytes.
                    if (response.body().contentLength() > ImageCompressor.MAX_SOURCE_SIZE) {
                        throw new IOException("原图过大，请选择20MB以内的图片");
                    }
                    // The temp file is deleted on every path: on account mismatch, in the
                    // ExpressionManager callback, or in the catch below.
                    tempFile = File.createTempFile("expression-", ".image", App.getInstance().getApplication().getCacheDir());
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        int total = 0;
                        while ((read = in.read(buffer)) != -1) {
                            total += read;
                            // Checking before the write keeps the file on disk from ever exceeding
                            // the cap, which is 20,971,520 bytes.
                            if (total > ImageCompressor.MAX_SOURCE_SIZE) {
                                throw new IOException("原图过大，请选择20MB以内的图片");
                            }
                            out.write(buffer, 0, read);
                        }
                    }
                    // An effectively final copy is needed for the lambda because tempFile is
                    // reassigned.
                    File downloadedFile = tempFile;
                    mainHandler.post(() -> {
                        UserToken currentToken = App.getInstance().getUserToken();
                        if (currentToken == null || currentToken.getId() != userId || !Objects.equals(currentToken.getToken(), token)) {
                            downloadedFile.delete();
                            return;
                        }
                        // The temp file stays on disk until this callback runs.
                        ExpressionManager.getInstance().addExpression(Uri.fromFile(downloadedFile), message -> {
                            downloadedFile.delete();
                            showResultToast(message);
                        });
                    });
                } catch (Exception exception) {
                    // tempFile is still null when the request or the size check fails before the
                    // file is created.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    String error = exception.getMessage();
                    // A null exception message falls back to the generic failure text.
                    mainHandler.post(() -> showResultToast(error == null ? "添加失败" : error));
                }
            });
        } else {
            ExpressionManager.getInstance().addExpression(Uri.parse(url), DialogUtils::showResultToast);
        }
    }

    public static void bindLongClick(View view, String url) {
        // Returning true consumes the long press, so no other long-click handling runs.
        view.setOnLongClickListener(v -> {
            showPopupMenu(v, "添加到表情", () -> addExpression(url));
            return true;
        });
    }

    public static void showPopupMenu(View view, String title, Runnable action) {
        TextView text = new TextView(view.getContext());
        text.setText(title);
        text.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.BLACK));
        text.setTextSize(16);
        // 16 dp converted to pixels; at density 2.75 this gives 44 px of padding and an elevation
        // of 22.
        int padding = Math.round(16 * view.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // shown.
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Giving the window a background together with setOutsideTouchable lets a touch outside it
        // dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE)));
        popup.setOutsideTouchable(true);
        popup.setElevation(padding / 2f);
        // The popup is dismissed before the action runs, so the action never sees it still on
        // screen.
        text.setOnClickListener(button -> {
            popup.dismiss();
            action.run();
        });
        popup.showAsDropDown(view);
    }

    private static void showResultToast(String message) {
        // A null message is the success signal from either add path.
        ToastUtils.showShort(message == null ? "已添加到表情" : message);
    }
}
