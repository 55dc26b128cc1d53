/*
 * Resets the password of the signed-in account. The phone always comes from the "PHONE"
 * preference, which BindPhoneActivity writes, and is shown masked in the phone field; the text in
 * that field is never read. Submitting checks the phone, the code and the password in turn,
 * encrypts "phone,password" and calls updatePassword with the country code. A true result logs
 * out, redirects to login and closes the screen. Both buttons do nothing while no account is
 * signed in.
 */
package com.bravilin.module.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.login.LoginManager;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.RegexUtils2;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.widgets.ValidateCodeSender;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneInput;
    private EditText validateCodeInput;
    private EditText passwordInput;
    private ValidateCodeSender validateCodeTimer;

    /**
     * Sent with both the code request and the password update. Unlike BindPhoneActivity, a stored
     * "0" is kept as it is.
     */
    private String countryCode ="86";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        phoneInput = findViewById(R.id.phone);
        validateCodeInput = findViewById(R.id.validate_code);
        passwordInput = findViewById(R.id.password);
        TextView getValidateCodeButton = findViewById(R.id.get_validate_code);
        validateCodeTimer = new ValidateCodeSender(getValidateCodeButton);
        getValidateCodeButton.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        setToolBar("重置密码", true);
        // Overwrites the "86" default with the account's stored country when one is set.
        String storedCountry = App.getInstance().getUser().phoneCountry;
        if (!TextUtils.isEmpty(storedCountry)) {
            countryCode = storedCountry;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(App.getInstance().getAccountComponent().getData().getValue() != null){
            String phone = getPhone();
            // Masks the middle four characters. For an 11-character phone, begin is 3 and end is
            // 7, so "12345678901" shows as "123****8901". A phone of four characters or fewer
            // leaves the field unchanged.
            if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
                int length = phone.length();
                int beginIndex = (length - 4) / 2;
                int endIndex = (length + 4) / 2;
                String readablePhone = phone.substring(0, beginIndex) + "****" + phone.substring(endIndex);
                phoneInput.setText(readablePhone);
            }
        }

        validateCodeTimer.resetButton();
    }

    @Override
    public void onClick(View v) {
        // Read from preferences rather than phoneInput, so the masked text in the field is never
        // parsed or sent.
        String phone = getPhone();

        switch (v.getId()) {
            case R.id.submit:

                if (App.getInstance().getAccountComponent().getData().getValue() == null) {
                    return;
                }
                String validateCode = validateCodeInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();
                // The checks run in order, and only the first failing check shows its toast;
                // nothing is sent.
                if (!RegexUtils2.isPhoneNumber(phone)) {
                    ToastUtils.showShort(R.string.error_phone_number);
                } else if (!RegexUtils2.isFourDigits(validateCode)) {
                    ToastUtils.showShort(R.string.error_validate_code);
                } else if (!RegexUtils2.isNotEmpty(password)) {
                    ToastUtils.showShort(R.string.error_password_format);
                } else {
                    try {
                        String encryptString = CryptoUtils.encryptString(phone + "," + password);
                        // bindActivityResult binds the request to this activity, and the result
                        // goes to a LoadingSubscriber. Its base onNext runs before the result is
                        // checked.
                        ApiUtils.bindActivityResult(this,ApiUtils.getService(this, AccountService.class).updatePassword(encryptString,countryCode, validateCode))
                                .subscribe(new LoadingSubscriber<Boolean>(ChangePasswordActivity.this) {
                                    @Override
                                    public void onNext(Boolean result) {
                                        super.onNext(result);
                                        // A null or false result leaves the screen open with the
                                        // entered values.
                                        if (result != null && result) {
                                            //重置密码成功后直接执行退出登录操作，跳转到登录界面
                                            LoginManager.getInstance().logoutAndRedirect(ChangePasswordActivity.this);
                                            ToastUtils.showLong("密码修改成功,请重新登录");
                                            ChangePasswordActivity.this.finish();
                                        }
                                    }
                                });
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.get_validate_code:

                if (App.getInstance().getAccountComponent().getData().getValue() == null) {
                    return;
                }
                // Passes true as the last flag, where BindPhoneActivity passes false.
                validateCodeTimer.requestValidateCode(this, phone,countryCode,true);
                break;
        }
    }

    /**
     * Returns the "PHONE" preference through SPUtils. Callers check it with TextUtils.isEmpty or
     * RegexUtils2.isPhoneNumber before use.
     */
    public String getPhone(){
        return SPUtils.getInstance().getString("PHONE");
    }
}
