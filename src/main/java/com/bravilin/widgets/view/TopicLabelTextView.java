/*
 * Draws a topic title on one line with an optional rounded label after it. init fixes the paints
 * and a view width of 60% of the screen less the gap and the dp40 item size. setLabel replaces the
 * title and label together, and setTitleStyle changes the font size and color. onDraw works out
 * how much width the title may take so the label still fits, draws the ellipsized title, then the
 * label box and its text. onMeasure reports viewWidth by one title line.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.AppConfig;
import com.bravilin.R;
import com.priveno.library.log.Logger;

/**
 * 自定义话题标题，根据内容调整文字标签的位置
 */
public class TopicLabelTextView extends View {
    private Paint titlePaint, labelPaint;
    private int titleTextSize;
    private int labelTextSize;
    private int titleColor;


    /**
     * The label is shown by default, before setLabel is called.
     */
    private boolean showLabel = true;
    private int labelHeight;
    private int titleHeight;

    //标签内边距
    private int labelPadding;
    //标签的宽度
    private int labelWidth;
    // 标签和内容的间隙
    private int gap;
    //最顶层view的宽度
    private int viewWidth;
    private String title = "话题";

    private String label = "话题";
    //标签背景色
    private String labelColor = "#FF6699";

    private RectF textRect;
    private RectF labelRect;
    private Path labelPath;
    private Paint.FontMetrics titleMetrics;
    private Paint.FontMetrics labelMetrics;
    //辅助计算,判断内容是否超过了{@link #viewWidth}
    private TextPaint ellipsizePaint;

    public TopicLabelTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titleTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_14);
        labelTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_9);
        titlePaint.setTextSize(titleTextSize);
        titleColor = ContextCompat.getColor(getContext(), R.color.text);
        titlePaint.setColor(titleColor);

        labelPaint.setTextSize(labelTextSize);

        titleMetrics = titlePaint.getFontMetrics();
        labelMetrics = labelPaint.getFontMetrics();

        gap = getContext().getResources().getDimensionPixelSize(R.dimen.dp9);
        int itemSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp40);
        // For example, a 1080px screen with dp9 at 27px and dp40 at 120px gives 648 - 27 - 120 =
        // 501px.
        viewWidth = (int) (0.6f * ScreenUtils.getScreenWidth()) - gap - itemSize;


        // One title line, since ascent is negative. setTitleStyle computes it again for a new text
        // size.
        titleHeight = (int) (titleMetrics.descent - titleMetrics.ascent) ;
        labelHeight=(int) (labelMetrics.descent -labelMetrics.ascent);
        // Logs the title and label font metrics with the heights derived from them.
        Logger.debug("TopicLabel","descent--"+ titleMetrics.descent+"|ascent--->"+titleMetrics.ascent +"|"+titleHeight);
        Logger.debug("TopicLabel","descent2--"+ labelMetrics.descent+"|ascent2--->"+labelMetrics.ascent+"|"+labelHeight);

        //辅助计算，通过这个字段啊，判断真实的内容是否超过了 预期的大小也就是viewWidth
        ellipsizePaint = new TextPaint(titlePaint);
        textRect = new RectF();


        labelRect = new RectF();
        labelPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dp6);

        // The title band starts at the top-left corner; only right changes, once per draw.
        textRect.left = 0;
        textRect.top = 0;
        textRect.bottom = titleHeight;

        labelPath = new Path();
    }

    /**
     * Stores everything and redraws, with no layout request since the size does not depend on
     * these values. labelColor is parsed on each draw with the label shown, so Color.parseColor
     * must accept it.
     */
    public void setLabel(String title, boolean showLabel, String label, String labelColor) {
        this.title = title;
        this.showLabel = showLabel;
        this.label = label;
        this.labelColor = labelColor;
        invalidate();
    }

    /**
     * The line height follows the text size, so a layout is requested too. ellipsizePaint gets the
     * same size to keep ellipsizing in step with drawing.
     */
    public void setTitleStyle(int titleColor, int titleTextSize) {
        this.titleColor = titleColor;
        this.titleTextSize = titleTextSize;
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        ellipsizePaint.setTextSize(titleTextSize);
        titleMetrics = titlePaint.getFontMetrics();
        titleHeight = (int) (titleMetrics.descent - titleMetrics.ascent);
        textRect.bottom = titleHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null or empty title skips the label as well.
        if (TextUtils.isEmpty(title)) return;

        //标题的宽度
        float titleWidth = titlePaint.measureText(title);

        textRect.right = viewWidth;


        // The label reserves gap + 2*labelPadding + labelWidth. An overflowing title, or one that
        // fits only without the label, gets viewWidth minus that; otherwise the title keeps its
        // width. For example, viewWidth 501, label 27, padding 18 and gap 27 reserve 90: a 300px
        // title keeps 300 with the label at 327..390, while a 450px title is cut to 411 with the
        // label at 438..501.
        if (showLabel) {
            //标签的宽度
            labelWidth = (int) labelPaint.measureText(label);
            if (titleWidth > viewWidth) {
                textRect.right = viewWidth - gap - 2 * labelPadding - labelWidth;

            } else {
                if (viewWidth - titleWidth - gap - 2 * labelPadding - labelWidth > 0) {
                    textRect.right = titleWidth;
                } else {
                    textRect.right = viewWidth - gap - 2 * labelPadding - labelWidth;
                }

            }

            //标签
            labelPaint.setColor(Color.parseColor(labelColor));
            // The label box uses fixed pixel offsets from the title line, 4px below the top and
            // 2px above the bottom, whatever the label font size.
            labelRect.top = 4;
            labelRect.bottom = titleHeight - 2;
            labelRect.left = textRect.right + gap;
            labelRect.right = labelRect.left + labelWidth + 2 * labelPadding;
        }


        // This equals -(top+bottom)/2, so adding centerY centers the title's full glyph extent
        // vertically in textRect.
        float baselineTitle = -titleMetrics.bottom + (titleMetrics.bottom - titleMetrics.top) / 2;
        float titlebaseline = baselineTitle + textRect.centerY();
        // The ellipsized form is drawn; the field keeps the original title for later draws.
        String shownTitle = TextUtils.ellipsize(title, ellipsizePaint, textRect.right, TextUtils.TruncateAt.END).toString();
        canvas.drawText(shownTitle, 0, titlebaseline, titlePaint);


        // The path is reset on every draw so label shapes from earlier draws do not accumulate.
        labelPath.reset();
        if (showLabel) {
            labelPath.addRoundRect(labelRect, AppConfig.DIVIDER_SIZE_PX, AppConfig.DIVIDER_SIZE_PX, Path.Direction.CCW);

            canvas.drawPath(labelPath, labelPaint);
            canvas.save();
            labelPaint.setColor(Color.WHITE);
            // The label text is centered about the box's center in the same way as the title.
            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            float baseline = -metrics.bottom + (metrics.bottom - metrics.top) / 2;
            float y = (labelRect.centerY() + baseline);
            canvas.drawText(label, labelRect.left + labelPadding, y, labelPaint);
        }


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are overridden with viewWidth by titleHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = viewWidth;
        heightMeasureSpec = titleHeight;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public TopicLabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

}
