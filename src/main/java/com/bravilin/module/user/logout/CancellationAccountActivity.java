/*
 * Lets the signed-in user delete their account with a verification code, and wires the view
 * model's events to dialogs and code sending. Pressing submit checks that a code was entered, asks
 * for confirmation, then runs the view model's cancelCommand. If the server answers with a
 * warning, errorMessage opens a second dialog whose confirm runs the same command again. The area
 * code used for sending codes is picked in AreaCodeActivity and read back in onActivityResult.
 */
package com.bravilin.module.user.logout;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityLogoutAcountBinding;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.widgets.ValidateCodeSender;

public class CancellationAccountActivity extends BaseDataBindActivity<ActivityLogoutAcountBinding, CancellationAccountVm> {

    /**
     * Extra key that onActivityResult reads the chosen area code from in the picker's result
     * intent.
     */
    public static final String PARAM_AREA_CODE = "param_area_code";
    /**
     * Matched in onActivityResult so that only the area picker's result changes areaCode.
     */
    public static final int REQUEST_AREA_CODE = 100;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logout_acount;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    private void cancelAccount(DialogInterface dialog, int which) {
        // Executing the command starts the view model's deleteUser request; the dialog is then
        // dismissed by hand.
        mViewModel.cancelCommand.execute();
        dialog.dismiss();
    }

    private void showWarningDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("确认", (dialog, which) -> confirmWarning(dialog, which))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * The sender is the one built in setUpView around tvHint, and it uses the phone and area code
     * held by the view model at the moment of the event.
     */
    private void sendVerifyCode(ValidateCodeSender sender, Void unused) {
        sender.requestValidateCode(this, mViewModel.phone.get(), mViewModel.areaCode.get(), false);
    }

    private void openAreaCode(View view) {
        startActivityForResult(new Intent(this, AreaCodeActivity.class), REQUEST_AREA_CODE);
    }

    private void confirmCancel(View view) {
        // Neither dialog nor request happens until a code is entered; a null code counts as empty
        // here.
        if (TextUtils.isEmpty(mViewModel.verifyCode.get())) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("注销后当前绑定的手机号、第三方账号（QQ、微博、微信等）1个月内不能注册新账号，数据将会全部清除，确定要注销吗？")
                .setPositiveButton("确认", (dialog, which) -> cancelAccount(dialog, which))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Runs the same deletion request as cancelAccount, so confirming a server warning retries it,
     * and a further status-88888 reply opens this dialog again.
     */
    private void confirmWarning(DialogInterface dialog, int which) {
        mViewModel.cancelCommand.execute();
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker or a result without data leaves the current area code, "86" by
        // default, in place.
        if (requestCode == REQUEST_AREA_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                mViewModel.areaCode.set(data.getStringExtra(PARAM_AREA_CODE));
            }
        }
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("注销账号", true);
        // One sender per setUpView call, captured by the sendCodeEvent lambda below so every send
        // event reuses it.
        ValidateCodeSender sender = new ValidateCodeSender(mBinding.tvHint);

        mViewModel.errorMessage.observe(this, string -> showWarningDialog(string));
        mViewModel.sendCodeEvent.observe(this, unused -> sendVerifyCode(sender, unused));

        mBinding.tvPhoneCode.setOnClickListener(this::openAreaCode);
        mBinding.submitButton.setOnClickListener(this::confirmCancel);

    }

    @Override
    protected CancellationAccountVm createViewModel() {
        return createViewModel(CancellationAccountVm.class);
    }
}
