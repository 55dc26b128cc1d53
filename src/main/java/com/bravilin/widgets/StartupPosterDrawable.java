/*
 * Draws a startup poster bitmap that fills its bounds without distortion. The bitmap is chosen by
 * screen aspect ratio, scaled to cover the bounds, centered and clipped. Alpha and color filter
 * are applied through the shared paint.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.bravilin.R;

public final class StartupPosterDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StartupPosterDrawable(Context context) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), getPosterResId(context));
    }

    public static int getPosterResId(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height over width, with the width floored at 1 so a zero width cannot divide by zero.
        float aspect = (float) metrics.heightPixels / Math.max(1, metrics.widthPixels);
        // A 1080x1920 screen gives 1.7778, which picks the 1920 poster. A 1080x2400 screen gives
        // 2.22, which picks the 2400 one.
        return aspect <= 1.7778778f ? R.drawable.startup_poster_1920 : R.drawable.startup_poster_2400;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With no decoded bitmap or zero-size bounds, nothing is drawn.
        if (bitmap == null || bounds.isEmpty()) {
            return;
        }

        // The larger ratio makes the image cover both dimensions. A 1080x1920 bitmap in 1080x2400
        // bounds gives max(1, 1.25) = 1.25, a 1350x2400 draw size and left = -135.
        float scale = Math.max(
                (float) bounds.width() / bitmap.getWidth(),
                (float) bounds.height() / bitmap.getHeight()
        );
        float drawWidth = bitmap.getWidth() * scale;
        float drawHeight = bitmap.getHeight() * scale;
        float left = bounds.left + (bounds.width() - drawWidth) / 2f;
        float top = bounds.top + (bounds.height() - drawHeight) / 2f;

        int save = canvas.save();
        // Clipping trims the overflow that the cover scaling pushes past the bounds; save and
        // restoreToCount undo the clip for later drawing.
        canvas.clipRect(bounds);
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + drawWidth, top + drawHeight), paint);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because alpha can be lowered and the bitmap may have transparent
        // pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
