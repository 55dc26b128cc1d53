/*
 * Holds a topic record's id, text, cover, counts and state flags for data binding. Most setters
 * fire notifyPropertyChanged with the matching BR id so bound views update. Describe is normalized
 * so readers get an empty string instead of null. The object round-trips through a Parcel, and the
 * write and read sides list the fields in the same order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.bravilin.BR;

public class WbTopicData extends BaseObservable implements Parcelable {
    private int ID;  //话题ID
    private String Title;   //话题名称
    private String Describe;  //话题描述
    private String FaceSrc;  //话题封面
    private int TrendCount;  //参与数
    private int DiscussSort;  //讨论排名
    private boolean PublicShow; //是否公用话题
    private boolean HotState;
    private boolean TopState;
    private boolean ActivityState;
    private boolean ShieldState;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getDescribe() {
        // A null Describe is replaced with "" on the first read, and the field keeps that value,
        // so later reads and any later parceling see the empty string.
        if (Describe == null) {
            Describe = "";
        }
        return Describe;
    }

    public void setDescribe(String describe) {
        // null input is stored as "" before notifying, so bindings never receive null from this
        // property.
        Describe = describe;
        if (describe == null) {
            Describe = "";
        }
        notifyPropertyChanged(BR.describe);


    }

    @Bindable
    public String getFaceSrc() {
        return FaceSrc;
    }

    public void setFaceSrc(String faceSrc) {
        FaceSrc = faceSrc;
        notifyPropertyChanged(BR.faceSrc);
    }

    @Bindable
    public int getTrendCount() {
        return TrendCount;
    }

    public void setTrendCount(int trendCount) {
        TrendCount = trendCount;
        notifyPropertyChanged(BR.trendCount);
    }

    @Bindable
    public int getDiscussSort() {
        return DiscussSort;
    }

    public void setDiscussSort(int discussSort) {
        DiscussSort = discussSort;
        notifyPropertyChanged(BR.discussSort);
    }

    @Bindable
    public boolean isPublicShow() {
        return PublicShow;
    }

    public void setPublicShow(boolean publicShow) {
        PublicShow = publicShow;


    }

    @Bindable
    public boolean isHotState() {
        return HotState;
    }

    public void setHotState(boolean hotState) {
        HotState = hotState;
        notifyPropertyChanged(BR.hotState);
    }

    @Bindable
    public boolean isTopState() {
        return TopState;
    }

    public void setTopState(boolean topState) {
        TopState = topState;
    }

    @Bindable
    public boolean isActivityState() {
        return ActivityState;
    }

    public void setActivityState(boolean activityState) {
        ActivityState = activityState;
        notifyPropertyChanged(BR.activityState);
    }

    @Bindable
    public boolean isShieldState() {
        return ShieldState;
    }

    public void setShieldState(boolean shieldState) {
        ShieldState = shieldState;
        notifyPropertyChanged(BR.shieldState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Describe);
        dest.writeString(this.FaceSrc);
        dest.writeInt(this.TrendCount);
        dest.writeInt(this.DiscussSort);
        dest.writeByte(this.PublicShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.HotState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.TopState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ActivityState ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShieldState ? (byte) 1 : (byte) 0);
    }

    public WbTopicData() {
    }

    /**
     * The order must mirror writeToParcel; a mismatch would assign values to the wrong fields
     * without any error.
     */
    protected WbTopicData(Parcel in) {
        this.ID = in.readInt();
        this.Title = in.readString();
        this.Describe = in.readString();
        this.FaceSrc = in.readString();
        this.TrendCount = in.readInt();
        this.DiscussSort = in.readInt();
        this.PublicShow = in.readByte() != 0;
        this.HotState = in.readByte() != 0;
        this.TopState = in.readByte() != 0;
        this.ActivityState = in.readByte() != 0;
        this.ShieldState = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WbTopicData> CREATOR = new Parcelable.Creator<WbTopicData>() {
        @Override
        public WbTopicData createFromParcel(Parcel source) {
            return new WbTopicData(source);
        }

        @Override
        public WbTopicData[] newArray(int size) {
            return new WbTopicData[size];
        }
    };
}
