/*
 * Progress bar that draws its progress as a white percentage label centered over the bar. Each
 * setProgress call recomputes the label before the superclass updates the bar. onDraw measures the
 * label and centers it on top of the normal bar drawing.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bravilin.R;

public class TextProgressBar extends ProgressBar {
    private Paint textPaint;
    private Rect textBounds;
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        textBounds = new Rect();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp14));
        textPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    private void setText(int progress) {
        // Progress 37 with max 200 gives 18.5, and the int cast truncates it to 18%.
        int percent = (int) ((progress * 1.0f / getMax()) * 100f);
        this.text = percent + "%";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label is set only in setProgress, so drawing relies on setProgress having run.
        this.textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centers on the text's measured bounds. For vertical centering, bounds.top is negative,
        // which moves the baseline below the midpoint.
        int x = getWidth() / 2 - textBounds.centerX();
        int y = getHeight() / 2 - textBounds.centerY();
        canvas.drawText(this.text, x, y, this.textPaint);
    }

    @Override
    public void setProgress(int progress) {
        // The label is updated first so the redraw triggered by super shows the new percent.
        setText(progress);
        super.setProgress(progress);
    }
}
