/*
 * Draws the span's main drawable through DrawableSpan, then paints a second drawable over the
 * top-right corner of the span's area. The second drawable is sized to two thirds of its intrinsic
 * width and height and is placed using the span width that getSize reports.
 */
package com.bravilin.module.send.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.priveno.library.widgets.DrawableSpan;

public class IconSpan extends DrawableSpan {
    private final Drawable icon;
    public IconSpan(Drawable drawable, Drawable closeDrawable, int horizontalPadding, int verticalPadding) {
        super(drawable,horizontalPadding,verticalPadding);
        this.icon=closeDrawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        int textWidth = getSize(paint, text, start, end, paint.getFontMetricsInt());
        // Example: x=0, span width 100, horizontalPadding 30 and intrinsic width 24 give left
        // 100+10-16=94 and right 110. horizontalPadding/3 and *2/3 use integer division, and the
        // float sum is then truncated. The bottom edge is the top edge plus two thirds of the
        // intrinsic height.
        icon.setBounds((int)(x+textWidth+horizontalPadding/3-icon.getIntrinsicWidth()*2/3),
                (int)(y-verticalPadding*2-paint.getTextSize()),
                (int)(x+textWidth+horizontalPadding/3),
                (int)(y-paint.getTextSize()+icon.getIntrinsicHeight()*2/3-verticalPadding*2));
        icon.draw(canvas);
    }
}
