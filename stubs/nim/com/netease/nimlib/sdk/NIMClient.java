/*
 * Stand-in for com.netease.nimlib.sdk.NIMClient of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK's NIMClient (com.netease.nimlib.sdk). Holds the application
 * context, the login state and one instance of each service; everything runs on this machine and
 * no NetEase server is contacted.
 */
public class NIMClient {

    private static Context context;

    private static SDKOptions options;

    private static boolean notificationEnabled;

    private static StatusCode status = StatusCode.UNLOGIN;

    private static LoginInfo loginInfo;

    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Keeps the context and options. Saved login info logs that account in at once (the SDK's
     * automatic login).
     */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.options = options;
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    /**
     * One instance per service class, created on first use.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            // Only these four services exist in this stub; the SDK also serves others, such as a
            // team service, where this stub throws.
            if (clazz == MsgService.class) {
                service = new MsgService();
            } else if (clazz == MsgServiceObserve.class) {
                service = new MsgServiceObserve();
            } else if (clazz == AuthService.class) {
                service = new AuthService();
            } else if (clazz == AuthServiceObserver.class) {
                service = new AuthServiceObserver();
            } else {
                throw new IllegalArgumentException("no such service: " + clazz.getName());
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /**
     * Turns status-bar notification of new messages on or off.
     */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /**
     * The logged-in account, or null while logged out.
     */
    public static String getAccount() {
        return status == StatusCode.LOGINED && loginInfo != null ? loginInfo.getAccount() : null;
    }

    /**
     * Called by AuthService: records the new state and tells the online-status observers.
     */
    public static void setStatus(StatusCode code, LoginInfo info) {
        status = code;
        loginInfo = info;
        getService(AuthServiceObserver.class).notifyOnlineStatus(code);
    }
}
