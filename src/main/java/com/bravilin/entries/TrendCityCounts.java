/*
 * Gson model giving one city id's trend count and user count as public fields.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 一个城市的影话与用户数量
 */
public class TrendCityCounts {
    @SerializedName("CityID")
    public long cityId;
    @SerializedName("TrendCount")
    public int trendCount;
    @SerializedName("UserCount")
    public int userCount;
}
