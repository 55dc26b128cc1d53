/*
 * Holds one entry decoded by Gson from the JSON keys named in its @SerializedName annotations, and
 * serves it three ways: as an observable data-binding model, as a cache entity keyed by ID, and as
 * a Parcelable. The cache layer calls merge to fold a newer copy into the instance it keeps, and
 * merge ends with notifyChange so every bound view re-reads. Three setters push single-property
 * updates instead. needRefresh reports the entry stale five minutes after mLastUpdateTime.
 * writeToParcel and the Parcel constructor must handle fields in the same order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class TopHuiba extends BaseObservable implements CacheEntity<Long>, Parcelable, MultiItemEntity {

    /**
     * Base time for needRefresh; merge leaves it unchanged, so only construction or unparcelling
     * sets it.
     */
    private long mLastUpdateTime = System.currentTimeMillis();
    @SerializedName("Describe")
    private String Describe;
    @SerializedName("FaceSrc")
    private String FaceUrl;
    @SerializedName("IconSrc")
    private String iconUrl;
    @SerializedName("FollowCount")
    private long FollowCount;
    @SerializedName("TrendCount")
    private long TrendCount;
    @SerializedName("HuibaFollow")
    private boolean HuibaFollow;
    @SerializedName("Datetime")
    private Date Datetime;
    @SerializedName("ID")
    private long ID;
    @SerializedName("TagName")
    private String Name;
    @SerializedName("TypeID")
    private String TypeID;

    /**
     * Plain public flag with no JSON key; merge copies it and it is written to the parcel, but it
     * is not observable.
     */
    public boolean selected;


    @SerializedName("DefaultEnum")
    private int defaultEnum;


    @Bindable
    private List<HuibaTopBean> topBeanList;


    public Date getDatetime() {
        return Datetime;
    }

    @Bindable
    public int getDefaultEnum() {
        return defaultEnum;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getFaceUrl() {
        return FaceUrl;
    }

    @Bindable
    public long getFollowCount() {
        return FollowCount;
    }

    public long getID() {
        return ID;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Row type for a multi-item list adapter: an ID of -1 gives type 0, and any other ID,
     * including 0 from an unset field, gives type 1.
     */
    @Override
    public int getItemType() {
        if (getID() == -1) {
            return 0;
        } else {
            return 1;
        }
    }

    public String getName() {
        return Name;
    }

    @Bindable
    public List<HuibaTopBean> getTopBeanList() {
        return topBeanList;
    }

    public long getTrendCount() {
        return TrendCount;
    }

    public String getTypeID() {
        return TypeID;
    }

    @Bindable
    public boolean isHuibaFollow() {
        return HuibaFollow;
    }

    @Override
    public void merge(CacheEntity cacheEntity) {
        if (!(cacheEntity instanceof TopHuiba)) return;
        TopHuiba model = (TopHuiba) cacheEntity;
        // A copy whose FaceUrl is null or empty is ignored as a whole, so nothing is taken from
        // it, not even the counts.
        if (TextUtils.isEmpty(model.FaceUrl)) return;
        // From here fields are overwritten even when the incoming value is null or zero; TypeID is
        // never copied.
        this.ID = model.ID;
        this.Describe = model.Describe;
        this.FaceUrl = model.FaceUrl;
        this.FollowCount = model.FollowCount;
        this.TrendCount = model.TrendCount;
        this.HuibaFollow = model.HuibaFollow;
        this.Datetime = model.Datetime;
        this.Name = model.Name;
        this.defaultEnum = model.defaultEnum;
        this.selected = model.selected;

        // The list and the icon URL are kept unless the incoming copy has a non-empty replacement,
        // e.g. an incoming empty list leaves a three-item list in place.
        if (model.topBeanList != null && model.topBeanList.size() > 0) {
            this.topBeanList = model.topBeanList;
        }

        if (!TextUtils.isEmpty(model.iconUrl)) {
            this.iconUrl = model.iconUrl;
        }

        // One notifyChange after all fields are set refreshes every binding at once rather than
        // property by property.
        notifyChange();
    }

    @Override
    public boolean needRefresh() {
        // 5 * 60 * 1000 = 300000 ms: an entry created at time t reports false at t + 299999 and
        // true from t + 300000.
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    public void setDatetime(Date datetime) {
        Datetime = datetime;
    }

    public void setDefaultEnum(int defaultEnum) {
        this.defaultEnum = defaultEnum;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    /**
     * Only the followCount, huibaFollow and topBeanList setters notify their bound property; the
     * other setters change the field without updating views.
     */
    public void setFollowCount(long followCount) {
        FollowCount = followCount;
        notifyPropertyChanged(BR.followCount);
    }

    public void setHuibaFollow(boolean huibaFollow) {
        HuibaFollow = huibaFollow;
        notifyPropertyChanged(BR.huibaFollow);
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTopBeanList(List<HuibaTopBean> topBeanList) {
        this.topBeanList = topBeanList;
        notifyPropertyChanged(BR.topBeanList);
    }

    public void setTrendCount(long trendCount) {
        TrendCount = trendCount;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    @Override
    public String toString() {
        return "TopHuiba{" +
                "mLastUpdateTime=" + mLastUpdateTime +
                ", Describe='" + Describe + '\'' +
                ", FaceUrl='" + FaceUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", FollowCount=" + FollowCount +
                ", TrendCount=" + TrendCount +
                ", HuibaFollow=" + HuibaFollow +
                ", Datetime='" + Datetime + '\'' +
                ", ID=" + ID +
                ", Name='" + Name + '\'' +
                ", TypeID='" + TypeID + '\'' +
                ", topBeanList=" + topBeanList +
                '}';
    }


    @Override
    public Long getPrimaryKey() {
        // The key is the entry ID, so separate copies of the same entry share one key.
        return Long.valueOf(ID);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the constructor's read at the same position; booleans go out
        // as one byte and a null Datetime as -1.
        dest.writeLong(this.mLastUpdateTime);
        dest.writeString(this.Describe);
        dest.writeString(this.FaceUrl);
        dest.writeString(this.iconUrl);
        dest.writeLong(this.FollowCount);
        dest.writeLong(this.TrendCount);
        dest.writeByte(this.HuibaFollow ? (byte) 1 : (byte) 0);
        dest.writeLong(Datetime != null ? Datetime.getTime() : -1);
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.TypeID);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeList(this.topBeanList);
    }

    public TopHuiba() {
    }

    protected TopHuiba(Parcel in) {
        this.mLastUpdateTime = in.readLong();
        this.Describe = in.readString();
        this.FaceUrl = in.readString();
        this.iconUrl = in.readString();
        this.FollowCount = in.readLong();
        this.TrendCount = in.readLong();
        this.HuibaFollow = in.readByte() != 0;
        long tmpDatetime = in.readLong();
        // -1 stands for null; a Date whose time is exactly -1 ms would also come back as null.
        this.Datetime = tmpDatetime == -1 ? null : new Date(tmpDatetime);
        this.ID = in.readLong();
        this.Name = in.readString();
        this.TypeID = in.readString();
        this.selected = in.readByte() != 0;
        // The list is created here before reading, so a null list written out comes back as an
        // empty list rather than null.
        this.topBeanList = new ArrayList<HuibaTopBean>();
        in.readList(this.topBeanList, HuibaTopBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances and arrays from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<TopHuiba> CREATOR = new Parcelable.Creator<TopHuiba>() {
        @Override
        public TopHuiba createFromParcel(Parcel source) {
            return new TopHuiba(source);
        }

        @Override
        public TopHuiba[] newArray(int size) {
            return new TopHuiba[size];
        }
    };
}
