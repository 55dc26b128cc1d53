/*
 * Huawei push service built on NIM's base class. It only logs message and send events, and passes
 * each new non-empty token to NotifManager with the type "HW_TOKEN".
 */
package com.bravilin.receiver.mixpush;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

import org.android.agoo.control.NotifManager;

public class MyHuaweiPushReceiver extends HWPushMessageService {
    private static final String TAG = "HWPushMessageService";

    @Override
    public void onDeletedMessages() {
        LogUtils.i(TAG, " onDeletedMessages");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.i(TAG, " onMessageReceived");
    }

    @Override
    public void onMessageSent(String s) {
        LogUtils.i(TAG, " onMessageSent");
    }

    @Override
    public void onNewToken(String token) {
        LogUtils.i(TAG, " onNewToken, token=" + token);
        // Any Throwable from creating or using NotifManager is caught and logged, so a reporting
        // failure never leaves this callback.
        try {
            if (!TextUtils.isEmpty(token)) {
                LogUtils.i(TAG, "onToken", "token", token);
                NotifManager notifManager = new NotifManager();
                notifManager.init(getApplicationContext());
                notifManager.reportThirdPushToken(token,"HW_TOKEN");
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "onToken", e);
        }
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        LogUtils.e(TAG, " onSendError, " + msgId, e);
    }
}
