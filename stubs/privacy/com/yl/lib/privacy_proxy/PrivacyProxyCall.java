/*
 * Stand-in for PrivacySentry's call proxy (com.yl.lib.privacy_proxy.PrivacyProxyCall), which the
 * registry does not serve. Each call goes through to the system service unchanged.
 */
package com.yl.lib.privacy_proxy;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class PrivacyProxyCall {

    private PrivacyProxyCall() {
    }

    /**
     * The proxied calls.
     */
    public static final class Proxy {

        private Proxy() {
        }

        public static List<ResolveInfo> queryIntentActivities(PackageManager manager, Intent intent, int flags) {
            return manager.queryIntentActivities(intent, flags);
        }

        public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags)
                throws PackageManager.NameNotFoundException {
            return manager.getPackageInfo(packageName, flags);
        }

        @SuppressWarnings("deprecation")
        public static List<ActivityManager.RunningTaskInfo> getRunningTasks(ActivityManager manager, int maxNum) {
            return manager.getRunningTasks(maxNum);
        }

        public static ClipData getPrimaryClip(ClipboardManager manager) {
            return manager.getPrimaryClip();
        }

        public static void setPrimaryClip(ClipboardManager manager, ClipData clip) {
            manager.setPrimaryClip(clip);
        }
    }
}
