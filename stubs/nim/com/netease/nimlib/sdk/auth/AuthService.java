/*
 * Stand-in for com.netease.nimlib.sdk.auth.AuthService of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Stand-in for the NetEase IM SDK's AuthService: logs in with the account and token the app
 * passes and logs out, telling the online-status observers each time.
 */
public class AuthService {

    /**
     * Code for an account or token that can't log in.
     */
    public static final int CODE_BAD_ACCOUNT = 302;

    /**
     * An account with a token logs in; an empty account or token is refused.
     */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return InvocationFuture.failed(CODE_BAD_ACCOUNT);
        }
        // No server checks the token here, unlike the SDK, so any non-empty account and token log
        // in.
        NIMClient.setStatus(StatusCode.LOGINING, info);
        NIMClient.setStatus(StatusCode.LOGINED, info);
        return InvocationFuture.success(info);
    }

    public void logout() {
        NIMClient.setStatus(StatusCode.UNLOGIN, null);
    }
}
