/*
 * Plain data holder for one top-level record and two nested record types, IdentifyShopDTO and
 * UserDTO, which the record holds through its IdentifyShop and User fields. Each member is a
 * private field with a getter and setter that read or store the reference as is, with no
 * validation, defaulting or copying. All fields use wrapper or reference types, so each one starts
 * as null and any getter can return null until its setter has run. No method depends on another or
 * on call order.
 */
package com.bravilin.entries;

import java.util.List;

public class IdentificationJoinData {

    /**
     * Content and Datetime are kept as plain strings; nothing here parses or checks the date
     * format, so callers that need a date must parse Datetime themselves.
     */
    private String Content;
    private String Datetime;
    /**
     * Long wrapper rather than long, so an unset ID is null, and unboxing it into a long before
     * setID has run throws NullPointerException.
     */
    private Long ID;
    private IdentifyShopDTO IdentifyShop;
    /**
     * IdentifyShopID and the nested IdentifyShop's own ID are stored separately; setting either
     * one leaves the other unchanged, so callers that change one must set the other to keep them
     * equal.
     */
    private Long IdentifyShopID;
    /**
     * ResultCount and Top are nullable Long values, so arithmetic on them needs a null check
     * first.
     */
    private Long ResultCount;
    /**
     * Boolean wrapper read through isStandpoint, which returns null when unset; using that null
     * directly in an if condition throws NullPointerException.
     */
    private Boolean Standpoint;
    private Long Top;
    private UserDTO User;
    /**
     * Same pairing as IdentifyShopID: UserID is independent of User.getID(), and no method here
     * keeps the two in step.
     */
    private Long UserID;
    /**
     * Wildcard element type, so callers can read elements only as Object and cannot add anything
     * but null through this reference.
     */
    private List<?> Images;

    public String getContent() {
        return Content;
    }

    public String getDatetime() {
        return Datetime;
    }

    public Long getID() {
        return ID;
    }

    /**
     * Returns the stored nested object itself, so changes made through the returned reference are
     * seen by this record too.
     */
    public IdentifyShopDTO getIdentifyShop() {
        return IdentifyShop;
    }

    public Long getIdentifyShopID() {
        return IdentifyShopID;
    }

    public Long getResultCount() {
        return ResultCount;
    }

    public Boolean isStandpoint() {
        return Standpoint;
    }

    public Long getTop() {
        return Top;
    }

    public UserDTO getUser() {
        return User;
    }

    public Long getUserID() {
        return UserID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     * Stores the given reference without copying; passing null clears the nested shop while
     * IdentifyShopID keeps its value.
     */
    public void setIdentifyShop(IdentifyShopDTO IdentifyShop) {
        this.IdentifyShop = IdentifyShop;
    }

    public void setIdentifyShopID(Long IdentifyShopID) {
        this.IdentifyShopID = IdentifyShopID;
    }

    public void setResultCount(Long ResultCount) {
        this.ResultCount = ResultCount;
    }

    public void setStandpoint(Boolean Standpoint) {
        this.Standpoint = Standpoint;
    }

    public void setTop(Long Top) {
        this.Top = Top;
    }

    public void setUser(UserDTO User) {
        this.User = User;
    }

    public void setUserID(Long UserID) {
        this.UserID = UserID;
    }

    public List<?> getImages() {
        return Images;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through getImages.
     */
    public void setImages(List<?> Images) {
        this.Images = Images;
    }

    /**
     * Static nested class, so it can be created without an IdentificationJoinData instance; the
     * outer IdentifyShop field refers to it.
     */
    public static class IdentifyShopDTO {

        /**
         * Same nullable-wrapper pattern as the outer class; LastComment is typed Object, so
         * readers must check and cast its runtime type.
         */
        private Long CommentCount;
        private String FaceSrc;
        private Long ID;
        private Object LastComment;
        private String Point1;
        private String Point2;
        private Long Result;
        private String ShopName;

        public Long getCommentCount() {
            return CommentCount;
        }

        public String getFaceSrc() {
            return FaceSrc;
        }

        public Long getID() {
            return ID;
        }

        public Object getLastComment() {
            return LastComment;
        }

        public String getPoint1() {
            return Point1;
        }

        public String getPoint2() {
            return Point2;
        }

        public Long getResult() {
            return Result;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setCommentCount(Long CommentCount) {
            this.CommentCount = CommentCount;
        }

        public void setFaceSrc(String FaceSrc) {
            this.FaceSrc = FaceSrc;
        }

        public void setID(Long ID) {
            this.ID = ID;
        }

        public void setLastComment(Object LastComment) {
            this.LastComment = LastComment;
        }

        public void setPoint1(String Point1) {
            this.Point1 = Point1;
        }

        public void setPoint2(String Point2) {
            this.Point2 = Point2;
        }

        public void setResult(Long Result) {
            this.Result = Result;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }

    /**
     * Static nested user record held by the outer User field; it is a distinct type from any
     * same-named class nested elsewhere, so instances cannot be assigned across them.
     */
    public static class UserDTO {

        /**
         * Fields typed Object, such as AdminNoteName and Gender, accept any value through their
         * setters with no type check, and a wrong cast when reading them fails only at run time
         * with ClassCastException.
         */
        private Object AdminNoteName;
        private Long AtteCount;
        private Object AuthenticateCode;
        private Long AuthenticateID;
        private Object AuthenticateName;
        /**
         * Black and Close are Boolean wrappers read through isBlack and isClose; null means never
         * set, which is distinct from false.
         */
        private Boolean Black;
        private Object CityNames;
        private Boolean Close;
        private Object Describe;
        private Long FansCount;
        private Object Gender;
        private Long GoodAlbumCount;
        /**
         * Hanbi and UseHanbi are two independent Long fields; nothing here derives one from the
         * other or checks that one stays within the other.
         */
        private Long Hanbi;
        private String HeadUrl;
        private Long ID;
        private Object MainBgPic;
        private String NickName;
        private Object NoteName;
        private Long Popularity;
        private Long RankingHot;
        private Object RelaDesc;
        private Object ScopeText;
        private Long SubAccountID;
        private Long UseHanbi;
        private Boolean UserAtte;
        private Object UserName;
        private Long ViolationCount;

        public Object getAdminNoteName() {
            return AdminNoteName;
        }

        public Long getAtteCount() {
            return AtteCount;
        }

        public Object getAuthenticateCode() {
            return AuthenticateCode;
        }

        public Long getAuthenticateID() {
            return AuthenticateID;
        }

        public Object getAuthenticateName() {
            return AuthenticateName;
        }

        public Boolean isBlack() {
            return Black;
        }

        public Object getCityNames() {
            return CityNames;
        }

        public Boolean isClose() {
            return Close;
        }

        public Object getDescribe() {
            return Describe;
        }

        public Long getFansCount() {
            return FansCount;
        }

        public Object getGender() {
            return Gender;
        }

        public Long getGoodAlbumCount() {
            return GoodAlbumCount;
        }

        public Long getHanbi() {
            return Hanbi;
        }

        public String getHeadUrl() {
            return HeadUrl;
        }

        public Long getID() {
            return ID;
        }

        public Object getMainBgPic() {
            return MainBgPic;
        }

        public String getNickName() {
            return NickName;
        }

        public Object getNoteName() {
            return NoteName;
        }

        public Long getPopularity() {
            return Popularity;
        }

        public Long getRankingHot() {
            return RankingHot;
        }

        public Object getRelaDesc() {
            return RelaDesc;
        }

        public Object getScopeText() {
            return ScopeText;
        }

        public Long getSubAccountID() {
            return SubAccountID;
        }

        public Long getUseHanbi() {
            return UseHanbi;
        }

        /**
         * Like isBlack, this returns a Boolean that may be null, so
         * Boolean.TRUE.equals(user.isUserAtte()) is the way to treat null as false without
         * unboxing.
         */
        public Boolean isUserAtte() {
            return UserAtte;
        }

        public Object getUserName() {
            return UserName;
        }

        public Long getViolationCount() {
            return ViolationCount;
        }

        public void setAdminNoteName(Object AdminNoteName) {
            this.AdminNoteName = AdminNoteName;
        }

        public void setAtteCount(Long AtteCount) {
            this.AtteCount = AtteCount;
        }

        public void setAuthenticateCode(Object AuthenticateCode) {
            this.AuthenticateCode = AuthenticateCode;
        }

        public void setAuthenticateID(Long AuthenticateID) {
            this.AuthenticateID = AuthenticateID;
        }

        public void setAuthenticateName(Object AuthenticateName) {
            this.AuthenticateName = AuthenticateName;
        }

        public void setBlack(Boolean Black) {
            this.Black = Black;
        }

        public void setCityNames(Object CityNames) {
            this.CityNames = CityNames;
        }

        public void setClose(Boolean Close) {
            this.Close = Close;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public void setFansCount(Long FansCount) {
            this.FansCount = FansCount;
        }

        public void setGender(Object Gender) {
            this.Gender = Gender;
        }

        public void setGoodAlbumCount(Long GoodAlbumCount) {
            this.GoodAlbumCount = GoodAlbumCount;
        }

        public void setHanbi(Long Hanbi) {
            this.Hanbi = Hanbi;
        }

        public void setHeadUrl(String HeadUrl) {
            this.HeadUrl = HeadUrl;
        }

        public void setID(Long ID) {
            this.ID = ID;
        }

        public void setMainBgPic(Object MainBgPic) {
            this.MainBgPic = MainBgPic;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setNoteName(Object NoteName) {
            this.NoteName = NoteName;
        }

        public void setPopularity(Long Popularity) {
            this.Popularity = Popularity;
        }

        public void setRankingHot(Long RankingHot) {
            this.RankingHot = RankingHot;
        }

        public void setRelaDesc(Object RelaDesc) {
            this.RelaDesc = RelaDesc;
        }

        public void setScopeText(Object ScopeText) {
            this.ScopeText = ScopeText;
        }

        public void setSubAccountID(Long SubAccountID) {
            this.SubAccountID = SubAccountID;
        }

        public void setUseHanbi(Long UseHanbi) {
            this.UseHanbi = UseHanbi;
        }

        public void setUserAtte(Boolean UserAtte) {
            this.UserAtte = UserAtte;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public void setViolationCount(Long ViolationCount) {
            this.ViolationCount = ViolationCount;
        }
    }
}
