/*
 * Covers uploads. getUpyunAuth asks the app server for an upload authorization for a file size and
 * type. uploadFile posts a multipart body to an absolute URL supplied by the caller.
 */
package com.bravilin.services;

import com.bravilin.entries.YouPaiAuth;
import com.bravilin.utils.rx.ServerResult;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface UploadApi {

    /**
     * 获取又拍云上传授权
     */
    @GET("/Upload/GetUpyunAuthention")
    Observable<ServerResult<YouPaiAuth>> getUpyunAuth(@Query("filesize") String fileSize, @Query("filetype") String fileType);

    @POST
    @Multipart
    Observable<String> uploadFile(@Url String url, @PartMap HashMap<String, RequestBody> map);

}
