/*
 * Stand-in for the GroMore splash manager
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager), which the registry does not
 * serve.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
