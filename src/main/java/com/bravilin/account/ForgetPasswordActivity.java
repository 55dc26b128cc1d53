/*
 * Password reset by phone. The user requests a verification code through ValidateCodeTimer, then
 * submits phone, code and new password; these are checked locally and sent to the reset endpoint.
 * The timer is bound to the code button and restored on every resume.
 */
package com.bravilin.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.api.UserService;
import com.bravilin.base.BaseActivity;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.Validator;
import com.bravilin.widgets.ValidateCodeTimer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText codeInput;
    private EditText passwordInput;
    private ValidateCodeTimer validateCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        phoneInput = (EditText) findViewById(R.id.phone);
        codeInput = (EditText) findViewById(R.id.validate_code);
        passwordInput = (EditText) findViewById(R.id.password);
        TextView textView = (TextView) findViewById(R.id.get_validate_code);
        validateCodeTimer = new ValidateCodeTimer(textView);
        textView.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    protected void onLoginChecked(boolean resumeOK) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume so the code button shows the timer's state again after the screen
        // was in the background.
        validateCodeTimer.restore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                String phoneNumber = phoneInput.getText().toString().trim();
                // Passes true here, where RegisterActivity passes false for the same call. The
                // phone number is not checked on this screen before sending.
                validateCodeTimer.sendCode(this, phoneNumber, true);
                break;
            case R.id.submit:
                String phoneNumber1 = phoneInput.getText().toString().trim();
                String code = codeInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();
                // Checks run in the order phone, code, password. The first failure shows its
                // message and stops, so one tap shows at most one error.
                if (!Validator.isPhone(phoneNumber1)) {
                    ((App) getApplication()).getAppComponent().getToaster().showMessageRes(R.string.error_phone_number);
                    break;
                }
                if (!Validator.isValidateCode(code)) {
                    ((App) getApplication()).getAppComponent().getToaster().showMessageRes(R.string.error_validate_code);
                    break;
                }
                if (!Validator.isPassword(password)) {
                    ((App) getApplication()).getAppComponent().getToaster().showMessageRes(R.string.error_password_format);
                    break;
                }
                try {
                    UserService service = ServiceUtils.createService(this, UserService.class);
                    // Phone and password are joined with a comma, e.g. 13800000000,secret, and
                    // encrypted as one string. The code and the platform name go as separate
                    // arguments.
                    String passwordResult = CryptoUtils.encryptString(phoneNumber1 + "," + password);
                    ServiceUtils.request(this, service.resetPassword(passwordResult, code, "android"))
                            .subscribe(new ResetPasswordSubscriber(this, this));
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
