/*
 * Stand-in for PrivacySentry's sensor proxy (com.yl.lib.privacy_proxy.PrivacySensorProxy), which the
 * registry does not serve. Each call goes through to the sensor service unchanged.
 */
package com.yl.lib.privacy_proxy;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class PrivacySensorProxy {

    private PrivacySensorProxy() {
    }

    /**
     * The proxied calls.
     */
    public static final class SensorProxy {

        private SensorProxy() {
        }

        public static boolean registerListener(SensorManager manager, SensorEventListener listener, Sensor sensor,
                int samplingPeriodUs) {
            return manager.registerListener(listener, sensor, samplingPeriodUs);
        }
    }
}
