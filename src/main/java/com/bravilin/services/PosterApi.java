/*
 * One Retrofit GET that sends count and code as query parameters and decodes a list of Banner
 * posters.
 */
package com.bravilin.services;

import com.bravilin.entries.Banner;
import com.bravilin.utils.rx.ServerResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface PosterApi {

    @GET("/Poster/GetPosterInfoListForCode")
    Observable<ServerResult<List<Banner>>> getPosterListForCode(@Query("count") int count, @Query("code") String code);

}
