/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns a custom attachment's JSON back into
 * an attachment.
 */
public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String attach);
}
