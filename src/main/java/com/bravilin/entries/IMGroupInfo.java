/*
 * Caches a group's id, name and avatar as a CacheEntity keyed by the id. Each merge stamps the
 * current time, which needRefresh then checks.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;

public class IMGroupInfo implements CacheEntity<Long> {

    @SerializedName(value = "RongID")
    private long id;
    @SerializedName(value = "Name")
    private String groupName;
    @SerializedName(value = "HeadUrl")
    private String groupAvatar;
    private long mLastUpdateTime;

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getId() {
        return id;
    }

    /**
     * Ignores an entity of any other type. It copies only avatar and name, keeps this object's id,
     * and records the merge time.
     */
    @Override
    public void merge(CacheEntity entity) {
        if (!(entity instanceof IMGroupInfo)) {
            return;
        }

        IMGroupInfo it = (IMGroupInfo) entity;
        mLastUpdateTime = System.currentTimeMillis();
        groupAvatar=it.groupAvatar;
        groupName=it.groupName;
    }

    @Override
    public boolean needRefresh() {
        // 5 * 60 * 1000 is 300000 ms. A merge at time t gives false at t+299999 and true at
        // t+300000, and an entry never merged has a time of 0, so it reads true at once.
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    @Override
    public Long getPrimaryKey() {
        return id;
    }
}
