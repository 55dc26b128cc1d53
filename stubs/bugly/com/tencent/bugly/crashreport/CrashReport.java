/*
 * Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting), which sends crash
 * reports to Tencent's hosts. Here init only records its settings; no report is collected or sent,
 * and crashes go to the default handler as without Bugly.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;
    private static boolean debug;

    /** Records the app id and debug flag; nothing is sent. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
