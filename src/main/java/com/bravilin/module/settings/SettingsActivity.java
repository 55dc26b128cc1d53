/*
 * Runs the settings screen: onCreate sends most rows to one onClick switch, which starts the
 * update check, feedback chat, web pages for help, management and joining, cache clearing, logout
 * or a sub-screen. The theme and punish rows use their own method references instead. Reading and
 * clearing the cache run on the io scheduler, and their results come back on the main thread to
 * update cacheSizeText. The management row is shown only when the stored token marks the user as a
 * manager, and the web links come from the app's links component.
 */
package com.bravilin.module.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.Update;
import com.bravilin.entries.UserToken;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.message.yunxin.SessionHelper;
import com.bravilin.module.settings.about.AboutActivityV2;
import com.bravilin.module.settings.account.AccountSafetyActivity;
import com.bravilin.module.settings.punish.PunishActivity;
import com.bravilin.module.settings.push.PushSettingActivity;
import com.bravilin.module.settings.secrets.SecretsActivity;
import com.bravilin.module.user.blacks.UserBlackActivity;
import com.bravilin.services.MainApi;
import com.bravilin.theme.ThemeActivity;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ChannelUtils;
import com.bravilin.utils.PromptUtils;
import com.bravilin.utils.StorageUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.priveno.library.utils.DialogUtils;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private TextView cacheSizeText;
    private TextView revealSetView;
    private Dialog dialog;

    /**
     * Sends the fixed build number 164 and the install channel; the answer is compared with the
     * same 164, so a server version of 165 opens the store update dialog, while 164 or a null
     * answer gives the "no newer version" message.
     */
    private void checkForUpdate() {
        MainApi service = ApiUtils.getService(this, MainApi.class);
        String channel = ChannelUtils.getChannel(this);
        ApiUtils.bindActivityResult(this, service.checkAppUpdate(164, channel))
                .subscribe(new LoadingSubscriber<Update>(this) {
                    @Override
                    public void onNext(Update update) {
                        super.onNext(update);
                        if (null == update || update.getVersion() <= 164) {
                            ApiUtils.persistToken(SettingsActivity.this, "没有检测到更新的版本。");
                            return;
                        }
                        //show dialog.
                        PromptUtils.showStoreUpdate(SettingsActivity.this, update);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request gets the "cannot query the store version, retry later"
                        // message after LoadingSubscriber's own handling.
                        ApiUtils.persistToken(SettingsActivity.this, "暂时无法查询应用商店版本，请稍后重试。");
                    }
                });
    }

    /**
     * The loading dialog opens before the background job and closes in onNext or onError;
     * onCompleted does nothing, so those two paths are the only ones that close it.
     */
    private void clearCache() {
        DialogUtils.showLoading(this);
        Observable.create(SettingsActivity.this::clearCacheInBackground, Emitter.BackpressureMode.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        DialogUtils.dismissLoading();
                        // The cache size is read again after clearing, so the row shows the new
                        // size instead of the old one.
                        refreshCacheSize();
                        ToastUtils.showLong("缓存清理成功");
                    }
                });
    }

    /**
     * Reads the cache size on the io thread and writes it to cacheSizeText on the main thread;
     * errors are dropped, so a failed read leaves the old text.
     */
    private void refreshCacheSize() {
        Observable.create((Emitter<String> emitter) -> {
            try {
                String size = StorageUtils.getCacheSize(App.getInstance().getApplication());
                emitter.onNext(size);
            } catch (Exception e) {
                emitter.onError(e);
            }

        }, Emitter.BackpressureMode.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String size) {
                        cacheSizeText.setText(size);
                    }
                });
    }

    /**
     * Runs once from onCreate; the click listener is added only when the row is visible, so a
     * later change in manager rights shows up only when the screen opens again.
     */
    private void updateManageVisibility() {
        UserToken token = App.getInstance().getAccountComponent().getData().getValue();
        View manageView = findViewById(R.id.user_manage);
        if (null != token && null != token.getUserTool() && token.getUserTool().isManage()) {
            manageView.setVisibility(View.VISIBLE);
            manageView.setOnClickListener(this);
        } else {
            manageView.setVisibility(View.GONE);
        }
    }

    private void openFeedback() {
        // Opens a P2P session through SessionHelper with the fixed target "137".
        SessionHelper.startP2PSession(this, "137");
    }

    private void openHelp() {
        Intent intent = new Intent(this,WebActivity.class);
        Uri uri = Uri.parse(App.getInstance().getLinksComponent().getData().getValue().getHelp());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * finally calls onCompleted after either onNext or onError, so the stream always ends whether
     * or not clearing threw.
     */
    private void clearCacheInBackground(Emitter<Boolean> emitter) {
        try {
            StorageUtils.clearCache(SettingsActivity.this);
            emitter.onNext(true);
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            emitter.onCompleted();
        }
    }

    private void openTheme(View view) {
        Intent intent = new Intent(this, ThemeActivity.class);
        startActivity(intent);
    }
    private void openPunish(View view) {
        Intent intent = new Intent(this, PunishActivity.class);
        startActivity(intent);
    }

    private void logout() {
        // finish removes settings from the back stack once the logout redirect has started.
        LoginManager.getInstance().logoutAndRedirect(this);
        finish();
    }

    private void openAccountSafety() {
        Intent i = new Intent(this, AccountSafetyActivity.class);
        startActivity(i);
    }

    private void openBackManage() {
        String backManage = App.getInstance().getLinksComponent().getData().getValue().getBackManage();
        // An empty or null management link makes the tap do nothing, with no message.
        if(StringUtils2.getInstance().isEmptyOrNull(backManage))
            return;
        Intent intent = new Intent(this,WebActivity.class);
        Uri uri = Uri.parse(backManage);
        intent.setData(uri);
        startActivity(intent);
        CacheDiskUtils cacheDiskUtils= CacheDiskUtils.getInstance();
        long cacheSize= cacheDiskUtils.getCacheSize();
    }

    private void openShopJoin(){
        String shopjoin = App.getInstance().getLinksComponent().getData().getValue().getShopjoin();
        // Same empty-link guard as the other web openers: no shop link means no page opens.
        if(StringUtils2.getInstance().isEmptyOrNull(shopjoin))
            return;
        Intent intent =new Intent(this,WebActivity.class);
        Uri uri = Uri.parse(shopjoin);
        intent.setData(uri);
        startActivity(intent);
    }

    private void openOrgJoin(){
        String orgjoin = App.getInstance().getLinksComponent().getData().getValue().getOrgjoin();
        // With no organisation link set the tap is ignored.
        if(StringUtils2.getInstance().isEmptyOrNull(orgjoin))
            return;
        Intent intent = new Intent(this,WebActivity.class);
        Uri uri = Uri.parse(orgjoin);
        intent.setData(uri);
        startActivity(intent);
    }

    private void openBlackList(){
        Intent intent = new Intent(this, UserBlackActivity.class);
        startActivity(intent);
    }

    /**
     * Each case matches one row id wired in onCreate; ids without a case fall to default and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update:
                checkForUpdate();
                break;
            case R.id.feedback:
                //feedback
                openFeedback();
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivityV2.class));
                break;
            case R.id.black_list:
                openBlackList();
                break;
            case R.id.help:
                openHelp();
                break;
            case R.id.user_clear:
                clearCache();
                break;
            case R.id.account_safety:
                openAccountSafety();
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.user_manage:
                openBackManage();
                break;
            case R.id.add_shop:
                   // Opening the shop-join page needs a bound phone; without one the user is sent
                   // to BindPhoneActivity.
                   boolean isBindPhone = isBindPhone();
                   if(isBindPhone)
                       openShopJoin();
                   else{
                       Intent intent = new Intent(this,BindPhoneActivity.class);
                       startActivity(intent);
                   }
                break;
            case R.id.add_team:
                // Same phone check as add_shop, leading to the organisation-join page.
                boolean isOrgBindPhone = isBindPhone();
                if(isOrgBindPhone)
                    openOrgJoin();
                else{
                    Intent intent = new Intent(this,BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.user_chatprivate:
                Intent intent =new Intent(this, SecretsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rated:
                 // Opens this app's store page; a device with no app that handles market links
                 // raises ActivityNotFoundException, which ends in a toast.
                 try {
                   Uri uri = Uri.parse("market://details?id=com.bravilin");
                   Intent intento = new Intent(Intent.ACTION_VIEW, uri);
                   intento.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     AppNavigator.startIntentFromTop(intento);
                 } catch (ActivityNotFoundException e) {
                     e.printStackTrace();
                     ToastUtils.showLong("您的手机没有安装Android应用市场");
                    }
                break;
            case R.id.item_push_setting:
                AppNavigator.startActivityFromTop(PushSettingActivity.class);
                break;
            case R.id.tv_normal_setting:
                // This case has no break, but it falls only into default, which just breaks.
                startActivity(new Intent(this, CommonSettingActivity.class));
            default:
                break;
        }
    }

    /**
     * cacheSizeText is found before refreshCacheSize runs at the end, because that method's result
     * is written into it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.account_safety).setOnClickListener(this);
        findViewById(R.id.black_list).setOnClickListener(this);
        findViewById(R.id.add_team).setOnClickListener(this);
        findViewById(R.id.add_shop).setOnClickListener(this);
        findViewById(R.id.user_clear).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);
        findViewById(R.id.update).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.logout).setOnClickListener(this);
        findViewById(R.id.user_chatprivate).setOnClickListener(this);
        findViewById(R.id.tv_rated).setOnClickListener(this);
        findViewById(R.id.item_push_setting).setOnClickListener(this);
        findViewById(R.id.tv_normal_setting).setOnClickListener(this);
        findViewById(R.id.theme_setting).setOnClickListener(this::openTheme);
        TextView modeView = findViewById(R.id.theme_value);
        modeView.setText(ThemeManager.getModeName());
        cacheSizeText = findViewById(R.id.tv_cache_size);
        findViewById(R.id.tv_public).setOnClickListener(this::openPunish);
        revealSetView=findViewById(R.id.tv_reveal_set);
        updateManageVisibility();
        setToolBar("设置", true);
        refreshCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView modeView = findViewById(R.id.theme_value);
        // Refreshing the theme name here shows a change made in ThemeActivity when the user
        // returns; the null check covers a layout with no theme_value view.
        if(null != modeView) {
            modeView.setText(ThemeManager.getModeName());
        }
    }
}
