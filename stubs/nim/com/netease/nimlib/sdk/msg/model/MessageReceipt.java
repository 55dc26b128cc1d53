/*
 * Stand-in for com.netease.nimlib.sdk.msg.model.MessageReceipt of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's MessageReceipt: the peer of a session has read the messages
 * up to a time.
 */
public class MessageReceipt implements Serializable {

    private final String sessionId;

    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
