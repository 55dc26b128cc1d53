/*
 * Stand-in for com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;

/**
 * Stand-in for the NetEase IM SDK's MeiZuPushReceiver (Meizu push for IM). Plain: no Meizu push
 * service delivers here, so the callbacks are never called and the IM side takes nothing from
 * them.
 */
public class MeiZuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onRegister(Context context, String pushId) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }
}
