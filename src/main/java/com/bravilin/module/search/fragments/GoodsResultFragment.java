/*
 * Shows goods search results as a web page inside a swipe-refresh container instead of a native
 * list. setUpView creates the MyX5WebView, adds it to the layout and wires its clients through
 * initWebView, and initData then loads the URL held by the app's links component. Link taps pass
 * through shouldOverrideUrlLoading to handleUrl, which opens non-web schemes as VIEW intents
 * (asking first through confirmAndStartIntent), opens links marked activity=1 in WebActivity, or
 * lets the web view load them. Pages call back through the local_obj bridge, whose SetTools
 * toggles pull-to-refresh on the UI thread, and the web view follows the fragment's pause, resume
 * and view destruction.
 */
package com.bravilin.module.search.fragments;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.entries.WebParam;
import com.bravilin.widgets.MyX5WebView;
import com.priveno.library.utils.DialogUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GoodsResultFragment extends BaseSearchResultFragment {
    /**
     * Created in setUpView, so it is null before then, which is why the lifecycle methods check
     * it.
     */
    private MyX5WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private void initWebView() {
        // Page scripts reach the JsBridge methods through the global name local_obj.
        webView.addJavascriptInterface(new JsBridge(), "local_obj");

        webView.setWebChromeClient(new WebChromeClient() {
            // Replaces the page's alert with a native dialog titled with the page title; returning
            // true tells the web view the alert is handled here, so it shows no dialog of its own.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(view.getTitle());
                builder.setMessage(message);
                // Not cancelable, so the dialog can only close through a button, which always
                // settles the JsResult by confirm or cancel.
                builder.setCancelable(false);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        result.confirm();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        result.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {

                // Closes the loading dialog that onPageStarted opened, so every started page load
                // is paired with a dismissal.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                DialogUtils.showLoading(getActivity());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A null hit-test result with a non-empty URL is loaded in this same view; every
                // other case is decided by handleUrl.
                WebView.HitTestResult result = webView.getHitTestResult();
                if (!TextUtils.isEmpty(url) && result == null) {
                    webView.loadUrl(url);
                    return true;
                }
                return handleUrl(url);
            }
        });

    }

    private void confirmAndStartIntent(Uri uri, Intent intent) {
        // resolveActivity gives null when no installed app can handle the intent, and then nothing
        // happens at all.
        ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
        if (componentName != null) {

            // Only a URI containing all three of these strings starts at once; any other URI waits
            // for the confirm button.
            if (uri.toString().contains("app-one.example")&&uri.toString().contains("shop-one.example")&&uri.toString().contains("partner-one.example")) {
                startActivity(intent);
            } else {
                AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("温馨提示")
                                                                          .setMessage("确认跳转到第三方应用程序？")
                                                                          .create();
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(intent);
                    }
                });
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        }
    }

    private void loadPage(String pageLoadUrl) {
        // Cookies are synced for the URL before loadUrl, so they are in place for the first
        // request.
        webView.syncCookies(pageLoadUrl);
        webView.loadUrl(pageLoadUrl);
    }

    /**
     * The key goes into the arguments Bundle under search_key, which setSearchKey later updates.
     */
    public static GoodsResultFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        GoodsResultFragment goodsResultFragment = new GoodsResultFragment();
        goodsResultFragment.setArguments(bundle);
        return goodsResultFragment;
    }

    private void setRefreshEnabled(final boolean enabled) {
        // Posts to the UI thread, so this can be called from any thread, such as a bridge
        // callback; getActivity must not be null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setEnabled(enabled);
            }

        });
    }

    class JsBridge {
        @JavascriptInterface
        public void ShowShare(String message) {
        }

        @JavascriptInterface
        public void SetTools(String data) {
            // The data is JSON mapped to WebParam; a downRefresh of 1 or true enables the swipe,
            // any other value, such as 0, disables it.
            WebParam webParam = new Gson().fromJson(data, WebParam.class);
            LogUtils.d(data);
            //false 禁止刷新
            setRefreshEnabled(webParam.getDownRefresh().equals("1") || webParam.getDownRefresh().equals("true"));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData and reads the current value of the links component's data to
        // get the page URL.
        loadPage(App.getInstance().getLinksComponent().getData().getValue().getGou());
    }


    @Override
    public void setSearchKey(String searchKey) {
        super.setSearchKey(searchKey);
        // Writes the new key into the arguments only when getSearchKey, read after the base class
        // has handled the key, differs from it.
        if (!getSearchKey().equals(searchKey)) {
            getArguments().putString("search_key", searchKey);
        } else {
            return;
        }

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_webview;
    }

    @Override
    public boolean isRefreshEnabled() {
        //刷新控件
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The field keeps pointing at the destroyed view afterwards; nothing clears it.
            webView.destroy();

        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    protected boolean handleUrl(String url) {

        // appendToken adds the token first, and the scheme check below is made on that appended
        // URL.
        String appendedUrl = webView.appendToken(url);
        Uri appendedUri = Uri.parse(appendedUrl);
        if (!"https".equals(appendedUri.getScheme()) && !"http".equals(appendedUri.getScheme())) {
            Uri internalUri = Uri.parse(appendedUrl + "&" + "load=" + appendedUrl);

            Intent intent = new Intent("android.intent.action.VIEW", internalUri);
            //自己app自己打开
            if (internalUri.toString().contains("huiapp")) {
                startActivity(intent);
                return true;
            }

            // Built from the URL as it was before appendToken, so the intent handed to another app
            // carries no appended token.
            Uri externalUri = Uri.parse(url + "&" + "load=" + url);
            Intent externalIntent = new Intent("android.intent.action.VIEW", externalUri);
            confirmAndStartIntent(externalUri, externalIntent);
            return true;
        } else if (appendedUrl.contains("activity=1")) {

            Intent intent = new Intent();
            intent.setClass(getContext(), WebActivity.class);
            // activity=1 is rewritten to activity=0 in the URL that WebActivity receives.
            intent.setData(Uri.parse(appendedUrl.replace("activity=1", "activity=0")));

            // request code from the first three characters of the current page URL's hash
            String substring = String.valueOf(webView.getUrl().hashCode()).substring(0, 3);
            // Worked example: a hash of 123456 gives "123" and so 123, while -98765 gives "-98",
            // which Math.abs turns into 98.
            int integer = Integer.parseInt(substring);
            int request = Math.abs(integer);
            startActivityForResult(intent, request);
            return true;
        }
        // false lets the web view load ordinary http or https links itself.
        return false;


    }

    @Override
    protected void setUpView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        webView = new MyX5WebView(getContext());
        //刷新控件
        swipeRefreshLayout = view.findViewById(R.id.sw);
        // The web view is a child of the SwipeRefreshLayout, and initWebView runs only after
        // webView is assigned.
        swipeRefreshLayout.addView(webView);
        initWebView();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is cleared at once and no reload is started.
                swipeRefreshLayout.setRefreshing(false);
            }
        });


    }


    @Override
    public void loadData(int page) {

    }

}
