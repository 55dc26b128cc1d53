package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's NIMAntiSpamOption: whether the server's anti-spam check
 * applies to a message.
 */
public class NIMAntiSpamOption implements Serializable {

    public boolean enable = true;
}
