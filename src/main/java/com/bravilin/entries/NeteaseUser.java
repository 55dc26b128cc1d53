/*
 * Holds a token record: its own id, an owner user id and two timestamps kept as unparsed strings.
 * Without @SerializedName, reflective JSON mapping keys each field by its capitalized name, and
 * the boxed Long ids stay null rather than 0 when unset.
 */
package com.bravilin.entries;

public class NeteaseUser {
    private Long ID;
    private String Token;
    private String Datetime;
    private Long UserID;
    private String OverDatetime;

    public String getDatetime() {
        return Datetime;
    }

    public Long getID() {
        return ID;
    }

    public String getOverDatetime() {
        return OverDatetime;
    }

    public String getToken() {
        return Token;
    }

    public Long getUserID() {
        return UserID;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setOverDatetime(String overDatetime) {
        OverDatetime = overDatetime;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setUserID(Long UserID) {
        this.UserID = UserID;
    }
}
