/*
 * Stand-in for the GroMore eCPM report (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo),
 * which the registry does not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
