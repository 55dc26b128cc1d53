/*
 * Mirrors a JSON response envelope: server time, status, an error message, a remark object and a
 * list of items, each with its author and a small nested record.
 */
package com.bravilin.entries;

import java.util.List;

public class test {

    public int ServerTime;
    public String Status;
    public String ErrorMessage;
    public RemarkBean Remark;
    public List<DataBean> Data;

    /**
     * Having no fields, this class keeps nothing from the remark object.
     */
    public static class RemarkBean {
    }

    public static class DataBean {

        public int ID;
        public UserBean User;
        public String Content;
        public int ImageCount;
        public int CommCount;
        public int ObjectID;
        public String ObjectType;
        /**
         * Fields typed Object take whatever JSON shape arrives, so callers must check the runtime
         * type before use.
         */
        public Object ObjectData;
        public HuibaBean Huiba;
        public int HotSort;
        public String Datetime;
        public int SaveCount;
        public int TopCount;
        public boolean UserSave;
        public boolean UserTop;
        public Object Object;
        public List<String> ImageSrcs;

        public static class UserBean {

            public int ID;
            public String UserName;
            public String NickName;
            public String Gender;
            public int AtteCount;
            public int FansCount;
            public int GoodAlbumCount;
            public String Describe;
            public int Popularity;
            public String HeadUrl;
            public int UseHanbi;
            public Object AuthenticateCode;
            public Object MainBgPic;
            public Object CityNames;
            public boolean UserAtte;
        }

        public static class HuibaBean {

            public int ID;
            public Object Name;
        }
    }
}
