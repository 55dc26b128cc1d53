/*
 * Meizu push receiver built on NIM's receiver. Each override calls super first, so NIM keeps its
 * own handling. Arrived notification content is passed to AgooFactory as a "meizu" message. The
 * push id is reported to NotifManager as MZ_TOKEN, both from onRegister and from onRegisterStatus
 * through reportPushToken, so the same id can be reported twice.
 */
package com.bravilin.receiver.mixpush;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

public class MyMeizuPushReceiver extends MeiZuPushReceiver {
    private static final String TAG = "MeizuPushReceiver";
    private static final String MZ_TOKEN_TYPE = "MZ_TOKEN";
    /**
     * A new AgooFactory is created and initialized on every arrived notification; the field only
     * keeps the latest one.
     */
    private AgooFactory agooFactory;
    private static void reportPushToken(Context context,String token){

        // An empty token or a null context reports nothing.
        if(!TextUtils.isEmpty(token) && context!=null){
            NotifManager notifManager = new NotifManager();
            notifManager.init(context.getApplicationContext());
            notifManager.reportThirdPushToken(token, MZ_TOKEN_TYPE,false);
        }
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        super.onNotificationArrived(context, message);
        if(message!=null){
            // getBytes() uses the platform default charset. A null content throws inside the try
            // and is only logged.
            try {
                LogUtils.i(TAG,"onMessage",message);
                String msg = message.getContent();
                LogUtils.i(TAG,"onPushMsg",msg);
                agooFactory = new AgooFactory();
                agooFactory.init(context, null, null);
                agooFactory.msgRecevie(msg.getBytes(), "meizu", null);
            }catch (Throwable e){
                LogUtils.e(TAG,"onPushMsg",e);
            }
        }
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        super.onNotificationClicked(context, message);
    }

    @Override
    public void onRegister(Context context, String token) {
        super.onRegister(context, token);
        if(!TextUtils.isEmpty(token)){
            LogUtils.i(TAG,"onRegister","status",token);
            reportPushToken(context,token);
        }else{
            LogUtils.i(TAG,"onRegister","status",null);
        }
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        super.onRegisterStatus(context, registerStatus);
        // The push id from RegisterStatus is used as the token; a null status or an empty id is
        // logged as an error, with an empty string standing in for a null status.
        if(registerStatus!=null && !TextUtils.isEmpty(registerStatus.getPushId())){
            LogUtils.i(TAG,"onRegister","status",registerStatus.toString());
            reportPushToken(context,registerStatus.getPushId());
        }else{
            LogUtils.e(TAG,"onRegisterStatus","status",registerStatus==null? "":registerStatus.toString());
        }
    }
}
