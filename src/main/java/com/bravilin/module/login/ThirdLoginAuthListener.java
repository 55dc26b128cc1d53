/*
 * Adapts UMeng's auth callbacks into UiState codes on the supplied LiveData. Start posts 0 to show
 * loading. Cancel and error post 1 to hide it, and an error is also reported to analytics. A
 * completed profile map becomes a SosAccount, which is handed to the abstract onAuthSuccess.
 */
package com.bravilin.module.login;

import com.bravilin.App;
import com.bravilin.entries.SosAccount;
import com.priveno.library.base.UiState;
import com.priveno.library.base.UIEventLiveData;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 自定义授权回调
 */
public abstract class ThirdLoginAuthListener implements UMAuthListener {

    /**
     * All callbacks post to this LiveData; ThirdLoginActivity passes its view model's uiEvents.
     */
    public UIEventLiveData<UiState> liveData;

    public ThirdLoginAuthListener(UIEventLiveData<UiState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        liveData.setValue(new UiState(0));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
         liveData.setValue(new UiState(1));
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        SosAccount sosAccount = new SosAccount();
        sosAccount.wexinOpenId = "";
        sosAccount.gender = map.get("gender");
        sosAccount.avatar = map.get("iconurl");
        sosAccount.name = map.get("name");
        sosAccount.token = map.get("access_token");
        // Sina uses uid as secretId with an empty openId. QQ and WeChat use openid and unionid. A
        // platform matching none of these leaves type, openId and secretId unset. These values
        // later form the encrypted "type,secretId" pair and coopopenid in loginWithThirdParty.
        if (platform == SHARE_MEDIA.SINA) {
            sosAccount.type = "sina";
            sosAccount.secretId = map.get("uid");
            sosAccount.openId = "";

        }
        if (platform == SHARE_MEDIA.QQ) {
            sosAccount.type = "qq";
            sosAccount.openId = map.get("openid");
            sosAccount.secretId = map.get("unionid");
        }
        if (platform == SHARE_MEDIA.WEIXIN) {
            sosAccount.type = "weixin";
            sosAccount.openId = map.get("openid");
            sosAccount.secretId = map.get("unionid");
        }

        onAuthSuccess(sosAccount, platform);
    }

    public abstract void onAuthSuccess(SosAccount sosAccount, SHARE_MEDIA platform);

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        liveData.setValue(new UiState(1));
        MobclickAgent.reportError(App.getInstance().getApplication(), throwable);
    }

}
