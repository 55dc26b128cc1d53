/*
 * View model for the welcome screen: it shows the day's splash content and restores or refreshes
 * the login session. onCreate resets the visibilities and loads today's splash entry from stored
 * JSON. If no account is loaded yet, it binds SplashService, installs an empty Links, and then
 * either posts null to loginEvents (no stored token) or replays the stored session.
 * startSplashLogin fetches filter words, and the server time in that response feeds
 * loginWithServer, which refreshes the token and persists it. Binding counts down App's links
 * latch, and onDestroy unbinds once through serviceBound.
 */
package com.bravilin;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravilin.entries.Links;
import com.bravilin.entries.UserToken;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.services.AccountService;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.services.SplashService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.PushAliasUtils;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.log.Logger;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.Date;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class WelComViewModel extends BaseViewModel {

    //启动页背景
    public ObservableField<String> splashImage = new ObservableField<>();
    /**
     * Title text read from stored splash JSON; its emptiness decides titleVisibility.
     */
    public ObservableField<String> splashTitle = new ObservableField<>();
    /**
     * Holds View.VISIBLE or View.GONE for the splash title.
     */
    public ObservableInt titleVisibility = new ObservableInt();
    /**
     * Holds View.VISIBLE or View.GONE for the splash link; it stays GONE unless a usable link is
     * loaded.
     */
    public ObservableInt linkVisibility = new ObservableInt();

    public UIEventLiveData<UiState> messageEvents = new UIEventLiveData<>();

    //登录动作
    public UIEventLiveData<UserToken> loginEvents = new UIEventLiveData<>();


    public boolean pendingLogin = false;
    public boolean tokenChecked = false;
    /**
     * Link for today's splash entry; it can hold the literal string "null" when the stored JSON
     * has a null value.
     */
    public String splashLink = "";

    /**
     * Id read from the "_ID" entry of today's splash data; stays 0 when there is no entry for
     * today.
     */
    public long splashId = 0;

    /**
     * Binder received in onServiceConnected; null until the service connects.
     */
    public SplashService.SplashBinder splashService;

    /**
     * Set at each bind so onDestroy calls unbindService only when a bind happened, and only once.
     */
    private boolean serviceBound = false;

    public WelComViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replays a stored session: it parses the UserToken JSON and copies token, phone, chat flag
     * and source app into local storage. It then publishes the token to the account component,
     * logs into the IM backend and posts it to loginEvents. The extra IM login runs only when chat
     * power is set.
     */
    private void restoreSession() {
        // 先检查token
        Gson gson = new Gson();
        String objUserToken = SPUtils.getInstance().getString("obj_user_token", null);
        if (StringUtil.isEmpty(objUserToken)) {
            return;
        }
        UserToken userToken = gson.fromJson(objUserToken, new TypeToken<UserToken>() {
        }.getType());
        // A parse that yields null ends the restore with nothing published.
        if (userToken == null)
            return;
        // The user id, as a string, becomes the push alias under the alias type "user_id".
        PushAliasUtils.bindPushAlias("" + userToken.getId(), "user_id");
        SPUtils.getInstance().put("account_user_token", userToken.getToken());
        if (userToken.getUser() != null) {
            SPUtils.getInstance().put("PHONE", userToken.getUser().getPhone());
        }
        if (userToken.getUserTool() != null) {

            SPUtils.getInstance().put("chat_power", userToken.getUserTool().isChatPower());
            LogUtils.i("dev getFromApp2:"+userToken.getUserTool().getFromApp());
            KvStorage.defaultStore().putString("bravilin_app", userToken.getUserTool().getFromApp());
        }
        App.getInstance().getAccountComponent().getData().setValue(userToken);
        IMBackend.login(userToken);
        publishUserToken(userToken);
        if (userToken.getUserTool() != null && userToken.getUserTool().isChatPower()) {
            LoginManager.loginIm(userToken);
        }
    }


    /**
     * postValue can be called from any thread; observers receive the value on the main thread.
     */
    private void publishUserToken(UserToken userToken) {
        loginEvents.postValue(userToken);
    }

    /**
     * Parses the stored UserToken on each call and returns its token. It returns "" when nothing
     * is stored or the parse gives null; hasNoToken and loginWithServer treat that empty value as
     * logged out.
     */
    public String getSavedToken() {
        Gson gson = new Gson();
        String objUserToken = SPUtils.getInstance().getString("obj_user_token", null);
        if (StringUtil.isEmpty(objUserToken)) {
            return "";
        }
        UserToken userToken = gson.fromJson(objUserToken, new TypeToken<UserToken>() {
        }.getType());

        if (userToken == null)
            return "";

        return userToken.getToken();

    }


    /**
     * 获取敏感词
     */
    public void loadWordFilter() {
        // Errors are dropped in onError, so a failed request neither stores filter words nor
        // triggers the token refresh.
        ApiUtils.getService(getApplication(), SearchAndSystemService.class)
                .getFilterWords(3L)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<String>>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<List<String>> filterList) {
                        // The list is stored in its toString form, e.g. "[a, b]", under
                        // "word_filter". The token refresh below runs whether or not isOk is true,
                        // using the response's server time.
                        if (filterList.isOk()) {
                            LogUtils.d("word-->", "word_filter", filterList.getData().toString());
                            SharedPrefsUtils.putString(getApplication(), "word_filter", filterList.getData().toString());
                        }
                        try {
                            loginWithServer(filterList.getTime());
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 唤起splash进行登录
     */
    public void startSplashLogin() {
        // The filter-word request starts first; its response later drives loginWithServer, while
        // the bind and links fetch proceed at once.
        loadWordFilter();

        Intent intent = new Intent(getApplication(), SplashService.class);
        getApplication().bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        // Shares the flag and connection with onCreate's bind; onDestroy unbinds only once.
        serviceBound = true;
        LoginManager.fetchLinks();
    }


    /**
     * 没有token
     */
    public boolean hasNoToken() {
        return TextUtils.isEmpty(getSavedToken());
    }


    /**
     * 刷新token
     */
    public void loginWithServer(long time) throws BadPaddingException, IllegalBlockSizeException {

        String token = getSavedToken();

        //没有token
        if (TextUtils.isEmpty(token)) {
            // A null token on loginEvents is the signal that no stored session exists.
            loginEvents.postValue(null);
            return;
        }

        LogUtils.d("time-->" + time);
        // With token "abc" and time 42 the plain text is "abc,42"; CryptoUtils encrypts it and the
        // result goes with the token to refreshToken.
        String codeContent = token + "," + time;

        String securityCode = CryptoUtils.encryptString(codeContent);
        // The request runs on the IO scheduler and its result is handled on the main thread.
        ApiUtils.getService(getApplication(), AccountService.class)
                .refreshToken(token, securityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtils.d("splash --> 登录中...");
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> userTokenServerResult) {
                        // A failed result or missing data leaves the stored session as it was.
                        if (!userTokenServerResult.isOk()) {
                            return;
                        }
                        UserToken userToken = userTokenServerResult.getData();
                        if (userToken == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        String objUserToken = gson.toJson(userToken);
                        // Overwrites the stored JSON so later getSavedToken and restoreSession
                        // calls see the refreshed token. Unlike restoreSession, nothing is posted
                        // to loginEvents here.
                        SPUtils.getInstance().put("obj_user_token", objUserToken);
                        PushAliasUtils.bindPushAlias("" + userToken.getId(), "user_id");
                        SPUtils.getInstance().put("account_user_token", userToken.getToken());
                        if (userToken.getUser() != null) {
                            SPUtils.getInstance().put("PHONE", userToken.getUser().getPhone());
                        }
                        if (userToken.getUserTool() != null) {
                            SPUtils.getInstance().put("chat_power", userToken.getUserTool().isChatPower());
                            LogUtils.i("dev getFromApp:"+userToken.getUserTool().getFromApp());
                            KvStorage.defaultStore().putString("bravilin_app", userToken.getUserTool().getFromApp());
                        }

                        //先保存数据本地
                        App.getInstance().getAccountComponent().getData().setValue(userToken);
                        IMBackend.login(userToken);
                    }
                });

    }


    public void loadSplashContent() {
        // The key is today's date as formatted by DateUtils2. The stored JSON holds the title
        // under the key, plus entries with the suffixes "_Img", "_Link" and "_ID".
        String splashKey = DateUtils2.formatDateUnderscore(new Date(System.currentTimeMillis()));
        try {
            // Stored text that is missing or not valid JSON ends in the catch below, which hides
            // the title.
            JSONObject jbvJSONObject = new JSONObject(SPUtils.getInstance().getString("launcher_background_titles"));
            LogUtils.d("splash", jbvJSONObject);
            // Only the title key is checked. If "_Img", "_Link" or "_ID" is absent, getString or
            // getLong throws and the catch hides the title even though splashTitle was already
            // set.
            if (jbvJSONObject.has(splashKey)) {
                String title = jbvJSONObject.getString(splashKey);
                splashTitle.set(title);

                String splashUrl = jbvJSONObject.getString(splashKey + "_Img");
                splashImage.set(splashUrl);
                splashLink = jbvJSONObject.getString(splashKey + "_Link");
                splashId = jbvJSONObject.getLong(splashKey + "_ID");
                // JSONObject.getString returns "null" for a JSON null, so that literal is excluded
                // along with the empty string.
                if (!StringUtil.isEmpty(splashLink) && !"null".equals(splashLink))
                    linkVisibility.set(View.VISIBLE);

                Logger.debug("dev", "splash地址==> " + splashUrl + "|link：" + splashLink);
            }

            // Checks splashTitle's current value, which can remain from an earlier call when today
            // has no entry.
            if (TextUtils.isEmpty(splashTitle.get())) {
                titleVisibility.set(View.GONE);
            } else {
                titleVisibility.set(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            titleVisibility.set(View.GONE);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Both start hidden so a missing or unreadable splash entry leaves them hidden.
        linkVisibility.set(View.GONE);
        titleVisibility.set(View.GONE);
        loadSplashContent();

        // An account already held by the account component means a session exists in this process,
        // so binding and token handling are skipped.
        if (App.getInstance().getAccountComponent().getData().getValue()!=null){
            return;
        }
        Intent intent = new Intent(getApplication(), SplashService.class);
        getApplication().bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        serviceBound = true;
        // An empty Links object is installed so later getValue calls on the links component do not
        // see null.
        App.getInstance().getLinksComponent().getData().setValue(new Links());
        // Without a stored token, null is posted and the stored session is not replayed.
        if (TextUtils.isEmpty(getSavedToken())) {
            loginEvents.postValue(null);
            return;
        }
        restoreSession();
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The flag stops a second unbind, which the platform would reject for an unregistered
        // connection.
        if (serviceBound) {
            getApplication().unbindService(serviceConnection);
            serviceBound = false;
        }
    }


    /**
     * One connection object is used by both bind points, so a single unbindService releases it.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            splashService = (SplashService.SplashBinder) service;
            if (splashService != null) {
                App.getInstance().getLinksComponent().getData().getValue();
                // Releases whatever waits on App.mLinksLatch once the splash service has
                // connected.
                App.getInstance().mLinksLatch.countDown();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

}
