/*
 * Maps one payload: the banner, huiba, album, topic and hotspot keys become typed lists, and
 * navsloga becomes a HintString holding two strings. The fields have no initializers, so a key
 * missing from the JSON leaves its getter returning null rather than an empty list.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {
    @SerializedName("banner")
    private List<Banner> homeBanners;
    @SerializedName("huiba")
    private List<TopHuiba> homeHuibas;
    @SerializedName("album")
    private List<Album> homeAlbums;
    @SerializedName("topic")
    private List<Topic> homeTopics;
    @SerializedName("hotspot")
    private List<Hotspot> hotSpots;
    @SerializedName("navsloga")
    private HintString hintStr;

    public List<Banner> getHomeBanners() {
        return homeBanners;
    }
    public List<TopHuiba> getHomeHuibas() {
        return homeHuibas;
    }

    public List<Album> getHomeAlbums() {
        return homeAlbums;
    }

    public HintString getHintStr() {
        return hintStr;
    }

    public List<Topic> getHomeTopics() {
        return homeTopics;
    }

    public List<Hotspot> getHotSpots() {
        return hotSpots;
    }

    public void setHomeBanners(List<Banner> homeBanners) {
        this.homeBanners = homeBanners;
    }
    public void setHomeHuibas(List<TopHuiba> homeHuibas) {
        this.homeHuibas = homeHuibas;
    }

    public void setHomeAlbums(List<Album> homeAlbums) {
        this.homeAlbums = homeAlbums;
    }

    public void setHintStr(HintString hintStr) {
        this.hintStr = hintStr;
    }

    public void setHomeTopics(List<Topic> homeTopics) {
        this.homeTopics = homeTopics;
    }
    public void setHotSpots(List<Hotspot> hotSpots) {
        this.hotSpots = hotSpots;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing HomeData. Its two strings
     * come from the huiba and activity keys and have no setters.
     */
    public class HintString {
        @SerializedName("huiba")
        private String huibaHintStr;
        @SerializedName("activity")
        private String activityHintStr;

        public String getHuibaHintStr() {
            return huibaHintStr;
        }

        public String getActivityHintStr() {
            return activityHintStr;
        }
    }
}
