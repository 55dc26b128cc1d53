/*
 * Static wrappers around android.util.Log, each guarded by the build's DEBUG flag, so nothing is
 * written in release builds. log routes through d.
 */
package com.bravilin.widgets.chipslayoutmanager.util.log;

import android.util.Log;

import com.bravilin.BuildConfig;

/**
 * Log that writes to logcat in debug builds only; release builds stay silent.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /**
     * Debug-level message.
     */
    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Info-level message.
     */
    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * Error-level message.
     */
    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Plain trace message, written at debug level.
     */
    public static void log(String tag, String msg) {
        d(tag, msg);
    }
}
