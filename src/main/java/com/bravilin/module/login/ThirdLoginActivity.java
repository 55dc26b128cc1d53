/*
 * Runs one social sign-in with QQ, Sina Weibo or WeChat, chosen by the "platform" extra. The
 * sign-in goes through UMShareAPI and then LoginManager.loginWithThirdParty. A
 * ThirdLoginAuthListener subclass turns the platform profile into a SosAccount. Progress and the
 * server's answer arrive as UiState codes on the view model's uiEvents: they show or hide loading,
 * hand over to registration, close on failure, or set RESULT_OK and finish. The activity is
 * started through start with request code 103.
 */
package com.bravilin.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.module.login.vm.LoginHolderViewModel;
import com.bravilin.utils.LoginHelper;
import com.priveno.library.base.UiState;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.DialogUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * 第三方授权Activity
 */
public class ThirdLoginActivity extends AppCompatActivity {


    /**
     * Built directly from AndroidViewModelFactory.create, not through a ViewModelProvider store. A
     * new one is therefore made in each onCreate and is not kept across a configuration change.
     */
    private LoginHolderViewModel holderViewModel;

    /**
     * Code -99 finishes without setResult, so the caller receives RESULT_CANCELED. Only code 18
     * with a token returns RESULT_OK.
     */
    private void handleUiEvent(UiState event) {
        switch (event.code) {
            case 0:
                DialogUtils.showLoading(this);
                break;
            case 19:
                // Registration continues in LoginWrapperActivity, opened with request code 18 from
                // here, and this activity closes right away.
                LoginWrapperActivity.startRegister(this, (SosAccount) event.data);
                finish();
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case -99:
                DialogUtils.dismissLoading();
                finish();
                break;
            case 18:
                DialogUtils.dismissLoading();
                UserToken userToken = (UserToken) event.data;
                if (userToken == null) {
                    return;
                }
                LoginHelper.onLoginSuccess();
                Intent data = new Intent();
                // The result intent carries no extras; RESULT_OK alone tells the caller the login
                // succeeded.
                setResult(RESULT_OK, data);
                finish();
                break;

        }
    }


    public static void start(Activity activity, int platform) {
        // The loading dialog is shown on the current top activity before this one starts. Later
        // dismissLoading calls for codes 1, -99 and 18 close it.
        DialogUtils.showLoading(ActivityUtils.getTopActivity());
        Intent starter = new Intent(activity, ThirdLoginActivity.class);
        starter.putExtra("platform", platform);
        AppNavigator.startIntentForResult(activity, starter, 103);
    }


    private void observeViewModel() {
        holderViewModel.uiEvents.observe(this, event -> {
            handleUiEvent(event);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, UMShareAPI would not receive the platform app's result for
        // getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, false);
        UMShareConfig mShareConfig = new UMShareConfig();
        // The share config is set on UMShareAPI before login is called below, so it applies to
        // this sign-in.
        mShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(mShareConfig);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        holderViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginHolderViewModel.class);
        // A missing extra defaults to 0, which means QQ. Values other than 0, 1 and 2 start no
        // login.
        int platform = getIntent().getIntExtra("platform", 0);

        switch (platform) {
            case 0:
                login(SHARE_MEDIA.QQ);
                break;
            case 1:
                login(SHARE_MEDIA.SINA);
                break;
            case 2:
                login(SHARE_MEDIA.WEIXIN);
                break;
        }
        // Observation starts after login has been started; codes from the auth callbacks and the
        // server request reach handleUiEvent through this observer.
        observeViewModel();
    }


    public void login(SHARE_MEDIA platform) {
        UMShareAPI.get(getApplication()).getPlatformInfo(this, platform, new ThirdLoginAuthListener(holderViewModel.uiEvents) {
            @Override
            public void onAuthSuccess(SosAccount account, SHARE_MEDIA share_media) {
                try {
                    // A null account shows the failure toast and returns without finishing.
                    if (account == null) {
                        ToastUtils.showLong(getResources().getString(R.string.umeng_socialize_text_login_fail));
                        return;
                    }
                    // May throw the two crypto exceptions while encrypting the secret. Each is
                    // caught below and shown as the same login-failure toast.
                    LoginManager.loginWithThirdParty(account, holderViewModel.uiEvents);
                } catch (BadPaddingException e) {
                    ToastUtils.showLong(getResources().getString(R.string.umeng_socialize_text_login_fail));
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    ToastUtils.showLong(getResources().getString(R.string.umeng_socialize_text_login_fail));
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                super.onCancel(share_media, i);
                Logger.debug("dev", "onCancel===" + i);
                // super posts code 1 to hide loading first; the activity then finishes without a
                // result.
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                super.onError(share_media, i, throwable);
                Logger.debug("dev", "onError===" + i);
                // super has already posted code 1 and reported the error to analytics; the toast
                // and finish follow.
                ToastUtils.showLong(getResources().getString(R.string.umeng_socialize_text_login_fail));
                finish();
            }
        });
    }
}
