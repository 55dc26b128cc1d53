/*
 * Application entry that hands startup to the Tinker loader, delegating to "com.bravilin.App", and
 * overrides every registerReceiver overload so the IntentFilter passes through
 * PrivacyReceiverProxy.withoutPackageChanges before registration.
 */
package com.bravilin;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.yl.lib.privacy_proxy.PrivacyReceiverProxy;

public class TinkerApp extends TinkerApplication {

    public TinkerApp() {
        super(
                7,
                "com.bravilin.App",
                "com.tencent.tinker.loader.TinkerLoader",
                false
        );
    }

    /**
     * All four overloads are covered, so no registration path skips the filter rewrite; receiver,
     * permission, handler and flags pass through unchanged.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, PrivacyReceiverProxy.withoutPackageChanges(filter));
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return super.registerReceiver(receiver, PrivacyReceiverProxy.withoutPackageChanges(filter), flags);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return super.registerReceiver(receiver, PrivacyReceiverProxy.withoutPackageChanges(filter), broadcastPermission, scheduler);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return super.registerReceiver(receiver, PrivacyReceiverProxy.withoutPackageChanges(filter), broadcastPermission, scheduler, flags);
    }
}
