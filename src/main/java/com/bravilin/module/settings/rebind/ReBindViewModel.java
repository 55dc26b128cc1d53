/*
 * Holds the rebind screen's state and sends its request. unbind reads the account's tempkey and
 * calls AccountService.bindUserPhoneSecond, posting loading states around the call. It fires
 * uiEvent only when the server answers OK. joinLines formats the account's string lists for
 * display.
 */
package com.bravilin.module.settings.rebind;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.Remark;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import java.util.List;

import rx.Subscriber;

public class ReBindViewModel extends BaseViewModel {

    public MutableLiveData<Remark.AccountInfo> accountInfo = new MutableLiveData<>();
    public ObservableField<User> user = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();

    public UIEventLiveData<UiState> uiEvent = new UIEventLiveData<>();

    /**
     * Starts true, so the activity skips its confirmation dialog until showAccountInfo sets the
     * real value.
     */
    public boolean hasThirdPartyBinding = true;

    public ReBindViewModel(@NonNull Application application) {
        super(application);
    }

    public void unbind() {
        Remark.AccountInfo value = accountInfo.getValue();
        // With no account info yet there is no tempkey, so nothing is sent and no loading state is
        // posted.
        if (value == null) {
            return;
        }
        // UiState(0) is posted before the call, and UiState(1) is posted after either an error or
        // a reply.
        uiState.postValue(new UiState(0));
        String tempkey = accountInfo.getValue().tempkey;
        App.getService(AccountService.class).bindUserPhoneSecond(tempkey)
                .compose(RxUtils.ioSchedulers()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onError(Throwable e) {
                uiState.postValue(new UiState(1));
                ErrorHandler.handlerMessage(e, getApplication());
            }

            @Override
            public void onNext(ServerResult<String> result) {
                if (result.isOk()) {
                    ToastUtils.showLong("绑定成功!");
                    // This is the only branch that fires uiEvent, which the activity treats as
                    // success. A non-OK result goes to ErrorHandler and the screen stays open.
                    uiEvent.setValue(new UiState(3));
                } else {
                    ErrorHandler.handlerError(result);
                }
                uiState.postValue(new UiState(1));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Joins the items with newlines and no trailing break: [a, b, c] gives a\nb\nc, one item gives
     * just that item, and an empty list gives an empty builder.
     */
    public StringBuilder joinLines(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            stringBuilder.append(list.get(index));
            if (index < list.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        return stringBuilder;
    }
}
