/*
 * Stand-in for com.netease.nim.uikit.common.util.media.ImageUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the IM kit's ImageUtil: sizes and fallbacks of chat images.
 */
public class ImageUtil {

    /**
     * A width and height in pixels.
     */
    public static class ImageSize {

        public int width;

        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The grey picture shown where an image can't be read.
     */
    public static Bitmap getDefaultBitmapWhenGetFail() {
        Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }

    /**
     * Fits an image into a thumbnail: the longer side becomes at most maxSide, the shorter at
     * least minSide, keeping the shape where it can. An unknown size (0) gives a minSide square.
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxSide, float minSide) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) minSide, (int) minSide);
        }
        float scale = 1f;
        float longer = Math.max(srcWidth, srcHeight);
        float shorter = Math.min(srcWidth, srcHeight);
        if (longer > maxSide) {
            scale = maxSide / longer;
        }
        if (shorter * scale < minSide) {
            scale = Math.min(minSide / shorter, maxSide / shorter);
        }
        int width = (int) Math.min(maxSide, Math.max(minSide, srcWidth * scale));
        int height = (int) Math.min(maxSide, Math.max(minSide, srcHeight * scale));
        return new ImageSize(width, height);
    }

    /**
     * Whether the extension names a GIF.
     */
    public static boolean isGif(String extension) {
        return extension != null && extension.equalsIgnoreCase("gif");
    }
}
