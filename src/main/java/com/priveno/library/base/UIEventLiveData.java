/*
 * LiveData used as a one-shot UI event channel: every setValue arms exactly one delivery.
 */
package com.priveno.library.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于作为Ui更改事件的发送管道
 */
public class UIEventLiveData<T> extends MutableLiveData<T> {
    private static final String TAG = "UIEventLiveData";
    private final AtomicBoolean pending = new AtomicBoolean(false);


    /**
     * Sends null as an event, so an observer gets one null callback.
     */
    @MainThread
    public void clear() {
        setValue(null);
    }

    /**
     * <p>
     * 每次setValue之后只通知一次
     * </p>
     */
    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        hasActiveObservers();
        // The pending flag is shared by all wrapped observers, so after one setValue only the
        // first observer called receives the value, and an observer added later does not get it
        // again.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (pending.compareAndSet(true, false)) { // 实现只取消一次
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Armed before super.setValue so the flag is already true when observers are dispatched.
        pending.set(true);
        super.setValue(t);
    }
}
