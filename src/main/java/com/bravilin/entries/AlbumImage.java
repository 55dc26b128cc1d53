/*
 * Gson model of one album image with its pixel width and height as sent by the server.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 摄影集里的一张图片
 */
public class AlbumImage {
    @SerializedName("ID")
    public long id;
    @SerializedName("ImgUrl")
    public String imgUrl;
    @SerializedName("Width")
    public int width;
    @SerializedName("Height")
    public int height;
}
