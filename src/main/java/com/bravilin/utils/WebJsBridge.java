/*
 * Object the web page calls through JavaScript; each method turns a page request into a call on
 * the owning WebActivity or the WebView. JSON arguments are parsed on the calling thread. The
 * share, ad, reload and close requests are posted to the UI thread with runOnUiThread.
 */
package com.bravilin.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bravilin.WebActivity;
import com.bravilin.entries.WebParam;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页里的local_obj对象：网页通过它设置标题、分享内容、下拉刷新等，并请求播放激励视频或关闭页面。
 * 网页的调用在后台线程，界面操作转到主线程。
 */
public class WebJsBridge {

    private final WebActivity activity;
    private final WebView webView;

    public WebJsBridge(WebActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 设置页面标题
     */
    @JavascriptInterface
    public void SetTitle(String title) {
        activity.setToolBarTitle(title);
    }

    /**
     * 页面工具设置（JSON，同WebParam）：DownRefresh为"1"或"true"时允许下拉刷新
     */
    @JavascriptInterface
    public void SetTools(String data) {
        // Null or empty data gives a null param, and nothing changes.
        WebParam param = new Gson().fromJson(data, WebParam.class);
        if (param == null) {
            return;
        }
        String refresh = param.getDownRefresh();
        // Scrolling stays pinned to the top unless DownRefresh is "1" or "true". Any other value,
        // or a missing one, keeps it pinned.
        activity.setKeepScrollTop(!("1".equals(refresh) || "true".equals(refresh)));
    }

    /**
     * 设置分享内容（JSON：title、content、image、link、objecttype、extra、canshare）
     */
    @JavascriptInterface
    public void ShowShare(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // A missing canshare defaults to "1", so sharing is allowed unless the page says
            // otherwise.
            String canShare = json.optString("canshare", "1");
            // optString gives "" for missing keys. Title, content, image and link turn that ""
            // into null, while objecttype and extra stay as "".
            activity.runOnUiThread(() -> activity.setShareInfo(
                    emptyToNull(json.optString("title")),
                    emptyToNull(json.optString("content")),
                    emptyToNull(json.optString("image")),
                    emptyToNull(json.optString("link")),
                    json.optString("objecttype"),
                    json.optString("extra"),
                    "1".equals(canShare) || "true".equals(canShare)));
        } catch (JSONException ignored) {
            // 格式不对的分享信息不予理会
        }
    }

    /**
     * 播放激励视频广告，看完后网页会收到rewardAdOver()
     */
    @JavascriptInterface
    public void ShowRewardAd(String adId) {
        activity.runOnUiThread(() -> activity.showRewardVideo(adId));
    }

    /**
     * 网页加载完成后关闭本页
     */
    @JavascriptInterface
    public void FinishOnLoad(boolean finish) {
        activity.setFinishOnLoad(finish);
    }

    /**
     * 重新加载网页
     */
    @JavascriptInterface
    public void Reload() {
        activity.runOnUiThread(() -> webView.reload());
    }

    /**
     * 关闭本页
     */
    @JavascriptInterface
    public void Close() {
        activity.runOnUiThread(activity::finish);
    }

    private static String emptyToNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
