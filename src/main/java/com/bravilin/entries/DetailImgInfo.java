/*
 * Gson model of one detail image that is also Parcelable, so it can be passed to another
 * component. Only objectId and sort can be changed after loading.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 详情里的一张图片：地址、宽高、排序与所属对象。
 */
public class DetailImgInfo implements Parcelable {
    @SerializedName("ObjectID")
    private long objectId;
    @SerializedName("ImgUrl")
    private String imgUrl;
    @SerializedName("Width")
    private int width;
    @SerializedName("Height")
    private int height;
    @SerializedName("Sort")
    private int sort;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(objectId);
        dest.writeString(imgUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(sort);
    }

    protected DetailImgInfo(Parcel in) {
        objectId = in.readLong();
        imgUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        sort = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object from a Parcel; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<DetailImgInfo> CREATOR = new Creator<DetailImgInfo>() {
        @Override
        public DetailImgInfo createFromParcel(Parcel source) {
            return new DetailImgInfo(source);
        }

        @Override
        public DetailImgInfo[] newArray(int size) {
            return new DetailImgInfo[size];
        }
    };
}
