/*
 * Stand-in for PrivacySentry's app state (com.yl.lib.privacy_proxy.AppStatus), which the registry does
 * not serve: tells whether the app has no visible screen.
 */
package com.yl.lib.privacy_proxy;

import android.app.ActivityManager;

public final class AppStatus {

    public static final AppStatus INSTANCE = new AppStatus();

    private AppStatus() {
    }

    /**
     * True when this process shows nothing to the user.
     */
    public boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
