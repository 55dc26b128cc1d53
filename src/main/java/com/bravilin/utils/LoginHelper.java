package com.bravilin.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.IndexActivity;
import com.bravilin.entries.UserToken;
import com.google.gson.Gson;

/**
 * 登录的收尾：每条登录路径成功后都到这里，保存当前账号并进入首页。
 */
public class LoginHelper {

    /**
     * 保存账号组件里当前的登录信息，下次启动时启动页从"obj_user_token"恢复登录。
     * 还没有登录信息时什么也不做。
     */
    public static void onLoginFinished() {
        UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
        if (userToken == null) {
            return;
        }
        SPUtils.getInstance().put("obj_user_token", new Gson().toJson(userToken));
        SPUtils.getInstance().put("account_user_token", userToken.getToken());
        if (userToken.getUser() != null) {
            SPUtils.getInstance().put("PHONE", userToken.getUser().getPhone());
        }
        if (userToken.getUserTool() != null) {
            SPUtils.getInstance().put("chat_power", userToken.getUserTool().isChatPower());
            KvStorage.defaultStore().putString("bravilin_app", userToken.getUserTool().getFromApp());
        }
    }

    /**
     * 登录成功：保存登录信息，打开首页并清掉之前的页面（登录页随之关闭）。
     */
    public static void onLoginSuccess() {
        onLoginFinished();
        Context context = App.getInstance().getApplication();
        Intent intent = new Intent(context, IndexActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
