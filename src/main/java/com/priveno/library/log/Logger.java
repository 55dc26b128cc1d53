/*
 * Static logging helpers in which only error and errorWithThrowable reach android.util.Log, and
 * only while level is at or below Log.ERROR.
 */
package com.priveno.library.log;

import android.util.Log;

import java.util.Locale;

/**
 * 日志打印
 */
public class Logger {

    /**
     * Priority threshold, default Log.VERBOSE (2); errors print until it is set above Log.ERROR
     * (6), so Log.WARN (5) still prints them while Log.ASSERT (7) silences them.
     */
    private static int level = Log.VERBOSE;//2 3 4 5 6

    public static void verbose(String tag, String msg) {
    }

    public static void verboseWithThrowable(String tag, String msg, Throwable throwable) {
    }

    public static void error(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        if (level <= Log.ERROR) Log.e(tag, msg, throwable);
    }

    public static void debug(String tag, String msg) {
    }

    public static void debugWithThrowable(String tag, String msg, Throwable throwable) {
    }

    /**
     * Accepts any int and affects all callers, since the level is static.
     */
    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static void info(String tag, String msg) {
    }

    public static void infoWithThrowable(String tag, String msg, Throwable throwable) {
    }

    public static void printf(String tag, String format, Object... args) {
        if (level >= Log.VERBOSE) {
            String.format(Locale.getDefault(), format, args);
        }
    }

    public static void warn(String tag, String msg) {
    }

    public static void warnWithThrowable(String tag, String msg, Throwable throwable) {
    }

    public static void logThrowable(String tag, Throwable throwable) {
    }

}
