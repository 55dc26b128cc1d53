/*
 * Stand-in for the UPYUN progress-reporting request body (com.upyun.library.common.ProgressRequestBody),
 * which the registry does not serve. It sends the wrapped body and reports the bytes written so far and
 * the total after each chunk.
 */
package com.upyun.library.common;

import com.upyun.library.listener.UpProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final UpProgressListener listener;

    public ProgressRequestBody(RequestBody body, UpProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onRequestProgress(written, total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
