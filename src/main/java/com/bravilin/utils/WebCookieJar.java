/*
 * Lets OkHttp share the WebView cookie store. Requests read the cookies CookieManager holds for
 * their URL, and responses write their cookies back into it, with one CookieManager instance
 * fetched at construction serving both directions.
 */
package com.bravilin.utils;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebCookieJar implements CookieJar {

    private CookieManager cookieManager;

    public WebCookieJar() {
        cookieManager = CookieManager.getInstance();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String urlString = url.toString();
        String cookiesString = cookieManager.getCookie(urlString);
        if (cookiesString != null && !cookiesString.isEmpty()) {
            // CookieManager returns all cookies as one "a=1; b=2" string, so it is split on ";"
            // and each piece is parsed against the request URL.
            String[] cookieHeaders = cookiesString.split(";");
            List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);
            for (String header : cookieHeaders) {
                cookies.add(Cookie.parse(url, header));
            }
            return cookies;
        }
        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {

            // Each cookie's toString gives its Set-Cookie form, which is stored under the response
            // URL.
            cookieManager.setCookie(url.toString(), cookie.toString());
            cookieManager.setCookie("https://mtest.store.example/", "");
            cookieManager.setCookie("https://mtest.store.example/product/32485?a=1&activity=0", "");
        }
    }
}
