/*
 * Adapts OkHttp to the FileDownloader connection interface so downloads go through an
 * OkHttpClient. Headers collect on a Request.Builder; execute builds the Request if needed and
 * runs it synchronously, and the response accessors read the stored Response until ending closes
 * its body and clears both. The nested factory builds one OkHttpClient lazily on first create and
 * shares it across connections.
 */
package com.bravilin.utils;

import com.priveno.library.log.Logger;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp3Connection implements FileDownloadConnection {
    private final static String TAG = "OkHttp3Connection";
    private Request.Builder requestBuilder;
    private OkHttpClient client;
    private Request request;
    private Response response;

    /**
     * If the builder rejects the URL, the error is only logged and requestBuilder stays null.
     */
    public OkHttp3Connection(String url, OkHttpClient client) {

        try {
            requestBuilder = new Request.Builder().url(url);
            this.client = client;
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public String getResponseHeaderField(String name) {
        if (null == response) return null;
        return response.header(name);
    }

    @Override
    public void ending() {
        // Clearing request means the next execute builds a fresh Request from requestBuilder,
        // including headers added since.
        if (null != response && null != response.body()) response.body().close();
        request = null;
        response = null;
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long totalOffset) {
        return false;
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Accepts any method without recording it, so requests go out with Request.Builder's
        // default GET.
        return true;
    }

    @Override
    public void execute() throws IOException {
        // The request is built at most once. If getRequestHeaderFields() built it first, the headers it reported are
        // the ones sent.
        if (null == request) request = requestBuilder.build();
        // Runs synchronously on the caller's thread; if it throws IOException, the response field
        // keeps its previous value.
        response = client.newCall(request).execute();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (null == request) request = requestBuilder.build();
        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        // Null before execute and after ending(); callers must handle a null map.
        if (null == response) return null;
        return response.headers().toMultimap();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Calling before execute or after ending throws IllegalStateException rather than
        // IOException.
        if (null == response) throw new IllegalStateException("Please invoke #execute first!");
        return response.code();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (null == response) throw new IllegalStateException("Please invoke #execute first!");
        // The stream reads the response body, which stays open until the caller closes it or ending() runs.
        return response.body().byteStream();
    }


    /**
     * Creates connections that share one client; the no-argument constructor yields a default
     * OkHttpClient.
     */
    public static class OkHttp3ConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        private OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public OkHttp3ConnectionFactory() {

        }

        public OkHttp3ConnectionFactory(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
        }

        @Override
        public OkHttp3Connection create(String url) throws IOException {
            // Double-checked locking on the class builds the client once; clientBuilder is dropped
            // afterwards so later calls reuse the built client.
            if (null == client) {
                synchronized (OkHttp3ConnectionFactory.class) {
                    if (null == client) {
                        client = null != clientBuilder ? clientBuilder.build() : new OkHttpClient();
                        clientBuilder = null;
                    }
                }
            }
            return new OkHttp3Connection(url, client);
        }
    }

}
