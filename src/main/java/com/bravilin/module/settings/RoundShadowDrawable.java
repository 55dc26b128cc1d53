/*
 * Draws a rounded rectangle in white, or dark grey in dark mode, with a soft shadow around it. The
 * fill is picked once in the constructor, so a later theme change needs a new instance.
 */
package com.bravilin.module.settings;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bravilin.App;
import com.bravilin.theme.ThemeManager;

final class RoundShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    RoundShadowDrawable(float radius) {
        this.radius = radius;
        paint.setColor(
                ThemeManager.isDarkMode(App.getInstance().getApplication())
                        ? 0xff303038
                        : Color.WHITE
        );
    }

    @Override
    public void draw(Canvas canvas) {
        RectF oval = new RectF(getBounds());
        // Everything scales with radius. With radius 2 the shape is inset 12px, blurred 8px and
        // gets 10px corners, so the shadow stays inside the bounds.
        oval.inset(radius * 6f, radius * 6f);
        paint.setShadowLayer(
                radius * 4f,
                0f,
                0f,
                0x18000000
        );
        canvas.drawRoundRect(oval, radius * 5f, radius * 5f, paint);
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
        // Translucent because the shadow and corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
