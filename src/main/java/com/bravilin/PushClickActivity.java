/*
 * Turns a notification click into navigation. The target comes from the "target" extra, or else
 * from the intent data, and the activity finishes right after handing it off.
 */
package com.bravilin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravilin.appsetup.PushNavigator;

/**
 * 点推送通知打开的页面：应用没在运行时经启动页打开推送的目标，在运行时直接打开目标；然后关闭自己。
 */
public class PushClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra("target");
        if (TextUtils.isEmpty(target) && getIntent().getData() != null) {
            target = getIntent().getData().toString();
        }
        // With no target, only the splash screen is launched. When launchSplashWithTarget returns
        // false, the target is opened directly with AppNavigator.openUrl.
        if (TextUtils.isEmpty(target)) {
            PushNavigator.launchSplashFromPush(this);
        } else if (!PushNavigator.launchSplashWithTarget(this, target)) {
            AppNavigator.openUrl(target);
        }
        finish();
    }
}
