/*
 * Retrofit service for discussion lists and details: both GET calls build the query string from
 * the caller's map and return a cold RxJava Observable of a ServerResult.
 */
package com.bravilin.services;

import com.bravilin.entries.WbTopicData;
import com.bravilin.utils.rx.ServerResult;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface DiscussApi {

    /**
     * 获取五件套列表
     */
    @GET("/Discuss/GetList")
    Observable<ServerResult<List<WbTopicData>>> getDiscussList(@QueryMap HashMap<String,Object> params);


    /**
     * 获取五件套详情
     */
    @GET("/Discuss/GetDiscuss")
    Observable<ServerResult<WbTopicData>> getDiscuss(@QueryMap HashMap<String,Object> param);
}
