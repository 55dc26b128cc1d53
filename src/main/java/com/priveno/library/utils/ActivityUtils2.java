/*
 * Static helpers for checking whether a context's activity is going away, reading an image file's
 * dimensions, and asking the media scanner to index a file.
 */
package com.priveno.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.File;

/**
 * 页面状态与图片相关的小工具
 */
public class ActivityUtils2 {

    /**
     * context所在的页面已关闭或正在关闭时为true；没有context也为true，不属于页面的context为false
     */
    public static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = ContextUtils.getActivity(context);
        if (activity == null) {
            return false;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 只读图片文件头得到的宽高（x为宽，y为高），读不出时为0
     */
    public static Point getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true;
        if (file != null) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        // A file that cannot be decoded sets both to -1, which max turns into 0.
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * 通知系统图库扫描新保存的图片
     */
    public static void notifyGallery(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        // The scan request goes out as a broadcast, so this returns before the file has been
        // indexed.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
