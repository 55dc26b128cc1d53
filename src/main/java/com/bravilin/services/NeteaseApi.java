package com.bravilin.services;

import com.bravilin.entries.NeteaseUser;
import com.bravilin.utils.rx.ServerResult;

import retrofit2.http.GET;

public interface NeteaseApi {

    /**
     * Takes no arguments, so nothing identifying the IM user is sent by this call.
     */
    @GET("/IM/GetNeteaseUser")
    o.g_2<ServerResult<NeteaseUser>> getToken();

}
