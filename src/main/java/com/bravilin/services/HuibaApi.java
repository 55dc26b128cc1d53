/*
 * Groups the Retrofit calls for huiba pages: trends, categories, search, follow and unfollow,
 * topics and pinned notices, each returned as a cold Observable of a ServerResult. Booleans and
 * numbers go out as their string forms, such as ishot=true or max_id=0, and a null String query
 * such as keyword is left out of the URL. Two methods share /trend/GetTrendListForHuibaID with
 * different parameter sets. Two share /Huiba/GetHuibaTopListForHuiba but decode the reply into
 * different shapes.
 */
package com.bravilin.services;

import com.bravilin.entries.HuibaTopBean;
import com.bravilin.entries.HuibaType;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicV2;
import com.bravilin.entries.Trend;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The two follow calls encode ids differently. followHuibas repeats the ids field once per
 * element, so [3, 7] becomes ids=3&ids=7. followHuibaIds posts one joined string to another
 * endpoint, for example ids=3,7.
 */
public interface HuibaApi {

    /**
     * 获取回吧动态
     *
     * @param huibaid 回吧ID
     * @param ishot   是否热门（true：热门 false:最新）
     * @param maxid   最大数据id
     */
    @GET("/trend/GetTrendListForHuibaID")
    Observable<ServerResult<List<Trend>>> getTrendListForHuiba(@Query("huibaid") long huibaid
            , @Query("isfirst") boolean isfirst, @Query("ishot") boolean ishot, @Query("max_id") long maxid
            , @Query("page") int page, @Query("count") int count);


    /**
     * 获取回吧分类
     */
    @GET("/huiba/GetHuibaTypeList")
    Observable<ServerResult<List<HuibaType>>> getHuibaTypes();

    /**
     * 搜索回吧
     */
    @GET("/search/GetHuibaList")
    Observable<ServerResult<List<TopHuiba>>> searchHuibas(@Query("keyword") String keyword
            , @Query("page") int page, @Query("count") int count);


    /**
     * 获取回吧精选回吧
     */
    @GET("/Huiba/GetHuibaListForType")
    Observable<ServerResult<List<TopHuiba>>> getHuibaListForType(@Query("typeid") long typeid
            , @Query("page") int page, @Query("count") int count);

    /**
     * 关注回吧
     */
    @FormUrlEncoded
    @POST("/huiba/InsertHuibaFollows")
    Observable<ServerResult<Boolean>> followHuibas(@Field("ids") List<Long> ids);


    /**
     * 取消关注标签
     */
    @FormUrlEncoded
    @POST("/huiba/DeleteHuibaFollow")
    Observable<ServerResult<Boolean>> unfollowHuiba(@Field("id") long id);


    /**
     * Fetches one public tag by id from the tag endpoint and decodes it as a single TopHuiba
     * rather than a list, so the reply body must fit that shape.
     */
    @GET("/Tag/GetTagPublic")
    Observable<ServerResult<TopHuiba>> getHuibaTag(@Query("id") long id);


    /**
     * 获取回吧动态
     *
     * @param huibaid 回吧ID
     * @param ishot   是否热门（true：热门 false:最新）
     * @param maxid   最大id
     * @param keyword 关键字搜索，文字模式  key:#话题# value:message'
     */
    @GET("/trend/GetTrendListForHuibaID")
    Observable<ServerResult<List<Trend>>> getHotTrendListForHuiba(@Query("huibaid") long huibaid
            , @Query("ishot") boolean ishot, @Query("keyword") String keyword
            , @Query("max_id") long maxid, @Query("page") int page, @Query("count") int count);


    /**
     * 获取回吧列表
     */
    @GET("huiba/GetHuibaFollowHuiba")
    Observable<ServerResult<List<TopHuiba>>> getFollowedHuibas(@Query("userid") long userid
            , @Query("page") int page, @Query("count") int count);

    /**
     * 获回吧话题
     */
    @GET("/Topic/GetTopicListForHuiba")
    Observable<ServerResult<List<TopicV2>>> getTopicListForHuiba(@Query("huibaid") long huibaid
            , @Query("page") int page, @Query("count") int count);


    /**
     * 回吧置顶大提示信息
     */
    @GET("/Huiba/GetHuibaTopListForHuiba")
    Observable<ServerResult<List<HuibaTopBean>>> getHuibaTopList(@Query("huibaid") long huibaid);

    /**
     * 回吧置顶大提示信息
     */
    @GET("/Huiba/GetHuibaTopListForHuiba")
    Observable<ServerResult<ServerResult<HuibaTopBean>>> getHuibaTopListNested(@Query("huibaid") long huibaid);

    /**
     * 关注回吧
     *
     * @param ids 回吧ids 用 , 分割
     */
    @FormUrlEncoded
    @POST("/huiba/FollowHuibas")
    Observable<ServerResult<Boolean>> followHuibaIds(@Field("ids") String ids);
}
