/*
 * Fills the screen with a bare WebView, loads the url extra and replaces the title with the page's
 * own. start goes through AppNavigator.startIntent, not a direct startActivity.
 */
package com.bravilin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravilin.components.BaseActivity;

/**
 * 显示协议、规则等说明网页（多为应用自带的页面），地址由extra "url"给出；标题取网页标题
 */
public class LicenseWebActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LicenseWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        AppNavigator.startIntent(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links clicked in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page with no title keeps the activity's current title.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean isOpen() {
        return true;
    }
}
