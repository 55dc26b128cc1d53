/*
 * Stand-in for com.netease.nimlib.sdk.mixpush.HWPushMessageService of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

/**
 * Stand-in for the NetEase IM SDK's HWPushMessageService (Huawei push for IM). Plain: no Huawei
 * push service runs here, so no client binds and none of the callbacks is ever called; the IM
 * side has nothing to take from them.
 */
public class HWPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }
}
