/*
 * A tip with an id, text from 'Text' and a type string.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

public class RefreshTips {

    public long ID;

    @SerializedName("Text")
    public String text;

    @SerializedName("type")
    public String type;

}
