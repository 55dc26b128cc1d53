/*
 * Draws a single-line title directly on a canvas, optionally followed by a rounded, colored label.
 * init derives the paints, a fixed view width (screen width less dp30) and the line height;
 * setContent, setLabel and setTitleStyle change state and redraw. onDraw decides how much width
 * the title may use so the label fits beside it, ellipsizes the title to that width and positions
 * the label right after it. onMeasure reports viewWidth by the title line height whatever the
 * parent asks.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.AppConfig;
import com.bravilin.R;

/**
 * 一排字 +带有圆角标签的灵活布局
 */
public class LabelTextView extends View {
    private Paint titlePaint, labelPaint;
    private int titleTextSize;
    private int labelTextSize;
    private int titleColor;

    private boolean showLabel = false;
    /**
     * Height of one title line; it is both the measured height and the bottom of textRect.
     */
    private int textHeight;


    //标签内边距
    private int labelPadding;
    //标签的宽度
    private int labelWidth;
    // 标签和内容的间隙
    private int labelMargin;
    //最顶层view的宽度
    private int viewWidth;
    private String content = "话题";

    private String label = "话题";
    //标签背景色
    private String labelColor = "#FF6699";

    /**
     * textRect.right is recalculated on each draw as the width the title may occupy; top and
     * bottom give the title's vertical band.
     */
    private RectF textRect;
    private RectF labelRect;
    private Path labelPath;
    private Paint.FontMetrics titleMetrics;

    //辅助计算,判断内容是否超过了{@link #viewWidth}
    private TextPaint ellipsizePaint;

    public LabelTextView(Context context) {
        super(context);
        init();
    }

    /**
     * All sizes are computed here, from the resources and the screen width at construction;
     * setTitleStyle recomputes the title height.
     */
    private void init() {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        titleTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp22);
        labelTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp9);
        titlePaint.setTextSize(titleTextSize);
        titleColor = ContextCompat.getColor(getContext(), R.color.white);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setColor(titleColor);


        labelPaint.setTextSize(labelTextSize);


        titleMetrics = titlePaint.getFontMetrics();

        labelMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp9);

        // Computed once here, so later changes in screen width do not reach the view.
        viewWidth = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.dp30);
        // This height comes from the title size. setTitleStyle recomputes it and titleMetrics.
        textHeight = (int) (titleMetrics.descent - titleMetrics.ascent);

        //辅助计算，通过这个字段啊，判断真实的内容是否超过了 预期的大小也就是viewWidth
        ellipsizePaint = new TextPaint(titlePaint);
        textRect = new RectF();


        labelRect = new RectF();
        labelPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dp3);

        textRect.left = getPaddingLeft();
        textRect.top = 0;
        textRect.bottom = textHeight;

        labelPath = new Path();
    }

    /**
     * Only stores the values and redraws. onDraw parses labelColor on every draw with the label
     * shown, so it must be a string Color.parseColor accepts, or that call throws.
     */
    public void setLabel(boolean showLabel, String label, String labelColor) {
        this.showLabel = showLabel;
        this.label = label;
        this.labelColor = labelColor;
        invalidate();
    }

    /**
     * Unlike setLabel, this changes the line height, so it requests a layout as well as a redraw.
     * ellipsizePaint gets the same size so ellipsizing measures with the new font.
     */
    public void setTitleStyle(int titleColor, int titleTextSize) {
        this.titleColor = titleColor;
        this.titleTextSize = titleTextSize;
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        ellipsizePaint.setTextSize(titleTextSize);
        titleMetrics = titlePaint.getFontMetrics();
        textHeight = (int) (titleMetrics.descent - titleMetrics.ascent);
        textRect.bottom = textHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Null or empty content draws nothing, not even the label.
        if (TextUtils.isEmpty(content)) return;

        //标题的宽度
        float titleWidth = titlePaint.measureText(content);

        textRect.right = viewWidth;


        // The label needs labelMargin + 2*labelPadding + labelWidth of the row. If the title
        // overflows viewWidth, or fits alone but not with the label, it gets the rest; otherwise
        // it keeps its natural width. For example, viewWidth 300, label 30, padding 3 and margin 9
        // reserve 45: a 200px title keeps 200 and the label spans 209..245, while a 280px title is
        // cut to 255 and the label spans 264..300.
        if (showLabel) {
            //标签的宽度
            labelWidth = (int) labelPaint.measureText(label);
            if (titleWidth > viewWidth) {
                textRect.right = viewWidth - labelMargin - 2 * labelPadding - labelWidth;

            } else {
                if (viewWidth - titleWidth - labelMargin - 2 * labelPadding - labelWidth > 0) {
                    textRect.right = titleWidth;
                } else {
                    textRect.right = viewWidth - labelMargin - 2 * labelPadding - labelWidth;
                }

            }


            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            // This equals -(top+bottom)/2, so adding a box's centerY makes the text's
            // top-to-bottom extent symmetric about that center.
            float baseline = -metrics.bottom + (metrics.bottom - metrics.top) / 2;
            int textHeight = (int) (metrics.bottom - metrics.top);

            //标签
            int padding = (this.textHeight - textHeight - labelPadding) / 2;
            int topPadding = padding;
            labelPaint.setColor(Color.parseColor(labelColor));
            labelRect.top = topPadding;
            labelRect.bottom = labelRect.top + textHeight + labelPadding / 2f;
            // In the shortened cases the label's right edge lands exactly on viewWidth.
            labelRect.left = textRect.right + labelMargin;
            labelRect.right = labelRect.left + labelWidth + 2 * labelPadding;

            labelPath.reset();
            labelPath.addRoundRect(labelRect, AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX, Path.Direction.CCW);

            canvas.drawPath(labelPath, labelPaint);
            canvas.save();
            labelPaint.setColor(Color.WHITE);
            float y = (labelRect.centerY() + baseline);
            canvas.drawText(label, labelRect.left + labelPadding, y, labelPaint);


        }


        // Uses the same centering as the label, so the title is vertically centered in textRect,
        // that is in 0..textHeight.
        float baselineTitle = -titleMetrics.bottom + (titleMetrics.bottom - titleMetrics.top) / 2;
        float titlebaseline = baselineTitle + textRect.centerY();
        // The ellipsized form is drawn; the field keeps the original text for later draws.
        String shownContent = TextUtils.ellipsize(content, ellipsizePaint, textRect.right, TextUtils.TruncateAt.END).toString();
        canvas.drawText(shownContent, 0, titlebaseline, titlePaint);


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are overridden; the size is viewWidth by textHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = viewWidth;
        heightMeasureSpec = textHeight;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No layout is requested, since the measured size does not depend on the content.
     */
    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
