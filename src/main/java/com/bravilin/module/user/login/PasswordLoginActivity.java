/*
 * Screen for logging in with a password, using LoginViewModel through data binding. It adds three
 * navigations: tapping the area-code text opens the area picker (request 100), the code-login
 * button replaces this screen with LoginActivityV2 (request 106), and forgetPasswordEvent opens
 * ForgetPasswordActivity (request 108).
 */
package com.bravilin.module.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivityLoginPasswordBinding;
import com.bravilin.module.account.ForgetPasswordActivity;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.priveno.library.command.CommandHolder;

public class PasswordLoginActivity extends BaseLoginActivity<ActivityLoginPasswordBinding, LoginViewModel> {

    @Override
    public boolean isOpen() {
        return true;
    }

    private void navigateToVerify(Boolean show) {
        // The forget-password command only posts true; the null check ignores empty emissions.
        if (show == null) {
            return;
        }
        startActivityForResult(new Intent(this, ForgetPasswordActivity.class), 108);
    }

    private void openAreaCode(View view) {
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 100);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_password;
    }

    private void openLoginV2() {
        // Finishes right after starting the code-login screen, so that screen takes the place of
        // this one.
        startActivityForResult(new Intent(this, LoginActivityV2.class), 106);
        finish();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        // Area-code clicks use a plain listener, while the code-login button is bound through a
        // CommandHolder like the view model's commands.
        mBinding.areaCodeText.setOnClickListener(this::openAreaCode);
        mBinding.loginVerifyCodeBtn.setCommand(new CommandHolder(this::openLoginV2));
        mViewModel.forgetPasswordEvent.observe(this, this::navigateToVerify);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel createViewModel() {
        return new LoginViewModel(getApplication());
    }

}
