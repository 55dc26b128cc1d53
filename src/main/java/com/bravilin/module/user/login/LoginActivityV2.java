/*
 * Login activity for long screens, built on BaseLoginActivity. On create it registers with
 * EventBus and binds SplashService; once the service connects, its binder is asked to check for
 * updates, and onDestroy undoes both steps. EventBus messages, delivered on the main thread,
 * either show a store update prompt or close this screen when a user login event arrives. Static
 * helpers use isLongScreen to choose between this class and LoginSmallActivityV2, and the merge
 * helper tags its intent with ACTION_MERGE so the token comes back to the caller.
 */
package com.bravilin.module.user.login;

import android.app.Activity;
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
import com.bravilin.databinding.ActivityLoginV2Binding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Update;
import com.bravilin.module.login.LoginActivityV3;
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
public class LoginActivityV2 extends BaseLoginActivity<ActivityLoginV2Binding, LoginViewModel> {

    /**
     * Assigned when the service connects and not cleared when it disconnects.
     */
    SplashService.SplashBinder splashBinder;

    private ServiceConnection splashConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            splashBinder = (SplashService.SplashBinder) service;
            if (splashBinder != null) {
                // The update check runs only after the connection is made; BIND_AUTO_CREATE
                // creates the service if it is not already running.
                splashBinder.checkUpdate();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public LoginActivityV2() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected LoginViewModel createViewModel() {
        // Creates a LoginViewModel directly through the application factory, so the instance is
        // not stored in this activity's ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginViewModel.class);
    }

    /**
     * 密码登录
     */

    private void startPasswordLogin() {
        // Uses request code 106, and chooses the password screen variant with isLongScreen, the
        // same way the login screen itself is chosen.
        startActivityForResult(new Intent(this, BaseLoginActivity.isLongScreen() ? PasswordLoginActivity.class : PsdLoginSmallActivity.class), 106);
    }

    private void openAreaCode(View v) {
        Intent intent = new Intent(this, AreaCodeActivity.class);
        // Request 100 is handled in BaseLoginActivity.onActivityResult, which stores the chosen
        // area code in the view model.
        startActivityForResult(intent, 100);
    }

    /**
     * 打开登录
     *
     * @param context
     */
    public static void openLoginV3(Context context) {
        //进入登录
        AppNavigator.startActivityFromTop(LoginActivityV3.class);
    }

    /**
     * 打开登录页，按isLongScreen()选长屏或小屏的布局
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BaseLoginActivity.isLongScreen() ? LoginActivityV2.class : LoginSmallActivityV2.class));
    }

    public static void startLoginForResult(Activity activity, int requestCode) {
        Intent loginIntent = new Intent(activity, BaseLoginActivity.isLongScreen() ? LoginActivityV2.class : LoginSmallActivityV2.class);
        AppNavigator.startIntentForResult(activity, loginIntent, requestCode);
    }

    public static void startAccountMerge(Activity activity) {
        Intent mergeIntent = new Intent(activity, BaseLoginActivity.isLongScreen() ? LoginActivityV2.class : LoginSmallActivityV2.class);
        mergeIntent.setAction(BaseLoginActivity.ACTION_MERGE);
        // Uses request code 100 in the caller's activity; the caller receives the "user" and
        // "code" extras set by handleLoginToken.
        AppNavigator.startIntentForResult(activity, mergeIntent, 100);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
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
                // The back key is consumed and passed to AppNavigator.goHome instead of the
                // default handling.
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
        // The two checks are separate ifs, so an update event only shows the prompt, and only
        // ACTION_USER_LOGIN closes this screen.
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
        mBinding.passwordLoginBtn.setCommand(new CommandHolder(this::startPasswordLogin));
        mBinding.loginFrame.setOnClickListener(this::openAreaCode);
        // Set after the base class has registered its observers. requestThirdPartyInfo separately
        // checks agreeProtocol before any third-party request.
        mViewModel.agreementRequired = true;
    }


}
