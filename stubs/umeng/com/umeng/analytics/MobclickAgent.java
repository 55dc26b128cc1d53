/*
 * Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent from com.umeng.umsdk:common). The library
 * sends page, event and error statistics to UMeng's servers; no run here may call an outside host, so the
 * stand-in accepts every call and records nothing that leaves the app.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Marks the start of a page view; page statistics are not kept by the stand-in. */
    public static void onPageStart(String pageName) {
    }

    /** Marks the end of a page view; page statistics are not kept by the stand-in. */
    public static void onPageEnd(String pageName) {
    }

    /** Session resume of an activity; sessions are not reported by the stand-in. */
    public static void onResume(Context context) {
    }

    /** Session pause of an activity; sessions are not reported by the stand-in. */
    public static void onPause(Context context) {
    }

    /** Counts an event; events are not reported by the stand-in. */
    public static void onEvent(Context context, String eventId) {
    }

    /** Counts an event with its attributes; events are not reported by the stand-in. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    /** Reports an error message; errors are not reported by the stand-in. */
    public static void reportError(Context context, String error) {
    }

    /** Reports a caught exception; errors are not reported by the stand-in. */
    public static void reportError(Context context, Throwable error) {
    }
}
