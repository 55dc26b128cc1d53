/*
 * Settings screen with two entries: one opens the video settings screen, the other chooses between
 * two version options from a bottom menu. A menu choice is sent to the server with updateFromApp.
 * Only after the server succeeds is the value stored in KvStorage, the label updated, and the app
 * relaunched. onCreate picks the version label from the stored value, and onResume shows the video
 * status from an integer preference.
 */
package com.bravilin.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.module.settings.video.VideoSettingActivity;
import com.bravilin.services.UserApi;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.KvStorage;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.utils.ApiUtils;
import com.priveno.library.utils.DialogUtils;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingActivity extends BaseActivity {

    private TextView videoStatusView;
    private TextView versionView;
    /**
     * Exactly two entries are added in onCreate. Labels are always taken from index 0 or 1 of this
     * list.
     */
    private List<String> menuItems = new ArrayList<>();

    private void showVersionMenu(View v) {
        BottomMenu.show(this, menuItems, (text, index) -> onMenuItemSelected(text, index))
                .setShowCancelButton(true)
                .setCancelButtonText("");
    }
    private void restartApp() {
        // Relaunches the app from its launcher intent, with CLEAR_TOP, so the stored choice takes
        // effect from a fresh start.
        Intent mStartActivity = App.getInstance().getApplication().getPackageManager().getLaunchIntentForPackage(App.getInstance().getApplication().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        App.getInstance().getApplication().startActivity(mStartActivity);
    }
    private void saveSetting(final String app) {
        DialogUtils.showLoading(CommonSettingActivity.this);
        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, UserApi.class).updateFromApp(app)).subscribe(new ServerSubscriber<Object>(this) {

            @Override
            public void onNext(Object aBoolean) {
                super.onNext(aBoolean);
                DialogUtils.dismissLoading();
                //重新保存
                KvStorage.defaultStore().putString("", app);
                if ("".equals(app)) {
                    versionView.setText(menuItems.get(0));
                } else {
                    versionView.setText(menuItems.get(1));
                }
                restartApp();
            }
        });
    }


    private void onMenuItemSelected(String text, int index) {
        String app = index == 1 ? "" : "";
        saveSetting(app);
    }

    private void openVideoSetting(View v) {
        startActivity(new Intent(this, VideoSettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_setting);
        setToolBar("");
        findViewById(R.id.ll_video).setOnClickListener(v -> openVideoSetting(v));
        menuItems.add("");
        menuItems.add("");
        findViewById(R.id.rl_version).setOnClickListener(v -> showVersionMenu(v));
        videoStatusView = findViewById(R.id.tv_video_status);
        versionView = findViewById(R.id.tv_version);
        // Label index 0 is shown when the stored value equals the literal compared here, which is
        // also the fallback default, and index 1 otherwise.
        if ("".equals(KvStorage.defaultStore().getString("", ""))) {
            versionView.setText(menuItems.get(0));
        } else {
            versionView.setText(menuItems.get(1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored value 0, stored value 1 and every other value each get their own status text. A
        // missing preference reads as 0.
        int wifi = SharedPrefsUtils.getInt(this, "", 0);
        if (wifi == 0) {
            videoStatusView.setText("");
        } else if (wifi == 1) {
            videoStatusView.setText("");
        } else {
            videoStatusView.setText("");
        }
    }
}
