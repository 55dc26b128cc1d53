/*
 * Verifies an SMS code during registration, using RegViewModel in verify mode with the phone and
 * area code passed in the intent. countdownEvent starts a 60-second countdown shown through the
 * countdown field. A successful register emits needRegisterEvent. The screen then opens
 * ConfirmRegisterActivity with the type "phone" and the returned secret, and finishes itself.
 */
package com.bravilin.module.user.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityVerifyRegBinding;
import com.bravilin.entries.SosAccount;
import com.bravilin.module.account.ConfirmRegisterActivity;
import com.bravilin.utils.rx.RxCountDown;

public class VerifyRegActivity extends BaseDataBindActivity<ActivityVerifyRegBinding, RegViewModel> {


    @Override
    public boolean isOpen() {
        return true;
    }

    private void startCountdown(Boolean permit) {
        // The Boolean is ignored; each event, whether the first one or a resend, starts a new
        // 60-second countdown.
        RxCountDown.countdown(60)
                .subscribe(this::updateCountdown);
    }

    private void openConfirmRegister(SosAccount account) {
        // Only non-null accounts start the confirmation step.
        if (account == null) {
            return;
        }
        Intent intent = new Intent(this, ConfirmRegisterActivity.class);
        intent.putExtra("extra_type","phone");
        // The secret is the string returned by registration, which the confirmation screen needs
        // to complete the account.
        intent.putExtra("extra_secret", account.secret);
        startActivityForResult(intent, 108);
        finish();
    }

    private void updateCountdown(Integer i) {
        mViewModel.countdown.set(i);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when the confirmation screen (request 108) reports RESULT_OK; other
        // results or request codes leave it open.
        if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_reg;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected RegViewModel createViewModel() {
        return new RegViewModel(getApplication());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("验证码注册",true);
        // loginType 2 makes a successful resend fire countdownEvent, and skips the default area
        // code in onCreate.
        mViewModel.loginType = 2;
        // register reads the phone from the "phone" extra and the area code from the Parcelable
        // "code" extra.
        mViewModel.phone.set(getIntent().getStringExtra("phone"));
        mViewModel.areaCode.set(getIntent().getParcelableExtra("code"));
        // The first countdown is requested only on first creation, not when the screen is restored
        // from saved state.
        if (savedInstanceState == null) {
            mViewModel.countdownEvent.setValue(true);
        }
        mViewModel.countdownEvent.observe(this, this::startCountdown);
        mViewModel.needRegisterEvent.observe(this, this::openConfirmRegister);
    }

}
