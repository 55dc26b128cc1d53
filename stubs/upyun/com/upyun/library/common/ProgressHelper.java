/*
 * Stand-in for the UPYUN progress helper (com.upyun.library.common.ProgressHelper), which the registry
 * does not serve.
 */
package com.upyun.library.common;

import com.upyun.library.listener.UpProgressListener;

import okhttp3.RequestBody;

public class ProgressHelper {

    /**
     * Wraps the body so that the listener hears how many bytes have been sent.
     */
    public static ProgressRequestBody addProgressListener(RequestBody body, UpProgressListener listener) {
        return new ProgressRequestBody(body, listener);
    }
}
