/*
 * Reads and writes one boolean in the privacy_policy preferences; AppInitializer checks it before
 * starting any SDK.
 */
package com.bravilin.appsetup;

import android.content.Context;

import com.bravilin.App;

/**
 * 用户是否已同意用户协议与隐私政策（保存在设置文件privacy_policy中）。未同意前不初始化任何SDK。
 */
public class PrivacyPolicyState {

    private static final String PREFS_NAME = "privacy_policy";
    private static final String KEY_ACCEPTED = "accepted";

    /**
     * Needs App.getInstance() to be set, so it can only be called after App's constructor has run.
     * A value never written reads as false.
     */
    public static boolean isPrivacyPolicyAccepted() {
        return App.getInstance().getApplication()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_ACCEPTED, false);
    }

    /**
     * 记下已同意
     */
    public static void acceptPrivacyPolicy(Context context) {
        // commit writes synchronously, so the choice is saved before the caller continues, for
        // example before it exits.
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_ACCEPTED, true).commit();
    }

    /**
     * 撤回同意（拒绝并退出时）
     */
    public static void revokePrivacyPolicy(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_ACCEPTED, false).commit();
    }
}
