/*
 * Declares Retrofit endpoints that create content on the server: videos, trends, albums and
 * topics. Each method sends a form-encoded POST built from its @Field arguments. Each returns a
 * cold RxJava Observable that sends the request only when subscribed and emits a ServerResult
 * carrying a Long. The methods share no state and need no call order.
 */
package com.bravilin.services;

import com.bravilin.utils.rx.ServerResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Every method here is form-encoded. A null String argument is left out of the body, while long
 * and boolean arguments are always sent, with booleans written as true or false.
 */
public interface InsertApi {


    /**
     * 发布视频
     */
    @POST("/Video/InserVideo")
    @FormUrlEncoded
    Observable<ServerResult<Long>> insertVideo(
            @Field("describe") String describe,
            @Field("huiba") String huiBaNames,
            @Field("videourl") String videoUrl,
            @Field("facesrc") String faceSrc,
            @Field("whenlong") long whenlong,
            @Field("width") long width,
            @Field("height") long height,
            @Field("size") long size,
            @Field("fromclient") String fromClient,
            @Field("cityid") long cityid
    );


    /**
     * 发布影话
     */
    @FormUrlEncoded
    @POST("/Trend/InsertTrend")
    Observable<ServerResult<Long>> insertTrend(
            @Field("content") String content,
            @Field("images") String images,
            @Field("publicshow") boolean publicShow,
            @Field("huiba") String huibas,
            @Field("tagid") long tagid,
            @Field("cityid") long cityid
    );

    /**
     * 创建相册
     */
    @POST("/Album/InsertAlbum")
    @FormUrlEncoded
    Observable<ServerResult<Long>> insertAlbum(
            @Field("name") String name,
            @Field("describe") String describe,
            @Field("images") String images,
            @Field("huiba") String huiba,
            @Field("staffs") String staffs,
            @Field("facesrc")String faceSrc
    );

    /**
     * Topic creation sends no city id. The images and huiba arguments are single Strings, so the
     * caller builds each complete form value and Retrofit sends it as one field.
     */
    @FormUrlEncoded
    @POST("/topic/InsertTopic")
    Observable<ServerResult<Long>> insertTopic(
            @Field("name") String name,
            @Field("content") String content,
            @Field("images") String images,
            @Field("fromclient") String fromClient,
            @Field("huiba") String huiBaNames
    );

}
