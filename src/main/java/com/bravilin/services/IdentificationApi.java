/*
 * Retrofit GET calls for the signed-in user's identification records: published items, joined
 * comments and summary statistics, each a cold Observable of a ServerResult.
 */
package com.bravilin.services;

import com.bravilin.entries.IdentificationInfoData;
import com.bravilin.entries.IdentificationJoinData;
import com.bravilin.entries.IdentificationPublishData;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface IdentificationApi {

    /**
     * Paging and filter values come only from the map and are converted with toString; a null
     * value makes Retrofit throw.
     */
    @GET("IdentifyShop/GetIdentifyShopForMySelf")
    Observable<ServerResult<List<IdentificationPublishData>>> getPublishedIdentifications(@QueryMap Map<String, Object> params);

    @GET("IdentifyShop/GetIdentifyCommentForMySelf")
    Observable<ServerResult<List<IdentificationJoinData>>> getJoinedIdentifications(@QueryMap Map<String, Object> params);

    @GET("IdentifyShop/GetIdentifyStaticForMySelf")
    Observable<ServerResult<IdentificationInfoData>> getIdentificationStatic();

}
