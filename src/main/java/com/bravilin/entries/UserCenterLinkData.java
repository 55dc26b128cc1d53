/*
 * Holds the link lists for a user-center payload: seven lists, each of a small record type with an
 * ID, name, description, code, group, icon, link, sort value and timestamp. The outer class only
 * stores and returns list references, so each list is null until its setter runs, and each getter
 * hands back the same list object rather than a copy. Two lists, selfnav and shoptool, share the
 * ShoptoolDTO type. Only DiscoverDTO can be written to an Android Parcel, and only it carries an
 * unread-message count that the other record types lack.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述： 用户中心
 */

public class UserCenterLinkData {

    /**
     * Null until setFaxian runs; no list field here is initialized, so callers must null-check
     * every list before iterating it.
     */
    private List<DiscoverDTO> faxian;
    private List<JoinDTO> join;
    private List<MyordersDTO> myorders;
    private List<OldDTO> old;
    /**
     * Uses ShoptoolDTO, the same element type as shoptool, so items from either list can be
     * handled by the same code.
     */
    private List<ShoptoolDTO> selfnav;
    private List<ShopmainDTO> shopmain;
    private List<ShoptoolDTO> shoptool;

    /**
     * Returns the stored list itself; adding or removing items through it changes what every later
     * caller of this getter sees.
     */
    public List<DiscoverDTO> getFaxian() {
        return faxian;
    }

    public List<JoinDTO> getJoin() {
        return join;
    }

    public List<MyordersDTO> getMyorders() {
        return myorders;
    }

    public List<OldDTO> getOld() {
        return old;
    }

    public List<ShoptoolDTO> getSelfnav() {
        return selfnav;
    }

    public List<ShopmainDTO> getShopmain() {
        return shopmain;
    }

    public List<ShoptoolDTO> getShoptool() {
        return shoptool;
    }

    /**
     * Replaces the reference rather than copying items, so later changes to the caller's list show
     * through here too.
     */
    public void setFaxian(List<DiscoverDTO> faxian) {
        this.faxian = faxian;
    }

    public void setJoin(List<JoinDTO> join) {
        this.join = join;
    }

    public void setMyorders(List<MyordersDTO> myorders) {
        this.myorders = myorders;
    }

    public void setOld(List<OldDTO> old) {
        this.old = old;
    }

    public void setSelfnav(List<ShoptoolDTO> selfnav) {
        this.selfnav = selfnav;
    }

    public void setShopmain(List<ShopmainDTO> shopmain) {
        this.shopmain = shopmain;
    }

    public void setShoptool(List<ShoptoolDTO> shoptool) {
        this.shoptool = shoptool;
    }

    /**
     * Record for one entry in the faxian list. Unlike its sibling types it uses a primitive long
     * ID and int Sort, so a missing value reads as 0 instead of null. It implements Parcelable, so
     * it can be put into an Intent or Bundle.
     */
    public static class DiscoverDTO implements Parcelable {

        /**
         * Primitive long, so it is never null and has a wider range than the Integer IDs of the
         * other record types.
         */
        private long ID;
        private String Name;
        private String Describe;
        private String Code;
        private String Group;
        private String Host;
        private String IconSrc;
        private String Link;
        /**
         * Only stored here; nothing in this class orders any list by Sort, so list order is
         * whatever order the list was set in.
         */
        private int Sort;
        /**
         * Kept as an unparsed String; no date conversion happens in this class.
         */
        private String Datetime;


        // 消息数量
        private String unReadCount = "0";

        /**
         * Leaves every field at its Java default except unReadCount, which starts as "0" from its
         * initializer. The count is a String, so it must be parsed before doing arithmetic with
         * it.
         */
        public DiscoverDTO() {

        }

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public String getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public String getHost() {
            return Host;
        }

        public long getID() {
            return ID;
        }

        public String getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public int getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setHost(String Host) {
            this.Host = Host;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public void setIconSrc(String IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        /**
         * For an object from the no-arg constructor this returns "0" until setUnReadCount or a
         * Parcel changes it; a null passed to the setter is kept as null.
         */
        public String getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(String unReadCount) {
            this.unReadCount = unReadCount;
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eleven values in a fixed order: ID, Name, Describe, Code, Group, Host,
            // IconSrc, Link, Sort, Datetime, unReadCount. The Parcel stores no field names, so the
            // constructor below must read in exactly this order. A new field must be added at the
            // same position in both places.
            dest.writeLong(this.ID);
            dest.writeString(this.Name);
            dest.writeString(this.Describe);
            dest.writeString(this.Code);
            dest.writeString(this.Group);
            dest.writeString(this.Host);
            dest.writeString(this.IconSrc);
            dest.writeString(this.Link);
            dest.writeInt(this.Sort);
            dest.writeString(this.Datetime);
            dest.writeString(this.unReadCount);
        }

        /**
         * Rebuilds a DiscoverDTO by reading values back in writeToParcel's order. Reading Sort
         * before Link, for example, would take a string slot as an int and shift every later
         * field. The field initializer sets unReadCount to "0" first, then the value read here
         * overwrites it, including a written null.
         */
        protected DiscoverDTO(Parcel in) {
            this.ID = in.readLong();
            this.Name = in.readString();
            this.Describe = in.readString();
            this.Code = in.readString();
            this.Group = in.readString();
            this.Host = in.readString();
            this.IconSrc = in.readString();
            this.Link = in.readString();
            this.Sort = in.readInt();
            this.Datetime = in.readString();
            this.unReadCount = in.readString();
        }

        /**
         * Android looks up this static field, which must be named CREATOR, to rebuild single
         * instances and arrays when a Parcel is read.
         */
        public static final Creator<DiscoverDTO> CREATOR = new Creator<DiscoverDTO>() {
            @Override
            public DiscoverDTO createFromParcel(Parcel source) {
                return new DiscoverDTO(source);
            }

            @Override
            public DiscoverDTO[] newArray(int size) {
                return new DiscoverDTO[size];
            }
        };
    }

    /**
     * Record type for both the shoptool and selfnav lists. ID and Sort are boxed Integer, so they
     * can be null, and unboxing a null into an int throws NullPointerException. Describe is typed
     * Object, so its runtime type must be checked before use.
     */
    public static class ShoptoolDTO {

        private Integer ID;
        private String Name;
        private Object Describe;
        private String Code;
        private String Group;
        private String IconSrc;
        private String Link;
        private Integer Sort;
        private String Datetime;

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public Object getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public Integer getID() {
            return ID;
        }

        public String getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public Integer getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public void setIconSrc(String IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(Integer Sort) {
            this.Sort = Sort;
        }
    }

    /**
     * Same fields and types as ShoptoolDTO, but a separate class, so an item of one type cannot be
     * put in the other's list without copying it field by field.
     */
    public static class ShopmainDTO {

        private Integer ID;
        private String Name;
        private Object Describe;
        private String Code;
        private String Group;
        private String IconSrc;
        private String Link;
        private Integer Sort;
        private String Datetime;

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public Object getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public Integer getID() {
            return ID;
        }

        public String getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public Integer getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public void setIconSrc(String IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(Integer Sort) {
            this.Sort = Sort;
        }
    }

    /**
     * Unlike ShopmainDTO, this type also declares IconSrc as Object instead of String, so IconSrc
     * must be type-checked before it is treated as a string.
     */
    public static class MyordersDTO {

        private Integer ID;
        private String Name;
        private Object Describe;
        private String Code;
        private String Group;
        /**
         * Whatever runtime type was stored is returned unchanged by getIconSrc.
         */
        private Object IconSrc;
        private String Link;
        private Integer Sort;
        private String Datetime;

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public Object getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public Integer getID() {
            return ID;
        }

        public Object getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public Integer getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public void setIconSrc(Object IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(Integer Sort) {
            this.Sort = Sort;
        }
    }

    /**
     * The only record type besides DiscoverDTO whose Describe is a String; ID and Sort are still
     * nullable Integer.
     */
    public static class JoinDTO {

        private Integer ID;
        private String Name;
        private String Describe;
        private String Code;
        private String Group;
        private String IconSrc;
        private String Link;
        private Integer Sort;
        private String Datetime;

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public String getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public Integer getID() {
            return ID;
        }

        public String getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public Integer getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public void setIconSrc(String IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(Integer Sort) {
            this.Sort = Sort;
        }
    }

    /**
     * Field for field the same types as MyordersDTO: Describe and IconSrc are typed Object, and ID
     * and Sort are nullable Integer.
     */
    public static class OldDTO {

        private Integer ID;
        private String Name;
        private Object Describe;
        private String Code;
        private String Group;
        private Object IconSrc;
        private String Link;
        private Integer Sort;
        private String Datetime;

        public String getCode() {
            return Code;
        }

        public String getDatetime() {
            return Datetime;
        }

        public Object getDescribe() {
            return Describe;
        }

        public String getGroup() {
            return Group;
        }

        public Integer getID() {
            return ID;
        }

        public Object getIconSrc() {
            return IconSrc;
        }

        public String getLink() {
            return Link;
        }

        public String getName() {
            return Name;
        }

        public Integer getSort() {
            return Sort;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setID(Integer ID) {
            this.ID = ID;
        }

        public void setIconSrc(Object IconSrc) {
            this.IconSrc = IconSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(Integer Sort) {
            this.Sort = Sort;
        }
    }
}
