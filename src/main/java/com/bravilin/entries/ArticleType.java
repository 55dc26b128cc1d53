/*
 * Gson model of an article category with getters and setters for each field.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 文章分类；selected为当前是否选中（界面状态）。
 */
public class ArticleType {
    @SerializedName("ID")
    private long id;
    @SerializedName("Name")
    private String name;
    /**
     * transient, so Gson neither reads nor writes it; the selection lives only in memory and
     * starts as false.
     */
    private transient boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
