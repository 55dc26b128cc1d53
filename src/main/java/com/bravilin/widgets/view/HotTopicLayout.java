/*
 * A fixed-size container that measures itself at 60% of the screen width by the dp40 dimension and
 * ignores the parent's specs. It forces every visible child to exactly that size, then places only
 * its first child at the top-left corner. Measuring and layout each compute the same size
 * separately, so both places must change together.
 */
package com.bravilin.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bravilin.R;

/**
 * 热榜item的容器
 */
public class HotTopicLayout extends ViewGroup {

    public HotTopicLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children there is nothing to place. Children after the first are measured but
        // not positioned here.
        if (getChildCount() == 0) return;
        View view = getChildAt(0);
        int width = (int) (0.6f * ScreenUtils.getScreenWidth());
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.dp40);
        view.layout(0, 0, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (0.6f * ScreenUtils.getScreenWidth());
        int height = getContext().getResources().getDimensionPixelSize(R.dimen.dp40);
        setMeasuredDimension(width, height);
        // Children get EXACTLY specs; for example, on a 1080px wide screen each is told to be
        // 648px wide.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != GONE) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public HotTopicLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HotTopicLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
