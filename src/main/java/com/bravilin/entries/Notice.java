/*
 * Read-only notice with text and a timestamp; how 'Datetime' becomes a Date depends on the date
 * format of the Gson instance that reads it.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notice {

    @SerializedName("Content")
    private String content;

    @SerializedName("Datetime")
    private Date time;

    public String getContent() {
        return content;
    }

    public Date getTime() {
        return time;
    }
}
