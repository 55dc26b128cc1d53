/*
 * Holds one feed entry that Gson builds from JSON, exposes its fields to Android data binding, and
 * moves it between components as a Parcel. The entity also sits in a cache keyed by its id.
 * needRefresh judges staleness from mLastUpdateTime, and merge copies a fresher instance's fields
 * into this one and then notifies bound views. Setters that call notifyPropertyChanged refresh
 * bound views one property at a time, while getType and isCustomCard give two readings of the same
 * raw type string. writeToParcel and the Parcel constructor must list fields in the same order,
 * and nested ImagesBean, TrendShop and ObjectTag values travel inside that same stream.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;
import com.bravilin.handlers.TrendHandler;
import com.priveno.library.cache.CacheEntity;
import com.priveno.library.cache.CacheManager;
import com.kk.taurus.playerbase.entity.DataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Trend extends BaseObservable implements CacheEntity<Long>, MultiItemEntity, Parcelable {
    @SerializedName("ID")
    protected long id;
    @SerializedName("User")
    protected User user;
    @SerializedName("ObjectID")
    protected long objectId;
    @SerializedName("ObjectType")
    protected String type;
    @Bindable
    @SerializedName("Content")
    public Spannable content;
    @SerializedName("Datetime")
    protected java.util.Date time;
    @Bindable
    @SerializedName("UserTop")
    public boolean topped;
    @Bindable
    @SerializedName("UserSave")
    private boolean save;
    @Bindable
    @SerializedName("TopCount")
    public int topCount;

    @Bindable
    @SerializedName("CommCount")
    private int commentCount;
    /**
     * Starts at -1 until setAdPosition assigns a slot, and it is written into the Parcel so that
     * unparceled copies keep the slot.
     */
    private int adPosition = -1;
    @SerializedName("ImageSrcs")
    protected ArrayList<String> imageList;
    @SerializedName("Title")
    protected String title;

    @SerializedName("Footer")
    protected String summary;
    /**
     * Epoch milliseconds of the last refresh. It is stamped at construction, reset by merge,
     * restored from a Parcel and compared against the clock by needRefresh.
     */
    private long mLastUpdateTime = System.currentTimeMillis();
    @SerializedName("ObjectData")
    public String infoSummary;
    @SerializedName("Huiba")
    private TopHuiba huiba;
    @SerializedName("Huibas")
    private List<TopHuiba> huibas;
    @SerializedName("UserFirst")
    public boolean sticky;
    @Bindable
    @SerializedName("SaveCount")
    private int saveCount;
    @SerializedName("HotSort")
    public long hotSort;
    @Bindable
    private boolean isAddCount;

    @Bindable
    private Comment comment;

    @SerializedName("videourl")
    private String videourl;

    @SerializedName("Object")
    private Object Object;
    private boolean needHot;

    @Bindable
    @SerializedName("TrendShops")
    public List<TrendShop> trendShops;

    @Bindable
    @SerializedName("ObjectTags")
    private List<ObjectTag> objectTags;
    private int ReadCount;
    private long fromId;
    private String fromType;

    private List<TopicV2> topics;

    private List<User> rankUser;
    private int RankingType;
    private int RankingNo;
    private String desc;
    private List<ImagesBean> Images;
    private List<DetailImgInfo> imgInfos;
    private boolean PublicShow;

    /**
     * These flags and counts carry no annotation, so Gson matches them by exact field name,
     * capital letters included.
     */
    private boolean Hot;
    private boolean Good;
    private boolean BanHot;
    private int ShareCount;
    private DataSource dataSource;
    private Video video;

    /**
     * Parceled as epoch milliseconds, with -1 recording null, the same way as time.
     */
    @SerializedName("HotDatetime")
    private Date hotdatetime;

    @SerializedName("ProvinceID")
    public long provinceId;
    @SerializedName("CityID")
    public long cityId;
    @SerializedName("ProvinceName")
    public String provinceName;
    @SerializedName("CityName")
    public String cityName;

    public List<HotspotPublic> hotspotPublicData;

    public List<WbTopicData> wbTopicData;

    public SZNavDescribe szNavDescribe;

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Gson can create instances through this no-argument constructor. Because mLastUpdateTime is
     * stamped on creation, a freshly parsed trend counts as fresh for five minutes.
     */
    public Trend() {
        super();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Spannable getContent() {
        return content;
    }

    public Date gethotdatetime() {
        return hotdatetime;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this trend.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    @Bindable
    public int getReadCount() {
        return ReadCount;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    @Bindable
    public Date getTime() {
        return time;
    }

    // custom cards are presented as ordinary trends
    @Bindable
    public String getType() {
        return "custom".equals(type) ? "trend" : type;
    }

    /**
     * Tests the raw type string, which getType hides. For type "custom", getType() gives "trend"
     * while this method gives true.
     */
    public boolean isCustomCard() {
        return "custom".equals(type);
    }

    @Bindable
    public int getSaveCount() {
        return saveCount;
    }

    @Bindable
    public boolean isGood() {
        return Good;
    }

    @Bindable
    public boolean isBanHot() {
        return BanHot;
    }

    @Bindable
    public boolean isHot() {
        return Hot;
    }

    @Bindable
    public int getShareCount() {
        return ShareCount;
    }

    @Bindable
    public boolean isPublicShow() {
        return PublicShow;
    }

    public int getTopCount() {
        return topCount;
    }

    public boolean isTopped() {
        return topped;
    }

    public List<ObjectTag> getObjectTags() {
        return objectTags;
    }

    public User getUser() {
        return user;
    }

    @Override
    public Long getPrimaryKey() {
        // The cache keys this entity by the server id field.
        return id;
    }

    // cached data is considered stale after five minutes
    @Override
    public boolean needRefresh() {
        // Five minutes is 300000 ms. With mLastUpdateTime at 1000, a check at time 300999 gives
        // 299999 and returns false, while a check at 301000 gives 300000 and returns true.
        return System.currentTimeMillis() - mLastUpdateTime >= 5 * 60 * 1000;
    }

    /**
     * Copies content from a fresher instance of the same entry into this object, so views already
     * bound to it pick up the update. The id stays as it is because it is the cache key.
     */
    @Override
    public void merge(CacheEntity source) {
        // Anything other than a Trend, including null, fails instanceof and leaves this trend
        // untouched.
        if (!(source instanceof Trend)) {
            return;
        }
        Trend trend = (Trend) source;
        provinceId = trend.provinceId;
        cityId = trend.cityId;
        provinceName = trend.provinceName;
        cityName = trend.cityName;
        // The incoming user is passed through the shared CacheManager, and this trend stores
        // whatever instance the cache hands back for it.
        user = (User) (CacheManager.getInstance().cacheEntity(trend.getUser()));
        objectId = trend.objectId;
        type = trend.type;
        content = trend.content;
        topped = trend.topped;
        topCount = trend.topCount;
        commentCount = trend.commentCount;
        imageList = trend.imageList;
        title = trend.title;
        summary = trend.summary;
        // Refreshing the timestamp here restarts the five-minute window that needRefresh checks.
        mLastUpdateTime = System.currentTimeMillis();
        imgInfos = trend.imgInfos;
        infoSummary = trend.infoSummary;
        huiba = trend.huiba;
        saveCount = trend.saveCount;
        trendShops = trend.trendShops;
        objectTags = trend.objectTags;
        isAddCount = trend.isAddCount;
        comment = trend.comment;
        videourl = trend.videourl;
        huibas = trend.huibas;
        topics = trend.topics;
        Images = trend.getImages();
        desc = trend.getDesc();
        ReadCount = trend.getReadCount();
        ShareCount = trend.getShareCount();
        // From here the values go through their setters, and each setter fires its own property
        // notification before the single notifyChange at the end.
        setSticky(trend.sticky);

        setBanHot(trend.isBanHot());
        setPublicShow(trend.isPublicShow());
        setGood(trend.isGood());
        setHot(trend.isHot());
        // notifyChange tells bound views that every property may have changed. This covers the
        // fields above that were assigned directly without a notification.
        notifyChange();
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * Notifying BR.type also refreshes views bound to getType, which derives its value from this
     * field.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }


    public void setContent(Spannable content) {
        this.content = content;
    }

    public void setTime(java.util.Date time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
        notifyPropertyChanged(BR.topped);
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
        notifyPropertyChanged(BR.topCount);
    }

    /**
     * Only a rise in the count notifies bound views. Going from 3 to 5 fires BR.commentCount,
     * while 5 to 2 or 5 to 5 stores the value silently.
     */
    public void setCommentCount(int commentCount) {
        boolean isAddChange = this.commentCount < commentCount;
        this.commentCount = commentCount;
        if(isAddChange) {
            notifyPropertyChanged(BR.commentCount);
        }
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getInfoSummary() {
        return infoSummary;
    }

    public void setInfoSummary(String infoSummary) {
        this.infoSummary = infoSummary;
    }

    public void setHuibas(List<TopHuiba> huibas) {
        this.huibas = huibas;
        notifyPropertyChanged(BR.huibas);
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        notifyPropertyChanged(BR.sticky);
    }

    public void setRankUser(List<User> rankUser) {
        this.rankUser = rankUser;
    }

    public List<User> getRankUser() {
        return rankUser;
    }

    @Bindable
    public TopHuiba getHuiba() {
        return huiba;
    }

    public void setHuiba(TopHuiba huiba) {
        this.huiba = huiba;
        notifyPropertyChanged(BR.huiba);
    }

    @Bindable
    public List<TopHuiba> getHuibas() {
        return huibas;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Trend setSaveCount(int saveCount) {
        this.saveCount = saveCount;
        notifyPropertyChanged(BR.saveCount);
        return this;
    }

    public void setObjectTags(List<ObjectTag> objectTags) {
        this.objectTags = objectTags;
    }

    public boolean isAddCount() {
        return isAddCount;
    }

    public void setAddCount(boolean addCount) {
        isAddCount = addCount;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Video getVideo() {
        return video;
    }

    @Bindable
    public String getVideourl() {
        return videourl;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
        notifyPropertyChanged(BR.videourl);
    }

    public boolean isNeedHot() {
        return needHot;
    }

    public void setNeedHot(boolean needHot) {
        this.needHot = needHot;
    }

    @Bindable
    public List<ImagesBean> getImages() {
        return Images;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setRankingType(int rankingType) {
        RankingType = rankingType;
    }

    public int getRankingType() {
        return RankingType;
    }

    public int getRankingNo() {
        return RankingNo;
    }

    public void setRankingNo(int rankingNo) {
        RankingNo = rankingNo;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setImages(List<ImagesBean> images) {
        Images = images;
        notifyPropertyChanged(BR.images);
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setBanHot(boolean banHot) {
        BanHot = banHot;
        notifyPropertyChanged(BR.banHot);
    }

    public void setGood(boolean good) {
        Good = good;
        notifyPropertyChanged(BR.good);
    }

    public void setHot(boolean hot) {
        Hot = hot;
        notifyPropertyChanged(BR.hot);
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getFromId() {
        return fromId;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setPublicShow(boolean publicShow) {
        PublicShow = publicShow;
        notifyPropertyChanged(BR.publicShow);
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
        notifyPropertyChanged(BR.shareCount);
    }

    /**
     * Backing field for getBanners and setBanners. With no annotation, Gson would match it by the
     * key banners.
     */
    private List<Banner> banners;

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public List<DetailImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<DetailImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    @Bindable
    public List<TopicV2> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicV2> topics) {
        this.topics = topics;
        notifyPropertyChanged(BR.topics);
    }

    @Bindable
    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
        notifyPropertyChanged(BR.save);
    }

    @Bindable
    public boolean isSticky() {
        return sticky;
    }

    /**
     * Delegates the choice of multi-item view type to TrendHandler.getItemType, passing this
     * trend.
     */
    @Override
    public int getItemType() {
        return TrendHandler.getItemType(this);
    }


    public static class TrendShop extends BaseObservable implements java.io.Serializable {
        @Bindable
        public String Link;
        @Bindable
         public String ImgSrc;
        @Bindable
         public String Name;
        @Bindable
         public int ID;
        @Bindable
         public int TrendID;
        @Bindable
         public int ObjectID;
        @Bindable
         public String ObjectType;
        @Bindable
         public java.util.Date Datetime;

        /**
         * Empty constructor for Gson and manual building; unset ints stay 0 and references stay
         * null.
         */
        public TrendShop() {

        }

    }

    /**
     * Must remain Serializable, together with its nested TagBean, because Trend parcels its tag
     * list with writeList, which falls back to Java serialization for these objects.
     */
    public static class ObjectTag extends BaseObservable implements java.io.Serializable {

        private long ID;
        private long ObjectID;
        private String ObjectType;
        private boolean IsSystem;
        private long ObjectOtherID;
        private boolean IsSystemDelete;
        private String Datetime;
        private TagBean Tag;

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public long getObjectID() {
            return ObjectID;
        }

        /**
         * Takes an int, which widens into the long ObjectID field.
         */
        public void setObjectID(int ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getObjectType() {
            return ObjectType;
        }

        public void setObjectType(String ObjectType) {
            this.ObjectType = ObjectType;
        }

        public boolean isIsSystem() {
            return IsSystem;
        }

        public void setIsSystem(boolean IsSystem) {
            this.IsSystem = IsSystem;
        }

        public long getObjectOtherID() {
            return ObjectOtherID;
        }

        public void setObjectOtherID(long ObjectOtherID) {
            this.ObjectOtherID = ObjectOtherID;
        }

        public boolean isIsSystemDelete() {
            return IsSystemDelete;
        }

        public void setIsSystemDelete(boolean IsSystemDelete) {
            this.IsSystemDelete = IsSystemDelete;
        }

        public String getDatetime() {
            return Datetime;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public TagBean getTag() {
            return Tag;
        }

        public void setTag(TagBean Tag) {
            this.Tag = Tag;
        }

        /**
         * Fields typed Object receive whatever shape Gson builds for the JSON value, such as a
         * map, a list, a string, a number or null.
         */
        public static class TagBean implements java.io.Serializable {
            private long ID;
            private String TagName;
            private Object Synonyms;
            private int ParentID;
            private int Weight;
            private Object PubChilds;
            private Object Childs;
            private Object GroupName;
            private Object FaceSrc;
            private int HuiClickCount;
            private int GouClickCount;
            private boolean IsHuiGood;
            private boolean IsGouGood;
            private String Datetime;
            private int HuiMonthClickCount;
            private int GouMonthClickCount;
            private boolean IsOnlyHui;
            private boolean IsOnlyHfh;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
            }

            public Object getSynonyms() {
                return Synonyms;
            }

            public void setSynonyms(Object Synonyms) {
                this.Synonyms = Synonyms;
            }

            public int getParentID() {
                return ParentID;
            }

            public void setParentID(int ParentID) {
                this.ParentID = ParentID;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int Weight) {
                this.Weight = Weight;
            }

            public Object getPubChilds() {
                return PubChilds;
            }

            public void setPubChilds(Object PubChilds) {
                this.PubChilds = PubChilds;
            }

            public Object getChilds() {
                return Childs;
            }

            public void setChilds(Object Childs) {
                this.Childs = Childs;
            }

            public Object getGroupName() {
                return GroupName;
            }

            public void setGroupName(Object GroupName) {
                this.GroupName = GroupName;
            }

            public Object getFaceSrc() {
                return FaceSrc;
            }

            public void setFaceSrc(Object FaceSrc) {
                this.FaceSrc = FaceSrc;
            }

            public int getHuiClickCount() {
                return HuiClickCount;
            }

            public void setHuiClickCount(int HuiClickCount) {
                this.HuiClickCount = HuiClickCount;
            }

            public int getGouClickCount() {
                return GouClickCount;
            }

            public void setGouClickCount(int GouClickCount) {
                this.GouClickCount = GouClickCount;
            }

            public boolean isIsHuiGood() {
                return IsHuiGood;
            }

            public void setIsHuiGood(boolean IsHuiGood) {
                this.IsHuiGood = IsHuiGood;
            }

            public boolean isIsGouGood() {
                return IsGouGood;
            }

            public void setIsGouGood(boolean IsGouGood) {
                this.IsGouGood = IsGouGood;
            }

            public String getDatetime() {
                return Datetime;
            }

            public void setDatetime(String Datetime) {
                this.Datetime = Datetime;
            }

            public int getHuiMonthClickCount() {
                return HuiMonthClickCount;
            }

            public void setHuiMonthClickCount(int HuiMonthClickCount) {
                this.HuiMonthClickCount = HuiMonthClickCount;
            }

            public int getGouMonthClickCount() {
                return GouMonthClickCount;
            }

            public void setGouMonthClickCount(int GouMonthClickCount) {
                this.GouMonthClickCount = GouMonthClickCount;
            }

            public boolean isIsOnlyHui() {
                return IsOnlyHui;
            }

            public void setIsOnlyHui(boolean IsOnlyHui) {
                this.IsOnlyHui = IsOnlyHui;
            }

            public boolean isIsOnlyHfh() {
                return IsOnlyHfh;
            }

            public void setIsOnlyHfh(boolean IsOnlyHfh) {
                this.IsOnlyHfh = IsOnlyHfh;
            }
        }
    }

    /**
     * Prints only the core fields. content goes through Spannable's toString, so only its text
     * appears and the spans are dropped.
     */
    @Override
    public String toString() {
        return "Trend{" +
                "mLastUpdateTime=" + mLastUpdateTime +
                ", id=" + id +
                ", user=" + user +
                ", objectId=" + objectId +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", topped=" + topped +
                ", save=" + save +
                ", topCount=" + topCount +
                ", commentCount=" + commentCount +
                ", imageList=" + imageList +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }


    /**
     * Zero declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is a contract with Trend(Parcel). Adding, removing or reordering a
     * field on one side without the other misaligns every read that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mLastUpdateTime);
        dest.writeLong(this.id);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.objectId);
        dest.writeString(this.type);
        // Dates travel as epoch milliseconds, with -1 standing for null. A null time writes -1 and
        // reads back as null.
        dest.writeLong(time != null ? time.getTime() : -1);
        dest.writeLong(hotdatetime != null ? hotdatetime.getTime() : -1);
        // Each boolean is written as a single byte, 1 or 0, and the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.topped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.save ? (byte) 1 : (byte) 0);
        dest.writeInt(this.topCount);
        dest.writeInt(this.commentCount);
        // writeStringList pairs with createStringArrayList on the read side, and a null list reads
        // back as null.
        dest.writeStringList(this.imageList);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.infoSummary);
        dest.writeParcelable(this.huiba, flags);
        // writeTypedList pairs with createTypedArrayList and the TopHuiba CREATOR on the read
        // side. A null list is recorded, so it reads back as null.
        dest.writeTypedList(this.huibas);
        dest.writeInt(this.saveCount);
        dest.writeLong(this.hotSort);
        dest.writeByte(this.isAddCount ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.comment, flags);
        dest.writeString(this.videourl);
        // writeList sends each element through writeValue, so TrendShop and ObjectTag go through
        // Java serialization while ImagesBean goes through its Parcelable form.
        dest.writeList(this.trendShops);
        dest.writeList(this.objectTags);
        dest.writeTypedList(this.topics);
        dest.writeList(this.Images);
        dest.writeString(this.desc);
        dest.writeList(this.imgInfos);
        // writeSerializable requires DataSource to be Serializable, and the cast in the reader
        // depends on getting that same type back.
        dest.writeSerializable(this.dataSource);
        dest.writeParcelable(this.video, flags);
        dest.writeInt(adPosition);
        dest.writeLong(this.provinceId);
        dest.writeLong(this.cityId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Field initializers run first, so
     * mLastUpdateTime is overwritten with the parceled value and a parceled trend keeps its
     * original staleness.
     */
    protected Trend(Parcel in) {
        this.mLastUpdateTime = in.readLong();
        this.id = in.readLong();
        // Each nested Parcelable is read with its own class's loader so the framework can locate
        // its CREATOR.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.objectId = in.readLong();
        this.type = in.readString();
        long tmpTime = in.readLong();
        // A stored -1 becomes null, and any other value becomes a Date at that millisecond.
        this.time = tmpTime == -1 ? null : new java.util.Date(tmpTime);
        long tmp = in.readLong();
        hotdatetime = tmp == -1 ? null : new java.util.Date(tmp);
        this.topped = in.readByte() != 0;
        this.save = in.readByte() != 0;
        this.topCount = in.readInt();
        this.commentCount = in.readInt();
        this.imageList = in.createStringArrayList();
        this.title = in.readString();
        this.summary = in.readString();
        this.infoSummary = in.readString();
        this.huiba = in.readParcelable(TopHuiba.class.getClassLoader());
        this.huibas = in.createTypedArrayList(TopHuiba.CREATOR);
        this.saveCount = in.readInt();
        this.hotSort = in.readLong();
        this.isAddCount = in.readByte() != 0;
        this.comment = in.readParcelable(Comment.class.getClassLoader());
        this.videourl = in.readString();
        // Lists read with readList are created empty first because readList appends into an
        // existing list. A list that was written as null therefore comes back empty rather than
        // null.
        this.trendShops = new ArrayList<>();
        in.readList(this.trendShops,TrendShop.class.getClassLoader());
        this.objectTags = new ArrayList<>();
        in.readList(this.objectTags,ObjectTag.class.getClassLoader());
        // Uses the TopicV2 CREATOR to match writeTypedList on the write side.
        this.topics = in.createTypedArrayList(TopicV2.CREATOR);
        this.Images = new ArrayList<>();
        in.readList(this.Images, ImagesBean.class.getClassLoader());
        this.desc = in.readString();
        this.imgInfos =  new ArrayList<>();
        in.readList(this.imgInfos,DetailImgInfo.class.getClassLoader());
        // The cast succeeds only if the serialized object was a DataSource, which writeToParcel
        // guarantees for this slot.
        this.dataSource = (DataSource) in.readSerializable();
        this.video = in.readParcelable(Video.class.getClassLoader());
        adPosition = in.readInt();
        this.provinceId = in.readLong();
        this.cityId = in.readLong();
        this.provinceName = in.readString();
        this.cityName = in.readString();
    }

    /**
     * Framework entry point for rebuilding trends from a Parcel; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<Trend> CREATOR = new Creator<Trend>() {
        @Override
        public Trend createFromParcel(Parcel in) {
            return new Trend(in);
        }

        @Override
        public Trend[] newArray(int size) {
            return new Trend[size];
        }
    };

    /**
     * Parcelable image record that Trend carries in a list through writeList and readList. Its own
     * writer and reader must keep their field orders aligned.
     */
    public static class ImagesBean extends BaseObservable implements Parcelable {

        private String ImgSrc;
        private int Width;
        private int Height;
        private int Size;
        private int position;
        private String localUrl;
        private String thumbnail;
        private String largerUrl;
        private String source;

        @Bindable
        public String getImgSrc() {
            return ImgSrc;
        }

        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public String getLargerUrl() {
            return largerUrl;
        }

        public void setLargerUrl(String largerUrl) {
            this.largerUrl = largerUrl;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        /**
         * Empty constructor for Gson and manual building; ints start at 0 and strings at null.
         */
        public ImagesBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order here must match ImagesBean(Parcel): ImgSrc, then four ints (Width, Height, Size,
         * position), then four strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ImgSrc);
            dest.writeInt(this.Width);
            dest.writeInt(this.Height);
            dest.writeInt(this.Size);
            dest.writeInt(this.position);
            dest.writeString(this.localUrl);
            dest.writeString(this.thumbnail);
            dest.writeString(this.largerUrl);
            dest.writeString(this.source);
        }

        /**
         * Reads back in the writer's order. Swapping any two reads of the same type would silently
         * exchange their values instead of failing.
         */
        protected ImagesBean(Parcel in) {
            this.ImgSrc = in.readString();
            this.Width = in.readInt();
            this.Height = in.readInt();
            this.Size = in.readInt();
            this.position = in.readInt();
            this.localUrl = in.readString();
            this.thumbnail = in.readString();
            this.largerUrl = in.readString();
            this.source = in.readString();
        }

        /**
         * readList in Trend(Parcel) locates this CREATOR through the ImagesBean class loader to
         * rebuild each image.
         */
        public static final Parcelable.Creator<ImagesBean> CREATOR = new Parcelable.Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }
}
