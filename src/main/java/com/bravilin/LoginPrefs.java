package com.bravilin;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.DemoCache;

/*
 * 本类用于简单的模拟用户登录状态的存储
 */
public class LoginPrefs {

    private static final String accountKey = "account";
    private static final String tokenKey = "token";

    /**
     * 清空
     */
    public static void clear() {

        SharedPreferences.Editor editor = getPrefs().edit();
        editor.clear().apply();

    }

    /**
     * All entries live in the private "Demo" preferences file, so clear wipes the account, the
     * token and anything else stored in that file.
     */
    static SharedPreferences getPrefs() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a key that was never set or was removed by clear.
     */
    private static String getPrefString(String key) {
        return getPrefs().getString(key, null);
    }

    private static void putPrefString(String key, String value) {
        // apply() writes to disk in the background, but a later read in this process already sees
        // the new value.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    // 读取用户帐号
    public static String getAccount() {
        return getPrefString(accountKey);
    }

    // 设置用户帐号
    public static void setAccount(String account) {
        putPrefString(accountKey, account);
    }

    // 读取用户Token
    public static String getToken() {
        return getPrefString(tokenKey);
    }

    // 设置用户Token
    public static void setToken(String token) {
        putPrefString(tokenKey, token);
    }
}
