/*
 * Plain data holder for one record with scalar fields, a TaobaoShop, a User and a list of images,
 * each of the last three typed by its own static nested class. Every getter returns the stored
 * reference and every setter overwrites it with no validation or copying, so nested objects and
 * the Images list are shared with whoever set them. All fields are wrapper or reference types and
 * start as null. Several fields are typed Object and stored untyped, leaving any cast to the
 * reader. No method relies on another having been called first.
 */
package com.bravilin.entries;

import java.util.List;

/**
 * Shares the Datetime, FaceSrc, LastComment, Point1, Point2, Result and ShopName field names with
 * IdentificationJoinData.IdentifyShopDTO, but the two classes are unrelated types and nothing here
 * converts between them.
 */
public class IdentificationPublishData {

    /**
     * CommentCount is not computed from CommentList, and CommentList is typed Object, so its
     * contents need a runtime type check before use.
     */
    private Long CommentCount;
    private Object CommentList;
    /**
     * Read through isDatermine, which returns null until setDatermine runs; unboxing that null in
     * a condition throws NullPointerException.
     */
    private Boolean Datermine;
    /**
     * Datetime and LastDatetime are separate strings with no parsing and no ordering check between
     * them.
     */
    private String Datetime;
    private Object Describe;
    private String FaceSrc;
    private Object FromUrl;
    private Long ID;
    /**
     * These field names already begin with Is, so the getters are isIsOnlyHui and isIsSub while
     * the setters are setIsOnlyHui and setIsSub; keep that pairing when renaming.
     */
    private Boolean IsOnlyHui;
    private Boolean IsSub;
    /**
     * LastComment is stored as Object with no link to CommentList or CommentCount.
     */
    private Object LastComment;
    private String LastDatetime;
    private String Point1;
    private String Point2;
    private Long Result;
    /**
     * ShopID is independent of TaobaoShop.getID(); setShopID does not touch the nested shop.
     */
    private Long ShopID;
    private String ShopName;
    /**
     * The setter for Check takes a lowercase parameter named check, so the bare Check inside it
     * resolves to this field without needing this.
     */
    private Boolean Check;
    private TaobaoShopDTO TaobaoShop;
    /**
     * Refers to this class's own nested UserDTO, not IdentificationJoinData.UserDTO, even though
     * both declare the same fields.
     */
    private UserDTO User;
    private Long UserID;
    /**
     * Typed list of ImagesDTO, unlike the wildcard list in IdentificationJoinData, so elements can
     * be read as ImagesDTO without a cast.
     */
    private List<ImagesDTO> Images;


    public Long getCommentCount() {
        return CommentCount;
    }

    public Object getCommentList() {
        return CommentList;
    }

    public String getDatetime() {
        return Datetime;
    }

    public Object getDescribe() {
        return Describe;
    }

    public String getFaceSrc() {
        return FaceSrc;
    }

    public Object getFromUrl() {
        return FromUrl;
    }

    public Long getID() {
        return ID;
    }


    public Object getLastComment() {
        return LastComment;
    }

    public String getLastDatetime() {
        return LastDatetime;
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

    public Long getShopID() {
        return ShopID;
    }

    public String getShopName() {
        return ShopName;
    }

    /**
     * A null return means setCheck has not run or was given null, so null and false must be told
     * apart by the caller.
     */
    public Boolean isCheck() {
        return Check;
    }

    public TaobaoShopDTO getTaobaoShop() {
        return TaobaoShop;
    }

    public UserDTO getUser() {
        return User;
    }

    public Long getUserID() {
        return UserID;
    }

    public Boolean isDatermine() {
        return Datermine;
    }


    public Boolean isIsOnlyHui() {
        return IsOnlyHui;
    }

    public Boolean isIsSub() {
        return IsSub;
    }


    public void setCheck(Boolean check) {
        Check = check;
    }

    public void setCommentCount(Long CommentCount) {
        this.CommentCount = CommentCount;
    }

    /**
     * Accepts any object and stores it as is; nothing checks it against CommentCount.
     */
    public void setCommentList(Object CommentList) {
        this.CommentList = CommentList;
    }

    public void setDatermine(Boolean Datermine) {
        this.Datermine = Datermine;
    }

    public void setDatetime(String Datetime) {
        this.Datetime = Datetime;
    }

    public void setDescribe(Object Describe) {
        this.Describe = Describe;
    }

    public void setFaceSrc(String FaceSrc) {
        this.FaceSrc = FaceSrc;
    }

    public void setFromUrl(Object FromUrl) {
        this.FromUrl = FromUrl;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIsOnlyHui(Boolean IsOnlyHui) {
        this.IsOnlyHui = IsOnlyHui;
    }

    public void setIsSub(Boolean IsSub) {
        this.IsSub = IsSub;
    }

    public void setLastComment(Object LastComment) {
        this.LastComment = LastComment;
    }

    public void setLastDatetime(String LastDatetime) {
        this.LastDatetime = LastDatetime;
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

    public void setShopID(Long ShopID) {
        this.ShopID = ShopID;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    /**
     * Stores the given shop by reference, so later edits to that TaobaoShopDTO through the
     * caller's reference change this record too.
     */
    public void setTaobaoShop(TaobaoShopDTO TaobaoShop) {
        this.TaobaoShop = TaobaoShop;
    }

    public void setUser(UserDTO User) {
        this.User = User;
    }

    public void setUserID(Long UserID) {
        this.UserID = UserID;
    }

    public List<ImagesDTO> getImages() {
        return Images;
    }

    /**
     * Keeps the caller's list itself, so adding or removing images through either reference
     * affects both.
     */
    public void setImages(List<ImagesDTO> Images) {
        this.Images = Images;
    }

    /**
     * Static nested shop record held by the outer TaobaoShop field; it has its own ID and
     * ShopName, which the outer setShopID and setShopName do not update.
     */
    public static class TaobaoShopDTO {

        private String Datetime;
        private Long ID;
        /**
         * SellerNick, ShopCityIDs, ShopCityNames, ShopLogoSrc, ShopPlatColor and TaobaoLink are
         * typed Object, so they hold whatever was set and need a runtime check before casting.
         */
        private Object SellerNick;
        private Object ShopCityIDs;
        private Object ShopCityNames;
        private Object ShopLogoSrc;
        private String ShopName;
        /**
         * ShopPlat and ShopPlatName are separate fields; nothing maps one to the other, so they
         * must be set together to agree.
         */
        private Long ShopPlat;
        private Object ShopPlatColor;
        private String ShopPlatName;
        /**
         * TaobaoID and TaobaoUserID are two more nullable Long identifiers, unrelated to ID by any
         * code here.
         */
        private Long TaobaoID;
        private Object TaobaoLink;
        private Long TaobaoUserID;

        public String getDatetime() {
            return Datetime;
        }

        public Long getID() {
            return ID;
        }

        public Object getSellerNick() {
            return SellerNick;
        }

        public Object getShopCityIDs() {
            return ShopCityIDs;
        }

        public Object getShopCityNames() {
            return ShopCityNames;
        }

        public Object getShopLogoSrc() {
            return ShopLogoSrc;
        }

        public String getShopName() {
            return ShopName;
        }

        public Long getShopPlat() {
            return ShopPlat;
        }

        public Object getShopPlatColor() {
            return ShopPlatColor;
        }

        public String getShopPlatName() {
            return ShopPlatName;
        }

        public Long getTaobaoID() {
            return TaobaoID;
        }

        public Object getTaobaoLink() {
            return TaobaoLink;
        }

        public Long getTaobaoUserID() {
            return TaobaoUserID;
        }

        public void setDatetime(String Datetime) {
            this.Datetime = Datetime;
        }

        public void setID(Long ID) {
            this.ID = ID;
        }

        public void setSellerNick(Object SellerNick) {
            this.SellerNick = SellerNick;
        }

        public void setShopCityIDs(Object ShopCityIDs) {
            this.ShopCityIDs = ShopCityIDs;
        }

        public void setShopCityNames(Object ShopCityNames) {
            this.ShopCityNames = ShopCityNames;
        }

        public void setShopLogoSrc(Object ShopLogoSrc) {
            this.ShopLogoSrc = ShopLogoSrc;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setShopPlat(Long ShopPlat) {
            this.ShopPlat = ShopPlat;
        }

        public void setShopPlatColor(Object ShopPlatColor) {
            this.ShopPlatColor = ShopPlatColor;
        }

        public void setShopPlatName(String ShopPlatName) {
            this.ShopPlatName = ShopPlatName;
        }

        public void setTaobaoID(Long TaobaoID) {
            this.TaobaoID = TaobaoID;
        }

        public void setTaobaoLink(Object TaobaoLink) {
            this.TaobaoLink = TaobaoLink;
        }

        public void setTaobaoUserID(Long TaobaoUserID) {
            this.TaobaoUserID = TaobaoUserID;
        }
    }

    /**
     * Same field set as IdentificationJoinData.UserDTO, but a separate type, so a user read from
     * one record cannot be assigned to the other without copying each field.
     */
    public static class UserDTO {

        private Object AdminNoteName;
        private Long AtteCount;
        private Object AuthenticateCode;
        private Long AuthenticateID;
        private Object AuthenticateName;
        private Boolean Black;
        private Object CityNames;
        private Boolean Close;
        private Object Describe;
        private Long FansCount;
        private Object Gender;
        private Long GoodAlbumCount;
        /**
         * Hanbi and UseHanbi are independent Long values with no bound or sum enforced between
         * them.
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

        /**
         * Returns the Boolean wrapper, so null is possible; Boolean.TRUE.equals(user.isBlack())
         * treats null as false without unboxing.
         */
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

    /**
     * Static nested class for one element of the outer Images list; each of its fields is set
     * independently and starts as null.
     */
    public static class ImagesDTO {

        private Long Height;
        private Long ID;
        private String ImgSrc;
        /**
         * Size is not computed from Width and Height; for an image set to width 200 and height
         * 100, Size stays null until setSize is called.
         */
        private Long Size;
        private Long Width;

        public Long getHeight() {
            return Height;
        }

        public Long getID() {
            return ID;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public Long getSize() {
            return Size;
        }

        public Long getWidth() {
            return Width;
        }

        public void setHeight(Long Height) {
            this.Height = Height;
        }

        public void setID(Long ID) {
            this.ID = ID;
        }

        /**
         * ImgSrc is stored as a raw string with no URL parsing or validation.
         */
        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public void setSize(Long Size) {
            this.Size = Size;
        }

        public void setWidth(Long Width) {
            this.Width = Width;
        }
    }
}
