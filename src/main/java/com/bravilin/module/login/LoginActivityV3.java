package com.bravilin.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityLoginV3Binding;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.login.vm.LoginHolderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录首页：手机号登录（验证码或密码，在LoginWrapperActivity的各登录页完成）和微信、QQ、微博登录。
 * 须先勾选同意用户协议和隐私政策。
 */
public class LoginActivityV3 extends BaseDataBindActivity<ActivityLoginV3Binding, LoginHolderViewModel> {

    /**
     * 第三方登录的请求码，与ThirdLoginActivity.start一致
     */
    private static final int REQUEST_THIRD_LOGIN = 103;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_v3;
    }

    @Override
    protected LoginHolderViewModel createViewModel() {
        return createViewModel(LoginHolderViewModel.class);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 登录在其他登录页完成时（事件102）关闭本页
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        // 按钮按布局里的id取：绑定类里这几个字段的名字与它们所对应的id并不一致
        View root = mBinding.getRoot();
        root.findViewById(R.id.tv_phone).setOnClickListener(v -> startPhoneLogin());
        // 本机号码一键登录要用运营商的认证SDK，应用里没有，所以不提供这个入口
        root.findViewById(R.id.tv_one_key).setVisibility(View.GONE);
        root.findViewById(R.id.btn_wechat).setOnClickListener(v -> startThirdLogin(2));
        root.findViewById(R.id.tv_qq).setOnClickListener(v -> startThirdLogin(0));
        root.findViewById(R.id.tv_weibo).setOnClickListener(v -> startThirdLogin(1));
    }

    /**
     * 复选框与viewModel.loading双向绑定，勾选即为同意协议
     */
    private boolean checkAgreement() {
        if (!mViewModel.loading.get()) {
            ToastUtils.showLong("请先同意协议");
            return false;
        }
        return true;
    }

    private void startPhoneLogin() {
        if (!checkAgreement()) {
            return;
        }
        startActivity(new Intent(this, LoginWrapperActivity.class));
    }

    /**
     * 0 QQ，1 微博，2 微信，与ThirdLoginActivity一致
     */
    private void startThirdLogin(int platform) {
        if (!checkAgreement()) {
            return;
        }
        ThirdLoginActivity.start(this, platform);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录成功时ThirdLoginActivity已进入首页，这里只关闭本页
        if (requestCode == REQUEST_THIRD_LOGIN && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventId == MessageEvent.ACTION_USER_LOGIN) {
            finish();
        }
    }
}
