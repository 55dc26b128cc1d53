/*
 * Holds one video post read from JSON: its text, media, size, author, counters and the viewer's
 * top and save flags. Setters for the counters, flags and huibas list fire data-binding
 * notifications. A cache keyed by id uses it through two methods: merge copies another instance's
 * values into this one and restarts its age clock, and needRefresh reports it stale after five
 * minutes. All fields round-trip through a Parcel in one fixed order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class VideoEmpty extends BaseObservable implements CacheEntity<Long>, MultiItemEntity, Parcelable {
    public static final int TYPE_16_9 = 0;
    public static final int TYPE_FULL = 1;
    @SerializedName("ID")
    private long id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Describe")
    private String describe;
    @SerializedName("FaceSrc")
    private String videoCover;
    @SerializedName("Source")
    private String videoSource;
    @SerializedName("VideoUrl")
    private String videoUrl;
    @SerializedName("WhenLong")
    private long videoDuration;
    @SerializedName("Width")
    private int videoWidth;
    @SerializedName("Height")
    private int videoHeight;
    @SerializedName("Datetime")
    private Date time;
    @SerializedName("User")
    private User user;
    @Bindable
    @SerializedName("TopCount")
    private int topCount;
    @SerializedName("CommCount")
    private int commCount;
    @SerializedName("SaveCount")
    @Bindable
    private int saveCount;

    @Bindable
    @SerializedName("UserTop")
    private boolean userTop;
    @SerializedName("UserSave")
    @Bindable
    private boolean userSave;

    @SerializedName("Huiba")
    private TopHuiba huiba;
    @SerializedName("Huibas")
    private List<TopHuiba> huibas;

    /**
     * merge leaves video and dataSource untouched, so they survive a cache merge; they change only
     * through their setters or the Parcel.
     */
    private Video video;

    private DataSource dataSource;
    /**
     * Starts at construction; merge resets it, and the Parcel carries it so a restored copy keeps
     * its age.
     */
    private long mLastUpdateTime = System.currentTimeMillis();

    public long getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoUrl() {
        return videoUrl;
    }


    public long getVideoDuration() {
        return videoDuration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public User getUser() {
        return user;
    }

    public int getTopCount() {
        return topCount;
    }

    @Bindable
    public int getCommCount() {
        return commCount;
    }

    public int getSaveCount() {
        return saveCount;
    }

    public Date getTime() {
        return time;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public boolean isUserSave() {
        return userSave;
    }

    @Bindable
    public List<TopHuiba> getHuibas() {
        return huibas;
    }

    public TopHuiba getHuiba() {
        return huiba;
    }

    public Video getVideo() {
        return video;
    }



    public void setVideo(Video video) {
        this.video = video;
    }


    public void setTopCount(int topCount) {
        this.topCount = topCount;
        notifyPropertyChanged(BR.topCount);
    }

    /**
     * For example, a count of 5 set to 3 is stored as 3 with no notification, while 5 set to 6
     * notifies.
     */
    public void setCommCount(int commCount) {
        // only an increased count is propagated to the bindings
        boolean isChange = this.commCount < commCount;
        this.commCount = commCount;
        if (isChange) {
            notifyPropertyChanged(BR.commCount);
        }
    }

    public void setSaveCount(int saveCount) {
        this.saveCount = saveCount;
        notifyPropertyChanged(BR.saveCount);
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
        notifyPropertyChanged(BR.userTop);

    }

    public void setUserSave(boolean userSave) {
        this.userSave = userSave;
        notifyPropertyChanged(BR.userSave);

    }


    public void setHuibas(List<TopHuiba> huibas) {
        this.huibas = huibas;
        notifyPropertyChanged(BR.huibas);

    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public int getItemType() {
        // Every instance reports item type 0 to the multi-item adapter.
        return 0;
    }

    @Override
    public void merge(CacheEntity old) {
        if (old instanceof VideoEmpty) {
            VideoEmpty temp = (VideoEmpty) old;
            mLastUpdateTime = System.currentTimeMillis();
            // The user goes through the cache manager rather than being copied directly, and the
            // cast assumes the result is a User.
            this.user = (User) CacheManager.getInstance().cacheEntity(temp.getUser());
            this.title = temp.title;
            this.describe = temp.describe;
            this.videoCover = temp.videoCover;
            this.videoSource = temp.videoSource;
            this.videoUrl = temp.videoUrl;
            this.videoDuration = temp.videoDuration;
            this.videoWidth = temp.videoWidth;
            this.videoHeight = temp.videoHeight;
            this.time = temp.getTime();
            this.topCount = temp.topCount;
            this.commCount = temp.commCount;
            this.saveCount = temp.saveCount;
            this.userTop = temp.userTop;
            this.userSave = temp.userSave;
            this.huiba = temp.huiba;
            this.huibas = temp.huibas;

            // Fields were assigned directly, bypassing the setters, so this single notifyChange
            // refreshes every binding at once.
            notifyChange();
        }
    }

    @Override
    public boolean needRefresh() {
        // 5 * 60 * 1000 is 300000 ms. If updated at time t, the entity is fresh at t + 299999 and
        // stale from t + 300000 on.
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    /**
     * Fields keep Java defaults: null strings and lists, zero counts and false flags.
     */
    public VideoEmpty() {

    }

    public static final Parcelable.Creator<VideoEmpty> CREATOR = new Parcelable.Creator<VideoEmpty>() {
        @Override
        public VideoEmpty createFromParcel(Parcel source) {
            return new VideoEmpty(source);
        }

        @Override
        public VideoEmpty[] newArray(int size) {
            return new VideoEmpty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public Long getPrimaryKey() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mLastUpdateTime);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.describe);
        dest.writeString(this.videoCover);
        dest.writeString(this.videoSource);
        dest.writeString(this.videoUrl);
        dest.writeLong(this.videoDuration);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        // -1 marks a missing time
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.topCount);
        dest.writeInt(this.commCount);
        dest.writeInt(this.saveCount);
        dest.writeByte(this.userTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userSave ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.huiba, flags);
        dest.writeParcelable(this.video, flags);
        dest.writeSerializable(this.dataSource);
        dest.writeTypedList(this.huibas);
    }

    protected VideoEmpty(Parcel in) {
        this.mLastUpdateTime = in.readLong();
        this.id = in.readLong();
        this.title = in.readString();
        this.describe = in.readString();
        this.videoCover = in.readString();
        this.videoSource = in.readString();
        this.videoUrl = in.readString();
        this.videoDuration = in.readLong();
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        long tmpTime = in.readLong();
        // Reading -1 restores a null time, mirroring the write side.
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        // Each nested Parcelable is read with its own class loader so the framework can build it.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.topCount = in.readInt();
        this.commCount = in.readInt();
        this.saveCount = in.readInt();
        this.userTop = in.readByte() != 0;
        this.userSave = in.readByte() != 0;
        this.huiba = in.readParcelable(TopHuiba.class.getClassLoader());
        this.video = in.readParcelable(Video.class.getClassLoader());
        this.dataSource = (DataSource) in.readSerializable();
        // A null huibas list written by writeTypedList reads back as null, not as an empty list.
        this.huibas = in.createTypedArrayList(TopHuiba.CREATOR);
    }
}
