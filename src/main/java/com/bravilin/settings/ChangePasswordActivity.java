/*
 * Changes the password of the logged-in account after a code check. The stored account's phone is
 * shown masked on resume and used as the target when a code is requested. On submit it is joined
 * with the new password into one encrypted string for UserService.changePassword. The phone field
 * is only ever written, never read back. ChangePasswordSubscriber handles the server reply.
 */
package com.bravilin.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.api.UserService;
import com.bravilin.base.BaseActivity;
import com.bravilin.entity.LoginInfo;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.Validator;
import com.bravilin.widgets.ValidateCodeTimer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText codeInput;
    private EditText passwordInput;
    private ValidateCodeTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);


        phoneInput = (EditText) findViewById(R.id.phone);
        codeInput = (EditText) findViewById(R.id.validate_code);
        passwordInput = (EditText) findViewById(R.id.password);

        TextView getCode = (TextView) findViewById(R.id.get_validate_code);
        countdown = new ValidateCodeTimer(getCode);
        getCode.setOnClickListener(this);

        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If no account is stored, the field keeps whatever it showed and only the timer is
        // restored.
        LoginInfo user = (LoginInfo) ((App) getApplication()).getAccountStore().getAccount().get();

        if (user != null) {
            String phone = user.getUser().getPhone();
            // Mask the middle four digits of the phone number
            if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
                // For 11 digits such as 12345678901, the start keeps (11-4)/2 = 3 chars and the
                // end starts at (11+4)/2 = 7, giving 123****8901 with the same length; integer
                // division shifts the split for other lengths.
                final int size = phone.length();
                phone = phone.substring(0, (size - 4) / 2) + "****" + phone.substring((size + 4) / 2);
                phoneInput.setText(phone);
            }
        }

        countdown.restore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                // Nothing happens when no account is stored; the code is requested for the stored
                // phone, not the masked text.
                LoginInfo user = (LoginInfo) ((App) getApplication()).getAccountStore().getAccount().get();
                if (user != null) {
                    String phone = user.getUser().getPhone();
                    countdown.send(this, phone, true);
                }

                break;
            case R.id.submit:
                user = (LoginInfo) ((App) getApplication()).getAccountStore().getAccount().get();
                if (user != null) {
                    String phone = user.getUser().getPhone();
                    String validateCode = codeInput.getText().toString().trim();
                    String password = passwordInput.getText().toString().trim();

                    // Each check shows its own toast and returns on failure, so the request below
                    // is only built when phone, code and password all pass.
                    if (!Validator.isPhone(phone)) {
                        ((App) getApplication()).getComponent().getToaster().show(R.string.error_phone_number);
                        return;
                    }

                    if (!Validator.isValidateCode(validateCode)) {
                        ((App) getApplication()).getComponent().getToaster().show(R.string.error_validate_code);
                        return;
                    }

                    if (!Validator.isPassword(password)) {
                        ((App) getApplication()).getComponent().getToaster().show(R.string.error_password_format);
                        return;
                    }

                    try {
                        // Phone and password are joined with a comma before encryption, e.g.
                        // 12345678901,newpass; if encryption throws, the trace is printed and no
                        // request is sent.
                        ServiceUtils.request(this, ServiceUtils.create(this, UserService.class).changePassword(CryptoUtils.encryptString(phone + "," + password), validateCode, "android"))
                                .subscribe(new ChangePasswordSubscriber(this, this));
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    }
                }


                break;
        }
    }
}
