package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;

/**
 * One list entry. getItemType reports the public type field, so callers can switch the layout by
 * assigning it.
 */
public class SchoolData extends BaseObservable implements MultiItemEntity {

    /**
     * Defaults to TYPE_NORMAL. Assigning TYPE_TITLE selects the other item type.
     */
    public int type = TYPE_NORMAL;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TITLE = 1;

    private long ID;
    private String ObjectType;
    private long ObjectID;
    private String Title;
    /**
     * Only this field is renamed. The others map to JSON keys equal to their capitalised names,
     * such as "Title".
     */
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
     * Public and true by default, with no setter and no change notification.
     */
    public boolean showLine = true;
}
