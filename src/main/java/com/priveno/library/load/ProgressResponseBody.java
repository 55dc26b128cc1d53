/*
 * Wraps an OkHttp response body so that reading it reports download progress to the listener
 * registered for its URL in ProgressLoader.listeners, which is looked up once at construction. The
 * source is wrapped once and cached, so every read goes through the same byte counter.
 */
package com.priveno.library.load;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private static final String TAG = "ProgressResponseBody";
    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        this.listener = ProgressLoader.listeners.get(url);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @NonNull
    @Override
    public BufferedSource source() {
        if(bufferedSource == null){
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource{

        long totalBytesRead = 0;        //当前读取字节数
        int lastPercent;

        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(@NonNull Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // 读取全部大小,返回-1
            long totalSize = responseBody.contentLength();

            if(bytesRead==-1) {    //已经读取完，此时赋值为总大小
                totalBytesRead = totalSize;
            } else {
                totalBytesRead += bytesRead;
            }
            // Example: a 2000-byte body read in 500-byte chunks gives 25, 50, 75 and 100. A size
            // of -1, meaning unknown, is never reported, and the listener hears only about a
            // change in percent.
            int percent = (int)(100f * totalBytesRead / totalSize);

            if(listener != null && totalSize >= 0 && percent != lastPercent){
                listener.onProgress(percent);
            }
            // Once the full size is reached, the listener is dropped, so later reads report
            // nothing more.
            if(listener != null && totalBytesRead == totalSize){
                listener = null;
            }
            lastPercent = percent;
            return bytesRead;
        }
    }
}
