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
