/*
 * Measures itself at the full screen width and half the screen height, whatever size its parent
 * asks for.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;

public class RatioLinearLayout extends FrameLayout {

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first so the children are still measured, and then the size is
        // replaced. A 1080×1920 screen gives 1080×960.
        setMeasuredDimension(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.5f));
    }
}
