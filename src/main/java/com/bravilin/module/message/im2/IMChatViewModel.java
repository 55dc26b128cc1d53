/*
 * View model for the IM chat screen. It holds data-binding fields for the header, connection
 * status, hint and input, plus an input mode. The command holders post numbered UiState events to
 * uiEventLiveData for the view to act on. getAppText and getUserInfo load the hint text and the
 * verification icon on an IO scheduler. Their subscriptions are added to the base class's
 * mSubscriptionList.
 */
package com.bravilin.module.message.im2;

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

import rx.Subscriber;

public class IMChatViewModel extends BaseViewModel {
    /**
     * The only edit mode defined here. Every command that changes the mode sets it back to this
     * value.
     */
    public static final int MODE_TEXT = 0;

    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<Integer> identityIcon = new ObservableField<>();
    /**
     * Starts as an empty string, not null, so bound text views show nothing until a status
     * arrives.
     */
    public ObservableField<String> connectionStatus = new ObservableField<>("");
    /**
     * Filled only by a successful getAppText reply. Until then it stays null.
     */
    public ObservableField<String> topHint = new ObservableField<>();
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableInt editMode = new ObservableInt(MODE_TEXT);
    /**
     * One event carrier for all commands. The view tells the actions apart by the code inside each
     * UiState.
     */
    public UIEventLiveData<UiState> uiEventLiveData = new UIEventLiveData<>();

    /**
     * Each command is bound to one private method. Every method posts a distinct UiState code, and
     * the first two also reset the mode.
     */
    public CommandHolder changeMode2Text = new CommandHolder(this::resetToTextMode);
    public CommandHolder toggleEmoji = new CommandHolder(this::showEmojiPanel);
    public CommandHolder submitCommand = new CommandHolder(this::submitMessage);
    public CommandHolder actionCommand = new CommandHolder(this::performAction);

    public IMChatViewModel(@NonNull Application application) {
       super(application);
        editMode.set(MODE_TEXT);
    }

    private void resetToTextMode() {
       editMode.set(MODE_TEXT);
        uiEventLiveData.postValue(new UiState(7));
    }

    private void showEmojiPanel() {
        // The emoji command also sets text mode before posting its event, so the view always shows
        // the text input when the panel opens.
        editMode.set(MODE_TEXT);
        uiEventLiveData.postValue(new UiState(8));
    }

    private void submitMessage() {
        // No message content is read here. Sending is left to whatever handles this event, which
        // reads content from the view's side.
        uiEventLiveData.postValue(new UiState(9));
    }

    private void performAction() {
        uiEventLiveData.postValue(new UiState(10));
    }

    /**
     * Loads the app text on an IO scheduler and copies its imrisk value into topHint. The
     * subscription goes into mSubscriptionList alongside the user info request.
     */
    public void getAppText() {
        mSubscriptionList.add(App.getService(SearchAndSystemService.class).getAppText()
                .compose(RxUtils.transformDataWithIO()).
                        subscribe(new Subscriber<ServerResult<GetAppText>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }


                            @Override
                            public void onNext(ServerResult<GetAppText> getAppTextServerResult) {
                                // A reply that is not ok returns early, and errors are ignored in
                                // onError, so topHint keeps its earlier value in both cases.
                                if (!getAppTextServerResult.isOk()) {
                                    return;
                                }
                                topHint.set(getAppTextServerResult.getData().getImrisk());

                            }
                        }));
    }

    /**
     * userid must be a decimal number: Long.parseLong throws NumberFormatException for anything
     * else, before any request is made.
     */
    public void getUserInfo(String userid) {
        mSubscriptionList.add(App.getService(UserApi.class).getUserInfoById(Long.parseLong(userid))
                .compose(RxUtils.transformDataWithIO()).
                        subscribe(new Subscriber<ServerResult<User>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }


                            @Override
                            public void onNext(ServerResult<User> userServerResult) {
                                if (!userServerResult.isOk()) {
                                    return;
                                }
                                // The user's authenticate value is mapped to an icon resource by
                                // TextFormatUtils. A failed or not-ok reply leaves identityIcon
                                // unchanged.
                                identityIcon.set(TextFormatUtils.getVerifyIconRes(userServerResult.getData().getAuthenticate()));

                            }
                        }));
    }
}
