/*
 * Resets a forgotten password. The user may choose an area code (default 86) through
 * AreaCodeActivity, requests a validation code with ValidateCodeSender, and then submits the
 * phone, code and new password. The phone and password are joined with a comma and encrypted
 * together before AccountService.updatePassword is called. A true result logs the user out, shows
 * a toast, opens login unless the intent has a "start_login" extra, and finishes.
 */
package com.bravilin.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.widgets.ValidateCodeSender;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ValidateCodeSender countdownButton;

    private EditText phoneEdit;

    private EditText validateCodeEdit;

    private EditText passwordEdit;
    private TextView areaCodeView;
    /**
     * Sent with both the code request and the reset call, and replaced by the AreaCodeActivity
     * result.
     */
    public String areaCode = "86";

    private void onAreaCodeClick(View view) {
        startActivityForResult(new Intent(this, AreaCodeActivity.class), 102);
    }

    /**
     * Any RESULT_OK with data is treated as the area-code reply, since this screen starts only
     * AreaCodeActivity for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            areaCode = data.getStringExtra("param_area_code");
            areaCodeView.setText("+" + areaCode);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                String phone = phoneEdit.getText().toString().trim();
                // The trimmed phone and the current area code go to the sender; the last argument
                // is passed as true.
                countdownButton.requestValidateCode(this, phone, areaCode, true);
                break;
            case R.id.submit:
                String mPhone = phoneEdit.getText().toString().trim();
                String mValidateCode = validateCodeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                try {

                    // Phone "123" and password "pw" are encrypted as the single string "123,pw".
                    // If encryption throws, the stack trace is printed and no request is sent.
                    ApiUtils.bindActivityResult(this, ApiUtils.getService(this, AccountService.class).updatePassword(CryptoUtils.encryptString(mPhone + "," + password), areaCode, mValidateCode))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoadingSubscriber<Boolean>(this) {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    super.onNext(aBoolean);
                                    // A null or false result leaves the screen open, and only
                                    // LoadingSubscriber's own handling runs.
                                    if (aBoolean != null && aBoolean) {
                                        LoginManager.getInstance().logout(ForgetPasswordActivity.this);
                                        ToastUtils.showLong("密码重置成功,请使用新密码登录");
                                        if (!getIntent().hasExtra("start_login")) {
                                            LoginActivityV2.openLoginV3(ForgetPasswordActivity.this);
                                        }
                                        finish();

                                    }
                                }
                            });
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setToolBar("忘记密码", true);
        phoneEdit = (EditText) findViewById(R.id.phone);
        validateCodeEdit = (EditText) findViewById(R.id.validate_code);
        passwordEdit = (EditText) findViewById(R.id.password);
        TextView countdownTextView = (TextView) findViewById(R.id.get_validate_code);
        // The code button's TextView is wrapped by ValidateCodeSender, which drives its countdown,
        // while click events still come to onClick.
        countdownButton = new ValidateCodeSender(countdownTextView);
        countdownTextView.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        areaCodeView = findViewById(R.id.tv_area_code);
        areaCodeView.setOnClickListener(v -> {
            onAreaCodeClick(v);
        });
        areaCodeView.setText("+" + areaCode);
    }


    /**
     * Once logged in, clears the task and opens IndexActivity as the only screen.
     */
    @Override
    protected void onLoginStatusChanged(boolean isLogin) {
        if (isLogin) {
            Intent intent = new Intent(this, IndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Resets the code button each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        countdownButton.resetButton();
    }

    @Override
    public boolean isOpen() {
        return true;
    }
}
