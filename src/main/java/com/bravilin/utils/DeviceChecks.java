package com.bravilin.utils;

import android.os.Build;

/**
 * 设备判断
 */
public class DeviceChecks {

    /**
     * 不是华为/荣耀设备时为true，这时不初始化华为推送（HMS）
     */
    public static boolean shouldSkipHmsInit() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return !(brand.contains("huawei") || brand.contains("honor")
                || manufacturer.contains("huawei") || manufacturer.contains("honor"));
    }
}
