/*
 * Describes one video (URL, size, title, id, duration). A Video can be built from a VideoEmpty,
 * parsed from a Trend's JSON summary, or rebuilt from a Parcel, and it reports when it is more
 * than an hour old.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;

public class Video extends BaseObservable implements Parcelable {
    public String videourl;
    public int height;
    public int width;
    public String title;
    public long id;

    /**
     * Gson fills time from the JSON key whenlong.
     */
    @SerializedName("whenlong")
    public long time;

    /**
     * Not written to the Parcel, so a Video rebuilt from one takes the current time when it is
     * rebuilt, and its hour starts over.
     */
    private long mLastUpdateTime = System.currentTimeMillis();

    public static Video create(VideoEmpty empty) {
        // Copies six fields one by one; mLastUpdateTime already holds the current time from its
        // initializer.
        Video video = new Video();
        video.videourl = empty.getVideoUrl();
        video.width = empty.getVideoWidth();
        video.height = empty.getVideoHeight();
        video.title = empty.getTitle();
        video.time = empty.getVideoDuration();
        video.id = empty.getId();
        return video;
    }

    /**
     * Returns null when the summary is null or empty. Otherwise the summary is parsed as JSON into
     * Video's fields, such as videourl, width and whenlong.
     */
    public static Video create(Trend trend) {
        String info = trend.getInfoSummary();
        if (TextUtils.isEmpty(info))
            return null;
        return GsonUtils.fromJson(info, Video.class);
    }

    public boolean needRefresh() {
        // True once more than 3,600,000 ms (one hour) have passed since this object was made. At
        // exactly one hour it still returns false.
        return System.currentTimeMillis() - mLastUpdateTime > 3600 * 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads back in this same order: videourl, height, width, title, id,
        // time.
        dest.writeString(this.videourl);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.title);
        dest.writeLong(this.id);
        dest.writeLong(this.time);
    }

    public Video() {
    }

    protected Video(Parcel in) {
        this.videourl = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.title = in.readString();
        this.id = in.readLong();
        this.time = in.readLong();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
