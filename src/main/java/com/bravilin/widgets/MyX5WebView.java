/*
 * X5 WebView for the app's pages, with JavaScript, DOM storage and wide viewport turned on.
 * appendToken and syncCookies both rely on isOwnHost, which treats a URL as the app's when its
 * host is one of four domains or a subdomain of one. appendToken adds the stored token to URLs,
 * syncCookies rewrites the cookie store, and scroll changes go to an optional callback.
 */
package com.bravilin.widgets;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.AppInfoUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

/**
 * X5 web view for the app's own pages: JavaScript and DOM storage on, the user's token added to
 * the app's URLs it loads and set as a cookie for the app's hosts, and a callback for scroll changes.
 */
public class MyX5WebView extends WebView {

    /**
     * Told the new scroll position whenever the page scrolls.
     */
    public interface OnScrollChangedCallback {
        void onScroll(int scrollX, int scrollY);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    public MyX5WebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // The callback receives only the new horizontal and vertical offsets, not the old
            // ones.
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    /**
     * Adds the stored user token as the token query parameter, unless the URL already has one, is
     * a phone link or is a web page of another host.
     */
    public String appendToken(String url) {
        if (url == null || url.startsWith("tel:")) {
            return url;
        }
        // Non-web schemes and URLs with no scheme (a null scheme) skip the host check and get the
        // token.
        String scheme = Uri.parse(url).getScheme();
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !isOwnHost(url)) {
            return url;
        }
        // Any "token=" substring counts as present, even one inside another name such as
        // "cookie_user_token=".
        if (!url.contains("token=")) {
            String currentToken = SPUtils.getInstance().getString("account_user_token", "");
            // For example, ".../p" becomes ".../p?token=abc" and ".../p?a=1" becomes
            // ".../p?a=1&token=abc". With no stored token, an empty "token=" is appended.
            url += (url.contains("?") ? "&" : "?") + "token=" + currentToken;
        }
        return url;
    }

    /**
     * For the app's own hosts, keeps only the session cookie and sets the user token and app
     * version cookies. Returns whether the host now has cookies; other hosts are left alone and
     * give false.
     */
    public boolean syncCookies(String url) {
        if (url == null || !isOwnHost(url)) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String existing = cookieManager.getCookie(url);
        // removeAllCookie clears the whole cookie store for every host, so only the session cookie
        // kept from this URL survives.
        cookieManager.removeAllCookie();
        if (!TextUtils.isEmpty(existing)) {
            // getCookie joins cookies with "; ", so kept pieces may start with a space.
            for (String child : existing.split(";")) {
                if (child.contains("ASP.NET_SessionId")) {
                    cookieManager.setCookie(url, child);
                }
            }
        }
        // The token cookie comes from ApiUtils.getAuthToken, not from the stored value that
        // appendToken reads.
        cookieManager.setCookie(url, "cookie_user_token=" + ApiUtils.getAuthToken(getContext()));
        cookieManager.setCookie(url, "app_version=android_" + AppInfoUtils.getVersionName(getContext()));
        // Before API 21, cookies are persisted through CookieSyncManager; from API 21 on, flush
        // writes them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getContext()).sync();
        } else {
            cookieManager.flush();
        }
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }

    private static boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String own : new String[]{"site-a.example", "site-b.example", "site-c.example", "site-d.example"}) {
            // Requiring a dot before the suffix matches "m.site-a.example" but not
            // "xsite-a.example".
            if (host.equals(own) || host.endsWith("." + own)) {
                return true;
            }
        }
        return false;
    }
}
