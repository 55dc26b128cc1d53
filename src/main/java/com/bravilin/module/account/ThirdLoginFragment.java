/*
 * Social login through UMShareAPI for QQ, Weibo and WeChat. A button click asks the SDK for
 * platform info, and authListener turns the returned map into a SosAccount. loginWithThirdParty
 * encrypts "type,secretId" and calls loginByCoop. On success it records the login type. Status
 * 11006 opens ConfirmRegisterActivity with the profile data, and any other status shows the server
 * message. The host activity must forward onActivityResult here, as LoginActivity does by looking
 * up this fragment's tag.
 */
package com.bravilin.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.SosAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.ToastDialogHelper;
import com.priveno.library.utils.DialogUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 三方登陆
 */

@Deprecated
public class ThirdLoginFragment extends Fragment implements View.OnClickListener {

    /**
     * One listener is shared by all three buttons. onComplete tells them apart by the platform
     * argument.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e("onCancel" + platform.getName() + "|||code=" + action);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Gender, avatar, name and token are copied for every platform. wexinOpenId is set
            // here and replaced only for WEIXIN.
            SosAccount sosAccount = new SosAccount();
            sosAccount.wexinOpenId = "";
            sosAccount.gender = data.get("gender");
            sosAccount.avatar = data.get("iconurl");
            sosAccount.name = data.get("name");
            sosAccount.token = data.get("access_token");
            
            try {
                // The id sent to the server differs by platform: uid for SINA, openid for QQ, and
                // unionid for WEIXIN, with the WeChat openid kept separately. Any other platform
                // leaves type and secretId unset.
                if (platform == SHARE_MEDIA.SINA) {
                    sosAccount.type = "sina";
                    sosAccount.secretId = data.get("uid");

                }
                if (platform == SHARE_MEDIA.QQ) {
                    sosAccount.type = "qq";
                    sosAccount.secretId = data.get("openid");
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    sosAccount.type = "weixin";
                    sosAccount.wexinOpenId = data.get("openid");
                    sosAccount.secretId = data.get("unionid");
                }
                loginWithThirdParty(sosAccount);
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            // A fragment that has left its activity skips the toast but still logs the error.
            if (getActivity() != null) {
                ToastDialogHelper.showToast(getActivity(), throwable.getMessage());
            }
            LogUtils.e("onError" + platform.getName() + "|||code=" + action + "||" + throwable.getMessage());
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("onStart" + platform.getName());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables auth on user-info requests and applies the setting to the application-wide
        // UMShareAPI instance, before any button can call getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(App.getInstance().getApplication()).setShareConfig(config);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_third_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.login_qq).setOnClickListener(this);
        view.findViewById(R.id.login_weibo).setOnClickListener(this);
        view.findViewById(R.id.login_weixin).setOnClickListener(this);
    }

    /**
     * Returns the AccountService from App. loginWithThirdParty calls this for each request.
     */
    public AccountService getAccountService() {
        return App.getService(AccountService.class);
    }

    /**
     * Does nothing once the fragment is detached. The name is sent twice, as extra_coop_name and
     * extra_name, and the encrypted id is sent as extra_secret.
     */
    private void openConfirmRegister(String secret, String token, String name, String gender, String avatar) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ConfirmRegisterActivity.class);
        intent.putExtra("extra_type", "third");
        intent.putExtra("extra_secret", secret);
        intent.putExtra("extra_coop_name", name);
        intent.putExtra("extra_token", token);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_gender", gender);
        intent.putExtra("extra_avatar", avatar);
        startActivity(intent);
    }

    /**
     * Shows a loading dialog, encrypts the account, and sends it with the WeChat openid and "app".
     * Every onNext and onError path dismisses the dialog.
     */
    public void loginWithThirdParty(SosAccount sosAccount) throws BadPaddingException, IllegalBlockSizeException {
        DialogUtils.showLoading(getActivity());

        // For example, a QQ account with openid X gives the plaintext "qq,X" before encryption.
        String raw = sosAccount.type + "," + sosAccount.secretId;
        String encrypted = CryptoUtils.encryptString(raw);

        // The request runs on io and the results arrive on the main thread, so the callbacks can
        // show dialogs and start activities.
        getAccountService().loginByCoop(encrypted, sosAccount.wexinOpenId, "app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissLoading();
                        if (getActivity() != null) {
                            ToastDialogHelper.showToast(getActivity(), e.getMessage());
                        }
                        ErrorHandler.handlerMessage(e, getContext());

                    }

                    @Override
                    public void onNext(ServerResult<UserToken> userTokenServerResult) {
                        DialogUtils.dismissLoading();
                        if (userTokenServerResult.isOk()) {
                            LoginUtils.setLoginType(sosAccount.type);
                        } else if (userTokenServerResult.getStatus() == 11006) {
                            openConfirmRegister(encrypted, sosAccount.token, sosAccount.name, sosAccount.gender, sosAccount.avatar);
                        } else {
                            // If the fragment is detached, it falls back to a plain application
                            // toast so the server message is still shown.
                            if (getActivity() != null) {
                                ToastDialogHelper.showToast(getActivity(), userTokenServerResult.getMessage());
                            } else {
                                ToastUtils.showLong(userTokenServerResult.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * UMShareAPI needs this result to finish the platform auth and call authListener. It is
     * skipped if the fragment is detached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null) {
            return;
        }
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // UMShareAPI calls need a live activity, so clicks are ignored once the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.login_qq:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.login_weibo:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.login_weixin:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }
}
