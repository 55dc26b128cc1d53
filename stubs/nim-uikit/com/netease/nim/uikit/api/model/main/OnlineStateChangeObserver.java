/*
 * Stand-in for com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

/**
 * Stand-in for the IM kit's OnlineStateChangeObserver: told which accounts' online state changed.
 */
public interface OnlineStateChangeObserver {

    void onlineStateChange(Set<String> accounts);
}
