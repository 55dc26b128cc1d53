/*
 * `sync` can be called repeatedly; its body runs on the main thread through the handler.
 * `boundKey` records the last successful upload and `pendingKey` the one in flight, so a repeat
 * call with the same key uploads nothing. `logout` cancels and clears both, so the next login
 * uploads again.
 */
package com.bravilin.module.message.im2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.entries.UserToken;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;

import rx.Subscription;

/** 向服务端上传当前设备的推送 token。 */
public final class IMPushBridge {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Subscription upload;
    private static String boundKey = "", pendingKey = "";

    private IMPushBridge() {}

    public static void logout() {
        if (upload != null) upload.unsubscribe();
        upload = null;
        boundKey = "";
        pendingKey = "";
    }

    public static void sync() {
        main.post(() -> {
            UserToken token = App.getInstance().getUserToken();
            String device = SPUtils.getInstance().getString("device_token");
            // Without a login token or a stored device token nothing is sent; a later sync
            // retries.
            if (token == null || token.getToken() == null || token.getToken().isEmpty()
                    || device.isEmpty()) return;
            // 同一用户、同一登录 token、同一设备 token 只上传一次；退出登录或设备 token 刷新后自然重传。
            String key = token.getId() + ":" + token.getToken() + ":" + device;
            if (key.equals(boundKey) || key.equals(pendingKey)) return;
            // A new key cancels any older upload still in flight.
            if (upload != null) upload.unsubscribe();
            pendingKey = key;
            upload = App.getService(UserApi.class)
                    .editUserDeviceToken(device, "android_" + Build.VERSION.SDK_INT + "_4.8.46_im2")
                    .compose(RxUtils.ioSchedulers()).subscribe(result -> {
                        // Results from a cancelled or superseded upload fail this check and are
                        // ignored.
                        if (!key.equals(pendingKey)) return;
                        pendingKey = "";
                        if (result.isOk()) boundKey = key;
                        result.isOk();
                    }, error -> { if (key.equals(pendingKey)) pendingKey = ""; });
        });
    }
}
