/*
 * Stand-in for the CSJ / GroMore bridge log (com.bridge.log.Logger), which the registry does not serve.
 */
package com.bridge.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Bridge";

    private Logger() {
    }

    /**
     * Logs the error with its stack trace.
     */
    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
