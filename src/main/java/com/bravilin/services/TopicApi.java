/*
 * Retrofit calls for topics: followed, hot, public and blacklisted lists, topic details and
 * replies, plus creating topics and replies, following and blacklisting. Each returns a cold
 * RxJava Observable of a ServerResult, so nothing is sent until subscription. Primitive long and
 * boolean fields are always sent, as text such as lifeid=0 or usermainhide=false. A null String
 * field such as images or huiba is left out of the form body.
 */
package com.bravilin.services;

import com.bravilin.entries.HotspotPublic;
import com.bravilin.entries.NewTopic;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.entries.TopicV2;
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
 * getPublicTopicList and getPublicTopicListByMap query the same public-topic endpoint but parse
 * the list as TopicV2 and as Topic respectively. The map variant passes its entries through
 * toString and fails if any value is null, and ishot goes out as true or false. removeTopicBlacks
 * sends one ids field per list element, so [4, 9] becomes ids=4&ids=9, and an empty list sends no
 * ids field.
 */
public interface TopicApi {

    /**
     * 获取已关注的话题
     */
    @GET("/topic/GetTopicListForFollow")
    Observable<ServerResult<List<NewTopic>>> getFollowTopicList(@Query("page") int page, @Query("count") int count);


    /**
     * 添加话题
     */
    @FormUrlEncoded
    @POST("/topic/InsertTopic")
    Observable<ServerResult<Long>> insertTopic(@Field("name") String name
            , @Field("content") String content, @Field("images") String images
            , @Field("fromclient") String fromclient, @Field("huiba") String huiba
            , @Field("lifeid") long lifeid);


    /**
     * 关注话题
     */
    @FormUrlEncoded
    @POST("/Topic/InsertTopicFollow")
    Observable<ServerResult<Boolean>> followTopic(@Field("id") long id);


    /**
     * 获取话题拉黑列表
     */
    @GET("/Topic/GetBlackTopicList")
    Observable<ServerResult<List<Topic>>> getBlackTopicList(@Query("page") int page, @Query("count") int count);


    /**
     * Lists the replies under one topic. hot is sent as the text true or false, page and count
     * handle paging, and each element is parsed as a TopicReplyTrend, the same type getTopicReply
     * returns for a single reply.
     */
    @GET("/Topic/GetTopicReplyListForTopic")
    Observable<ServerResult<List<TopicReplyTrend>>> getTopicReplies(@Query("topicid") long topicid
            , @Query("hot") boolean hot, @Query("page") int page, @Query("count") int count);


    /**
     * 搜索话题列表
     */
    @GET("/search/GetTopicList")
    Observable<ServerResult<List<Topic>>> searchTopicList(@Query("keyword") String keyword
            , @Query("page") int page, @Query("count") int count);


    /**
     * 获取公共标签
     *
     * @param huibaid -1：全部话题，0：热门话题 非0：回吧ID
     * @param ishot   是否取热门 0、是热门 1、最新
     */
    @GET("Topic/GetTopicListForPublic")
    Observable<ServerResult<List<TopicV2>>> getPublicTopicList(@Query("huibaid") long huibaid
            , @Query("ishot") boolean ishot
            , @Query("page") int page, @Query("count") int count);

    /**
     * 获取公共标签
     */
    @GET("Topic/GetTopicListForPublic")
    Observable<ServerResult<List<Topic>>> getPublicTopicListByMap(@QueryMap Map<String, Object> params);


    /**
     * 加载热点-置顶
     */
    @GET("Hotspot/GetHotspotListPublic")
    Observable<ServerResult<List<HotspotPublic>>> getHotspotList(@Query("page") int page, @Query("count") int count);

    /**
     * 回铺详情
     */
    @GET("/Topic/GetTopicReply")
    Observable<ServerResult<TopicReplyTrend>> getTopicReply(@Query("id") long id);

    /**
     * 添加话题回铺
     */
    @FormUrlEncoded
    @POST("/topic/InsertTopicReply")
    Observable<ServerResult<Long>> insertTopicReply(@Field("content") String content
            , @Field("usermainhide") boolean usermainhide
            , @Field("images") String images, @Field("fromclient") String fromclient
            , @Field("topicid") long topicid);

    /**
     * 获取用戶话题列表
     *
     * @param page  页数
     * @param count 条数
     */
    @GET("/topic/GetList")
    Observable<ServerResult<List<Topic>>> getTopicList(@Query("page") int page, @Query("count") int count);

    /**
     * 话题拉黑
     */
    @FormUrlEncoded
    @POST("/Topic/InsertTopicBlack")
    Observable<ServerResult<String>> addTopicBlack(@Field("id") long id);

    /**
     * 获取话题详情
     */
    @GET("/Topic/GetTopic")
    Observable<ServerResult<Topic>> getTopic(@Query("id") long id);

    /**
     * 取消关注话题
     */
    @FormUrlEncoded
    @POST("/Topic/DeleteTopicFollow")
    Observable<ServerResult<Boolean>> unfollowTopic(@Field("id") long id);


    /**
     * 删除批量取消话题
     *
     * @param ids TopicBlack’s Id
     */
    @FormUrlEncoded
    @POST("/Topic/DeleteTopicBlack")
    Observable<ServerResult<Boolean>> removeTopicBlacks(@Field("ids") List<Long> ids);


    /**
     * 获取话题热门标签
     */
    @GET("/Topic/GetTopicListForHot")
    Observable<ServerResult<List<Topic>>> getHotTopicList(@Query("page") int page, @Query("count") int count);
}
