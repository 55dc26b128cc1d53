/*
 * Single parameterless Retrofit GET that returns a NeteaseUser record inside ServerResult.
 */
package com.bravilin.services;

import com.bravilin.entries.NeteaseUser;
import com.bravilin.utils.rx.ServerResult;

import retrofit2.http.GET;
import rx.Observable;

public interface NeteaseApi {

    @GET("/IM/GetNeteaseUser")
    Observable<ServerResult<NeteaseUser>> getToken();

}
