/*
 * Drives phone login and phone registration through data-bound fields for phone, password, country
 * code and verification code. Sending a code first checks the phone with LoginRepository, records
 * whether it is registered, and starts a 60-step countdown that blocks re-sending until it reaches
 * zero. Code login, password login and registration verification each encrypt a comma-joined
 * "phone,secret" string with CryptoUtils before sending it. Login outcomes are reported on
 * loginResultEvent, mostly through LoginManager.handleLoginSuccess. Subscriptions added to
 * mSubscriptionList are cleared in onDestroy.
 */
package com.bravilin.module.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.user.login.LoginRepository;
import com.bravilin.services.AccountService;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.rx.RxCountDown;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.ServerException;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> countryCode = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Starts true. Only a successful phone check in sendPhoneCode overwrites it, with the server's
     * boolean.
     */
    public boolean registered=true;


    //发送验证码相关
    public ObservableField<String> countdownText = new ObservableField<>();
    /**
     * Starts false. onCountdownTick sets it false on ticks above zero and true only when the
     * countdown reaches zero.
     */
    public ObservableBoolean canSendCode = new ObservableBoolean();

    /**
     * codeSentEvent and existsEvent both receive the same boolean from the phone check, so
     * observers of either see the registered flag.
     */
    public UIEventLiveData<Boolean> codeSentEvent = new UIEventLiveData<>();
    public UIEventLiveData<Boolean> existsEvent = new UIEventLiveData<>();
    //登录结果
    public UIEventLiveData<UiState> loginResultEvent = new UIEventLiveData<>();


    /**
     * Goes through sendCode, so an empty phone field stops the command before any network call.
     */
    public CommandHolder sendCodeCommand = new CommandHolder(() -> {
        sendCode();
    });


    /**
     * Reused by loginWithCode, which clears it first so that no key from an earlier attempt is
     * sent again.
     */
    private Map<String, Object> requestParams = new HashMap<>();


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneCode() {
        // UiState(0) is posted before the request, and UiState(1) is posted in both onError and
        // onNext, so each call is bracketed by the pair.
        uiState.setValue(new UiState(0));
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("type", "phonecode");
        jsonObject.put("phone", phone.get());
        jsonObject.put("phonecountry", countryCode.get());

        // Unlike the login requests, this subscription is not tracked in mSubscriptionList.
        LoginRepository.checkPhone(jsonObject).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                uiState.setValue(new UiState(1));
                MobclickAgent.reportError(App.getInstance().getApplication(), e);
            }

            @Override
            public void onNext(ServerResult<Boolean> serverResult) {
                uiState.setValue(new UiState(1));
                if (serverResult.isOk()) {
                    // The countdown starts only on an ok result. A rejected check shows the server
                    // message and leaves canSendCode unchanged.
                    registered=serverResult.getData();
                    existsEvent.setValue(serverResult.getData());
                    codeSentEvent.setValue(serverResult.getData());
                    startCountdown();
                } else {
                    ToastUtils.showLong(serverResult.getMessage());
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // The subscription is tracked so that onDestroy stops the ticks. Calling this while a
        // countdown runs adds a second countdown that writes to the same fields.
        mSubscriptionList.add(RxCountDown.countdown(60).subscribe(this::onCountdownTick));
    }

    private void onCountdownTick(Integer number) {
        // For example, a tick of 60 sets "60秒" and clears canSendCode, and so on down to 1. A tick
        // of 0 leaves the text as it was and re-enables sending.
        if (number > 0) {
            this.countdownText.set(number + "秒");
            if (this.canSendCode.get()) {
                this.canSendCode.set(false);
            }
        } else {
            this.canSendCode.set(true);
        }
    }


    /**
     * 验证码登录
     */
    public void loginWithCode() {
        try {
            // Phone and code are sent as one encrypted value: phone "123" with code "4567" becomes
            // "123,4567" before encryption and is posted as phonesecret.
            String phoneSecret = phone.get() + "," + verifyCode.get();
            phoneSecret = CryptoUtils.encryptString(phoneSecret);
            requestParams.clear();
            requestParams.put("type", "phonecode");
            requestParams.put("phonecountry", countryCode.get());
            requestParams.put("phonesecret", phoneSecret);
            mSubscriptionList.add(App.getService(AccountService.class).loginOrRegisterForPact(requestParams)
                    .compose(RxUtils.ioSchedulers())
                    .subscribe(new Subscriber<ServerResult<UserToken>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            loginResultEvent.setValue(new UiState(1));
                            MobclickAgent.reportError(App.getInstance().getApplication(), e);
                            ErrorHandler.handlerMessage(e, getApplication());
                        }

                        @Override
                        public void onNext(ServerResult<UserToken> serverResult) {
                            UserToken userToken = serverResult.getData();
                            // This branch is checked before isOk: a non-empty remark key with an
                            // empty token is wrapped into a phone SosAccount whose tmpKey is the
                            // field RegisterViewModel.doRegister sends as tempkey, and is posted
                            // with state 19.
                            if (!TextUtils.isEmpty(serverResult.getRemark().getKey()) && TextUtils.isEmpty(userToken.getToken())) {
                                SosAccount sosAccount = new SosAccount();
                                sosAccount.isOneKey = false;
                                sosAccount.isPhone = true;
                                sosAccount.tmpKey = serverResult.getRemark().getKey();
                                loginResultEvent.setValue(new UiState(sosAccount, 19));
                            } else {
                                if (serverResult.isOk()) {
                                    LoginManager.handleLoginSuccess(serverResult, loginResultEvent);
                                } else {
                                    ToastUtils.showLong(serverResult.getMessage());
                                }
                            }
                        }
                    }));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

    }

    /**
     * 密码登录
     */
    public void loginWithPassword() {
        // LoginRepository.login receives loginResultEvent itself. Success goes to handleResult and
        // errors go to onLoginError. Any exception while building the request, including
        // encryption, is swallowed, so nothing is sent or posted.
        String usernameAndPassword = null;
        try {
            usernameAndPassword = phone.get() + "," + password.get();
            usernameAndPassword = CryptoUtils.encryptString(usernameAndPassword);
            mSubscriptionList.add(LoginRepository
                    .login(usernameAndPassword, countryCode.get(), LoginRepository.TYPE_PASSWORD, loginResultEvent)
                    .subscribe(this::handleResult, this::onLoginError));
        } catch (Exception e) {

        }


    }


    /**
     * Only emptiness or null is checked here. The phone's format is left to the server's check.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong("请输入手机号！");
            return;
        }
        sendPhoneCode();
    }


    private void handleResult(ServerResult result) {
        LoginManager.handleLoginSuccess(result, loginResultEvent);
    }

    private void onLoginError(Throwable e) {
        loginResultEvent.setValue(new UiState(1));
        MobclickAgent.reportError(App.getInstance().getApplication(), e);
        // loginResultEvent has already received UiState(1). A ServerException with status 11006
        // shows only the server's message, and every other error goes to
        // ErrorHandler.handlerMessage.
        if (e instanceof ServerException) {
            ServerResult result = ((ServerException) e).result;
            int errorCode = result.getStatus();
            if (errorCode == 11006) {
                ToastUtils.showLong(result.getMessage());
                return;
            }
        }
        ErrorHandler.handlerMessage(e, getApplication());

    }

    private boolean busy = false;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clears the tracked countdown and login subscriptions after the base class has handled
        // destruction.
        mSubscriptionList.clear();
    }

    /**
     * Encrypts "phone,password", while the verification code goes as a separate argument. On an ok
     * result, the server's string is stored as SosAccount.secret and posted with state 19.
     * doRegister sends secret only for non-phone accounts. Every failure path posts UiState(1) on
     * both uiState and loginResultEvent.
     */
    public void verifyRegisterCode(){
        try {
            uiState.setValue(new UiState(0));
            String phoneSecret=phone.get()+","+password.get();
            phoneSecret = CryptoUtils.encryptString(phoneSecret);
            App.getService(AccountService.class)
                    .registerByPhonePassword(phoneSecret,countryCode.get(),verifyCode.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            uiState.setValue(new UiState(1));
                            loginResultEvent.setValue(new UiState(1));
                            ErrorHandler.handlerMessage(e, getApplication());
                        }

                        @Override
                        public void onNext(ServerResult<String> serverResult) {
                            if(serverResult.isOk()){
                                uiState.setValue(new UiState(1));
                                SosAccount sosAccount = new SosAccount();
                                sosAccount.isPhone=true;
                                sosAccount.secret=serverResult.getData();
                                loginResultEvent.setValue(new UiState(sosAccount,19));
                            }else{
                                uiState.setValue(new UiState(1));
                                loginResultEvent.setValue(new UiState(1));
                                ErrorHandler.handlerError(serverResult, ActivityUtils.getTopActivity());
                            }

                        }
                    });
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }
}
