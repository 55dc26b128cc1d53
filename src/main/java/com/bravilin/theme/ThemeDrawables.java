package com.bravilin.theme;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 把按浅色界面写的视图树换成当前模式的颜色：纯色背景按底色转换，文字按前景色转换。
 * 每个视图记住原来的颜色，反复调用（每次onResume）或切换模式都从原色算起。
 */
public class ThemeDrawables {

    /**
     * 视图 -> {原背景色, 上次设的背景色, 原文字色, 上次设的文字色}
     */
    private static final Map<View, int[]> colors = new WeakHashMap<>();

    /**
     * 转换view及其所有子视图的颜色
     */
    public static void adaptView(View view) {
        if (view == null) {
            return;
        }
        int[] state = colors.get(view);
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            int current = ((ColorDrawable) background).getColor();
            if (state == null) {
                state = new int[]{current, current, 0, 0};
                colors.put(view, state);
            } else if (current != state[1]) {
                // 代码在此之后改过背景，以新颜色为原色
                state[0] = current;
            }
            state[1] = ThemeManager.adjustColor(view.getContext(), state[0]);
            if (state[1] != current) {
                view.setBackgroundColor(state[1]);
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            int current = textView.getCurrentTextColor();
            if (state == null) {
                state = new int[]{0, 0, current, current};
                colors.put(view, state);
            } else if (current != state[3]) {
                state[2] = current;
            }
            state[3] = ThemeManager.adjustBackgroundColor(view.getContext(), state[2]);
            if (state[3] != current) {
                textView.setTextColor(state[3]);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                adaptView(group.getChildAt(i));
            }
        }
    }
}
