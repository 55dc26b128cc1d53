/*
 * Read-only Gson model of a province or city; a city's parentId is the id of its province.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 地区（省、市）：parentId为上一级的id，省一级为0。
 */
public class Location {
    @SerializedName("ID")
    private long id;
    @SerializedName("ParentID")
    private long parentId;
    @SerializedName("Name")
    private String name;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    /**
     * 地区名：选择滚轮显示的文字，资料里"省,市"的各段
     */
    @Override
    public String toString() {
        // Returns null when the JSON had no Name, so anything printing the location then shows
        // null.
        return name;
    }
}
