/*
 * Gson model wrapping the user found under the JSON key User.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 一条点赞记录：点赞的用户。
 */
public class Top {
    @SerializedName("User")
    private User user;

    public User getUser() {
        return user;
    }
}
