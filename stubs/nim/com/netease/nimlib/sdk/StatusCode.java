/*
 * Stand-in for com.netease.nimlib.sdk.StatusCode of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's StatusCode: the login state.
 */
public enum StatusCode {
    /**
     * The SDK has further states, such as KICKOUT.
     */
    UNLOGIN,
    LOGINING,
    LOGINED
}
