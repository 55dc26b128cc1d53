/*
 * Stand-in for com.netease.nimlib.sdk.auth.AuthServiceObserver of the NetEase IM SDK (NIM), which the registry does not serve.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase IM SDK's AuthServiceObserver: tells observers of login-state changes.
 */
public class AuthServiceObserver {

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    public void notifyOnlineStatus(StatusCode code) {
        for (Observer<StatusCode> observer : statusObservers) {
            observer.onEvent(code);
        }
    }
}
