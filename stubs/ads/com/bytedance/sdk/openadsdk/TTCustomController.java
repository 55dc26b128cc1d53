/*
 * Stand-in for the CSJ / GroMore privacy controller (com.bytedance.sdk.openadsdk.TTCustomController),
 * which the registry does not serve. Each method gives the SDK's default; apps override the ones they
 * restrict.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

public abstract class TTCustomController {

    /** Whether the SDK may read the installed-app list. */
    public boolean alist() {
        return true;
    }

    /** Android id handed to the SDK when it may not read it itself. */
    public String getAndroidId() {
        return null;
    }

    /** IMEI handed to the SDK when it may not read it itself. */
    public String getDevImei() {
        return null;
    }

    /** OAID handed to the SDK. */
    public String getDevOaid() {
        return null;
    }

    /** MAC address handed to the SDK when it may not read it itself. */
    public String getMacAddress() {
        return null;
    }

    /** Privacy settings for the mediated ad networks. */
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

    /** Location handed to the SDK when it may not read it itself. */
    public LocationProvider getTTLocation() {
        return null;
    }

    /** Whether the SDK may read the Android id. */
    public boolean isCanUseAndroidId() {
        return true;
    }

    /** Whether the SDK may read the location. */
    public boolean isCanUseLocation() {
        return true;
    }

    /** Whether the SDK may read messages. */
    public boolean isCanUseMessage() {
        return true;
    }

    /** Whether the SDK may record audio. */
    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    /** Whether the SDK may read the phone state. */
    public boolean isCanUsePhoneState() {
        return true;
    }

    /** Whether the SDK may read the Wi-Fi state. */
    public boolean isCanUseWifiState() {
        return true;
    }

    /** Whether the SDK may write external storage. */
    public boolean isCanUseWriteExternal() {
        return true;
    }

    /** Further privacy settings by name. */
    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
