/*
 * Stand-in for com.tencent.smtt.sdk.QbSdk (X5/TBS web view SDK), which downloads and loads Tencent's
 * browser core from Tencent's hosts. Here no core is ever downloaded or loaded: the settings are
 * recorded and initX5Environment reports the X5 core as not loaded, as on a device without it, so
 * the X5 WebView runs on the system android.webkit.WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    private static boolean downloadWithoutWifi;
    private static Map<String, Object> tbsSettings;

    /** Records whether the core may be downloaded over mobile data. */
    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    /** Records the TBS settings. */
    public static void initTbsSettings(Map<String, Object> settings) {
        tbsSettings = settings;
    }

    /** Reports the core setup as finished and the X5 view as not available (the system one is used). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both callbacks run at once on the caller's thread, whereas the SDK calls back later,
        // after its background setup.
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** Told when the core setup is over and whether the X5 view is in use. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
