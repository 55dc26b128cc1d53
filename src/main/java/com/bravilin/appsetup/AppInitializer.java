/*
 * Gates SDK setup behind privacy consent and a once-per-process flag, and separately sets up the
 * NIM UI kit.
 */
package com.bravilin.appsetup;

import android.app.Application;
import android.content.Context;

import com.bravilin.module.message.yunxin.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * 应用启动时的初始化步骤
 */
public class AppInitializer {

    private static boolean initialized = false;

    /**
     * 已同意隐私政策时初始化各SDK；每个进程只做一次
     */
    public static synchronized void init(Application application) {
        // A refusal does not set the flag, so a call made after consent still runs.
        if (initialized || !PrivacyPolicyState.isPrivacyPolicyAccepted()) {
            return;
        }
        initialized = true;
        AppSdkInitializer.initApplication(application);
    }

    /**
     * 初始化云信界面组件，并注册会话相关的定制（消息类型、点击处理等）
     */
    public static void initNimUIKit(Context context) {
        NimUIKit.init(context);
        SessionHelper.init();
    }
}
