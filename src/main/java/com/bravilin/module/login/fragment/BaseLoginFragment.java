/*
 * Shared base for the login-flow fragments. It subscribes to the view model's loginResultEvent and
 * turns each UiState into a loading dialog, a finished login or a jump to registration. Subclasses
 * that override observeStates must call super to keep this subscription. getLoginActivity returns
 * the hosting LoginWrapperActivity.
 */
package com.bravilin.module.login.fragment;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.module.login.LoginWrapperActivity;
import com.bravilin.module.login.vm.LoginViewModel;
import com.bravilin.utils.LoginHelper;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

public abstract class BaseLoginFragment<T extends ViewDataBinding, VM extends LoginViewModel> extends BaseDataBindFragment<T, VM> {
    /**
     * Dispatches on the numeric state code and ignores any code other than 0, 1, 18 and 19. Code
     * 18 carries a UserToken and code 19 a SosAccount.
     */
    private void handleUiState(UiState uiState) {
        switch (uiState.code) {
            case 0:
                DialogUtils.showLoading(getActivity());
                break;
            case 18:
                DialogUtils.dismissLoading();
                UserToken userToken = (UserToken) uiState.data;
                // A null token still dismisses the dialog, but it skips the success handling and
                // leaves the activity open.
                if (userToken == null) return;
                LoginHelper.onLoginSuccess();
                getLoginActivity().finish();
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 19: {
                SosAccount sosAccount = (SosAccount) uiState.data;
                Bundle arguments = new Bundle();
                // The account is stored under the key "data", which is the key
                // RegisterFragment.showAccount reads back.
                arguments.putSerializable("data", sosAccount);
                // isPhone picks the route: phone accounts use the verify-code-to-register action,
                // and all others use the global register action.
                if (sosAccount.isPhone) {
                    Navigation.findNavController(getView()).navigate(R.id.action_verifyCode_to_register, arguments);
                } else {
                    Navigation.findNavController(getView()).navigate(R.id.action_global_register, arguments);
                }
                break;
            }
        }
    }

    @Override
    protected void observeStates() {
        super.observeStates();
        viewModel.loginResultEvent.observe(this, uiState -> {
            handleUiState(uiState);
        });
    }

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * The cast assumes the host is a LoginWrapperActivity. When getActivity is null, the top
     * activity is used only if it is a LoginWrapperActivity; otherwise null is returned.
     */
    public LoginWrapperActivity getLoginActivity() {
        if (getActivity() != null) {
            return (LoginWrapperActivity) getActivity();
        }
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof LoginWrapperActivity) {
            return (LoginWrapperActivity) ActivityUtils.getTopActivity();
        }
        return null;
    }
}
