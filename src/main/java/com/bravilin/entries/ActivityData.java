/*
 * Gson model for one activity; each public field is filled from the JSON key named in its
 * SerializedName.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 当前进行中的活动：标题、封面与链接
 */
public class ActivityData {
    @SerializedName("ID")
    public long id;
    @SerializedName("Title")
    public String title;
    @SerializedName("FaceSrc")
    public String faceSrc;
    @SerializedName("Link")
    public String link;
}
