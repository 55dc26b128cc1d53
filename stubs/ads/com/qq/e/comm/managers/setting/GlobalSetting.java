/*
 * Stand-in for the GDT (Tencent ads) privacy settings (com.qq.e.comm.managers.setting.GlobalSetting),
 * which the registry does not serve. It keeps what the app agrees to; the stand-in loads no ads.
 */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {

    /**
     * These are only recorded here and never read back; the GDT SDK consults such choices to
     * decide which device data it collects.
     */
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();
    private static boolean agreePrivacyStrategy;
    private static boolean agreeReadAndroidId;
    private static boolean agreeReadDeviceId;
    private static boolean enableCollectAppInstallStatus;

    private GlobalSetting() {
    }

    /** Which kinds of device data may be read, by name. */
    public static synchronized void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        privacyInfo.clear();
        if (info != null) {
            privacyInfo.putAll(info);
        }
    }

    public static synchronized void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static synchronized void setAgreeReadAndroidId(boolean agree) {
        agreeReadAndroidId = agree;
    }

    public static synchronized void setAgreeReadDeviceId(boolean agree) {
        agreeReadDeviceId = agree;
    }

    public static synchronized void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
