package com.priveno.library.utils;

/**
 * 应用内的开关
 */
public class AppSettings {
    /**
     * 上传等后台任务是否在通知栏显示进度
     */
    public static boolean showNotification = true;
}
