/*
 * Holds the signed-in account's UserToken in one ObservableData, so observers are told when it is
 * set or cleared.
 */
package com.bravilin.di.component;

import com.bravilin.entries.UserToken;
import com.priveno.library.observable.ObservableData;

/**
 * 当前账号：登录后的UserToken（未登录为null），改变时通知观察者。
 */
public class AccountComponent {

    private final ObservableData<UserToken> data = new ObservableData<>();

    public ObservableData<UserToken> getData() {
        return data;
    }
}
