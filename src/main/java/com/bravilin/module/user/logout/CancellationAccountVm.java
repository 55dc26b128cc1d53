/*
 * Holds the state and server call for deleting the account. onCreate seeds the area code with
 * "86", the phone from LoginUtils and a masked phone for display. requestCode only checks the
 * phone and posts sendCodeEvent, leaving the actual sending to the activity. cancelAccount sends
 * the entered code to deleteUser. A status-88888 error comes back as errorMessage, and success
 * posts finishEvent and logs the user out.
 */
package com.bravilin.module.user.logout;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.module.login.LoginManager;
import com.bravilin.services.AccountService;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.command.CommandHolder;

import rx.Subscriber;

public class CancellationAccountVm extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> areaCode = new ObservableField<>();

    //通知Activity 显示注销提示
    public UIEventLiveData<String> errorMessage = new UIEventLiveData<>();
    //通知Activity 发送验证码
    public UIEventLiveData<Void> sendCodeEvent = new UIEventLiveData<>();

    /**
     * Posted only after the server reports a successful deletion, just before the logout redirect.
     */
    public UIEventLiveData<Void> finishEvent = new UIEventLiveData<>();

    public CommandHolder sendCodeCommand = new CommandHolder(this::requestCode);

    public CommandHolder cancelCommand = new CommandHolder(this::cancelAccount);


    public CancellationAccountVm(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        // A null or empty phone stops here with a toast, so sendCodeEvent never fires without a
        // number.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        sendCodeEvent.postValue(null);
    }

    /**
     * 注销账号
     */
    public void cancelAccount() {
        // The code is sent as entered; the activity's confirmCancel has already rejected an empty
        // one.
        App.getService(AccountService.class).deleteUser(verifyCode.get())
                .compose(RxUtils.transformDataWithIOError())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a server error with status 88888 reaches the UI, as the text of the
                        // warning dialog; any other error ends the call with no message.
                        if (e instanceof ServerResult.ServerErrorException) {
                            ServerResult result = ((ServerResult.ServerErrorException) e).result;
                            if (result.getStatus() == 88888) {
                                errorMessage.postValue(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        // The server's message is toasted whether or not the result is OK.
                        if (result.isOk()) {
                            //注销成功
                            finishEvent.postValue(null);
                            LoginManager.getInstance().logoutAndRedirect(getApplication());
                        }
                        ToastUtils.showLong(result.getMessage());
                    }
                });
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // "86" stays in place until the area picker returns another value.
        areaCode.set("86");
        phone.set(LoginUtils.getPhone());
        account.set(LoginUtils.getMaskedPhone());
    }
}
