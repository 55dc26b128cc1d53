/*
 * A container sized for one line of title text. initSizes, run by every constructor, fixes a width
 * and a height from resources and the screen width. onMeasure reports that size and forces each
 * visible child to it, and onLayout places only the first child at the origin. Parent measure
 * specs play no part in the result.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;

/**
 * 热榜item里面的文字容器
 */
public class HotTopicTitleTextLayout extends ViewGroup {

    /**
     * Both sizes are set in initSizes and read by onMeasure and onLayout; no other shown code
     * changes them.
     */
    private int textWidth = 0;
    private int textHeight = 0;

    public HotTopicTitleTextLayout(Context context) {
        super(context);
        initSizes();
    }

    private void initSizes() {
        int labelSize = getContext().getResources().getDimensionPixelSize(R.dimen.sp14);
        Paint paint = new Paint();
        paint.setTextSize(labelSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int hor_padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp9);
        int numberWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dp40);
        // Width is 60% of the screen minus padding on both sides and the number area. For example,
        // a 1080px screen with dp9 at 27px and dp40 at 120px gives 648 - 54 - 120 = 474px.
        textWidth = (int) (0.6f * ScreenUtils.getScreenWidth()) - hor_padding * 2 - numberWidth;
        // Height is one line of text at the sp14 size; ascent is negative, so the difference is
        // the full line.
        textHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        View view = getChildAt(0);
        view.layout(0, 0, textWidth, textHeight);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(textWidth, textHeight);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != GONE) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    public HotTopicTitleTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public HotTopicTitleTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    public void setContent(String content) {

    }


    public void setLabel(boolean showLabel) {

    }
}
