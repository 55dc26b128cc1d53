/*
 * Converts the JSON of a custom message into an attachment object, and builds that JSON back. The
 * envelope is {"type": int, "data": object}. parse chooses a CustomAttachment subclass from "type"
 * and passes "data" to its fromJson. packData builds the envelope that CustomAttachment.toJson
 * returns.
 */
package com.netease.nim.uikit.session;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.session.goods.GoodsAttachment;
import com.netease.nim.uikit.session.linkmessage.LinkAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        // Every exception is swallowed. Malformed JSON, or a missing "type" (a null Integer
        // unboxed to int), makes parse return null. A failure inside fromJson returns the partly
        // filled attachment.
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            // Null when "data" is absent. fromJson then skips parsing.
            JSONObject data = object.getJSONObject(KEY_DATA);
            // For example, {"type":7,"data":{...}} yields a LinkAttachment, and type 5 falls
            // through to DefaultCustomAttachment.
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.LINK:
                    attachment = new LinkAttachment();
                    break;
                // Type 100 and type 99 (OTHER) both map to GoodsAttachment.
                case CustomAttachmentType.GOODS:
                    // The GoodsAttachment constructor fixes the type at 99, so a type-100 message
                    // parsed here is written back as 99.
                    attachment = new GoodsAttachment();
                    break;
                case CustomAttachmentType.OTHER:
                    attachment = new GoodsAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            attachment.fromJson(data);
        } catch (Exception e) {

        }
        return attachment;
    }

    /**
     * A null data leaves out the "data" key: packData(3, null) gives {"type":3}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
