/*
 * Decodes bitmaps from media files: a frame one third of the way into a video, shrunk to the
 * requested thumbnail kind; a fractional rectangle of a large image through BitmapRegionDecoder;
 * and an image's displayed width and height after EXIF rotation. The static methods share no
 * state, and getVideoFrame and decodeRegion free the retriever or decoder they open before
 * returning.
 */
package com.bravilin.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.LogUtils;
import com.priveno.library.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

public class BitmapRegionUtils {
    /**
     * 获取视频某帧的视频缩略图
     */
    public static Bitmap getVideoFrame(String filePath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs go through the overload that takes headers, here an empty map; anything
            // else is treated as a local path.
            if (filePath.startsWith("http://")
                    || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                Map<String, String> headers = new Hashtable();
                retriever.setDataSource(filePath, headers);
            } else {
                retriever.setDataSource(filePath);

            }
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds; a missing or non-numeric value makes parseLong
            // throw NumberFormatException, which the catch below absorbs, leaving bitmap null.
            long duration = Long.parseLong(time);

            // getFrameAtTime takes microseconds, so a 9,000 ms video asks for 3,000 × 1000 =
            // 3,000,000 µs, the frame nearest one third of the way in.
            bitmap = retriever.getFrameAtTime(duration / 3 * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Runs on every path, and any failure from release itself is ignored.
                retriever.release();
            } catch (Exception ex) {
            }
        }

        if (bitmap == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // Only the longer side is capped at 512 with the aspect kept: 1920×1080 gives scale
            // 0.2667 and a 512×288 bitmap, while smaller frames stay as they are.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            ThumbnailUtils.createVideoThumbnail(filePath,
                    MediaStore.Video.Thumbnails.MINI_KIND);
            // Center-crops to 96×96 and recycles the full frame; any other kind value returns the
            // frame unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 获取部分图片
     * @param rectF:需要解析的范围
     * @param sampleSize 从原始图片上采取的样本大小
     */
    public static Bitmap decodeRegion(InputStream is, RectF rectF, int sampleSize) {
        if (is == null) return null;

        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(is, false);

            int originWidth = decoder.getWidth();
            int originHeight = decoder.getHeight();

            // 初始化解码图片的options
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inPreferredConfig = Bitmap.Config.RGB_565;
            option.inSampleSize = sampleSize;

            // rectF holds fractions of the full image, truncated to pixels: on a 4000×3000 image,
            // (0.25, 0.5, 0.75, 1.0) becomes Rect(1000, 1500, 3000, 3000), and sampleSize 2 then
            // yields a 1000×750 bitmap.
            Rect rect =
                    new Rect((int) (originWidth * rectF.left), (int) (originHeight * rectF.top),
                            (int) (originWidth * rectF.right), (int) (originHeight * rectF.bottom));
            return decoder.decodeRegion(rect, option);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The decoder is recycled on every path, but the input stream is left open for the
            // caller.
            if (decoder != null) {
                decoder.recycle();
            }
        }
        return null;
    }

    /**
     * 获取图片的真实大小，根据图片的角度旋转
     */
    public static Point getImageSize(File file) {
        // 首先获取图片宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header dimensions into outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // 获取图片的角度
        ExifInterface exifInterface;
        int mDegree = 0;
        try {
            exifInterface = new ExifInterface(file.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    exifInterface.ORIENTATION_UNDEFINED);
            // Both 90 and 270 swap width and height, so both set 90; any other orientation,
            // including 180, keeps mDegree at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mDegree = 90;
                    LogUtils.d("BitmapRegionUtils-->旋转90度");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    mDegree = 90;
                    LogUtils.d("BitmapRegionUtils-->旋转90度");
                    break;
            }
        } catch (IOException e) {
            Logger.debug("Bitmap", "image info error = "  + e);
            // If the EXIF data cannot be read, the unrotated dimensions are returned.
            return new Point(options.outWidth, options.outHeight);
        }
        // A 4000×3000 file tagged rotate-90 is reported as Point(3000, 4000).
        if (mDegree == 90) {
            // 说明图片需要旋转90度
            return new Point(options.outHeight, options.outWidth);
        }
        return new Point(options.outWidth, options.outHeight);
    }
}
