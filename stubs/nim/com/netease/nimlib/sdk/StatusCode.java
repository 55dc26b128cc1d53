package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's StatusCode: the login state.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED
}
