/*
 * Stand-in for the CSJ / GroMore native ad (com.bytedance.sdk.openadsdk.TTNativeAd), which the
 * registry does not serve. The stand-in SDK never loads one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTNativeAd {

    String getTitle();

    View getAdView();

    void render();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    MediationNativeManager getMediationManager();

    void destroy();
}
