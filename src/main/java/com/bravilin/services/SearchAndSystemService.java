/*
 * Groups user and shop search, IM message lookup, click counting, ranking rules, sharing, app
 * version, huiba tagging, hot keys, violations, filter words and app text as Retrofit calls. Each
 * call returns an RxJava Observable of ServerResult parsed into the stated payload type. Most
 * paths start with a slash and replace the base URL's path, while getPictureShare and getAppText
 * have no slash and resolve under it.
 */
package com.bravilin.services;

import com.bravilin.entries.GetAppText;
import com.bravilin.entries.HotKey;
import com.bravilin.entries.PunishData;
import com.bravilin.entries.User;
import com.bravilin.utils.rx.ServerResult;
import com.netease.nim.uikit.session.goods.GoodsAttachment;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface SearchAndSystemService {


    @GET("/Search/GetUserListForNickname")
    Observable<ServerResult<List<User>>> searchUsersByNickname(@Query("keyword") String keyword, @Query("page") int page, @Query("count") int count);


    /**
     * The payload is parsed into the IM UI kit's GoodsAttachment, so changes to that class's
     * fields affect how this response is read.
     */
    @GET("/IM/GetMessageSelf")
    Observable<ServerResult<GoodsAttachment>> getGoodsMessage(@Query("objectid") String objectid, @Query("objecttype") String objecttype);


    /**
     * click and id are primitives, so both are always present in the form body. The payload is
     * typed as Object.
     */
    @FormUrlEncoded
    @POST("/System/AddClick")
    Observable<ServerResult<Object>> addClick(@Field("click") int click, @Field("id") long id);

    @GET("/StatRanking/GetRankingRule")
    Observable<ServerResult<List<String>>> getRankingRules();


    @GET("Share/GetPictureShare")
    Observable<ServerResult<String>> getPictureShare(@Query("objecttype") String objecttype, @Query("objectid") String objectid);


    @GET("/System/AppVersionDownload")
    Observable<ServerResult<String>> getAppVersionDownload(@Query("type") String type);


    /**
     * Shares its path with updateHuibaObjects. This method sends a single huiba field, while the
     * other repeats a huibas field once per list element; two entries a and b become
     * huibas=a&huibas=b.
     */
    @FormUrlEncoded
    @POST("/Huiba/UpdateObjectByHuiba")
    Observable<ServerResult<String>> updateHuibaObject(@Field("huiba") String type, @Field("objectid") String objectid, @Field("objecttype") String objecttype);

    @GET("/Search/GetUserShopListForKey")
    Observable<ServerResult<List<User>>> searchShopsByKey(@Query("keyword") String keyword, @Query("page") int page, @Query("count") int count);


    @FormUrlEncoded
    @POST("/Huiba/UpdateObjectByHuiba")
    Observable<ServerResult<Boolean>> updateHuibaObjects(@Field("huibas") List<String> type, @Field("objectid") String objectid, @Field("objecttype") String objecttype);


    @GET("/Search/GetSearchListForHot")
    Observable<ServerResult<List<HotKey>>> getHotSearchKeys(@Query("count") int count);

    /**
     * 违规列表
     */
    @GET("/User/GetUserViolationList")
    Observable<ServerResult<List<PunishData>>> getUserViolations(@Query("page") int page, @Query("count") int count);

    /**
     * 获取过滤词
     */
    @GET("/System/GetFilterWordStr")
    Observable<ServerResult<List<String>>> getFilterWords(@Query("level") long sign);


    /**
     * Without a leading slash, this path is appended under the base URL's own path.
     */
    @GET("System/GetAppText")
    Observable<ServerResult<GetAppText>> getAppText();
}
