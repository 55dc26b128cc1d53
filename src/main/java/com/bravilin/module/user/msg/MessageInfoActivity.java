/*
 * Hosts the message-centre layout, bound to a UserMessageViewModel under the vm variable, from
 * which the layout reads the unread counts and commands. Each time the page comes to the
 * foreground, it asks the view model to refresh the counts.
 */
package com.bravilin.module.user.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityMessageInfoBinding;

/**
 * 消息中心页面：四类消息的入口和各自的未读数。
 */
public class MessageInfoActivity extends BaseDataBindActivity<ActivityMessageInfoBinding, UserMessageViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message_info;
    }

    @Override
    protected UserMessageViewModel createViewModel() {
        return createViewModel(UserMessageViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("消息", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so counts are fetched when the page opens and
        // again after returning from a message list.
        mViewModel.refreshUnread();
    }
}
