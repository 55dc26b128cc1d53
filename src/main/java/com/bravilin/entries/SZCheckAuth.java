/*
 * Carries a check result flag and its list of check items. Both are observable for data binding,
 * and the object can be passed between Android components as a Parcelable. Setters notify the
 * binding with the generated BR ids and return the instance for chaining.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;
import com.bravilin.BR;

public class SZCheckAuth extends BaseObservable implements Parcelable {

    private boolean Result;
    private List<CheckItem> CheckItems;

    @Bindable
    public boolean isResult() {
        return Result;
    }

    public SZCheckAuth setResult(boolean result) {
        Result = result;
        notifyPropertyChanged(BR.result);
        return this;
    }

    @Bindable
    public List<CheckItem> getCheckItems() {
        return CheckItems;
    }


    public SZCheckAuth setCheckItems(List<CheckItem> checkItems) {
        CheckItems = checkItems;
        notifyPropertyChanged(BR.checkItems);
        return this;
    }


    public SZCheckAuth() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 or 0; the Parcel constructor reads it back first and
        // treats any nonzero byte as true.
        dest.writeByte(this.Result ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.CheckItems);
    }

    protected SZCheckAuth(Parcel in) {
        this.Result = in.readByte() != 0;
        // Read after the flag to match the write order; CheckItem.CREATOR rebuilds each element,
        // so every item must be a CheckItem.
        this.CheckItems = in.createTypedArrayList(CheckItem.CREATOR);
    }

    public static final Creator<SZCheckAuth> CREATOR = new Creator<SZCheckAuth>() {
        @Override
        public SZCheckAuth createFromParcel(Parcel source) {
            return new SZCheckAuth(source);
        }

        @Override
        public SZCheckAuth[] newArray(int size) {
            return new SZCheckAuth[size];
        }
    };
}
