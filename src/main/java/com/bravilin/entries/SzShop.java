/*
 * Carries one shop summary (id, face image source, name, comment count, last comment) from
 * Gson-parsed JSON to other Android components as a Parcelable. Accessors are plain and do not
 * notify observers. writeToParcel writes the id first and then the four strings, in the order the
 * Parcel constructor reads them.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class SzShop extends BaseObservable implements Parcelable {

    @SerializedName("FaceSrc")
    private String faceSrc;
    @SerializedName("ShopName")
    private String shopName;
    /**
     * Kept as a String exactly as the JSON gives it; callers wanting a number must parse it.
     */
    @SerializedName("CommentCount")
    private String commentCount;
    @SerializedName("LastComment")
    private String lastComment;
    @SerializedName("ID")
    private long id;

    /**
     * Only constructor; it reads the id and then the strings in writeToParcel's order.
     */
    protected SzShop(Parcel in) {
        id = in.readLong();
        faceSrc = in.readString();
        shopName = in.readString();
        commentCount = in.readString();
        lastComment = in.readString();
    }

    public static final Creator<SzShop> CREATOR = new Creator<SzShop>() {
        @Override
        public SzShop createFromParcel(Parcel in) {
            return new SzShop(in);
        }

        @Override
        public SzShop[] newArray(int size) {
            return new SzShop[size];
        }
    };

    public String getCommentCount() {
        return commentCount;
    }

    public String getFaceSrc() {
        return faceSrc;
    }

    public long getId() {
        return id;
    }

    public String getLastComment() {
        return lastComment;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFaceSrc(String faceSrc) {
        this.faceSrc = faceSrc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(faceSrc);
        dest.writeString(shopName);
        dest.writeString(commentCount);
        dest.writeString(lastComment);
    }
}
