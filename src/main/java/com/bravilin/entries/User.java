/*
 * Holds one user's profile as Gson parses it from the server's field names, and serves three
 * roles: a data-binding observable for views, a cache entry keyed by the user id, and a Parcelable
 * for passing between Android components. The cache side works through merge and needRefresh.
 * merge copies a newer copy's values into this instance and stamps mLastUpdateTime. needRefresh
 * reads that stamp and the cover to decide staleness. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, and the ranking and paging fields are not in that
 * stream.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.bravilin.BR;
import com.bravilin.utils.TextFormatUtils;
import com.priveno.library.cache.CacheEntity;

import java.util.Date;

/**
 * 用户实体类
 */
public class User extends BaseObservable implements CacheEntity<Long>,Parcelable {
    /**
     * Returned boxed as the cache key by getPrimaryKey, and appended to the profile action in
     * UserCenterData.createHead.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("UserName")
    private String userName = "";
    @SerializedName("QQ")
    private String qq;
    @SerializedName("Popularity")
    private int popularity;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("Hanbi")
    private int currency;
    @SerializedName("HeadUrl")
    private String avatar;
    /**
     * Bindable, so setPhoneBind can notify views through the generated BR.isPhoneBind id.
     */
    @Bindable
    @SerializedName("PhoneCheck")
    private boolean isPhoneBind;
    @Bindable
    @SerializedName("Phone")
    private String phone;
    @SerializedName("CityNames")
    private String locale;
    @SerializedName("MainBgPic")
    private String cover;
    @SerializedName("Describe")
    private String describe;
    @SerializedName("AtteCount")
    private int followCount;
    @SerializedName("FansCount")
    private int fansCount;
    @SerializedName("GoodAlbumCount")
    private int albumCount;
    @SerializedName("WordCount")
    private int articleCount;
    @SerializedName("UserAtte")
    private boolean followed;
    /**
     * Compared against the literal codes "org" and "shop" by isGroup and isShop, and passed
     * together with authenticateName to getAuthStr.
     */
    @SerializedName("AuthenticateCode")
    private String authenticate;
    /**
     * 认证信息
     */
    @SerializedName("AuthenticateName")
    @Bindable
    public String authenticateName;

    /**
     * Builds the certification display text by handing the authenticate code and authenticateName
     * to TextFormatUtils.formatCertText; both stay null unless the server or a setter filled them,
     * and that helper receives them as they are.
     */
    public String getAuthStr(){
        return TextFormatUtils.formatCertText(getAuthenticate(),authenticateName);
    }

    /**
     * 国际区号
     */
    @Bindable
    @SerializedName("PhoneCountry")
    public String phoneCountry;
    /**
     * 地理位置
     */
    @Bindable
    public long location;

    @SerializedName("SigninCount")
    private int signIn;

    @SerializedName("UseHanbi")
    private int useHanbi;

    @SerializedName("AuthenticateID")
    private long authenticateID;

    /**
     * A boxed Boolean, so besides true and false it can be null when ShowIm was absent; writeValue
     * and readValue keep that null across a parcel, which a single byte could not. close and black
     * below work the same way.
     */
    @SerializedName("ShowIM")
    private Boolean isShowIm;

    @SerializedName("Close")
    private Boolean close;
    @SerializedName("Black")
    private Boolean black;

    /**
     * Parcelled as epoch milliseconds with -1 meaning null, so a Date whose getTime() is exactly
     * -1 comes back as null.
     */
    @SerializedName("Datetime")
    private Date date;


    /**
     * 是否隐藏在沙龙置顶
     */
    @SerializedName("HideTop")
    public  boolean hideTop;

    /**
     * 备注名称
     */
    @SerializedName("NoteName")
    private String noteName;
    /**
     * Needed alongside the protected Parcel constructor so that Gson and factory code can create
     * an empty instance; userName starts as the empty string, while the other strings start as
     * null.
     */
    public User() {
    }


    public int getAlbumCount() {
        return albumCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same sequence, so
        // adding or moving a field here needs the same change there, or every later value lands in
        // the wrong field.
        dest.writeLong(this.mLastUpdateTime);
        dest.writeLong(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.qq);
        dest.writeInt(this.popularity);
        dest.writeString(this.gender);
        dest.writeInt(this.currency);
        dest.writeString(this.avatar);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isPhoneBind ? (byte) 1 : (byte) 0);
        dest.writeString(this.phone);
        dest.writeString(this.locale);
        dest.writeString(this.cover);
        dest.writeString(this.describe);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.albumCount);
        dest.writeInt(this.articleCount);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.authenticate);
        dest.writeString(this.authenticateName);
        dest.writeInt(this.signIn);
        dest.writeInt(this.useHanbi);
        dest.writeLong(this.authenticateID);
        dest.writeValue(this.isShowIm);
        dest.writeValue(this.close);
        dest.writeValue(this.black);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.userName);
        dest.writeLong(this.location);
        dest.writeString(this.phoneCountry);
        dest.writeByte(this.hideTop ? (byte) 1 : (byte) 0);
        dest.writeString(this.noteName);
        // RelaDesc is the last value. Number, pageIndex and the three Ranking fields are never
        // written, so a User rebuilt from a parcel has them at 0 or null.
        dest.writeString(this.RelaDesc);
    }

    /**
     * Rebuilds a User from a parcel made by writeToParcel; a userName written as null reads back
     * as null, replacing the empty-string default.
     */
    protected User(Parcel in) {
        this.mLastUpdateTime = in.readLong();
        this.id = in.readLong();
        this.nickName = in.readString();
        this.qq = in.readString();
        this.popularity = in.readInt();
        this.gender = in.readString();
        this.currency = in.readInt();
        this.avatar = in.readString();
        this.isPhoneBind = in.readByte() != 0;
        this.phone = in.readString();
        this.locale = in.readString();
        this.cover = in.readString();
        this.describe = in.readString();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.albumCount = in.readInt();
        this.articleCount = in.readInt();
        this.followed = in.readByte() != 0;
        this.authenticate = in.readString();
        this.authenticateName = in.readString();
        this.signIn = in.readInt();
        this.useHanbi = in.readInt();
        this.authenticateID = in.readLong();
        // Reading with Boolean's class loader yields a Boolean or null, which matches writeValue
        // on the writing side.
        this.isShowIm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.close = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.black = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // -1 is the sentinel writeToParcel uses for a missing date.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.userName = in.readString();
        this.location = in.readLong();
        this.phoneCountry = in.readString();
        this.hideTop = in.readByte() != 0;
        this.noteName = in.readString();
        this.RelaDesc = in.readString();
    }

    /**
     * Android requires this static CREATOR for Parcelable; readParcelable in UserCenterData relies
     * on it to rebuild its mUser.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getAuthenticate() {
        return authenticate;
    }

    public long getAuthenticateID() {
        return authenticateID;
    }

    public String getAuthenticateName() {
        return authenticateName;
    }

    public String getAvatar() {
        return avatar;
    }

    public Boolean getBlack() {
        return black;
    }

    public Boolean getClose() {
        return close;
    }

    public String getCover() {
        return cover;
    }

    public int getCurrency() {
        return currency;
    }

    public Date getDate() {
        return date;
    }

    public String getDescribe() {
        return describe;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public long getLocation() {
        return location;
    }

    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getNoteName() {
        return noteName;
    }

    /**
     * Number, pageIndex and the Ranking fields have no SerializedName and are neither parcelled
     * nor touched by merge, so their values stay only on this instance.
     */
    private int Number;

    public int getNumber() {
        return Number;
    }

    private int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getQq() {
        return qq;
    }

    private String RankingHot;

    public String getRankingHot() {
        return RankingHot;
    }

    private int RankingNo;

    public int getRankingNo() {
        return RankingNo;
    }

    private int RankingType;

    public int getRankingType() {
        return RankingType;
    }

    /**
     * Unlike the ranking fields, RelaDesc travels in the parcel and is copied by a full merge.
     */
    private String RelaDesc;

    public String getRelaDesc() {
        return RelaDesc;
    }

    public Boolean getShowIm() {
        return isShowIm;
    }

    public int getSignIn() {
        return signIn;
    }

    public int getUseHanbi() {
        return useHanbi;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public long getmLastUpdateTime() {
        return mLastUpdateTime;
    }

    @Bindable
    public boolean isFollowed() {
        return followed;
    }

    /**
     * Calling equals on the literal makes a null authenticate return false instead of throwing;
     * isShop below does the same.
     */
    public boolean isGroup(){
        return "org".equals(getAuthenticate());
    }

    public boolean isPhoneBind() {
        return isPhoneBind;
    }

    public boolean isShop(){
        return "shop".equals(getAuthenticate());
    }

    public Boolean isShowIm() {
        return isShowIm;
    }

    /**
     * Milliseconds of the last merge. It starts at 0, so a fresh instance always reports
     * needRefresh true. It is written first to the parcel, so a passed copy keeps its age.
     */
    private long mLastUpdateTime;


    /**
     * Autoboxes id, so two instances with the same id give keys that are equal by equals.
     */
    @Override
    public Long getPrimaryKey() {
        return id;
    }

    @Override
    public void merge(CacheEntity newEntity) {

        if (!(newEntity instanceof User)) {
            return;
        }

        // The stamp is set before the cover check, so even a partial merge restarts the
        // five-minute window used by needRefresh.
        mLastUpdateTime = System.currentTimeMillis();

        User data = (User) newEntity;

        // An empty incoming avatar, gender or locale keeps the current value rather than blanking
        // it.
        if (!TextUtils.isEmpty(data.avatar)) this.avatar = data.avatar;

        if (!TextUtils.isEmpty(data.gender)) this.gender = data.gender;
        if (!TextUtils.isEmpty(data.locale)) this.locale = data.locale;
        this.nickName = data.nickName;

        // An empty incoming cover is treated as a partial record: returning here keeps this
        // instance's counts, phone and certification values unchanged.
        if (TextUtils.isEmpty(data.cover)) {
            notifyChange();
            return;
        }

        this.phoneCountry = data.phoneCountry;
        this.followed = data.followed;
        this.albumCount = data.albumCount;
        this.articleCount = data.articleCount;
        this.authenticate = data.authenticate;
        this.authenticateName = data.authenticateName;
        this.authenticateID = data.authenticateID;
        this.cover = data.cover;
        this.currency = data.currency;
        this.describe = data.describe;
        this.fansCount = data.fansCount;
        this.followCount = data.followCount;
        this.isPhoneBind = data.isPhoneBind;
        this.phone = data.phone;
        this.popularity = data.popularity;
        this.signIn = data.signIn;
        this.qq = data.qq;
        this.useHanbi = data.useHanbi;
        this.isShowIm = data.isShowIm;
        this.userName = data.userName;
        this.hideTop = data.hideTop;
        this.RelaDesc = data.RelaDesc;

        notifyChange();
    }

    /**
     * An empty cover forces a refresh whatever the age, so while this instance has no cover,
     * partial merges cannot make it fresh. Example: stamped at 1,000,000 ms with a cover set, it
     * is fresh at 1,299,999 and stale from 1,300,000.
     */
    @Override
    public boolean needRefresh() {
        // cached data is considered stale after five minutes
        return TextUtils.isEmpty(cover) || (System.currentTimeMillis() - mLastUpdateTime) >=  300000L;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setAuthenticate(String authenticate) {
        this.authenticate = authenticate;
    }

    public void setAuthenticateID(long authenticateID) {
        this.authenticateID = authenticateID;
    }

    public void setAuthenticateName(String authenticateName) {
        this.authenticateName = authenticateName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlack(Boolean black) {
        this.black = black;
    }

    public void setClose(Boolean close) {
        this.close = close;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /**
     * Notifies BR.followed so bound views update at once; most other setters here only assign, and
     * views see those values after a notifyChange such as the one at the end of merge.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(BR.followed);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLocation(long location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
        notifyPropertyChanged(BR.noteName);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setPhoneBind(boolean phoneBind) {
        isPhoneBind = phoneBind;
        notifyPropertyChanged(BR.isPhoneBind);
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRankingHot(String rankingHot) {
        RankingHot = rankingHot;
    }

    public void setRankingNo(int rankingNo) {
        RankingNo = rankingNo;
    }

    public void setRankingType(int rankingType) {
        RankingType = rankingType;
    }

    public void setRelaDesc(String relaDesc) {
        RelaDesc = relaDesc;
    }

    public void setShowIm(Boolean showIm) {
        isShowIm = showIm;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    public void setUseHanbi(int useHanbi) {
        this.useHanbi = useHanbi;
    }

    /**
     * Assigns without notifying; views bound to getUserName pick up the value on the next
     * notifyChange.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Overwriting this stamp directly changes what needRefresh returns; setting 0 makes the entry
     * stale at once.
     */
    public void setmLastUpdateTime(long mLastUpdateTime) {
        this.mLastUpdateTime = mLastUpdateTime;
    }
}
