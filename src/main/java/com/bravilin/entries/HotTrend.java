/*
 * Holds a response tree of plain mutable beans that have no logic beyond getters and setters. The
 * top level carries an error message, a status string, an integer server time, a remark and a list
 * of data items. The remark holds a list of topics, and each topic links to one HuibaBean and one
 * UserBean. Each data item links to a HuibaBeanX, a UserBeanX and a list of HuibasBean. Nothing is
 * validated or copied, so a getter returns whatever was last assigned, or the Java default if
 * nothing was.
 */
package com.bravilin.entries;

import java.util.List;

/**
 * The fields use capitalized names and carry no serialization annotations, unlike sibling classes
 * in this package that map keys through SerializedName. Anything that fills this class by
 * reflecting over field names therefore needs keys spelled exactly like these fields, case
 * included.
 */
public class HotTrend {

    /**
     * Unset until assigned. Nothing here links it to Status, so each is read on its own.
     */
    private String ErrorMessage;
    private RemarkBean Remark;
    /**
     * A plain int, so it reads 0 when never assigned. This class applies no unit or conversion to
     * it.
     */
    private int ServerTime;
    private String Status;
    /**
     * The main payload list starts null, not empty, so callers must null-check it before
     * iterating.
     */
    private List<DataBean> Data;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    /**
     * Returns null when no remark was set, so a chain such as getRemark().getTopics() needs a
     * check at each level.
     */
    public RemarkBean getRemark() {
        return Remark;
    }

    public void setRemark(RemarkBean Remark) {
        this.Remark = Remark;
    }

    public int getServerTime() {
        return ServerTime;
    }

    public void setServerTime(int ServerTime) {
        this.ServerTime = ServerTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list by reference without copying, so later changes made through that
     * list show up here.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Wraps only the topic list. A remark that was never given topics returns null from getTopics.
     */
    public static class RemarkBean {
        private List<TopicsBean> topics;

        /**
         * Hands out the stored list itself, or null when unset.
         */
        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        /**
         * One topic entry. Its int counters default to 0 and its booleans to false when not
         * assigned, so an absent value cannot be told apart from a real zero or false.
         */
        public static class TopicsBean {

            /**
             * Datetime, HotDatetime and LastDatetime stay raw strings. No parsing or format check
             * happens here, so any date comparison must parse them first.
             */
            private String Datetime;
            private String Describe;
            private String HotDatetime;
            private HuibaBean Huiba;
            private int ID;
            private String LastDatetime;
            private String Name;
            /**
             * TrendCount and UserCount are independent ints. No code here updates either one from
             * the other or from any list size.
             */
            private int TrendCount;
            /**
             * Typed as Object, so it holds whatever value was assigned, with no structure. Readers
             * must check its runtime type before casting.
             */
            private Object TrendShops;
            private UserBean User;
            private int UserCount;
            private boolean AdminDown;
            private boolean Hot;
            private String Reply;
            private boolean TopicFollow;
            /**
             * Starts null, and its getter returns the stored list itself rather than a copy.
             */
            private List<String> ImageSrcs;

            public String getDatetime() {
                return Datetime;
            }

            public void setDatetime(String Datetime) {
                this.Datetime = Datetime;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getHotDatetime() {
                return HotDatetime;
            }

            public void setHotDatetime(String HotDatetime) {
                this.HotDatetime = HotDatetime;
            }

            /**
             * May be null. It is never the same object as any HuibaBeanX under Data, since the
             * types differ, even when their ID values match.
             */
            public HuibaBean getHuiba() {
                return Huiba;
            }

            public void setHuiba(HuibaBean Huiba) {
                this.Huiba = Huiba;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getLastDatetime() {
                return LastDatetime;
            }

            public void setLastDatetime(String LastDatetime) {
                this.LastDatetime = LastDatetime;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getTrendCount() {
                return TrendCount;
            }

            public void setTrendCount(int TrendCount) {
                this.TrendCount = TrendCount;
            }

            public Object getTrendShops() {
                return TrendShops;
            }

            public void setTrendShops(Object TrendShops) {
                this.TrendShops = TrendShops;
            }

            public UserBean getUser() {
                return User;
            }

            public void setUser(UserBean User) {
                this.User = User;
            }

            public int getUserCount() {
                return UserCount;
            }

            public void setUserCount(int UserCount) {
                this.UserCount = UserCount;
            }

            /**
             * The boolean accessors use the is prefix, as bean conventions expect for primitive
             * booleans. A tool that maps by accessor names will look for isAdminDown, not
             * getAdminDown.
             */
            public boolean isAdminDown() {
                return AdminDown;
            }

            public void setAdminDown(boolean AdminDown) {
                this.AdminDown = AdminDown;
            }

            public boolean isHot() {
                return Hot;
            }

            public void setHot(boolean Hot) {
                this.Hot = Hot;
            }

            public String getReply() {
                return Reply;
            }

            public void setReply(String Reply) {
                this.Reply = Reply;
            }

            public List<String> getImageSrcs() {
                return ImageSrcs;
            }

            public void setImageSrcs(List<String> ImageSrcs) {
                this.ImageSrcs = ImageSrcs;
            }

            public boolean isTopicFollow() {
                return TopicFollow;
            }

            /**
             * The parameter is lower-case, so the bare assignment reaches the field TopicFollow
             * without needing this.
             */
            public void setTopicFollow(boolean topicFollow) {
                TopicFollow = topicFollow;
            }

            /**
             * Has the same three fields as HuibaBeanX and HuibasBean but is a distinct type, so
             * one cannot be passed where another is expected. Converting between them means
             * copying ID, Name and PublicShow by hand.
             */
            public static class HuibaBean {

                private int ID;
                private String Name;
                private boolean PublicShow;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public boolean isPublicShow() {
                    return PublicShow;
                }

                public void setPublicShow(boolean PublicShow) {
                    this.PublicShow = PublicShow;
                }
            }

            /**
             * Matches UserBeanX field for field, except that UserName is an Object here and a
             * String there. Code handling both must treat that field differently.
             */
            public static class UserBean {

                private int AtteCount;
                /**
                 * AuthenticateCode, AuthenticateName, CityNames, MainBgPic and UserName are
                 * declared as Object, so they carry no typed structure. Reading code must test the
                 * runtime type before casting.
                 */
                private Object AuthenticateCode;
                private int AuthenticateID;
                private Object AuthenticateName;
                private boolean Black;
                private Object CityNames;
                private boolean Close;
                private String Describe;
                private int FansCount;
                private String Gender;
                private int GoodAlbumCount;
                private String HeadUrl;
                /**
                 * An int that defaults to 0 when not set, so 0 cannot be told apart from a missing
                 * id.
                 */
                private int ID;
                private Object MainBgPic;
                private String NickName;
                private int Popularity;
                private int UseHanbi;
                private boolean UserAtte;
                private Object UserName;
                private int ViolationCount;

                public int getAtteCount() {
                    return AtteCount;
                }

                public void setAtteCount(int AtteCount) {
                    this.AtteCount = AtteCount;
                }

                public Object getAuthenticateCode() {
                    return AuthenticateCode;
                }

                public void setAuthenticateCode(Object AuthenticateCode) {
                    this.AuthenticateCode = AuthenticateCode;
                }

                public int getAuthenticateID() {
                    return AuthenticateID;
                }

                public void setAuthenticateID(int AuthenticateID) {
                    this.AuthenticateID = AuthenticateID;
                }

                public Object getAuthenticateName() {
                    return AuthenticateName;
                }

                public void setAuthenticateName(Object AuthenticateName) {
                    this.AuthenticateName = AuthenticateName;
                }

                public boolean isBlack() {
                    return Black;
                }

                public void setBlack(boolean Black) {
                    this.Black = Black;
                }

                public Object getCityNames() {
                    return CityNames;
                }

                public void setCityNames(Object CityNames) {
                    this.CityNames = CityNames;
                }

                public boolean isClose() {
                    return Close;
                }

                public void setClose(boolean Close) {
                    this.Close = Close;
                }

                public String getDescribe() {
                    return Describe;
                }

                public void setDescribe(String Describe) {
                    this.Describe = Describe;
                }

                public int getFansCount() {
                    return FansCount;
                }

                public void setFansCount(int FansCount) {
                    this.FansCount = FansCount;
                }

                public String getGender() {
                    return Gender;
                }

                public void setGender(String Gender) {
                    this.Gender = Gender;
                }

                public int getGoodAlbumCount() {
                    return GoodAlbumCount;
                }

                public void setGoodAlbumCount(int GoodAlbumCount) {
                    this.GoodAlbumCount = GoodAlbumCount;
                }

                public String getHeadUrl() {
                    return HeadUrl;
                }

                public void setHeadUrl(String HeadUrl) {
                    this.HeadUrl = HeadUrl;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public Object getMainBgPic() {
                    return MainBgPic;
                }

                public void setMainBgPic(Object MainBgPic) {
                    this.MainBgPic = MainBgPic;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public int getPopularity() {
                    return Popularity;
                }

                public void setPopularity(int Popularity) {
                    this.Popularity = Popularity;
                }

                public int getUseHanbi() {
                    return UseHanbi;
                }

                public void setUseHanbi(int UseHanbi) {
                    this.UseHanbi = UseHanbi;
                }

                public boolean isUserAtte() {
                    return UserAtte;
                }

                public void setUserAtte(boolean UserAtte) {
                    this.UserAtte = UserAtte;
                }

                /**
                 * Returns Object, not String, so string methods need a checked cast first.
                 */
                public Object getUserName() {
                    return UserName;
                }

                public void setUserName(Object UserName) {
                    this.UserName = UserName;
                }

                public int getViolationCount() {
                    return ViolationCount;
                }

                public void setViolationCount(int ViolationCount) {
                    this.ViolationCount = ViolationCount;
                }
            }
        }
    }

    /**
     * One item of the Data list. Its counters, its single HuibaBeanX, its HuibasBean list and its
     * UserBeanX are all independent of the topic beans under Remark.
     */
    public static class DataBean {

        private int CommCount;
        private String Content;
        private String Datetime;
        /**
         * Stored exactly as given. This class never sorts the Data list by it, so the list keeps
         * whatever order it was assigned in.
         */
        private int HotSort;
        private HuibaBeanX Huiba;
        private int ID;
        /**
         * Kept apart from ImageSrcs. Nothing here ties it to that list's size, so the two can
         * disagree.
         */
        private int ImageCount;
        /**
         * The field is named Object and typed Object. In declarations the type name still resolves
         * to java.lang.Object, while in expressions the bare name refers to this field.
         */
        private Object Object;
        /**
         * ObjectData stays a raw string that nothing here decodes. Nothing links it to Object,
         * ObjectID or ObjectType.
         */
        private String ObjectData;
        private int ObjectID;
        private String ObjectType;
        private int SaveCount;
        private int TopCount;
        private Object TrendShops;
        private UserBeanX User;
        private boolean UserSave;
        private boolean UserTop;
        /**
         * Huibas and ImageSrcs start null, and their getters return the stored lists themselves.
         */
        private List<HuibasBean> Huibas;
        private List<String> ImageSrcs;

        /**
         * CommCount, SaveCount and TopCount are plain counters. Setting UserSave or UserTop does
         * not change SaveCount or TopCount, so a caller toggling either flag must adjust the
         * matching count itself.
         */
        public int getCommCount() {
            return CommCount;
        }

        public void setCommCount(int CommCount) {
            this.CommCount = CommCount;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDatetime() {
            return Datetime;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public int getHotSort() {
            return HotSort;
        }

        public void setHotSort(int HotSort) {
            this.HotSort = HotSort;
        }

        public HuibaBeanX getHuiba() {
            return Huiba;
        }

        public void setHuiba(HuibaBeanX Huiba) {
            this.Huiba = Huiba;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getImageCount() {
            return ImageCount;
        }

        public void setImageCount(int ImageCount) {
            this.ImageCount = ImageCount;
        }

        public Object getObject() {
            return Object;
        }

        /**
         * The parameter shares the field's name Object, so this.Object is needed to reach the
         * field.
         */
        public void setObject(Object Object) {
            this.Object = Object;
        }

        public String getObjectData() {
            return ObjectData;
        }

        public void setObjectData(String ObjectData) {
            this.ObjectData = ObjectData;
        }

        public int getObjectID() {
            return ObjectID;
        }

        public void setObjectID(int ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getObjectType() {
            return ObjectType;
        }

        public void setObjectType(String ObjectType) {
            this.ObjectType = ObjectType;
        }

        public int getSaveCount() {
            return SaveCount;
        }

        public void setSaveCount(int SaveCount) {
            this.SaveCount = SaveCount;
        }

        public int getTopCount() {
            return TopCount;
        }

        public void setTopCount(int TopCount) {
            this.TopCount = TopCount;
        }

        public Object getTrendShops() {
            return TrendShops;
        }

        public void setTrendShops(Object TrendShops) {
            this.TrendShops = TrendShops;
        }

        public UserBeanX getUser() {
            return User;
        }

        public void setUser(UserBeanX User) {
            this.User = User;
        }

        public boolean isUserSave() {
            return UserSave;
        }

        public void setUserSave(boolean UserSave) {
            this.UserSave = UserSave;
        }

        public boolean isUserTop() {
            return UserTop;
        }

        public void setUserTop(boolean UserTop) {
            this.UserTop = UserTop;
        }

        /**
         * Returns the stored list or null. Adding to the result mutates this item directly.
         */
        public List<HuibasBean> getHuibas() {
            return Huibas;
        }

        public void setHuibas(List<HuibasBean> Huibas) {
            this.Huibas = Huibas;
        }

        public List<String> getImageSrcs() {
            return ImageSrcs;
        }

        public void setImageSrcs(List<String> ImageSrcs) {
            this.ImageSrcs = ImageSrcs;
        }

        /**
         * Has the same fields as HuibaBean under topics, but is a separate type.
         */
        public static class HuibaBeanX {

            private int ID;
            private String Name;
            private boolean PublicShow;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Reads false when never set.
             */
            public boolean isPublicShow() {
                return PublicShow;
            }

            public void setPublicShow(boolean PublicShow) {
                this.PublicShow = PublicShow;
            }
        }


        /**
         * Matches UserBean except for UserName, which is a String here.
         */
        public static class UserBeanX {

            private int AtteCount;
            private Object AuthenticateCode;
            private int AuthenticateID;
            private Object AuthenticateName;
            private boolean Black;
            private Object CityNames;
            private boolean Close;
            private String Describe;
            private int FansCount;
            private String Gender;
            private int GoodAlbumCount;
            private String HeadUrl;
            private int ID;
            private Object MainBgPic;
            private String NickName;
            private int Popularity;
            private int UseHanbi;
            private boolean UserAtte;
            /**
             * A String here, while UserBean holds a field of the same name as Object.
             */
            private String UserName;
            private int ViolationCount;

            public int getAtteCount() {
                return AtteCount;
            }

            public void setAtteCount(int AtteCount) {
                this.AtteCount = AtteCount;
            }

            public Object getAuthenticateCode() {
                return AuthenticateCode;
            }

            public void setAuthenticateCode(Object AuthenticateCode) {
                this.AuthenticateCode = AuthenticateCode;
            }

            public int getAuthenticateID() {
                return AuthenticateID;
            }

            public void setAuthenticateID(int AuthenticateID) {
                this.AuthenticateID = AuthenticateID;
            }

            public Object getAuthenticateName() {
                return AuthenticateName;
            }

            public void setAuthenticateName(Object AuthenticateName) {
                this.AuthenticateName = AuthenticateName;
            }

            public boolean isBlack() {
                return Black;
            }

            public void setBlack(boolean Black) {
                this.Black = Black;
            }

            public Object getCityNames() {
                return CityNames;
            }

            public void setCityNames(Object CityNames) {
                this.CityNames = CityNames;
            }

            public boolean isClose() {
                return Close;
            }

            public void setClose(boolean Close) {
                this.Close = Close;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public int getFansCount() {
                return FansCount;
            }

            public void setFansCount(int FansCount) {
                this.FansCount = FansCount;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String Gender) {
                this.Gender = Gender;
            }

            public int getGoodAlbumCount() {
                return GoodAlbumCount;
            }

            public void setGoodAlbumCount(int GoodAlbumCount) {
                this.GoodAlbumCount = GoodAlbumCount;
            }

            public String getHeadUrl() {
                return HeadUrl;
            }

            public void setHeadUrl(String HeadUrl) {
                this.HeadUrl = HeadUrl;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getMainBgPic() {
                return MainBgPic;
            }

            public void setMainBgPic(Object MainBgPic) {
                this.MainBgPic = MainBgPic;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getPopularity() {
                return Popularity;
            }

            public void setPopularity(int Popularity) {
                this.Popularity = Popularity;
            }

            public int getUseHanbi() {
                return UseHanbi;
            }

            public void setUseHanbi(int UseHanbi) {
                this.UseHanbi = UseHanbi;
            }

            public boolean isUserAtte() {
                return UserAtte;
            }

            public void setUserAtte(boolean UserAtte) {
                this.UserAtte = UserAtte;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getViolationCount() {
                return ViolationCount;
            }

            public void setViolationCount(int ViolationCount) {
                this.ViolationCount = ViolationCount;
            }
        }

        /**
         * The element type of Huibas. It is identical in shape to HuibaBeanX yet a separate class,
         * so the single Huiba and the Huibas entries cannot share one collection typed to either.
         */
        public static class HuibasBean {

            private int ID;
            private String Name;
            private boolean PublicShow;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public boolean isPublicShow() {
                return PublicShow;
            }

            public void setPublicShow(boolean PublicShow) {
                this.PublicShow = PublicShow;
            }
        }
    }
}
