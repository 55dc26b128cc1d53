/*
 * Stand-in for com.tencent.smtt.sdk.CookieSyncManager (X5/TBS web view SDK): writes the web views'
 * cookies (kept by android.webkit.CookieManager) to storage.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {

    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    /** The one sync manager of the app, made on first call. */
    public static synchronized CookieSyncManager createInstance(Context context) {
        // context is not used here.
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    /** Writes the cookies to storage now. */
    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
