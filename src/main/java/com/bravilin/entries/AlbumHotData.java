/*
 * AlbumHotData is a Gson container for a hot-content response. It holds a ranking list of strings
 * under "rankface", popular Huiba entries under "huiba" and popular users under "user".
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumHotData {

    @SerializedName("rankface")
    private List<String> albumRanks;//图集排行
    @SerializedName("huiba")
    private List<TopHuiba> albumHuibas;//热门汇吧
    @SerializedName("user")
    private List<User> albumUsers;//热门用户
    public List<String> getAlbumRanks() {
        return albumRanks;
    }

    public void setAlbumRanks(List<String> albumRanks) {
        this.albumRanks = albumRanks;
    }

    public List<TopHuiba> getAlbumHuibas() {
        return albumHuibas;
    }

    public void setAlbumHuibas(List<TopHuiba> albumHuibas) {
        this.albumHuibas = albumHuibas;
    }

    public List<User> getAlbumUsers() {
        return albumUsers;
    }

    public void setAlbumUsers(List<User> albumUsers) {
        this.albumUsers = albumUsers;
    }
}
