/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.MsgStatusEnum of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's MsgStatusEnum: the state of one message.
 */
public enum MsgStatusEnum {
    sending,
    success,
    fail,
    read,
    unread
}
