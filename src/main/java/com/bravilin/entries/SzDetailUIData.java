/*
 * Holds one row of a detail-screen list. The type field picks the row kind among the UI_TYPE_*
 * constants and is reported through getItemType, while the other fields carry that row's data.
 * Setters store a value, call notifyPropertyChanged with the matching BR id so bound views
 * refresh, and return this so a row can be built in one chained expression. writeToParcel, the
 * Parcel constructor and readFromParcel share one field order, so any change to one of them must
 * be made in all three.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bravilin.BR;

public class SzDetailUIData extends BaseObservable implements Parcelable, MultiItemEntity {

    /**
     * Row kinds returned by getItemType. The values are not contiguous (2, 7, 8, 9 and 44 are
     * declared further down), so code must compare against the constants rather than assume a
     * range.
     */
    public static final int UI_TYPE_TITLE = 1;
    public static final int UI_TYPE_TEXT = 3;
    public static final int UI_TYPE_PK = 4;
    public static final int UI_TYPE_PK_RESULT = 5;
    public static final int UI_TYPE_COMMENT = 6;
    private String ShopPlatName;
    private float mScore;
    private float mScoreS;
    private int pkResult;
    private boolean Standpoint;
    private User User;
    private int Top;
    private String Content;
    private Date Datetime;
    private long ID;
    /**
     * Gson reads this list from the JSON key Images. It starts empty so a fresh row has no null
     * list, but a parcel copy made from a null list reads back as null.
     */
    @SerializedName("Images")
    public List<Trend.ImagesBean> Images = new ArrayList<>();
    private String FromUrl;
    public String title;
    public String text;
    public int type;
    private boolean IsSub;

    public static final int UI_TYPE_GRID_IMAGE = 2;
    public static final int UI_TYPE_COMMENT_EMPTY = 7;
    public static final int UI_TYPE_COMMENT_LOADING = 8;
    public static final int UI_TYPE_STORE = 9;
    public static final int UI_TYPE_DIVIDER = 44;

    /**
     * Reads fields in exactly the order writeToParcel writes them; one mismatch shifts every later
     * read.
     */
    protected SzDetailUIData(Parcel in) {
        title = in.readString();
        text =in.readString();
        Images = in.createTypedArrayList(Trend.ImagesBean.CREATOR);
        FromUrl = in.readString();
        type = in.readInt();
        ShopPlatName = in.readString();
        mScore = in.readFloat();
        mScoreS = in.readFloat();
        pkResult = in.readInt();
        Standpoint = in.readByte() != 0;
        // Uses User's class loader so the nested Parcelable class can be found when unparceling; a
        // null written by writeParcelable reads back as null.
        User = in.readParcelable(User.class.getClassLoader());
        Top = in.readInt();
        Content = in.readString();
        // -1 is the marker writeToParcel uses for a null Date; any other value is milliseconds
        // since the epoch, e.g. 1000 becomes one second after it.
        long tmpDatetime = in.readLong();
        Datetime = tmpDatetime == -1 ? null : new Date(tmpDatetime);
        ID = in.readLong();
        IsSub = in.readByte() != 0;
    }

    public static final Creator<SzDetailUIData> CREATOR = new Creator<SzDetailUIData>() {
        @Override
        public SzDetailUIData createFromParcel(Parcel in) {
            return new SzDetailUIData(in);
        }

        @Override
        public SzDetailUIData[] newArray(int size) {
            return new SzDetailUIData[size];
        }
    };

    /**
     * Leaves every field at its Java default, with Images an empty list, ready to be filled
     * through the chained setters.
     */
    public SzDetailUIData() {
    }

    @Bindable
    public String getContent() {
        return Content;
    }

    public SzDetailUIData setContent(String content) {
        Content = content;
        notifyPropertyChanged(BR.content);
        return this;
    }

    @Bindable
    public Date getDatetime() {
        return Datetime;
    }

    public SzDetailUIData setDatetime(Date datetime) {
        Datetime = datetime;
        notifyPropertyChanged(BR.datetime);

        return this;
    }

    public String getFromUrl() {
        return FromUrl;
    }

    public SzDetailUIData setFromUrl(String fromUrl) {
        FromUrl = fromUrl;
        notifyPropertyChanged(BR.fromUrl);
        return this;
    }

    public long getID() {
        return ID;
    }

    public SzDetailUIData setID(long ID) {
        this.ID = ID;
        return this;
    }

    @Bindable
    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    public SzDetailUIData setImages(List<Trend.ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
        return this;
    }

    @Bindable
    public int getPkResult() {
        return pkResult;
    }

    public SzDetailUIData setPkResult(int pkResult) {
        this.pkResult = pkResult;
        notifyPropertyChanged(BR.pkResult);
        return this;
    }

    @Bindable
    public float getScore() {
        return mScore;
    }

    public SzDetailUIData setScore(float score) {
        this.mScore = score;
        notifyPropertyChanged(BR.score);
        return this;
    }

    @Bindable
    public float getScoreS() {
        return mScoreS;
    }

    public SzDetailUIData setScoreS(float scoreS) {
        this.mScoreS = scoreS;
        notifyPropertyChanged(BR.scoreS);

        return this;
    }

    @Bindable
    public String getShopPlatName() {
        return ShopPlatName;
    }

    public SzDetailUIData setShopPlatName(String shopPlatName) {
        ShopPlatName = shopPlatName;
        notifyPropertyChanged(BR.shopPlatName);

        return this;
    }

    @Bindable
    public boolean isStandpoint() {
        return Standpoint;
    }

    public SzDetailUIData setStandpoint(boolean standpoint) {
        Standpoint = standpoint;
        notifyPropertyChanged(BR.standpoint);

        return this;
    }

    @Bindable
    public boolean isSub() {
        return IsSub;
    }

    public SzDetailUIData setSub(boolean sub) {
        IsSub = sub;
        notifyPropertyChanged(BR.sub);

        return this;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public SzDetailUIData setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public SzDetailUIData setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);

        return this;
    }

    @Bindable
    public int getTop() {
        return Top;
    }

    public SzDetailUIData setTop(int top) {
        Top = top;
        notifyPropertyChanged(BR.top);

        return this;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public SzDetailUIData setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);

        return this;
    }

    @Bindable
    public User getUser() {
        return User;
    }

    public SzDetailUIData setUser(User user) {
        User = user;
        notifyPropertyChanged(BR.user);

        return this;
    }

    /**
     * Reports type to MultiItemEntity-based adapters, which select a row layout by this value, so
     * it changes whenever setType is called.
     */
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It assigns fields directly,
     * so bound views get no change notifications.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        text =source.readString();
        Images =source.createTypedArrayList(Trend.ImagesBean.CREATOR);
        FromUrl =source.readString();
        type = source.readInt();
        ShopPlatName = source.readString();
        mScore = source.readFloat();
        mScoreS = source.readFloat();
        pkResult = source.readInt();
        Standpoint = source.readByte() != 0;
        User = source.readParcelable(User.class.getClassLoader());
        Top = source.readInt();
        Content = source.readString();
        long tmpDatetime =source.readLong();
        Datetime = tmpDatetime == -1 ? null : new Date(tmpDatetime);
        ID =source.readLong();
        IsSub = source.readByte() != 0;

    }

    /**
     * Field order here defines the parcel layout shared by the constructor and readFromParcel.
     * Booleans go as one byte (1 or 0), and a null Datetime goes as -1L.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeTypedList(Images);
        dest.writeString(FromUrl);
        dest.writeInt(type);
        dest.writeString(ShopPlatName);
        dest.writeFloat(mScore);
        dest.writeFloat(mScoreS);
        dest.writeInt(pkResult);
        dest.writeByte((byte) (Standpoint ? 1 : 0));
        // flags is passed on so User writes itself under the same write context.
        dest.writeParcelable(User, flags);
        dest.writeInt(Top);
        dest.writeString(Content);
        // -1L stands for null, so a Date whose time is exactly -1 ms would also come back as null.
        dest.writeLong(Datetime != null ? Datetime.getTime() : -1L);
        dest.writeLong(ID);
        dest.writeByte((byte) (IsSub ? 1 : 0));
    }


}
