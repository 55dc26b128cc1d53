/*
 * Describes one row of a multi-type list: the type number picks the row layout through
 * getItemType, and the other fields fill whichever layout that is, from user lists, titles and
 * actions to search keys and banners. Several fields also come from JSON through Gson's
 * @SerializedName keys. Setters of bound fields call notifyPropertyChanged so data-bound views
 * refresh, and most setters return the instance for chaining. The Parcel constructor and
 * writeToParcel move every field in the same fixed order, so a field added to one must be added to
 * the other at the same position.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.bravilin.BR;

public class SZData extends BaseObservable implements MultiItemEntity, Parcelable {

    /**
     * Values for type, returned by getItemType; they must stay distinct, since a multi-type list
     * tells rows apart only by this number.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_BUTTON = 3;
    public static final int TYPE_USER_LIST = 4;
    public static final int TYPE_ACTION = 5;
    public static final int TYPE_SECOND = 6;
    public static final int TYPE_UN_CHECK = 7;
    public static final int TYPE_TOP_SEARCH = 8;
    public static final int TYPE_GRILD_MODULE = 9;
    public static final int TYPE_TOP_MESSAGE = 10;
    public static final int TYPE_DIVIDER_10DP = 66;
    public static final int TYPE_BOTTOM_VIEW = 77;
    public static final int TYPE_BANNER = 88;


    private int type;


    private List<SzUser> mUsers;

    @Bindable
    private List<UserCenterLinkData.DiscoverDTO> discoverDTOS;


    private String title;
    private String desc;
    private String logoUrl;
    private int logoRes;
    private String action;
    private String event;

    /**
     * Both flags start false, so a new row shows neither the dot nor the tip until a setter turns
     * them on.
     */
    private boolean showDot = false;

    private boolean showTip = false;
    private String tipText;

    @Bindable
    @SerializedName("IdentifyShopCount")
    private String identifyShopCount;
    @Bindable
    @SerializedName("IdentifyShopUsers")
    private List<User> identifyShopUsers;
    @Bindable
    private SzShop identifyShop;
    @Bindable
    @SerializedName("SearchKeys")
    private List<SearchKeyData> searchKeys;

    @Bindable
    @SerializedName("Banners")
    private List<Banner> banners;

    /**
     * Reads fields in the exact order writeToParcel writes them; a mismatch shifts every later
     * read, for example an int read where a string was written.
     */
    protected SZData(Parcel in) {
        this.type = in.readInt();
        this.mUsers = in.createTypedArrayList(SzUser.CREATOR);
        this.discoverDTOS = in.createTypedArrayList(UserCenterLinkData.DiscoverDTO.CREATOR);
        this.title = in.readString();
        this.desc = in.readString();
        this.logoUrl = in.readString();
        this.logoRes = in.readInt();
        this.action = in.readString();
        this.event = in.readString();
        this.showDot = in.readByte() != 0;
        this.showTip = in.readByte() != 0;
        this.tipText = in.readString();
        this.identifyShopCount = in.readString();
        this.identifyShopUsers = in.createTypedArrayList(User.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and loads it with
        // SzShop's class loader; a null shop comes back as null.
        this.identifyShop = in.readParcelable(SzShop.class.getClassLoader());
        this.searchKeys = in.createTypedArrayList(SearchKeyData.CREATOR);
        // Banners go through writeList and readArrayList, which tag each element with its own
        // type, unlike the typed lists above that rely on one CREATOR per list.
        this.banners = in.readArrayList(Banner.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public SZData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public SZData setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public SZData setLogoRes(int logoRes) {
        this.logoRes = logoRes;
        return this;
    }

    public String getAction() {
        return action;
    }

    public SZData setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Leaves type at 0, which matches none of the TYPE constants; SZData(int) sets the row type at
     * creation, and type has no setter.
     */
    public SZData() {

    }

    public SZData(int type) {
        this.type = type;
    }

    /**
     * Hands the multi-item adapter the row kind; it is the value given to SZData(int) or read back
     * from a Parcel.
     */
    @Override
    public int getItemType() {

        return type;
    }

    @Bindable
    public List<SzUser> getUsers() {
        return mUsers;
    }

    public SZData setUsers(List<SzUser> users) {
        mUsers = users;
        notifyPropertyChanged(BR.users);
        return this;
    }


    /**
     * Like setTitle, setLogoUrl, setLogoRes, setAction and setEvent, this sends no change
     * notification, so a bound view shows the new value only when it rebinds.
     */
    public SZData setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    @Bindable
    public boolean isShowDot() {
        return showDot;
    }

    public SZData setShowDot(boolean showDot) {
        this.showDot = showDot;
        notifyPropertyChanged(BR.showDot);
        return this;
    }

    public List<UserCenterLinkData.DiscoverDTO> getDiscoverDTOS() {
        return discoverDTOS;
    }

    public SZData setDiscoverDTOS(List<UserCenterLinkData.DiscoverDTO> discoverDTOS) {
        this.discoverDTOS = discoverDTOS;
        notifyPropertyChanged(BR.discoverDTOS);
        return this;
    }

    public String getDesc() {
        return desc;
    }

    @Bindable
    public boolean isShowTip() {
        return showTip;
    }

    public SZData setShowTip(boolean showTip) {
        this.showTip = showTip;
        notifyPropertyChanged(BR.showTip);
        return this;
    }


    public String getEvent() {
        return event;
    }

    public SZData setEvent(String event) {
        this.event = event;
        return this;
    }

    @Bindable
    public String getTipText() {
        return tipText;
    }

    public SZData setTipText(String tipText) {
        this.tipText = tipText;
        notifyPropertyChanged(BR.tipText);
        return this;
    }

    public String getIdentifyShopCount() {
        return identifyShopCount;
    }

    /**
     * From this setter down, setters return void and cannot be chained.
     */
    public void setIdentifyShopCount(String identifyShopCount) {
        this.identifyShopCount = identifyShopCount;
        notifyPropertyChanged(BR.identifyShopCount);
    }

    public List<User> getIdentifyShopUsers() {
        return identifyShopUsers;
    }

    public void setIdentifyShopUsers(List<User> identifyShopUsers) {

        this.identifyShopUsers = identifyShopUsers;
        notifyPropertyChanged(BR.identifyShopUsers);
    }

    public SzShop getIdentifyShop() {
        return identifyShop;
    }

    public void setIdentifyShop(SzShop identifyShop) {
        this.identifyShop = identifyShop;
        notifyPropertyChanged(BR.identifyShop);
    }

    public List<SearchKeyData> getSearchKeys() {
        return searchKeys;
    }

    public void setSearchKeys(List<SearchKeyData> searchKeys) {
        this.searchKeys = searchKeys;
        notifyPropertyChanged(BR.searchKeys);
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        notifyPropertyChanged(BR.banners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors this order field by field; the two booleans each take one
        // byte, 1 or 0.
        dest.writeInt(this.type);
        dest.writeTypedList(this.mUsers);
        dest.writeTypedList(this.discoverDTOS);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.logoRes);
        dest.writeString(this.action);
        dest.writeString(this.event);
        dest.writeByte((byte) (this.showDot ? 1 : 0));
        dest.writeByte((byte) (this.showTip ? 1 : 0));
        dest.writeString(this.tipText);
        dest.writeString(this.identifyShopCount);
        dest.writeTypedList(this.identifyShopUsers);
        dest.writeParcelable(this.identifyShop, flags);
        dest.writeTypedList(this.searchKeys);
        dest.writeList(this.banners);
    }

    public static final Creator<SZData> CREATOR = new Creator<SZData>() {
        @Override
        public SZData createFromParcel(Parcel source) {
            return new SZData(source);
        }

        @Override
        public SZData[] newArray(int size) {
            return new SZData[size];
        }
    };
}
