/*
 * Static helpers for display maths and activity-stack checks. They cover dp/px conversion rounded
 * to the nearest value, screen size taken from the resources' DisplayMetrics, and a top-of-stack
 * test that reads the front running task through PrivacyProxyCall. isCurrentActivity and
 * isTopActivity both end in isClassTopOfStack, which the player managers use to decide whether a
 * retry may run.
 */
package com.bravilin.widgets.video;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.lang.reflect.Method;
import java.util.List;

public class DisplayUtils {

    public static int pxToDp(Context mContext, float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 45px
        // at density 2.0 gives 22.5 + 0.5 = 23.0, so 23dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dpToPx(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 10dp at density 1.5 gives 15.0 + 0.5 = 15.5, which
        // is cast to 15px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断名字为className的Activity是否在最顶层
     *
     * @param activityClassName 包名 + 类名
     * @return true: 在最顶层; false: 没在最顶层
     */
    public static boolean isClassTopOfStack(Context context, String activityClassName) {
        // A null context, or a null or empty name, returns false without touching ActivityManager.
        if (context == null || TextUtils.isEmpty(activityClassName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Requests at most one task, the front one, so only its top activity is compared.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = PrivacyProxyCall.Proxy.getRunningTasks(activityManager, 1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            // Compares against the fully qualified class name, so a simple name does not match.
            if (activityClassName.equals(runningTaskInfos.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断该Activity是否在最顶层
     *
     * @param context 上下文
     * @return true: 在最顶层; false: 没在最顶层或为空
     */
    public static boolean isCurrentActivity(Activity context) {
        if (context != null) {
            return isTopActivity(context, context.getClass().getName());
        }
        return false;
    }

    public static boolean isTopActivity(Context context, String className) {
        return isClassTopOfStack(context, className);
    }


    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取带navigation bar的高度
     *
     * @param activity
     * @return
     */
    private int getRealScreenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int heightPixels = dm.heightPixels;
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            // On API 14–16 the getRawHeight method is called reflectively. From 17 on, getRealSize
            // fills a Point whose y is used. Below 14 the getMetrics height stands.
            if (sdkInt >= 14 && sdkInt < 17) {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                heightPixels = (Integer) mGetRawH.invoke(display);

            } else if (sdkInt >= 17) {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                heightPixels = realSize.y;
            }
        } catch (Exception ignored) {

        }
        // A failure in the reflection lands in the empty catch, so the caller gets the getMetrics
        // height instead of an exception.
        return heightPixels;
    }
}
