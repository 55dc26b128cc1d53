/*
 * Stand-in for the agoo notification manager of UMeng push (org.android.agoo.control.NotifManager from
 * com.umeng.umsdk:push). The library reports vendor push tokens (Huawei, Xiaomi, Meizu) to Alibaba's push
 * servers; no run here may call an outside host, so a reported token is accepted and dropped.
 */
package org.android.agoo.control;

import android.content.Context;

public class NotifManager {

    public NotifManager() {
    }

    /** Binds the manager to the app; the stand-in needs nothing from it. */
    public void init(Context context) {
    }

    /** Reports a vendor push token of the given type (e.g. "MI_TOKEN"); accepted and dropped. */
    public void reportThirdPushToken(String token, String type) {
    }

    /** Reports a vendor push token of the given type with the caller's flag; accepted and dropped. */
    public void reportThirdPushToken(String token, String type, boolean flag) {
    }
}
