/*
 * CheckItem is a bindable checkbox row whose checked state and title come from JSON "State" and
 * "Name". action and showAction have no annotation, so Gson matches them only by field name. It is
 * Parcelable, with writeToParcel and the Parcel constructor sharing one field order. Setters
 * notify their BR ids and return this for chaining.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;

public class CheckItem extends BaseObservable implements Parcelable {
    /**
     * status 是否复选框选中
     * title 复选框标题
     * action 复选框动作，翻译
     * showAction 是否展示翻译，解包
     */
    @SerializedName("State")
    private boolean status;
    @SerializedName("Name")
    private String title;
    private String action;
    private boolean showAction;

    public CheckItem() {
    }

    @Bindable
    public boolean isStatus() {
        return status;
    }

    /**
     * Notifies BR.status so a bound checkbox re-reads isStatus.
     */
    public CheckItem setStatus(boolean status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
        return this;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public CheckItem setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        return this;
    }

    @Bindable
    public String getAction() {
        return action;
    }

    public CheckItem setAction(String action) {
        this.action = action;
        notifyPropertyChanged(BR.action);
        return this;
    }

    @Bindable
    public boolean isShowAction() {
        return showAction;
    }

    public CheckItem setShowAction(boolean showAction) {
        this.showAction = showAction;
        notifyPropertyChanged(BR.showAction);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, action, showAction, status must match the reads in CheckItem(Parcel).
        // status is written last even though it is declared first.
        dest.writeString(this.title);
        dest.writeString(this.action);
        // Booleans travel as bytes, 1 for true and 0 for false. Any non-zero byte reads back as
        // true.
        dest.writeByte(this.showAction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    protected CheckItem(Parcel in) {
        this.title = in.readString();
        this.action = in.readString();
        this.showAction = in.readByte() != 0;
        this.status = in.readByte() != 0;
    }

    /**
     * Android rebuilds CheckItem objects and arrays from a Parcel through this creator.
     */
    public static final Creator<CheckItem> CREATOR = new Creator<CheckItem>() {
        @Override
        public CheckItem createFromParcel(Parcel source) {
            return new CheckItem(source);
        }

        @Override
        public CheckItem[] newArray(int size) {
            return new CheckItem[size];
        }
    };
}
