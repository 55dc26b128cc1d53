/*
 * Goods card attachment. Four strings map to JSON keys: title to "title", describe to "describe",
 * pic to "imgUrl" and link to "link". id is never packed or parsed, so it exists only on the local
 * object. setPic returns this for chaining, while the other setters return nothing.
 */
package com.netease.nim.uikit.session.goods;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.session.CustomAttachment;
import com.netease.nim.uikit.session.CustomAttachmentType;

/**
 * 商品
 */
public class GoodsAttachment extends CustomAttachment {

    /**
     * 商品名
     */
    private String title;

    /**
     * 商品价格
     */
    private String describe;

    /**
     * 商品图片
     */
    private String pic;

    /**
     * 商品详情
     */
    private String id;

    /**
     * 商品详情页
     */
    private String link;

    /**
     * Keys shared by packData and parseData. Changing one changes the data format on both sides.
     */
    private final String KEY_TITLE = "title";
    private final String KEY_IMAGE_URL = "imgUrl";
    private final String KEY_PRODUCT_URL = "link";
    private final String KEY_PRICE = "describe";

    public GoodsAttachment() {
        // Always type 99 (OTHER), even when parse built this object for a type-100 message.
        super(CustomAttachmentType.OTHER);

    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, getTitle());
        data.put(KEY_PRICE, getDescribe());
        data.put(KEY_IMAGE_URL, getPic());
        data.put(KEY_PRODUCT_URL, getLink());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for missing keys, so absent fields stay null.
        title = data.getString(KEY_TITLE);
        describe = data.getString(KEY_PRICE);
        link = data.getString(KEY_PRODUCT_URL);
        pic = data.getString(KEY_IMAGE_URL);

    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Not serialized: a value set here does not survive toJson.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public GoodsAttachment setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
