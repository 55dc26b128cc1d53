/*
 * Stand-in for com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Stand-in for the NetEase IM SDK's MiPushMessageReceiver (Xiaomi push for IM). Plain: no Xiaomi
 * push service delivers here, so the callbacks are never called and the IM side takes nothing
 * from them.
 */
public class MiPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
