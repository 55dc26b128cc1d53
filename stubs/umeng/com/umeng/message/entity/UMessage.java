/*
 * Stand-in for UMeng's push message (com.umeng.message.entity.UMessage from com.umeng.umsdk:push): reads a
 * message payload and keeps the link its body carries.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

    /** The link to open when the message is clicked, or null when the body has none. */
    public String url;

    /** Reads a payload of the form {"body": {"url": ...}, ...}; a payload without a body is rejected. */
    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        // Only the url is read, while the library's UMessage fills many more fields.
        url = body.isNull("url") ? null : body.getString("url");
    }
}
