/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.CustomMessageConfig of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's CustomMessageConfig: per-message switches.
 */
public class CustomMessageConfig implements Serializable {

    /**
     * Whether the message counts towards its session's unread number.
     */
    public boolean enableUnreadCount = true;
}
