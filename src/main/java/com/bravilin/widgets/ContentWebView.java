/*
 * WebView for showing content pages; each constructor runs AppInitializer.init on the application
 * and then applies the same settings and clients. JavaScript is enabled, and a WebBridge is
 * exposed to page scripts as "android" so a page can request a height refresh or open a
 * full-screen image preview. Theme injection runs after each page finishes loading, and
 * navigations to http or https addresses are sent to a separate WebActivity instead of loading in
 * place.
 */
package com.bravilin.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.WebActivity;
import com.bravilin.theme.WebThemeInjector;
import com.bravilin.utils.ApiUtils;
import com.bravilin.appsetup.AppInitializer;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import java.util.ArrayList;

public class ContentWebView extends WebView {
    public ContentWebView(Context context) {
        super(context);
        AppInitializer.init(App.getInstance().getApplication());
        configureWebView();
    }

    private void configureWebView() {
        // Making the view unfocusable and clearing focus keeps it from holding focus within its
        // parent layout.
        setFocusable(false);
        clearFocus();
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure resources, such as images;
            // the setting exists only from Lollipop on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自适应屏幕
        settings.setAllowFileAccess(true);
        // Wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the view, with user zoom turned off.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSavePassword(false);
        // The user agent is the stock string with the marker appended directly after it.
        settings.setUserAgentString(settings.getUserAgentString() + "hui_android");
        addJavascriptInterface(new WebBridge(), "android");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.e(consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, so theme injection repeats on each navigation within
                // this view.
                WebThemeInjector.injectIntoWebView(view);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links open in a separate WebActivity
                if (url.startsWith("http")) {
                    Activity activity = ApiUtils.findActivity(getContext());
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.setClass(activity, WebActivity.class);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    }
                    // Returning true keeps this view from loading the URL, even when no hosting
                    // activity is found and nothing is started.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppInitializer.init(App.getInstance().getApplication());
        configureWebView();
    }

    /**
     * Inner class, so its methods can reach the enclosing view's layout params and context; its
     * annotated public methods are callable from page JavaScript.
     */
    class WebBridge {

        /**
         * Sets the layout height to the currently measured height, fixing the view at its present
         * size.
         */
        private void adjustHeight(){
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = getMeasuredHeight();
            setLayoutParams(layoutParams);
        }

        @JavascriptInterface
        public void setHeight(int height) {
            // Bridge methods are called off the UI thread; posting moves the layout change onto
            // the UI thread, and the one-second delay lets the page lay out before the height is
            // read.
            ContentWebView.this.postDelayed(() -> {
                adjustHeight();
            }, 1000L);
        }

        @JavascriptInterface
        public void showImage(String imagesString, int position) {
            Intent intent = new Intent(getContext(), NormalImagePreviewActivity.class);
            // The page passes the image list as a JSON array of strings; position is passed to the
            // preview unchanged as the starting index.
            ArrayList<String> images = GsonUtils.getGson().fromJson(imagesString, new TypeToken<ArrayList<String>>() {
            }.getType());
            intent.putStringArrayListExtra("extra_images", images);
            intent.putExtra("extra_position", position);
            AppNavigator.startIntentFromTop(intent);
        }

    }
}
