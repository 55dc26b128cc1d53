/*
 * Xiaomi push receiver built on NIM's receiver. Arrived and pass-through messages go to one lazily
 * created AgooFactory as UTF-8 bytes tagged "xiaomi". A click parses the content as UMessage JSON
 * and routes its url. A successful register result reports the token to NotifManager and
 * broadcasts it.
 */
package com.bravilin.receiver.mixpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bravilin.AppNavigator;
import com.bravilin.appsetup.PushNavigator;
import com.bravilin.module.message.im2.IMPushNavigation;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMiPushMessageReceiver extends MiPushMessageReceiver {

    private static final String TAG = "MiPushBroadcastReceiver";
    private static final String MI_TOKEN_TYPE = "MI_TOKEN";
    /**
     * Created on first use and then reused by later callbacks on the same receiver instance.
     */
    private AgooFactory agooFactory;

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Handled exactly like a pass-through message, and any failure is only logged.
        super.onNotificationMessageArrived(context, message);
        try{
            String msg = message.getContent();
            LogUtils.d(TAG,"onReceivePassThroughMessage","msg",msg);
            if(agooFactory==null){
                agooFactory = new AgooFactory();
                agooFactory.init(context, null, null);
            }
            agooFactory.msgRecevie(msg.getBytes("UTF-8"), "xiaomi", null);
        }catch(Throwable e){
            LogUtils.e(TAG,"onReceivePassThroughMessage",e);
        }
    }


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message){
        // Click routing stops at the first step that applies. launchSplashWithTarget cold-starts
        // SplashActivity with the url unless a live activity other than the splash is running;
        // then IMPushNavigation.open is tried. An empty url opens the splash screen. A url
        // starting with "http", which also covers https, goes to AppNavigator.openUrl. Any other
        // url only gets logged. A JSON parse error ends the method before any navigation.
        super.onNotificationMessageClicked(context, message);
        String data = message.getContent();
        try {
            JSONObject jsonObject = new JSONObject(data);
            UMessage umsg = new UMessage(jsonObject);
            String url = umsg.url;
            if (PushNavigator.launchSplashWithTarget(context, url)) return;
            if (IMPushNavigation.open(context, url)) return;
            if (TextUtils.isEmpty(url)) {
                PushNavigator.launchSplashFromPush(context);
                return;
            }
            if (url != null && url.startsWith("http")) {
                AppNavigator.openUrl(url);
            }
            LogUtils.d("MIUI-->" + data);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        try{
            String msg = message.getContent();
            LogUtils.d(TAG,"onReceivePassThroughMessage","msg",msg);
            if(agooFactory==null){
                agooFactory = new AgooFactory();
                agooFactory.init(context, null, null);
            }
            agooFactory.msgRecevie(msg.getBytes("UTF-8"), "xiaomi", null);
        }catch(Throwable e){
            LogUtils.e(TAG,"onReceivePassThroughMessage",e);
        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String firstArgument = null;
        String token = null;

        // The token is taken from the first command argument, and only when the arguments list is
        // non-empty.
        if(arguments!=null && arguments.size()>0){
            firstArgument = arguments.get(0);
        }
        // only a successful register command carries the push token
        if("register".equals(command) && message.getResultCode() == 0L) {
            token = firstArgument;
        }
        if(!TextUtils.isEmpty(token)){
            NotifManager notifManager = new NotifManager();
            notifManager.init(context.getApplicationContext());
            notifManager.reportThirdPushToken(token,MI_TOKEN_TYPE);
            // The token is also broadcast under this action with a "token" extra, so receivers
            // registered for it can pick it up.
            Intent intent = new Intent("com.taobao.android.mipush.token");
            intent.putExtra("token",token);
            context.sendBroadcast(intent);
            LogUtils.d(TAG,"onReceiveRegisterResult","regId",token);
        }

    }


}
