/*
 * Custom view that draws a circular progress ring with the percentage as text in its centre.
 * setProgress stores the value and its label and requests a redraw, and onDraw derives the ring
 * size from the current width each time.
 */
package com.priveno.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundProgressView extends View {

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private int radius;
    private float strokeWidth;
    private int progress = 0;
    private String progressText = "0%";
    private RectF progressRect;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokeWidth = SizeUtils.dp2px(4f);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0x44FFFFFF);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.dp2px(12f));

        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF5566);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        // At construction the view has no size yet and radius is still 0, so this rect starts
        // empty until onDraw sets its bounds.
        int cx = getWidth() / 2;
        progressRect = new RectF(cx - radius, cx - radius, cx + radius, cx + radius);
    }

    public RoundProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width serves as both centre x and centre y.
        int cx = getWidth() / 2;

        // Rotating by -90 puts angle 0 at the top, so the arc starts at twelve o'clock and sweeps
        // clockwise.
        canvas.rotate(-90, cx, cx);
        canvas.drawCircle(cx, cx, cx - strokeWidth, trackPaint);
        radius = (int) (cx - strokeWidth);
        progressRect.left = cx - radius;
        progressRect.top = cx - radius;
        progressRect.right = cx + radius;
        progressRect.bottom = cx + radius;
        // The sweep is proportional to progress, so 25 gives 90 degrees; progress is not clamped.
        canvas.drawArc(progressRect, 0, 360f * (progress / 100f), false, progressPaint);
        canvas.save(); // 保存画布状态
        // 绘制文字
        canvas.rotate(90, cx, cx);
        float textWidth = textPaint.measureText(progressText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centres the glyph box vertically: top is negative and bottom positive, so top -14 and
        // bottom 4 put the baseline at centre + 7 - 2 = centre + 5.
        int textY = (int) (progressRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2);
        canvas.drawText(progressText, progressRect.centerX() - textWidth / 2, textY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        progressText = progress + "％";
        invalidate();
    }
}
