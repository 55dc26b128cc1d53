/*
 * A minimal single-line text view. The text, color, size and a bold flag come from XML attributes
 * or defaults, and one paint is built from them. The view measures to the text's width and a
 * reduced line height, and draws the text with its baseline on the bottom edge.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.R;

public class SimpleTextView extends View {
    private Paint textPaint;
    private int textColor;
    private String text = "";
    private float textSize;
    private Paint.FontMetricsInt metrics;
    private int textStyle;

    public SimpleTextView(Context context) {
        // attrs is null here, so readAttributes sets up the paint with the attribute defaults.
        this(context, null);
    }

    /**
     * Every path ends in initPaint, which must run after the fields are assigned because the paint
     * reads them.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            textColor = Color.BLACK;
            textSize = context.getResources().getDimensionPixelSize(R.dimen.dp14);
            initPaint();
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextView);
        // The indices follow the declared order of the SimpleTextView styleable.
        // Without the text attribute the text stays empty.
        if (typedArray.hasValue(0)) text = typedArray.getString(0);
        textColor = typedArray.getColor(1, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.dp14));
        // 0 is Normal and 1 is Bold in TextStyle; any other value leaves the default typeface.
        textStyle = typedArray.getInt(3, 0);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        if (TextStyle.Bold.getStyle() == textStyle) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Metrics are read after the typeface is set, so onMeasure uses the bold font's metrics
        // when bold is chosen.
        metrics = textPaint.getFontMetricsInt();
    }

    public String getText() {
        return text;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline is placed at the bottom edge of the measured height.
        canvas.drawText(text, 0, getMeasuredHeight(), textPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = (int) (textPaint.measureText(text));
        // Height is 80% of ascent-to-descent; for example, ascent -40 and descent 10 give 40px.
        // Width is the text's measured advance, truncated, and the parent's specs are ignored.
        int height = (int) ((metrics.descent - metrics.ascent) * 0.8f);
        setMeasuredDimension(width, height);
    }

    /**
     * The size follows the text, so a new text asks for a new layout pass.
     */
    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public SimpleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Maps the integer read from the style attribute to a named style.
     */
    public enum TextStyle {
        Normal(0),
        Bold(1);
        private int style;

        TextStyle(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }
}
