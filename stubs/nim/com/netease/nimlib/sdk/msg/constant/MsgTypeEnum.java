/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.MsgTypeEnum of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's MsgTypeEnum: the kind of a message.
 */
public enum MsgTypeEnum {
    /**
     * Unlike the SDK enum, these constants carry no int value, and kinds such as location and file
     * are absent.
     */
    text,
    image,
    audio,
    video,
    tip,
    robot,
    custom
}
