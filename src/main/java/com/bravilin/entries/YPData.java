/*
 * Read-only Gson model of the upload answer; url and file_size match their JSON keys by name,
 * while the hyphenated image-width and image-height keys need SerializedName to map onto Java
 * fields.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 又拍云上传成功后返回的文件信息：地址、大小与图片宽高。
 */
public class YPData {
    private String url;
    private long file_size;
    @SerializedName("image-width")
    private int imagewidth;
    @SerializedName("image-height")
    private int imageheight;

    public String getUrl() {
        return url;
    }

    public long getFile_size() {
        return file_size;
    }

    public int getImagewidth() {
        return imagewidth;
    }

    public int getImageheight() {
        return imageheight;
    }
}
