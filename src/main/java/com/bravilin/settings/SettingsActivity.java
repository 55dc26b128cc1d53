/*
 * Serves as the settings hub, where one click listener switches on view id and each entry opens
 * another screen or runs an action. Change password opens ChangePasswordActivity for an account
 * with a bound phone and BindPhoneActivity otherwise. Cache clearing runs ClearCacheOnSubscribe on
 * the io scheduler, and feedback opens a RongIM private chat. Help opens WebActivity at the
 * configured help URL, and logout asks App to log out before closing this screen.
 */
package com.bravilin.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.base.BaseActivity;
import com.bravilin.entity.AppConfig;
import com.bravilin.entity.LoginInfo;

import io.rong.imkit.RongIM;
import rx.Observable;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.change_password).setOnClickListener(this);
        findViewById(R.id.edit_account).setOnClickListener(this);
        findViewById(R.id.clear_cache).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_password:
                openChangePassword();
                break;
            case R.id.edit_account:
                openEditAccount();
                break;
            case R.id.clear_cache:
                clearCache();
                break;
            case R.id.feedback:
                startFeedbackChat();
                break;
            case R.id.help:
                openHelp();
                break;
            case R.id.about:
                openAbout();
                break;
            case R.id.logout:
                logout();
                break;
        }
    }

    private void openEditAccount() {
        startActivity(new Intent(this, EditAccountActivity.class));
    }

    /**
     * 未绑定 打开绑定页面 否则 打开修改密码
     */
    private void openChangePassword() {
        LoginInfo user = (LoginInfo) ((App) getApplication()).getAccountStore().getAccount().get();

        // A missing account also falls through to BindPhoneActivity, not only an unbound phone.
        if (user != null && user.getUser().isPhoneBound())
            startActivity(new Intent(this, ChangePasswordActivity.class));
        else
            startActivity(new Intent(this, BindPhoneActivity.class));
    }

    private void clearCache() {
        // The empty subscribe just starts the work; the success toast appears right after
        // scheduling, without waiting for the clear to finish or reporting errors.
        Observable.create(new ClearCacheOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .subscribe();

        ((App) getApplication()).getComponent().getToaster().show("缓存清理成功");
    }

    private void startFeedbackChat() {
        // If RongIM has no instance the tap does nothing; otherwise a private chat opens with a
        // fixed target id and title.
        if (RongIM.getInstance() != null)
            RongIM.getInstance().startPrivateChat(this, "137", "我要吐槽");
    }

    private void openHelp() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse(((AppConfig) ((App) getApplication()).getConfigStore().getConfig().get()).getHelpUrl()));
        startActivity(intent);
    }

    private void openAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void logout() {
        ((App) getApplication()).logout((Context) this);
        finish();
    }
}
