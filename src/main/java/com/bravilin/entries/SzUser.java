/*
 * Wraps a User with a numeric id, rank, identify count and identify info, for data binding and for
 * passing between components as a Parcelable. Every setter stores its value and calls
 * notifyPropertyChanged with its BR id so bound views update. The Parcel constructor reads User,
 * UserID, Rank, IdentifyCount and IdentifyInfo in the order writeToParcel writes them.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.bravilin.BR;

public class SzUser extends BaseObservable implements Parcelable {

    /**
     * UserID is a separate field, and nothing here keeps it in step with User.
     */
    private User User;
    private long UserID;
    private int Rank;
    private int IdentifyCount;
    private String IdentifyInfo;

    public SzUser() {}

    @Bindable
    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        User = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public long getUserID() {
        return UserID;
    }

    public void setUserID(long UserID) {
        this.UserID = UserID;
        notifyPropertyChanged(BR.userID);
    }

    @Bindable
    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
        notifyPropertyChanged(BR.rank);
    }

    @Bindable
    public int getIdentifyCount() {
        return IdentifyCount;
    }

    public void setIdentifyCount(int IdentifyCount) {
        this.IdentifyCount = IdentifyCount;
        notifyPropertyChanged(BR.identifyCount);
    }

    @Bindable
    public String getIdentifyInfo() {
        return IdentifyInfo;
    }

    public void setIdentifyInfo(String IdentifyInfo) {
        this.IdentifyInfo = IdentifyInfo;
        notifyPropertyChanged(BR.identifyInfo);
    }

    /**
     * Uses User's class loader so the nested Parcelable can be found; a null User round-trips as
     * null.
     */
    protected SzUser(Parcel in) {
        User = in.readParcelable(User.class.getClassLoader());
        UserID = in.readLong();
        Rank = in.readInt();
        IdentifyCount = in.readInt();
        IdentifyInfo = in.readString();
    }

    public static final Creator<SzUser> CREATOR = new Creator<SzUser>() {
        @Override
        public SzUser createFromParcel(Parcel in) {
            return new SzUser(in);
        }

        @Override
        public SzUser[] newArray(int size) {
            return new SzUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(User, flags);
        dest.writeLong(UserID);
        dest.writeInt(Rank);
        dest.writeInt(IdentifyCount);
        dest.writeString(IdentifyInfo);
    }
}
