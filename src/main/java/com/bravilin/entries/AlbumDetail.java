/*
 * AlbumDetail is a plain Serializable bean for one album with its image list. Its field names
 * match the JSON keys exactly, so Gson's default field-name matching fills it without annotations.
 * Unlike Album it keeps dates as raw Strings, and it holds Huiba and StaffData as untyped Objects.
 * Images carries the per-image DetailImgInfo list, and UserSave and UserTop hold the current
 * user's saved and topped flags.
 */
package com.bravilin.entries;

import java.io.Serializable;
import java.util.List;

public class AlbumDetail implements Serializable{

    private int ID;
    private User User;
    private String Name;
    private String FaceSrc;
    private String Describe;
    /**
     * Stays the unparsed server text. Any conversion to a Date is left to callers.
     */
    private String Datetime;
    private int SaveCount;
    private int CommCount;
    private int ImageCount;
    /**
     * Typed as Object, so it holds whatever structure the deserializer builds for this key, and
     * callers must cast or convert it themselves.
     */
    private Object Huiba;
    private Object StaffData;
    private int TopCount;
    private boolean Good;
    private boolean UserSave;
    private boolean UserTop;
    private String GoodDatetime;
    /**
     * The album's images. The getter hands back this same list reference.
     */
    private List<DetailImgInfo> Images;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public User getUser() {
        return User;
    }

    public void setUser(User User) {
        this.User = User;
    }

    public boolean isUserSave() {
        return UserSave;
    }

    /**
     * The setter parameter is lower-case, so the unqualified assignment writes the field UserSave.
     * The same holds for setUserTop and setGoodDatetime.
     */
    public void setUserSave(boolean userSave) {
        UserSave = userSave;
    }

    public boolean isUserTop() {
        return UserTop;
    }

    public void setUserTop(boolean userTop) {
        UserTop = userTop;
    }

    public String getName() {
        return Name;
    }
    
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFaceSrc() {
        return FaceSrc;
    }

    public void setFaceSrc(String FaceSrc) {
        this.FaceSrc = FaceSrc;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public int getSaveCount() {
        return SaveCount;
    }

    public void setSaveCount(int SaveCount) {
        this.SaveCount = SaveCount;
    }

    public int getTopCount() {
        return TopCount;
    }

    public void setTopCount(int TopCount) {
        this.TopCount = TopCount;
    }

    public int getCommCount() {
        return CommCount;
    }

    public void setCommCount(int CommCount) {
        this.CommCount = CommCount;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public void setImageCount(int ImageCount) {
        this.ImageCount = ImageCount;
    }

    public Object getHuiba() {
        return Huiba;
    }

    public void setHuiba(Object Huiba) {
        this.Huiba = Huiba;
    }

    public Object getStaffData() {
        return StaffData;
    }

    public void setStaffData(Object StaffData) {
        this.StaffData = StaffData;
    }

    public boolean isGood() {
        return Good;
    }

    public void setGood(boolean Good) {
        this.Good = Good;
    }

    public String getGoodDatetime() {
        return GoodDatetime;
    }

    public void setGoodDatetime(String goodDatetime) {
        GoodDatetime = goodDatetime;
    }

    public List<DetailImgInfo> getImages() {
        return Images;
    }

    public void setImages(List<DetailImgInfo> Images) {
        this.Images = Images;
    }
}
