/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's MsgDirectionEnum: sent (Out) or received (In).
 */
public enum MsgDirectionEnum {
    Out,
    In
}
