/*
 * Holds the linked third-party account state for the account screen and talks to AccountService.
 * On ON_CREATE it fetches the user's bindings and fills a display name and an ID per platform; on
 * ON_RESUME it sets loggedIn from the stored phone. authListener receives authorization results,
 * encrypts a type-and-ID secret and posts a new binding through saveCoopAccount, while
 * unbindAccount deletes one. Progress goes out on two channels: loadState for the list and unbind
 * requests, and uiEvent codes 0 and 1 for the authorization flow, which the activity maps to
 * showing and hiding a loading dialog.
 */
package com.bravilin.module.settings.account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.CoopAccount;
import com.bravilin.entries.SosAccount;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountViewModel extends AndroidViewModel implements LifecycleObserver {
    public ObservableBoolean loggedIn = new ObservableBoolean();
    /**
     * Display names per platform. The activity treats a null name as not bound, and unbindAccount
     * sets a name back to null on success.
     */
    public ObservableField<String> qqBindName = new ObservableField<>();
    public ObservableField<String> wechatBindName = new ObservableField<>();
    public ObservableField<String> weiboBindName = new ObservableField<>();
    /**
     * Server IDs of the bindings, -1 until loadCoopAccounts finds one. unbindAccount does not
     * reset them and saveCoopAccount does not set them.
     */
    public long qqAccountId = -1;
    public long wechatAccountId = -1;
    public long weiboAccountId = -1;
    /**
     * Receives STATE_LOADING and STATE_FINISHED from the list and unbind requests. It is written
     * with postValue, so any thread may update it.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    public static final int STATE_LOADING = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_ERROR = 3;

    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WECHAT = 2;

    /**
     * Carries the authorization-flow events for the activity: UiState(0) when the flow starts and
     * UiState(1) when it ends, whether by success, server rejection, error, cancel or exception.
     */
    public MutableLiveData<UiState> uiEvent = new MutableLiveData<>();

    public AccountService service;
    public UIEventLiveData<List<CoopAccount>> coopAccounts = new UIEventLiveData<>();

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the bindings on the IO scheduler and handles them on the main thread. Each account's
     * coop string picks the platform: "qq", "weixin" or "sina"; other values are skipped, and if
     * two entries share a platform the later one wins. loadState ends at STATE_FINISHED after
     * success, server rejection and error alike.
     */
    private void loadCoopAccounts() {
        loadState.postValue(STATE_LOADING);
        getService().getUserBinds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<CoopAccount>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        loadState.postValue(STATE_FINISHED);
                    }

                    @Override
                    public void onNext(ServerResult<List<CoopAccount>> listServerResult) {
                        if (listServerResult.isOk()) {
                            coopAccounts.setValue(listServerResult.getData());
                            for (CoopAccount account : listServerResult.getData()) {
                                if ("qq".equals(account.getCoop())) {
                                    bindCoopName(qqBindName, account);
                                    qqAccountId = account.getID();
                                }
                                if ("weixin".equals(account.getCoop())) {
                                    bindCoopName(wechatBindName, account);
                                    wechatAccountId = account.getID();
                                }
                                if ("sina".equals(account.getCoop())) {
                                    bindCoopName(weiboBindName, account);
                                    weiboAccountId = account.getID();
                                }
                            }

                        } else {
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                        loadState.postValue(STATE_FINISHED);
                    }
                });
    }

    /**
     * 绑定网友名称
     */
    private void bindCoopName(ObservableField<String> name, CoopAccount coopAccount) {
        // Falls back to the literal "已绑定" (bound) when the platform gave no name. That keeps a
        // bound account from showing a null name, which the activity would read as unbound.
        String coopName = coopAccount.getCoopName();
        name.set(TextUtils.isEmpty(coopName) ? "已绑定" : coopAccount.getCoopName());
    }

    /**
     * 解绑关联账号
     *
     * @param id 要解绑的账号id
     */
    public void unbindAccount(long id, ObservableField<String> name) {
        // Gets AccountService from App.getService instead of the cached getService(). The server
        // message is always toasted, and the name is cleared only on success, while the ID stays
        // as it was. A transport error only ends the loading state, with no message. Passing the
        // name in lets one method serve all three platforms.
        loadState.postValue(STATE_LOADING);
        App.getService(AccountService.class)
                .deleteUserBind(id)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadState.postValue(STATE_FINISHED);
                    }

                    @Override
                    public void onNext(ServerResult serverResult) {
                        ToastUtils.showLong(serverResult.getMessage());
                        loadState.postValue(STATE_FINISHED);
                        if (serverResult.isOk()) {
                            name.set(null);
                        }
                    }
                });
    }

    /**
     * 第三方库分享回调接口
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("onStart" + share_media.getName());
            uiEvent.setValue(new UiState(0));
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Maps the profile keys into a SosAccount. secretId differs per platform: uid for
            // SHARE_MEDIA.SINA, and unionid for QQ and WEIXIN. Only the avatar, gender, name,
            // token, openId and the secret reach saveCoopAccount.
            SosAccount account = new SosAccount();
            account.wexinOpenId = "";
            account.gender = data.get("gender");
            account.avatar = data.get("iconurl");
            account.name = data.get("name");
            account.token = data.get("access_token");
            if (platform == SHARE_MEDIA.SINA) {//微博
                account.type = "sina";
                account.secretId = data.get("uid");
                account.openId = "";
            }
            if (platform == SHARE_MEDIA.QQ) {//QQ
                account.type = "qq";
                account.unionid = data.get("unionid");
                account.secretId = data.get("unionid");
                account.openId = data.get("openid");
            }

            if (platform == SHARE_MEDIA.WEIXIN) {//微信
                account.type = "weixin";
                account.openId = data.get("openid");
                account.secretId = data.get("unionid");
            }

            //然后将绑定登录成功返回的coopSecret保存;
            try {
                // For example, a QQ result with unionid u1 encrypts the text qq,u1. Any exception
                // from the encryption or from building the save request dismisses loading and
                // shows a data error toast.
                String secret = CryptoUtils.encryptString(account.type + "," + account.secretId);
                saveCoopAccount(account.avatar, account.gender, secret, account.name, account.token, account.openId, platform);
            } catch (Exception e) {
                uiEvent.setValue(new UiState(1));
                ToastUtils.showLong("数据获取错误！");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            LogUtils.e("onError" + share_media.getName() + "|||code=" + action + "||" + throwable.getMessage());
            uiEvent.setValue(new UiState(1));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtils.e("onCancel" + share_media.getName() + "|||code=" + i);
            uiEvent.setValue(new UiState(1));
        }
    };

    public AccountService getService() {
        // Creates the service once, on first use, and caches it in the public field.
        if (service == null) {
            service = ApiUtils.getService(getApplication(), AccountService.class);
        }
        return service;
    }

    /**
     * The nickname comes from the logged-in user held by the account component, so a user must
     * already be loaded there. Every response outcome sends UiState(1). On success the platform's
     * name is set from the profile, but the ID fields keep their earlier values, so the activity
     * offers unbinding only after a later loadCoopAccounts fills the ID.
     */
    public void saveCoopAccount(String headurl, String gender, String secret, String name, String token, String openId, SHARE_MEDIA platform) {

        Map<String, String> map = new HashMap<>();
        map.put("nickname", App.getInstance().getAccountComponent().getData().getValue().getUser().getNickName());
        map.put("headurl", headurl);
        map.put("gender", gender);
        map.put("coopsecret", secret);
        map.put("coopname", name);
        map.put("accesstoken", token);
        map.put("openid", openId);
        map.put("client", "app");
        getService().insertUserBind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                        uiEvent.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<String> listServerResult) {
                        uiEvent.setValue(new UiState(1));
                        if (listServerResult.isOk()) {
                            if (platform == SHARE_MEDIA.QQ) {
                                qqBindName.set(name);
                            }
                            if (platform == SHARE_MEDIA.WEIXIN) {
                                wechatBindName.set(name);
                            }
                            if (platform == SHARE_MEDIA.SINA) {
                                weiboBindName.set(name);
                            }
                        } else {
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });

    }

    protected boolean isPhoneBound() {
        // True when the PHONE preference holds a non-empty string; a missing key returns the null
        // default and so gives false.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("PHONE", null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadCoopAccounts();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        loggedIn.set(isPhoneBound());
    }
}
