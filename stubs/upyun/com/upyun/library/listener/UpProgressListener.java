/*
 * Stand-in for the UPYUN upload progress listener (com.upyun.library.listener.UpProgressListener),
 * which the registry does not serve.
 */
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
