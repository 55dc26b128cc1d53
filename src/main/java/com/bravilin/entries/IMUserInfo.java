/*
 * Caches a user's id, nickname and avatar as a CacheEntity keyed by the id. Each merge stamps the
 * current time, which needRefresh then checks.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;

public class IMUserInfo implements CacheEntity<Long> {

    @SerializedName(value = "UserID")
    private long id;
    @SerializedName(value = "NickName")
    private String nickName;
    @SerializedName(value = "HeadUrl")
    private String avatar;
    private long mLastUpdateTime;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Ignores an entity of any other type. It copies only avatar and nickName, keeps this object's
     * id, and records the merge time.
     */
    @Override
    public void merge(CacheEntity entity) {
        if (!(entity instanceof IMUserInfo)) {
            return;
        }

        IMUserInfo it = (IMUserInfo) entity;
        mLastUpdateTime = System.currentTimeMillis();
        avatar=it.avatar;
        nickName=it.nickName;
    }

    @Override
    public boolean needRefresh() {
        // 5 * 60 * 1000 is 300000 ms. An instance never merged has a time of 0, so it reports true
        // immediately.
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    @Override
    public Long getPrimaryKey() {
        return id;
    }
}
