/*
 * Turns a notification URL into an open chat. When nobody is logged in, it stores the peer,
 * launches the splash screen, and lets `resume` open the chat once a later activity resumes with a
 * login token.
 */
package com.bravilin.module.message.im2;

import android.content.Context;

import com.bravilin.App;
import com.bravilin.appsetup.PushNavigator;

public final class IMPushNavigation {
    /**
     * Only the latest deferred peer is kept, and it is consumed once.
     */
    private static String pendingPeer;

    private IMPushNavigation() {}

    /** 仅接受 IM2 通知 URL，成功处理时返回 true。 */
    public static boolean open(Context context, String value) {
        if (value == null) return false;
        try {
            android.net.Uri uri = android.net.Uri.parse(value);
            if ("https".equalsIgnoreCase(uri.getScheme())
                    && "m.app.example".equalsIgnoreCase(uri.getHost())
                    && "/im2/notification".equalsIgnoreCase(uri.getPath())) {
                String peer = uri.getQueryParameter("im");
                // A non-numeric value throws NumberFormatException, which is caught, so open
                // returns false.
                if (peer != null && Long.parseLong(peer) > 0) {
                    // 未登录时先记下对方 ID 并拉起启动页，登录后由 resume 打开会话。
                    if (App.getInstance().getUserToken() == null) {
                        pendingPeer = peer;
                        PushNavigator.launchSplashFromPush(context);
                        return true;
                    }
                    // The result of IMBackend.open becomes this method's result.
                    return IMBackend.open(context, peer, null, null, null);
                }
            }
        } catch (RuntimeException ignored) {}
        return false;
    }

    public static void resume(android.app.Activity activity) {
        // The splash activity is skipped so the chat waits for the next activity; the field is
        // cleared before opening so it fires only once.
        if (pendingPeer != null && App.getInstance().getUserToken() != null
                && !(activity instanceof com.bravilin.SplashActivity)) {
            String peer = pendingPeer;
            pendingPeer = null;
            IMBackend.open(activity, peer, null, null, null);
        }
    }
}
