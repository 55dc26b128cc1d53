/*
 * AreaCode is a bindable country-dialing-code entry that Gson fills from "CountryName", "Prefix"
 * and "EnglishName". It is also Parcelable, so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;

public class AreaCode extends BaseObservable implements Parcelable {

    /**
     * CountryName : 澳大利亚
     * EnglishName : Australia;
     * Prefix : +61
     */

    @SerializedName("CountryName")
    @Bindable
    public String country;
    @SerializedName("Prefix")
    @Bindable
    public String code;
    @SerializedName("EnglishName")
    @Bindable
    public String en;

    public AreaCode() {
    }

    /**
     * en stays null here. notifyChange refreshes any bindings, though none can be attached yet
     * during construction.
     */
    public AreaCode(String country, String code) {
        this.country = country;
        this.code = code;
        notifyChange();
    }

    public String getCode() {
        return code;
    }

    /**
     * Each setter notifies only its own BR id, so a bound view refreshes just that field.
     */
    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(BR.country);
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
        notifyPropertyChanged(BR.en);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order country, code, en must match the reads in AreaCode(Parcel), or the
        // values arrive in the wrong fields.
        dest.writeString(this.country);
        dest.writeString(this.code);
        dest.writeString(this.en);
    }

    protected AreaCode(Parcel in) {
        this.country = in.readString();
        this.code = in.readString();
        this.en = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild AreaCode objects and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<AreaCode> CREATOR = new Creator<AreaCode>() {
        @Override
        public AreaCode createFromParcel(Parcel source) {
            return new AreaCode(source);
        }

        @Override
        public AreaCode[] newArray(int size) {
            return new AreaCode[size];
        }
    };
}
