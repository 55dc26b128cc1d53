/*
 * Stand-in for com.tencent.smtt.sdk.ValueCallback (X5/TBS web view SDK): a callback for a value,
 * usable wherever android.webkit wants its ValueCallback.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {

    @Override
    void onReceiveValue(T value);
}
