/*
 * Stand-in for com.netease.nim.uikit.DemoCache of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit;

import android.content.Context;

/**
 * Stand-in for the IM kit's DemoCache: the application context and the IM account of the user
 * logged in.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    /**
     * Set once when the application starts, before anything reads it.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * Forgets the account on logout; the context stays.
     */
    public static void clear() {
        account = null;
    }
}
