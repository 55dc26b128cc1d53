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
    public void onNewToken(String s) {
        LogUtils.i(TAG, " onNewToken, token=" + s);
        // Reporting failures are logged and swallowed, so they never escape this service callback.
        try {
            // A null or empty token is skipped. Only a non-empty token is reported, with the type
            // HW_TOKEN.
            if (!TextUtils.isEmpty(s)) {
                LogUtils.i(TAG, "onToken", "token", s);
                NotifManager notifManager = new NotifManager();
                notifManager.init(getApplicationContext());
                notifManager.reportThirdPushToken(s,"HW_TOKEN");
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "onToken", e);
        }
    }

    @Override
    public void onSendError(String s, Exception e) {
        LogUtils.e(TAG, " onSendError, " + s, e);
    }
}
