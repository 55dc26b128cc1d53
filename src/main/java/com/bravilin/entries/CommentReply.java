/*
 * Carries a reply's ID and hanbi read through Gson keys, with no setters.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

public class CommentReply {
    @SerializedName("ID")
    private long id;
    @SerializedName("hanbi")
    private int hanbi;

    public long getId() {
        return id;
    }

    public int getHanbi() {
        return hanbi;
    }
}
