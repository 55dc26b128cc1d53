/*
 * Carries a user ID and access token together with related User and UserTool objects. It is filled
 * from JSON through Gson annotations and passed between Android components as a Parcelable. The
 * Parcel round trip covers every field, including coop and sercet, which are public and carry no
 * JSON annotation.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserToken implements Parcelable {
    /**
     * Gson reads the JSON key UserID into id; because the key is fixed by the annotation, renaming
     * the Java field does not change it.
     */
    @Expose
    @SerializedName("UserID")
    private long id;

    @Expose
    @SerializedName("AccessToken")
    private String token;

    /**
     * Public with no getter or setter, so other code reads and writes it directly.
     */
    public String coop;

    public String sercet;

    @Expose
    @SerializedName("UserTool")
    private UserTool userTool;

    private String FromApp;

    /**
     * Separate from the role field inside UserTool; nothing here keeps the two in step.
     */
    private int Role;

    @Expose
    @SerializedName("User")
    private User user;

    public UserToken() {

    }

    public String getFromApp() {
        return FromApp;
    }

    public long getId() {
        return id;
    }

    public int getRole() {
        return Role;
    }


    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public UserTool getUserTool() {
        return userTool;
    }

    public void setFromApp(String fromApp) {
        FromApp = fromApp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRole(int role) {
        Role = role;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserTool(UserTool userTool) {
        this.userTool = userTool;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, token, coop, sercet, Role, FromApp, user, userTool, and the constructor
        // must read in the same order. writeParcelable also records the class name and accepts
        // null, so a missing user or userTool is read back as null.
        dest.writeLong(this.id);
        dest.writeString(this.token);
        dest.writeString(this.coop);
        dest.writeString(this.sercet);
        dest.writeInt(this.Role);
        dest.writeString(this.FromApp);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.userTool, flags);
    }

    protected UserToken(Parcel in) {
        this.id = in.readLong();
        this.token = in.readString();
        this.coop = in.readString();
        this.sercet = in.readString();
        this.Role = in.readInt();
        this.FromApp = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.userTool = in.readParcelable(UserTool.class.getClassLoader());
    }

    public static final Creator<UserToken> CREATOR = new Creator<UserToken>() {
        @Override
        public UserToken createFromParcel(Parcel source) {
            return new UserToken(source);
        }

        @Override
        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };
}
