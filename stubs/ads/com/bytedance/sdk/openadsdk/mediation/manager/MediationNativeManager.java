/*
 * Stand-in for the GroMore native ad manager
 * (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager), which the registry does not
 * serve.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
