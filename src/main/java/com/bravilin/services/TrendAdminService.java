/*
 * Sends admin on/off toggles for trend entries. Each method posts a form with an object type, a
 * list of ids and a boolean state to its own Trend path. All five methods share that shape, so
 * callers pick the action by endpoint alone.
 */
package com.bravilin.services;

import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface TrendAdminService {

    /**
     * Each id becomes its own objectids field, so [3, 7] sends objectids=3&objectids=7, and an
     * empty list sends no objectids field. The state is sent as true or false, and the slash-less
     * paths resolve under the base URL's path.
     */
    @FormUrlEncoded
    @POST("Trend/AdminGoodTrend")
    Observable<ServerResult<String>> setGoodTrend(@Field("objecttype")String type, @Field("objectids")List<Long> ids, @Field("state")boolean state);

    @FormUrlEncoded
    @POST("Trend/AdminBanHot")
    Observable<ServerResult<String>> setBanHot(@Field("objecttype")String type, @Field("objectids")List<Long> ids, @Field("state")boolean state);


    @FormUrlEncoded
    @POST("Trend/AdminHotTrend")
    Observable<ServerResult<String>> setHotTrend(@Field("objecttype")String type, @Field("objectids")List<Long> ids, @Field("state")boolean state);

    @FormUrlEncoded
    @POST("Trend/AdminHideTrend")
    Observable<ServerResult<String>> setHideTrend(@Field("objecttype")String type, @Field("objectids")List<Long> ids, @Field("state")boolean state);

    @FormUrlEncoded
    @POST("Trend/AdminPublicShowTrend")
    Observable<ServerResult<String>> setPublicShow(@Field("objecttype")String type, @Field("objectids")List<Long> ids, @Field("state")boolean state);
}
