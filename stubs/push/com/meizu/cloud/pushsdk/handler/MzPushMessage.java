/*
 * Stand-in for the Meizu push message (com.meizu.cloud.pushsdk.handler.MzPushMessage), which the
 * registry does not serve. The stand-in push service delivers no messages.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {

    private final String content;

    public MzPushMessage(String content) {
        this.content = content;
    }

    /** The message payload. */
    public String getContent() {
        return content;
    }
}
