/*
 * Read-only Gson model of an update offer. version is an int and versionName a string, so only
 * version can be compared numerically. forceUpdate stays false when the key is absent.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 应用版本更新信息：版本号、版本名、更新说明、下载地址，以及是否强制更新。
 */
public class Update {
    @SerializedName("Version")
    private int version;
    @SerializedName("VersionName")
    private String versionName;
    @SerializedName("Content")
    private String content;
    @SerializedName("Link")
    private String link;
    @SerializedName("ForceUpdate")
    private boolean forceUpdate;

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
