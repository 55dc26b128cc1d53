/*
 * Read-only Gson model of a banner; being Serializable, it can be put into an Intent or Bundle as
 * a Serializable extra.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图/海报：图片与点击后打开的链接（huiapp开头为应用内跳转，否则为网页）。
 */
public class Banner implements java.io.Serializable {
    @SerializedName("ID")
    private long id;
    @SerializedName("Image")
    private String image;
    @SerializedName("Link")
    private String link;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
