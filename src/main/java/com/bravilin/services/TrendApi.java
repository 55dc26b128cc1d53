package com.bravilin.services;

import com.bravilin.entries.Comment;
import com.bravilin.entries.Top;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Topic;
import com.bravilin.entries.Trend;
import com.bravilin.entries.TrendCityCounts;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 影话接口
 */
public interface TrendApi {
    /**
     * 主页影话列表
     */
    @GET("/Trend/GetTrendListForMain")
    o.g_2<ServerResult<List<Trend>>> getTrendListForMain(@Query("page") int page,
                                                                                      @Query("isfirst") boolean isFirst,
                                                                                      @Query("maxtime") long maxTime,
                                                                                      @Query("count") int count);

    /**
     * Same endpoint as getTrendListForMain, but it pages by max_id instead of isfirst and maxtime.
     * maxId is a String here, so passing null drops max_id from the query entirely.
     */
    @GET("/Trend/GetTrendListForMain")
    o.g_2<ServerResult<List<Trend>>> getTrendListForMainByMaxId(@Query("page") int page,
                                                                                        @Query("count") int count, @Query("max_id") String maxId);


    /**
     * Counts for one city. cityid is a primitive, so it is always sent, even as 0.
     */
    @GET("/Trend/GetTrendCityCounts")
    o.g_2<ServerResult<TrendCityCounts>> getTrendCityCounts(@Query("cityid") long cityid);

    /**
     * 发布影话
     */
    @POST("/trend/Add")
    @FormUrlEncoded
    o.g_2<ServerResult<Long>> addTrend(@Field("content") String content,
                                                @Field("imagelist") String imageList,
                                                @Field("fromclient") String fromClient);

    /**
     * Same path as addTrend without the imagelist field. The server receives no image parameter at
     * all, rather than an empty one.
     */
    @POST("/trend/Add")
    @FormUrlEncoded
    o.g_2<ServerResult<Long>> addTrendFromClient(@Field("content") String content,
                                                          @Field("fromclient") String fromClient);

    /**
     * 影话是一条的数据
     */
    @GET("/trend/GetTrend")
    o.g_2<ServerResult<Trend>> getTrendById(@Query("id") long id);

    /**
     * 通过指定模型获取当前详情
     *
     * @param objectType 模型类型
     * @param objectid   模型ID
     */
    @GET("/trend/GetTrend")
    o.g_2<ServerResult<Trend>> getTrendByObject(@Query("objecttype") String objectType, @Query("objectid") long objectid);

    /**
     * Same as getTrendByObject, plus role. Using the shorter method sends no role parameter at
     * all, rather than some default value.
     */
    @GET("/trend/GetTrend")
    o.g_2<ServerResult<Trend>> getTrendByObjectAndRole(@Query("objecttype") String objectType, @Query("objectid") long objectid, @Query("role") int role);

    /**
     * 获取置顶影话列表
     */
    @GET("/Interact/GetTrendListForTop")
    o.g_2<ServerResult<List<Trend>>> getTrendListForTop(@Query("userid") String userId, @Query("page") int page, @Query("count") int count);

    /**
     * Paging for the followed feed. maxid and isfirst are primitives and are always sent, so there
     * is no way to leave either out of the query.
     */
    @GET("/Trend/GetTrendListForAtte")
    o.g_2<ServerResult<List<Trend>>> getTrendListForAtte(@Query("page") int page, @Query("isfirst") boolean isFirst, @Query("maxid") long maxid, @Query("count") int count);

    /**
     * 搜索方式
     *
     * @param keyword    关键词
     * @param objectType objecttype 模型类型
     * @param onlyHot    hot 是否只限制热门影话
     */
    @GET("/search/GetTrendList")
    o.g_2<ServerResult<List<Trend>>> searchTrendList(@Query("keyword") String keyword, @Query("objecttype") String objectType, @Query("onlyhot") boolean onlyHot, @Query("page") int page, @Query("count") int count);

    /**
     * 查询精华
     */
    @GET("/Huiba/GetHuibaListForGood")
    o.g_2<ServerResult<List<TopHuiba>>> getHuibaListForGood(@Query("objecttype") String objectType,
                                                                                                   @Query("count") int count);

    /**
     * 按关键词查询标签
     */
    @GET("/Tag/GetHuiTag")
    o.g_2<ServerResult<List<TopHuiba>>> getHuiTag(@Query("page") int page,
                                                  @Query("keyword") String keyword,
                                                  @Query("count") int count);

    /**
     * 话题里的影话
     */
    @GET("/trend/GetListForTopic")
    o.g_2<ServerResult<List<Trend>>> getTrendListForTopicByMaxId(@Query("topicid") long topicid,
                                                                                              @Query("max_id") long maxId,
                                                                                              @Query("ishot") boolean ishot,
                                                                                              @Query("page") int page,
                                                                                              @Query("count") int count);

    /**
     * Shorter form of getTrendListForTopicByMaxId. max_id and ishot are not sent at all, so the
     * request carries only topicid, page and count.
     */
    @GET("/trend/GetListForTopic")
    o.g_2<ServerResult<List<Trend>>> getTrendListForTopic(@Query("topicid") long topicid,
                                                          @Query("page") int page,
                                                          @Query("count") int count);

    /**
     * objecttype is a String, so passing null drops that filter from the query.
     * getTrendListForUserKeyword hits the same path with keyword added.
     */
    @GET("/trend/GetTrendListForUserID")
    o.g_2<ServerResult<List<Trend>>> getTrendListForUser(@Query("userid") long userid,
                                                                                          @Query("objecttype") String objectType,
                                                                                          @Query("page") int page,
                                                                                          @Query("count") int count);

    /**
     * 用户关键字搜索
     */
    @GET("/trend/GetTrendListForUserID")
    o.g_2<ServerResult<List<Trend>>> getTrendListForUserKeyword(@Query("userid") long userid,
                                                                                                 @Query("keyword") String keyword,
                                                                                                 @Query("objecttype") String objectType,
                                                                                                 @Query("page") int page,
                                                                                                 @Query("count") int count);

    /**
     * 关注的汇吧
     */
    @GET("/Huiba/GetHuibaFollowHuiba")
    o.g_2<ServerResult<List<TopHuiba>>> getFollowedHuibaList(@Query("userid") long userId,
                                                                                              @Query("page") int page,
                                                                                              @Query("count") int count);


    /**
     * 查看评论
     */
    @GET("/comment/GetCommentForTrend")
    o.g_2<ServerResult<List<Comment>>> getCommentsForTrend(@Query("objectid") long id, @Query("page") int page, @Query("count") int count);


    /**
     * Takes the same objectid, page and count as getCommentsForTrend, but reads from a different
     * path and parses the response into Top items.
     */
    @GET("/comment/GetTopForTrend")
    o.g_2<ServerResult<List<Top>>> getTopForTrend(@Query("objectid") long id, @Query("page") int page, @Query("count") int count);

    /**
     * Single topic lookup by id. The id is primitive and is therefore always present in the query.
     */
    @GET("/trend/GetTopicModel")
    o.g_2<ServerResult<Topic>> getTopicModel(@Query("id") long id);


    /**
     * 影话广场
     */
    @GET("/trend/GetTrendListForSquare")
    o.g_2<ServerResult<List<Trend>>> getTrendListForSquare(@Query("page") int page, @Query("isfirst") boolean isFirst, @Query("maxid") long maxId, @Query("count") int count);

    /**
     * 同城影话
     */
    @GET("/Trend/GetTrendListForCity")
    o.g_2<ServerResult<List<Trend>>> getTrendListForCity(@Query("cityid") long cityId, @Query("page") int page, @Query("maxid") long maxId, @Query("count") int count);

    /**
     * 删除对象
     */
    @POST("/trend/DeleteObject")
    @FormUrlEncoded
    o.g_2<ServerResult<String>> deleteTrendObject(@Field("objectids") long objectIds, @Field("objecttype") String objectType);

    /**
     * 关注影话列表
     */
    @GET("/trend/GetListForFollowHuiba")
    o.g_2<ServerResult<List<Trend>>> getTrendListForFollowHuiba(@Query("page") int page,
                                                                                             @Query("count") int count,
                                                                                             @Query("max_id") long maxid);

    /**
     * 查询影话列表（热门）
     */
    @GET("/trend/GetListForHot")
    o.g_2<ServerResult<List<Trend>>> getHotTrendList(@Query("page") int page,
                                                                              @Query("maxtime") String maxTime,
                                                                              @Query("count") int count);
    /**
     * 查询影话列表（订阅收藏）
     */
    @GET("/Interact/GetSaveList")
    o.g_2<ServerResult<List<Trend>>> getSaveList(@Query("objecttype") String objectType,
                                                          @Query("page") int page,
                                                          @Query("count") int count);
    /**
     * 查询动态列表
     */
    @GET("Feed/GetFeedList")
    o.g_2<ServerResult<List<Trend>>> getFeedList(@Query("objecttype") String objectType,
                                                          @Query("page") int page,
                                                          @Query("count") int count);

    /**
     * 获取标签里面的影话
     */
    @GET("/Trend/GetTrendListForTagID")
    o.g_2<ServerResult<List<Trend>>> getTrendListForTagId(@Query("tagid") long tagid,
                                                                                       @Query("isfirst") boolean isFirst,
                                                                                       @Query("ishot") boolean isHot,
                                                                                       @Query("max_id") long maxid,
                                                                                       @Query("page") int page,
                                                                                       @Query("count") int count);

    /**
     * 设置影话置顶状态
     */
    @FormUrlEncoded
    @POST("Trend/TrendUserTop")
    o.g_2<ServerResult<String>> setTrendUserTop(@Field("state") boolean taskid,
                                                         @Field("id") long trendId);


    /**
     * 获取讨论里面的影话
     */
    @GET("Trend/GetTrendListForDiscussID")
    o.g_2<ServerResult<List<Trend>>> getTrendListForDiscussId(@Query("discussid") long discussid, @Query("isfirst") boolean isfirst, @Query("ishot") boolean ishot, @Query("max_id") long max_id, @Query("page") int page, @Query("count") int count);

}
