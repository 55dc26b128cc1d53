/*
 * Represents one entry of a list that mixes titles and normal items: the public type field, 0 by
 * default, is what getItemType hands to the multi-item adapter. Title, read count and user are
 * observable for data binding, while the ids and object type are plain values. The class is
 * Parcelable, writing and reading all its fields, showLine included, in one shared order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;

public class SchoolData extends BaseObservable implements MultiItemEntity, Parcelable {

    /**
     * Public and settable directly, with no change notification; it defaults to TYPE_NORMAL, and
     * TYPE_TITLE is the only other value declared.
     */
    public int type = TYPE_NORMAL;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TITLE = 1;

    private long ID;
    private String ObjectType;
    private long ObjectID;
    private String Title;
    @SerializedName("ReadCount")
    private String readCount;
    private User User;

    @Override
    public int getItemType() {
        return type;
    }

    public long getID() {
        return ID;
    }

    public SchoolData setID(long ID) {
        this.ID = ID;
        return this;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public SchoolData setObjectType(String objectType) {
        ObjectType = objectType;
        return this;
    }

    public long getObjectID() {
        return ObjectID;
    }

    public SchoolData setObjectID(long objectID) {
        ObjectID = objectID;
        return this;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    public SchoolData setTitle(String title) {
        Title = title;
        // BR.title, BR.readCount and BR.user exist because the getters are @Bindable; each of
        // these setters notifies so bound views reread the value.
        this.notifyPropertyChanged(BR.title);
        return this;
    }

    @Bindable
    public String getReadCount() {
        return readCount;
    }

    public SchoolData setReadCount(String readCount) {
        this.readCount = readCount;
        this.notifyPropertyChanged(BR.readCount);
        return this;
    }

    @Bindable
    public User getUser() {
        return User;
    }

    public SchoolData setUser(User user) {
        User = user;
        this.notifyPropertyChanged(BR.user);
        return this;
    }


    /**
     * Public flag, true by default, with no change notification; it travels through the Parcel as
     * the last byte.
     */
    public boolean showLine = true;

    public SchoolData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these back in exactly this order and with the same
        // types.
        dest.writeInt(this.type);
        dest.writeLong(this.ID);
        dest.writeString(this.ObjectType);
        dest.writeLong(this.ObjectID);
        dest.writeString(this.Title);
        dest.writeString(this.readCount);
        // writeParcelable stores the user's class name as well; a null user is written as null and
        // read back as null.
        dest.writeParcelable(this.User, flags);
        dest.writeByte(this.showLine ? (byte) 1 : (byte) 0);
    }

    protected SchoolData(Parcel in) {
        this.type = in.readInt();
        this.ID = in.readLong();
        this.ObjectType = in.readString();
        this.ObjectID = in.readLong();
        this.Title = in.readString();
        this.readCount = in.readString();
        this.User = in.readParcelable(User.class.getClassLoader());
        this.showLine = in.readByte() != 0;
    }

    public static final Creator<SchoolData> CREATOR = new Creator<SchoolData>() {
        @Override
        public SchoolData createFromParcel(Parcel source) {
            return new SchoolData(source);
        }

        @Override
        public SchoolData[] newArray(int size) {
            return new SchoolData[size];
        }
    };
}
