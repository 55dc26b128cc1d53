/*
 * Manages the signed-in session. It stores a server-issued UserToken, starts the IM and push
 * bindings, loads the public link set, and undoes all of this on logout. A login enters through
 * handleLoginSuccess, or through saveUserSession, which makes the same writes but reports nothing
 * to a screen. Both write the token to SPUtils and KvStorage, publish it on the App account
 * component and then call fetchLinks. fetchLinks publishes any cached links at once and then
 * replaces them from the server. logout is an instance method reached through getInstance, while
 * every login path is static.
 */
package com.bravilin.module.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.LoginPrefs;
import com.bravilin.appsetup.SessionHelper2;
import com.bravilin.entries.Links;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.NeteaseUser;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.module.message.nim.NIMInitManager;
import com.bravilin.module.message.nim.online.XhOnlineStateContentProvider;
import com.bravilin.services.AccountService;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.LinksConverter;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.PushAliasUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.ServerResultException;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.base.UiState;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.cache.CacheManager;
import com.priveno.library.log.Logger;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginManager {

    /**
     * The JVM initializes InstanceHolder on the first call, so the single instance is created once
     * without explicit locking.
     */
    public static LoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static LoginManager INSTANCE = new LoginManager();
    }

    /**
     * Used as the fallback in fetchLinks' error path. It only republishes the cached links and
     * makes no network call.
     */
    static void restoreLinks() {

        LoginManager.loadCachedLinks();
    }

    public static void fetchLinks() {
        // Publishing the cached copy first gives observers of the links component a value before
        // the request below returns. With nothing cached yet, nothing is published here.
        loadCachedLinks();
        ApiUtils.getService(App.getInstance().getApplication(), MainApi.class)
                .getAppLinkPublic()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<UserCenterLinkData>(App.getInstance().getApplication()) {
                    @Override
                    public void onNext(UserCenterLinkData userCenterLinkData) {
                        Links links = LinksConverter.toLinks(userCenterLinkData);
                        String json = StringUtils2.getInstance().toJson(links);
                        Logger.debug("dev", "getLink onNext--->" + json);
                        // loadCachedLinks reads the same "obj_link" key, so the JSON written here
                        // is what a later launch publishes before the network answers.
                        SPUtils.getInstance().put("obj_link", json);
                        LoginUtils.setWeiboLink(links.getWeibo());
                        App.getInstance().getLinksComponent().getData().setValue(links);
                        // Counted down after the links are published, and the error path counts
                        // down as well, so a wait on this latch ends whether or not the request
                        // succeeds.
                        App.getInstance().mLinksLatch.countDown();
                    }

                    @Override
                    public void onError(Throwable theError) {
                        super.onError(theError);
                        // Republishes the cached links, the same value already set at the start of
                        // fetchLinks. With an empty cache the links component keeps whatever it
                        // held.
                        restoreLinks();
                        App.getInstance().mLinksLatch.countDown();
                    }
                });

    }

    /**
     * Blanks the token, phone and account type in both SPUtils and SharedPrefsUtils, and the IM
     * account and token in LoginPrefs. "obj_user_token" is set to an empty string rather than
     * removed, so it reads back as empty, not missing.
     */
    private void clearAccountCache(Context context) {
        SPUtils.getInstance().put("obj_user_token", "");
        SharedPrefsUtils.putString(context, "account_type", null);
        SharedPrefsUtils.putString(context, "PHONE", null);
        //账号
        SPUtils.getInstance().put("account_user_token", "");
        SPUtils.getInstance().put("PHONE", "");
        SPUtils.getInstance().put("account_type", "");
        LoginPrefs.setToken("");
        LoginPrefs.setAccount("");

    }


    private static void loadCachedLinks() {
        String json = SPUtils.getInstance().getString("obj_link");
        // A null or empty value means nothing is cached. A stored value that Gson cannot parse
        // makes fromJson throw out of this method.
        if (!StringUtils2.getInstance().isEmptyOrNull(json)) {
            Logger.debug("dev", "getLink Cache--->" + json);
            Gson gson = new Gson();
            Links links = gson.fromJson(json, new TypeToken<Links>() {
            }.getType());

            LoginUtils.setWeiboLink(links.getWeibo());
            App.getInstance().getLinksComponent().getData().setValue(links);
        }
    }



    /**
     * Only an ok result starts the NIM login. A failed cast of the data to NeteaseUser, or
     * anything loginNim throws synchronously, is caught and only printed.
     */
    private static void loginNetease(ServerResult result) {
        if (result.isOk()) {
            try {
                loginNim((NeteaseUser) result.getData());
                LogUtils.d("云信-->登录中");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns without any side effect when the result carries no token object. Unlike
     * handleLoginSuccess, it stores no role, posts no event and sends no UiState, and it calls
     * fetchLinks before loginIm.
     */
    public static void saveUserSession(@NonNull ServerResult<UserToken> result) {
        UserToken userToken = result.getData();
        if (userToken == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(userToken);
        Logger.debug("dev", "userToken saved");
        SPUtils.getInstance().put("obj_user_token", json);

        //账号
        SPUtils.getInstance().put("account_user_token", userToken.getToken());
        if (userToken.getUser() != null) {
            SPUtils.getInstance().put("PHONE", userToken.getUser().getPhone());
        }
        if (userToken.getUserTool() != null) {
            // The same chat-power flag decides, at the end of this method, whether loginIm runs.
            SPUtils.getInstance().put("chat_power", userToken.getUserTool().isChatPower());
           KvStorage.defaultStore().putString("bravilin_app",userToken.getUserTool().getFromApp());

        }
        // Unread counts are reset before the refresh, so the refresh starts from a cleared state
        // rather than the previous account's numbers.
        App.getInstance().getUnreadMessageComponent().reset();
        App.getInstance().getUnreadMessageComponent().refresh();
        App.getInstance().getAccountComponent().getData().setValue(userToken);

        // This call runs for every token; loginIm at the end calls IMBackend.login again when chat
        // power is on.
        IMBackend.login(userToken);
        // The alias is the id as a string, for example id 42 becomes "42", bound under the alias
        // type "user_id".
        PushAliasUtils.bindPushAlias(userToken.getId() + "", "user_id");
        fetchLinks();


        if (result.getData().getUserTool() != null && result.getData().getUserTool().isChatPower()) {
            loginIm(userToken);
        }
    }


    /**
     * Does the same persistence as saveUserSession, then adds the role, the ACTION_USER_LOGIN
     * event and a UiState with code 18 carrying the token. Both login screens treat code 18 as
     * success: they dismiss loading, call LoginHelper.onLoginSuccess and finish. Returns before
     * any write when the data is null.
     */
    public static void handleLoginSuccess(@NonNull ServerResult<UserToken> result, UIEventLiveData<UiState> liveData) {
        UserToken userToken = result.getData();
        if (userToken == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(userToken);
        Logger.debug("dev", "userToken saved");
        SPUtils.getInstance().put("obj_user_token", json);

        //账号
        SPUtils.getInstance().put("account_user_token", userToken.getToken());
        if (userToken.getUser() != null) {
            SPUtils.getInstance().put("PHONE", userToken.getUser().getPhone());
        }
        if (userToken.getUserTool() != null) {
            SPUtils.getInstance().put("chat_power", userToken.getUserTool().isChatPower());
            KvStorage.defaultStore().putString("bravilin_app",userToken.getUserTool().getFromApp());
        }

        // The role is written only on this path; saveUserSession does not store it.
        KvStorage.defaultStore().putInt("bravilin_role", userToken.getRole());

        App.getInstance().getUnreadMessageComponent().reset();
        App.getInstance().getUnreadMessageComponent().refresh();
        App.getInstance().getAccountComponent().getData().setValue(userToken);


        IMBackend.login(userToken);

        // Posted before the code-18 UiState below, so subscribers are notified before the
        // observing screen handles success and finishes.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ACTION_USER_LOGIN));

        Logger.debug("dev", "FormApp：" + userToken.getFromApp());
        liveData.setValue(new UiState(userToken, 18));

        PushAliasUtils.bindPushAlias(userToken.getId() + "", "user_id");
        DebugLog.log("isChatPower","" + (result.getData().getUserTool() != null && result.getData().getUserTool().isChatPower()));

        if (result.getData().getUserTool() != null && result.getData().getUserTool().isChatPower()) {
            loginIm(userToken);
        }

        fetchLinks();
    }


    /**
     * 第三方直接登录
     */
    public static void loginWithThirdParty(SosAccount sosAccount, UIEventLiveData<UiState> liveData) throws
            BadPaddingException, IllegalBlockSizeException {

        // Joins type and secretId with a comma before encrypting, so type "qq" and id "abc"
        // encrypt "qq,abc". The same ciphertext is copied onto the SosAccount in the registration
        // branch below.
        final String secret = CryptoUtils.encryptString(sosAccount.type + "," + sosAccount.secretId);
        Map<String, Object> params = new HashMap<>();
        params.clear();
        // These four fields form the request; openId is sent as it is, while only the type and
        // secretId pair is encrypted.
        params.put("type", "coop");
        params.put("coopsecret", secret);
        params.put("coopopenid", sosAccount.openId);
        params.put("coopclient", "app");

        App.getService(AccountService.class)
                .loginOrRegisterForPact(params)
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {
                        // RxJava calls onCompleted only after a normal stream end, not after
                        // onError. Code 1 makes observers dismiss the loading dialog and follows
                        // the codes sent by onNext.
                        liveData.setValue(new UiState(1));
                    }

                    @Override
                    public void onError(Throwable theError) {
                        // Code -99 makes ThirdLoginActivity dismiss loading and finish. The error
                        // is also shown through ErrorHandler and reported to analytics.
                        liveData.setValue(new UiState(-99));
                        ErrorHandler.handlerMessage(theError, App.getInstance().getApplication());
                        MobclickAgent.reportError(App.getInstance().getApplication(), theError);
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> result) {


                        // There are three outcomes. An ok result with a token logs in. An ok
                        // result with an empty token but a remark key sends the account to
                        // registration with code 19. Anything else sends -99 and toasts the server
                        // message.
                        if (result.isOk() && !TextUtils.isEmpty(result.getData().getToken())) {

                            // The platform type ("qq", "sina" or "weixin") is stored before
                            // handleLoginSuccess runs.
                            LoginUtils.setLoginType(sosAccount.type);
                            LoginManager.handleLoginSuccess(result, liveData);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ACTION_USER_LOGIN));
                        } else if (result.isOk() && TextUtils.isEmpty(result.getData().getToken()) && !TextUtils.isEmpty(result.getRemark().getKey())) {
                            // With isPhone set to false, LoginWrapperActivity navigates with
                            // action_global_register rather than action_verifyCode_to_register.
                            // tmpKey carries the server's remark key onward.
                            sosAccount.secret = secret;
                            sosAccount.isPhone = false;
                            sosAccount.tmpKey = result.getRemark().getKey();
                            liveData.setValue(new UiState(sosAccount, 19));
                        } else {
                            liveData.setValue(new UiState(-99));
                            MobclickAgent.reportError(App.getInstance().getApplication(), new ServerResultException(result));
                            ToastUtils.showLong(result.getMessage());
                        }
                        //显示错误信息
                    }
                });

    }


    /**
     * On success the NIM account and token are stored in LoginPrefs, which clearAccountCache later
     * blanks, and set on NimUIKit and DemoCache. Notifications and the online-state provider are
     * then enabled, and NIMInitManager is initialized. The failure and exception callbacks do
     * nothing.
     */
    private static void loginNim(final NeteaseUser neteaseUser) {
        // 在这里直接使用同步到云信服务器的帐号和token登录。
        LoginInfo info = new LoginInfo("" + neteaseUser.getUserID(), neteaseUser.getToken());
        // The numeric user id is turned into the account string by concatenating it with "".
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                LoginPrefs.setAccount(param.getAccount());
                LoginPrefs.setToken(param.getToken());
                NimUIKit.setAccount(param.getAccount());
                DemoCache.setAccount(param.getAccount());
                NIMClient.toggleNotification(true);
                NimUIKit.setOnlineStateContentProvider(new XhOnlineStateContentProvider());
                NIMInitManager.getInstance().init(true);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }


    /**
     * Does no chat-power check itself; both callers test isChatPower before calling it.
     */
    public static void loginIm(UserToken user) {
        IMBackend.login(user);
    }

    /**
     * CookieSyncManager.createInstance must come before CookieSyncManager.getInstance(), which
     * throws IllegalStateException if no instance was created.
     */
    private void clearCookies(Context context) {
        //清除WebView的Cookie
        CookieSyncManager.createInstance(context);
        android.webkit.CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Logs out and opens the log-in screen in a cleared task, so that neither the old screens nor the
     * splash that the showing screen restarts at on logout (BaseActivity.onLoginStatusChanged) stay.
     */
    public void logoutAndRedirect(Context context) {
        // logout runs before the login screen is started, so that screen opens with the stored
        // session already cleared.
        logout(context);
        Intent intent = new Intent(context, LoginActivityV3.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppNavigator.startIntentFromTop(intent);
    }


    /**
     * The IM logout and the push unbind come first, while the stored "user_id" can still be read;
     * then the local caches, preferences, cookies and session token are cleared. Setting the
     * account value to null comes last, so observers react to the logout only after everything is
     * cleared.
     */
    public void logout(Context context) {
        IMBackend.logout();

        PushAliasUtils.unbindPushAlias(SPUtils.getInstance().getString("user_id"), "user_id");
        DemoCache.clear();
        clearAccountCache(context);
        clearCookies(context);
        SessionHelper2.clearUserToken();
        // Empties the shared cacheMap directly, dropping every cached entry rather than only the
        // ones tied to this user.
        CacheManager.getInstance().cacheMap.clear();
        App.getInstance().getAccountComponent().getData().setValue(null);
    }


}
