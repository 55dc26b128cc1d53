/*
 * Stand-in for com.netease.nimlib.sdk.Observer of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Stand-in for the NetEase IM SDK's Observer: receives one kind of event from a service.
 */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
