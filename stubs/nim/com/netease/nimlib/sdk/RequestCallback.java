/*
 * Stand-in for com.netease.nimlib.sdk.RequestCallback of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's RequestCallback: the outcome of one request.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
