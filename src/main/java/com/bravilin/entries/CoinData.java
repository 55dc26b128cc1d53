/*
 * Read-only Gson model of one coin transaction; the Datetime value is read into a java.util.Date
 * by the Gson in use, and inCome tells whether hanbi was received or spent.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 一条汉币收支记录：时间、数额、说明，以及是收入还是支出。
 */
public class CoinData {
    @SerializedName("Datetime")
    private Date date;
    @SerializedName("Hanbi")
    private int hanbi;
    @SerializedName("Note")
    private String note;
    @SerializedName("InCome")
    private boolean inCome;

    public Date getDate() {
        return date;
    }

    public int getHanbi() {
        return hanbi;
    }

    public String getNote() {
        return note;
    }

    public boolean isInCome() {
        return inCome;
    }
}
