/*
 * Stand-in for the GroMore reward video manager
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager), which the registry does not
 * serve.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
