/*
 * Stand-in for com.tencent.bugly.beta.Beta (Bugly's upgrade and hot-fix settings). Nothing is ever
 * downloaded here, so the patch listener is kept but never called.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {

    /** Told about patch downloads and their application. */
    public static BetaPatchListener betaPatchListener;

    /** Notification text shown while a download runs. */
    public static String strNotificationDownloading = "正在下载";
}
