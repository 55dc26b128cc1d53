/*
 * Lets a user bind a phone number. The get-code button asks ValidateCodeTimer to send a code for
 * the typed number. Submit checks the number and the code locally, then posts them through
 * UserService.bindPhone, and BindPhoneSubscriber handles the result. The timer is built in
 * onCreate around the get-code button and restored on each resume.
 */
package com.bravilin.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.api.UserService;
import com.bravilin.base.BaseActivity;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.Validator;
import com.bravilin.widgets.ValidateCodeTimer;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneInput;
    private EditText codeInput;
    private ValidateCodeTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);

        phoneInput = (EditText) findViewById(R.id.phone);
        codeInput = (EditText) findViewById(R.id.validate_code);
        TextView getCode = (TextView) findViewById(R.id.get_validate_code);
        getCode.setOnClickListener(this);
        // The timer wraps the same button that triggers sending, so it must exist before onResume
        // calls restore.
        countdown = new ValidateCodeTimer(getCode);

        findViewById(R.id.submit).setOnClickListener(this);

        ((App) getApplication()).getComponent().getToaster().show("请先绑定手机号码");

    }

    @Override
    protected void onResume() {
        super.onResume();
        countdown.restore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                String phone = phoneInput.getText().toString().trim();
                countdown.send(this, phone, false);
                break;
            case R.id.submit:
                bindPhone();
                break;
        }
    }

    private void bindPhone() {
        String phone = phoneInput.getText().toString().trim();
        String validateCode = codeInput.getText().toString().trim();

        // Checks run in order, phone then code; the first failure shows its error toast and
        // returns, so no request is sent.
        if (!Validator.isPhone(phone)) {
            ((App) getApplication()).getComponent().getToaster().show(R.string.error_phone_number);
            return;
        }

        if (!Validator.isValidateCode(validateCode)) {
            ((App) getApplication()).getComponent().getToaster().show(R.string.error_validate_code);
            return;
        }

        // The bind call is only made once both local checks pass, and BindPhoneSubscriber handles
        // its outcome.
        ServiceUtils.request(this, ServiceUtils.create(this, UserService.class).bindPhone(phone, validateCode))
                .subscribe(new BindPhoneSubscriber(this, this));
    }

}
