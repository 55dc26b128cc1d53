/*
 * Extends LoginViewModel with phone registration, reusing its phone, verifyCode, areaCode and
 * password fields. register encrypts "phone,code", sends it with the area code and the plain
 * password, and reads the server's string data. On success it passes that string to
 * needRegisterEvent as the secret of an otherwise empty SosAccount.
 */
package com.bravilin.module.user.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.entries.SosAccount;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.rx.ServerDataMap;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegViewModel extends LoginViewModel {

    public CommandHolder registerCommand = new CommandHolder(this::register);

    public RegViewModel(@NonNull Application application) {
        super(application);
    }

    public void register() {
        try {
            // Loading is shown before encryption starts; the success and error callbacks both set
            // it back to 1.
            uiState.setValue(new UiState(0));
            String sign = CryptoUtils.encryptString(phone.get() + "," + verifyCode.get());
            // The password is sent as its own argument and is not part of the encrypted sign.
            // areaCode must already be set by the hosting activity.
            App.getService(AccountService.class).registerByPhonePassword(sign, areaCode.get().code, password.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerDataMap<>())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            uiState.setValue(new UiState(1));
                            // Only secret is filled in; VerifyRegActivity reads just that field to
                            // open the confirmation screen.
                            SosAccount account = new SosAccount();
                            account.secret = s;
                            needRegisterEvent.setValue(account);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error message is shown before loading is hidden; the
                            // registration event is not fired.
                            ErrorHandler.handlerMessage(e, getApplication());
                            uiState.setValue(new UiState(1));
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
    }

}
