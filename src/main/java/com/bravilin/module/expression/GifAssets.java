/*
 * Maps an expression index to its GIF in the app's assets and to the same file name under the
 * backend base URL, and measures the packaged GIF. The local URI, the remote URL and the asset
 * read all go through name(), so one index always names the same file in both places. isExpression
 * and isGifUrl classify URLs that arrive from elsewhere.
 */
package com.bravilin.module.expression;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bravilin.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * The built-in animated expressions (小荟表情). Expression idx is the GIF
 * assets/expression/xiaohui_(idx+1).gif, in the order of the emoji list, and is served under the same
 * name from the backend, whose url is what a message or comment sends.
 */
public final class GifAssets {
    private static final String FOLDER = "expression/";

    private GifAssets() {
    }

    /**
     * The index is zero-based but file numbers start at 1: idx 0 gives xiaohui_1.gif and idx 4
     * gives xiaohui_5.gif.
     */
    private static String name(int idx) {
        return "xiaohui_" + (idx + 1) + ".gif";
    }

    /**
     * The GIF inside the app, for showing it in the picker.
     */
    public static Uri getAssetUri(int idx) {
        return Uri.parse("file:///android_asset/" + FOLDER + name(idx));
    }

    /**
     * Where the backend serves the same GIF.
     */
    public static String getUrl(int idx) {
        return remoteFolder() + name(idx);
    }

    /**
     * Width, height and file size of the GIF, in that order (zeros when it cannot be read).
     */
    public static int[] getDimensions(int idx) {
        // The stream is opened twice because decoding the bounds consumes it. If the first open
        // fails, all three slots stay 0. If only the second fails, the size is 0 but width and
        // height are kept.
        int[] dimensions = new int[3];
        AssetManager assets = App.getInstance().getApplication().getAssets();
        try (InputStream in = assets.open(FOLDER + name(idx))) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, bounds);
            // BitmapFactory leaves -1 in outWidth and outHeight when it cannot decode, so both are
            // clamped to 0.
            dimensions[0] = Math.max(0, bounds.outWidth);
            dimensions[1] = Math.max(0, bounds.outHeight);
        } catch (IOException ignored) {
            return dimensions;
        }
        try (InputStream in = assets.open(FOLDER + name(idx))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                dimensions[2] += read;
            }
        } catch (IOException ignored) {
            dimensions[2] = 0;
        }
        return dimensions;
    }

    /**
     * True for the url of a built-in expression; such images are shown as they are, without a
     * thumbnail suffix.
     */
    public static boolean isExpression(String url) {
        return url != null && url.startsWith(remoteFolder());
    }

    /**
     * True when the url's path ends in .gif (any case, query ignored).
     */
    public static boolean isGifUrl(String url) {
        if (url == null) {
            return false;
        }
        int query = url.indexOf('?');
        // Only the part before the first '?' is checked: a/b.GIF?v=2 becomes a/b.GIF, which
        // lower-cased ends in .gif.
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    private static String remoteFolder() {
        return App.getBaseUrl() + FOLDER;
    }
}
