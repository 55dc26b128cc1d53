/*
 * Draws a two-sided comparison bar: a left and a right segment whose widths follow two ratios,
 * with a percentage label under each end. setScore reads both ratios from the data object, turns
 * them into whole-percent labels, greys both segments when both are zero, updates the corner radii
 * and redraws. onDraw turns the ratios into rectangles with a small gap between them. The view
 * measures to the screen width less its horizontal padding, and to the bar plus one text line in
 * height.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.bravilin.entries.SzDetailUIData;

public class PKView extends View {

    /**
     * 左边的粉色区域占比
     */
    private float leftRatio = 0f;
    /**
     * 右边的蓝色区域占比
     */
    private float rightRatio = 0f;

    /**
     * Each side has one paint for its bar segment and one for its label; both start in that side's
     * color.
     */
    private Paint leftPaint, leftTextPaint;
    private Paint rightPaint, rightTextPaint;
    
    private int leftColor = 0xFFFF6699;
    private int rightColor = 0xFF66C7FF;
    private int defaultLeftColor = 0xFFFF6699;
    private int defaultRightColor = 0xFF66C7FF;

    private int textSize;

    private String leftLabel = "正 50%";
    private String rightLabel = "山 50%";

    private int barHeight;
    private int textMargin;
    private int textHeight;


    private RectF leftRect;
    private RectF rightRect;

    private int cornerRadius;
    private Path leftPath;
    private Path rightPath;

    /**
     * 左侧圆角数组
     */
    private float leftRadii[];
    /**
     * 右侧圆角数组
     */
    private float rightRadii[];

    /**
     * Delegates to the two-argument constructor, which is where init runs.
     */
    public PKView(Context context) {
        this(context, null);
    }

    /**
     * 刷新圆角值
     */
    private void updateRadii() {
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. The outer
        // corners stay rounded. At ratio 1 a segment fills the bar, so its inner corners are
        // rounded too; at any other ratio they stay square.
        if (leftRatio == 1) {
            leftRadii[2] = cornerRadius;
            leftRadii[3] = cornerRadius;
            leftRadii[4] = cornerRadius;
            leftRadii[5] = cornerRadius;
        } else {
            leftRadii[2] = 0;
            leftRadii[3] = 0;
            leftRadii[4] = 0;
            leftRadii[5] = 0;
        }
        if (rightRatio == 1) {
            rightRadii[0] = cornerRadius;
            rightRadii[1] = cornerRadius;
            rightRadii[6] = cornerRadius;
            rightRadii[7] = cornerRadius;
        } else {
            rightRadii[0] = 0;
            rightRadii[1] = 0;
            rightRadii[6] = 0;
            rightRadii[7] = 0;
        }
    }

    private void init(Context context, AttributeSet attrs) {

        textSize = this.getResources().getDimensionPixelSize(R.dimen.sp13);
        barHeight = this.getResources().getDimensionPixelSize(R.dimen.dp28);
        leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPaint.setColor(leftColor);
        leftPaint.setTextSize(textSize);
        leftTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftTextPaint.setColor(leftColor);
        leftTextPaint.setTextSize(textSize);

        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setColor(rightColor);
        rightPaint.setTextSize(textSize);

        rightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint.setColor(rightColor);
        rightTextPaint.setTextSize(textSize);
        textMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        Paint.FontMetrics metrics = leftPaint.getFontMetrics();
        // Text line height, measured from ascent to bottom; it places the labels and is part of
        // the measured height.
        textHeight = (int) (metrics.bottom - metrics.ascent);

        // Both rectangles share the bar's vertical span below the top padding; onDraw sets only
        // left and right.
        leftRect = new RectF(0, getPaddingTop(), 0, barHeight + getPaddingTop());
        rightRect = new RectF(0, getPaddingTop(), 0, barHeight + getPaddingTop());


        cornerRadius = this.getResources().getDimensionPixelSize(R.dimen.dp3);
        leftPath = new Path();
        rightPath = new Path();

        // The initial radii round only the outer corners, which matches a ratio below 1.
        leftRadii = new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius};
        rightRadii = new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0};


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //这个情况下，都是为50%的原因
        if (leftRatio == 0 && rightRatio == 0) {
            // Both zero is drawn as an even split, and the ratios stay at 0.5 for later draws
            // until setScore runs again.
            leftRatio = 0.5f;
            rightRatio = 0.5f;
        }


        // A 1dp gap starts 0.5dp before the split point. For example, width 1000px at density 2
        // with ratio 0.4 ends the left segment at 399 and starts the right one at 401.
        leftRect.right = leftRatio * getMeasuredWidth() - SizeUtils.dp2px(0.5f);

        rightRect.right = getMeasuredWidth();
        rightRect.left = leftRect.right + SizeUtils.dp2px(1);


        //路径每次重新生成
        leftPath.reset();
        rightPath.reset();


        //右边的百分比为0 时候的处理
        if (rightRatio == 0) {

            // A collapsed right rectangle is not drawn below, and the left segment then ends 0.5dp
            // short of the right edge.
            rightRect.left = 0;
            rightRect.right = 0;
        }
        //左边的百分比为0的处理
        if (leftRatio == 0) {
            leftRect.right = 0;
            leftRect.left = 0;


        }
        //左边的百分比不等于0的处理
        if (leftRatio != 0) {

            leftPath.addRoundRect(leftRect, leftRadii, Path.Direction.CCW);
            canvas.drawPath(leftPath, leftPaint);

        }
        //右边百分比不等于0的处理
        if (rightRatio != 0) {
            rightPath.addRoundRect(rightRect, rightRadii, Path.Direction.CCW);
            canvas.drawPath(rightPath, rightPaint);

        }

        // Both labels share one baseline, half the text margin plus one text line below the bar.
        int line1 = (int) (leftRect.bottom + textMargin / 2f + textHeight);
        canvas.drawText(leftLabel, textMargin, line1, leftTextPaint);

        // Right-aligns the right label textMargin from the edge. rightPaint has the same text size
        // as rightTextPaint, so the measurement matches the drawn text.
        int x = (int) (getMeasuredWidth() - textMargin - rightPaint.measureText(rightLabel));

        canvas.drawText(rightLabel, x, line1, rightTextPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are ignored; with zero padding the width is the full screen width.
        widthMeasureSpec = ScreenUtils.getScreenWidth() - getPaddingLeft() - getPaddingRight();
        heightMeasureSpec = barHeight + textHeight + textMargin + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);


    }

    public void setScore(SzDetailUIData data) {
       
        // The ratios are treated as fractions of 1: they are multiplied by 100 for the labels and
        // by the width when drawing.
        leftRatio = data.getScore();
        rightRatio = data.getScoreS();
        int left = (int) (leftRatio * 100);
        int right = (int) (rightRatio * 100);

        // When both sides are non-zero, the right percentage is forced to complete 100. For
        // example, 0.333 and 0.667 give 33 and 66, and the right side is corrected to 67. A zero
        // side is left as it is.
        if (left != 0 && right != 0 && (left + right) != 100) {
            right = 100 - left;
        }
        
        //数据都为0的情况，颜色改为灰色
        
        if (left == 0 && right == 0) {
            // Both bar paints turn grey; the labels then read 0% and onDraw shows an even split.
            leftColor = 0xffcccccc;
            rightColor = 0xffcccccc;
            leftPaint.setColor(leftColor);
            rightPaint.setColor(rightColor);
        }
    
        leftLabel = "正 " + left + "%";
        rightLabel = "山 " + right + "%";
        LogUtils.d("数据-->" + data.toString());
        // The radii depend on the new ratios, so they are recomputed before the redraw.
        updateRadii();
        invalidate();
    }

    public PKView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }
}
