/*
 * Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk), which the registry does
 * not serve. Initialisation succeeds; every ad request made through it reports that there is no ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;
    private static volatile boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Keeps the configuration; the SDK becomes ready once start() is called.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        // The context is ignored here, whereas the real SDK uses it to initialise.
        config = adConfig;
    }

    /**
     * Starts the SDK after init() and reports success to the callback; without init() it reports
     * a failure.
     */
    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "TTAdSdk.init 未调用");
            return;
        }
        ready = true;
        callback.success();
    }

    /**
     * True once start() has succeeded.
     */
    public static boolean isSdkReady() {
        return ready;
    }

    /**
     * The manager that creates ad loaders.
     */
    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /**
     * Result of start().
     */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
