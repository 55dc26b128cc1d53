/*
 * Shrinks an image file in place so that it holds at most COMPRESS_TARGET_SIZE bytes. Files
 * already within the target and GIFs are returned untouched. Any other image has its dimensions
 * read and is decoded with power-of-two downsampling, then turned upright according to its EXIF
 * orientation. Next it is repeatedly scaled to a shrinking box and encoded as PNG when it has
 * alpha or JPEG at falling quality; the first result that fits overwrites the file. Failures throw
 * IOException and leave the file as it was.
 */
package com.bravilin.module.expression;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class ImageCompressor {
    /**
     * 20,971,520 bytes; DialogUtils uses it as the download limit.
     */
    static final int MAX_SOURCE_SIZE = 20 * 1024 * 1024;
    /**
     * 102,400 bytes, the largest size written back.
     */
    static final int COMPRESS_TARGET_SIZE = 100 * 1024;

    static void compressImage(File file) throws IOException {
        if (file.length() <= COMPRESS_TARGET_SIZE) return;
        // GIF文件保持原样
        try (InputStream in = new FileInputStream(file)) {
            byte[] header = new byte[6];
            if (in.read(header) == 6 && new String(header, java.nio.charset.StandardCharsets.US_ASCII).startsWith("GIF8")) {
                return;
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds only fills outWidth and outHeight, without allocating pixels; an
        // unreadable file leaves them non-positive, which the next check rejects.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // The long cast keeps the product from overflowing int; for example 50,000 by 50,000 gives
        // 2.5 billion, beyond int range, and exceeds the 40 million pixel limit.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || (long) bounds.outWidth * bounds.outHeight > 40_000_000L) {
            throw new IOException("图片格式或尺寸不支持");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // For 4032 by 3024, the long edge is 4032, then 2016 at size 2, 1008 at size 4 and 504 at
        // size 8, so the sample size ends at 8.
        options.inSampleSize = 1;
        // 解码时按2的倍数降采样，使长边不超过1000像素
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1000) {
            if (options.inSampleSize == 0) options.inSampleSize = 1;
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(file.getPath(), options);
        // decodeFile returns null when the data cannot be decoded.
        if (source == null) throw new IOException("无法读取图片");
        try {
            // 处理EXIF方向旋转
            Matrix matrix = new Matrix();
            try {
                // If the EXIF data cannot be read, the IOException is ignored and the image stays
                // unrotated.
                switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
                    case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
                    case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(-90); break;
                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1, 1); break;
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setScale(1, -1); break;
                    case ExifInterface.ORIENTATION_TRANSPOSE: matrix.setRotate(90); matrix.postScale(-1, 1); break;
                    case ExifInterface.ORIENTATION_TRANSVERSE: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
                }
            } catch (IOException ignored) {
            }
            if (!matrix.isIdentity()) {
                Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // createBitmap can return the same instance, so the original is recycled only when
                // a new bitmap was made.
                if (rotated != source) {
                    source.recycle();
                    source = rotated;
                }
            }
            // 缩放 + 渐进压缩
            int targetBox = Math.min(500, Math.max(source.getWidth(), source.getHeight()));
            // The box is the long edge, capped at 500; a 504 by 378 decode scales to 500 by 375 on
            // the first attempt.
            int attempts = 0;
            while (attempts < 20) {
                float ratio = (float) targetBox / Math.max(source.getWidth(), source.getHeight());
                Bitmap scaled = Bitmap.createScaledBitmap(source,
                        Math.max(1, Math.round(source.getWidth() * ratio)),
                        Math.max(1, Math.round(source.getHeight() * ratio)), true);
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // PNG ignores the quality setting, so it gets one try per size, while JPEG
                    // tries eight qualities from 90 down to 20.
                    if (scaled.hasAlpha()) {
                        // 有透明度的图片用PNG
                        scaled.compress(Bitmap.CompressFormat.PNG, 100, buffer);
                        if (buffer.size() <= COMPRESS_TARGET_SIZE) {
                            writeCompressed(file, buffer);
                            return;
                        }
                    } else {
                        for (int quality = 90; quality >= 20; quality -= 10) {
                            buffer.reset();
                            scaled.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
                            if (buffer.size() <= COMPRESS_TARGET_SIZE) {
                                writeCompressed(file, buffer);
                                return;
                            }
                        }
                    }
                } finally {
                    // createScaledBitmap may return source itself when the size is unchanged, and
                    // recycling it then would break later attempts.
                    if (scaled != source) scaled.recycle();
                }
                attempts++;
                // Each retry shrinks the box to 80 percent, truncated, so 500 becomes 400, 320,
                // 256 and so on, never below 1.
                targetBox = Math.max(1, (int) (targetBox * 0.8));
            }
            throw new IOException("图片压缩失败，请重试");
        } finally {
            source.recycle();
        }
    }

    /**
     * Overwrites the original file with the encoded bytes; it is called only once the result is
     * within the target.
     */
    private static void writeCompressed(File file, ByteArrayOutputStream buffer) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            buffer.writeTo(out);
        }
    }
}
