/*
 * Holds the server-sent Links in one ObservableData that callers read and observe through getData.
 */
package com.bravilin.di.component;

import com.bravilin.entries.Links;
import com.priveno.library.observable.ObservableData;

/**
 * 服务器下发的各处页面链接（Links），改变时通知观察者。
 */
public class LinksComponent {

    private final ObservableData<Links> data = new ObservableData<>();

    public ObservableData<Links> getData() {
        return data;
    }
}
