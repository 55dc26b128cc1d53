/*
 * Holds one extracted video frame and whether it is the selected cover. ShotPickerFragment creates
 * and updates it, and ShotAdapter reads it.
 */
package com.bravilin.module.send.video.cover;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ShotData implements Parcelable {

    public boolean selected;
    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of bitmap then selected byte must match the read order in
        // ShotData(Parcel). Otherwise the fields are read back wrongly.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ShotData() {
    }

    protected ShotData(Parcel in) {
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShotData> CREATOR = new Parcelable.Creator<ShotData>() {
        @Override
        public ShotData createFromParcel(Parcel source) {
            return new ShotData(source);
        }

        @Override
        public ShotData[] newArray(int size) {
            return new ShotData[size];
        }
    };
}
