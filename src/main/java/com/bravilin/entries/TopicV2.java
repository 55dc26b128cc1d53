/*
 * Describes a topic with its creator, name and description, counts, hot and admin flags,
 * timestamps kept as strings, images, and attached TopHuiba entries, and lets it travel between
 * Android components as a Parcelable. Field names are capitalized, so Gson's default naming, which
 * matches JSON keys to field names, maps them as they stand. Only huiba and huibas use
 * @SerializedName. Accessors are plain reads and writes. writeToParcel and the Parcel constructor
 * share one field sequence.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicV2 extends BaseObservable implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; getCREATOR returns this same
     * object.
     */
    public  static final Creator<TopicV2>CREATOR=new Creator<TopicV2>(){
        @Override
        public TopicV2 createFromParcel(Parcel source) {
            return new TopicV2(source);
        }
        @Override
        public TopicV2[] newArray(int size) {
            return new TopicV2[size];
        }
    };

    private int ID;
    /**
     * The field shares its type's name; in the Parcel constructor User.class still names the type,
     * because a class literal always takes a type name.
     */
    private User User;
    private String Name;
    private String Describe;
    private int UserCount;
    private boolean TopicFollow;
    private int TrendCount;
    private String Reply;
    private String LastDatetime;
    private boolean Hot;
    private String HotDatetime;
    private boolean AdminDown;
    private String Datetime;

    private List<String> ImageSrcs;
    private List<Trend.ImagesBean> Images;

    @Bindable
    @SerializedName("Huiba")
    private  TopHuiba huiba;

    @Bindable
    @SerializedName("Huibas")
    private List<TopHuiba>huibas;

    public TopicV2() {
    }

    public static Creator<TopicV2> getCREATOR() {
        return CREATOR;
    }

    public String getDatetime() {
        return Datetime;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getHotDatetime() {
        return HotDatetime;
    }

    public TopHuiba getHuiba() {
        return huiba;
    }

    public List<TopHuiba> getHuibas() {
        return huibas;
    }

    public int getID() {
        return ID;
    }

    public List<String> getImageSrcs() {
        return ImageSrcs;
    }

    public List<Trend.ImagesBean> getImages() {
        return Images;
    }

    public String getLastDatetime() {
        return LastDatetime;
    }

    public String getName() {
        return Name;
    }

    public String getReply() {
        return Reply;
    }

    public int getTrendCount() {
        return TrendCount;
    }

    public User getUser() {
        return User;
    }

    public int getUserCount() {
        return UserCount;
    }

    public boolean isAdminDown() {
        return AdminDown;
    }

    public boolean isHot() {
        return Hot;
    }

    public boolean isTopicFollow() {
        return TopicFollow;
    }

    public void setAdminDown(boolean adminDown) {
        AdminDown = adminDown;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setHot(boolean hot) {
        Hot = hot;
    }

    public void setHotDatetime(String hotDatetime) {
        HotDatetime = hotDatetime;
    }

    public void setHuiba(TopHuiba huiba) {
        this.huiba = huiba;
    }

    public void setHuibas(List<TopHuiba> huibas) {
        this.huibas = huibas;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageSrcs(List<String> imageSrcs) {
        ImageSrcs = imageSrcs;
    }

    public void setImages(List<Trend.ImagesBean> images) {
        Images = images;
    }

    public void setLastDatetime(String lastDatetime) {
        LastDatetime = lastDatetime;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public void setTopicFollow(boolean topicFollow) {
        TopicFollow = topicFollow;
    }

    public void setTrendCount(int trendCount) {
        TrendCount = trendCount;
    }

    public void setUser(User user) {
        User = user;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values in a fixed order that the Parcel constructor must match. Booleans go
     * as single bytes (true 1, false 0). User and huiba go through writeParcelable, which also
     * records null. The lists go through writeStringList and writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeParcelable(User, flags);
        dest.writeString(Name);
        dest.writeString(Describe);
        dest.writeInt(UserCount);
        dest.writeByte((byte) (TopicFollow ? 1 : 0));
        dest.writeInt(TrendCount);
        dest.writeString(Reply);
        dest.writeString(LastDatetime);
        dest.writeByte((byte) (Hot ? 1 : 0));
        dest.writeString(HotDatetime);
        dest.writeByte((byte) (AdminDown ? 1 : 0));
        dest.writeString(Datetime);
        dest.writeStringList(ImageSrcs);
        dest.writeTypedList(Images);
        dest.writeParcelable(huiba, flags);
        dest.writeTypedList(huibas);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a change on one side without the other
     * makes every later field read from the wrong offset.
     */
    protected TopicV2(Parcel in){
        ID=in.readInt();
        User=in.readParcelable(User.class.getClassLoader());
        Name = in.readString();
        Describe = in.readString();

        UserCount = in.readInt();
        // Any nonzero byte maps to true, so the 1 written for true reads back as true.
        TopicFollow = in.readByte()!=0;
        TrendCount = in.readInt();

        Reply= in.readString();
        LastDatetime = in.readString();

        Hot = in.readByte() !=0;
        HotDatetime = in.readString();
        AdminDown = in.readByte() !=0;

        Datetime = in.readString();
        // These list readers return null when a null list was written, so ImageSrcs, Images and
        // huibas can come back null.
        ImageSrcs=in.createStringArrayList();
        Images=in.createTypedArrayList(Trend.ImagesBean.CREATOR);

        // TopHuiba's class loader lets readParcelable resolve the stored class name; a null huiba
        // round-trips as null.
        huiba=in.readParcelable(TopHuiba.class.getClassLoader());
        huibas=in.createTypedArrayList(TopHuiba.CREATOR);
    }

}
