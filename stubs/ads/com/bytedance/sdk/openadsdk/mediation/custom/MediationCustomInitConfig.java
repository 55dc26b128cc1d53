/*
 * Stand-in for the GroMore custom network init settings
 * (com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig), which the registry does not
 * serve.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class MediationCustomInitConfig {

    /**
     * Kept but never exposed, unlike GroMore's class, which offers getters such as getAppId.
     */
    private final ValueSet values;

    public MediationCustomInitConfig(ValueSet values) {
        this.values = values;
    }
}
