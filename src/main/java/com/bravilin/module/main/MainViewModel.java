package com.bravilin.module.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.App;
import com.bravilin.entries.UnReadNew;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.observable.DataObserver;

/**
 * 首页的ViewModel：底部"我的"一栏的未读提示，数据来自App的未读消息组件。
 */
public class MainViewModel extends BaseViewModel {

    /**
     * 评论、通知、提醒、置顶和活动的未读总数
     */
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    private final DataObserver<UnReadNew> unreadObserver = data -> unreadCount.setValue(UnReadNew.countOf(data)
            + UnReadNew.countOf(data == null ? null : data.getHuiActivity()));

    public MainViewModel(@NonNull Application application) {
        super(application);
        App.getInstance().getUnreadMessageComponent().getData().addObserver(unreadObserver);
    }

    /**
     * 回到首页时向服务器取最新的未读数
     */
    public void refreshUnread() {
        App.getInstance().getUnreadMessageComponent().refresh();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        App.getInstance().getUnreadMessageComponent().getData().removeObserver(unreadObserver);
    }
}
