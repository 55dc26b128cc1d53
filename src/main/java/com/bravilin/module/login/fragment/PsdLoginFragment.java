/*
 * Password login screen that uses the same activity-owned LoginViewModel as the code-login screen.
 * Both the login button and the keyboard's Go action call loginWithPassword, and the base class
 * handles the resulting loginResultEvent. The screen also links to code login, to AreaCodeActivity
 * for the country code, and to ForgetPasswordActivity.
 */
package com.bravilin.module.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.FragmentPsdLoginV3Binding;
import com.bravilin.module.account.ForgetPasswordActivity;
import com.bravilin.module.login.vm.LoginViewModel;
import com.bravilin.module.user.area.AreaCodeActivity;

/**
 * 用户登录
 */

public class PsdLoginFragment extends BaseLoginFragment<FragmentPsdLoginV3Binding, LoginViewModel> {


    private void onAreaCodeClick(View view) {
        AppNavigator.startFragmentActivityForResult(this, AreaCodeActivity.class, 13);
    }

    private void onForgetPasswordClick(View view) {
        Intent intent = new Intent(getContext(), ForgetPasswordActivity.class);
        // Starts the reset screen with "start_login" set to false. Its result under request code
        // 114 is not handled in onActivityResult here.
        intent.putExtra("start_login", false);
        startActivityForResult(intent, 114);
    }

    /**
     * Only IME_ACTION_GO is consumed. Returning false for other actions lets the editor apply its
     * default behaviour.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            viewModel.loginWithPassword();
            return true;
        }
        return false;
    }

    private void onLoginClick(View view) {
        viewModel.loginWithPassword();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same area-code contract as CodeLoginFragment: request code 13 and the
        // "param_area_code" extra.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            viewModel.countryCode.set(data.getStringExtra("param_area_code"));
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Falls back to "86" only when no country code has been set yet.
        if (TextUtils.isEmpty(viewModel.countryCode.get())) {
            viewModel.countryCode.set("86");
        }
        binding.tvLogin.setOnClickListener(this::onLoginClick);
        binding.tvMsgLogin.setOnClickListener(view -> Navigation.findNavController(view).navigate(R.id.action_psdLogin_to_codeLogin));
        binding.tvCountryCode.setOnClickListener(this::onAreaCodeClick);
        binding.tvForgot.setOnClickListener(this::onForgetPasswordClick);
        binding.etInput.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_psd_login_v3;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return getLoginActivity().mViewModel;
    }

    @Override
    public void backToTop() {

    }

    /**
     * Every key is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }
}
