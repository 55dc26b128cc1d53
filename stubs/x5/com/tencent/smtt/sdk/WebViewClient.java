/*
 * Stand-in for com.tencent.smtt.sdk.WebViewClient (X5/TBS web view SDK): told about page loads of an
 * X5 WebView. The WebView hands over the system web view's events (see WebView.setWebViewClient);
 * the defaults here do what android.webkit.WebViewClient's do.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {

    /** Whether the app handles url itself instead of the view loading it; by default the view loads it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** A page started loading; nothing to do by default. */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /** A page finished loading; nothing to do by default. */
    public void onPageFinished(WebView view, String url) {
    }

    /** A page's certificate failed; by default the page is not loaded. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
