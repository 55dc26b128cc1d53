/*
 * Stand-in for the Xiaomi push message (com.xiaomi.mipush.sdk.MiPushMessage), which the registry does
 * not serve. The stand-in push service delivers no messages.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {

    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    /** The message payload. */
    public String getContent() {
        return content;
    }
}
