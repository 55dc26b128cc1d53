/*
 * Starts the home screen first so the linked page opens on top of it, then dispatches the intent's
 * link and finishes. The data URI takes precedence over the withOutUrl extra when both are
 * present.
 */
package com.bravilin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravilin.utils.DeepLinkUtils;

/**
 * 应用内链接的入口：先打开主界面，再打开链接指向的页面（intent的data），
 * 或带着withOutUrl时打开那个网页；然后关闭自己。
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent main = new Intent(this, IndexActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running IndexActivity instead of stacking a
        // new one on top.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);

        Uri data = getIntent().getData();
        String outUrl = getIntent().getStringExtra("withOutUrl");
        if (data != null) {
            openLink(data);
        } else if (!TextUtils.isEmpty(outUrl)) {
            WebActivity.openWebUrl(this, outUrl);
        }
        finish();
    }

    /**
     * huiapp://open?…和appscheme链接按参数处理；其他链接交给声明了它的页面，没有时按网页打开
     */
    private void openLink(Uri uri) {
        String url = uri.toString();
        if (url.startsWith("huiapp://open?") || url.startsWith("appscheme")) {
            DeepLinkUtils.handleDeepLinkUri(this, uri);
            return;
        }
        // setPackage limits the lookup to this app's own activities. When none of them handles
        // ACTION_VIEW_HF for the URI, the link opens as a web page instead.
        Intent intent = new Intent(AppNavigator.ACTION_VIEW_HF, uri);
        intent.setPackage(getPackageName());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            WebActivity.openWebUrl(this, url);
        }
    }
}
