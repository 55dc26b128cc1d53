/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.FileAttachment of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Stand-in for the NetEase IM SDK's FileAttachment: a local file sent with a message.
 */
public class FileAttachment implements MsgAttachment {

    private final String path;

    private final long size;

    public FileAttachment(File file) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    /**
     * {"path":...,"size":...}; subclasses add their own keys.
     */
    protected JSONObject toJsonObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("path", path);
        object.put("size", size);
        return object;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
