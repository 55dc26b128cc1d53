/*
 * Runs the account merge flow through three values of step. In step 1 the platform commands
 * authorize through UMShareAPI. authListener turns the returned ids into an encrypted secret for
 * loginByCoop, and the UserToken it yields goes out through userTokenEvent. verifyCommand sends
 * that token to mergeAccount; on success step becomes 2 and loadStepList fetches step texts.
 * animateSteps posts the texts to the shared handler 150 ms apart, and the last one sets step 3
 * and builds mergeHint from loadCoopAccounts. Requests post UiState(0) when they start and
 * UiState(1) when they end.
 */
package com.bravilin.module.user.merge;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.R;
import com.bravilin.entries.CoopAccount;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.services.AccountService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.CryptoUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.Action;
import com.priveno.library.command.CommandHolder;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MergeViewModel extends BaseViewModel {

    /**
     * Starts at 1, becomes 2 after the merge request succeeds and 3 when the last step text has
     * been shown.
     */
    public ObservableInt step = new ObservableInt(1);
    /**
     * Backs stepAdapter, so the adapter's addData calls change this same list.
     */
    public ObservableList<String> stepTitles = new ObservableArrayList<>();
    public StepAdapter stepAdapter = new StepAdapter(R.layout.item_merge_step, stepTitles);

    public UIEventLiveData<UserToken> userTokenEvent = new UIEventLiveData<>();

    public UIEventLiveData<Integer> integerEvent = new UIEventLiveData<>();

    /**
     * Set by a third-party login or by AccountMergeActivity from a result. startMerge reads it, so
     * it must be non-null before verifyCommand runs.
     */
    public UserToken userToken = null;

    /**
     * Handler() binds to the looper of the thread that first loads this class, and every
     * StepRunnable runs there.
     */
    public static Handler handler = new Handler();

    public ObservableField<String> selectedCoop = new ObservableField<>();

    /**
     * Set by AccountMergeActivity; get() returns null once that activity has been collected.
     */
    public WeakReference<Activity> activityRef;

    public User currentUser = null;
    public User mergeUser = null;

    public CommandHolder loginCommand = new CommandHolder(this::goLogin);
    /**
     * Each platform command asks UMShareAPI for the user's platform info. The answer arrives in
     * authListener after the activity forwards its result to UMShareAPI.
     */
    public CommandHolder weixinCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            UMShareAPI.get(getApplication()).getPlatformInfo(activityRef.get(), SHARE_MEDIA.WEIXIN, authListener);
        }
    });
    public CommandHolder sinaCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            UMShareAPI.get(getApplication()).getPlatformInfo(activityRef.get(), SHARE_MEDIA.SINA, authListener);
        }
    });
    public CommandHolder qqCommand = new CommandHolder(new Action() {
        @Override
        public void call() {
            UMShareAPI.get(getApplication()).getPlatformInfo(activityRef.get(), SHARE_MEDIA.QQ, authListener);
        }
    });


    public CommandHolder verifyCommand = new CommandHolder(this::startMerge);




    /**
     * Shows one step text. index and total let the last runnable finish the list and move the flow
     * on.
     */
    public class StepRunnable implements Runnable {
        public int total;
        public int index;
        public String text;

        public StepRunnable(String text, int index, int total) {
            this.text = text;
            this.index = index;
            this.total = total;
        }

        @Override
        public void run() {
            // Inserting at 0 puts the newest step on top, so the list ends in reverse of the
            // server's order.
            stepAdapter.addData(0, text);
            // Only the last runnable passes this check. With 4 steps they run at 0, 150, 300 and
            // 450 ms, and the one at 450 ms has index 3 == 4 - 1.
            if (index == total - 1) {
                stepAdapter.loadMoreComplete();
                stepAdapter.loadMoreEnd();
                step.set(3);
                loadCoopAccounts();
            }
        }
    }


    /**
     * 开始合并账号
     */
    private void startMerge() {
        // The chosen account's token string is what the server merges into the current account.
        uiState.postValue(new UiState(0));
        String areaCode = userToken.getUser().phoneCountry;
        verifyCode(userToken.getToken());

    }


    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            uiState.postValue(new UiState(0));
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Each platform sends a different id: sina its uid, qq its openid, and weixin its
            // unionid with the openid in the accessToken argument. If encryption throws, the stack
            // trace is printed and neither a request nor a further UiState is posted.
            try {
                if (platform == SHARE_MEDIA.SINA) {
                    mergeAccount("sina", data.get("uid"), "");
                }
                if (platform == SHARE_MEDIA.QQ) {
                    mergeAccount("qq", data.get("openid"), "");
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    mergeAccount("weixin", data.get("unionid"), data.get("openid"));
                }
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            uiState.postValue(new UiState(1));
            // The failed action's code is put into the message text.
            msgState.postValue(new UiState("错误代码=" + action));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            uiState.postValue(new UiState(1));
        }
    };

    private void goLogin() {
        LoginActivityV2.startAccountMerge(activityRef.get());
    }

    public MergeViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> mergeHint = new ObservableField<>();

    public AccountService getUserService() {
        return ApiUtils.getService(getApplication(), AccountService.class);
    }

    /**
     * The secret is the encryption of "coop,id", for example "sina," followed by the uid, and it
     * is sent to loginByCoop with "app" as the last argument.
     */
    public void mergeAccount(String coop, String id, String accessToken) throws BadPaddingException, IllegalBlockSizeException {
        String secret = CryptoUtils.encryptString(coop + "," + id);
        getUserService().loginByCoop(secret, accessToken, "app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<UserToken>>() {
                    @Override
                    public void onCompleted() {
                        uiState.postValue(new UiState(1));

                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.postValue(new UiState(1));
                        ErrorHandler.handlerMessage(e, activityRef.get());
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult<UserToken> listServerResult) {
                        if (listServerResult.isOk()) {
                            // The field is set first, then coop and secret are attached before
                            // posting, so the token carries them to the next screen.
                            userToken = listServerResult.getData();
                            UserToken userToken = MergeViewModel.this.userToken;
                            if (userToken != null) {
                                userToken.coop = coop;
                                userToken.sercet = secret;
                                userTokenEvent.postValue(userToken);
                            }
                        } else {
                            // Status 11025 also posts bindPhoneState 12, and every failure shows
                            // the server's message.
                            if (listServerResult.getStatus() == 11025) {
                                bindPhoneState.postValue(new UiState(12));
                            }
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Despite its name, this sends the given token to the server's mergeAccount call.
     */
    public void verifyCode(String accountNumber) {
        uiState.postValue(new UiState(0));
        getUserService().mergeAccount(accountNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.postValue(new UiState(1));
                        ErrorHandler.handlerMessage(e, activityRef.get());
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult<String> listServerResult) {
                        // UiState(1) is posted for every response before the result is checked.
                        uiState.postValue(new UiState(1));
                        if (listServerResult.isOk()) {
                            step.set(2);
                            loadStepList();
                        } else {
                            if (listServerResult.getStatus() == 11025) {
                                bindPhoneState.postValue(new UiState(12));
                            }
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 当前绑定的账号
     */
    public void loadCoopAccounts() {
        uiState.postValue(new UiState(0));
        // Subscription still happens on io whatever the operator order, and the callbacks run on
        // the main thread.
        getUserService().getUserBinds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<ServerResult<List<CoopAccount>>>() {
            @Override
            public void onCompleted() {
                uiState.postValue(new UiState(1));
            }

            @Override
            public void onError(Throwable e) {
                uiState.postValue(new UiState(1));
                ErrorHandler.handlerMessage(e, getApplication());
            }

            @Override
            public void onNext(ServerResult<List<CoopAccount>> listServerResult) {
                StringBuilder mergeBuilder = new StringBuilder();
                if (listServerResult.isOk()) {
                    // The hint lists the phone only when the current user has one, e.g. a
                    // phone plus QQ and WeChat binds gives "当前账号可使用手机、QQ、微信登录".
                    if (!TextUtils.isEmpty(currentUser.getPhone())) {
                        mergeBuilder.append("手机");
                    }
                    for (CoopAccount coop : listServerResult.getData()) {
                        if ("qq".equals(coop.getCoop())) {
                            mergeBuilder.append("、QQ");
                        }
                        if ("weixin".equals(coop.getCoop())) {
                            mergeBuilder.append("、微信");
                        }
                        if ("sina".equals(coop.getCoop())) {
                            mergeBuilder.append("、微博");
                        }
                    }
                    // Without a phone the text starts with "、", which is removed. QQ alone gives
                    // "、QQ", then "QQ", then "当前账号可使用QQ登录". With no phone and no binds it becomes
                    // "当前账号可使用登录".
                    if (mergeBuilder.length() > 0 && mergeBuilder.charAt(0) == '、') {
                        mergeBuilder.deleteCharAt(0);
                    }
                    mergeBuilder.insert(0, "当前账号可使用");
                    mergeBuilder.append("登录");
                    mergeHint.set(mergeBuilder.toString());
                } else {
                    ToastUtils.showLong(listServerResult.getMessage());
                }
            }
        });
    }

    /**
     * Posts no UiState. Step texts are shown only when the result is OK and has data, while status
     * 11025 is checked whatever isOk returns.
     */
    public void loadStepList() {
        getUserService().getMergeAccountCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<String>> stringServerResult) {
                        if (stringServerResult.isOk() && stringServerResult.getData() != null) {
                            animateSteps(stringServerResult.getData());
                        }
                        if (stringServerResult.getStatus() == 11025) {
                            bindPhoneState.postValue(new UiState(12));
                        }
                    }
                });
    }

    /**
     * Step i runs i * 150 ms after posting, so the first text shows at once. An empty list posts
     * nothing, which leaves step at 2 and never calls loadCoopAccounts.
     */
    public void animateSteps(final List<String> stringList) {

        for (int i = 0; i < stringList.size(); i++) {
            handler.postDelayed(new StepRunnable(stringList.get(i), i, stringList.size()), i * 150);
        }

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Platform info requests must authorize first; this config is set before any platform
        // command can run.
        UMShareConfig config = new UMShareConfig();

        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getApplication()).setShareConfig(config);

        stepAdapter.openLoadAnimation();
        stepAdapter.setLoadMoreView(null);
    }
}
