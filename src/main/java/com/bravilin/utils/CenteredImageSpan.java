/*
 * An ImageSpan that draws its drawable vertically centered in the line and reports font metrics
 * centered on the drawable, so an icon lines up with the middle of the surrounding text.
 */
package com.bravilin.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    /**
     * 重写设置图片居中
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Centers the drawable in the line box: top 0, bottom 60 and a 40 px drawable give transY
        // (60 - 0 - 40) / 2 + 0 = 10.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            // The metrics span a band of half the font height around the drawable's middle: font
            // height 40 and drawable height 60 give top 30 - 10 = 20 and bottom 40, so ascent and
            // top become -40, descent and bottom 20.
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY1 = fontHeight / 4;
            int centerY2 = drHeight / 2;
            int top = centerY2 - centerY1;
            int bottom = centerY2 + centerY1;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The width is the drawable's right bound.
        return rect.right;
    }

}
