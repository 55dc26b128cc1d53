/*
 * Stand-in for the GroMore express render listener
 * (com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener), which the registry does
 * not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdClick();

    void onAdShow();
}
