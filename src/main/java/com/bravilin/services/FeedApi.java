/*
 * Declares Retrofit GET and POST calls for feed, follow, video, ranking and share data. Each
 * returns a cold RxJava Observable, so nothing is sent until subscription, and every new
 * subscriber repeats the request. Paths starting with a slash resolve from the base URL's host
 * root; the others resolve relative to its path. getFeedList and getFeedListByTag hit the same
 * endpoint, and the second adds a tagid filter.
 */
package com.bravilin.services;

import com.bravilin.entries.Trend;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.entries.UserRankFace;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Map-based calls send their entries as query pairs, and a null map value makes Retrofit reject
 * the call instead of skipping the entry.
 */
public interface FeedApi {


    /**
     * 获取发现列表
     *
     * @param objecttype 筛选类型（0是综合排序  11 是图片 22 视频）
     */
    @GET("Feed/GetFeedList")
    Observable<ServerResult<List<Trend>>> getFeedList(@Query("objecttype") String objecttype
            , @Query("page") int page, @Query("count") int count);

    /**
     * 获取关注列表
     */
    @GET("Trend/GetTrendListNext")
    Observable<ServerResult<List<Trend>>> getTrendListNext(@QueryMap Map<String, String> params);

    /**
     * 春日有约排行榜动态
     *
     * @param type  0 关注 1 会友
     * @param page  页数
     * @param count 条数
     */
    @GET("/Ranking/GetRankingTrend")
    Observable<ServerResult<List<TrendNormal<Trend>>>> getRankingTrends(@Query("type") int type
            , @Query("page") int page, @Query("count") int count);


    /**
     * 春日有约排行榜用户
     *
     * @param type  0 关注 1 会友
     */
    @GET("/Ranking/GetRankingUser")
    Observable<ServerResult<List<TrendNormal<User>>>> getRankingUsers(@Query("type") int type
            , @Query("page") int page, @Query("count") int count);


    /**
     * Takes no arguments, and the whole response body must decode as a ServerResult holding a list
     * of UserRankFace.
     */
    @GET("/Ranking/GetUserRankFace")
    Observable<ServerResult<List<UserRankFace>>> getUserRankFaces();

    /**
     * 获取视频动态
     */
    @GET("Feed/GetVideoListNext")
    Observable<ServerResult<List<Trend>>> getVideoListNext(@QueryMap Map<String, Object> params);

    /**
     * 根据标签获取动态列表
     *
     * @param objecttype 筛选类型（0是综合排序  11 是图片 22 视频）
     * @param tagid      数据id
     */
    @GET("Feed/GetFeedList")
    Observable<ServerResult<List<Trend>>> getFeedListByTag(@Query("objecttype") String objecttype
            , @Query("tagid") long tagid, @Query("page") int page, @Query("count") int count);


    /**
     * 动态分享接口
     */
    @FormUrlEncoded
    @POST("Trend/InsertShare")
    Observable<ServerResult<String>> insertShare(@Field("id") long id, @Field("type") String type);
}
