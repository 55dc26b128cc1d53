/*
 * Fallback attachment for unknown types. It keeps the raw "data" object as a JSON string under
 * type 0. packData parses the string again and returns null when content is null or unparseable,
 * which drops "data" from the envelope. A type-5 message therefore packs again as type 0.
 */
package com.netease.nim.uikit.session;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 *  默认自定义消息附件解析类
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = null;
        try {
            result = JSON.parseObject(content);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }
}
