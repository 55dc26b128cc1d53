/*
 * Keeps one process-wide observer of the own IM connection state. Each change sends a refresh to
 * the online-state views, naming only the signed-in account. init(true) attaches the observer and
 * init(false) detaches it.
 */
package com.bravilin.module.message.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.Collections;

/**
 * Global IM observers kept for the whole signed-in time: when the own connection state changes,
 * the views that show the own online state are told to refresh.
 */
public class NIMInitManager {

    private static NIMInitManager instance;

    /**
     * One fixed observer object, so init(false) gives the SDK the same instance that init(true)
     * registered.
     */
    private final Observer<StatusCode> onlineStatusObserver = this::onOnlineStatus;

    private NIMInitManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized NIMInitManager getInstance() {
        if (instance == null) {
            instance = new NIMInitManager();
        }
        return instance;
    }

    /**
     * Registers the observers, or with false takes them away again.
     */
    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    /**
     * The new status itself is not used here. With no signed-in account nothing is sent.
     */
    private void onOnlineStatus(StatusCode code) {
        String account = NimUIKit.getAccount();
        if (account != null) {
            NimUIKit.getOnlineStateChangeObservable().notifyOnlineStateChange(Collections.singleton(account));
        }
    }
}
