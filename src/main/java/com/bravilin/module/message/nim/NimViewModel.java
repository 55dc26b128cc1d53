/*
 * Holds the bindable state of the chat screen: peer nickname, identity icon, online subtitle, top
 * hint and the text or audio input mode. Each CommandHolder field runs a private handler that may
 * set editMode and then posts a UiState code through uiEventLiveData for the screen to react to.
 * getAppText and getUserInfo fetch server data into topHint and identityIcon, keeping their
 * subscriptions in the inherited mSubscriptionList.
 */
package com.bravilin.module.message.nim;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bravilin.App;
import com.bravilin.entries.GetAppText;
import com.bravilin.entries.User;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

import rx.Subscriber;

public class NimViewModel extends BaseViewModel {

    /**
     * Values of editMode; this class only ever sets these two.
     */
    public static final int MODE_TEXT = 0;
    public static final int MODE_AUDIO = 1;

    public ObservableField<CharSequence> content = new ObservableField<>();

    private List<BaseAction> actions;


    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<Integer> identityIcon = new ObservableField<>();
    public ObservableField<String> online = new ObservableField<>();

    public ObservableField<String> topHint = new ObservableField<>();

    /**
     * Starts in MODE_TEXT, and the constructor sets the same value again.
     */
    public ObservableInt editMode = new ObservableInt(MODE_TEXT);

    /**
     * Each command posts its own code, 6 through 10, so observers can tell which action fired.
     */
    public UIEventLiveData<UiState> uiEventLiveData = new UIEventLiveData<>();

    public NimViewModel(@NonNull Application application) {
        super(application);
        editMode.set(MODE_TEXT);
    }


    public CommandHolder changeMode2Text = new CommandHolder(() -> {

        switchToTextMode();
    });

    public CommandHolder changeMode2Audio = new CommandHolder(() -> {

        switchToAudioMode();

    });
    public CommandHolder toggleEmoji = new CommandHolder(() -> {

        toggleEmojiPanel();

    });

    public CommandHolder submitCommand = new CommandHolder(() -> {

        submitCommand();

    });

    public CommandHolder actionCommand = new CommandHolder(() -> {

        triggerActionCommand();

    });

    private void switchToTextMode() {
        editMode.set(MODE_TEXT);
        uiEventLiveData.postValue(new UiState(7));


    }

    private void switchToAudioMode() {
        editMode.set(MODE_AUDIO);
        uiEventLiveData.postValue(new UiState(6));
    }

    private void toggleEmojiPanel() {

        // The emoji toggle also forces text mode before posting code 8.
        editMode.set(MODE_TEXT);
        uiEventLiveData.postValue(new UiState(8));

    }

    private void submitCommand() {

        // Posts code 9 only; the content field is neither read nor cleared here.
        uiEventLiveData.postValue(new UiState(9));
    }

    private void triggerActionCommand() {

        uiEventLiveData.postValue(new UiState(10));

    }


    /**
     * 获取应用提示文本
     */
    public void getAppText() {
        // A non-ok result leaves topHint unchanged and errors are ignored, so the earlier hint, or
        // none, stays.
        mSubscriptionList.add(App.getService(SearchAndSystemService.class).getAppText()
                .compose(RxUtils.<GetAppText>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<GetAppText>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<GetAppText> serverResult) {
                        if (!serverResult.isOk()) {
                            return;
                        }
                        topHint.set(serverResult.getData().getImrisk());
                    }
                }));


    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(String userId) {
        // userId must be a decimal number, because Long.parseLong throws NumberFormatException
        // before any request is made. A non-ok result leaves identityIcon unchanged.
        mSubscriptionList.add(App.getService(UserApi.class).getUserInfoById(Long.parseLong(userId))
                .compose(RxUtils.<User>transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<User>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<User> serverResult) {
                        if (!serverResult.isOk()) {
                            return;
                        }
                        // The icon resource is picked from the user's authenticate value by
                        // TextFormatUtils.getVerifyIconRes.
                        identityIcon.set(TextFormatUtils.getVerifyIconRes(serverResult.getData().getAuthenticate()));

                    }
                }));


    }


}
