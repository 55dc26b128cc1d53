/*
 * Stand-in for com.tencent.smtt.export.external.interfaces.IX5WebChromeClient (X5/TBS web view SDK),
 * here only the holder of the callback for full-screen custom views.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    /** Tells the page that its custom (full-screen) view was closed. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
