/*
 * A Glide BitmapTransformation that draws the whole source onto a pooled ARGB_8888 bitmap of the
 * same size, clipped to a rectangle with rounded corners. The requested output size is not used,
 * so no cropping or scaling happens here. The radius is given in dp and converted once at
 * construction using the system display density.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Bitmap 转换器
 *
 */
public class RoundCornerBitmapTransform extends BitmapTransformation  {
    /**
     * Corner radius in pixels, fixed for the lifetime of the transform.
     */
    private final float cornerRadius; // 圆角大小

    public RoundCornerBitmapTransform(Context context) {
        // Defaults to a 4 dp radius.
        this(context, 4);
    }

    /**
     * @param dp 单位  dp
     */
    public RoundCornerBitmapTransform(Context context, int dp) {
        // 获取像素密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 像素
        cornerRadius = dp * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        return roundCorners(pool, source);
    }

    /**
     * 生成圆角Bitmap
     *
     * @param pool 内存池
     * @param source 源图
     * @return 圆角Bitmap
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // 获取图片的宽高
        int width = source.getWidth();
        int height = source.getHeight();

        // BitmapPool.get returns a cleared bitmap, so the areas outside the rounded corners stay
        // transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // 设置着色器
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // 抗锯齿
        paint.setAntiAlias(true);
        // The rectangle equals the source size, so the CLAMP shader maps pixels 1:1. For example,
        // a 200x100 source at radius 8 px gives a 200x100 result with 8 px corners.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // 将源图绘制成圆角图片
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
