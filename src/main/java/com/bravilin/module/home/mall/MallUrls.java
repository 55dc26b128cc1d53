/*
 * Static helpers that read mall links. parseSearchBundle copies known query parameters from a URL
 * into a Bundle flagged as a search listing, and toSearchParams later maps that Bundle to request
 * parameters. isProductUrl checks the host and path of a link to decide whether it opens a product
 * page.
 */
package com.bravilin.module.home.mall;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** 原生商城 URL 解析工具 */
public final class MallUrls {
    private MallUrls() {}

    /** 布尔参数：为 "1" 或 "true"（忽略大小写）时为真 */
    public static boolean isTruthy(String value) {
        // A null value fails both checks, so an absent parameter counts as false. Values such as
        // "yes" or "2" are also false.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** 解析 URL 的 query → Bundle，原样透传服务端所需参数。
     *  包含：s/tit/inday/nowship/hanbi/kdmj/isnowship/ishanbi/isactivity/keyword/key/order/sid/
     *        shopid/tagid/typeid/gname/groupid/ids/productids */
    public static Bundle parseSearchBundle(String urlStr) {
        Uri uri = Uri.parse(urlStr);
        Bundle args = new Bundle();
        // Both flags are set on every returned bundle, even when the URL has no query string at
        // all.
        args.putBoolean("mallSearch", true);
        args.putBoolean("listing", true);
        for (String key : Arrays.asList(
                "s", "tit", "inday", "nowship", "hanbi", "kdmj",
                "isnowship", "ishanbi", "isactivity", "keyword", "key", "order", "sid",
                "inday", "shopid", "tagid", "typeid", "gname", "groupid", "ids", "productids")) {
            String value = uri.getQueryParameter(key);
            // Only parameters present in the URL are stored. An empty value such as "key=" is kept
            // as an empty string.
            if (value != null) args.putString(key, value);
        }
        return args;
    }

    /** Bundle → 搜索请求参数（sid → shopid，productids → ids） */
    public static Map<String, String> toSearchParams(Bundle args) {
        Map<String, String> params = new HashMap<>();
        // A null Bundle gives an empty map, never null.
        if (args == null) return params;
        for (String key : Arrays.asList("inday", "shopid", "tagid", "typeid", "gname", "groupid", "ids")) {
            String value = args.getString(key);
            // Empty strings are dropped here, so a URL with "shopid=" sends no shopid from this
            // loop.
            if (value != null && !value.isEmpty()) params.put(key, value);
        }
        // Runs after the loop, so sid replaces any shopid copied above. Example: shopid=5 with
        // sid=9 sends shopid=9. Unlike the loop, this line also sends an empty sid.
        if (args.containsKey("sid")) params.put("shopid", args.getString("sid"));
        // Same override for ids: productids wins when both are present.
        if (args.containsKey("productids")) params.put("ids", args.getString("productids"));
        return params;
    }

    public static boolean isProductUrl(String urlStr) {
        try {
            Uri uri = Uri.parse(urlStr);
            // A URL without a host, such as a bare "/product", passes the host test and is judged
            // by its path alone. Any host outside the four listed returns false.
            String host = uri.getHost();
            String path = uri.getPath();
            // The shop host is the one the mall's category and group links are built on.
            if (host != null && !host.equalsIgnoreCase("www.bravilin.com") && !host.equalsIgnoreCase("m.bravilin.com")
                    && !host.equalsIgnoreCase("www.shopapp.example") && !host.equalsIgnoreCase("m.shopapp.example")) {
                return false;
            }
            if (path == null) return false;
            // Only the exact path, with or without a trailing slash and in any letter case,
            // matches. "/product/123" returns false, and the query string plays no part.
            return path.equalsIgnoreCase("/product") || path.equalsIgnoreCase("/product/");
        } catch (Exception ex) {
            // A parse failure, including a null argument, is reported as not a product URL instead
            // of being thrown.
            return false;
        }
    }

}
