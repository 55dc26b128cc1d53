/*
 * Holds one result entry: the ids of the entry, shop and user, names, two integer points, a result
 * code, a description and comment count, a source URL and images. Bindable getters plus notifying
 * setters let data-bound views refresh. Some setters return this for chaining and others are void,
 * and setFromUrl, setShopID, setUserID and setSub do not notify. Gson maps the JSON keys Describe
 * and CommentCount onto text and commentCount. The Parcel constructor reads fields in the same
 * order writeToParcel writes them.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import com.bravilin.BR;

public class SzResultData extends BaseObservable implements Parcelable {

    private long ShopID;
    private long ID;
    private long UserID;
    private String ShopName;
    private User User;
    private String FromUrl;
    private int Point1;
    private int Point2;

    /**
     * Starts as an empty list so callers can iterate before data arrives; setImages may still
     * replace it with null.
     */
    private List<Trend.ImagesBean> Images = new ArrayList<>();

    public void setImages(List<Trend.ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
    }

    @Bindable
    public List<Trend.ImagesBean> getImages() {
        return Images;
    }


    public SzResultData() {
    }

    @Bindable
    public String getFromUrl() {
        return FromUrl;
    }

    public void setFromUrl(String fromUrl) {
        FromUrl = fromUrl;
    }

    @Bindable
    public int getPoint1() {
        return Point1;
    }

    public SzResultData setPoint1(int point1) {
        Point1 = point1;
        notifyPropertyChanged(BR.point1);
        return this;
    }

    @Bindable
    public int getPoint2() {
        return Point2;
    }

    public SzResultData setPoint2(int point2) {
        Point2 = point2;
        notifyPropertyChanged(BR.point2);
        return this;
    }

    private String PlatformName;

    @Bindable
    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        PlatformName = platformName;
        notifyPropertyChanged(BR.platformName);
    }

    private int Result;
    private boolean IsSub;

    @Bindable
    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
        notifyPropertyChanged(BR.result);
    }

    public boolean isSub() {
        return IsSub;
    }

    public void setSub(boolean sub) {
        IsSub = sub;
    }

    /**
     * Gson fills this from the JSON key Describe, not text.
     */
    @SerializedName("Describe")
    private String text;
    @SerializedName("CommentCount")
    private int commentCount;

    @Bindable
    public String getText() {
        return text;
    }

    public SzResultData setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    @Bindable
    public int getCommentCount() {
        return commentCount;
    }

    public SzResultData setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
        return this;
    }

    @Bindable
    public long getID() {
        return ID;
    }


    public void setID(long ID) {
        this.ID = ID;
        notifyPropertyChanged(BR.ID);
    }

    public long getShopID() {
        return ShopID;
    }

    public SzResultData setShopID(long shopID) {
        ShopID = shopID;
        return this;
    }

    @Bindable
    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    public long getUserID() {
        return UserID;
    }

    public void setUserID(long userID) {
        UserID = userID;
    }

    @Bindable
    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        User = user;
        notifyPropertyChanged(BR.user);
    }

    /**
     * Read order must mirror writeToParcel exactly. Fields are declared in a different order, so
     * follow writeToParcel, not the declarations.
     */
    protected SzResultData(Parcel in) {
        ShopID = in.readLong();
        ID = in.readLong();
        UserID = in.readLong();
        ShopName = in.readString();
        PlatformName = in.readString();
        Result = in.readInt();
        text = in.readString();
        User = in.readParcelable(User.class.getClassLoader());
        // A null list written by writeTypedList reads back as null here, replacing the empty
        // default.
        Images = in.createTypedArrayList(Trend.ImagesBean.CREATOR);
        commentCount = in.readInt();
        FromUrl = in.readString();
        Point1 = in.readInt();
        Point2 = in.readInt();
        IsSub = in.readByte() != 0;
    }

    public static final Creator<SzResultData> CREATOR = new Creator<SzResultData>() {
        @Override
        public SzResultData createFromParcel(Parcel in) {
            return new SzResultData(in);
        }

        @Override
        public SzResultData[] newArray(int size) {
            return new SzResultData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout: three longs, two strings, an int, text, User, images, comment
     * count, URL, the two points, and IsSub as one byte (1 for true).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ShopID);
        dest.writeLong(ID);
        dest.writeLong(UserID);
        dest.writeString(ShopName);
        dest.writeString(PlatformName);
        dest.writeInt(Result);
        dest.writeString(text);
        dest.writeParcelable(User, flags);
        dest.writeTypedList(Images);
        dest.writeInt(commentCount);
        dest.writeString(FromUrl);
        dest.writeInt(Point1);
        dest.writeInt(Point2);
        dest.writeByte((byte) (IsSub ? 1 : 0));
    }

}
