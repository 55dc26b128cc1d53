/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.ImageAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's ImageAttachment: an image file sent with a message.
 */
public class ImageAttachment extends FileAttachment {

    public ImageAttachment(File file) {
        super(file);
    }
}
