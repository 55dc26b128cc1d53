package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachment: the payload of a non-text message.
 */
public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
