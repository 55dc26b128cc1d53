/*
 * Compact version of the password login screen, bound to LoginViewModel. Its area-code and
 * forgot-password handling match the full password screen, using requests 100 and 108. Switching
 * to code login opens LoginActivityV2 on long screens and LoginSmallActivityV2 on others, and
 * finishes this screen.
 */
package com.bravilin.module.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivityPasswordLoginV2SmallBinding;
import com.bravilin.module.account.ForgetPasswordActivity;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.priveno.library.command.CommandHolder;

public class PsdLoginSmallActivity extends BaseLoginActivity<ActivityPasswordLoginV2SmallBinding, LoginViewModel> {
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_password_login_v2_small;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel createViewModel() {
        return new LoginViewModel(getApplication());
    }

    private void navigateToVerify(Boolean show) {
        // Only non-null emissions of forgetPasswordEvent open the forgot-password screen; the view
        // model only ever posts true.
        if (show == null) {
            return;
        }

        startActivityForResult(new Intent(this, ForgetPasswordActivity.class), 108);
    }

    private void openAreaCode(View view) {
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 100);
    }


    private void openLoginSmall() {
        // isLongScreen picks the layout family. Example: a long screen goes to LoginActivityV2 and
        // a short one to LoginSmallActivityV2, both with request 106.
        startActivityForResult((new Intent(this, isLongScreen() ? LoginActivityV2.class : LoginSmallActivityV2.class)), 106);
        finish();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        mBinding.areaCodeText.setOnClickListener(this::openAreaCode);
        // Binds the code-login button here, since the view model has no command for switching
        // screens.
        mBinding.verifyCodeLoginBtn.setCommand(new CommandHolder(this::openLoginSmall));
        mViewModel.forgetPasswordEvent.observe(this, this::navigateToVerify);
    }

}
