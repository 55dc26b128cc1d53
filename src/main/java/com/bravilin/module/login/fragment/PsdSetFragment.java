/*
 * Password-setting step of registration, bound to the login activity's shared LoginViewModel. Its
 * only action sends the submit click to verifyRegisterCode, and the base class handles the
 * resulting loginResultEvent. newInstance builds the fragment with an empty argument bundle.
 */
package com.bravilin.module.login.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.FragmengRegisterSetPwdBinding;
import com.bravilin.module.login.vm.LoginViewModel;

public class PsdSetFragment extends BaseLoginFragment<FragmengRegisterSetPwdBinding, LoginViewModel> {


    public PsdSetFragment() {
    }

    public static PsdSetFragment newInstance() {
        Bundle args = new Bundle();
        PsdSetFragment fragment = new PsdSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onSubmitClick(View view) {
        viewModel.verifyRegisterCode();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

        binding.submitText.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragmeng_register_set_pwd;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    /**
     * Reuses the activity's mViewModel, so values entered on earlier screens are still present
     * when submit is pressed.
     */
    @Override
    protected LoginViewModel initViewModel() {
        return getLoginActivity().mViewModel;
    }

    @Override
    public void backToTop() {

    }

    /**
     * Returns true for every key code, so each key event is reported as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return true;
    }
}
