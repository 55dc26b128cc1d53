/*
 * Fetches GlideUrl images with OkHttp in place of Glide's own networking. Factory gives one shared
 * client to each loader, buildLoadData wraps each request in a new StreamFetcher, and the fetcher
 * enqueues the call, hands Glide the body stream or an HttpException, then closes stream and body
 * in cleanup. cancel can arrive on another thread while the call runs.
 */
package com.priveno.library.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用OkHttp下载GlideUrl的图片数据
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the cache key; width, height and options do not change the
        // request.
        return new LoadData<>(model, new StreamFetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl, so once registered this loader serves all of them.
        return true;
    }

    /**
     * 一次下载：请求带上GlideUrl的请求头，成功时把响应体交给Glide
     */
    static class StreamFetcher implements DataFetcher<InputStream>, Callback {
        private final OkHttpClient client;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody body;
        private DataCallback<? super InputStream> callback;
        /**
         * volatile because cancel may read it on a different thread from the one that set it in
         * loadData.
         */
        private volatile Call call;

        StreamFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueue, because OkHttp may call onResponse or
            // onFailure on its dispatcher thread before enqueue returns.
            this.callback = callback;
            call = client.newCall(builder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // The body is kept even for failed responses so that cleanup can close it.
            body = response.body();
            if (response.isSuccessful() && body != null) {
                // The wrapper checks bytes read against the declared content length, turning a
                // cut-short body into an IOException.
                stream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
                callback.onDataReady(stream);
            } else {
                // A non-2xx status such as 404 fails the load with that message and code; a
                // missing body takes this branch too.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    // A failure closing the stream does not stop the body from being closed below.
                    stream.close();
                }
            } catch (IOException ignored) {
                // 已关闭
            }
            if (body != null) {
                body.close();
            }
            callback = null;
        }

        @Override
        public void cancel() {
            // A local copy reads the volatile field once; null means loadData has not created the
            // call yet, so cancel does nothing.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the data came over the network, which it weighs when deciding
            // what to keep in the disk cache.
            return DataSource.REMOTE;
        }
    }

    /**
     * 以同一个OkHttpClient创建加载器
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every loader shares the factory's client, and with it the connection pool and
            // interceptors.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // 客户端由模块持有，这里不关闭
        }
    }
}
