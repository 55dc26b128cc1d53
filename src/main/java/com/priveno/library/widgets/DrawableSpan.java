/*
 * Draws a run of text with a drawable behind it as a span, reserving horizontal padding on both
 * sides of the text plus optional outer margins.
 */
package com.priveno.library.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class DrawableSpan extends ReplacementSpan {

    private Drawable drawable;
    /**
     * Filled in place on every draw call and read right away.
     */
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    protected final int horizontalPadding;
    protected final int verticalPadding;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;

    private int bottomMargin;

    public DrawableSpan(Drawable drawable, int horizontalPadding, int verticalPadding) {
        super();
        this.drawable = drawable;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    // Only the horizontal margins are applied.
    public void setMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // The drawable covers the reserved width minus both margins. Vertically it reaches
        // verticalPadding above the ascent and below the descent, measured from baseline y. Adding
        // 0.5 before each int cast rounds positive values to the nearest integer, so 12.6 becomes
        // 13.
        int rectSize = getSize(paint, text, start, end, null);
        paint.getFontMetrics(fontMetrics);
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        drawable.setBounds((int) (x + leftMargin + 0.5F), (int) (y + ascent + 0.5F - verticalPadding), (int) (x - rightMargin + rectSize + 0.5F),
                (int) (y + descent + verticalPadding + 0.5F));
        drawable.draw(canvas);
        canvas.drawText(text, start, end, x + horizontalPadding, y, paint);
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.measureText(text, start, end);
        // For example, text measuring 40 with horizontalPadding 8 and margins 4 and 4 reserves 40
        // + 16 + 8 = 64. The fm argument is left untouched, so the line keeps the text's own
        // height.
        return (int) (textSize + 2 * horizontalPadding + leftMargin + rightMargin);
    }

}
