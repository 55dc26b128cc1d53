/*
 * Stand-in for com.tencent.bugly.Bugly (Bugly crash reporting and upgrade/hot-fix SDK), which sends
 * crash reports to and fetches patches from Tencent's hosts. Here init only records its settings:
 * nothing is reported and no patch or upgrade ever arrives.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    private static String appId;
    private static boolean debug;
    private static boolean developmentDevice;
    private static String appChannel;

    /** Records the app id and debug flag; nothing is sent. */
    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }

    /** Records whether this device is a development device. */
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /** Records the channel the app reports under. */
    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
