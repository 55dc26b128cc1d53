/*
 * Screen for logging in with an SMS code for a phone number and area code passed in the intent. It
 * puts LoginViewModel into verify mode with the agreement already ticked. Every countdownEvent
 * starts a 60-second countdown shown through the countdown field. A successful login posts a
 * global login event, calls LoginHelper, returns RESULT_OK and finishes.
 */
package com.bravilin.module.user.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityVerifyLoginBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.UserToken;
import com.bravilin.utils.LoginHelper;
import com.bravilin.utils.rx.RxCountDown;

import org.greenrobot.eventbus.EventBus;

public class VerifyLoginActivity extends BaseDataBindActivity<ActivityVerifyLoginBinding, LoginViewModel> {
    @Override
    public boolean isOpen() {
        return true;
    }

    private void startCountdown(Boolean permit) {
        // The Boolean is ignored; each event starts a new 60-second countdown, including one from
        // a resend.
        RxCountDown.countdown(60)
                .subscribe(this::updateCountdown);
    }

    private void onLoginDone(UserToken token) {
        if (token == null) {
            return;
        }
        // Other parts of the app learn about the login through EventBus before the result is
        // returned.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ACTION_USER_LOGIN));
        LoginHelper.onLoginFinished();
        setResult(RESULT_OK);
        finish();
    }

    private void updateCountdown(Integer i) {
        mViewModel.countdown.set(i);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_login;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel createViewModel() {
        return new LoginViewModel(getApplication());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("验证码登录",true);
        // loginType 2 makes a successful resend fire countdownEvent instead of
        // phoneRegisteredEvent, and skips the default area code in onCreate.
        mViewModel.loginType = 2;
        // 协议已在打开本页的登录页上勾选同意
        mViewModel.agreeProtocol.set(true);
        // The phone comes from the "phone" extra and the area code from the Parcelable "code"
        // extra; loginWithVerifyCode needs both.
        mViewModel.phone.set(getIntent().getStringExtra("phone"));
        mViewModel.areaCode.set(getIntent().getParcelableExtra("code"));
        // The first countdown is requested only on first creation; a screen restored from saved
        // state does not request a new one here.
        if (savedInstanceState == null) {
            mViewModel.countdownEvent.setValue(true);
        }
        mViewModel.countdownEvent.observe(this, this::startCountdown);
        mViewModel.loginSuccessEvent.observe(this, this::onLoginDone);
    }
}
