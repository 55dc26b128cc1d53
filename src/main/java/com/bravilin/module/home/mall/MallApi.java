/*
 * Retrofit endpoints for the mall that each return an RxJava Observable of a Gson JsonObject. The
 * two generic methods take the request path at call time. uploadForm sends a single multipart part
 * to a fixed path.
 */
package com.bravilin.module.home.mall;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;


import okhttp3.MultipartBody;

public interface MallApi {
    @GET
    public Observable<JsonObject> getWithParams(@Url String url, @QueryMap Map<String, String> args);

    @POST
    public Observable<JsonObject> postJson(@Url String url, @Body JsonObject body);

    /**
     * The fixed path resolves against the Retrofit base URL.
     */
    @POST("Upload/UploadFileForm")
    @Multipart
    Observable<JsonObject> uploadForm(@Part MultipartBody.Part part);
}
