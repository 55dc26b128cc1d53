/*
 * Shows the privacy settings screen, with a row that toggles the user's hideTop flag, a
 * chat-permission label read from the server and a row that opens ChatSettingActivity. Tapping the
 * hide row opens a two-item bottom menu, and the chosen index is turned into a boolean and sent
 * through UserApi.updateHideTop. On a successful reply the cached user and the account token are
 * updated, and the label is redrawn. The chat label is reloaded on every resume, which runs after
 * onCreate has looked up its view.
 */
package com.bravilin.module.settings.secrets;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.module.settings.chat.ChatSettingActivity;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecretsActivity extends BaseActivity {


    /**
     * Label for the current hideTop value; onCreate assigns it before updateHideText is first
     * called.
     */
    private TextView tvHide;
    private TextView tvChatStatus;

    /**
     * Shows the given labels plus a cancel button, and the tapped item's text and index go to
     * onMenuItemSelected.
     */
    private void showHiddenMenu(List<String> data, View anchor) {
        BottomMenu menu = BottomMenu.show(this, data, (text, index) -> {
            onMenuItemSelected(text, index);
        });
        menu.setShowCancelButton(true).setCancelButtonText("取消");
    }

    /**
     * true shows the hide label and false shows the show label, in the same order as the menu
     * items built in onCreate.
     */
    private void updateHideText(boolean boolHide) {
        if (boolHide) {
            this.tvHide.setText("隐藏");
        } else
            this.tvHide.setText("显示");
    }

    /**
     * Runs the request on the IO scheduler and handles the reply on the main thread;
     * bindToLifecycle from the base class ties the subscription to this activity's lifecycle.
     */
    private void setHideTop(boolean boolHide) {
        App.getService(UserApi.class)
                .updateHideTop(boolHide)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the shared error handler, and the cached user and the
                        // label stay unchanged.
                        ErrorHandler.handlerMessage(e, SecretsActivity.this);
                    }

                    @Override
                    public void onNext(ServerResult serverResult) {
                        // The server message is toasted whether or not the call succeeded.
                        ToastUtils.showLong(serverResult.getMessage());
                        if (serverResult.isOk()) {
                            // On success the in-memory user takes the new flag, and the token is
                            // written back with that user so the account component's data holder
                            // carries the change.
                            UserToken token = App.getInstance().getAccountComponent().getData().getValue();
                            App.getInstance().getUser().hideTop = boolHide;
                            token.setUser(App.getInstance().getUser());
                            App.getInstance().getAccountComponent().getData().setValue(token);
                        }
                        updateHideText(boolHide);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secrets);
        setToolBar("隐私设置", true);
        this.tvHide = findViewById(R.id.tv_hide);
        this.tvChatStatus = findViewById(R.id.tv_chat_status);
        findViewById(R.id.user_chatprivate).setOnClickListener(v -> {
            AppNavigator.startActivityFromTop(ChatSettingActivity.class);
        });

        // The first label comes from the cached user, not from the server.
        updateHideText(App.getInstance().getUser().hideTop);
        // Item order matters: index 0 is show and index 1 is hide, which onMenuItemSelected turns
        // into false and true.
        List<String> data = new ArrayList<>();
        data.add("显示");
        data.add("隐藏");
        findViewById(R.id.user_hideTop).setOnClickListener(v -> showHiddenMenu(data, v));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on each resume, so the label is refreshed whenever this screen returns to
        // the foreground.
        loadChatStatus();
    }

    private void loadChatStatus() {
        // If the layout has no status view, no request is made.
        if (tvChatStatus == null)
            return;
        ApiUtils.getService(getApplication(), UserApi.class)
                .getShowIm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, and the label keeps its previous text.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<Integer> integerServerResult) {
                        if (integerServerResult.isOk()) {
                            // A data value of 1 gives the accept-everyone text; any other value,
                            // such as 0, gives the followed-and-verified-only text.
                            if (integerServerResult.getData() == 1)
                                tvChatStatus.setText("接受所有人聊天");
                            else
                                tvChatStatus.setText("仅接受关注的人与认证账号聊天");
                        }
                    }
                });
    }

    private void onMenuItemSelected(String text, int index) {
        // Example: picking the second item (index 1) sends true, and picking index 0 sends false.
        setHideTop(index == 1);
    }


}
