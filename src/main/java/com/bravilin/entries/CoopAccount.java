/*
 * Plain holder for one Coop account record: an access token, the Coop, CoopID and CoopName
 * strings, a Datetime, an OverDatetime, the owning UserID, and Check and Default flags. There is
 * no logic, so each getter returns what was last set or mapped in.
 */
package com.bravilin.entries;

import java.util.Date;

public class CoopAccount {
    private String AccessToken;
    private String Coop;
    private String CoopID;
    private String CoopName;
    /**
     * Datetime is a Date while OverDatetime stays a raw String, so the two are parsed and compared
     * differently.
     */
    private Date Datetime;
    private int ID;
    private String OverDatetime;
    private int UserID;
    private boolean Check;
    private boolean Default;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getCoop() {
        return Coop;
    }

    public void setCoop(String Coop) {
        this.Coop = Coop;
    }

    public String getCoopID() {
        return CoopID;
    }

    public void setCoopID(String CoopID) {
        this.CoopID = CoopID;
    }

    public String getCoopName() {
        return CoopName;
    }

    public void setCoopName(String CoopName) {
        this.CoopName = CoopName;
    }

    public Date getDatetime() {
        return Datetime;
    }

    public void setDatetime(Date Datetime) {
        this.Datetime = Datetime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOverDatetime() {
        return OverDatetime;
    }

    public void setOverDatetime(String OverDatetime) {
        this.OverDatetime = OverDatetime;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public boolean isCheck() {
        return Check;
    }

    public void setCheck(boolean check) {
        Check = check;
    }

    public boolean isDefault() {
        return Default;
    }

    /**
     * The parameter is named defaultV because default is a reserved word in Java.
     */
    public void setDefault(boolean defaultV) {
        Default = defaultV;
    }
}
