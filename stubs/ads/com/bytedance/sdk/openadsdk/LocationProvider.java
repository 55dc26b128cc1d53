/*
 * Stand-in for the CSJ / GroMore location interface (com.bytedance.sdk.openadsdk.LocationProvider),
 * which the registry does not serve.
 */
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
