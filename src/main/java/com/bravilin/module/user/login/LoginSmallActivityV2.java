/*
 * Small-screen variant of LoginActivityV2, chosen by the static start helpers when isLongScreen is
 * false. It relies on the same base event handling and repeats the long-screen lifecycle: onCreate
 * registers with EventBus and binds SplashService, onDestroy undoes both, and the connected binder
 * triggers an update check. Only the layout and the bound views differ.
 */
package com.bravilin.module.user.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.LoginSmallBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Update;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.services.SplashService;
import com.bravilin.utils.PromptUtils;
import com.priveno.library.command.CommandHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginSmallActivityV2 extends BaseLoginActivity<LoginSmallBinding, LoginViewModel> {

    /**
     * Holds the connected binder; it is assigned in onServiceConnected and not reset when the
     * service disconnects.
     */
    SplashService.SplashBinder splashBinder;

    private ServiceConnection splashConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            splashBinder = (SplashService.SplashBinder) service;
            if (splashBinder != null) {
                splashBinder.checkUpdate();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public LoginSmallActivityV2() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_v2_small;
    }

    @Override
    protected LoginViewModel createViewModel() {
        // Creates the view model directly through the application factory, without storing it in
        // this activity's ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginViewModel.class);
    }

    /**
     * 密码登录
     */

    private void startPasswordLogin() {
        // Still chooses the password screen with isLongScreen, so request 106 can open either
        // variant.
        startActivityForResult(new Intent(this, BaseLoginActivity.isLongScreen() ? PasswordLoginActivity.class : PsdLoginSmallActivity.class), 106);
    }

    private void openAreaCode(View v) {
        Intent intent = new Intent(this, AreaCodeActivity.class);
        // Request 100 returns to BaseLoginActivity.onActivityResult, which stores the chosen area
        // code.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // This binding is paired with unbindService in onDestroy; the update check runs only when
        // the connection callback fires.
        bindService(new Intent(this, SplashService.class), splashConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unbindService(splashConnection);
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed and sent to AppNavigator.goHome instead of the default
                // handling.
                AppNavigator.goHome(this);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Update events and login events are checked separately; an update only shows the prompt,
        // while ACTION_USER_LOGIN closes this screen.
        if (event.eventId == MessageEvent.ACTION_APP_UPDATE) {
            //needUpdate dialog
            PromptUtils.showStoreUpdate(this, (Update) event.data);
        }
        if (event.eventId == MessageEvent.ACTION_USER_LOGIN) {
            finish();
        }
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        // In this layout, loginPassword opens password login.
        mBinding.loginPassword.setCommand(new CommandHolder(this::startPasswordLogin));
        // rootFrame here takes the role that loginFrame has in the long layout, opening the
        // area-code picker with request 100.
        mBinding.rootFrame.setOnClickListener(this::openAreaCode);
        mViewModel.agreementRequired=true;
    }


}
