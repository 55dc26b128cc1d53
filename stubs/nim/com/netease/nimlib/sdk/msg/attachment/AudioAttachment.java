/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.AudioAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's AudioAttachment: a recorded audio file and its length in ms.
 */
public class AudioAttachment extends FileAttachment {

    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject toJsonObject() throws JSONException {
        return super.toJsonObject().put("dur", duration);
    }
}
