/*
 * Holds the login screen's shared state for data binding: the agreement checkbox, a country code
 * that starts as "86", a loading flag and a UI event stream. The two commands open the agreement
 * or privacy page in WebActivity, using the Links value cached by the app's links component.
 */
package com.bravilin.module.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.entries.Links;
import com.bravilin.module.login.LoginManager;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

public class LoginHolderViewModel extends BaseViewModel {
    public UIEventLiveData<UiState> uiEvents = new UIEventLiveData<>();
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public ObservableField<String> countryCode = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);


    public LoginHolderViewModel(@NonNull Application application) {
        super(application);
        this.countryCode.set("86");
    }

    //用户协议
    public CommandHolder agreementCommand=new CommandHolder(()->{
        Links links=App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            LoginManager.fetchLinks();
            return;
        }
        WebActivity.openWebUrl(getApplication(),links.getAgreement());

    });

    //隐私政策
    public CommandHolder privacyCommand=new CommandHolder(()->{
        Links links=App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            LoginManager.fetchLinks();
            return;
        }
        WebActivity.openWebUrl(getApplication(),links.getPrivacy());

    });

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);

    }




    public static final String cipherPayload="ZXennBMACcr7DESiUSrp9fOFcAqk1/ujJ5tp2Ka96yS0Sw4G49M5hE/GDu6/F53c2Fqvoz5I5AHCo3o12JATJ7l2iYfRbvUjiyEnggH+Eq89UJE/6j09D8riAqXSVsUCVct3KeDeYwAYJYWClA9r+uRyiylBHBsHxjUmsNFF/DuwcAZZnW+7HUhL3STer+kDtfEWe5Xmatem3nuUYJegqc2zNBGskaJz7dEVtrchhNbd3n8QhoiSlCaZqYOYCQfS7ioWetvyBXrttC9QZLvHjA==";

}
