/*
 * Exposes the app-wide unread counts and four navigation commands to the message-centre layout. An
 * observer registered in the constructor copies every value the unread component delivers into
 * unReadInfo. refreshUnread asks the component to fetch again, and the new counts come back
 * through the same observer, which is removed in onDestroy.
 */
package com.bravilin.module.user.msg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.entries.UnReadNew;
import com.bravilin.module.message.CommentMessageActivity;
import com.bravilin.module.message.NoticeActivity;
import com.bravilin.module.message.RemindActivity;
import com.bravilin.module.message.TopActivity;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.observable.DataObserver;

/**
 * 消息中心：评论、通知、提醒（@我的）和点赞四类消息的未读数，以及打开各类消息列表的命令。
 * 未读数来自App的未读消息组件。
 */
public class UserMessageViewModel extends BaseViewModel {

    public ObservableField<UnReadNew> unReadInfo = new ObservableField<>();

    /**
     * Each command opens its list activity through AppNavigator.startActivityFromTop.
     */
    public CommandHolder commentCommand = new CommandHolder(() -> AppNavigator.startActivityFromTop(CommentMessageActivity.class));

    public CommandHolder noticeCommand = new CommandHolder(() -> AppNavigator.startActivityFromTop(NoticeActivity.class));

    public CommandHolder remindCommand = new CommandHolder(() -> AppNavigator.startActivityFromTop(RemindActivity.class));

    public CommandHolder topCommand = new CommandHolder(() -> AppNavigator.startActivityFromTop(TopActivity.class));

    /**
     * 组件的值换了或就地改了数量时都会到这里
     */
    private final DataObserver<UnReadNew> unreadObserver = data -> {
        unReadInfo.set(data);
        // ObservableField.set does not notify when the same object is set again, so notifyChange
        // makes the layout reread counts changed inside the same UnReadNew.
        unReadInfo.notifyChange();
    };

    public UserMessageViewModel(@NonNull Application application) {
        super(application);
        // 注册时立即收到当前的未读数
        App.getInstance().getUnreadMessageComponent().getData().addObserver(unreadObserver);
    }

    /**
     * 向服务器取最新的未读数（看过某类消息回来后数量会变）
     */
    public void refreshUnread() {
        // Returns at once; the new counts arrive later through unreadObserver.
        App.getInstance().getUnreadMessageComponent().refresh();
    }

    /**
     * 页面销毁时不再接收未读数
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        App.getInstance().getUnreadMessageComponent().getData().removeObserver(unreadObserver);
    }
}
