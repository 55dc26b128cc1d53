/*
 * Stand-in for com.tencent.smtt.sdk.WebChromeClient (X5/TBS web view SDK): told about an X5
 * WebView's title, progress, JavaScript dialogs, console, full-screen views and file choosers. The
 * WebView hands over the system web view's events (see WebView.setWebChromeClient); the defaults
 * here do what android.webkit.WebChromeClient's do.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** Whether the app handled the console message; by default the system logs it. */
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    /** Loading progress of the page, 0 to 100; nothing to do by default. */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Whether the app shows the JavaScript alert itself; by default the system handles it. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** The page's title arrived; nothing to do by default. */
    public void onReceivedTitle(WebView view, String title) {
    }

    /** The page wants view shown full screen (e.g. a video); nothing to do by default. */
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    /** The page left full screen; nothing to do by default. */
    public void onHideCustomView() {
    }

    /** Whether the app shows a file chooser for the page; by default none is shown. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {

        /** Several files may be chosen. */
        public static final int MODE_OPEN_MULTIPLE = android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;

        /** How files are chosen (MODE_OPEN_MULTIPLE, ...). */
        public abstract int getMode();

        /** The MIME types the input accepts. */
        public abstract String[] getAcceptTypes();
    }
}
