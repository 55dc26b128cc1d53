/*
 * Groups a list of SchoolData entries under a category with its id, parent id, name, description,
 * content count, sort value and a date string. Plain getters and setters expose the fields. The
 * class is Parcelable, so a whole category with its entries can be passed in one piece, with its
 * fields written and read in one fixed order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SchoolDataWrapper implements Parcelable {
    private int ID;
    private int ParentID;
    private String TypeName;
    private String Describe;
    private int ContentCount;
    private int Sort;
    private String Datetime;
    private List<SchoolData> ContentList;

    public SchoolDataWrapper() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast to use it as text.
     */
    public Object getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public int getContentCount() {
        return ContentCount;
    }

    public void setContentCount(int contentCount) {
        ContentCount = contentCount;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public List<SchoolData> getContentList() {
        return ContentList;
    }

    public void setContentList(List<SchoolData> contentList) {
        ContentList = contentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.ParentID);
        dest.writeString(this.TypeName);
        dest.writeString(this.Describe);
        dest.writeInt(this.ContentCount);
        dest.writeInt(this.Sort);
        dest.writeString(this.Datetime);
        // writeList tags each element with its type, so each SchoolData goes through its own
        // Parcelable writing.
        dest.writeList(this.ContentList);
    }

    protected SchoolDataWrapper(Parcel in) {
        this.ID = in.readInt();
        this.ParentID = in.readInt();
        this.TypeName = in.readString();
        this.Describe = in.readString();
        this.ContentCount = in.readInt();
        this.Sort = in.readInt();
        this.Datetime = in.readString();
        // readList fills a list the caller supplies, so a fresh ArrayList is made first; a list
        // written as null comes back empty, not null.
        this.ContentList = new ArrayList<>();
        // The SchoolData class loader lets the Parcel find SchoolData.CREATOR for each tagged
        // element.
        in.readList(this.ContentList, SchoolData.class.getClassLoader());
    }

    public static final Creator<SchoolDataWrapper> CREATOR = new Creator<SchoolDataWrapper>() {
        @Override
        public SchoolDataWrapper createFromParcel(Parcel source) {
            return new SchoolDataWrapper(source);
        }

        @Override
        public SchoolDataWrapper[] newArray(int size) {
            return new SchoolDataWrapper[size];
        }
    };
}
