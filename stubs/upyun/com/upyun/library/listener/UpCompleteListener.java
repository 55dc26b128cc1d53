/*
 * Stand-in for the UPYUN upload result listener (com.upyun.library.listener.UpCompleteListener), which
 * the registry does not serve.
 */
package com.upyun.library.listener;

import okhttp3.Response;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, Response response, Exception error);
}
