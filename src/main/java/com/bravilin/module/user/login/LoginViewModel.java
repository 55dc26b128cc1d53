/*
 * Holds the state and actions of the phone, password and third-party login screens. Command
 * handlers check the agreement flag and inputs, then encrypt "phone,secret" with CryptoUtils and
 * log in through LoginRepository. On success, onLoginSuccess stores the token and user flags,
 * updates app-wide components and fires loginSuccessEvent. For third-party login a command only
 * emits shareMediaEvent, and the results arrive in shareAuthListener, which calls
 * loginWithThirdParty. Server status 11006 from that call becomes needRegisterEvent. uiState is
 * set to 0 while a request runs and back to 1 when it ends.
 */
package com.bravilin.module.user.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.entries.AreaCode;
import com.bravilin.entries.Links;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserCenterLinkData;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.login.LoginManager;
import com.bravilin.services.AccountService;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.LinksConverter;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.PushAliasUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.ServerException;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {

    /**
     * Emitted by the QQ, Sina and Weixin commands with the chosen platform; authorization results
     * come back through shareAuthListener.
     */
    public UIEventLiveData<SHARE_MEDIA> shareMediaEvent = new UIEventLiveData<>();

    /**
     * Fired last in onLoginSuccess, after the token has been stored and published; the activities
     * finish on it.
     */
    public UIEventLiveData<UserToken> loginSuccessEvent = new UIEventLiveData<>();

    /**
     * Only set when loginType is 1, carrying the Boolean data returned by the send-code request.
     */
    public UIEventLiveData<Boolean> phoneRegisteredEvent = new UIEventLiveData<>();

    /**
     * Only set with true: by sendVerifyCode when loginType is 2, or by the verify activities on
     * first creation. Observers start a 60-second countdown for each event.
     */
    public UIEventLiveData<Boolean> countdownEvent = new UIEventLiveData<>();

    public UIEventLiveData<Boolean> forgetPasswordEvent = new UIEventLiveData<>();

    /**
     * Has two sources: loginWithThirdParty on status 11006, with the encrypted secret set on the
     * account, and RegViewModel.register, with the server's string as the secret.
     */
    public UIEventLiveData<SosAccount> needRegisterEvent = new UIEventLiveData<>();

    public ObservableField<AreaCode> areaCode = new ObservableField<>();

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> verifyCode = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public ObservableBoolean agreeProtocol = new ObservableBoolean(false);

    /**
     * 1 is the default login screen and 2 is a verify screen. It decides which event a successful
     * code send fires, and whether onCreate presets the area code. It is separate from the
     * repository's TYPE constants.
     */
    public int loginType = 1;

    /**
     * Read only in onSendCodeClicked; while false, a code can be sent without ticking the
     * agreement.
     */
    public boolean agreementRequired = false;

    /**
     * Written on every tick by the verify activities' countdown subscription.
     */
    public ObservableField<Integer> countdown = new ObservableField<>();

    public CommandHolder qqLoginCommand = new CommandHolder(this::loginWithQq);

    public CommandHolder sinaLoginCommand = new CommandHolder(this::loginWithSina);

    public CommandHolder weixinLoginCommand = new CommandHolder(this::loginWithWeixin);

    public CommandHolder agreementCommand = new CommandHolder(this::openUserAgreement);

    public CommandHolder privacyCommand = new CommandHolder(this::openPrivacyPolicy);

    public CommandHolder forgetPasswordCommand = new CommandHolder(this::notifyForgetPassword);

    public CommandHolder sendCodeCommand = new CommandHolder(this::onSendCodeClicked);

    public CommandHolder passwordLoginCommand = new CommandHolder(this::onPasswordLoginClicked);

    public CommandHolder verifyCodeLoginCommand = new CommandHolder(this::onVerifyCodeLogin);


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The agreement is the only check here. Phone and area code are expected to have been filled
     * in by the hosting screen. If encryption fails, only a stack trace is printed and no request
     * starts.
     */
    private void onVerifyCodeLogin() {
        try {
            if (!agreeProtocol.get()) {
                ToastUtils.showLong("请先同意协议");
                return;
            }
            loginWithVerifyCode();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The phone number and password travel as one encrypted "phone,password" string. areaCode must
     * be non-null, which onPasswordLoginClicked checks through isLoginInputValid first.
     */
    private void loginWithPassword() throws BadPaddingException, IllegalBlockSizeException {
        String rsa = CryptoUtils.encryptString(phone.get() + "," + password.get());
        // Adding the subscription to mSubscriptionList ties it to this view model's subscription
        // list; success and failure both end by setting uiState back to 1.
        mSubscriptionList.add(LoginRepository.login(rsa, areaCode.get().code, LoginRepository.TYPE_PASSWORD, uiState).subscribe(this::onLoginSuccess, throwable -> onLoginError(throwable)));
    }

    private void loginWithVerifyCode() throws BadPaddingException, IllegalBlockSizeException {
        String rsa = CryptoUtils.encryptString(phone.get() + "," + verifyCode.get());
        mSubscriptionList.add(LoginRepository.login(rsa, areaCode.get().code, LoginRepository.TYPE_VERIFY_CODE, uiState).subscribe(this::onLoginSuccess, throwable -> onVerifyCodeError(throwable)));
    }
    /**
     * Fails without any message on an empty phone number or a missing area code; callers just
     * return.
     */
    private boolean isLoginInputValid() {
        if (TextUtils.isEmpty(phone.get())) {
            return false;
        }
        if (areaCode.get() == null) {
            return false;
        }
        return true;
    }

    /**
     * Created lazily by getRepository. Its methods are static, so the instance is only used to
     * reach them.
     */
    public LoginRepository repository;

    /**
     * Example: with loginType 1 an ok result posts its data to phoneRegisteredEvent, and with 2 it
     * fires countdownEvent. With any other value it only hides the loading state. A result that is
     * not ok shows the server message instead.
     */
    private void sendVerifyCode() {
        uiState.setValue(new UiState(0));
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone.get());
        // Reads areaCode without a null check, so the area code must already be set.
        param.put("phonecountry", areaCode.get().code);
        getRepository().sendPhoneCode(param).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network or other failures only hide the loading state and report the error; no
                // message is shown.
                uiState.setValue(new UiState(1));
                MobclickAgent.reportError(App.getInstance().getApplication(),e);
            }

            @Override
            public void onNext(ServerResult<Boolean> result) {
                uiState.setValue(new UiState(1));
                if (result.isOk()) {
                    if (loginType == 1) {
                        phoneRegisteredEvent.setValue(result.getData());
                    }
                    if (loginType == 2) {
                        countdownEvent.setValue(true);
                    }
                } else {
                    ToastUtils.showLong(result.getMessage());
                }
            }
        });
    }

    private void onLoginError(Throwable throwable) {
        uiState.setValue(new UiState(1));
        MobclickAgent.reportError(App.getInstance().getApplication(),throwable);
        ErrorHandler.handlerMessage(throwable, getApplication());
    }

    /**
     * Status 11006 shows the server message directly and skips the generic ErrorHandler. Any other
     * error, or a non-server exception, goes to ErrorHandler.
     */
    private void onVerifyCodeError(Throwable throwable) {
        uiState.setValue(new UiState(1));
        MobclickAgent.reportError(App.getInstance().getApplication(),throwable);
        if (throwable instanceof ServerException) {
            ServerResult result = ((ServerException) throwable).result;
            if (result.getStatus() == 11006) {
                ToastUtils.showLong(result.getMessage());
                return;
            }
        }
        ErrorHandler.handlerMessage(throwable, getApplication());
    }

    private void loginWithQq() {
        shareMediaEvent.setValue(SHARE_MEDIA.QQ);
    }

    private void loginWithSina() {
        shareMediaEvent.setValue(SHARE_MEDIA.SINA);
    }

    private void loginWithWeixin() {
        shareMediaEvent.setValue(SHARE_MEDIA.WEIXIN);
    }

    private void openUserAgreement() {
        // If the links are not cached yet, this starts loadUserLinks and returns without opening a
        // page, so the user has to tap again after loading.
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            loadUserLinks();
            return;
        }
        WebActivity.openWebUrl(getApplication(), links.getAgreement());
    }

    private void openPrivacyPolicy() {
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            loadUserLinks();
            return;
        }
        WebActivity.openWebUrl(getApplication(), links.getPrivacy());
    }

    private void notifyForgetPassword() {
        forgetPasswordEvent.setValue(true);
    }

    private void onSendCodeClicked() {
        // Example: with agreeProtocol false and agreementRequired false the code is still sent.
        // The agreement only blocks when both conditions hold. The area code is not checked here.
        if (!agreeProtocol.get()) {
            if (agreementRequired) {
                ToastUtils.showLong("请先同意协议");
                return;
            }
        }
        if (TextUtils.isEmpty(phone.get())) {
            msgState.setValue(new UiState("请输入手机号！"));
            return;
        }
        sendVerifyCode();
    }

    /**
     * Checks run in order: agreement (toast), phone and area code, password. The last two return
     * without any feedback.
     */
    private void onPasswordLoginClicked() {
        if (!agreeProtocol.get()) {
            ToastUtils.showLong("请先同意协议");
            return;
        }
        if (!isLoginInputValid()) {
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            return;
        }
        try {
            loginWithPassword();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录成功
     */
    public void onLoginSuccess(@NonNull ServerResult<UserToken> result) {
        UserToken token = result.getData();
        // Returns with no data, leaving uiState as the caller left it; the success paths have
        // already set it to 1.
        if (token == null) {
            return;
        }
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        // The missing links are fetched in the background; login goes on without waiting for them.
        if (links == null) {
            loadUserLinks();
        }
        // If userTool is null, the stored chat_power and bravilin_app values are kept as they were
        // rather than cleared.
        SPUtils.getInstance().put("account_user_token", token.getToken());
        if (token.getUser() != null) SPUtils.getInstance().put("PHONE",token.getUser().getPhone());
        if (token.getUserTool() != null) SPUtils.getInstance().put("chat_power" ,token.getUserTool().isChatPower());
        if (token.getUserTool() != null) KvStorage.defaultStore().putString("bravilin_app",token.getUserTool().getFromApp());
        //未读消息请求
        App.getInstance().getUnreadMessageComponent().reset();
        App.getInstance().getUnreadMessageComponent().refresh();
        // Publishes the token to the app-wide account component before loginSuccessEvent lets the
        // screen close.
        App.getInstance().getAccountComponent().getData().setValue(token);
        uiState.setValue(new UiState(1));
        loginSuccessEvent.setValue(token);
        // The numeric id is turned into a string with the alias type "user_id".
        PushAliasUtils.bindPushAlias(token.getId() + "", "user_id");
        // IM login only happens when userTool is present and chat power is granted; otherwise it
        // is only logged.
        if (token.getUserTool() != null && token.getUserTool().isChatPower()) {
            LogUtils.d("dev-->isChatPower == true");
            LoginManager.loginIm(token);
        } else {
            LogUtils.d("dev-->isChatPower == false");
        }
    }

    /**
     * 合作接口，三方 QQ Sina Weixin
     */
    public void loginWithThirdParty(SosAccount account) throws BadPaddingException, IllegalBlockSizeException {
        // Example: a QQ account is sent as the encrypted "qq,<unionid>" string, and Sina as
        // "sina,<uid>". openId is passed separately and is empty for Sina.
        String secret = CryptoUtils.encryptString(account.type + "," + account.secretId);
        getAccountService().loginByCoop(secret, account.openId, "app")
                .compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.setValue(new UiState(1));
                        ErrorHandler.handlerMessage(e, getApplication());
                        MobclickAgent.reportError(App.getInstance().getApplication(),e);
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> result) {
                        uiState.setValue(new UiState(1));
                        if (result.isOk()) {
                            // The login type is recorded before onLoginSuccess, so it is in place
                            // when the success event fires.
                            LoginUtils.setLoginType(account.type);
                            onLoginSuccess(result);
                        } else if (result.getStatus() == 11006) {
                            // Keeps the encrypted secret on the account so the registration screen
                            // can send it without encrypting again.
                            account.secret = secret;
                            needRegisterEvent.setValue(account);
                        } else {
                            MobclickAgent.reportError(App.getInstance().getApplication(),new ServerException(result));
                            ToastUtils.showLong(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载用户中心链接并缓存
     */
    public void loadUserLinks() {
        // Fetches the public links, converts them to Links, and caches them as JSON under
        // "obj_link" and in the links component. On success it counts down mLinksLatch so waiting
        // code can go on. On failure it defers to ServerSubscriber, and the latch is not counted
        // down.
        ApiUtils.getService(getApplication(), MainApi.class)
                .getAppLinkPublic()
                .map(new ServerDataMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerSubscriber<UserCenterLinkData>(getApplication()) {

                    @Override
                    public void onNext(UserCenterLinkData userCenterLinkData) {
                        Links links = LinksConverter.toLinks(userCenterLinkData);
                        SPUtils.getInstance().put("obj_link", StringUtils2.getInstance().toJson(links));
                        App.getInstance().getLinksComponent().getData().setValue(links);
                        App.getInstance().mLinksLatch.countDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public AccountService getAccountService() {
        return App.getService(AccountService.class);
    }

    /**
     * Creates the repository on first use and reuses it after that.
     */
    public LoginRepository getRepository() {
        if (repository == null) {
            repository = new LoginRepository();
        }
        return repository;
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // The default mainland China code (86) is set only if loginType is still 1 at this point;
        // otherwise the area code keeps whatever the activity set.
        if (loginType == 1) {
            areaCode.set(new AreaCode("中国大陆", "86"));
        }
    }

    /**
     * Receives the Umeng authorization results for the platform chosen through shareMediaEvent.
     * onStart shows loading, and onCancel and onError hide it. onComplete maps the returned data
     * into an SosAccount and calls loginWithThirdParty, which hides loading when its request ends.
     */
    public UMAuthListener shareAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("onStart" + platform.getName());
            uiState.setValue(new UiState(0));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e("onCancel" + platform.getName() + "|||code=" + action);
            uiState.setValue(new UiState(1));
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Gender, avatar, name and access token come from the same map keys on every platform.
            SosAccount account = new SosAccount();
            account.wexinOpenId = "";
            account.gender = data.get("gender");
            account.avatar = data.get("iconurl");
            account.name = data.get("name");
            account.token = data.get("access_token");
            LogUtils.d("data-->" + data.keySet().toString());
                try {
                    // Sina provides only a uid, used as secretId with an empty openId. QQ and
                    // Weixin provide an openid plus a unionid used as secretId.
                    if (platform == SHARE_MEDIA.SINA) {
                        account.type = "sina";
                        account.secretId = data.get("uid");
                        account.openId = "";
                    }
                    if (platform == SHARE_MEDIA.QQ) {
                        account.type = "qq";
                        account.openId = data.get("openid");
                        account.secretId = data.get("unionid");
                    }
                    if (platform == SHARE_MEDIA.WEIXIN) {
                        account.type = "weixin";
                        account.openId = data.get("openid");
                        account.secretId = data.get("unionid");
                    }
                    loginWithThirdParty(account);
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            LogUtils.e("onError" + platform.getName() + "|||code=" + action + "||" + throwable.getMessage());
            uiState.setValue(new UiState(1));
            MobclickAgent.reportError(App.getInstance().getApplication(),throwable);
        }
    };

}
