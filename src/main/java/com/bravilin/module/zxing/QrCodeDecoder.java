/*
 * Loads an image from a content Uri, shrinks it to about 400×400 pixels of area when it is larger,
 * and runs a QR-only ZXing reader over its luminance. Any load or decode failure is logged and
 * becomes a null result, so callers only need a null check.
 */
package com.bravilin.module.zxing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.bravilin.App;

import java.io.IOException;

public class QrCodeDecoder {


    /**
     * 为了防止图片太大导致内存问题，将bitmap进行压缩
     */
    private static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        // Integer ratio of pixel area to 160000. For example, a 1600×1200 image gives 12, so both
        // sides are scaled by 1/sqrt(12) ≈ 0.289, to about 462×346. Any ratio below 2 leaves the
        // bitmap unchanged.
        int size = bitmap.getWidth() * bitmap.getHeight() / (400 * 400);
        if (size <= 1) {
            return bitmap;
        } else {
            Matrix matrix = new Matrix();
            matrix.postScale((float) (1 / Math.sqrt(size)), (float) (1 / Math.sqrt(size)));
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }
    }

    static Result decodeUri(Uri uri) {
        Result result = null;
        try {
            // Reads through the application's ContentResolver, so no Activity is needed; an
            // unreadable Uri throws IOException, which is caught below.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                    App.getInstance().getApplication().getContentResolver(), uri);
            bitmap = scaleBitmap(bitmap);
            if (bitmap!=null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Row-major ARGB buffer with a stride equal to width, the layout
                // RGBLuminanceSource takes.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                Reader reader = new QRCodeReader();
                try {
                    result = reader.decode(binaryBitmap);
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    e.printStackTrace();
                }


            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


}
