/*
 * Stand-in for UMeng's common configuration (com.umeng.commonsdk.UMConfigure from com.umeng.umsdk:common).
 * Pre-initialisation records the app key and channel; the stand-in starts no reporting and calls no outside
 * host.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static volatile String appKey;
    private static volatile String channel;

    private UMConfigure() {
    }

    /** Records the app key and the channel the app is distributed through. */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
