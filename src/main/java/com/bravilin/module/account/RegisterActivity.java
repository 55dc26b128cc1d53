/*
 * Phone registration screen. The user first asks for a validation code through ValidateCodeSender,
 * using the typed phone and the chosen area code. register() then encrypts "phone,password" and
 * sends it with the area code and the typed code. A non-empty secret from the server opens
 * ConfirmRegisterActivity to finish sign-up. The area code comes from AreaCodeActivity with
 * request 100, and a later login state sends the user to IndexActivity.
 */
package com.bravilin.module.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.services.AccountService;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.StatusBarUtils;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.ValidateCodeSender;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

@Deprecated
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneEdit;
    private EditText validateCodeEdit;
    private EditText passwordEdit;
    /**
     * Wraps the get-code button. It is created in onCreate with that button and reset in every
     * onResume.
     */
    private ValidateCodeSender validateCodeSender;
    public TextView areaCodeView;

    /**
     * Starts at "86" and is replaced by the picker result. It is used for both the code request
     * and registration.
     */
    public String areaCode = "86";

    /**
     * 选择电话区号
     */
    private void openAreaCodePicker(View view) {
        // Request code 100 is what onActivityResult checks to read back "param_area_code".
        startActivityForResult(new Intent(this, AreaCodeActivity.class),100);
    }

    /**
     * Reads all three fields and encrypts "phone,password" the same way as the login screen. It
     * calls registerByPhonePassword with the area code and the validation code.
     */
    private void register() {
        String phone = phoneEdit.getText().toString().trim();
        String validateCode = validateCodeEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        try {
            AccountService accountService = ApiUtils.getService(this, AccountService.class);
            // If encryption throws, the catches below only print the stack trace. No request is
            // sent and the user gets no message.
            String encrypted = CryptoUtils.encryptString(phone + "," + password);

            ApiUtils.bindActivityResult(RegisterActivity.this, accountService.registerByPhonePassword(encrypted,areaCode, validateCode))
                    .subscribe(new LoadingSubscriber<String>(this) {
                        @Override
                        public void onNext(String secret) {
                            super.onNext(secret);
                            // An empty or null secret leaves the user on this screen. Otherwise
                            // ConfirmRegisterActivity gets type "phone" and the secret.
                            if (!TextUtils.isEmpty(secret)) {
                                Intent intent = new Intent(RegisterActivity.this, ConfirmRegisterActivity.class);
                                intent.putExtra("extra_type", "phone");
                                intent.putExtra("extra_secret", secret);
                                startActivity(intent);
                            }
                        }

                    });
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful picker result replaces areaCode and shows it with a leading "+".
        if (requestCode==100&&resultCode==RESULT_OK){
            areaCode=data.getStringExtra("param_area_code");
            areaCodeView.setText("+"+areaCode);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_validate_code:
                String phone = phoneEdit.getText().toString().trim();
                // The button is disabled before the request so it cannot be tapped twice.
                // ValidateCodeSender.resetButton restores it in onResume.
                v.setEnabled(false);
                validateCodeSender.requestValidateCode(this, phone,areaCode, false);
                break;
            case R.id.submit:
                register();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        phoneEdit = (EditText) findViewById(R.id.phone);
        validateCodeEdit = (EditText) findViewById(R.id.validate_code);
        passwordEdit = (EditText) findViewById(R.id.password);
        TextView getValidateCode = (TextView) findViewById(R.id.get_validate_code);
        validateCodeSender = new ValidateCodeSender(getValidateCode);
        getValidateCode.setOnClickListener(this);
        findViewById(R.id.login_login).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.bili_player_back_button);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On API 21 and above, the toolbar is pushed down by the status-bar height, because the
        // status bar is made fully transparent below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.topMargin = getStatusBarHeight(this);
            toolbar.setLayoutParams(params);
        }
        StatusBarUtils.setStatusBarLightMode(false, this);
        setStatusBarFullTransparent();

        areaCodeView=findViewById(R.id.tv_area_code);
        areaCodeView.setOnClickListener(v -> openAreaCodePicker(v));

    }

    /**
     * Once logged in, opens IndexActivity and finishes this screen.
     */
    @Override
    protected void onLoginStatusChanged(boolean isLogin) {
        if (isLogin) {
            Intent intent = new Intent(RegisterActivity.this, IndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after ConfirmRegisterActivity, so the
        // code button is restored.
        validateCodeSender.resetButton();
    }
}
