/*
 * Declares Retrofit endpoints for videos: two paged list queries, a single-video lookup and a
 * form-encoded post that publishes a video. Each returns a cold RxJava Observable of ServerResult.
 */
package com.bravilin.services;

import com.bravilin.entries.VideoEmpty;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * insertVideo here posts to the same /Video/InserVideo path as InsertApi.insertVideo but sends
 * title and lifeid and no size or cityid. The two interfaces therefore build different form bodies
 * for one endpoint.
 */
public interface VideoApi {

    /**
     * 获取视频列表
     */
    @GET("/video/GetList")
    Observable<ServerResult<List<VideoEmpty>>> getVideoList(@Query("page") int page,
                                                                @Query("count") int count);

    /**
     * Returns one VideoEmpty for the id, while the list methods return pages of the same type. The
     * path of getVideoListForMain has no leading slash, so it resolves under the base URL's path.
     */
    @GET("/video/GetVideo")
    Observable<ServerResult<VideoEmpty>> getVideoById(@Query("id") long id);



    /**
     * 首页视频列表
     */
    @GET("Video/GetVideoListForMain")
    Observable<ServerResult<List<VideoEmpty>>> getVideoListForMain(@Query("page")int page, @Query("count")int count);

    /**
     * 发布视频
     */
    @POST("/Video/InserVideo")
    @FormUrlEncoded
    Observable<ServerResult<Long>> insertVideo(@Field("title") String title,
                                                   @Field("describe") String describe,
                                                   @Field("huiba") String huiBaNames,
                                                   @Field("videourl") String videoUrl,
                                                   @Field("facesrc") String faceSrc,
                                                   @Field("whenlong") long whenlong,
                                                   @Field("lifeid") long lifeid,
                                                   @Field("width") long width,
                                                   @Field("height") long height,
                                                   @Field("fromclient") String clientMsg);

}
