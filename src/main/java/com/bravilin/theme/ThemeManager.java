package com.bravilin.theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;

import com.bravilin.App;

/**
 * 主题（浅色/深色）设置：保存用户选的模式，并把按浅色界面写的颜色换成当前模式下的颜色。
 * adjustColor用于底色（白底变深灰），adjustBackgroundColor用于画在底色上的文字和图标（深色字变浅）。
 * 饱和的品牌色在两种模式下不变。
 */
public class ThemeManager {

    public static final int MODE_FOLLOW_SYSTEM = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 2;

    private static final String PREFS_NAME = "theme";
    private static final String KEY_MODE = "theme_mode";
    static final String[] MODE_NAMES = {"跟随系统", "浅色模式", "深色模式"};

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前选的模式（MODE_开头的常量），默认跟随系统
     */
    public static int getMode(Context context) {
        return prefs(context).getInt(KEY_MODE, MODE_FOLLOW_SYSTEM);
    }

    /**
     * 保存选的模式
     */
    public static void setMode(Context context, int mode) {
        prefs(context).edit().putInt(KEY_MODE, mode).apply();
    }

    /**
     * 当前模式的名称，设置页显示用
     */
    public static String getModeName() {
        return MODE_NAMES[getMode(App.getInstance().getApplication())];
    }

    /**
     * 是否按深色显示：选了深色，或跟随系统且系统处于夜间模式
     */
    public static boolean isDarkMode(Context context) {
        int mode = getMode(context);
        if (mode == MODE_FOLLOW_SYSTEM) {
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == MODE_DARK;
    }

    /**
     * 底色：深色模式下把亮度翻转到深色区间（白色变深灰），品牌色不变
     */
    public static int adjustColor(Context context, int color) {
        if (!isDarkMode(context) || isBrandColor(color)) {
            return color;
        }
        return withLightness(color, 0.11f + (1f - lightness(color)) * 0.8f);
    }

    /**
     * 依次转换一组底色（用于渐变）
     */
    public static int[] adjustColors(Context context, int[] colors) {
        int[] result = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = adjustColor(context, colors[i]);
        }
        return result;
    }

    /**
     * 画在底色上的文字和图标：深色模式下亮度翻转到浅色区间（黑字变浅灰），品牌色不变
     */
    public static int adjustBackgroundColor(Context context, int color) {
        if (!isDarkMode(context) || isBrandColor(color)) {
            return color;
        }
        return withLightness(color, 0.92f - lightness(color) * 0.8f);
    }

    /**
     * 按当前模式设置窗口的底色、状态栏和导航栏
     */
    public static void applyWindowStyle(Activity activity) {
        Window window = activity.getWindow();
        boolean dark = isDarkMode(activity);
        window.getDecorView().setBackgroundColor(adjustColor(activity, Color.WHITE));
        window.setNavigationBarColor(adjustColor(activity, Color.WHITE));
        int flags = window.getDecorView().getSystemUiVisibility();
        if (dark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 饱和度高、亮度居中的颜色算品牌色（如0xffff6699）
     */
    private static boolean isBrandColor(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[1] > 0.3f && hsl[2] > 0.2f && hsl[2] < 0.85f;
    }

    private static float lightness(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[2];
    }

    private static int withLightness(int color, float lightness) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[2] = Math.max(0f, Math.min(1f, lightness));
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }
}
