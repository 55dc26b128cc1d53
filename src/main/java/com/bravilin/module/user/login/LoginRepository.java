package com.bravilin.module.user.login;

import com.bravilin.App;
import com.bravilin.entries.UserToken;
import com.bravilin.services.UserApi;
import com.bravilin.services.AccountService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import java.util.Map;

import o.g_2;
import o.p.e.a_2;
import o.x.c_2;

/**
 * Static helpers for the code send and login calls. Instances carry no state.
 */
public class LoginRepository {
    /**
     * login compares only against TYPE_PASSWORD, so any other type value goes to loginByPhone.
     */
    public static int TYPE_PASSWORD = 1;
    public static int TYPE_VERIFY_CODE = 2;


    public LoginRepository() {

    }

    public static g_2<ServerResult<Boolean>> sendPhoneCode(Map<String, String> data) {
        return App.getService(UserApi.class).sendPhoneCodeCheck(data)
                .x5(c_2.e())
                .J3(a_2.c());
    }

    /**
     * Sets state to UiState(0) before the call is built. The caller has to set it back to 1 on
     * success or error.
     */
    public static g_2<ServerResult<UserToken>> login(String sign, String areaCode, int type, UIEventLiveData<UiState> state) {
        state.setValue(new UiState(0));
        g_2<ServerResult<UserToken>> service;
        if (type == TYPE_PASSWORD) {
            service = App.getService(UserApi.class).loginForCode(sign, areaCode);
        } else {
            service = App.getService(AccountService.class).loginByPhone(sign, areaCode);
        }
        return service.x5(c_2.e())
                .t0(RxUtils.transformDataWithIOByLogin());
    }

}
