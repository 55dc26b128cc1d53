/*
 * Draws a span's text inside a rounded background. getSize measures the text plus one corner
 * radius of padding on each side and stores that width. draw fills the rounded rectangle and then
 * centres the text in it, reading the width saved by getSize, so it relies on getSize having run
 * first for the same text.
 */
package com.bravilin.module.send.huiba;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bravilin.R;
import com.priveno.library.widgets.span.marker.SnapSpan;

public class RoundBackgroundSpan extends ReplacementSpan implements SnapSpan {

    private int backgroundColor = Color.parseColor("#FFF0F5");
    private int cornerRadius = (int) Utils.getApp().getResources().getDimension(R.dimen.dp10);
    private int bgHeight = (int) Utils.getApp().getResources().getDimension(R.dimen.dp9);

    private int textWidth;

    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint's colour is kept and restored after the fill, so the text is drawn in its own
        // colour.
        int color = paint.getColor();

        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        // The height is dp9 plus the text height. The rectangle runs from the line's top to
        // top plus that height.
        int rectHeight = (int) (bgHeight + getTextHeight(paint));
        RectF rectF = new RectF(x, top, x + textWidth, top + rectHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setColor(color);

        LogUtils.d("数据-->"+start);
        LogUtils.d("数据-->"+end);

        //文字在背景中垂直居中
        Paint.FontMetrics fm = paint.getFontMetrics();
        // With a centerY of 30, a top of -20 and a bottom of 5, the baseline is 30 + 10 - 2.5 =
        // 37.5, which is cut to 37.
        float baseline = rectF.centerY() - fm.top / 2 - fm.bottom / 2;
        int bl = (int) baseline;
        canvas.drawText(text, start, end, x + cornerRadius, bl, paint);

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For text 60 wide and a radius of 10 this gives 80, the width draw uses for the
        // background.
        textWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
        return textWidth;
    }
}
