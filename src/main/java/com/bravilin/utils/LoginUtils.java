package com.bravilin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;

/**
 * 登录相关的本地记录：登录方式（account_type）、登录手机号（PHONE）与微博授权地址
 */
public class LoginUtils {

    private static final String KEY_LOGIN_TYPE = "account_type";
    private static final String KEY_PHONE = "PHONE";
    private static final String KEY_WEIBO_LINK = "weibo_link";

    private static Context context() {
        return App.getInstance().getApplication();
    }

    /**
     * 记下本次的登录方式（phone、sina、qq、weixin……）
     */
    public static void setLoginType(String type) {
        SharedPrefsUtils.putString(context(), KEY_LOGIN_TYPE, type);
    }

    public static String getLoginType() {
        return SharedPrefsUtils.getString(context(), KEY_LOGIN_TYPE, null);
    }

    /**
     * 登录用的手机号（各登录路径与启动页存在SPUtils的"PHONE"里），没有为null
     */
    public static String getPhone() {
        return SPUtils.getInstance().getString(KEY_PHONE, null);
    }

    /**
     * 手机号中间四位换成*，如138****0000；不足7位原样返回
     */
    public static String getMaskedPhone() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 记下后台给的微博授权回调地址
     */
    public static void setWeiboLink(String link) {
        SharedPrefsUtils.putString(context(), KEY_WEIBO_LINK, link);
    }
}
