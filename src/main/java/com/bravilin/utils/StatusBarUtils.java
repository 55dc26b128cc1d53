/*
 * Sets the status bar's colour and whether its icons are drawn in the light or dark style,
 * branching on API level and on the vendor ROM that RomUtils detects. setStatusBarStyle lays
 * content out under the status bar and picks a background colour through ThemeManager.adjustColor.
 * setStatusBarLightMode sends each ROM to its own handler. Those handlers flip vendor window flags
 * by reflection or standard system UI flags, and fall back to BarUtils, so reflection failures are
 * caught rather than thrown.
 */
package com.bravilin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.theme.ThemeManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
        private static final int MIN_API_LEVEL = 16;


        protected static int getStatusBarHeight(Context context){
                int result = 0;
                int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resId > 0) {
                        return result;
                }
                return result;

        }


        /**
         * 设置魅族手机状态栏风格
         * @param dark 是否亮色
         * @param act
         */
        private static void setMeizuStatusBarDark(boolean dark, Activity act) {
                // Reads the flag constant and the private meizuFlags field from the window's
                // LayoutParams. true ORs the flag in and false masks it out, e.g. origin 0b0110
                // with value 0b0100 becomes 0b0010.
                WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                try {
                        Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
                        int value = instance.getDeclaredField(
                                "MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp);
                        Field field = instance.getDeclaredField("meizuFlags");
                        field.setAccessible(true);
                        int origin = field.getInt(lp);
                        if (dark) {
                                field.set(lp, origin | value);
                        } else {
                                field.set(lp, (~value) & origin);
                        }
                } catch (Exception e) {
                        // On ROMs without these fields the exception is printed and nothing
                        // changes.
                        e.printStackTrace();
                }
        }

        /**
         * 设置小米手机状态栏风格
         * @param dark 是否亮色
         * @param act
         */
        private static void setMiuiStatusBarDark(boolean dark,Activity act){
                Class<? extends Window> clazz = act.getWindow().getClass();
                try {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        // The field is static, so the object passed to getInt is ignored.
                        int extraFlags = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // setExtraFlags takes a value and a mask; passing the flag as mask sets it
                        // when dark is true and clears it otherwise.
                        extraFlagField.invoke(act.getWindow(), dark ? extraFlags : 0, extraFlags);
                } catch (Exception e) {
                        LogUtils.e("miui-->"+e.getMessage());
                        // Any failure to find the class, field or method falls back to the
                        // standard BarUtils light-mode call.
                        BarUtils.setStatusBarLightMode(act, dark);
                }
        }

        private static void setStatusBarDarkMode(Activity act,boolean dark) {
                // From API 23 the standard light-status-bar mode is used, and only older versions
                // try the reflective path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        BarUtils.setStatusBarLightMode(act, dark);
                }else {
                        setMiuiStatusBarDark(dark,act);
                }
        }

        private static void setOppoStatusBarDark(boolean dark, Activity act) {
                Window window = act.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // From API 23 this toggles SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and on API 21 and 22
                // it toggles bit 0x00000010 instead. Below 21 the visibility is written back
                // unchanged.
                int vis = window.getDecorView().getSystemUiVisibility();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (dark) {
                                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (dark) {
                                vis |= 0x00000010;
                        } else {
                                vis &= ~0x00000010;
                        }
                }
                window.getDecorView().setSystemUiVisibility(vis);
        }

        private static void setFallbackStatusBar(Activity act, boolean dark) {
                // On API 21 and 22 the icon style is not switched. Instead, dark gives a
                // theme-adjusted black background and otherwise a theme-adjusted transparent one.
                // From 23 BarUtils switches the icon mode, and below 21 nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (dark){
                                act.getWindow().setStatusBarColor(
                                        ThemeManager.adjustColor(App.getInstance().getApplication(),
                                        act.getResources().getColor(R.color.black))
                                );
                        }else {
                                act.getWindow().setStatusBarColor( ThemeManager.adjustColor(App
                                        .getInstance().getApplication(),
                                        Color.TRANSPARENT));
                        }
                }else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                        BarUtils.setStatusBarLightMode(act, dark);
                }
        }

        public static void setStatusBarStyle(Activity activity,boolean ignoreFont,boolean dark){
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                LogUtils.d(romInfo.toString());


                // From API 21 the content is laid out behind the status bar. ignoreFont chooses a
                // theme-adjusted white background, otherwise transparent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);

                        if (ignoreFont){
                                activity.getWindow().setStatusBarColor(ThemeManager.adjustColor(
                                        App.getInstance().getApplication(),
                                        activity.getResources().getColor(R.color.white)));
                        }else {
                                activity.getWindow().setStatusBarColor(ThemeManager.adjustColor(
                                        App.getInstance().getApplication(),
                                        Color.TRANSPARENT));
                        }
                }else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        // On API 19 and 20 the translucent-status flag is ORed into the window's
                        // attributes object.
                        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

                }
                // From API 23, when dark is false, the flags set above are replaced with
                // LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, which drops LAYOUT_STABLE. When dark is
                // true the earlier flags stay.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && !dark){
                        int visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);

                }


        }
        private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";

        private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";

        private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";


        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public static void setStatusBarLightMode(boolean dark, Activity activity) {

                        // Order matters: the ROM checks run before the generic fallback, and only
                        // the first match is handled.
                        if (RomUtils.isMeizu()){
                                setMeizuStatusBarDark(dark,activity);
                        }else if (RomUtils.isXiaomi()){
                              setStatusBarDarkMode(activity,dark);
                        }else if (RomUtils.isOppo()){
                              setOppoStatusBarDark(dark, activity);
                        }else {
                                setFallbackStatusBar(activity, dark);
                        }
        }




}
