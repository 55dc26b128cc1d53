/*
 * Returns Build.MODEL URL-encoded as UTF-8 for use as a header value, or an empty string when the
 * model is null or encoding throws.
 */
package com.bravilin.appsetup;

import android.os.Build;

import java.net.URLEncoder;

public final class DeviceModelEncoder {
    private DeviceModelEncoder() {}

    public static String getEncodedDeviceModel() {
        try {
            String device = Build.MODEL;
            return URLEncoder.encode(device == null ? "" : device, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
