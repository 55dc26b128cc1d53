/*
 * Stand-in for the CSJ / GroMore splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd), which the
 * registry does not serve. The stand-in SDK never loads one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {

    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);

    /** Events of a shown splash ad. */
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
