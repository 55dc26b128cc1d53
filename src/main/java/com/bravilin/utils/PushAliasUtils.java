/*
 * Links this device to a user for push delivery. An alias is added or deleted through PushAgent,
 * the outcome is stored in SPUtils with the alias type as key, and the stored 'device_token' is
 * registered with or removed from the server through UserApi. Both public methods return at once
 * until the privacy policy is accepted. Server calls run on RxUtils.ioSchedulers, and their
 * results are only logged or dropped.
 */
package com.bravilin.utils;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.services.UserApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.umeng.message.PushAgent;

import rx.Subscriber;

public class PushAliasUtils {


    public static final String USER_ID_KEY ="user_id" ;
    public static final String USER_PHONE_KEY = "user_phone";

    /**
     * The SPUtils write happens in the PushAgent callback, and only on success; bindDeviceToken
     * starts right after addAlias without waiting for that callback.
     */
    public static void bindPushAlias(String alias,String aliasType) {
        if(!PrivacyPolicyState.isPrivacyPolicyAccepted()){
           return;
        }
        PushAgent pushAgent = PushAgent.getInstance(App.getInstance().getApplication());
        pushAgent.addAlias(alias,aliasType, (isSuccess, message) -> {
            LogUtils.d("pushAgent-->"+isSuccess+"message-->"+message);
            if(isSuccess){
                SPUtils.getInstance().put(aliasType, alias);
            }
        });
        bindDeviceToken();
    }

    /**
     * 解绑推送别名
     */
    public static void unbindPushAlias(String alias,String aliasType) {
        // The server-side token removal is started before the alias deletion; on success the
        // stored value for aliasType is set to an empty string rather than removed.
        if(!PrivacyPolicyState.isPrivacyPolicyAccepted()){
            return;
        }
        uploadDeviceToken();
        PushAgent pushAgent = PushAgent.getInstance(App.getInstance().getApplication());
        pushAgent.deleteAlias(alias, aliasType, (isSuccess, message) -> {
            LogUtils.d("pushAgent-->"+isSuccess+"message-->"+message);
            if(isSuccess){
                SPUtils.getInstance().put(aliasType, "");
            }
        });

    }

    /**
     * Asks the server to remove this device's token, and does nothing when no token is stored. The
     * device name has the form android_<SDK_INT>_4.8.46_im2, e.g. 'android_33_4.8.46_im2' on API
     * 33, built the same way as in bindDeviceToken.
     */
    private static void uploadDeviceToken(){
        String deviceToken = SPUtils.getInstance().getString("device_token");
        if(TextUtils.isEmpty(deviceToken)){
            return;
        }
        String detailMode=Build.VERSION.SDK_INT + "_4.8.46";
        String deviceName = "android_" + detailMode + "_im2";
        App.getService(UserApi.class).removeUserDeviceToken(deviceToken, deviceName)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("token -->"+e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult serverResult) {
                        LogUtils.d("token -->"+serverResult.isOk());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Registers the stored token under the same device name form; errors are dropped without
     * logging.
     */
    private static void bindDeviceToken(){
        String deviceToken = SPUtils.getInstance().getString("device_token");
        if(TextUtils.isEmpty(deviceToken)){
            return;
        }
        String detailMode=Build.VERSION.SDK_INT + "_4.8.46";
        String deviceName = "android_" + detailMode + "_im2";
        App.getService(UserApi.class)
                .editUserDeviceToken(deviceToken,deviceName)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onNext(ServerResult serverResult) {
                        LogUtils.d("token -->"+serverResult.isOk());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
