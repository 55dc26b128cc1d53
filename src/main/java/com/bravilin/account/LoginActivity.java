/*
 * Account login screen. It encrypts the typed account and password together, sends them to the
 * login endpoint, and links to registration and password recovery. When the base class reports a
 * resumed login, it opens IndexActivity and finishes itself. Activity results are handed on to the
 * third-party login fragment.
 */
package com.bravilin.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.api.UserService;
import com.bravilin.base.BaseActivity;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.ServiceUtils;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText accountInput;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        accountInput = (EditText) findViewById(R.id.login_account);
        passwordInput = (EditText) findViewById(R.id.login_pwd);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    protected void onLoginChecked(boolean resumeOK) {

        // Only a successful check moves on; with false the login form stays open.
        if (resumeOK) {
            Intent intent = new Intent(this, IndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                doLogin();
                break;
            case R.id.login_forget:
                openForgetPassword();
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    private void openForgetPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    private void doLogin() {
        // Unlike registration, there is no local validation here: empty fields are still encrypted
        // and sent.
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        try {
            UserService loginService = ServiceUtils.createService(this, UserService.class);
            // Account and password joined by a comma form one ciphertext, which is also handed to
            // LoginSubscriber.
            final String passwordResult = CryptoUtils.encryptString(account + "," + password);
            ServiceUtils.request(this, loginService.login(passwordResult, "android"))
                    .subscribe(new LoginSubscriber(this, this, passwordResult));

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is found by the tag "ThirdLoginFragment", so it must be added under exactly
        // that tag for third-party results to reach its helper. Without it, the result is ignored.
        ThirdLoginFragment thirdLoginFragment = (ThirdLoginFragment) getSupportFragmentManager().findFragmentByTag("ThirdLoginFragment");
        if (thirdLoginFragment != null) {
            thirdLoginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
