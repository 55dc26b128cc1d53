/*
 * Read-only Gson model of a participant; type is a plain string, so callers compare it with the
 * role strings themselves.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 作品的参与者：昵称与身份（model出镜、photo摄影、store店铺）。
 */
public class Staff {
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("Type")
    private String type;

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }
}
