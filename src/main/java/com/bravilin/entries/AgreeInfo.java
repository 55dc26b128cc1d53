/*
 * Carries one agree flag, read from the JSON key Agree and passed between components as a
 * Parcelable.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户是否已同意某项协议（如发布摄影集的协议）
 */
public class AgreeInfo implements Parcelable {
    @SerializedName("Agree")
    private boolean agree;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 or 0, and the Parcel constructor reads any non-zero
        // byte back as true; both sides must keep this single-byte layout.
        dest.writeByte((byte) (agree ? 1 : 0));
    }

    protected AgreeInfo(Parcel in) {
        agree = in.readByte() != 0;
    }

    public static final Creator<AgreeInfo> CREATOR = new Creator<AgreeInfo>() {
        @Override
        public AgreeInfo createFromParcel(Parcel source) {
            return new AgreeInfo(source);
        }

        @Override
        public AgreeInfo[] newArray(int size) {
            return new AgreeInfo[size];
        }
    };
}
