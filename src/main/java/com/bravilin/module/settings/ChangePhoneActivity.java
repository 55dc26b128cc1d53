/*
 * Lets the signed-in user move their account to a new phone number. onCreate wires the views and
 * picks the starting country code. The area-code label opens a picker, and onActivityResult stores
 * the code it returns. The code button requests an SMS code for the typed number. Submit checks
 * the three fields and sends the encrypted number and password with the country code and SMS code.
 * On a true result it records the new number in the account token and in both preference stores,
 * then finishes. onResume shows the stored number with its middle masked and resets the code
 * button.
 */
package com.bravilin.module.settings;

import android.content.Intent;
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
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.services.AccountService;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.RegexUtils2;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.widgets.ValidateCodeSender;
import com.priveno.library.utils.DialogUtils;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText validateCodeEdit;
    private ValidateCodeSender validateCodeSender;
    private EditText newPhoneEdit;
    private EditText passwordEdit;
    private TextView phoneView;
    private TextView areaCodeView;
    /**
     * Dialing code without the plus sign. It starts at 86 and is replaced in onCreate by the
     * profile's phoneCountry when that is set, and again by the area picker result. The same value
     * goes with both the code request and the update call.
     */
    private String countryCode = "86";


    /**
     * Writes the new number into the in-memory account user, marks the phone as bound, and stores
     * it under "PHONE" in both SPUtils and SharedPrefsUtils. onResume reads the SPUtils copy, so
     * that copy drives the masked number shown on the next visit.
     */
    private void  saveBoundPhone(String phone)
    {
        UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
        userToken.getUser().setPhone(phone);
        userToken.getUser().setPhoneBind(true);
        SPUtils.getInstance().put("PHONE", phone);
        SharedPrefsUtils.putString(this, "PHONE", phone);
    }

    private void submitPhoneChange() {
        String newPhone = newPhoneEdit.getText().toString().trim();
        String validateCode = validateCodeEdit.getText().toString().trim();
        final String password = passwordEdit.getText().toString().trim();
        // The checks run in order: number, then a four-digit code, then a non-empty password. The
        // first failure shows its toast and returns, so no request is made.
        if (!RegexUtils2.isPhoneNumber(newPhone)) {
            ToastUtils.showShort(R.string.error_phone_number);
            return;
        }
        if (!RegexUtils2.isFourDigits(validateCode)) {
            ToastUtils.showShort(R.string.error_validate_code);
            return;
        }
        if (!RegexUtils2.isNotEmpty(password)) {
            ToastUtils.showShort(R.string.error_password_format);
            return;
        }
        try {
            // The number and password are joined with a comma and encrypted as one string, which
            // is sent instead of the plain values.
            String encrypted = CryptoUtils.encryptString(newPhone + "," + password);
            ApiUtils.bindActivityResult(ChangePhoneActivity.this, ApiUtils.getService(ChangePhoneActivity.this, AccountService.class).updatePhone(encrypted, countryCode, validateCode)).subscribe(new LoadingSubscriber<Boolean>(this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // After the base handling, the error is shown through ErrorHandler and the
                    // loading dialog is closed explicitly.
                    ErrorHandler.handlerMessage(e, ChangePhoneActivity.this);
                    DialogUtils.dismissLoading();
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    // Only a true result saves the number and closes the screen. A false result
                    // shows a toast and leaves the form as it was.
                    if (aBoolean) {
                        ToastUtils.showLong("修改绑定成功");
                        SharedPrefsUtils.putString(getContext(), "PHONE", newPhone);
                        saveBoundPhone(newPhone);
                        finish();
                    } else {
                        ToastUtils.showLong("");
                    }
                }
            });
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data is taken as the area picker's answer, since request 102
        // is the only one this screen starts. The label is shown as "+" followed by the code.
        if (resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("param_area_code");
            areaCodeView.setText("+" + countryCode);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                // The code is requested for the number exactly as typed. It is not checked against
                // the phone pattern first, unlike on submit.
                if (validateCodeSender != null && newPhoneEdit != null) {
                    String phone = newPhoneEdit.getText().toString().trim();
                    validateCodeSender.requestValidateCode(this, phone, countryCode, false);
                }
                break;
            case R.id.submit:
                submitPhoneChange();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        phoneView = findViewById(R.id.phone);
        passwordEdit = findViewById(R.id.password);
        newPhoneEdit = findViewById(R.id.new_phone);
        validateCodeEdit = findViewById(R.id.validate_code);
        TextView validateCodeTxt = findViewById(R.id.get_validate_code);
        validateCodeTxt.setOnClickListener(this);
        validateCodeSender = new ValidateCodeSender(validateCodeTxt);
        findViewById(R.id.submit).setOnClickListener(this);
        setToolBar("修改绑定手机", true);
        areaCodeView = findViewById(R.id.tv_area_code);
        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangePhoneActivity.this, AreaCodeActivity.class);
                startActivityForResult(intent, 102);
            }
        });
        // An empty or null profile country falls back to 86, so the label always shows a code.
        String cc = App.getInstance().getUser().phoneCountry;
        if (TextUtils.isEmpty(cc)) {
            countryCode = "86";
        } else {
            countryCode = cc;
        }
        areaCodeView.setText("+" + countryCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserToken userToken= App.getInstance().getAccountComponent().getData().getValue();
        if (userToken != null) {
            String phone = SPUtils.getInstance().getString("PHONE",null);
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() > 4) {
                    // Mask the middle four characters of the bound phone number
                    int offset = (phone.length() - 4) / 2;
                    // For an 11-character number, offset = (11-4)/2 = 3 and end = 15/2 = 7, so
                    // "13912345678" shows as "139****5678". For 5 characters, offset = 0 and end =
                    // 4, leaving only the last character visible. Numbers of four characters or
                    // fewer leave the label unchanged.
                    int end = (4 + phone.length()) / 2;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(phone.substring(0, offset));
                    stringBuilder.append("****");
                    stringBuilder.append(phone.substring(end));
                    phoneView.setText(stringBuilder.toString());
                }
            }
        }
        // Resetting here restores the code button each time the screen comes back to the front.
        if(validateCodeSender!=null){
            validateCodeSender.resetButton();}
    }
}
