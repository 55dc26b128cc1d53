package com.bravilin.module.shanzhai;

import com.bravilin.entries.SZCheckAuth;
import com.bravilin.entries.SZData;
import com.bravilin.entries.SZNavDescribe;
import com.bravilin.entries.SchoolDataWrapper;
import com.bravilin.entries.ShopPlat;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.entries.SzResultData;
import com.bravilin.entries.User;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 山寨鉴定（鉴定店铺）的后台接口：店铺列表、详情、鉴定评论、投票订阅、提交鉴定、学堂。
 * 路径为相对路径。
 */
public interface ShanZhaiApi {

    /** 鉴定首页的页头数据：已鉴定店铺数、鉴定达人、搜索热词、横幅 */
    @GET("IdentifyShop/GetIdentifyShopIndex")
    Observable<ServerResult<SZData>> getHomeData();

    /** 广场里山寨导航的两行说明 */
    @GET("IdentifyShop/GetNavDescribe")
    Observable<ServerResult<SZNavDescribe>> getNavDescribe();

    /** 当前用户能否参与鉴定 */
    @GET("IdentifyShop/GetCheckAuth")
    Observable<ServerResult<SZCheckAuth>> getCheckAuth();

    /** 一家鉴定店铺的详情 */
    @GET("IdentifyShop/GetIdentifyShop")
    Observable<ServerResult<SzResultData>> getShopDetail(@Query("id") long id);

    /** 店铺的鉴定评论，分页 */
    @GET("IdentifyShop/GetIdentifyCommentList")
    Observable<ServerResult<List<SzDetailUIData>>> getComments(@Query("identifyshopid") long identifyShopId, @Query("page") int page, @Query("count") int count);

    /** 订阅/取消订阅鉴定结果，body 为 JSON {id, state} */
    @POST("IdentifyShop/SubscribeIdentifyShop")
    Observable<ServerResult<Object>> subscribeResult(@Body RequestBody body);

    /** 删除自己的鉴定评论 */
    @FormUrlEncoded
    @POST("IdentifyShop/DeleteIdentifyComment")
    Observable<ServerResult<Object>> deleteComment(@Field("id") long id);

    /** 发表鉴定评论：identifyshopid、content、images、standpoint */
    @FormUrlEncoded
    @POST("IdentifyShop/InsertIdentifyComment")
    Observable<ServerResult<Object>> insertComment(@FieldMap Map<String, Object> params);

    /** 汉服学堂的分类与文章，分页 */
    @GET("IdentifyShop/GetSchoolTypeList")
    Observable<ServerResult<List<SchoolDataWrapper>>> getSchoolTypeList(@Query("page") int page, @Query("count") int count);

    /** 学堂文章阅读数加一 */
    @FormUrlEncoded
    @POST("IdentifyShop/UpdateSchoolReadCount")
    Observable<ServerResult<Object>> updateSchoolReadCount(@Field("id") long id);

    /** 按状态（0 待鉴定，1 已鉴定）分页取鉴定店铺 */
    @GET("IdentifyShop/GetIdentifyShopList")
    Observable<ServerResult<List<SzResultData>>> getIdentifyShopList(@Query("state") int state, @Query("page") int page, @Query("count") int count);

    /** 鉴定排行榜前几名的头像 */
    @GET("IdentifyShop/GetUserRankFaceList")
    Observable<ServerResult<List<User>>> getUserRankFaceList();

    /** 可选的店铺平台（淘宝等） */
    @GET("IdentifyShop/GetThirdShopPlat")
    Observable<ServerResult<List<ShopPlat>>> getThirdShopPlat();

    /** 按店名搜索鉴定店铺，分页 */
    @GET("IdentifyShop/GetIdentifyShopListByName")
    Observable<ServerResult<List<SzResultData>>> getIdentifyShopListByName(@Query("name") String name, @Query("page") int page, @Query("count") int count);

    /** 提交一家店铺求鉴定：平台、店名、图片（JSON）、补充说明 */
    @FormUrlEncoded
    @POST("IdentifyShop/InsertIdentifyShop")
    Observable<ServerResult<Object>> insertIdentifyShop(@Field("platid") long platId, @Field("name") String name, @Field("images") String images, @Field("remark") String remark);
}
