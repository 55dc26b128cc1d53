/*
 * Observable user row for data binding, filled by Gson through the key annotations on its public
 * fields. Only the setters fire BR notifications; neither Gson nor direct field writes do, so
 * views refresh only after a setter call.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;

public class FollowUserData extends BaseObservable{
    @Bindable
    @SerializedName("ID")
    public long id;
    /**
     * authenticate, avatar, userName and describe have no setters, so bound views never hear about
     * changes made to them.
     */
    @Bindable
    @SerializedName("AuthenticateCode")
    public String authenticate;
    @Bindable
    @SerializedName("HeadUrl")
    public String avatar;
    @Bindable
    @SerializedName("NickName")
    public String nickName;
    @Bindable
    @SerializedName("Gender")
    public String gender;
    @Bindable
    @SerializedName("UserName")
    public String userName;
    @Bindable
    @SerializedName("Describe")
    public String describe;
    @Bindable
    @SerializedName("UserAtte")
    public boolean followed;

    public long getId() {
        return id;
    }
    @SerializedName("NoteName")
    private String noteName;

    @Bindable
    public String getNoteName() {
        return noteName;
    }

    /**
     * status has no key annotation, so Gson reads it under its own name if present; otherwise it
     * stays 0.
     */
    @Bindable
    public int status=0;

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(BR.followed);
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }
    public void setNoteName(String noteName) {
        this.noteName = noteName;
        notifyPropertyChanged(BR.noteName);
    }
}
