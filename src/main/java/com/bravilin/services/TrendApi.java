/*
 * Declares the Retrofit endpoints for reading and changing trends: lists for the main page,
 * square, city, topics, tags, discussions, users and followed huiba, plus search, comments, saved
 * items and feeds, and calls that post, pin or delete trends. Reads are GET requests built from
 * @Query parameters, and writes are form-encoded POSTs. Each method returns a cold RxJava
 * Observable of ServerResult that sends the request when subscribed. Several paths are shared by
 * two or three methods, and each of these sends a different subset of parameters to the same
 * endpoint. Paging uses page and count, and many lists also send a cursor such as maxid, max_id or
 * maxtime, sometimes with an isfirst flag.
 */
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
import rx.Observable;

/**
 * 影话接口
 */
public interface TrendApi {
    /**
     * 主页影话列表
     */
    @GET("/Trend/GetTrendListForMain")
    Observable<ServerResult<List<Trend>>> getTrendListForMain(@Query("page") int page,
                                                                                      @Query("isfirst") boolean isFirst,
                                                                                      @Query("maxtime") long maxTime,
                                                                                      @Query("count") int count);

    /**
     * Same path as getTrendListForMain, but it pages with a max_id cursor instead of isfirst and
     * maxtime. Because maxId is a String, Retrofit drops the parameter when it is null. For
     * example, page=1, count=20 and maxId=null yield only page=1&count=20, while maxId="900" adds
     * &max_id=900.
     */
    @GET("/Trend/GetTrendListForMain")
    Observable<ServerResult<List<Trend>>> getTrendListForMainByMaxId(@Query("page") int page,
                                                                                        @Query("count") int count, @Query("max_id") String maxId);


    /**
     * Returns a single TrendCityCounts object for the city id rather than a list, so it takes no
     * page, count or cursor.
     */
    @GET("/Trend/GetTrendCityCounts")
    Observable<ServerResult<TrendCityCounts>> getTrendCityCounts(@Query("cityid") long cityid);

    /**
     * 发布影话
     */
    @POST("/trend/Add")
    @FormUrlEncoded
    Observable<ServerResult<Long>> addTrend(@Field("content") String content,
                                                @Field("imagelist") String imageList,
                                                @Field("fromclient") String fromClient);

    /**
     * Posts to the same /trend/Add path as addTrend but without the imagelist field, so the form
     * body carries only content and fromclient. A null content is left out of the body rather than
     * sent empty.
     */
    @POST("/trend/Add")
    @FormUrlEncoded
    Observable<ServerResult<Long>> addTrendFromClient(@Field("content") String content,
                                                          @Field("fromclient") String fromClient);

    /**
     * 影话是一条的数据
     */
    @GET("/trend/GetTrend")
    Observable<ServerResult<Trend>> getTrendById(@Query("id") long id);

    /**
     * 通过指定模型获取当前详情
     *
     * @param objectType 模型类型
     * @param objectid   模型ID
     */
    @GET("/trend/GetTrend")
    Observable<ServerResult<Trend>> getTrendByObject(@Query("objecttype") String objectType, @Query("objectid") long objectid);

    /**
     * Third method on /trend/GetTrend. It adds a role query parameter to objecttype and objectid.
     * Because role is an int, it is always sent, so a request without role can only be made
     * through getTrendByObject.
     */
    @GET("/trend/GetTrend")
    Observable<ServerResult<Trend>> getTrendByObjectAndRole(@Query("objecttype") String objectType, @Query("objectid") long objectid, @Query("role") int role);

    /**
     * 获取置顶影话列表
     */
    @GET("/Interact/GetTrendListForTop")
    Observable<ServerResult<List<Trend>>> getTrendListForTop(@Query("userid") String userId, @Query("page") int page, @Query("count") int count);

    /**
     * The page, isfirst, maxid and count arguments are all primitives, so every request carries
     * all four. For example, page=2, isFirst=false, maxid=12345 and count=20 produce
     * page=2&isfirst=false&maxid=12345&count=20, and a maxid of 0 is still sent as maxid=0.
     */
    @GET("/Trend/GetTrendListForAtte")
    Observable<ServerResult<List<Trend>>> getTrendListForAtte(@Query("page") int page, @Query("isfirst") boolean isFirst, @Query("maxid") long maxid, @Query("count") int count);

    /**
     * 搜索方式
     *
     * @param keyword    关键词
     * @param objectType objecttype 模型类型
     * @param onlyHot    hot 是否只限制热门影话
     */
    @GET("/search/GetTrendList")
    Observable<ServerResult<List<Trend>>> searchTrendList(@Query("keyword") String keyword, @Query("objecttype") String objectType, @Query("onlyhot") boolean onlyHot, @Query("page") int page, @Query("count") int count);

    /**
     * 查询精华
     */
    @GET("/Huiba/GetHuibaListForGood")
    Observable<ServerResult<List<TopHuiba>>> getHuibaListForGood(@Query("objecttype") String objectType,
                                                                                                   @Query("count") int count);

    /**
     * 按关键词查询标签
     */
    @GET("/Tag/GetHuiTag")
    Observable<ServerResult<List<TopHuiba>>> getHuiTag(@Query("page") int page,
                                                  @Query("keyword") String keyword,
                                                  @Query("count") int count);

    /**
     * 话题里的影话
     */
    @GET("/trend/GetListForTopic")
    Observable<ServerResult<List<Trend>>> getTrendListForTopicByMaxId(@Query("topicid") long topicid,
                                                                                              @Query("max_id") long maxId,
                                                                                              @Query("ishot") boolean ishot,
                                                                                              @Query("page") int page,
                                                                                              @Query("count") int count);

    /**
     * Variant of /trend/GetListForTopic that sends only topicid, page and count. It leaves out the
     * max_id cursor and ishot flag that getTrendListForTopicByMaxId sends to the same path.
     */
    @GET("/trend/GetListForTopic")
    Observable<ServerResult<List<Trend>>> getTrendListForTopic(@Query("topicid") long topicid,
                                                          @Query("page") int page,
                                                          @Query("count") int count);

    /**
     * Trends for one user, filtered by objecttype. The same path is also used by
     * getTrendListForUserKeyword and getTopicTrends, which add a keyword. This variant sends no
     * keyword, and a null objectType drops that parameter from the query.
     */
    @GET("/trend/GetTrendListForUserID")
    Observable<ServerResult<List<Trend>>> getTrendListForUser(@Query("userid") long userid,
                                                                                          @Query("objecttype") String objectType,
                                                                                          @Query("page") int page,
                                                                                          @Query("count") int count);

    /**
     * 用户关键字搜索
     */
    @GET("/trend/GetTrendListForUserID")
    Observable<ServerResult<List<Trend>>> getTrendListForUserKeyword(@Query("userid") long userid,
                                                                                                 @Query("keyword") String keyword,
                                                                                                 @Query("objecttype") String objectType,
                                                                                                 @Query("page") int page,
                                                                                                 @Query("count") int count);

    /**
     * 关注的汇吧
     */
    @GET("/Huiba/GetHuibaFollowHuiba")
    Observable<ServerResult<List<TopHuiba>>> getFollowedHuibaList(@Query("userid") long userId,
                                                                                              @Query("page") int page,
                                                                                              @Query("count") int count);


    /**
     * 查看评论
     */
    @GET("/comment/GetCommentForTrend")
    Observable<ServerResult<List<Comment>>> getCommentsForTrend(@Query("objectid") long id, @Query("page") int page, @Query("count") int count);


    /**
     * Fetches a page of Top entries for the trend whose id is sent as objectid. It uses the same
     * objectid, page and count scheme as getCommentsForTrend but a different path and element
     * type.
     */
    @GET("/comment/GetTopForTrend")
    Observable<ServerResult<List<Top>>> getTopForTrend(@Query("objectid") long id, @Query("page") int page, @Query("count") int count);

    /**
     * Returns one Topic model for the id rather than a list, so no paging parameters are sent.
     */
    @GET("/trend/GetTopicModel")
    Observable<ServerResult<Topic>> getTopicModel(@Query("id") long id);


    /**
     * 影话广场
     */
    @GET("/trend/GetTrendListForSquare")
    Observable<ServerResult<List<Trend>>> getTrendListForSquare(@Query("page") int page, @Query("isfirst") boolean isFirst, @Query("maxid") long maxId, @Query("count") int count);

    /**
     * 同城影话
     */
    @GET("/Trend/GetTrendListForCity")
    Observable<ServerResult<List<Trend>>> getTrendListForCity(@Query("cityid") long cityId, @Query("page") int page, @Query("maxid") long maxId, @Query("count") int count);

    /**
     * 删除对象
     */
    @POST("/trend/DeleteObject")
    @FormUrlEncoded
    Observable<ServerResult<String>> deleteTrendObject(@Field("objectids") long objectIds, @Field("objecttype") String objectType);

    /**
     * 关注影话列表
     */
    @GET("/trend/GetListForFollowHuiba")
    Observable<ServerResult<List<Trend>>> getTrendListForFollowHuiba(@Query("page") int page,
                                                                                             @Query("count") int count,
                                                                                             @Query("max_id") long maxid);

    /**
     * 查询影话列表（热门）
     */
    @GET("/trend/GetListForHot")
    Observable<ServerResult<List<Trend>>> getHotTrendList(@Query("page") int page,
                                                                              @Query("maxtime") String maxTime,
                                                                              @Query("count") int count);
    /**
     * 查询影话列表（订阅收藏）
     */
    @GET("/Interact/GetSaveList")
    Observable<ServerResult<List<Trend>>> getSaveList(@Query("objecttype") String objectType,
                                                          @Query("page") int page,
                                                          @Query("count") int count);
    /**
     * 查询动态列表
     */
    @GET("Feed/GetFeedList")
    Observable<ServerResult<List<Trend>>> getFeedList(@Query("objecttype") String objectType,
                                                          @Query("page") int page,
                                                          @Query("count") int count);

    /**
     * 获取标签里面的影话
     */
    @GET("/Trend/GetTrendListForTagID")
    Observable<ServerResult<List<Trend>>> getTrendListForTagId(@Query("tagid") long tagid,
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
    Observable<ServerResult<String>> setTrendUserTop(@Field("state") boolean taskid,
                                                         @Field("id") long trendId);


    /**
     * 获取讨论里面的影话
     */
    @GET("Trend/GetTrendListForDiscussID")
    Observable<ServerResult<List<Trend>>> getTrendListForDiscussId(@Query("discussid") long discussid, @Query("isfirst") boolean isfirst, @Query("ishot") boolean ishot, @Query("max_id") long max_id, @Query("page") int page, @Query("count") int count);

    /**
     * 最新影话
     */
    @GET("/trend/GetListForNew")
    Observable<ServerResult<List<Trend>>> getLatestTrends(@Query("page") int page, @Query("isfirst") boolean isFirst, @Query("maxid") long maxId, @Query("count") int count);

    /**
     * 按标签名查询影话
     */
    @GET("/Trend/GetTrendListForTag")
    Observable<ServerResult<List<Trend>>> getTrendsByTag(@Query("tag") String tag,
                                                         @Query("page") int page,
                                                         @Query("count") int count);

    /**
     * 用户发布的影话（用户主页"发布"页，类型98以topicId传用户id），可按关键词筛选（空串为不筛选）
     */
    @GET("/trend/GetTrendListForUserID")
    Observable<ServerResult<List<Trend>>> getTopicTrends(@Query("userid") long topicId,
                                                         @Query("keyword") String keyword,
                                                         @Query("page") int page,
                                                         @Query("count") int count);

}
