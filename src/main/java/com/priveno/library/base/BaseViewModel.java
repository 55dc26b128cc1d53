/*
 * Shared ViewModel base: subclasses post states to the four event streams and add their requests
 * to one SubscriptionList, which is emptied when the owner is destroyed and shut for good when the
 * ViewModel is cleared.
 */
package com.priveno.library.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import rx.internal.util.SubscriptionList;

/**
 * ViewModel基类：带界面状态的几条事件管道，并持有本页面发出的请求，页面销毁时一并取消。
 */
public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {

    /**
     * 加载框、关闭页面等界面状态
     */
    public UIEventLiveData<UiState> uiState = new UIEventLiveData<>();

    /**
     * 需要提示给用户的消息
     */
    public UIEventLiveData<UiState> msgState = new UIEventLiveData<>();

    /**
     * 需要先绑定手机（code 12）
     */
    public UIEventLiveData<UiState> bindPhoneState = new UIEventLiveData<>();

    /**
     * 关闭页面
     */
    public UIEventLiveData<UiState> finishState = new UIEventLiveData<>();

    /**
     * 本页面的请求，页面销毁时取消
     */
    public SubscriptionList mSubscriptionList = new SubscriptionList();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 把子类的总线事件方法（@Subscribe）登记到EventBus；只有带这种方法的子类调用
     */
    @Override
    public void registerRxBus() {
        // EventBus throws if this object is already registered, so each call needs a matching
        // removeRxBus before the next one.
        EventBus.getDefault().register(this);
    }

    /**
     * 与registerRxBus成对，取消登记
     */
    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面销毁：取消还在进行的请求
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // clear() unsubscribes every held request and empties the list but leaves it open, so
        // requests added afterwards are still tracked.
        mSubscriptionList.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // unsubscribe() closes the list for good: any subscription added later is unsubscribed at
        // once.
        mSubscriptionList.unsubscribe();
    }
}
