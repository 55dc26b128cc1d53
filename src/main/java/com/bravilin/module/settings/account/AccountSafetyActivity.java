/*
 * Runs the account and security screen. It owns an AccountViewModel, binds it to the layout and
 * registers it as a lifecycle observer, so the ViewModel loads the linked third-party accounts on
 * create and refreshes its phone flag on resume. A tap on the QQ, WeChat or Weibo row confirms an
 * unbind when the ViewModel holds both an ID and a display name for that platform. Otherwise the
 * tap starts UMShareAPI authorization, whose callbacks go to viewModel.authListener. The ViewModel
 * reports the authorization flow back through uiEvent, which handleUiEvent turns into loading
 * dialogs, finishing or navigation.
 */
package com.bravilin.module.settings.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.databinding.ActivityAccountSafetyBinding;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.module.settings.ChangePasswordActivity;
import com.bravilin.module.settings.ChangePhoneActivity;
import com.bravilin.module.user.logout.CancellationAccountActivity;
import com.bravilin.module.user.merge.AccountMergeActivity;
import com.bravilin.module.user.profile.EditProfileActivity;
import com.bravilin.utils.LoginUtils;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AccountSafetyActivity extends BaseActivity implements View.OnClickListener {
    private AccountViewModel viewModel;
    private ActivityAccountSafetyBinding binding;

    /**
     * 解绑微信
     */
    private void unbindWechat(DialogInterface dialogInterface, int i) {
        // Called from the confirm dialog, which passes arguments that are ignored here. The stored
        // WeChat ID and its observable name are handed to unbindAccount, so a successful unbind
        // clears the name the screen shows.
        viewModel.unbindAccount(viewModel.wechatAccountId, viewModel.wechatBindName);
    }

    /**
     * Maps UiState codes to actions: 0 shows the loading dialog, 1 dismisses it, 3 closes the
     * screen and 12 opens phone binding. A null state or any other code is ignored. The
     * ViewModel's authListener emits 0 when authorization starts and 1 when it ends in any way.
     */
    private void handleUiEvent(UiState uiState) {
        if (uiState == null) {
            return;
        }
        switch (uiState.code) {
            case 0:
                DialogUtils.showLoading(this);
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 3:
                finish();
                break;
            case 12:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
        }
    }

    private void onCancelAccountClick(View view) {
        // Account cancellation needs a bound phone. A non-empty LoginUtils.getPhone() goes
        // straight to CancellationAccountActivity; otherwise a dialog offers to open
        // BindPhoneActivity, and its cancel button only closes it.
        if (!TextUtils.isEmpty(LoginUtils.getPhone())) {
            AppNavigator.startActivityFromTop(CancellationAccountActivity.class);
        } else {
            new AlertDialog.Builder(this).
                    setTitle("温馨提示")
                    .setMessage("注销账号必须绑定手机，是否前往绑定？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        AppNavigator.startActivityFromTop(BindPhoneActivity.class);
                        dialog.dismiss();
                    }).setNegativeButton("取消", null).create().show();
        }
    }

    private void openUpdatePhone() {
        // Changing the phone needs an existing binding, so without one the user is sent to bind a
        // phone first. openChangePassword applies the same rule.
        if (isBindPhone()) {
            startActivity(new Intent(this, ChangePhoneActivity.class));
        } else {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    private void openChangePassword() {
        if (isBindPhone()) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    private void openEditProfile() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    /**
     * 解绑QQ
     */
    private void unbindQq(DialogInterface dialogInterface, int i) {
        viewModel.unbindAccount(viewModel.qqAccountId, viewModel.qqBindName);
    }

    /**
     * 解绑微博
     */
    private void unbindWeibo(DialogInterface dialogInterface, int i) {
        viewModel.unbindAccount(viewModel.weiboAccountId, viewModel.weiboBindName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI, which uses it to finish the platform
        // authorization started in onClick and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_phone: {
                openUpdatePhone();
            }
            break;
            case R.id.change_password: {
                openChangePassword();
            }
            break;
            case R.id.edit_account: {
                openEditProfile();
            }
            break;
            case R.id.tv_wechat: {
                // A platform counts as bound only when its ID is not -1 and its name is non-null.
                // After a successful unbind the ViewModel clears the name but keeps the ID. For
                // example, wechatAccountId 42 with a null name makes the next tap start
                // authorization again rather than offer another unbind.
                if (viewModel.wechatAccountId != -1 && viewModel.wechatBindName.get() != null) {
                    new AlertDialog.Builder(this).setMessage("解除QQ/微信/微博绑定后，将不能再使用QQ/微信/微博登录，确定要解除吗？").
                            setPositiveButton("确定", (dialogInterface, i) -> unbindWechat(dialogInterface, i)).
                            setNegativeButton("取消", null).create().show();
                } else {
                    // Not bound, so the WeChat profile is requested through UMShareAPI.
                    // authListener.onComplete then sends it to the server through saveCoopAccount.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, viewModel.authListener);
                }
            }
            break;
            case R.id.tv_QQ: {
                if (viewModel.qqAccountId != -1 && viewModel.qqBindName.get() != null) {
                    new AlertDialog.Builder(this).setMessage("解除QQ/微信/微博绑定后，将不能再使用QQ/微信/微博登录，确定要解除吗？").
                            setPositiveButton("确定", (dialogInterface, i) -> unbindQq(dialogInterface, i)).
                            setNegativeButton("取消", null).create().show();
                } else {
                    // Same flow as the WeChat row, with SHARE_MEDIA.QQ.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, viewModel.authListener);
                }
            }
            break;
            case R.id.tv_weibo: {
                if (viewModel.weiboAccountId != -1 && viewModel.weiboBindName.get() != null) {
                    new AlertDialog.Builder(this).setMessage("解除QQ/微信/微博绑定后，将不能再使用QQ/微信/微博登录，确定要解除吗？").
                            setPositiveButton("确定", (dialogInterface, i) -> unbindWeibo(dialogInterface, i)).
                            setNegativeButton("取消", null).create().show();
                } else {
                    // Same flow as the WeChat row, with SHARE_MEDIA.SINA.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, viewModel.authListener);
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safety);
        // Created directly rather than through a ViewModelProvider, so each new activity instance
        // gets a fresh ViewModel and loads again. Registering it as an observer is what triggers
        // its ON_CREATE load and ON_RESUME refresh.
        viewModel = new AccountViewModel(getApplication());
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        findViewById(R.id.change_password).setOnClickListener(this);
        findViewById(R.id.edit_account).setOnClickListener(this);
        findViewById(R.id.tv_QQ).setOnClickListener(this);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_weibo).setOnClickListener(this);
        binding.phoneStatusText.setOnClickListener(this);
        setToolBar("账户与安全", true);
        binding.accountMergeText.setOnClickListener(view -> {
            AppNavigator.startActivityFromTop(AccountMergeActivity.class);
        });
        UMShareConfig umShareConfig = new UMShareConfig();
        // Asks UMShareAPI to authorize when getPlatformInfo fetches user info. The config is set
        // on the application-level instance, so it also applies outside this screen.
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(App.getInstance().getApplication()).setShareConfig(umShareConfig);
        // Observed with this activity as owner, so UiState events arrive only while the screen is
        // active.
        viewModel.uiEvent.observe(this, (uiState) -> handleUiEvent(uiState));
        binding.accountMergeText.setVisibility(View.GONE);
        binding.logoutText.setOnClickListener(view -> onCancelAccountClick(view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Undoes the addObserver from onCreate.
            getLifecycle().removeObserver(viewModel);
        }
    }

}
