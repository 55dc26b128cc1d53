/*
 * Collects the app's general Retrofit endpoints: rankings, comments and replies, likes and saves,
 * profile updates, search, posters, city data, update checks and third-party profile lookups.
 * Nearly every method returns a cold RxJava Observable, so the request is sent only on
 * subscription. updateHeadUrl instead returns a Call that does nothing until execute or enqueue.
 * App-server replies come wrapped in ServerResult. The WeChat, QQ and Weibo calls use absolute
 * URLs that bypass the base URL and decode straight into their own types. Several endpoints are
 * declared more than once with different parameters or result types.
 */
package com.bravilin.services;

import com.bravilin.entries.ActivityData;
import com.bravilin.entries.AlbumDetail;
import com.bravilin.entries.Banner;
import com.bravilin.entries.Campaign;
import com.bravilin.entries.CampaignCity;
import com.bravilin.entries.Comment;
import com.bravilin.entries.CommentReply;
import com.bravilin.entries.DetailImgInfo;
import com.bravilin.entries.HomeData;
import com.bravilin.entries.Hotspot;
import com.bravilin.entries.Links;
import com.bravilin.entries.Location;
import com.bravilin.entries.QQInfo;
import com.bravilin.entries.RefreshTips;
import com.bravilin.entries.Tag;
import com.bravilin.entries.Top;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Topic;
import com.bravilin.entries.Trend;
import com.bravilin.entries.TrendCity;
import com.bravilin.entries.UnReadNew;
import com.bravilin.entries.Update;
import com.bravilin.entries.User;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.entries.WeiboInfo;
import com.bravilin.entries.WeixinInfo;
import com.bravilin.entries.WeixinToken;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * /Interact/InsertComment has four variants. insertCommentWithParent and insertCommentWithClient
 * send fixed fields, with or without parentid, and decode a CommentReply. insertCommentReply and
 * insertCommentData take a field map and decode a CommentReply or a Comment. /User/UpdateUser is
 * sent either as an option plus a JSON value or as separate profile fields, and
 * /Poster/GetPosterInfoByAppStart is read as a String or as a Banner list. The chosen variant
 * decides how the reply is parsed. A null String or boxed Long field, such as cityid in
 * updateUserProfile, is omitted from the form body, while primitive ids such as objectid are
 * always sent.
 */
public interface MainApi {

    /**
     * 用户活动榜单
     *
     * @param page  页数
     * @param count 条数
     */
    @GET("Interact/GetTopList")
    Observable<ServerResult<List<Top>>> getInteractTopList(@Query("objectid") long objectId, @Query("objecttype") String objectType
            , @Query("page") int page, @Query("count") int count);


    /**
     * 回吧用户列表
     */
    @Deprecated
    @GET("huiba/GetList")
    Observable<ServerResult<List<TopHuiba>>> getHuibaListForUser(@Query("userid") long userId, @Query("page") int page, @Query("count") int count);


    /**
     * 获取他人活动
     */
    @GET("/org/GetActivityListForUser")
    Observable<ServerResult<List<Campaign>>> getUserActivityList(@Query("page") int page
            , @Query("count") int count);


    /**
     * 获取城市列表
     */
    @GET("/Base/GetCityList")
    Observable<ServerResult<List<Location>>> getCityList(@Query("parentid") long parentid);


    /**
     * 更新用户头像
     *
     * @param headurl 用户头像url
     */
    @FormUrlEncoded
    @POST("/user/EditHead")
    Call<ServerResult<Boolean>> updateHeadUrl(@Field("headurl") String headurl);


    /**
     * 获取组织者活动列表根据活动状态
     *
     * @param state    0 查所有
     * @param province 0 查所有
     */
    @GET("/Org/GetOrgActivityList")
    Observable<ServerResult<List<Campaign>>> getOrgActivityListByState(@Query("state") int state
            , @Query("province") long province
            , @Query("page") int page, @Query("count") int count, @Query("role") int role);


    /**
     * 获取默认首页配置
     */
    @GET("/system/getdefault")
    Observable<ServerResult<HomeData>> getDefaultHome();


    /**
     * 根据类型 获取评论列表
     */
    @GET("Interact/GetCommentListByTop")
    Observable<ServerResult<List<Comment>>> getCommentListByTop(@Query("objectid") long objectId
            , @Query("objecttype") String objectType
            , @Query("page") int page, @Query("count") int count);

    /**
     * 更新用户资料
     *
     * @param option 1:更新用户资料2：用户认证3：完善用户资料（不更新用户头像）
     * @param value  用户资料json
     */
    @FormUrlEncoded
    @POST("/User/UpdateUser")
    Observable<ServerResult<Boolean>> updateUserOption(@Field("option") int option
            , @Field("value") String value);

    /**
     * 用戶点赞主题
     */
    @FormUrlEncoded
    @POST("/Interact/InsertTop")
    Observable<ServerResult<Boolean>> insertTop(@Field("objecttype") String objecttype
            , @Field("objectid") long objectid);

    /**
     * 获取回吧精选 列表
     */
    @GET("/Huiba/GetHuibaListForGood")
    Observable<ServerResult<List<TopHuiba>>> getGoodHuibaList(@Query("page") int page
            , @Query("count") int count, @Query("objecttype") String objecttype, @Query("keyword") String keyword);


    /**
     * 回复动态
     */
    @FormUrlEncoded
    @POST("/Interact/InsertComment")
    Observable<ServerResult<CommentReply>> insertCommentWithParent(@Field("objectid") long objectid
            , @Field("content") String content, @Field("parentid") long parentid, @Field("fromclient") String fromclient
            , @Field("objecttype") String objecttype);


    /**
     * Absolute URL, so this request goes to the WeChat OAuth token endpoint and ignores the base
     * URL. The four arguments become query parameters, and the reply decodes directly into
     * WeixinToken with no ServerResult wrapper.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WeixinToken> getWeixinAccessToken(@Query("appid") String appid, @Query("secret") String secret
            , @Query("code") String code
            , @Query("grant_type") String grantType);


    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("/Interact/DeleteTop")
    Observable<ServerResult<Boolean>> deleteTop(@Field("objecttype") String objecttype
            , @Field("objectid") long objectid);

    /**
     * 回复动态
     */
    @FormUrlEncoded
    @POST("/Interact/InsertComment")
    Observable<ServerResult<CommentReply>> insertCommentReply(@FieldMap Map<String, Object> params);


    /**
     * 根据类型获取刷新提示
     */
    @GET("/System/GetRemindTextForType")
    Observable<ServerResult<List<RefreshTips>>> getRemindTexts(@Query("type") int type);

    /**
     * 请求未读消息数量
     */
    @GET("/message/GetCountForUser")
    Observable<ServerResult<UnReadNew>> getUnreadCount();


    /**
     * 搜索回吧
     */
    @GET("/huiba/GetList")
    Observable<ServerResult<List<TopHuiba>>> searchHuibaList(@Query("keyword") String keyword, @Query("page") int page
            , @Query("count") int count, @Query("objecttype") String objecttype);

    /**
     * 获取发消息（IM）的海报图片信息（包括地址，广告ID等信息）
     */
    @GET("/system/GetMessagePoster")
    Observable<ServerResult<Banner>> getMessagePoster();


    /**
     * 收藏主图
     */
    @POST("/Interact/InsertSave")
    @FormUrlEncoded
    Observable<ServerResult<Boolean>> insertSave(@Field("objecttype") String objecttype
            , @Field("objectid") long objectid);


    /**
     * Same endpoint as getHuiTagListByType but without an objecttype filter. A null keyword is
     * dropped from the query string rather than sent empty.
     */
    @GET("/Tag/GetHuiTag")
    Observable<ServerResult<List<TopHuiba>>> getHuiTagList(@Query("page") int page, @Query("count") int count
            , @Query("keyword") String keyword);


    /**
     * 获取生活
     */
    @GET("/life/GetLifeForThis")
    Observable<ServerResult<ActivityData>> getLifeForThis(@Query("objecttype") String objecttype);


    /**
     * 获取动态详情
     */
    @GET("image/GetListForObject")
    Observable<ServerResult<List<DetailImgInfo>>> getDetailImgList(@Query("objectid") long objectid
            , @Query("objecttype") String objecttype, @Query("page") int page, @Query("count") int count);


    /**
     * 删除收藏主图
     */
    @POST("/Interact/DeleteSave")
    @FormUrlEncoded
    Observable<ServerResult<Boolean>> deleteSave(@Field("objecttype") String objecttype
            , @Field("objectid") long objectid);


    /**
     * Adds the objecttype filter to the /Tag/GetHuiTag request; a null String argument is simply
     * left out of the URL.
     */
    @GET("/Tag/GetHuiTag")
    Observable<ServerResult<List<TopHuiba>>> getHuiTagListByType(@Query("page") int page, @Query("count") int count
            , @Query("objecttype") String objectype, @Query("keyword") String keyword);

    /**
     * 获取网页链接
     */
    @GET("/system/GetWebLink")
    Observable<ServerResult<Links>> getWebLinks();

    /**
     * 评论动态例如：头条和图片
     */
    @FormUrlEncoded
    @POST("/Interact/InsertComment")
    Observable<ServerResult<Comment>> insertCommentData(@FieldMap Map<String, Object> params);


    /**
     * Absolute URL to the QQ simple user-info endpoint. The consumer key, openid and access token
     * go as query parameters, and the reply decodes into QQInfo without a ServerResult wrapper.
     */
    @GET("https://graph.qq.com/user/get_simple_userinfo")
    Observable<QQInfo> getQQUserInfo(@Query("oauth_consumer_key") String oauth_consumer_key
            , @Query("openid") String openid, @Query("access_token") String token);

    /**
     * Absolute URL to the Weibo user lookup. access_token and uid are sent as query parameters,
     * and the body decodes directly into WeiboInfo.
     */
    @GET("https://api.weibo.com/2/users/show.json")
    Observable<WeiboInfo> getWeiboUserInfo(@Query("access_token") String access_token
            , @Query("uid") String uid);


    /**
     * Relative path with no leading slash, so it is appended to the base URL's path instead of
     * replacing it. The single album comes back as an AlbumDetail.
     */
    @GET("Album/GetAlbum")
    Observable<ServerResult<AlbumDetail>> getAlbumDetail(@Query("id") long id);

    /**
     * 获取收藏列表
     *
     * @param objecttype 1:生活收藏2：收藏动态3：收藏图片4：收藏活动或者其他
     * @param page       页码
     * @param count      每页条数
     */
    @GET("/Interact/GetSaveList")
    Observable<ServerResult<List<Trend>>> getSaveList(@Query("objecttype") String objecttype
            , @Query("page") int page, @Query("count") int count);


    /**
     * 搜索话题
     */
    @GET("/search/GetTopicList")
    Observable<ServerResult<List<Topic>>> searchTopics(@Query("keyword") String keyword
            , @Query("page") int page, @Query("count") int count);

    /**
     * 搜索用戶
     */
    @GET("/search/GetShopForNick")
    Observable<ServerResult<List<User>>> searchUsers(@Query("keyword") String keyword
            , @Query("page") int page, @Query("count") int count);


    /**
     * @param nickname 昵称
     * @param gender   性别
     * @param describe 简介
     * @param headurl  HeadUrl
     * @param cityid   城市id
     */
    @FormUrlEncoded
    @POST("/User/UpdateUser")
    Observable<ServerResult<Boolean>> updateUserProfile(@Field("nickname") String nickname
            , @Field("gender") String gender
            , @Field("describe") String describe
            , @Field("headurl") String headurl
            , @Field("cityid") Long cityid);

    /**
     * 删除回复点赞
     */
    @FormUrlEncoded
    @POST("/Interact/DeleteCommentTop")
    Observable<ServerResult<Boolean>> deleteCommentTop(@Field("id") long id);


    /**
     * 获取话题标签数据（无更多数据）
     */
    @GET("/trend/GetTopicList")
    Observable<ServerResult<List<Topic>>> getTrendTopicList(@Query("page") int page, @Query("count") int count);


    /**
     * 回复动态
     */
    @FormUrlEncoded
    @POST("/Interact/InsertComment")
    Observable<ServerResult<CommentReply>> insertCommentWithClient(@Field("objectid") long objectid
            , @Field("content") String content, @Field("fromclient") String fromclient
            , @Field("objecttype") String objecttype);


    /**
     * 获取应用启动页（开机页）海报
     */
    @GET("/Poster/GetPosterInfoByAppStart")
    Observable<ServerResult<String>> getAppStartPosterInfo();

    /**
     * 添加举报
     */
    @FormUrlEncoded
    @POST("/system/InsertReport")
    Observable<ServerResult<Long>> insertReport(@Field("objecttype") String objecttype
            , @Field("objectid") long objectid, @Field("touserid") long touserid
            , @Field("reason") String reason);


    /**
     * 获取启动页海报
     */
    @GET("/Poster/GetPosterInfoByAppStart")
    Observable<ServerResult<List<Banner>>> getAppStartBanners(@Query("count") int count);


    /**
     * 请求版本更新
     */
    @GET("/AppStore/CheckUpdate")
    Observable<ServerResult<Update>> checkAppUpdate(@Query("num") int num, @Query("store") String store);


    /**
     * Sends no parameters at all; the reply is decoded as a single TrendCity inside ServerResult.
     */
    @GET("/Base/GetCityForIP")
    Observable<ServerResult<TrendCity>> getCityForIp();


    /**
     * Takes no parameters; the reply is a list of CampaignCity entries inside ServerResult.
     */
    @GET("/org/GetOrgActivityByProvince")
    Observable<ServerResult<List<CampaignCity>>> getOrgActivityByProvince();


    /**
     * 更新用户首页背景
     */
    @FormUrlEncoded
    @POST("/user/UpdateUserMainBg")
    Observable<ServerResult<Boolean>> updateUserMainBg(@Field("mainbg") String mainbg);


    /**
     * 添加动态回复点赞
     */
    @FormUrlEncoded
    @POST("/Interact/InsertCommentTop")
    Observable<ServerResult<Integer>> insertCommentTop(@Field("id") long id);


    /**
     * Shares /huiba/GetList with searchHuibaList, which adds a keyword. It also shares it with the
     * deprecated getHuibaListForUser, which is declared as huiba/GetList without the leading
     * slash. Those two spellings reach the same URL only when the base URL has no path of its own,
     * because a leading slash resolves from the host root.
     */
    @GET("/huiba/GetList")
    Observable<ServerResult<List<TopHuiba>>> getHuibaList(@Query("page") int page, @Query("count") int count
            , @Query("objecttype") String objecttype);


    /**
     * Absolute URL to the WeChat user-info endpoint. It takes the access token and openid returned
     * by the token call and decodes straight into WeixinInfo.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WeixinInfo> getWeixinUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);


    /**
     * Relative path, resolved under the base URL's path. It takes no parameters, and the reply is
     * a list of Hotspot items.
     */
    @GET("Hotspot/GetHotspotListForNow")
    Observable<ServerResult<List<Hotspot>>> getHotspotListForNow();


    /**
     * 请求IM对应的key和token
     */
    @GET("/IM/GetIMKeyAndToken")
    Observable<ServerResult<String>> getImKeyAndToken();


    /**
     * 搜索相册 标签
     */
    @GET("/search/GetAlbumTab")
    Observable<ServerResult<List<Tag>>> getAlbumTags(@Query("keyword") String keyword, @Query("page") int page, @Query("count") int count);


    /**
     * 下拉加载更多-下拉加载更多动态评论二级回复列表
     */
    @GET("Interact/GetCommentListForParent")
    Observable<ServerResult<List<Comment>>> getCommentListForParent(@Query("parentid") long parentid, @Query("page") int page, @Query("count") int count);

    /**
     * Relative path like the hotspot call; it takes no arguments and decodes one
     * UserCenterLinkData.
     */
    @GET("System/GetAppLinkPublic")
    Observable<ServerResult<UserCenterLinkData>> getAppLinkPublic();

}
