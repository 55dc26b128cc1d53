/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's NIMAntiSpamOption: whether the server's anti-spam check
 * applies to a message.
 */
public class NIMAntiSpamOption implements Serializable {

    public boolean enable = true;
}
