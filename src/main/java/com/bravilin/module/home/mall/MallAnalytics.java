/*
 * Sends mall page and event analytics to MobclickAgent, and does nothing until PrivacyPolicyState
 * reports the privacy policy as accepted. startPage opens a page session and also logs a view
 * through trackEvent, endPage closes that session, and trackOpen turns a URL into a short target
 * before it logs.
 */
package com.bravilin.module.home.mall;

import android.content.Context;
import android.net.Uri;

import com.bravilin.appsetup.PrivacyPolicyState;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MallAnalytics {

    private MallAnalytics() {
    }

    public static void endPage(String pageName) {
        if (PrivacyPolicyState.isPrivacyPolicyAccepted())
            MobclickAgent.onPageEnd(pageName);
    }

    public static void trackEvent(Context context, String page, String action, String target) {
        if (context == null || !PrivacyPolicyState.isPrivacyPolicyAccepted()) return;
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("action", action);
        if (target != null && !target.isEmpty()) params.put("target", target);
        // A "view" action is logged as mall_page_view and every other action as mall_action.
        // startPage passes an empty target, so its view events carry no target key.
        MobclickAgent.onEvent(context.getApplicationContext(), action.equals("view") ? "mall_page_view" : "mall_action", params);
    }

    public static void startPage(Context context, String page) {
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted()) return;
        MobclickAgent.onPageStart(page);
        trackEvent(context, page, "view", "");
    }

    public static void trackOpen(Context context, String page, String url) {
        List<String> segments = Uri.parse(url == null ? "" : url).getPathSegments();
        // The target is the first path segment in lower case, so "/Shop/12" gives "shop". A null
        // URL, or one with no path, gives "other".
        trackEvent(context, page, "open", segments.isEmpty() ? "other" : segments.get(0).toLowerCase(Locale.ROOT));
    }
}
