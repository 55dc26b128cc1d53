/*
 * Routes an incoming link to an app screen chosen by the name of its first query parameter.
 * handleDeepLinkUri turns a Uri into text and delegates to handleDeepLink, which parses it and
 * first checks for an empty-name parameter, sending that straight to startNimChat. Otherwise it
 * switches on the first name and reads that parameter's value as the target: a URL to view, a
 * numeric id, a search word, a chat account or a flag. Links with no query, and names the switch
 * does not know, do nothing.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.AppNavigator;
import com.bravilin.LauncherActivity;
import com.bravilin.WebActivity;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.message.nim.NimActivity;
import com.bravilin.module.message.yunxin.SessionHelper;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.module.user.login.LoginActivityV2;
import com.priveno.library.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

/**
 * 某些动态链接跳转过来的时候统一在这里智能解析
 */
public class DeepLinkUtils {
    private static final String TAG = "DeepLinkUtils";

    /**
     * Calls uri.toString() without a null check, so uri must be non-null.
     */
    public static void handleDeepLinkUri(Context context, Uri uri) {
        handleDeepLink(context, uri.toString());
    }

    public static void handleDeepLink(Context context, String url) {
        LogUtils.d(TAG + " handle=>" + url);
        if (url == null || url == "" || url.length() == 0) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The set holds each parameter name once, so a repeated name counts as a single key.
        Set<String> keySet = uri.getQueryParameterNames();
        //含有空字符串作为键时直接打开私信
        if (keySet.contains("")) {
            // The empty name is passed as the key, so startNimChat reads the account from that
            // unnamed parameter, along with objectid and objecttype.
            startNimChat(context, uri, "");
            return;
        }
        //没有参数则不处理
        if (keySet.isEmpty()) {
            return;
        }

        //取第一个键决定跳转的界面
        String[] keysArr = new String[keySet.size()];
        // Only index 0 is used. For "?trend=42&search=x" the key is "trend" and the search
        // parameter is ignored, and an unknown first name falls to default even when a later name
        // is known.
        keysArr = keySet.toArray(keysArr);
        if (keysArr != null) {
            String key = keysArr[0];
            switch (key) {
                case "user":
                    // Prefixing "" turns a missing value into the text "null" instead of passing
                    // null to Uri.parse. The system then resolves the VIEW intent against
                    // whichever activity handles that URI.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + uri.getQueryParameter(key))));
                    break;
                case "topic":
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + uri.getQueryParameter(key))));
                    break;
                case "trend":
                    try {
                        // A non-numeric or empty value throws NumberFormatException, which is
                        // swallowed, so "trend=abc" opens nothing while "trend=42" shows trend 42.
                        long id = Long.parseLong(uri.getQueryParameter(key));
                        TrendHandler.showTrend(context, id);
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case "search":
                    String searchKey = uri.getQueryParameter(key);
                    Intent intent = new Intent(context, SearchDataActivity.class);
                    // Passes the raw parameter value, which may be null, as the "key" extra.
                    intent.putExtra("key", searchKey);
                    context.startActivity(intent);
                    break;
                case "video":
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + uri.getQueryParameter(key))));
                    break;
                case "album":
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + uri.getQueryParameter(key))));
                    break;
                //汇吧
                case "huiba":
                    Logger.verbose("", "" + uri);
                    // Follows the same VIEW pattern as the other link branches, but logs the whole
                    // link verbosely first.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter(key) + "")));
                    break;
                case "word":
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + uri.getQueryParameter(key))));
                    break;
                case "goods":
                    try {
                        String productId = uri.getQueryParameter(key);
                        // Uri already decoded the value once, so this decodes it a second time.
                        // For example, "%252Fp" arrives as "%2Fp" and becomes "/p", and URLDecoder
                        // also turns "+" into a space.
                        productId = URLDecoder.decode(productId, "utf-8");
                        Intent proIntent = new Intent(context, WebActivity.class);
                        proIntent.setData(Uri.parse(productId));
                        context.startActivity(proIntent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                case "im":
                    //消息，打开私信
                    if (!TextUtils.isEmpty(uri.getQueryParameter("objectid"))) {
                        startNimChat(context, uri, key);
                    } else {
                        SessionHelper.startP2PSession(context, uri.getQueryParameter(key));
                    }

                    break;
                case "app":
                    //参数为1的话打开APP主界面
                    if ("1".equals(uri.getQueryParameter(key))) {
                        Intent appIntent = new Intent(context, LauncherActivity.class);
                        context.startActivity(appIntent);
                    }
                    break;
                case "url":
                    //打开主界面并带上网址
                    Intent withIntent = new Intent(context, LauncherActivity.class);
                    String path = uri.getQueryParameter(key);
                    if (!StringUtils2.getInstance().isEmptyOrNull(path)) {
                        withIntent.putExtra("withOutUrl", path);
                    }
                    context.startActivity(withIntent);
                    break;
                case "topicreply":
                    String topicId = uri.getQueryParameter(key);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(topicId + "")));
                    break;
                case "discuss":
                    //打开汇吧话题讨论
                    String dicussId = uri.getQueryParameter(key);
                    // The id is appended unescaped into the route path, so it has to be safe to
                    // place in a URL as it is.
                    AppNavigator.openUrl("/wbtopic/detail?id=" + dicussId);
                    break;
                case "login":
                    //打开登录界面
                    LoginActivityV2.openLoginV3(context);
                    break;

                case "sendtrend":
                    //直接在APP发布动态
                    AppNavigator.startSendTrend(context, "", "");

                    break;
                case "sendvideo":
                    //直接在APP发布短视频
                    AppNavigator.startSendVideo(context, "", "");
                    break;

                case "bindPhone":
                    //打开绑定手机号界面
                    //先判断是否已经绑定手机号了
                    if (!SPUtils.getInstance().getBoolean("isBindPhone")) {
                        //未绑定则跳转到绑定界面
                        Intent bindIntent = new Intent(context, BindPhoneActivity.class);
                        context.startActivity(bindIntent);
                    } else {
                        ToastUtils.showLong("手机绑定校验失败，请重新点击按钮发送或去我的－设置－账户与安全检查手机绑定状态！");
                    }

                    break;
                // String switch matching is case-sensitive, so "bindphone" and "bindPhone" are
                // separate routes. This one skips the bound check and forwards the separate "load"
                // parameter as load_uri, which is null when absent.
                case "bindphone":
                    //打开绑定手机号界面，并传入load参数
                    String loadUri = uri.getQueryParameter("load");
                    Intent loadIntent = new Intent(context, BindPhoneActivity.class);
                    loadIntent.putExtra("load_uri", loadUri);
                    context.startActivity(loadIntent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 开始聊天
     */
    private static void startNimChat(Context context, Uri uri, String key) {
        //打开私信，key 是对方账号所在的参数名
        String id = uri.getQueryParameter("objectid");
        // key names the parameter holding the peer account, while objectid and objecttype are read
        // by fixed names and may be null.
        String type = uri.getQueryParameter("objecttype");
        NimActivity.start(context, uri.getQueryParameter(key), type, id);
    }
}
