package com.bravilin.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * 数字从0递增到目标值的动画
 */
public class NumberAnimUtils {

    /**
     * 在duration毫秒内把textView的文字从0数到target（取整显示）
     */
    public static void animateNumber(TextView textView, Float target, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target == null ? 0f : target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation ->
                textView.setText(String.valueOf(Math.round((Float) animation.getAnimatedValue()))));
        animator.start();
    }
}
