/*
 * Draws an image span with its top on the text's ascent line, moving the canvas there and
 * restoring it afterwards so later drawing is not shifted.
 */
package com.bravilin.module.send.huiba;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.priveno.library.widgets.span.image.SizedImageSpan;

public class DrawableSpan extends SizedImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }
    //图标顶部与文字的ascent线对齐
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = prepareDrawable();
        canvas.save();
        // y is the baseline and ascent is negative, so a baseline of 40 with an ascent of -30 puts
        // the icon's top at 10.
        int transY = y + paint.getFontMetricsInt().ascent;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
