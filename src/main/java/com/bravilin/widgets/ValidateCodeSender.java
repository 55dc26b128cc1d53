/*
 * Drives a "get validate code" text view through a two-step server request followed by a
 * countdown. requestValidateCode shows a loading dialog and asks AccountService for an app token
 * using an encrypted pass token. On status 10000 it calls submitValidateCode to send the phone
 * code. Success starts a 60-second countdown on the text view, and each failure path dismisses
 * loading, shows an error and re-enables the view. resetButton stops any countdown and restores
 * the original label.
 */
package com.bravilin.widgets;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.SendCode;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.utils.DialogUtils;

import java.util.concurrent.TimeUnit;
import com.trello.rxlifecycle.ActivityEvent;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ValidateCodeSender {
    /**
     * The view whose label and enabled state this class controls.
     */
    private final TextView textView;

    public ValidateCodeSender(@NonNull TextView textView) {
        this.textView = textView;
    }

    /**
     * Kept so resetButton can stop the countdown early.
     */
    private Subscription countdownSubscription;

    /**
     * Request runs on the io scheduler and delivers on the main thread. Both outcomes dismiss the
     * loading dialog opened by requestValidateCode.
     */
    private void submitValidateCode(BaseActivity activity, AccountService service, SendCode code) {
        service.sendPhoneCodeWithToken(code.phone, code.code, code.apptoken, code.isnew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                        ErrorHandler.handlerMessage(e, activity);
                        resetButton();
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> booleanServerResult) {
                        DialogUtils.dismissLoading();
                        // Only an OK result starts the countdown; otherwise the server message is
                        // shown and the button is restored.
                        if (booleanServerResult.isOk()) {
                            startCountdown(activity);
                        } else {
                            ToastUtils.showLong(booleanServerResult.getMessage());
                            resetButton();
                        }
                    }
                });
    }

    private void startCountdown(BaseActivity activity) {
        //显示倒计时
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Tick 0 shows 60s, and tick 60 reaches 0, where resetButton
                                // unsubscribes and restores the label.
                                int second = (int) (60 - aLong);
                                textView.setText("剩余" + second + "s");
                                if (second == 0) {
                                    resetButton();
                                }
                            }
                        });
    }

    public void requestValidateCode(BaseActivity activity, String phone, String appToken, boolean isLogin) {
        AccountService accountService = ApiUtils.getService(activity, AccountService.class);
        try {
            DialogUtils.showLoading(activity);
            // A fixed prefix, a comma and the current time in whole seconds; 12,345,678 ms gives
            // 12345.
            String passToken = "APP_KEY_PLACEHOLDER," + DateUtils2.currentTimeMillisParsed() / 1000;
            accountService.getAppToken(CryptoUtils.encryptString(passToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ServerResult<String>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.dismissLoading();
                            ErrorHandler.handlerMessage(e, activity);
                            textView.setEnabled(true);
                        }

                        @Override
                        public void onNext(ServerResult<String> stringServerResult) {
                            // The returned data, the caller's appToken and the inverted isLogin go
                            // into the SendCode, and loading stays open for the second request.
                            if (stringServerResult.getStatus() == 10000) {
                                SendCode sendCode = new SendCode(phone, stringServerResult.getData(),appToken, !isLogin);
                                submitValidateCode(activity, accountService, sendCode);
                            } else {
                                textView.setEnabled(true);
                                DialogUtils.dismissLoading();
                                ToastUtils.showLong(stringServerResult.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call repeatedly: the subscription is cleared after it is stopped.
     */
    public void resetButton() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        textView.setText(R.string.label_get_validate_code);
        textView.setEnabled(true);
    }
}
