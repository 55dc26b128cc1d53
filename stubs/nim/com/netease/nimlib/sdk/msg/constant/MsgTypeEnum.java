package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's MsgTypeEnum: the kind of a message.
 */
public enum MsgTypeEnum {
    text,
    image,
    audio,
    video,
    tip,
    robot,
    custom
}
