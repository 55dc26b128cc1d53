/*
 * Keeps the unread message counts in one ObservableData. refresh replaces the value with the
 * server's answer, reset clears it to null, and save re-notifies after a caller changed the held
 * UnReadNew in place. Observers therefore see either null or the last successful server value,
 * possibly edited in place.
 */
package com.bravilin.di.component;

import com.bravilin.App;
import com.bravilin.entries.UnReadNew;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.observable.ObservableData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 未读消息数：refresh向服务器取最新的数量，reset清空，save在就地改了数量后通知观察者。
 */
public class UnReadNewSource {

    private final ObservableData<UnReadNew> data = new ObservableData<>();

    public ObservableData<UnReadNew> getData() {
        return data;
    }

    /**
     * 向服务器取未读数量，成功时替换当前值；未登录时不请求
     */
    public void refresh() {
        if (App.getInstance().getUserToken() == null) {
            return;
        }
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // setValue and the observers run on the main thread.
        App.getService(MainApi.class).getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<UnReadNew>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 保留原来的数量
                    }

                    @Override
                    public void onNext(ServerResult<UnReadNew> result) {
                        // A result that is not ok is dropped just like an error, leaving the
                        // previous count in place.
                        if (result.isOk()) {
                            data.setValue(result.getData());
                        }
                    }
                });
    }

    /**
     * 清空未读数量（例如切换账号时）
     */
    public void reset() {
        data.setValue(null);
    }

    /**
     * 当前值被就地修改后，通知观察者
     */
    public void save() {
        // Needed because changing a MessageDTO count inside the held value never goes through
        // setValue, so observers of this ObservableData would not hear of it.
        data.notifyObservers();
    }
}
