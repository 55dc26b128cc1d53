/*
 * Screen that shows an account's user, linked third-party accounts and registration date, then
 * submits the account's tempkey through ReBindViewModel.unbind. The caller passes account info and
 * a phone number as extras. setUpView copies them into the view model, and the accountInfo
 * observer fills the views. A success event from the view model saves the phone in shared
 * preferences and sets RESULT_OK for the caller. The screen then closes when
 * RxCountDown.countdown(2) emits.
 */
package com.bravilin.module.settings.rebind;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityBindPhoneV3Binding;
import com.bravilin.entries.Remark;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.rx.RxCountDown;
import com.bravilin.utils.rx.RxUtils;
import com.priveno.library.base.UiState;

public class ReBindPhoneActivity extends BaseDataBindActivity<ActivityBindPhoneV3Binding, ReBindViewModel> {

    /**
     * Request code the caller receives back in onActivityResult when the screen is opened through
     * start().
     */
    public static final int REQUEST_CODE = 133;

    /**
     * Extras are read back in setUpView under the keys info and phone, so both places must use the
     * same keys.
     */
    public static void start(Activity activity, Remark.AccountInfo accountInfo, String phone) {
        Intent intent = new Intent(activity, ReBindPhoneActivity.class);
        intent.putExtra("info", accountInfo);
        intent.putExtra("phone", phone);
        AppNavigator.startIntentForResult(activity, intent, REQUEST_CODE);
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        // uiEvent is set only after a successful request, so every event that arrives here is
        // handled as a success.
        mViewModel.uiEvent.observe(this, this::onBindSucceeded);
    }

    private void onBindSucceeded(UiState state) {
        // Saves the view model's phone under the PHONE key and reports RESULT_OK; the screen stays
        // open until the countdown emits.
        SPUtils.getInstance().put("PHONE", mViewModel.phone.get());
        setResult(Activity.RESULT_OK);
        RxCountDown.countdown(2).compose(RxUtils.ioSchedulers())
                .subscribe(this::onCountdownFinished);
    }

    private void onCountdownFinished(Integer integer) {
        finish();
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_phone_v3;
    }

    @Override
    protected ReBindViewModel createViewModel() {
        return createViewModel(ReBindViewModel.class);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("绑定手机", true);
        // postValue delivers on the main thread later, so the observer registered two lines below
        // still receives this first value.
        mViewModel.accountInfo.postValue(getIntent().getParcelableExtra("info"));
        mViewModel.phone.set(getIntent().getStringExtra("phone"));
        mViewModel.accountInfo.observe(this, this::showAccountInfo);
        mBinding.btnSubmit.setOnClickListener(this::onUnbindClick);
    }

    private void showAccountInfo(Remark.AccountInfo accountInfo) {
        mViewModel.user.set(accountInfo.User);
        // hasThirdPartyBinding decides in onUnbindClick whether a confirmation dialog comes first.
        // With no binds, the tip is shown and the label gets a not-bound text.
        if (accountInfo.Binds != null && accountInfo.Binds.size() != 0) {
            mViewModel.hasThirdPartyBinding = true;
            mBinding.tvBindAccount.setText(mViewModel.joinLines(accountInfo.Binds));
            mBinding.tvThirdTip.setVisibility(View.GONE);
        } else {
            mViewModel.hasThirdPartyBinding = false;
            mBinding.tvBindAccount.setText("未绑定");
            mBinding.tvThirdTip.setVisibility(View.VISIBLE);
        }

        // With no Infos, the bind-info view keeps whatever text the layout gave it.
        if (accountInfo.Infos != null && accountInfo.Infos.size() > 0) {
            mBinding.tvBindInfo.setText(mViewModel.joinLines(accountInfo.Infos));
        }

        mBinding.tvDate.setText(DateUtils2.formatFriendlyTime(accountInfo.User.getDate()) + " 注册");
    }

    private void onUnbindClick(View view) {
        // Until account info has arrived, the flag keeps its default of true. A click then goes
        // straight to unbind(), which returns without sending a request while accountInfo is
        // empty.
        if (!mViewModel.hasThirdPartyBinding) {
            new AlertDialog.Builder(this)
                    .setMessage("该账号未绑定第三方平台，解绑后将导致账号无法登录，确定要解绑吗？")
                    .setPositiveButton("确定", this::onUnbindConfirmed)
                    .setNegativeButton("取消", null)
                    .create().show();
        } else {
            mViewModel.unbind();
        }
    }

    /**
     * The confirm button submits and then closes the dialog; the cancel button only dismisses it.
     */
    private void onUnbindConfirmed(DialogInterface dialog, int which) {
        mViewModel.unbind();
        dialog.dismiss();
    }
}
