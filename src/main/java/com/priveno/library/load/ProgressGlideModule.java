/*
 * Builds one OkHttpClient whose network interceptor swaps each response body for a
 * ProgressResponseBody keyed by the request address, and installs it as Glide's loader for
 * GlideUrl streams.
 */
package com.priveno.library.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 应用的Glide配置（入口类名GlideLoader）：网络图片经OkHttp下载，响应体包成ProgressResponseBody，
 * 向ProgressLoader里按地址登记的监听报告下载进度。
 */
@GlideModule(glideName = "GlideLoader")
public class ProgressGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // A network interceptor runs once per network request, so after a redirect
                    // this is the address actually fetched.
                    String url = chain.request().url().toString();
                    return response.newBuilder()
                            .body(new ProgressResponseBody(url, response.body()))
                            .build();
                })
                .build();
        // replace drops Glide's default GlideUrl-to-InputStream loaders, so every remote image
        // goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // false stops Glide from searching the manifest for further modules.
        return false;
    }
}
