/*
 * Stand-in for com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.main;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM kit's online-state observable: keeps the observers and tells them of
 * changes handed in through notifyOnlineStateChange.
 */
public class OnlineStateChangeObservable {

    private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyOnlineStateChange(Set<String> accounts) {
        for (OnlineStateChangeObserver observer : observers) {
            observer.onlineStateChange(accounts);
        }
    }
}
