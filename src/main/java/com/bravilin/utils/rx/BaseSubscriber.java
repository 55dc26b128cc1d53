/*
 * Subscriber whose completion and item callbacks do nothing and whose error callback only prints
 * the stack trace.
 */
package com.bravilin.utils.rx;

import rx.Subscriber;

/**
 * 订阅者基类：子类只需覆盖关心的回调，未覆盖的结束与数据回调不做处理，错误打印出来。
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // 默认不处理
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        // 默认不处理
    }
}
