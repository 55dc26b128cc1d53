/*
 * Base class for custom attachments that stores the numeric type. Subclasses convert their own
 * fields to and from the "data" object. toJson wraps packData's result through
 * CustomAttachParser.packData and ignores the send flag. fromJson skips null, so parseData never
 * receives null.
 */
package com.netease.nim.uikit.session;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment基类
 */
public abstract class CustomAttachment implements MsgAttachment {

    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }
}
