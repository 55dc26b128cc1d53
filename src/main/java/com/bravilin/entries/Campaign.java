/*
 * Campaign is a read-only Gson bean for an event: state, id, name, city and street address, start
 * and end times, cover image and an H5 link. It has no setters, so its values come only from
 * deserialization, with Dates parsed by the Gson instance in use.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Campaign  {
    /**
     * Raw integer state from "State", passed through unchanged.
     */
    @SerializedName("State")
    private int state;
    @SerializedName("ID")
    private long id;
    @SerializedName("Name")
    private String name;
    @SerializedName("AddressNames")
    private String cityName;
    @SerializedName("AddressStreet")
    private String cityAddress;
    @SerializedName("BeginDatetime")
    private Date startTime;
    @SerializedName("EndDatetime")
    private Date endTime;
    /**
     * Cover image address from "FaceSrc".
     */
    @SerializedName("FaceSrc")
    private String campaignImgUrl;
    /**
     * Web page address from "H5Link", returned as-is by getLink.
     */
    @SerializedName("H5Link")
    private String link;

    public int getState() {
        return state;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityAddress() {
        return cityAddress;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getCampaignImgUrl() {
        return campaignImgUrl;
    }

    public String getLink() {
        return link;
    }
}
