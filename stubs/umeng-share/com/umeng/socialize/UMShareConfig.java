/*
 * Stand-in for the UMeng share settings (com.umeng.socialize.UMShareConfig), which the registry does
 * not serve.
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether every user-info request signs in again instead of reusing the last sign-in.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }

    boolean needAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
