/*
 * Splits recommended users into a 'city' list and an 'album' list; each getter returns null when
 * its key is absent from the JSON.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendAttentionUser {

    @SerializedName("city")
    private List<User> cityUsers;

    @SerializedName("album")
    private List<User> albumUsers;

    public List<User> getAlbumUsers() {
        return albumUsers;
    }

    public List<User> getCityUsers() {
        return cityUsers;
    }
}
