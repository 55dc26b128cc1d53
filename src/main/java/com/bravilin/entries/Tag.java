/*
 * Gson model with a single name read from the JSON key Name.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 标签
 */
public class Tag {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
