package com.bravilin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本应用的版本信息
 */
public class AppInfoUtils {

    /**
     * 版本名，取不到为空串
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
