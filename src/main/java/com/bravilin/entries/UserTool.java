/*
 * Holds seven boolean flags, a role number, two strings and an AgreeInfo. Gson reads them from
 * JSON using the @SerializedName keys, and the class is carried between components as a
 * Parcelable. role and fromApp have getters but no setters, so their values come only from JSON or
 * from a Parcel.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserTool implements Parcelable {

    public UserTool(){

    }

    @SerializedName("album_agree_info")
    private AgreeInfo albumArgee;


    @SerializedName("word_agree")
    private boolean wordAgree;
    @SerializedName("album_agree")
    private boolean albumAgree;
    @SerializedName("trend_hot")
    private boolean trendHot;
    /**
     * The JSON key differs from the Java field here: "manage" fills isManage, which is read
     * through isManage() and written through setManage.
     */
    @SerializedName("manage")
    private boolean isManage;
    @SerializedName("baseatte")
    private boolean baseatte;

    private boolean hidetop;

    @SerializedName("chat_power")
    private boolean chatPower;
    /**
     * Separate from the Role field in UserToken; nothing here keeps the two in step.
     */
    @SerializedName("Role")
    private int role;

    @SerializedName("fromapp")
    private String fromApp;


    @SerializedName("myself_manage")
    private String myselfManage;


    public AgreeInfo getAlbumArgee() {
        return albumArgee;
    }

    public String getFromApp() {
        return fromApp;
    }

    public String getMyselfManage() {
        return myselfManage;
    }

    public int getRole() {
        return role;
    }

    public boolean isAlbumAgree() {
        return albumAgree;
    }

    public boolean isBaseatte() {
        return baseatte;
    }

    public boolean isChatPower() {
        return chatPower;
    }

    public boolean isHidetop() {
        return hidetop;
    }

    public boolean isManage() {
        return isManage;
    }

    public boolean isTrendHot() {
        return trendHot;
    }

    public boolean isWordAgree() {
        return wordAgree;
    }

    public void setAlbumAgree(boolean albumAgree) {
        this.albumAgree = albumAgree;
    }

    public void setAlbumArgee(AgreeInfo albumArgee) {
        this.albumArgee = albumArgee;
    }

    public void setBaseatte(boolean baseatte) {
        this.baseatte = baseatte;
    }

    public void setChatPower(boolean chatPower) {
        this.chatPower = chatPower;
    }

    public void setHidetop(boolean hidetop) {
        this.hidetop = hidetop;
    }

    public void setManage(boolean manage) {
        isManage = manage;
    }

    public void setMyselfManage(String myselfManage) {
        this.myselfManage = myselfManage;
    }

    public void setTrendHot(boolean trendHot) {
        this.trendHot = trendHot;
    }

    public void setWordAgree(boolean wordAgree) {
        this.wordAgree = wordAgree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // albumArgee is written first and read back first in the constructor. writeParcelable
        // handles null, so a missing AgreeInfo is read back as null.
        dest.writeParcelable(this.albumArgee, flags);
        // Each boolean takes one byte, 1 for true and 0 for false, in the order wordAgree,
        // albumAgree, trendHot, isManage, baseatte, hidetop, chatPower. The constructor reads them
        // in that same order.
        dest.writeByte(this.wordAgree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.albumAgree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trendHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isManage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.baseatte ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidetop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chatPower ? (byte) 1 : (byte) 0);
        dest.writeInt(this.role);
        dest.writeString(this.fromApp);
        dest.writeString(this.myselfManage);
    }

    protected UserTool(Parcel in) {
        this.albumArgee = in.readParcelable(AgreeInfo.class.getClassLoader());
        // Any nonzero byte counts as true, so a written 1 becomes true and a written 0 becomes
        // false.
        this.wordAgree = in.readByte() != 0;
        this.albumAgree = in.readByte() != 0;
        this.trendHot = in.readByte() != 0;
        this.isManage = in.readByte() != 0;
        this.baseatte = in.readByte() != 0;
        this.hidetop = in.readByte() != 0;
        this.chatPower = in.readByte() != 0;
        // role, fromApp and myselfManage follow the seven flag bytes, matching the write order.
        this.role = in.readInt();
        this.fromApp = in.readString();
        this.myselfManage = in.readString();
    }

    /**
     * Android builds UserTool objects and arrays from a Parcel through this CREATOR field;
     * UserToken's constructor reaches it through readParcelable.
     */
    public static final Creator<UserTool> CREATOR = new Creator<UserTool>() {
        @Override
        public UserTool createFromParcel(Parcel source) {
            return new UserTool(source);
        }

        @Override
        public UserTool[] newArray(int size) {
            return new UserTool[size];
        }
    };
}
