/*
 * Groups several parsed lists (users, huiba entries and topics) with a key read from 'tempkey', an
 * AccountInfo and one HuiactivityBean. The three lists are data-binding properties: their setters
 * call notifyPropertyChanged with the generated BR ids so bound views refresh, while Gson writes
 * the fields directly and triggers no notification. The nested HuiactivityBean, ActivitySupport
 * and AccountInfo implement Parcelable by writing their fields in a fixed order that their Parcel
 * constructors read back in the same order.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.bravilin.BR;

public class Remark extends BaseObservable {

    /**
     * Filled from 'tempkey'; AccountInfo also has a tempkey field, so the same JSON key appears at
     * two levels.
     */
    @SerializedName("tempkey")
    private String Key;
    /**
     * Public as well as exposed through a notifying setter; assigning the field directly skips the
     * change notification.
     */
    public List<User> user;
    public List<TopHuiba> huiba;

    @SerializedName("topics")
    public List<TopicV2> topics;
    /**
     * Unannotated, so Gson reads the key 'AccountInfo'; inside Remark's methods the bare name
     * AccountInfo in an expression means this field, because variables obscure type names.
     */
    private AccountInfo AccountInfo;

    public HuiactivityBean getHuiactivity() {
        return huiactivity;
    }

    public void setHuiactivity(HuiactivityBean huiactivity) {
        this.huiactivity = huiactivity;
    }

    /**
     * Gson fills it from the 'huiactivity' key; its setter does not notify bindings.
     */
    private HuiactivityBean huiactivity;

    @Bindable
    public List<TopHuiba> getHuiba() {
        return huiba;
    }

    public void setHuiba(List<TopHuiba> huiba) {
        this.huiba = huiba;
        // Without this call, views bound to huiba keep showing the old list after it is replaced.
        notifyPropertyChanged(BR.huiba);
    }

    public AccountInfo getAccountInfo() {
        return AccountInfo;
    }

    public void setAccountInfo(AccountInfo AccountInfo) {
        this.AccountInfo = AccountInfo;
    }

    @Bindable
    public List<TopicV2> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicV2> topics) {
        this.topics = topics;
        // Tells views bound to topics to read getTopics again.
        notifyPropertyChanged(BR.topics);
    }

    @Bindable
    public List<User> getUser() {
        return user;
    }

    public void setUser(List<User> user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    /**
     * Activity record that can be written into a Parcel; Gson maps its capitalized fields by their
     * names, and ActivitySupports holds the nested support entries.
     */
    public static class HuiactivityBean implements Parcelable {

        private int ID;
        private String Title;
        private String FaceSrc;
        private String Describe;
        private String Content;
        private int HuibaID;
        private String HuibaName;
        private int DiscussID;
        private String DiscussTitle;
        private String StartDatetime;
        private String EndDatetime;
        private String ObjectType;
        private boolean Check;
        private boolean IsOver;
        private String Datetime;
        private List<ActivitySupport> ActivitySupports;

        /**
         * Declared because the Parcel constructor below removes the implicit no-argument one,
         * which plain construction and Gson's normal instance creation rely on.
         */
        public HuiactivityBean() {
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getFaceSrc() {
            return FaceSrc;
        }

        public void setFaceSrc(String FaceSrc) {
            this.FaceSrc = FaceSrc;
        }

        public Object getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getHuibaID() {
            return HuibaID;
        }

        public void setHuibaID(int HuibaID) {
            this.HuibaID = HuibaID;
        }

        public String getHuibaName() {
            return HuibaName;
        }

        public void setHuibaName(String HuibaName) {
            this.HuibaName = HuibaName;
        }

        public int getDiscussID() {
            return DiscussID;
        }

        public void setDiscussID(int DiscussID) {
            this.DiscussID = DiscussID;
        }

        public String getDiscussTitle() {
            return DiscussTitle;
        }

        public void setDiscussTitle(String DiscussTitle) {
            this.DiscussTitle = DiscussTitle;
        }

        public String getStartDatetime() {
            return StartDatetime;
        }

        public void setStartDatetime(String StartDatetime) {
            this.StartDatetime = StartDatetime;
        }

        public String getEndDatetime() {
            return EndDatetime;
        }

        public void setEndDatetime(String EndDatetime) {
            this.EndDatetime = EndDatetime;
        }

        public String getObjectType() {
            return ObjectType;
        }

        public void setObjectType(String ObjectType) {
            this.ObjectType = ObjectType;
        }

        public boolean isCheck() {
            return Check;
        }

        public void setCheck(boolean Check) {
            this.Check = Check;
        }

        public boolean isIsOver() {
            return IsOver;
        }

        public void setIsOver(boolean IsOver) {
            this.IsOver = IsOver;
        }

        public String getDatetime() {
            return Datetime;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        /**
         * No matching setter exists, so the list comes only from JSON parsing or from a parcel; it
         * is null when neither supplied one.
         */
        public List<ActivitySupport> getActivitySupports() {
            return ActivitySupports;
        }

        /**
         * One support entry of an activity: two ids, a shop name and link, and a timestamp string.
         */
        public static class ActivitySupport implements Parcelable {

            private long ID;
            private long HuiActivityID;
            private String SupportShopName;
            private String SupportShopLink;

            public String getDatetime() {
                return Datetime;
            }

            public void setDatetime(String datetime) {
                Datetime = datetime;
            }

            private String Datetime;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public long getHuiActivityID() {
                return HuiActivityID;
            }

            public void setHuiActivityID(long huiActivityID) {
                HuiActivityID = huiActivityID;
            }

            public String getSupportShopName() {
                return SupportShopName;
            }

            public void setSupportShopName(String supportShopName) {
                SupportShopName = supportShopName;
            }

            public String getSupportShopLink() {
                return SupportShopLink;
            }

            public void setSupportShopLink(String supportShopLink) {
                SupportShopLink = supportShopLink;
            }

            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes two longs and then three strings; the Parcel constructor must read in this
             * exact order, and swapping the two writeLong calls would silently swap ID and
             * HuiActivityID on the reading side.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.ID);
                dest.writeLong(this.HuiActivityID);
                dest.writeString(this.SupportShopName);
                dest.writeString(this.SupportShopLink);
                dest.writeString(this.Datetime);
            }

            /**
             * Protected and reached through CREATOR; it reads in the same order that writeToParcel
             * wrote.
             */
            protected ActivitySupport(Parcel in) {
                this.ID = in.readLong();
                this.HuiActivityID = in.readLong();
                this.SupportShopName = in.readString();
                this.SupportShopLink = in.readString();
                this.Datetime = in.readString();
            }

            /**
             * Android looks up this public static CREATOR to rebuild entries, and HuiactivityBean
             * passes it to createTypedArrayList.
             */
            public static final Creator<ActivitySupport> CREATOR = new Creator<ActivitySupport>() {
                @Override
                public ActivitySupport createFromParcel(Parcel source) {
                    return new ActivitySupport(source);
                }

                @Override
                public ActivitySupport[] newArray(int size) {
                    return new ActivitySupport[size];
                }
            };
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format shared with the Parcel constructor. Booleans
         * travel as one byte each: with Check true and IsOver false it writes 1, then 0.
         * writeTypedList writes a -1 length for a null ActivitySupports, which the reader turns
         * back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ID);
            dest.writeString(this.Title);
            dest.writeString(this.FaceSrc);
            dest.writeString(this.Describe);
            dest.writeString(this.Content);
            dest.writeInt(this.HuibaID);
            dest.writeString(this.HuibaName);
            dest.writeInt(this.DiscussID);
            dest.writeString(this.DiscussTitle);
            dest.writeString(this.StartDatetime);
            dest.writeString(this.EndDatetime);
            dest.writeString(this.ObjectType);
            dest.writeByte(this.Check ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsOver ? (byte) 1 : (byte) 0);
            dest.writeString(this.Datetime);
            dest.writeTypedList(this.ActivitySupports);
        }

        /**
         * Reads exactly the sequence written above; adding a field means adding it at the same
         * position in both methods.
         */
        protected HuiactivityBean(Parcel in) {
            this.ID = in.readInt();
            this.Title = in.readString();
            this.FaceSrc = in.readString();
            this.Describe = in.readString();
            this.Content = in.readString();
            this.HuibaID = in.readInt();
            this.HuibaName = in.readString();
            this.DiscussID = in.readInt();
            this.DiscussTitle = in.readString();
            this.StartDatetime = in.readString();
            this.EndDatetime = in.readString();
            this.ObjectType = in.readString();
            // Any non-zero byte counts as true, so the 1 written for true and the 0 written for
            // false round-trip.
            this.Check = in.readByte() != 0;
            this.IsOver = in.readByte() != 0;
            this.Datetime = in.readString();
            // Must use ActivitySupport.CREATOR to match the element type that writeTypedList
            // wrote.
            this.ActivitySupports = in.createTypedArrayList(ActivitySupport.CREATOR);
        }

        /**
         * Lets Android recreate a bean from a Parcel by calling the protected constructor.
         */
        public static final Creator<HuiactivityBean> CREATOR = new Creator<HuiactivityBean>() {
            @Override
            public HuiactivityBean createFromParcel(Parcel source) {
                return new HuiactivityBean(source);
            }

            @Override
            public HuiactivityBean[] newArray(int size) {
                return new HuiactivityBean[size];
            }
        };
    }

    /**
     * Account details bundled with a Remark: bind and info string lists, a temp key and a User,
     * written to and read from a Parcel in the same four-step order.
     */
    public static class AccountInfo implements Parcelable {

        /**
         * Explicit because the Parcel constructor would otherwise leave the class without a
         * no-argument constructor.
         */
        public AccountInfo() {
        }

        public List<String> Binds;
        public List<String> Infos;
        public String tempkey;
        public User User;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeStringList writes -1 for a null list and createStringArrayList reads that back
            // as null, so null and empty stay distinct.
            dest.writeStringList(this.Binds);
            dest.writeStringList(this.Infos);
            dest.writeString(this.tempkey);
            // writeParcelable records the class name before the contents, which requires User to
            // implement Parcelable.
            dest.writeParcelable(this.User, flags);
        }

        protected AccountInfo(Parcel in) {
            this.Binds = in.createStringArrayList();
            this.Infos = in.createStringArrayList();
            this.tempkey = in.readString();
            // User's class loader lets the reader resolve the class name that writeParcelable
            // wrote.
            this.User = in.readParcelable(User.class.getClassLoader());
        }

        /**
         * Android uses this entry point to rebuild an AccountInfo from a Parcel.
         */
        public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
            @Override
            public AccountInfo createFromParcel(Parcel source) {
                return new AccountInfo(source);
            }

            @Override
            public AccountInfo[] newArray(int size) {
                return new AccountInfo[size];
            }
        };
    }
}
