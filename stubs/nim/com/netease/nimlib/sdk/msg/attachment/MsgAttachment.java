/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.MsgAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachment: the payload of a non-text message.
 */
public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
