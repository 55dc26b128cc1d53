/*
 * Phone-number login screen that works on the LoginViewModel owned by the login activity, shared
 * with the other login fragments. It fills in a default country code, lets the user pick another
 * through AreaCodeActivity under request code 13, and enables the agreement text only while the
 * phone field is non-empty. When existsEvent fires it navigates to the verification-code screen.
 * The back key finishes the whole login activity.
 */
package com.bravilin.module.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.FragmentCodeLoginBinding;
import com.bravilin.module.login.vm.LoginViewModel;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.utils.SimpleTextWatcher;

/**
 * 用户登录
 */

public class CodeLoginFragment extends BaseLoginFragment<FragmentCodeLoginBinding, LoginViewModel> {
    private void onAreaCodeClick(View view) {
        AppNavigator.startFragmentActivityForResult(this, AreaCodeActivity.class, 13);
    }

    private void onClearPhoneClick(View view) {
        viewModel.phone.set("");
    }

    /**
     * The Boolean payload of existsEvent is not examined, so every emission navigates.
     */
    private void navigateToVerifyCode(Boolean aBoolean) {
        Navigation.findNavController(getView()).navigate(R.id.action_codeLogin_to_verifyCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked code comes back in the "param_area_code" extra. A cancelled pick leaves
        // countryCode unchanged.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            viewModel.countryCode.set(data.getStringExtra("param_area_code"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the login activity instead of popping the navigation stack. All other keys
        // are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getLoginActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.existsEvent.observe(this, this::navigateToVerifyCode);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Only an empty value is replaced with "86". A code already set in the shared view model,
        // for example by PsdLoginFragment, is kept.
        if (TextUtils.isEmpty(viewModel.countryCode.get())) {
            viewModel.countryCode.set("86");
        }
        binding.passwordLoginText.setOnClickListener(view -> Navigation.findNavController(view).navigate(R.id.action_codeLogin_to_psdLogin));

        binding.phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An empty field disables the agreement text, and any typed character enables it
                // again.
                binding.agreementText.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        binding.countryCodeText.setOnClickListener(this::onAreaCodeClick);
        binding.clearIcon.setOnClickListener(this::onClearPhoneClick);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_code_login;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    protected LoginViewModel initViewModel() {
        // The view model instance belongs to the login activity, so values set here are seen by
        // the password and verify-code fragments.
        return getLoginActivity().mViewModel;
    }

    @Override
    public void backToTop() {

    }
}
