/*
 * Holds the four text fields of a link message and converts them to and from a JSON object for the
 * custom-attachment base class. packData writes each field under its key constant, and parseData
 * reads each field back by the same constant. The keys are the only contract between the two
 * directions, so renaming one breaks reading data packed under the old key.
 */
package com.netease.nim.uikit.session.linkmessage;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.session.CustomAttachment;
import com.netease.nim.uikit.session.CustomAttachmentType;

public class LinkAttachment extends CustomAttachment {

    private String title;
    private String describe;
    private String imageUrl;
    private String linkUrl;
    private final String KEY_TITLE = "title";
    private final String KEY_DESCRIBE = "describe";
    private final String KEY_IMAGE_URL = "image_url";
    private final String KEY_LINK_URL = "link_url";

    public LinkAttachment() {
        super(CustomAttachmentType.LINK); // 参数代表自定义消息类型
    }

    public String getDescribe() {
        return describe;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, getTitle());
        data.put(KEY_DESCRIBE, getDescribe());
        data.put(KEY_IMAGE_URL, getImageUrl());
        data.put(KEY_LINK_URL, getLinkUrl());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for an absent key, so data missing a field leaves that
        // field null instead of failing.
        this.title = data.getString(KEY_TITLE);
        this.describe = data.getString(KEY_DESCRIBE);
        this.linkUrl = data.getString(KEY_LINK_URL);
        this.imageUrl = data.getString(KEY_IMAGE_URL);
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
