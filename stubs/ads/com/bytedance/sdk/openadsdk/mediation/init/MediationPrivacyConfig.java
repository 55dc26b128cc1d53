/*
 * Stand-in for the GroMore privacy settings (com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig),
 * which the registry does not serve. Each method gives the SDK's default; apps override the ones they
 * restrict.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.LinkedList;
import java.util.List;

public abstract class MediationPrivacyConfig {

    /** Whether personalised ads are limited. */
    public boolean isLimitPersonalAds() {
        return false;
    }

    /** Whether programmatic recommendation is allowed. */
    public boolean isProgrammaticRecommend() {
        return true;
    }

    /** Whether the ad networks may read the OAID. */
    public boolean isCanUseOaid() {
        return true;
    }

    /** Installed apps handed to the ad networks. */
    public List<String> getCustomAppList() {
        return new LinkedList<>();
    }

    /** IMEIs handed to the ad networks. */
    public List<String> getCustomDevImeis() {
        return new LinkedList<>();
    }
}
