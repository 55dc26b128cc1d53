/*
 * Generic ranking entry; Gson fills object as a T only when the parsing type names T, for example
 * TrendNormal<User> given through a TypeToken.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * 排行榜的一项：上榜的对象（影话或用户）与榜单热度文字。
 */
public class TrendNormal<T> {
    @SerializedName("Object")
    private T object;
    @SerializedName("RankingText")
    private String rankingText;

    public T getObject() {
        return object;
    }

    public String getRankingText() {
        return rankingText;
    }
}
