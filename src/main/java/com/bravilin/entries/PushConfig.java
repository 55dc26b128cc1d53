/*
 * Holds one key and value setting for a user, with its own id and a timestamp kept as a string.
 * Without @SerializedName, reflective JSON mapping keys each field by its capitalized name. ID and
 * UserID are primitive ints, so missing values read as 0.
 */
package com.bravilin.entries;

import java.io.Serializable;

/**
 * 推送设置
 */
public class PushConfig implements Serializable{
    private String Datetime;
    private int ID;
    private String Key;
    private int UserID;
    private String Value;

    public String getDatetime() {
        return Datetime;
    }

    public int getID() {
        return ID;
    }

    public String getKey() {
        return Key;
    }

    public int getUserID() {
        return UserID;
    }

    public String getValue() {
        return Value;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setValue(String value) {
        Value = value;
    }
}
