/*
 * Turns accelerometer readings into portrait and landscape callbacks, and can force a rotation
 * that suspends auto-rotation until the device is physically turned to match. OrientationListener
 * computes a 0–359 angle, or -1 when the reading is unreliable, and posts it to a main-looper
 * handler. The handler maps angle bands to orientations and fires the callback only when the
 * shared portrait flag changes. toggleOrientation flips that flag and swaps in
 * OrientationLockListener, which restores the orientation listener once the angle agrees with the
 * flag.
 */
package com.bravilin.widgets.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yl.lib.privacy_proxy.PrivacySensorProxy;

/**
 * Helper class to detect rotation using accelerometer.
 */
public class OrientationHelper {
    private OrientationCallback callback;

    private SensorManager sensorManager;

    private Sensor sensor;

    private OrientationListener orientationListener;

    private SensorManager lockSensorManager;

    private Sensor lockSensor;

    private OrientationLockListener lockListener;

    /**
     * A final field with a constant initializer is a compile-time constant, which lets the
     * handler's switch use it as a case label.
     */
    private final int messageWhat = 888;

    /**
     * Field initializers, including handler, have already run when this body starts, so the
     * listener receives a non-null handler. The second sensor and manager serve only the lock
     * listener.
     */
    public OrientationHelper(Activity context, OrientationCallback callback) {
        this.callback = callback;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.orientationListener = new OrientationListener(handler);
        this.lockSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.lockSensor = lockSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.lockListener = new OrientationLockListener();
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case messageWhat:
                    int degree = msg.arg1;
                    // Each band flips the flag and notifies only when the flag disagrees, so
                    // repeated readings in one band fire once. A value of -1, or exactly 0, 45,
                    // 135, 225 or 315, falls in no band and changes nothing. Example: 270 lies in
                    // 225–315; with portrait true, onPortrait receives
                    // SCREEN_ORIENTATION_LANDSCAPE and portrait becomes false.
                    if (45 < degree && degree < 135) {
                        if (portrait) {
                            notifyPortrait(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            portrait = false;
                        }
                    } else if (135 < degree && degree < 225) {
                        if (!portrait) {
                            notifyLandscape(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            portrait = true;
                        }
                    } else if (225 < degree && degree < 315) {
                        if (portrait) {
                            notifyPortrait(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            portrait = false;
                        }
                    } else if ((315 < degree && degree < 360) || (0 < degree && degree < 45)) {
                        if (!portrait) {
                            notifyLandscape(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            portrait = true;
                        }
                    }
                    break;
            }
        }
    };

    private void notifyPortrait(int screenOrientation) {
        if (callback != null) {
            callback.onPortrait(screenOrientation);
        }
    }

    private void notifyLandscape(int screenOrientation) {
        if (callback != null) {
            callback.onLandscape(screenOrientation);
        }
    }

    public interface OrientationCallback {
        void onPortrait(int screenOrientation);

        void onLandscape(int screenOrientation);
    }

    /**
     * Unregister sensors.
     */
    public void unregisterSensors() {
        sensorManager.unregisterListener(orientationListener);
        lockSensorManager.unregisterListener(lockListener);
    }

    /**
     * Register sensor.
     */
    public void registerSensors() {
        // Starts only the orientation listener; only toggleOrientation registers the lock
        // listener.
        PrivacySensorProxy.SensorProxy.registerListener(sensorManager, orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * Starts true, so a first reading in a landscape band fires a callback, while readings near
     * upright do not.
     */
    private boolean portrait = true;

    /**
     * Removes the orientation listener first so the next reading does not undo the forced
     * orientation. The flag is flipped before notifying, so isPortrait already shows the new state
     * inside the callback.
     */
    public void toggleOrientation() {
        sensorManager.unregisterListener(orientationListener);
        PrivacySensorProxy.SensorProxy.registerListener(lockSensorManager, lockListener, lockSensor, SensorManager.SENSOR_DELAY_UI);
        if (portrait) {
            portrait = false;
            notifyPortrait(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            portrait = true;
            notifyLandscape(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Simple snesor event listener, that can notify about rotation changes.
     */
    public class OrientationListener implements SensorEventListener {
        private static final int ANGLE_PORTRAIT = 0;
        private static final int ANGLE_LANDSCAPE = 1;
        private static final int ANGLE_REVERSE = 2;
        public static final int ANGLE_UNKNOWN = -1;

        private Handler handler;

        public OrientationListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // Values are negated before use. A reading of (9.8, 0, 0) gives x = -9.8 and y = 0, so
            // atan2(0, -9.8) = 180° and degree = 90 - 180 = -90, normalised to 270.
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];

            // The squared x-y tilt must be at least a quarter of z squared. A device lying nearly
            // flat therefore reports -1 instead of an angle.
            float magnitude = x * x + y * y;
            int degree = -1;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                degree = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (degree >= 360) {
                    degree -= 360;
                }
                while (degree < 0) {
                    degree += 360;
                }
            }


            if (handler != null) {
                // Carries the angle in arg1 to the main-looper handler, where the flag is read and
                // written.
                Message message = handler.obtainMessage(messageWhat, degree, 0);
                message.sendToTarget();
            }
        }
    }

    public class OrientationLockListener implements SensorEventListener {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        private static final int ANGLE_PORTRAIT = 0;
        private static final int ANGLE_LANDSCAPE = 1;
        private static final int ANGLE_REVERSE = 2;
        public static final int ANGLE_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];

            float magnitude = x * x + y * y;
            int degree = -1;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                degree = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (degree >= 360) {
                    degree -= 360;
                }
                while (degree < 0) {
                    degree += 360;
                }
            }

            // Uses the same angle maths as OrientationListener. While the flag is landscape, a
            // reading in 225–315 ends the lock. While the flag is portrait, a reading in 316–359
            // or 1–44 ends it. The 45–135 band does not end the lock.
            if (225 < degree && degree < 315) {
                if (!portrait) {
                    PrivacySensorProxy.SensorProxy.registerListener(sensorManager, orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
                    lockSensorManager.unregisterListener(lockListener);
                }
            } else if ((315 < degree && degree < 360) ||
                    (0 < degree && degree < 45)) {
                if (portrait) {
                    PrivacySensorProxy.SensorProxy.registerListener(sensorManager, orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
                    lockSensorManager.unregisterListener(lockListener);
                }

            }

        }
    }
}
