/*
 * Holds one search keyword with its count, parceled as a string followed by a long.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class SearchKeyData extends BaseObservable implements Parcelable {

    private String KeyWord;
    /**
     * A long rather than an int, written with writeLong and read with readLong to match.
     */
    private long Count;

    public long getCount() {
        return Count;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    /**
     * The class extends BaseObservable, but these setters send no change notification.
     */
    public void setCount(long count) {
        Count = count;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.KeyWord);
        dest.writeLong(this.Count);
    }

    /**
     * The only declared constructor, so no no-argument one exists; it is protected, reachable from
     * this package, subclasses and CREATOR.
     */
    protected SearchKeyData(Parcel in) {
        this.KeyWord = in.readString();
        this.Count = in.readLong();
    }

    public static final Creator<SearchKeyData> CREATOR = new Creator<SearchKeyData>() {
        @Override
        public SearchKeyData createFromParcel(Parcel source) {
            return new SearchKeyData(source);
        }

        @Override
        public SearchKeyData[] newArray(int size) {
            return new SearchKeyData[size];
        }
    };
}
