/*
 * Stand-in for PrivacySentry's Java call proxy (com.yl.lib.privacy_proxy.PrivacyProxyCallJava), which
 * the registry does not serve. Each call goes through to the system service unchanged.
 */
package com.yl.lib.privacy_proxy;

import android.content.ClipboardManager;

public final class PrivacyProxyCallJava {

    private PrivacyProxyCallJava() {
    }

    public static boolean hasPrimaryClip(ClipboardManager manager) {
        return manager.hasPrimaryClip();
    }
}
