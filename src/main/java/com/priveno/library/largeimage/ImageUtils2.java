/*
 * Static helpers for image preview. They build sized variant URLs from a base URL, map URLs to
 * cache files and directories, and download an image through Glide. The file is then used for
 * display, copied into the Glide cache directory, or saved to the gallery. saveImage is the entry
 * point: on older Android versions it may first show a storage-permission dialog, then it calls
 * downloadImage. The download target routes the file by mode: to the callback, to a cache copy, to
 * MediaStore on Android 10 and up, or to the public pictures directory. The preview fragments pass
 * the same mode values -1 and -2 and the TYPE_ constants.
 */
package com.priveno.library.largeimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.ActivityUtils2;
import com.priveno.library.utils.ContextUtils;
import com.priveno.library.utils.DialogUtils;
import com.priveno.library.utils.FileUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils2 {


    /**
     * 1024 * 1024 * 1024 is 1,073,741,824 bytes. It still fits in an int before it is widened to
     * long.
     */
    public static final long MAX_CACHE_SIZE = 1024 * 1024 * 1024;//1GB
    /**
     * These values are passed to buildImageUrl as type. TYPE_ORIGINAL returns the URL unchanged,
     * TYPE_700 gets the 700-wide suffix, and TYPE_MEDIUM and TYPE_SMALL both get the "_0.jpg"
     * suffix.
     */
    public static final int TYPE_700 = 0;
    public static final int TYPE_MEDIUM = 1;
    public static final int TYPE_SMALL = 2;
    public static final int TYPE_ORIGINAL = 3;


    /**
     * 获取缓存文件
     *
     * @param url url
     * @return 缓存文件
     */
    public static File getCacheFile(String url) {
        // HTTP URLs have the full-size or 700-wide webp suffix stripped, so both variants map to
        // the base image's name in the Glide cache directory. For example,
        // "a.jpg_700x.jpg/format/webp" becomes "a.jpg" before FileUtils.getFileName runs. Any
        // other string is treated as a local path.
        if (url.startsWith("http")) {
            String suffix = url.replace("_0.jpg/format/webp", "").replace("_700x.jpg/format/webp", "");
            String imgName = FileUtils.getFileName(suffix);
            return new File(getGlideCacheDir(), imgName);
        }
        return new File(url);
    }

    /**
     * For url "a.jpg", TYPE_700 gives "a.jpg_700x.jpg/format/webp", and TYPE_MEDIUM or TYPE_SMALL
     * give "a.jpg_0.jpg/format/webp". GIF URLs get the suffix without "/format/webp".
     */
    public static String buildImageUrl(String url, int type) {

        if (type == TYPE_ORIGINAL) {
            return url;
        }
        // URLs containing this host fragment are returned unchanged for every type.
        if (url != null && url.contains(".netease")) {
            return url;
        }

        if (type == TYPE_700) {
            return isGifUrl(url) ? url + "_700x.jpg" : url + "_700x.jpg/format/webp";
        } else {
            return isGifUrl(url) ? url + "_0.jpg" : url + "_0.jpg/format/webp";
        }

    }


    public static String getGlideCacheDir() {
        return PathUtils.getExternalAppCachePath() + File.separator + "glide" + File.separator;
    }

    public static String getPicturesDir() {
        return PathUtils.getExternalPicturesPath() + File.separator + "picshare" + File.separator;
    }

    /**
     * 根据屏幕宽度和图片原始宽高计算图片的缩放比例
     *
     * @param srcPoint 源图的宽高
     */
    public static float getScaleFactor(Point srcPoint) {
        int screenWidth = ScreenUtils.getScreenWidth();
        return (float) screenWidth / (float) srcPoint.x;
    }

    /**
     * @param url url是否为gif
     */
    public static boolean isGifUrl(String url) {
        if (url == null) {
            return false;
        }
        // The test is a case-insensitive substring match, so ".GIF" counts, and so does ".gif"
        // anywhere in the URL, such as in a query string.
        return url.toLowerCase().contains(".gif");
    }

    /**
     * 保存图片
     *
     * @param context  上下文
     * @param url      图片地址
     * @param mode     模式，-1 为保存到相册，-2 为复制到缓存目录
     * @param callback 回调
     */
    public static void saveImage(@NonNull final Context context, String url, int mode, FileCallback callback) {


        //页面已销毁则不处理
        if (ActivityUtils2.isDestroyed(context)) {
            return;
        }

        //mode = -1 表示保存到相册
        //版本低于29且未授予存储权限时，先弹窗说明
        if (mode == -1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            //弹出窗口
            showStoragePermissionDialog(context, url, mode, callback);
        } else {
            // This branch covers three cases: the permission is already granted, the mode is not a
            // gallery save, or the device runs Android 10 or later, where saving goes through
            // MediaStore.
            downloadImage(context, url, mode, callback);
        }


    }

    /**
     * 获取到指定链接的图片文件
     *
     * @param context  上下文
     * @param url      图片地址
     * @param mode     模式
     * @param callback 回调
     */
    private static void downloadImage(final @NonNull Context context, String url, int mode, FileCallback callback) {

        //无回调或保存时使用原图地址
        boolean showOriginal = (callback == null || mode == -1);

        // With no callback, or when saving to the gallery, a non-GIF HTTP URL is rewritten to its
        // full-size variant. For example, "a.jpg_700x.jpg/format/webp" is cut at the first
        // underscore to "a.jpg", then becomes "a.jpg_0.jpg".
        if (showOriginal && url.startsWith("http") && !isGifUrl(url)) {
            if (url.contains("_")) {
                url = url.split("_")[0];
            }
            url = url + "_0" + ".jpg";
        }


        // url was reassigned above, so the anonymous listener and target read this final copy
        // instead.
        final String finalUrl = url;
        Logger.debug("imgdl", "最终下载地址--->" + url);
        // downloadImage is also reached from the permission dialog's callback, by which time the
        // page may have closed, so this is checked again.
        if (ActivityUtils2.isDestroyed(context)) return;
        // The loading dialog appears only for gallery saves. Both the ready and failed callbacks
        // of the target dismiss it.
        if (mode == -1) {
            DialogUtils.showLoading(ContextUtils.getActivity(context));
        }

        // Glide's download call yields the cached source file rather than a decoded image.
        GlideLoader.with(context)
                .download(url)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // The listener only reports the error. Returning false still lets the
                        // target's onLoadFailed run, and that dismisses the dialog.
                        if (e != null) {
                            ToastUtils.showLong(e.getMessage());
                            MobclickAgent.reportError(context, e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        DialogUtils.dismissLoading();
                        // The callback gets the file before any copy is made, so a later copy
                        // failure never keeps the file from the caller.
                        if (callback != null) {
                            callback.onFileReady(resource);
                        }

                        try {
                            // Mode -2 copies the file into the Glide cache directory, named as
                            // getCacheFile would name it for a "_0.jpg/format/webp" URL, and stops
                            // there.
                            if (mode == -2) {
                                String imgName = FileUtils.getFileName(
                                        finalUrl.replace("_0.jpg/format/webp", "")
                                );
                                FileUtils.copyFile(resource.getAbsolutePath(), getGlideCacheDir(), imgName);
                                return;
                            }

                            // On Android 10 and up, gallery saves go through MediaStore. Older
                            // versions copy the file into the public pictures directory instead.
                            if (mode == -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveToMediaStore(context, resource, finalUrl);

            } else if (mode == -1) {
                // The rewritten URL ends in "_0.jpg", so stripping it gives the base image name,
                // e.g. "a.jpg_0.jpg" becomes "a.jpg".
                String imgName = FileUtils.getFileName(
                        finalUrl.replace("_0.jpg", "")
                );


                boolean isSuccess = FileUtils.copyFile(resource.getAbsolutePath(), getPicturesDir(), imgName);
                if (isSuccess) {
                    File saveFile = new File(getPicturesDir() + imgName);
                    // The gallery is notified only when the context is an Activity. The toast
                    // appears either way.
                    if (context instanceof Activity) {
                        ActivityUtils2.notifyGallery(ContextUtils.getActivity(context), saveFile);
                    }
                    ToastUtils.showLong("图片保存到了" + saveFile.getAbsolutePath());
                } else {
                    ToastUtils.showLong("图片保存失败！");
                }

            }

        } catch (IOException e) {
                            e.printStackTrace();
                            // This catches an IOException from either copy path. Only gallery
                            // saves tell the user about it.
                            if (mode == -1) {
                                ToastUtils.showLong("图片加载失败");
                            }
                        }
        }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        DialogUtils.dismissLoading();
                        // Only a gallery save shows a failure toast. Display callers just never
                        // receive a file.
                        if (mode == -1) {
                            ToastUtils.showLong("图片保存失败");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


    }

    /**
     * The extension comes from the URL, not the file contents: a URL containing ".gif" gives gif,
     * else ".png" gives png, else jpg. The display name carries the current time in milliseconds,
     * so repeated saves of the same URL get distinct names.
     */
    private static void saveToMediaStore(Context context, File source, String finalUrl) throws IOException {
        String extension;
        if (isGifUrl(finalUrl)) {
            extension = "gif";
        } else if (finalUrl.toLowerCase().contains(".png")) {
            extension = "png";
        } else {
            extension = "jpg";
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picshare-" + System.currentTimeMillis() + "." + extension);
        values.put(
                MediaStore.Images.Media.MIME_TYPE,
                extension.equals("gif") ? "image/gif" : extension.equals("png") ? "image/png" : "image/jpeg"
        );
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/picshare");
        // IS_PENDING 1 hides the new entry from other apps until the bytes are written and the
        // flag is cleared below.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the resolver cannot create the entry. That case is turned into
        // an IOException, which downloadImage's catch reports.
        if (uri == null) {
            throw new IOException("无法保存到相册");
        }

        try {
            try (InputStream inputStream = new FileInputStream(source);
                 OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                if (outputStream == null) {
                    throw new IOException("无法写入相册");
                }
                // The copy runs in 32 KB chunks until read returns -1 at end of file.
                byte[] buffer = new byte[32 * 1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }

            // values is cleared so the update changes only IS_PENDING and leaves the name and path
            // set at insert untouched.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            ToastUtils.showShort("已保存到相册");
        } catch (IOException | RuntimeException ex) {
            // The entry is deleted so no empty or half-written pending image is left behind. The
            // error is rethrown as an IOException for the caller's catch.
            context.getContentResolver().delete(uri, null, null);
            throw new IOException(ex);
        }
    }

    /**
     * Explains storage access before asking for the runtime permission. Only a grant resumes
     * downloadImage with the same arguments. A denial or cancel shows a toast and downloads
     * nothing.
     */
    private static void showStoragePermissionDialog(final @NonNull Context context, final String url, final int mode, final FileCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("图片预览及保存的旧版流程需要存储权限：读取所选图片，或将您保存的图片写入系统相册。仅在使用该功能时申请，拒绝不影响其他功能。您可在系统设置中管理授权。")
                .setPositiveButton("去授权", (dialog, which) -> {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            //授权完成，重新执行获取图片的操作
                            downloadImage(context, url, mode, callback);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("存储权限被拒绝了,会导致无法保存或者查看图片");
                        }
                    }).request();
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dailog, which) -> {
                    dailog.dismiss();
                    ToastUtils.showShort("存储权限被拒绝了,会导致无法保存或者查看图片");
                }).create().show();
    }


    /**
     * Receives the downloaded file from the download target before any copy or gallery save
     * happens.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }
}
