package com.bravilin.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 尺寸换算与按比例设置视图大小
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度（系统资源status_bar_height），取不到为0
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 把视图从它的父布局中移除（没有父布局时不做什么）
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 视图宽度设为width，高度按内容宽高（contentWidth x contentHeight）等比算出
     */
    public static void setViewSize(Context context, View view, int width, int contentWidth, int contentHeight) {
        int height = contentWidth > 0 ? (int) ((long) width * contentHeight / contentWidth) : width;
        applySize(view, width, height);
    }

    /**
     * 视图宽度设为width（0表示屏幕宽度），高度 = 宽度 / scale（scale为宽高比）
     */
    public static void setViewScale(Context context, View view, int width, float scale) {
        if (width <= 0) {
            width = getScreenWidth(context);
        }
        applySize(view, width, scale > 0 ? (int) (width / scale) : width);
    }

    private static void applySize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
