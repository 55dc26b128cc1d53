/*
 * Exposes an ID, title and link read from the keys ID, Title and Link. With no setters, these
 * values come only from reflection-based deserialization or stay at their defaults of 0 and null.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

public class HuibaTopBean {
    @SerializedName(value = "ID")
    private long ID;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "Link")
    private String link;

    public long getID() {
        return ID;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
