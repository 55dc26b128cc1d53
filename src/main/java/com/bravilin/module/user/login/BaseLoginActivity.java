/*
 * Shared base for the login screens: it links LoginViewModel events to navigation and handles the
 * results that come back. Subclasses supply the view model and the layout; setUpView subscribes to
 * four view-model events, and each handler ignores null values. Phone login goes to a verify-login
 * or verify-register screen and finishes when either returns RESULT_OK. Third-party login asks
 * UMShareAPI for platform info and opens ConfirmRegisterActivity when the account still needs
 * registering. When the screen is started with ACTION_MERGE, a successful token goes back to the
 * caller as a result instead of completing login.
 */
package com.bravilin.module.user.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.module.account.ConfirmRegisterActivity;
import com.bravilin.utils.LoginHelper;
import com.bravilin.utils.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseLoginActivity<T extends ViewDataBinding, VM extends LoginViewModel> extends BaseDataBindActivity<T, VM> {

    /**
     * Intent action that marks a login started for merging accounts; handleLoginToken then returns
     * the token through setResult instead of calling LoginHelper.onLoginSuccess.
     */
    public static final String ACTION_MERGE = "action.merge";

    /**
     * Compares the height-to-width ratio with 16/9, about 1.78. For example, 2340x1080 gives about
     * 2.17 and returns true, while 1280x800 gives 1.6 and returns false. Callers use it to choose
     * between the long and the small screen variant.
     */
    public static boolean isLongScreen() {
        float screenHeight = ScreenUtils.getScreenHeight();
        float screenWidth = ScreenUtils.getScreenWidth();
        LogUtils.d("屏幕比例-->" + screenHeight / screenWidth);
        return screenHeight / screenWidth > (16 / 9f);
    }

    @Override
    protected VM createViewModel() {
        // Returns null; the subclasses shown here override it to create a LoginViewModel.
        return null;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        mViewModel.shareMediaEvent.observe(this, this::requestThirdPartyInfo);
        mViewModel.loginSuccessEvent.observe(this, this::handleLoginToken);
        mViewModel.phoneRegisteredEvent.observe(this, this::navigateToVerify);
        mViewModel.needRegisterEvent.observe(this, this::handleThirdPartyAccount);
    }

    private void requestThirdPartyInfo(SHARE_MEDIA method) {
        // The agreement check runs before the null check, so the toast appears whenever agreement
        // is missing, even if no platform was given.
        if (!mViewModel.agreeProtocol.get()) {
            ToastUtils.showLong("请先同意协议");
            return;
        }
        if (method == null) {
            return;
        }
        // The platform info is delivered to the view model's shareAuthListener, not to this
        // activity.
        UMShareAPI.get(this).getPlatformInfo(this, method, mViewModel.shareAuthListener);
    }

    private void handleLoginToken(UserToken token) {
        if (token == null) {
            return;
        }
        // In merge mode the token is tagged with coop "phone" and the selected area code, and both
        // go back to the caller. Both areaCode.get() and token.getUser() must be non-null on this
        // path.
        if (ACTION_MERGE.equals(getIntent().getAction())) {
            Intent intent = new Intent();
            token.coop = "phone";
            token.getUser().phoneCountry = mViewModel.areaCode.get().code;
            intent.putExtra("user", token);
            intent.putExtra("code", mViewModel.areaCode.get().code);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            LoginHelper.onLoginSuccess();
            finish();
        }
    }

    private void navigateToVerify(Boolean isExist) {
        if (isExist == null) {
            return;
        }
        // An existing phone number opens verify-login with request 103; a new one opens
        // verify-register with 109. Both intents carry the phone and the whole area-code object,
        // and onActivityResult completes login when either request returns RESULT_OK.
        if (isExist) {
            Intent intent = new Intent(BaseLoginActivity.this, VerifyLoginActivity.class);
            intent.putExtra("phone", mViewModel.phone.get());
            intent.putExtra("code", mViewModel.areaCode.get());
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(BaseLoginActivity.this, VerifyRegActivity.class);
            intent.putExtra("phone", mViewModel.phone.get());
            intent.putExtra("code", mViewModel.areaCode.get());
            startActivityForResult(intent, 109);
        }
    }

    private void handleThirdPartyAccount(SosAccount account) {
        if (account == null) {
            return;
        }
        startConfirmRegister(account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI before the local request codes are checked, so
        // third-party authorization can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 100 is the area-code picker, and its parcelable replaces the view model's area
        // code. Other codes, such as 106 from password login, are only forwarded to UMShareAPI.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            mViewModel.areaCode.set(data.getParcelableExtra("param_area_data"));
        }
        if ((requestCode == 103 || requestCode == 109) && resultCode == RESULT_OK) {
            LoginHelper.onLoginSuccess();
            finish();
        }
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this, false, true);
        super.onCreate(savedInstanceState);
        UMShareConfig config = new UMShareConfig();
        // Turns on authorization when fetching third-party user info. The config is applied to the
        // UMShareAPI instance for the whole application each time a login screen is created.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(App.getInstance().getApplication()).setShareConfig(config);
    }

    @Override
    protected void onLoginStatusChanged(boolean isLogin) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the third-party account into extras for ConfirmRegisterActivity, with the type set to
     * "third". sosAccount.name fills both extra_coop_name and extra_name.
     */
    public void startConfirmRegister(SosAccount sosAccount) {
        Intent intent = new Intent(this, ConfirmRegisterActivity.class);
        intent.putExtra("extra_type", "third");
        intent.putExtra("extra_secret", sosAccount.secret);

        intent.putExtra("extra_coop_name", sosAccount.name);
        intent.putExtra("extra_token", sosAccount.token);
        intent.putExtra("extra_name", sosAccount.name);
        intent.putExtra("extra_gender", sosAccount.gender);
        intent.putExtra("extra_avatar", sosAccount.avatar);
        intent.putExtra("open_id", sosAccount.openId);
        startActivity(intent);
    }
}
