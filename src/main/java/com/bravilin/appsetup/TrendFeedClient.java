/*
 * Adds a lasting random feedClient id to GET trend-feed requests. withFeedClientParam filters by
 * method, host, path rules in needsFeedClient and whether feedClient is already present, then
 * takes the id from getOrCreateFeedClientId. That id is cached in memory and also stored in
 * SharedPreferences, so it survives restarts.
 */
package com.bravilin.appsetup;

import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Adds the locally generated {@code feedClient} query parameter to GET trend
 * feed requests sent to the API hosts.
 */
final class TrendFeedClient {

    private static final String TREND_FEED_CLIENT_KEY = "trend_feed_client_v1";

    /**
     * Null until the first matching request; after that it holds the id for the life of the
     * process.
     */
    private static String cachedFeedClient;

    private TrendFeedClient() {}

    static Request withFeedClientParam(Request original) {
        if (!"GET".equals(original.method())) {
            return original;
        }
        HttpUrl url = original.url();
        String host = url.host();
        // Matches any host ending in ".mainsite.example" plus one exact backup host; the bare
        // "mainsite.example" does not match, because of the leading dot.
        if (!host.endsWith(".mainsite.example") && !"api5.backup.example".equals(host)) {
            return original;
        }
        // A request that already carries feedClient keeps its own value.
        if (!needsFeedClient(url) || url.queryParameter("feedClient") != null) {
            return original;
        }
        return original.newBuilder()
                .url(url.newBuilder()
                        .addQueryParameter("feedClient", getOrCreateFeedClientId())
                        .build())
                .build();
    }

    private static boolean isTruthy(String value) {
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /**
     * Synchronized so that concurrent first requests share one id. A stored value that is missing
     * or is not 32 lowercase hex characters is replaced. A UUID with its four dashes removed gives
     * exactly 32 lowercase hex characters, so a generated id passes the check on the next launch.
     */
    private static synchronized String getOrCreateFeedClientId() {
        if (cachedFeedClient == null) {
            String existing = SPUtils.getInstance().getString(TREND_FEED_CLIENT_KEY);
            cachedFeedClient = existing;
            if (cachedFeedClient == null || !cachedFeedClient.matches("[a-f0-9]{32}")) {
                cachedFeedClient = UUID.randomUUID().toString().replace("-", "");
                SPUtils.getInstance().put(TREND_FEED_CLIENT_KEY, cachedFeedClient);
            }
        }
        return cachedFeedClient;
    }

    static boolean needsFeedClient(HttpUrl url) {
        // Only the path is lowercased; query parameter names such as "ishot", "objecttype" and
        // "huibaid" are looked up exactly as written.
        String path = url.encodedPath().toLowerCase(Locale.ROOT);

        if (path.endsWith("/trend/gettrendlistformain")) {
            return true;
        }
        if (path.endsWith("/trend/gettrendlistfortagid")) {
            // Tag lists qualify only when ishot is "true" in any case or "1".
            return isTruthy(url.queryParameter("ishot"));
        }
        if (!path.endsWith("/feed/getfeedlist")) {
            return false;
        }

        // Feed lists qualify only when objecttype is absent or equal to "trend", and huibaid is
        // absent or a number of zero or less. For example, huibaid=0 gives true, huibaid=42 gives
        // false, and huibaid=abc gives false through the catch.
        String objectType = url.queryParameter("objecttype");
        if (objectType != null && !"trend".equals(objectType)) {
            return false;
        }
        String huibaId = url.queryParameter("huibaid");
        if (huibaId == null) {
            return true;
        }
        try {
            return Long.parseLong(huibaId) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
