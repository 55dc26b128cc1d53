/*
 * Holds web page options read from JSON. titlehide stays 0 when the TitleHide key is absent, and
 * DownRefresh maps by its field name.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebParam implements Serializable {

    @SerializedName("TitleHide")
    public int titlehide=0;
    private String DownRefresh;

    public String getDownRefresh() {
        return DownRefresh;
    }

    public void setDownRefresh(String downRefresh) {
        DownRefresh = downRefresh;
    }
}
