/*
 * Hosts the chat-setting screen by inflating its data-bound layout and handing it a lazily created
 * ChatViewModel. The same instance is registered as a lifecycle observer so its resume hook
 * reloads the saved level. onDestroy removes that same cached instance, obtained through the
 * getter.
 */
package com.bravilin.module.settings.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityChatSettingBinding;

public class ChatSettingActivity extends BaseActivity {

    private ChatViewModel viewModel;

    private ActivityChatSettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_chat_setting);

        binding.setViewModel(getViewModel());
        getLifecycle().addObserver(getViewModel());

        setToolBar("聊天设置",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(getViewModel());
    }

    /**
     * Creates the view model on first use and returns the cached one after that, so binding,
     * observer registration and removal all refer to the same object.
     */
    public ChatViewModel getViewModel() {
        if (viewModel==null){
            viewModel=new ChatViewModel(getApplication());
        }
        return viewModel;
    }
}
