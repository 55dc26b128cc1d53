/*
 * Binds a phone number to the signed-in account. The user enters a phone number, a verification
 * code and a password, and can change the country code through AreaCodeActivity. Submitting
 * encrypts "phone,password" and calls bindUserPhone. A true result records the phone locally, may
 * open redirectUri in WebActivity, and closes the screen. A false result hands off to
 * ReBindPhoneActivity, and a failed result shows the server's message. The area code starts from
 * the account's stored country and travels as digits only; the "+" is added just for display.
 */
package com.bravilin.module.settings;

import android.content.Intent;
import android.net.Uri;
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
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.settings.rebind.ReBindPhoneActivity;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.ValidateCodeSender;
import com.priveno.library.utils.DialogUtils;
import com.kongzue.dialog.v3.TipDialog;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for picking an area code in AreaCodeActivity; onActivityResult reads the chosen
     * code from the AREA_CODE_PARAM extra.
     */
    public static final int REQUEST_CODE_AREA_CODE = 100;
    public static final String AREA_CODE_PARAM = "param_area_code";
    private EditText phoneInput;
    private EditText validateCodeInput;
    private EditText passwordInput;
    private ValidateCodeSender validateCodeTimer;
    /**
     * Taken from the "load_uri" extra. It may be null, and then a successful bind only closes the
     * screen.
     */
    private String redirectUri;
    private TextView areaCodeView;

    public String areaCode = "86";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        phoneInput = findViewById(R.id.phone);
        redirectUri = getIntent().getStringExtra("load_uri");
        validateCodeInput = findViewById(R.id.validate_code);
        passwordInput = findViewById(R.id.password);
        TextView getValidateCodeButton = findViewById(R.id.get_validate_code);
        getValidateCodeButton.setOnClickListener(this);
        validateCodeTimer = new ValidateCodeSender(getValidateCodeButton);
        findViewById(R.id.submit).setOnClickListener(this);
        setToolBar("绑定手机", true);
        areaCodeView = findViewById(R.id.tv_area_code);
        // 读取用户绑定的手机的国家信息
        String phoneCountry = App.getInstance().getUser().phoneCountry;
        // An empty or "0" stored country counts as unset, so a phoneCountry of "0" shows "+86".
        if (!TextUtils.isEmpty(phoneCountry)&&!"0".equals(phoneCountry)){
            areaCode = phoneCountry;
        }else {
            areaCode = "86";
        }
        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindPhoneActivity.this, AreaCodeActivity.class);
                startActivityForResult(intent,REQUEST_CODE_AREA_CODE);
            }
        });
        areaCodeView.setText("+"+areaCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE_AREA_CODE&&resultCode==RESULT_OK) {
            // The picked code replaces both the field and the label, keeping the two in step.
            areaCode = data.getStringExtra(AREA_CODE_PARAM);
            areaCodeView.setText("+"+areaCode);
        }

        // A successful result from ReBindPhoneActivity stores the typed phone under "PHONE" and closes this
        // screen.
        if (requestCode == ReBindPhoneActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            String phone = phoneInput.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                SPUtils.getInstance().put("PHONE", phone);
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls resetButton on the code sender each time the screen returns to the foreground,
        // including after the area code picker closes.
        validateCodeTimer.resetButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submitBind();
                break;
            case R.id.get_validate_code:
                // Reads the code back from the label by stripping "+", so "+852" becomes "852",
                // the same value submitBind later sends.
                areaCode = areaCodeView.getText().toString().replace("+", "");
                String phone = phoneInput.getText().toString().trim();
                validateCodeTimer.requestValidateCode(this, phone,areaCode,false);
                break;
        }
    }

    private void submitBind() {
        // The loading dialog is dismissed in onCompleted, or in onError while the activity is
        // still alive.
        DialogUtils.showLoading(this);
        String phone = phoneInput.getText().toString().trim();
        String validateCode = validateCodeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        try {
            // Only the phone and password are encrypted, joined by a comma: phone "123" and
            // password "abc" become "123,abc". areaCode and the verification code go as plain
            // arguments.
            String encryptString = CryptoUtils.encryptString(phone + "," + password);

            // The request runs on the IO scheduler and its callbacks on the main thread, because
            // onNext shows dialogs and may finish the activity. bindToLifecycle ties the
            // subscription to this activity.
            ApiUtils.getService(this, AccountService.class).bindUserPhone(encryptString,areaCode, validateCode)
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<Boolean>>() {

                        @Override
                        public void onCompleted() {
                            DialogUtils.dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Once the activity is destroyed, error handling and dismissing the
                            // dialog are both skipped.
                            if (!ImageLoadUtils.isActivityDestroyed(BindPhoneActivity.this)){
                                ErrorHandler.handlerMessage(e, BindPhoneActivity.this);
                                DialogUtils.dismissLoading();
                            }
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> serverResult) {
                            // getData() is unboxed, and the three branches are: ok and true, ok
                            // and false, and not ok.
                            if (serverResult.isOk() && serverResult.getData()) {
                                onPhoneBound(phone);
                                finish();
                            } else if (serverResult.isOk() && !serverResult.getData()) {
                                // Passes the account info from Remark and the typed phone. If that
                                // screen returns OK, onActivityResult stores the phone and closes
                                // this one.
                                ReBindPhoneActivity.start(BindPhoneActivity.this, serverResult.Remark.getAccountInfo(), phone);
                            } else if (!ImageLoadUtils.isActivityDestroyed(BindPhoneActivity.this)){
                                TipDialog.show(BindPhoneActivity.this, serverResult.getMessage(), TipDialog.TYPE.WARNING);
                                ToastUtils.showLong(serverResult.getMessage());
                            }

                        }
                    });
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            // If encryption fails, no request is sent and only a toast reports it.
            ToastUtils.showLong("数据处理失败！");
        }
    }

    /**
     * Marks the in-memory user as bound with the new phone and writes "PHONE" to both
     * SharedPrefsUtils and SPUtils. ChangePasswordActivity reads the SPUtils "PHONE" entry. It
     * also sets "isBindPhone". The caller finishes this activity right after.
     */
    private void onPhoneBound(String phone) {
        ToastUtils.showLong("手机号绑定成功！");
        UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
        userToken.getUser().setPhoneBind(true);
        userToken.getUser().setPhone(phone);
        SharedPrefsUtils.putString(this, "PHONE", phone);
        SPUtils.getInstance().put("PHONE", phone);
        SPUtils.getInstance().put("isBindPhone", true);
        if (!TextUtils.isEmpty(redirectUri)) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.setData(Uri.parse(redirectUri));
            startActivity(intent);
        }
    }
}
