/*
 * Stand-in for the CSJ / GroMore ad manager (com.bytedance.sdk.openadsdk.TTAdManager), which the
 * registry does not serve. The loaders it creates answer every request with "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    /** CSJ's error code for a request that got no ad. */
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "没有广告";

    TTAdManager() {
    }

    /**
     * Creates a loader for the given context; its results arrive on the main thread.
     */
    public TTAdNative createAdNative(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                // Slot and timeout are ignored and failure is posted at once; the real SDK loads
                // the slot's ad within the timeout.
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
            }

            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                main.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }
        };
    }
}
