/*
 * Stand-in for com.netease.nimlib.sdk.InvocationFuture of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's InvocationFuture: the result of a request. Requests finish
 * at once here, so the callback is told as soon as it is set.
 */
public class InvocationFuture<T> {

    private final boolean success;

    private final T result;

    private final int code;

    private InvocationFuture(boolean success, T result, int code) {
        this.success = success;
        this.result = result;
        this.code = code;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(true, result, 200);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(false, null, code);
    }

    /**
     * Never calls onException, unlike the SDK, which reports request exceptions through it.
     */
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
