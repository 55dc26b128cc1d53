/*
 * Holds a share title and description; nothing in it sets them, so they stay null until filled by
 * reflection such as Gson.
 */
package com.bravilin.entries;

/**
 * 分享应用时用的标题与描述
 */
public class ShareBean {
    private String title;
    private String describe;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
