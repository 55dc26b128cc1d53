/*
 * Custom view that draws one price line: a yen sign, the integer part with its point, smaller
 * fraction digits, and then a grey label. The constructor splits the formatted price once.
 * onMeasure takes the tallest of the four text bounds as the height. onDraw lays the pieces out
 * left to right with their glyph bottoms aligned, and ellipsizes the label to whatever width is
 * left. sizeLevel adds the same number of sp to every text size.
 */
package com.bravilin.module.home.mall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

final class PriceView extends View {
    private final TextPaint yenPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final TextPaint integerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final TextPaint decimalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Holds the digits up to and including the '.', so the point is drawn at the larger integer
     * size.
     */
    private final String integerText;
    private final String decimalText;
    private final String label;
    private final float gap;

    PriceView(Context context, String price, String label) {
        this(context, price, label, 0);
    }

    PriceView(Context context, String price, String label, int sizeLevel) {
        super(context);
        String formatted = PriceFormat.formatPrice(price);
        int dot = formatted.indexOf('.');
        // Example: "12.2" formats to "12.20", which splits into "12." and "20". "12" has no dot,
        // so the decimal part stays empty.
        integerText = dot < 0 ? formatted : formatted.substring(0, dot + 1);
        decimalText = dot < 0 ? "" : formatted.substring(dot + 1);
        this.label = label;
        // Text sizes use scaledDensity and follow the user's font scale, while the 6-unit gap
        // before the label uses plain density.
        float scale = getResources().getDisplayMetrics().scaledDensity;
        gap = getResources().getDisplayMetrics().density * 6;

        yenPaint.setTextSize((11 + sizeLevel) * scale);
        yenPaint.setColor(0xffff6699);
        integerPaint.setTextSize((17 + sizeLevel) * scale);
        integerPaint.setColor(0xffff6699);
        decimalPaint.setTextSize((13 + sizeLevel) * scale);
        decimalPaint.setColor(0xffff6699);
        labelPaint.setTextSize((12 + sizeLevel) * scale);
        labelPaint.setColor(0xff999999);

        // The view draws its text on the canvas and exposes none to accessibility services, so
        // this description gives them the price and label as one string.
        setContentDescription("￥" + formatted + "，" + label);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = 0;
        drawText(canvas, "￥", x, yenPaint);
        x += yenPaint.measureText("￥");
        drawText(canvas, integerText, x, integerPaint);
        x += integerPaint.measureText(integerText);
        drawText(canvas, decimalText, x, decimalPaint);
        x += decimalPaint.measureText(decimalText) + gap;
        // When the price pieces already reach the view width, the label is not drawn at all.
        if (x < getWidth()) {
            CharSequence ellipsized = TextUtils.ellipsize(
                    label, labelPaint, getWidth() - x, TextUtils.TruncateAt.END);
            drawText(canvas, ellipsized.toString(), x, labelPaint);
        }
    }

    private void drawText(Canvas canvas, String text, float x, TextPaint paint) {
        // Skips empty pieces, which covers a whole-number price with no fraction digits.
        if (text.isEmpty()) return;
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // rect.bottom is the glyph's extent below the baseline, so each piece's lowest pixel lands
        // one pixel above the view bottom, whatever its text size.
        canvas.drawText(text, x, getHeight() - 1 - rect.bottom, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the tallest glyph bound plus 2 pixels, which leaves room for the one-pixel
        // inset used in drawText.
        int h = Math.max(Math.max(textHeight(integerText, integerPaint),
                textHeight(decimalText, decimalPaint)),
                Math.max(textHeight("￥", yenPaint), textHeight(label, labelPaint))) + 2;
        // Width is taken directly from the spec size, so the view fills what the parent offers,
        // and the label is ellipsized to that space.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    private int textHeight(String text, TextPaint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }
}
