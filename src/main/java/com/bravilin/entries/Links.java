/*
 * Maps a JSON object of named link strings onto one object through Gson, so each field holds the
 * link the server sent under its key. Annotated fields take their JSON key from @SerializedName,
 * while usermain and fleasmain use their own field names as keys. Every private field has a getter
 * and setter, and usermain is public with neither; privacy and agreement start with built-in
 * defaults that stay in place when their key is absent.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the private fields by reflection, so parsing does not go through the setters; the
 * setters let other code replace a link after the object is built.
 */
public class Links {

    /**
     * Filled from the 'appdownload' key and read back through getDownloadLink.
     */
    @SerializedName("appdownload")
    private String downloadLink;

    @SerializedName("helper")
    private String help;

    /**
     * The 'hui_helper' key is kept apart from the 'helper' key above, each with its own accessors.
     */
    @SerializedName("hui_helper")
    private String userHelp;

    /**
     * The initializer runs when Gson creates the object through the implicit no-argument
     * constructor, so a response without 'hui_privacy' keeps this default; a key present with a
     * JSON null replaces it with null.
     */
    @SerializedName("hui_privacy")
    private String privacy = "https://m.portal.example/copyright?key=hui_privacy";

    /**
     * Same default rule as privacy, applied to the 'hui_agreement' key.
     */
    @SerializedName("hui_agreement")
    private String agreement = "https://m.portal.example/copyright?key=hui_agreement";

    /**
     * Public with no annotation and no accessors, so Gson reads it from the key 'usermain' and
     * callers read the field directly; renaming it changes the JSON key.
     */
    public String usermain;

    /**
     * Unannotated, so its JSON key is the field name itself; its accessors are getFleasmain and
     * setFleasmain further down.
     */
    private String fleasmain;

    /**
     * The JSON key 'manage' lands here and is exposed through getBackManage.
     */
    @SerializedName("manage")
    private String backManage;

    @SerializedName("imhistory")
    private String imhistory;

    @SerializedName("ordersuser")
    private String ordersuser;

    @SerializedName("login_weibo")
    private String weibo;

    /**
     * Returns the link read from the 'activity' key, or null when the response lacked it.
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    /**
     * 汉服圈活动
     */
    @SerializedName("activity")
    private String activityUrl;

    /**
     * Separate from activityUrl: this one is read from 'myactivity'.
     */
    @SerializedName("myactivity")
    private String myActivityUrl;

    /**
     * The key 'gousearch' is stored as shopSearch, so searching the code for the JSON key will not
     * find the getter name.
     */
    @SerializedName("gousearch")
    private String shopSearch;

    /**
     * 汉币链接
     */
    @SerializedName("hanbi")
    private String hanbi;

    /**
     * Backed by the 'wordinfo' key, not by a key named article.
     */
    public String getArticle() {
        return article;
    }

    /**
     * 文章
     */
    @SerializedName("wordinfo")
    private String article;
    /**
     * Backed by the 'hanbiorders' key; the plain 'hanbi' key fills a separate field.
     */
    public String getHanbiOrder() {
        return hanbiOrder;
    }
    /**
     * 汉币订单
     */
    @SerializedName("hanbiorders")
    private String hanbiOrder;


    public String getImhistory() {
        return imhistory;
    }

    public void setImhistory(String imhistory) {
        this.imhistory = imhistory;
    }


    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * 跳蚤市场
     */
    @SerializedName("fleas")
    private String fleas;

    /**
     * 发布跳蚤
     */
    @SerializedName("sendfleas")
    private String sendfleas;

    /**
     * 活动分享主页
     */
    @SerializedName("huibamain")
    private String huibaShareUrl;

    /**
     * 签到连接
     */
    @SerializedName("signin")
    private String signin;

    /**
     * 社团主页
     */
    @SerializedName("orgmain")
    private String orgmain;

    /**
     * Holds the 'gou' link; the related 'gouorders' and 'goucart' keys map to mallOrder and
     * shopCart instead.
     */
    @SerializedName("gou")
    private String gou;

    /**
     * Backed by the 'gouorders' key.
     */
    public String getMallOrder() {
        return mallOrder;
    }
    /**
     * 汉服商城订单
     */
    @SerializedName("gouorders")
    private String mallOrder;

    /**
     * 社团管理
     */
    @SerializedName("orgmanage")
    private String teammanage;

    /**
     * 加入团队
     */
    @SerializedName("orgjoin")
    private String orgjoin;
    /**
     * 加入商店
     */
    @SerializedName("shopjoin")
    private String shopjoin;
    /**
     * 商店管理
     */
    @SerializedName("shopmanage")
    private String shopmanage;

    /**
     * 商店主页
     */
    @SerializedName("shopmain")
    private String shopmain;

    /**
     * 商店信息
     */
    @SerializedName("shop")
    private String shop;

    /**
     * Backed by 'goucart'; setShopCart sits near the end of the class.
     */
    public String getShopCart() {
        return shopCart;
    }

    /**
     * 购物车
     */
    @SerializedName("goucart")
    private String shopCart;

    /**
     * Read from 'trendinfo' and exposed as getTrend.
     */
    @SerializedName("trendinfo")
    private String trend;

    /**
     * 跳蚤连接
     */
    public String getFleas() {
        return fleas;
    }

    public void setFleas(String fleas) {
        this.fleas = fleas;
    }

    public String getSendfleas() {
        return sendfleas;
    }


    public void setSendfleas(String sendfleas) {
        this.sendfleas = sendfleas;
    }

    public String getFleasmain() {
        return fleasmain;
    }

    public void setFleasmain(String fleasmain) {
        this.fleasmain = fleasmain;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getBackManage() {
        return backManage;
    }

    public void setBackManage(String backManage) {
        this.backManage = backManage;
    }

    public String getOrdersuser() {
        return ordersuser;
    }

    public void setOrdersuser(String ordersuser) {
        this.ordersuser = ordersuser;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getShopSearch() {
        return shopSearch;
    }

    public void setShopSearch(String shopSearch) {
        this.shopSearch = shopSearch;
    }

    public String getHanbi() {
        return hanbi;
    }

    public void setHanbi(String hanbi) {
        this.hanbi = hanbi;
    }

    public String getHuibaShareUrl() {
        return huibaShareUrl;
    }

    public void setHuibaShareUrl(String huibaShareUrl) {
        this.huibaShareUrl = huibaShareUrl;
    }

    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public String getOrgmain() {
        return orgmain;
    }

    public void setOrgmain(String orgmain) {
        this.orgmain = orgmain;
    }

    public String getGou() {
        return gou;
    }

    public void setGou(String gou) {
        this.gou = gou;
    }

    public String getTeammanage() {
        return teammanage;
    }

    public void setTeammanage(String teammanage) {
        this.teammanage = teammanage;
    }

    public String getOrgjoin() {
        return orgjoin;
    }

    public void setOrgjoin(String orgjoin) {
        this.orgjoin = orgjoin;
    }

    public String getShop() {
        return shop;
    }

    public String getShopjoin() {
        return shopjoin;
    }

    public void setShopjoin(String shopjoin) {
        this.shopjoin = shopjoin;
    }

    public String getShopmanage() {
        return shopmanage;
    }

    public void setShopmanage(String shopmanage) {
        this.shopmanage = shopmanage;
    }

    public String getShopmain() {
        return shopmain;
    }

    public void setShopmain(String shopmain) {
        this.shopmain = shopmain;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setShopCart(String shopCart) {
        this.shopCart = shopCart;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getUserHelp() {
        return userHelp;
    }

    public void setUserHelp(String userHelp) {
        this.userHelp = userHelp;
    }

    /**
     * The field behind this pair is declared just after it and takes the key 'albuminfo'.
     */
    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    @SerializedName("albuminfo")
    private String album;

    public String getMyActivityUrl() {
        return myActivityUrl;
    }

    public void setMyActivityUrl(String myActivityUrl) {
        this.myActivityUrl = myActivityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setHanbiOrder(String hanbiOrder) {
        this.hanbiOrder = hanbiOrder;
    }

    public void setMallOrder(String mallOrder) {
        this.mallOrder = mallOrder;
    }

    public void setArticle(String article) {
        this.article = article;
    }
}
