/*
 * Describes one item record with its user, type, prices, condition, description, counters and
 * image URLs, and carries it between Android components as a Parcelable. Accessors are plain:
 * although the class extends BaseObservable, no setter notifies observers, so bound views are not
 * told of changes. writeToParcel and the Parcel constructor walk the same field sequence. BuyLink,
 * CityNames and Certificate are left out of it, so an unparceled copy has them null. The nested
 * TypeDTO holds the type's ID, name and timestamp string and parcels itself the same way.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class SzFleas extends BaseObservable implements Parcelable {

    private int ID;
    private User User;
    private TypeDTO Type;
    private boolean BuySell;
    private String Name;
    private String OldDegree;
    private boolean Postage;
    private double Price;
    private double OldPrice;
    private String Describe;
    private String CityIDs;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (string, number, map,
     * list or null). It is not parceled.
     */
    private Object CityNames;
    private int CommCount;
    private int ClickCount;
    private boolean Check;
    private Object BuyLink;
    private String Datetime;
    private List<String> ImgSrcs;
    private Object Certificate;

    /**
     * Only constructor. It reads in writeToParcel's order and skips the three Object fields, which
     * stay null.
     */
    protected SzFleas(Parcel in) {
        ID = in.readInt();
        User = in.readParcelable(User.class.getClassLoader());
        // TypeDTO's class loader lets the nested Parcelable be rebuilt; a null Type round-trips as
        // null.
        Type = in.readParcelable(TypeDTO.class.getClassLoader());
        BuySell = in.readByte() != 0;
        Name = in.readString();
        OldDegree = in.readString();
        Postage = in.readByte() != 0;
        Price = in.readDouble();
        OldPrice = in.readDouble();
        Describe = in.readString();
        CityIDs = in.readString();
        CommCount = in.readInt();
        ClickCount = in.readInt();
        Check = in.readByte() != 0;
        Datetime = in.readString();
        // Rebuilds the list written by writeStringList; a null list reads back as null.
        ImgSrcs = in.createStringArrayList();
    }

    public static final Creator<SzFleas> CREATOR = new Creator<SzFleas>() {
        @Override
        public SzFleas createFromParcel(Parcel in) {
            return new SzFleas(in);
        }

        @Override
        public SzFleas[] newArray(int size) {
            return new SzFleas[size];
        }
    };

    public Object getBuyLink() {
        return BuyLink;
    }

    public Object getCertificate() {
        return Certificate;
    }

    public String getCityIDs() {
        return CityIDs;
    }

    public Object getCityNames() {
        return CityNames;
    }

    public int getClickCount() {
        return ClickCount;
    }

    public int getCommCount() {
        return CommCount;
    }

    public String getDatetime() {
        return Datetime;
    }

    public String getDescribe() {
        return Describe;
    }

    public int getID() {
        return ID;
    }

    public List<String> getImgSrcs() {
        return ImgSrcs;
    }

    public String getName() {
        return Name;
    }

    public String getOldDegree() {
        return OldDegree;
    }

    public double getOldPrice() {
        return OldPrice;
    }

    public double getPrice() {
        return Price;
    }

    public SzFleas.TypeDTO getType() {
        return Type;
    }

    public User getUser() {
        return User;
    }

    public boolean isBuySell() {
        return BuySell;
    }

    public boolean isCheck() {
        return Check;
    }

    public boolean isPostage() {
        return Postage;
    }

    public void setBuyLink(Object buyLink) {
        BuyLink = buyLink;
    }

    public void setBuySell(boolean buySell) {
        BuySell = buySell;
    }

    public void setCertificate(Object certificate) {
        Certificate = certificate;
    }

    public void setCheck(boolean check) {
        Check = check;
    }

    public void setCityIDs(String cityIDs) {
        CityIDs = cityIDs;
    }

    public void setCityNames(Object cityNames) {
        CityNames = cityNames;
    }

    public void setClickCount(int clickCount) {
        ClickCount = clickCount;
    }

    public void setCommCount(int commCount) {
        CommCount = commCount;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImgSrcs(List<String> imgSrcs) {
        ImgSrcs = imgSrcs;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOldDegree(String oldDegree) {
        OldDegree = oldDegree;
    }

    /**
     * Takes an int and widens it into the double field, e.g. 12 stores 12.0, so only whole values
     * can be set here. Fractional prices arrive only from JSON or a parcel.
     */
    public void setOldPrice(int oldPrice) {
        OldPrice = oldPrice;
    }

    public void setPostage(boolean postage) {
        Postage = postage;
    }

    /**
     * Same int-to-double widening as setOldPrice.
     */
    public void setPrice(int price) {
        Price = price;
    }

    public void setType(TypeDTO type) {
        Type = type;
    }

    public void setUser(User user) {
        User = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeParcelable(User, flags);
        dest.writeParcelable(Type, flags);
        dest.writeByte((byte) (BuySell ? 1 : 0));
        dest.writeString(Name);
        dest.writeString(OldDegree);
        dest.writeByte((byte) (Postage ? 1 : 0));
        dest.writeDouble(Price);
        dest.writeDouble(OldPrice);
        dest.writeString(Describe);
        dest.writeString(CityIDs);
        dest.writeInt(CommCount);
        dest.writeInt(ClickCount);
        dest.writeByte((byte) (Check ? 1 : 0));
        dest.writeString(Datetime);
        dest.writeStringList(ImgSrcs);
    }

    /**
     * Type record nested in each item. It has its own CREATOR, so the outer class can embed it
     * with writeParcelable and read it back with readParcelable.
     */
    public static class TypeDTO implements Parcelable {

        private int ID;
        private String Name;
        private String Datetime;

        /**
         * Reads ID, Name and Datetime in the order writeToParcel writes them.
         */
        protected TypeDTO(Parcel in) {
            ID = in.readInt();
            Name = in.readString();
            Datetime = in.readString();
        }

        public static final Creator<TypeDTO> CREATOR = new Creator<TypeDTO>() {
            @Override
            public TypeDTO createFromParcel(Parcel in) {
                return new TypeDTO(in);
            }

            @Override
            public TypeDTO[] newArray(int size) {
                return new TypeDTO[size];
            }
        };

        public String getDatetime() {
            return Datetime;
        }

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setDatetime(String datetime) {
            Datetime = datetime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String name) {
            Name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeString(Name);
            dest.writeString(Datetime);
        }
    }
}
