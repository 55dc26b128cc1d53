/*
 * Phone-and-password sign-in screen that also runs update, permission and link side tasks.
 * onCreate binds the views, shows any cached update dialog and fetches the user-center links in
 * the background. login() encrypts the account and password into one string and sends it with the
 * chosen area code. On success it either hands the token back to the caller (merge mode) or
 * records the login type and leaves navigation to onLoginStatusChanged. onActivityResult handles
 * the area-code picker (request 100) and passes every result on to ThirdLoginFragment and
 * UMShareAPI.
 */
package com.bravilin.module.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Links;
import com.bravilin.entries.Update;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.entries.UserToken;
import com.bravilin.module.account.config.AccountConfig;
import com.bravilin.module.user.area.AreaCodeActivity;
import com.bravilin.services.AccountService;
import com.bravilin.services.MainApi;
import com.bravilin.utils.LinksConverter;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.UpdateDialogHelper;
import com.bravilin.utils.ApiUtils;
import com.bravilin.widgets.ToastDialogHelper;
import com.priveno.library.utils.UpdateDialogBuilder;
import com.umeng.socialize.UMShareAPI;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import rx.schedulers.Schedulers;

@Deprecated
public class LoginActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent action for merge mode. When the launching intent carries it, a successful login
     * returns the token through setResult, and onLoginStatusChanged does not navigate.
     */
    public static final String ACTION_MERGE = "action.merge";
    private EditText accountEdit;

    private EditText passwordEdit;
    /**
     * True while the password is masked. A click on the eye icon reveals the text when this is
     * true and then sets it to false.
     */
    private boolean passwordVisible = true;
    private ImageView showPasswordIcon;
    /**
     * Shows the area code as "+code". The public areaCode field below starts at "86" and is
     * replaced by the picker result in onActivityResult. It is sent with every login and copied
     * onto the merged user.
     */
    public TextView areaCodeView;

    /**
     *   登陆需要用到的号码
     */
    public String areaCode = "86";
    /**
     * Listener passed to UpdateDialogBuilder in checkUpdate. It gives the configured builder to
     * UpdateDialogHelper, which displays it.
     */
    private void showUpdate(UpdateDialogBuilder builder) {
        UpdateDialogHelper.show(this,builder);
    }


    /**
     * Reads both fields and encrypts "account,password" into one string. It then calls
     * loginByPhone with that string and areaCode. The request is bound to this activity, and a
     * LoadingSubscriber handles the results.
     */
    private void login() {
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        try {
            AccountService accountService = ApiUtils.getService(LoginActivity.this, AccountService.class);
            // For example, account 13800000000 and password abc give the plaintext
            // "13800000000,abc". If encryption throws, the catches below show a toast and no
            // request is sent.
            String encrypted = CryptoUtils.encryptString(account + ","+ password);

            ApiUtils.bindActivityResult(LoginActivity.this, accountService.loginByPhone(encrypted, areaCode))
                    .subscribe(new LoadingSubscriber<UserToken>(this) {
                        @Override
                        public void onNext(UserToken userToken) {
                            super.onNext(userToken);
                            // Merge mode builds the result intent from the server token and closes
                            // this screen instead of switching screens.
                            if (ACTION_MERGE.equals(getIntent().getAction())) {
                                Intent intent = new Intent();
                                // The same encrypted string that was sent to the server is kept on
                                // the token, along with "phone" as coop and the current area code.
                                // This gives the caller the credential and the login type
                                // together.
                                userToken.sercet = encrypted;
                                userToken.coop = "phone";
                                userToken.getUser().phoneCountry=areaCode;
                                intent.putExtra("user", userToken);
                                intent.putExtra("code",areaCode);
                                LoginActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // Normal mode only records the login type here. Moving to
                                // IndexActivity happens in onLoginStatusChanged once the base
                                // activity reports the login.
                                LoginUtils.setLoginType("phone");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // After the base subscriber handles the error, its message is shown in
                            // a toast dialog.
                            showError(e.getMessage());
                        }
                    });
        } catch (IllegalBlockSizeException e) {
            // Either crypto failure stops login() before any network call. The user sees the same
            // toast for both.
            ToastUtils.showLong("加密失败！");
            e.printStackTrace();
        } catch (BadPaddingException e) {
            ToastUtils.showLong("加密失败！");
            e.printStackTrace();
        }
    }

    /**
     * Two-button prompt. Cancel only dismisses it; confirm opens this app's system settings page
     * through openAppSettings.
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("确定", (dialog, which) -> openAppSettings(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the update info stored as JSON under "Update". It shows the dialog only when the
     * stored version is greater than 164, so a stored 170 shows it and 164 does not. The dialog
     * uses request code 1002 and gets its force flag, name, link and content from the stored
     * object.
     */
    private void checkUpdate() {
        String update = SharedPrefsUtils.getString(this, "Update", null);
        if (!TextUtils.isEmpty(update)) {
            try {
                Update u = new Gson().fromJson(update, Update.class);
                if (u.getVersion() > 164) {
                    UpdateDialogBuilder.with(this)
                            .requestCode(1002)
                            .versionCode(u.getVersion())
                            .forceUpdate(u.isForceUpdate())
                            .versionName(u.getVersionName())
                            .link(u.getLink())
                            .showDialog(true)
                            .content(u.getContent())
                            .forceUpdate(u.isForceUpdate())
                            .listener(builder -> showUpdate(builder))
                            .show();
                }
            }catch (Exception e){
                // Any parse or dialog failure clears the stored entry, so the same bad value is
                // not read again on the next call.
                SharedPrefsUtils.putString(this, "Update", null);
            }
        }
    }


    private void openForgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Dismisses the prompt first, then opens the application-details settings page for this
     * package through a "package" URI.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getBaseContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void showError(String msg) {
        ToastDialogHelper.showToast(this, msg);
    }

    /**
     * Result routing: first ThirdLoginFragment, then the area-code picker, then UMShareAPI. All
     * three see every result, so each must check the request code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager manager = getSupportFragmentManager();
        // The fragment is found by the tag of its simple class name. If it was not added with that
        // tag, this forwarding is skipped.
        Fragment fragment = manager.findFragmentByTag(ThirdLoginFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // Request 100 comes from the tv_area_code click. The picked code is read from
        // "param_area_code", so a result of "852" is shown as "+852".
        if (requestCode == 100&&resultCode==RESULT_OK){
            areaCode=data.getStringExtra("param_area_code");
            areaCodeView.setText("+"+areaCode);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.login_register:

                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login_forget:
                openForgetPassword();
                break;
            case R.id.iv_show_pwd:
                // Each switch keeps the cursor at the end of the text, because changing the
                // transformation method would otherwise move it.
                if (passwordVisible) {
                    //显示密码
                    showPasswordIcon.setImageResource(R.drawable.openeye);
                    HideReturnsTransformationMethod showMethod = HideReturnsTransformationMethod.getInstance();
                    passwordEdit.setTransformationMethod(showMethod);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    passwordVisible = false;
                } else {
                    //隐藏密码
                    showPasswordIcon.setImageResource(R.drawable.closeeye);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    passwordEdit.setTransformationMethod(method);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    passwordVisible = true;
                }
                break;

            //打开电话号码选择器
            case R.id.tv_area_code:
                // Request code 100 is the one matched in onActivityResult to read back the picked
                // area code.
                startActivityForResult(new Intent(this,AreaCodeActivity.class),100);
                break;
        }
    }

    /**
     * Binds the fields and click targets, makes the status bar transparent, then runs checkUpdate
     * and the link fetch. The area-code view is bound last, after those calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        accountEdit = (EditText) findViewById(R.id.login_account);
        passwordEdit = (EditText) findViewById(R.id.login_pwd);
        showPasswordIcon = (ImageView) findViewById(R.id.iv_show_pwd);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
        findViewById(R.id.iv_show_pwd).setOnClickListener(this);
        setStatusBarFullTransparent();
        checkUpdate();

        loadUserCenterLinks();
        areaCodeView=findViewById(R.id.tv_area_code);
        areaCodeView.setOnClickListener(this);
    }

    /**
     * Merge mode never navigates here, because login() sets the result itself. Otherwise a
     * logged-in state opens IndexActivity and finishes this screen.
     */
    @Override
    protected void onLoginStatusChanged(boolean isLogin) {

        if (ACTION_MERGE.equals(getIntent().getAction())) {
            return;
        }
        if (isLogin) {
            Intent intent = new Intent(LoginActivity.this, IndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Always reports true to BaseActivity.
     */
    @Override
    public boolean isOpen() {
        return true;
    }

    /**
     * Handles request code 1. A grant calls checkPermissions(true). A denial or a cancelled
     * request (empty arrays) calls checkPermissions(false) and warns that images cannot be saved
     * or viewed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions(true);
            } else {
                checkPermissions(false);
                ToastUtils.showShort("存储权限被拒绝了,会导致无法保存或者查看图片");
            }
        }
    }


    /**
     * Fetches public app links and stores them for later use. Both subscribing and observing
     * happen on the io scheduler, so onNext runs off the main thread; it writes preferences and
     * static state and touches no views.
     */
    public void loadUserCenterLinks() {
        ApiUtils.getService(this, MainApi.class).getAppLinkPublic()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ServerSubscriber<UserCenterLinkData>(this) {
                    @Override
                    public void onNext(UserCenterLinkData userCenterLinkData) {
                        Links links = LinksConverter.toLinks(userCenterLinkData);
                        LogUtils.d("weibo-->" + links.getWeibo());
                        // The converted links are saved as JSON under "obj_link", and the weibo
                        // link is also handed to LoginUtils.
                        SPUtils.getInstance().put("obj_link", StringUtils2.getInstance().toJson(links));
                        LoginUtils.setWeiboLink(links.getWeibo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the fetch fails, the weibo link falls back to
                        // AccountConfig.DEFAULT_WEIBO, so LoginUtils always receives a value.
                        LoginUtils.setWeiboLink(AccountConfig.DEFAULT_WEIBO);
                    }
                });
    }


    /**
     * needRequest reflects whether storage was granted. With notifications off, the dialog names
     * both permissions or only notifications. With notifications on, it names storage, or, when
     * storage was granted, re-runs checkUpdate instead of showing any dialog.
     */
    public void checkPermissions(boolean needRequest) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            if (!needRequest) {
                showMessageDialog("您没有开启通知栏和存储权限，部分功能将受到限制，是否立即开启");
            } else {
                showMessageDialog("您没有开启通知栏权限，部分功能将受到限制，是否立即开启");
            }
        } else {
            if (!needRequest) {
                showMessageDialog("您没有开启存储权限，部分功能将受到限制，是否立即开启");
            } else {
                checkUpdate();
            }

        }
    }
}
