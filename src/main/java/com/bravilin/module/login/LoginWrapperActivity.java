/*
 * Hosts the login flow as a navigation graph inside one activity. A footer of QQ, Weibo and WeChat
 * buttons is visible only on the password-login and code-login destinations. The social buttons
 * hand off to ThirdLoginActivity. The view model's loginResultEvent drives a loading dialog,
 * navigation to registration with code 19, and finishing on success with code 18. When opened
 * through startRegister, the activity skips the login screens and shows registration with the
 * SosAccount from the intent.
 */
package com.bravilin.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.BarUtils;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityLoginWrapperBinding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.module.login.vm.LoginViewModel;
import com.bravilin.utils.LoginHelper;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录Activity
 */
public class LoginWrapperActivity extends BaseDataBindActivity<ActivityLoginWrapperBinding, LoginViewModel> {

    /**
     * Intent extra keys: paramType selects a mode and paramData carries a Serializable SosAccount.
     */
    public static final String paramType = "param_type";
    public static final String paramData = "param_data";

    /**
     * The only paramType value setUpView acts on; any other value shows the normal start
     * destination.
     */
    public static final String typeOfRegister = "type_of_register";

    /**
     * Assigned in setUpView. onBackClick and onKeyDown check it for null so they are safe before
     * that runs.
     */
    private NavController navController;

    /**
     * 触发第三方登录
     */
    private void onQqLoginClick(View view) {
        // The platform numbers 0 for QQ, 1 for Sina and 2 for WeChat must match the switch in
        // ThirdLoginActivity.onCreate.
        ThirdLoginActivity.start(this, 0);
    }


    private void onSinaLoginClick(View view) {
        ThirdLoginActivity.start(this, 1);
    }

    private void onWeixinLoginClick(View view) {
        ThirdLoginActivity.start(this, 2);
    }


    /**
     * 导航变化
     */
    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {

        // The footer is shown only on the two login destinations; registration and other screens
        // hide it.
        if (destination.getId() == R.id.psdLogin || destination.getId() == R.id.codeLogin) {
            setFooterVisible(true);
        } else {
            setFooterVisible(false);
        }

    }


    /**
     * 返回处理
     */
    private void onBackClick(View view) {
        if (navController == null) {
            return;
        }

        NavDestination destination = navController.getCurrentDestination();

        // From either login destination, back closes the whole activity. From any other
        // destination it pops within the graph through onBackPressed.
        if (destination.getId() == R.id.codeLogin || destination.getId() == R.id.psdLogin) {
            finish();
            return;
        }

        onBackPressed();


    }

    /**
     * 跳转注册界面
     */
    public static void startRegister(Activity activity, SosAccount sosAccount) {
        Intent starter = new Intent(activity, LoginWrapperActivity.class);
        starter.putExtra(paramData, sosAccount);
        starter.putExtra(paramType, typeOfRegister);
        // Request code 18 is used, so the calling activity receives this activity's result under
        // 18.
        AppNavigator.startIntentForResult(activity, starter, 18);
    }


    @Override
    protected LoginViewModel createViewModel() {
        return createViewModel(LoginViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_wrapper;
    }


    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    public boolean isOpen() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the UMeng social SDK can finish any auth flow that returns to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // during the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (navController == null) {
                // Before setUpView has set navController, the default key handling applies.
                return super.onKeyDown(keyCode, event);
            }

            NavDestination destination = navController.getCurrentDestination();

            // Matches onBackClick: from a login destination the key is consumed and the activity
            // finishes instead of letting the graph pop.
            if (destination.getId() == R.id.codeLogin || destination.getId() == R.id.psdLogin) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An event with id 102 closes the activity, whatever destination is showing.
        if (event.eventId == 102) {
            finish();
        }
    }


    @Override
    protected void registerUIChange() {
        super.registerUIChange();

        // The observer is tied to this activity's lifecycle, so events arriving after destruction
        // are not delivered here.
        mViewModel.loginResultEvent.observe(this, event -> handleUiEvent(event));

    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);

        // The layout must contain a NavHostFragment with this id, or the cast or getNavController
        // call fails.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        if (getIntent().hasExtra(paramType)) {
            String type = getIntent().getStringExtra(paramType);
            if (typeOfRegister.equals(type)) {
                // Pops the start destination before navigating, so registration does not sit on
                // top of a login screen.
                navController.popBackStack();
                SosAccount sosAccount = (SosAccount) getIntent().getSerializableExtra(paramData);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", sosAccount);
                navController.navigate(R.id.action_global_register, bundle);
            }
        }


        mBinding.ivQq.setOnClickListener(v -> onQqLoginClick(v));
        mBinding.ivWeibo.setOnClickListener(v -> onSinaLoginClick(v));
        mBinding.ivWechat.setOnClickListener(v -> onWeixinLoginClick(v));

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> onDestinationChanged(controller, destination, arguments));

        mBinding.ivBack.setOnClickListener(v -> onBackClick(v));

    }

    /**
     * Code 0 shows loading, 1 hides it, 19 opens registration with a SosAccount and 18 finishes on
     * success. Other codes, such as -99, are ignored here.
     */
    private void handleUiEvent(UiState event) {
        switch (event.code) {
            case 0:
                DialogUtils.showLoading(this);
                break;
            case 19:
                SosAccount account = (SosAccount) event.data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", account);
                // An account that came through phone verification takes the action from the
                // verify-code screen. A social account (isPhone false) uses the global action.
                if (account.isPhone) {
                    navController.navigate(R.id.action_verifyCode_to_register, bundle);
                } else {
                    navController.navigate(R.id.action_global_register, bundle);
                }
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 18:
                DialogUtils.dismissLoading();
                UserToken userToken = (UserToken) event.data;
                // A code-18 event without a token leaves the dialog dismissed but does not call
                // the login hook or finish.
                if (userToken == null) {
                    return;
                }
                LoginHelper.onLoginSuccess();
                finish();
                break;

        }
    }

    public void setFooterVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden footer takes no space in the layout.
        mBinding.group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
