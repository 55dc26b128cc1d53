/*
 * Singleton string helpers, mostly instance methods reached through getInstance, plus one static
 * check. They cover emptiness (the text "null" also counts as empty), JSON through one shared
 * Gson, an unread-count badge as HTML, an http/https check and reading one query parameter from a
 * URL.
 */
package com.bravilin.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 字符串的常用判断与转换
 */
public class StringUtils2 {

    private static final StringUtils2 instance = new StringUtils2();
    private final Gson gson = new Gson();

    private StringUtils2() {
    }

    public static StringUtils2 getInstance() {
        return instance;
    }

    /**
     * 任一个为null或空串时为true
     */
    public static boolean isAnyEmpty(CharSequence first, CharSequence second) {
        return TextUtils.isEmpty(first) || TextUtils.isEmpty(second);
    }

    /**
     * null、空串，或后台给出的字符串"null"都算空
     */
    public boolean isEmptyOrNull(String text) {
        // " NULL " also counts as empty, because the text is trimmed and compared without regard
        // to case.
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * null或空串
     */
    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * 对象转成JSON
     */
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 未读数的角标文字（Html），超过99显示99+
     */
    public String unreadCountHtml(String count) {
        // Text that is not an integer is shown unchanged. For example, "100" becomes "99+", while
        // "99" and "abc" stay as they are.
        String text = count;
        try {
            if (Integer.parseInt(count) > 99) {
                text = "99+";
            }
        } catch (NumberFormatException ignored) {
        }
        return "<font color='#FFFFFF'>" + text + "</font>";
    }

    /**
     * 不是http/https网址（空也算）
     */
    public boolean isInvalidUrl(String url) {
        if (isEmptyOrNull(url)) {
            return true;
        }
        String lower = url.trim().toLowerCase();
        return !(lower.startsWith("http://") || lower.startsWith("https://"));
    }

    /**
     * 网址中某个查询参数的值，没有或网址无法解析时为null
     */
    public String getQueryParameter(String url, String name) {
        if (isEmpty(url)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            // Opaque URIs such as "mailto:x" have no query part, so they give null instead of
            // throwing.
            return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
