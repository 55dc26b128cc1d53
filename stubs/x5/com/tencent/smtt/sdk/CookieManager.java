/*
 * Stand-in for com.tencent.smtt.sdk.CookieManager (X5/TBS web view SDK): the web views' cookies,
 * kept by android.webkit.CookieManager since the X5 WebView runs on the system web view.
 */
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager instance;

    private final android.webkit.CookieManager cookies;

    private CookieManager(android.webkit.CookieManager cookies) {
        this.cookies = cookies;
    }

    /** The one cookie manager of the app. */
    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager(android.webkit.CookieManager.getInstance());
        }
        return instance;
    }

    /** The cookies for url as "name=value; name2=value2", or null if there are none. */
    public String getCookie(String url) {
        return cookies.getCookie(url);
    }

    /** Sets one cookie ("name=value[; attributes]") for url. */
    public synchronized void setCookie(String url, String value) {
        cookies.setCookie(url, value);
    }

    /** Removes every cookie at once. */
    @SuppressWarnings("deprecation")
    public void removeAllCookie() {
        cookies.removeAllCookie();
    }

    /** Writes the cookies to storage. */
    public void flush() {
        cookies.flush();
    }
}
