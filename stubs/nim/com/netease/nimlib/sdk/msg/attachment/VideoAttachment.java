/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.VideoAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's VideoAttachment: a video file sent with a message.
 */
public class VideoAttachment extends FileAttachment {

    public VideoAttachment(File file) {
        super(file);
    }
}
