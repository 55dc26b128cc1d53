/*
 * Wraps the network calls used by the login screens: sending a verification code, checking whether
 * a phone number is registered, and logging in. Each method returns an Rx Observable that the
 * caller subscribes to. checkPhone serialises its map with Gson into a JSON request body. The
 * other two methods pass their arguments to the service unchanged. login also sets the supplied UI
 * state to 0 before the request is built.
 */
package com.bravilin.module.user.login;

import com.bravilin.App;
import com.bravilin.entries.UserToken;
import com.bravilin.services.UserApi;
import com.bravilin.services.AccountService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.google.gson.Gson;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginRepository {
    /**
     * login compares only against TYPE_PASSWORD, so any other type value goes to loginForCode.
     */
    public static int TYPE_PASSWORD = 1;
    public static int TYPE_VERIFY_CODE = 2;


    public LoginRepository() {

    }

    public static Observable<ServerResult<Boolean>> sendPhoneCode(Map<String, String> data) {
        // Runs the request on the io scheduler and delivers results on the Android main thread, so
        // subscribers can update bound fields and LiveData in their callbacks.
        return App.getService(UserApi.class).sendPhoneCodeCheck(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送验证码，同时查询手机号是否已注册（data为true表示已注册）。参数以JSON发送，
     * 如type、phone、phonecountry。
     */
    public static Observable<ServerResult<Boolean>> checkPhone(Map<String, Object> data) {
        // Gson turns the map into one JSON object, so values of any type in the map become JSON
        // fields of the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(data));
        return App.getService(AccountService.class).sendPhoneCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ServerResult<UserToken>> login(String sign, String areaCode, int type, UIEventLiveData<UiState> state) {
        // The loading state is set as soon as login is called, before anyone subscribes; the
        // caller must set it back to 1 in its success and error paths.
        state.setValue(new UiState(0));
        Observable<ServerResult<UserToken>> service;
        // Example: TYPE_PASSWORD (1) goes to AccountService.loginByPhone, while 2 or any other
        // value goes to UserApi.loginForCode.
        if (type == TYPE_PASSWORD) {
            service = App.getService(AccountService.class).loginByPhone(sign, areaCode);
        } else {
            service = App.getService(UserApi.class).loginForCode(sign, areaCode);
        }
        return service.subscribeOn(Schedulers.io())
                .compose(RxUtils.transformDataWithIOByLogin());
    }

}
