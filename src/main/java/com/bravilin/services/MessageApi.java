/*
 * Retrofit calls for the message centre: reminders, comment replies, comment deletion and notices,
 * each a cold Observable of a ServerResult.
 */
package com.bravilin.services;

import com.bravilin.entries.CommentBean;
import com.bravilin.entries.Notice;
import com.bravilin.entries.Remind;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * getReminds and getComments send the same request and differ only in the element type the reply
 * is parsed into, so the type argument must select data of that shape. deleteComments repeats the
 * ids field for each element. Resubscribing to getNoticesAndClear sends the request again.
 */
public interface MessageApi {


    /**
     * 请求提醒数据
     */
    @GET("/message/GetMessageList")
    Observable<ServerResult<List<Remind>>> getReminds(@Query("page") int page, @Query("count") int count
            , @Query("type") String type);

    /**
     * 请写评论回复
     */
    @GET("/message/GetMessageList")
    Observable<ServerResult<List<CommentBean>>> getComments(@Query("page") int page, @Query("count") int count
            , @Query("type") String type);


    /**
     * 删除comment
     */
    @FormUrlEncoded
    @POST("/Interact/DeleteComment")
    Observable<ServerResult<Boolean>> deleteComments(@Field("ids") List<Long> ids);


    /**
     * 获取消息通知列表
     */
    @GET("/message/GetNoticeListAndClear")
    Observable<ServerResult<List<Notice>>> getNoticesAndClear(@Query("page") int page, @Query("count") int count);


}
