/*
 * Hosts one web page in an X5 WebView and connects it to native features. URLs on four listed
 * domains get a token and fresh cookies, while other navigations are routed to mall screens,
 * payment SDKs, a QR scanner, the launcher activity or outside apps. onCreate builds the views,
 * installs the scroll, chrome and client callbacks, then loads the intent URI through
 * loadInitialUrl. Native results go back to the page as javascript: calls such as
 * SetMobileNetworkType, rewardAdOver, appCallback and listenback. Child pages return script
 * through activity results, and the static StringHolder.placeholderText carries the last URL to
 * whichever page resumes next.
 */
package com.bravilin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.MessageEvent;
import com.bravilin.module.home.mall.MallCheckoutActivity;
import com.bravilin.module.home.mall.MallCommerceActivity;
import com.bravilin.module.home.mall.MallOrdersActivity;
import com.bravilin.module.home.mall.MallSearchActivity;
import com.bravilin.module.home.mall.MallShopActivity;
import com.bravilin.module.settings.NativeSigninActivity;
import com.bravilin.module.share.SharePicDialogFragment;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.theme.ThemeManager;
import com.bravilin.theme.WebThemeInjector;
import com.bravilin.utils.StringHolder;
import com.bravilin.utils.StatusBarUtils;
import com.bravilin.utils.WebJsBridge;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.MediaPickerUtils;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.AppInfoUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.WxPayUtils;
import com.bravilin.widgets.MyX5WebView;
import com.priveno.library.load.GlideLoader;
import com.priveno.library.log.Logger;
import com.priveno.library.utils.DialogUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.media.UMImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;
import java.util.Set;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {

    /**
     * Created in code in onCreate and inserted into the container, so every callback that touches
     * it assumes onCreate got past its early-finish branches.
     */
    protected MyX5WebView webView;
    /**
     * Result extra under which a closing page hands script back to its caller; the caller runs it
     * when request code 12 returns in onActivityResult.
     */
    public static final String EXTRA_JS = "extra_js";
    /**
     * Last URI given to loadInitialUrl; saved in onSaveInstanceState under "extra_url" and
     * appended as the load parameter to non-http links in handleUrlLoading.
     */
    protected Uri currentUri;

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_FILE_CHOOSER = 2;

    private Toolbar toolbar;

    private AppBarLayout appBarLayout;
    private SmartRefreshLayout refreshLayout;
    /**
     * The single pending file-chooser answer from the page; each path in onActivityResult calls it
     * once and then clears it, so the page is never left waiting.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private com.bytedance.sdk.openadsdk.TTRewardVideoAd rewardAd;
    private ViewGroup container;
    /**
     * Fullscreen video view supplied by the page; onHideCustomView removes it only if this was
     * set.
     */
    private View customView;
    private FrameLayout fullVideoContainer;
    private boolean pageFlag;
    /**
     * Set from the finish=1 flag of the last activity=1 link, and only logged elsewhere.
     */
    private boolean canClose;
    //微信支付相关
    private IWXAPI wxApi;
    private PayReq payRequest;
    private String prepayId;
    /**
     * When true, this page closes itself after handing a link to another activity.
     */
    protected boolean finishOnLoad;
    //分享相关
    private String shareTitle;
    private String shareLink;
    private String shareContent;
    private String shareImageUrl;
    private String shareObjectType;
    private String shareExtra;
    /**
     * Stored with the other share fields, but menu visibility follows only whether the title is
     * empty.
     */
    private boolean shareEnabled;

    /**
     * Script that is run on the previous history entry after goBack, or returned to the caller
     * through EXTRA_JS when there is no history left.
     */
    private String extraJs;
    private boolean canReload = true;
    private ProgressBar progressBar;
    /**
     * When true, pull-to-refresh is allowed while the page is at the top, and onPageFinished
     * leaves the scroll position at 0 instead of moving it to 1.
     */
    private boolean keepScrollTop = false;
    /**
     * 0 keeps the toolbar always visible with theme colors, 2 hides it, and any other value fades
     * the app bar in as the page scrolls (see onScrollChanged).
     */
    private int fullScreenMode = 0;

    /**
     * Track which icon set the toolbar shows, so onScrollChanged swaps drawables only when
     * crossing the alpha threshold and not on every scroll event.
     */
    private boolean iconArrowBlack = false;
    private boolean iconBack = false;

    private Context hostContext;

    /**
     * Registered in onStart for connectivity changes; each change tells the page the new network
     * type through updateNetworkType.
     */
    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                updateNetworkType();
            }

        }


    };


    /**
     * Shows an ad already stored in rewardAd by showRewardVideo's load callbacks. The page learns
     * the outcome only through the two script calls below.
     */
    private void showRewardVideoAd(String id) {


        // A destroyed activity cannot host the ad, and a null ad means loading never succeeded, so
        // the user gets a toast instead.
        if (isDestroyed() || rewardAd == null) {
            Log.e("csj", "激励视频广告展示失败，请检查广告是否加载成功");
            ToastUtils.showLong("激励视频广告展示失败，请检查广告是否加载成功");
            return;
        }

        rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {


            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle extraInfo) {




                // The page's rewardAdOver() function is the signal that the reward was earned.
                webView.loadUrl("javascript:rewardAdOver()");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {


            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdShow() {
                MediationRewardManager manager = rewardAd.getMediationManager();
                if (manager != null && manager.getShowEcpm() != null) {
                    MediationAdEcpmInfo ecpm = manager.getShowEcpm();
                    ecpm.getEcpm();
                    ecpm.getSdkName();
                    ecpm.getSlotId();
                }
            }

            @Override
            public void onAdClose() {
                // Closing always calls rewardAdClose(), whether or not the reward arrived first.
                webView.loadUrl("javascript:rewardAdClose()");

            }
        });

        //该方法直接展示广告
        rewardAd.showRewardVideoAd(this);

    }

    /**
     * Only dark mode changes anything here; in light mode the layout's own colors stay. Every
     * surface gets the same fixed color int. The app bar and toolbar are skipped outside mode 0
     * because the other modes color them from onScrollChanged. It runs from onCreate, onResume,
     * mode-0 scroll events and updateFullScreenLayout, so it must stay cheap and repeatable.
     */
    private void applyThemeColors() {
        if (!ThemeManager.isDarkMode(this)) {
            return;
        }

        ViewGroup currentContainer = container;
        if (currentContainer != null) {
            currentContainer.setBackgroundColor(-15592939);
        }

        SmartRefreshLayout currentRefreshLayout = refreshLayout;
        if (currentRefreshLayout != null) {
            currentRefreshLayout.setBackgroundColor(-15592939);
        }

        WebView currentWebView = webView;
        if (currentWebView != null) {
            currentWebView.setBackgroundColor(-15592939);
        }

        LinearLayout currentAppBar = appBarLayout;
        if (currentAppBar != null && fullScreenMode == 0) {
            currentAppBar.setBackgroundColor(-15592939);
        }

        Toolbar currentToolbar = toolbar;
        if (currentToolbar != null && fullScreenMode == 0) {
            currentToolbar.setTitleTextColor(-1118478);
            android.graphics.drawable.Drawable navigationIcon = currentToolbar.getNavigationIcon();
            if (navigationIcon != null) {
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other users of the same resource.
                android.graphics.drawable.Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(navigationIcon.mutate());
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, -1118478);
                currentToolbar.setNavigationIcon(drawable);
            }
        }

        ThemeManager.applyWindowStyle(this);
    }


    private void scrollToTop() {

        webView.scrollTo(0, 0);
    }


    /**
     * 展示广告
     */
    public void showRewardVideo(String id) {
        // Loading starts only after the privacy policy is accepted and the ad SDK reports ready;
        // otherwise only a toast appears. A successful load stores the ad and shows it at once, so
        // one call covers both load and display.
        if (PrivacyPolicyState.isPrivacyPolicyAccepted() && TTAdSdk.isSdkReady()) {
            TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(buildRewardAdRequest(id), new TTAdNative.RewardVideoAdListener() {


                @Override
                public void onRewardVideoCached() {

                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                    rewardAd = ad;
                    showRewardVideoAd(id);

                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    // The cached callback also stores the ad, so rewardAd holds the latest
                    // instance even if it arrives after the load callback.
                    rewardAd = ad;
                }

                @Override
                public void onError(int eCode, String eMsg) {


                }


            });
        } else {
            Toast.makeText(this, "广告暂未就绪，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request for one reward ad. The page's id travels three ways: as JSON media extra
     * {"id": id}, inside the user id, and as a mediation extra.
     */
    private AdSlot buildRewardAdRequest(String id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {

        }
        String exp = jsonObject.toString();


        return new AdSlot.Builder()
                .setCodeId("000000000")
                .setOrientation(1)
                .setUserID(App.getInstance().getUser().getId() + "&id=" + id)
                .setMediaExtra(exp)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .setExtraObject("id", id)
                        .build())
                .build();

    }

    /**
     * Called on every connectivity broadcast and after each page finish; the page only gets 'wifi'
     * or 'other', so mobile data and no network look the same to it.
     */
    public void updateNetworkType() {

        if (webView != null) {
            if (NetworkUtils.isWifiConnected()) {
                webView.loadUrl("javascript:SetMobileNetworkType('wifi')");
            } else {
                webView.loadUrl("javascript:SetMobileNetworkType('other')");
            }
        }

    }


    /**
     * Sign-in URIs go to NativeSigninActivity and leave currentUri unchanged. A null URI is
     * recorded and nothing loads. Other URIs load here, and onNewIntent reuses this path for new
     * intents.
     */
    protected void loadInitialUrl(Uri initialUri) {
        if (com.bravilin.module.settings.NativeSigninActivity.isSigninUri(initialUri)) {
            Intent intent = new Intent(this, com.bravilin.module.settings.NativeSigninActivity.class);
            intent.setData(initialUri);
            startActivity(intent);
            return;
        }
        currentUri = initialUri;
        if (initialUri == null) {
            return;
        }
        String currentUrl = initialUri.toString();
        LogUtils.d("initUri-->" + currentUrl);
        // The domain test is a substring match on the whole URL, looser than isTrustedHost. It
        // decides only whether cookies are synced first; appendToken still checks the host before
        // adding the token.
        if (currentUrl.contains("site-a.example") || currentUrl.contains("site-b.example") || currentUrl.contains("site-c.example") || currentUrl.contains("site-d.example")) {
            syncCookies(currentUri.toString());
            webView.loadUrl(appendToken(currentUri.toString()));
        } else {
            webView.loadUrl(currentUrl);
        }
    }


    /**
     * Adds the stored account token to URLs that do not carry one. tel: links and http(s) links to
     * unlisted hosts come back unchanged, while other schemes such as app links do get the token.
     */
    private String appendToken(String url) {
        if (url.startsWith("tel:")) {
            return url;
        }
        String scheme = Uri.parse(url).getScheme();
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !isTrustedHost(url)) {
            return url;
        }
        // An existing token query parameter is kept as is; only a missing or empty one triggers
        // appending.
        String token = StringUtils2.getInstance().getQueryParameter(url, "token");
        if (StringUtil.isEmpty(token)) {
            String currentToken = SPUtils.getInstance().getString("account_user_token", "");
            // With no query the token starts one ("page" becomes "page?token=…"); with a query it
            // is appended ("page?x=1" becomes "page?x=1&token=…"), unless the text token= already
            // appears somewhere in the URL.
            if (!url.contains("?")) {
                url += "?token=" + currentToken;
            } else {
                if (!url.contains("token="))
                    url += "&token=" + currentToken;
            }
        }

        // The token value is masked before logging, so "a?token=abc&b=1" logs as
        // "a?token=***&b=1".
        LogUtils.d("load修改后-->url===" + url.replaceAll("token=[^&]*", "token=***"));
        return url;
    }

    /**
     * Host-only check against the four listed domains. The host must equal a domain or end with
     * "." plus that domain. A host that only ends with the domain's letters, without the dot, does
     * not match. Null URLs and URLs without a host return false.
     */
    private static boolean isTrustedHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Hosts are compared in lower case so upper-case spellings still match.
        host = host.toLowerCase(java.util.Locale.ROOT);
        for (String domain : new String[]{"site-a.example", "site-b.example", "site-c.example", "site-d.example"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    private void loadSetupHandlers() {
        // These three names are removed so page scripts cannot reach them; the only bridge added
        // here is WebJsBridge under "local_obj".
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.addJavascriptInterface(new WebJsBridge(this, webView), "local_obj");

        // Downloads are not handled in-app; downloadFile hands the URL to another app.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            WebActivity.this.downloadFile(url, userAgent, contentDisposition, mimetype, contentLength);
        });

        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d(consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Re-injects the theme at 20, 40, 60, 80 and 100 percent, so styling keeps up as
                // the document grows during loading.
                if (progress >= 20 && (progress % 20) == 0) {
                    WebThemeInjector.inject(view);
                }

                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);


            }

            // Replaces the page's alert() with a non-cancelable native dialog titled with the page
            // title. Returning true means the app owns the alert, so confirm or cancel must be
            // called or the page's script stays blocked.
            @Override
            public boolean onJsAlert(WebView webView, String s, String message, JsResult jsResult) {

                LogUtils.d("message-->" + jsResult);
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle(webView.getTitle());
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.confirm();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.cancel();
                    }
                });
                builder.create().show();
                return true;

            }

            // The page's fullscreen video view is put into fullVideoContainer above everything
            // else and the status bar is hidden; onHideCustomView undoes both steps.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                customView = view;

                fullVideoContainer.setVisibility(View.VISIBLE);
                fullVideoContainer.addView(customView);
                fullVideoContainer.bringToFront();
                WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                //隐藏状态栏
                WebActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }


            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                setToolBarTitle(title);
            }

            // Runs cleanup only when a custom view was actually shown, so a stray hide call leaves
            // the layout alone.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                if (customView != null && fullVideoContainer != null) {
                    fullVideoContainer.removeView(customView);
                    fullVideoContainer.setVisibility(View.GONE);

                    WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    //显示状态栏
                    WebActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            public boolean matchesAny(String[] arrays, String url) {
                for (String item : arrays) {
                    if (item.contains(url)) {
                        return true;
                    }
                }
                return false;
            }


            // Only one chooser may be pending, so any older callback is answered with null before
            // the new one is kept. Returning true tells the WebView the app will answer through
            // onActivityResult.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                if (WebActivity.this.filePathCallback != null) {
                    WebActivity.this.filePathCallback.onReceiveValue(null);
                }
                WebActivity.this.filePathCallback = filePathCallback;
                Set<MimeType> types = MediaPickerUtils.parseMimeTypes(fileChooserParams.getAcceptTypes());

                // Media types open the Matisse picker (request 101), allowing 9 items in multiple
                // mode and 1 otherwise; anything else uses the system content picker.
                if (types != null) {
                    ImageCropUtils.openMatisseFromActivity(WebActivity.this, 101, types, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE ? 9 : 1);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The system picker takes only the first accepted type and falls back to any
                    // type when the page lists none.
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        intent.setType(fileChooserParams.getAcceptTypes()[0]);
                    } else
                        intent.setType("*/*");
                    Intent intentChooser = Intent.createChooser(intent, "File Chooser");
                    startActivityForResult(intentChooser, REQUEST_FILE_CHOOSER);
                }

                return true;

            }
        });

        webView.setWebViewClient(new WebViewClient() {


            // After each load the theme is injected, the view moves to a hardware layer (it starts
            // in software in onCreate), the title is refreshed, a pending pull-refresh ends, the
            // page's setTools() runs, two hidden fields are set to 2 and the network type is sent.
            @Override
            public void onPageFinished(WebView view, String url) {
                WebThemeInjector.inject(view);
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                setToolBarTitle(webView.getTitle());
                refreshLayout.finishRefresh();
                webView.loadUrl("javascript:setTools()");
                webView.loadUrl("javascript:(function() {document.getElementsByClassName('hd_android_v')[0].value=2;})()");
                webView.loadUrl("javascript:(function() {document.getElementsByClassName('hd_h5_version')[0].value=2;})()");
                updateNetworkType();
                // Scrolling to 1 instead of 0 puts the next scroll callback into onScrollChanged's
                // scrolled branch, and there pull-to-refresh follows keepScrollTop, which is false
                // here.
                if (!keepScrollTop) {
                    webView.scrollTo(0, 1);
                }

            }

            // The token is added before anything else, so every later check sees the tokenized
            // URL. Mall order links are taken over first.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                url = appendToken(url);

                if (MallOrdersActivity.startActivityFor(WebActivity.this, url)) {
                    return true;
                }
                LogUtils.d("load-->" + url.replaceAll("token=[^&]*", "token=***"));
                WebView.HitTestResult hitTestResult = view.getHitTestResult();

                // When the WebView reports no hit-test result, the URL is loaded straight into
                // this view and handleUrlLoading is skipped.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);

                    return true;
                }

                // An empty URL is left to the WebView; everything else goes through the routing in
                // handleUrlLoading.
                if (TextUtils.isEmpty(url)) {
                    return false;
                } else {
                    return handleUrlLoading(view, url);
                }

            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted load=>" + url + "|canClose：" + canClose);

            }

            // Any certificate error cancels the load, so the page stops rather than continuing.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                Logger.debug("web", "onReceivedSslError=====");
                handler.cancel();
            }

        });


    }

    /**
     * 下载文件
     *
     * @param url         下载链接
     * @param userAgent   userAgent
     * @param disposition ContentDisposition
     * @param mimeType    资源的媒体类型
     * @param length      文件长度
     */
    private void downloadFile(String url, String userAgent, String disposition, String mimeType, long length) {
        //交给外部应用打开下载链接
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Static entry point for opening a URL anywhere in the app. Each mall handler returns true
     * when it claims the URL, and the first one that does ends the call; an empty URL gives a
     * toast; anything else opens a new WebActivity through AppNavigator.
     */
    public static void openWebUrl(Context activity, String url) {
        if (MallOrdersActivity.startActivityFor(activity, url)
                || MallCheckoutActivity.openFromUrl(activity, url)
                || MallShopActivity.handleShopUri(activity, url)
                || MallSearchActivity.start(activity, url)
                || MallCommerceActivity.handleCommerceUrl(activity, url)) {
            return;
        }
        if (StringUtils2.getInstance().isEmpty(url)) {
            ToastUtils.showLong("url地址为空,请检查网络重试");
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.setData(Uri.parse(url));
        AppNavigator.startIntent(activity, intent);
    }


    //顶部标题
    @Override
    public void setToolBarTitle(String title) {
        // The title is set on the UI thread, so this can be called from any thread; before
        // onCreate has found the toolbar the call does nothing.
        if (toolbar == null) {
            return;
        }
        runOnUiThread(() -> setTitleText(title));
    }

    /**
     * The URL stored here is picked up by the next resumed page's onResume, which passes it to
     * that page's listenback().
     */
    private void onBackClick(View v) {
        // 记录当前url后关闭当前页
        StringHolder.placeholderText=webView.getUrl();
        finish();

    }

    /**
     * Routes one navigation, in order: Alipay H5 pay URLs, WeChat pay app links, two
     * video-management paths, http(s) links, then all other schemes. Returning true means the link
     * was handled natively; false lets the WebView load it.
     */
    protected boolean handleUrlLoading(WebView view, String url) {
        url = appendToken(url);
        Uri uri = Uri.parse(url);

        // fetchOrderInfoFromH5PayUrl returns a non-empty order string only for pay URLs, which
        // selects this branch.
        PayTask alipay = new PayTask(this);
        String orderInfo = alipay.fetchOrderInfoFromH5PayUrl(url);
        if (!TextUtils.isEmpty(orderInfo)) {
            Logger.debug("web", "支付宝支付发起===>" + orderInfo);
            // Registration is checked first because EventBus rejects a second registration of the
            // same subscriber; it is needed so onMessageEvent receives the pay result.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    String json = JSON.toJSONString(result);
                    Logger.debug("web", "支付宝支付状态 onPayResult===>" + json);
                    // Event id 9000 is the one onMessageEvent turns into the page's
                    // appCallback(json).
                    EventBus.getDefault().post(new MessageEvent(9000, json));
                }
            });
            // If the SDK declines to take the URL, it loads as a normal page.
            if (!isIntercepted) {
                view.loadUrl(url);
            }

            return true;

        } else if (url.startsWith("appscheme://open") && "1".equals(StringUtils2.getInstance().getQueryParameter(url, "weixinpay"))) {
            // WeChat pay links carry the order as the prepayid query parameter; registering with
            // EventBus matches the Alipay branch.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            Logger.debug("web", "微信支付===>" + url.replaceAll("token=[^&]*", "token=***"));
            prepayId = StringUtils2.getInstance().getQueryParameter(url, "prepayid");
            sendWeChatPay(prepayId);
            return true;


        } else if (url.contains("https://m.site-b.example/manage/content/video/") || url.contains("https://m.site-b.example/manage/video/")) {
            // These two management paths open through AppNavigator instead of this WebView.
            com.bravilin.AppNavigator.openUrl(url);
            return true;
        } else if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            // activity=1 asks for a new WebActivity. The flag is rewritten to activity=0 so the
            // child loads the page itself and does not spawn another one.
            if (url.contains("activity=1")) {
                Intent newintent = new Intent();
                newintent.setClass(WebActivity.this, WebActivity.class);
                newintent.setData(Uri.parse(url.replace("activity=1", "activity=0")));
                // The request code is the first three characters of the current URL's hash, as a
                // number: hash 1234567 gives 123, and hash -45678 gives "-45", so 45.
                // onActivityResult repeats this math to spot the child's result while the URL is
                // unchanged.
                startActivityForResult(newintent, Math.abs(Integer.parseInt(String.valueOf(webView.getUrl().hashCode()).substring(0, 3))));
                canClose = url.contains("finish=1");
                if (finishOnLoad || webView.getOriginalUrl() == null || canClose) {
                    finish();
                }
                return true;

            }
            // Before an ordinary link loads, scroll-top mode is reset and share info is cleared;
            // the null title hides the share menu, and cookies are refreshed for listed hosts.
            setKeepScrollTop(false);
            setShareInfo(null, null, null, null, null, null, false);
            syncCookies(url);
            return false;
        } else {
            if (!uri.toString().startsWith("tel:")) {
                uri = Uri.parse(url + "&load=" + currentUri);
            }

            // The scan link opens the ZXing scanner; the scanned text comes back in
            // onActivityResult and is opened through openWebUrl.
            if (url.contains("appscheme://open?scan")) {
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("请将二维码置于取景框内扫描。");
                integrator.initiateScan();
                return true;
            }

            // Any app-scheme link goes to LauncherActivity with the extended URI; this page closes
            // afterwards if finishOnLoad, if it never loaded a URL, or if the link asks for
            // finish=1.
            if (uri.toString().contains("appscheme")) {
                Intent intent = new Intent(WebActivity.this, LauncherActivity.class);
                intent.setData(uri);

                startActivity(intent);
                if (finishOnLoad || webView.getOriginalUrl() == null || url.contains("finish=1")) {
                    finish();
                }
                return true;
            } else {
                // Remaining schemes are offered to other apps through a view intent.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                openExternalIntent(uri, intent);
            }
            return true;
        }
    }

    /**
     * The pay request is built from the prepay id; the app is registered with the API object made
     * in onCreate before the request is sent.
     */
    private void sendWeChatPay(String prepayId) {

        payRequest = WxPayUtils.buildPayRequest(this, prepayId);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(payRequest);
    }

    /**
     * Does nothing when no installed activity can handle the intent.
     */
    private void openExternalIntent(Uri uri, final Intent intent) {
        if (intent.resolveActivity(getPackageManager()) != null) {

            if (uri.toString().contains("site-a.example")
                    && uri.toString().contains("site-b.example")
                    && uri.toString().contains("site-c.example")
                    && uri.toString().contains("site-d.example")
            ) {
                startActivity(intent);
                if (finishOnLoad || webView.getOriginalUrl() == null) {
                    finish();
                }


            } else {
                LogUtils.d("url--->", uri.toString());
                // The user must confirm before leaving for another app. On confirm this page also
                // closes if finishOnLoad is set or the WebView never loaded a URL.
                final AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确认跳转到第三方应用程序？").create();
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intent);

                        if (finishOnLoad || webView.getOriginalUrl() == null) {
                            finish();
                        }
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        }
    }

    /**
     * Must run on the UI thread; setShareMenuVisible posts it there.
     */
    private void setShareVisible(boolean visible) {
        if (toolbar == null) {
            return;
        }
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_share);
        menuItem.setVisible(visible);


    }

    /**
     * Every plain startActivity from this activity becomes a request with code 12. That is how a
     * child page's EXTRA_JS result reaches onActivityResult here.
     */
    @Override
    public void startActivity(Intent intent) {
        startActivityForResult(intent, 12);
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }

    }


    public void setFinishOnLoad(boolean v) {
        finishOnLoad = v;


    }

    public void setExtraJs(String js) {
        this.extraJs = js;

    }

    /**
     * Refresh availability is updated on the UI thread right away, not only on the next scroll.
     */
    public void setKeepScrollTop(boolean keepScrollTop) {
        this.keepScrollTop = keepScrollTop;
        runOnUiThread(() -> {
            updateRefreshEnabled();
        });
    }

    public void setPageFlag(boolean flag) {
        this.pageFlag = flag;
    }


    /**
     * 设置分享内容
     */
    public void setShareInfo(String title, String content, String shareImageUrl, String link, String objectType, String extra, boolean canShare) {
        // Overwrites all share fields at once; handleUrlLoading passes nulls on each ordinary
        // navigation so a new page starts with no share data.
        this.shareTitle = title;
        this.shareContent = content;
        this.shareImageUrl = shareImageUrl;
        this.shareLink = link;
        this.shareObjectType = objectType;
        this.shareExtra = extra;
        this.shareEnabled = canShare;
        setShareMenuVisible(!TextUtils.isEmpty(title));

    }


    @Override
    public boolean isOpen() {
        return true;
    }

    /**
     * Results are checked in order: scanner, media picker (101), child page (12), system file
     * picker, then the URL-hash code of an activity=1 child.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not the scanner's, so other
        // results fall through.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                ToastUtils.showLong("取消扫码");
            } else {
                openWebUrl(this, intentResult.getContents());
            }

            return;
        }
        if (requestCode == 101) {
            if (this.filePathCallback == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                // Matisse returns file paths; each is turned into a file URI so the page gets one
                // URI per picked item.
                List<String> list = Matisse.obtainPathResult(data);
                if (list != null && list.size() > 0) {
                    Uri[] uris = new Uri[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        Uri uri = Uri.fromFile(new File(list.get(i)));
                        uris[i] = uri;
                    }
                    filePathCallback.onReceiveValue(uris);
                    filePathCallback = null;
                } else {
                    this.filePathCallback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
            } else {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;

            }
        } else if (requestCode == 12) {

            // A child closing with RESULT_OK carries script in EXTRA_JS, which runs on this page.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            String changedJs = data.getStringExtra(EXTRA_JS);
            if (!TextUtils.isEmpty(changedJs)) {
                webView.loadUrl("javascript:" + changedJs);
            }

        } else if (requestCode == REQUEST_FILE_CHOOSER) {
            // 把系统选择器的结果交回网页
            if (this.filePathCallback != null) {
                // A canceled pick, or one without data, is reported to the page as null.
                Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                this.filePathCallback.onReceiveValue(picked != null ? new Uri[]{picked} : null);
                this.filePathCallback = null;
            }
        }

        if (webView.getUrl() != null) {
            // Same three-character hash rule as in handleUrlLoading; it matches only while this
            // page still shows the URL that opened the child.
            int code = Math.abs(Integer.parseInt(String.valueOf(webView.getUrl().hashCode()).substring(0, 3)));

            if (requestCode == code) {
                Logger.debug("web", "requestCode == code :" + code);
                if (data != null && data.getExtras() != null) {
                    // The child's "url" extra is queued for listenback() in onResume, and its "js"
                    // extra runs on this page at once.
                    String url = data.getExtras().getString("url");
                    Logger.debug("web", "上一页url==>" + url);
                    StringHolder.placeholderText=url;

                    String js = data.getExtras().getString("js");
                    if (!TextUtils.isEmpty(js)) {
                        webView.loadUrl("javascript:" + js);

                    }

                }
            }
        }


    }

    /**
     * With history, the WebView goes back and then runs extraJs once. Without history, extraJs
     * becomes the result for the caller (request code 12), the URL is queued for listenback(), and
     * the activity finishes.
     */
    @Override
    public void onBackPressed() {
        LogUtils.d("onBackPressed-->");
        // 返回前一个页面
        if (webView.canGoBack()) {
            webView.goBack();
            if (!TextUtils.isEmpty(extraJs)) {
                webView.loadUrl("javascript:" + extraJs);
            }
            setExtraJs(null);
        } else {
            if (!TextUtils.isEmpty(extraJs)) {
                Intent intent = new Intent();

                intent.putExtra(EXTRA_JS, extraJs);
                setResult(Activity.RESULT_OK, intent);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }

            if (!isFinishing()) {
                StringHolder.placeholderText=webView.getUrl();
                finish();

            }
        }
    }


    /**
     * Mall URLs and sign-in URIs are handed to their own screens and this activity finishes before
     * any layout exists. Otherwise the views are built, callbacks installed, and the URL loaded
     * from the intent or from saved state.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null && (
                MallOrdersActivity.startActivityFor(this, getIntent().getDataString())
                        || MallCheckoutActivity.openFromUrl(this, getIntent().getDataString())
                        || MallShopActivity.handleShopUri(this, getIntent().getDataString())
                        || MallSearchActivity.start(this, getIntent().getDataString())
                        || MallCommerceActivity.handleCommerceUrl(this, getIntent().getDataString())
        )) {
            finish();
            return;
        }
        if (com.bravilin.module.settings.NativeSigninActivity.isSigninUri(getIntent().getData())) {
            Intent intent = new Intent(this, com.bravilin.module.settings.NativeSigninActivity.class);
            intent.setData(getIntent().getData());
            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.activity_web);
        setStatusBarFullTransparent();
        hostContext = this;

        container = findViewById(R.id.container);
        // The WebView is created in code and inserted at index 0, so it sits beneath the
        // container's other children such as the fullscreen video container.
        webView = new MyX5WebView(this);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        container.addView(webView, 0);


        refreshLayout = findViewById(R.id.refresh);
        progressBar = findViewById(R.id.pb_progress);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // Theme colors are applied before the menu is inflated and before the scroll callback runs
        // for the first time.
        applyThemeColors();
        toolbar.inflateMenu(R.menu.menu_web);

        fullVideoContainer = findViewById(R.id.full_video);

        findViewById(R.id.btn_test).setOnClickListener(v -> {
            onTestButtonClick(v);
        });

        setShareMenuVisible(false);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);



        StatusBarUtils.setStatusBarLightMode(!ThemeManager.isDarkMode(this),this);



        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        // Pull-to-refresh starts off; onScrollChanged and setKeepScrollTop turn it on later.
        refreshLayout.setEnableRefresh(false);
        setupScrollCallback();
        loadSetupHandlers();

        // After recreation the URL comes from the "extra_url" saved in onSaveInstanceState; if
        // none was saved the activity finishes instead of showing a blank page.
        if (savedInstanceState == null) {
            loadInitialUrl(getIntent().getData());
        } else {
            currentUri = savedInstanceState.getParcelable("extra_url");
            if (currentUri != null) {
                loadInitialUrl(currentUri);
            } else {
                finish();
            }
        }

        setupToolbarListeners();
    }

    /**
     * The WebView is detached from its parent and stopped before it is destroyed; the ad's
     * mediation manager is released as well.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
        super.onDestroy();
    }

    /**
     * A new intent reuses this WebView and goes through the same sign-in and domain checks as the
     * first load.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadInitialUrl(intent.getData());
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    /**
     * The theme is re-applied on every resume, and a URL queued by a closed child page is passed
     * once to the page's listenback() and then cleared.
     */
    @Override
    protected void onResume() {
        if (webView != null) {
            webView.onResume();
            WebThemeInjector.inject(webView);
        }
        super.onResume();
        applyThemeColors();
        if (webView != null && !StringUtil.isEmpty(StringHolder.placeholderText)) {
            Logger.debug("web", "返回的url==>" + StringHolder.placeholderText);
            // JSONObject.quote turns the URL into a quoted, escaped JavaScript string literal, so
            // quotes in the URL cannot break the call.
            webView.loadUrl("javascript:listenback(" + JSONObject.quote(StringHolder.placeholderText) + ")");
            StringHolder.placeholderText = "";
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a known URI is saved; without one, onCreate finishes on restore.
        if (currentUri != null) {
            outState.putParcelable("extra_url", currentUri);
        }
    }

    /**
     * The reload runs in the page through location.reload(true), so the page reloads its own
     * current address; the tokenized URL is built only for the masked log line.
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        String currentUrl = appendToken(webView.getUrl());

        LogUtils.d("refresh currentUrl-->" + currentUrl.replaceAll("token=[^&]*", "token=***"));
        webView.loadUrl("javascript:window.location.reload(true)");
    }


    /**
     * Share opens the share dialog and consumes the click; home finishes the page but still
     * returns false.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:

                showShareDialog();
                return true;

            case android.R.id.home:
                finish();
                break;
        }
        return false;
    }

    /**
     * Called for every WebView scroll. Pull-to-refresh is allowed only within 1 pixel of the top
     * and only when keepScrollTop is set. Modes 0 and 2 fix the toolbar state and stop there; any
     * other mode fades the app bar in as the page scrolls.
     */
    private void onScrollChanged(@Nullable Drawable colorDrawable, Drawable iconDrawableRaw, int widthSize, Drawable iconDrawableBlack, int scrollX, int scrollY) {
        if (scrollY <= 1) {
            refreshLayout.setEnableRefresh(keepScrollTop);


        } else {
            refreshLayout.setEnableRefresh(false);
        }
        switch (fullScreenMode) {
            case 0:
                toolbar.setVisibility(View.VISIBLE);
                applyThemeColors();

                return;
            case 2:
                toolbar.setVisibility(View.GONE);
                return;
            default:
                break;
        }

        // At the very top the bar is fully transparent, with light icons and a dark-content-off
        // status bar.
        if (scrollY <= 0) {
            toolbar.setTitleTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.argb(0, 50, 50, 50)));
            if (colorDrawable != null) {
                colorDrawable.setAlpha(0);
            }
            appBarLayout.setBackground(colorDrawable);
            toolbar.setNavigationIcon(R.drawable.bt_title_back_selector);
            setShareIcon(iconDrawableRaw);
            iconBack = true;
            iconArrowBlack = false;
            StatusBarUtils.setStatusBarLightMode(false, this);
        } else {
            // Alpha grows in step with scroll up to widthSize (dp150 in pixels). With widthSize
            // 450, scrollY 225 gives 127 and scrollY 400 gives 226; anything past 450 stays at
            // 255.
            int scrollHeight = scrollY > widthSize ? widthSize : scrollY;
            float alpha = scrollHeight / (float) widthSize * 255;

            if (alpha > 255) {
                alpha = 255;
            }


            // Above 200 the icons switch to the dark set once; iconArrowBlack keeps later events
            // from swapping them again.
            if (alpha > 200) {
                if (!iconArrowBlack) {

                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                    setShareIcon(iconDrawableBlack);
                    iconBack = true;
                    iconArrowBlack = true;

                    StatusBarUtils.setStatusBarLightMode(!ThemeManager.isDarkMode(this), this);

                }
            } else {
                // Below 200 the light icons return only if they were swapped, or if the top branch
                // just ran.
                if (iconBack) {
                    setShareIcon(iconDrawableRaw);
                    toolbar.setNavigationIcon(R.drawable.bt_title_back_selector);

                    iconBack = false;
                    iconArrowBlack = false;

                    StatusBarUtils.setStatusBarLightMode(false, this);

                }
            }

            // The title color fades in with the same alpha as the app bar background.
            toolbar.setTitleTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.argb((int) alpha, 50, 50, 50)));
            if (colorDrawable != null) {
                colorDrawable.setAlpha((int) alpha);
            }
            appBarLayout.setBackground(colorDrawable);
        }

    }

    /**
     * The background drawable, icons and fade distance are created once and captured by the
     * callback. The same drawable instance gets its alpha changed on each event, so it must not be
     * shared with other views expecting full opacity.
     */
    private void setupScrollCallback() {
        Drawable drawable = ThemeManager.isDarkMode(this)
                ? new ColorDrawable(-15592939)
                : ContextCompat.getDrawable(this, R.drawable.bg_appbar);
        int widthSize = (int) getResources().getDimension(R.dimen.dp150);

        Drawable iconDrawableRaw = ContextCompat.getDrawable(this, R.drawable.b_share);
        Drawable iconDrawableBlack = ContextCompat.getDrawable(this, R.drawable.icon_share);

        webView.setOnScrollChangedCallback((scrollX, scrollY) -> WebActivity.this.onScrollChanged(drawable, iconDrawableRaw, widthSize, iconDrawableBlack, scrollX, scrollY));
    }

    /**
     * The connectivity receiver is active only while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (connectivityReceiver != null) {
            registerReceiver(connectivityReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Intent intent = new Intent();
        intent.setAction(ConnectivityManager.CONNECTIVITY_ACTION);
        List<ResolveInfo> receivers = getPackageManager().queryBroadcastReceivers(intent, 0);

        if (connectivityReceiver != null && receivers != null && !receivers.isEmpty()) {
            unregisterReceiver(connectivityReceiver);
        }
    }


    /**
     * Only for the four listed hosts: every cookie in the store is wiped except the session id
     * entries for this URL, then the auth token and app version cookies are added. Returns whether
     * the URL has any cookie afterwards, and false for other hosts.
     */
    protected boolean syncCookies(String url) {

        if (isTrustedHost(url)) {
            CookieManager cookieManager = CookieManager.getInstance();
            if (!TextUtils.isEmpty(cookieManager.getCookie(url))) {
                // Cookies are read before removeAllCookie, because that call clears every site's
                // cookies, not only this URL's.
                String[] cookies = cookieManager.getCookie(url).split(";");
                cookieManager.removeAllCookie();
                for (String child : cookies) {
                    if (child.contains("ASP.NET_SessionId")) {
                        cookieManager.setCookie(url, child);
                    }
                }
            } else {
                cookieManager.removeAllCookie();

            }

            cookieManager.setCookie(url, "cookie_user_token=" + ApiUtils.getAuthToken(this));
            cookieManager.setCookie(url, "app_version=android_" + AppInfoUtils.getVersionName(this));


            // Older Android versions persist cookies through CookieSyncManager; newer ones use
            // flush.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this).sync();
            } else {
                cookieManager.flush();
            }


            return !TextUtils.isEmpty(CookieManager.getInstance().getCookie(url));
        }
        return false;

    }

    public void setShareIcon(Drawable drawable) {
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_share);
        menuItem.setIcon(drawable);


    }

    public void setShareMenuVisible(boolean visible) {
        runOnUiThread(() -> {
            setShareVisible(visible);
        });
    }

    /**
     * Returns before the views exist. The mode is stored right away, so scroll events already use
     * it, while the layout change is posted to the UI thread.
     */
    public void setFullScreenMode(int fullScreenMode) {
        Logger.debug("web", "fullScreenMode===>" + fullScreenMode);
        if (toolbar == null || refreshLayout == null) {
            return;
        }
        this.fullScreenMode = fullScreenMode;
        Drawable iconDrawableRaw = ContextCompat.getDrawable(this, R.drawable.b_share);
        Drawable iconDrawableBlack = ContextCompat.getDrawable(this, R.drawable.icon_share);

        runOnUiThread(() -> {
            updateFullScreenLayout(fullScreenMode, iconDrawableRaw, iconDrawableBlack);
        });

    }

    /**
     * Mode 2 hides the toolbar and every other mode shows it. Any non-zero mode removes the
     * scrolling behavior so the content slides under the app bar, and mode 0 restores it so the
     * content sits below the bar.
     */
    private void updateFullScreenLayout(int fullScreenMode, Drawable iconDrawableRaw, Drawable iconDrawableBlack) {
        boolean fullscreen = fullScreenMode != 0;
        switch (this.fullScreenMode) {
            case 0:
                toolbar.setVisibility(View.VISIBLE);
                break;
            case 2:
                toolbar.setVisibility(View.GONE);
                break;
            default:
                toolbar.setVisibility(View.VISIBLE);
                break;
        }

        CoordinatorLayout.LayoutParams linearParams1 = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
        StatusBarUtils.setStatusBarLightMode(!fullscreen, this);
        if (fullscreen) {//展示全屏

            closeStatusBarFullTransparent();
            toolbar.setNavigationIcon(R.drawable.bt_title_back_selector);
            setShareIcon(iconDrawableRaw);
            linearParams1.setBehavior(null);


        } else {
            //取消全屏设置
            setShareIcon(iconDrawableBlack);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            appBarLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_appbar));
            linearParams1.setBehavior(new AppBarLayout.ScrollingViewBehavior());


        }
        refreshLayout.setLayoutParams(linearParams1);
        applyThemeColors();
    }

    /**
     * Receives the Alipay result posted with id 9000 and passes its JSON to the page's appCallback
     * as an object literal, not as a quoted string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventId == 9000) {
            String json = event.data.toString();
            Logger.debug("web", "调用appCallback(" + json + ")");
            webView.loadUrl("javascript:appCallback(" + json + ")");
        }
    }

    /**
     * The back key is consumed here when the WebView has history, so it steps back in the page
     * without reaching the activity's default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("onKeyDown-->");
        // 返回前一个页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Missing share values fall back to the page: the link to its URL, and the title and content
     * to its title. The placeholder "[objecttype]" is replaced by the object type and "[id]" is
     * removed, e.g. ".../s/[objecttype]/[id]" with type "post" gives ".../s/post/".
     */
    public void showShareDialog() {
        UMImage shareImageUrl2;
        if (this.shareImageUrl != null) {
            shareImageUrl2 = new UMImage(this, shareImageUrl);
        } else {
            shareImageUrl2 = null;
        }
        String link = shareLink;
        if (link == null) {
            link = webView.getUrl();
        }
        Logger.debug("web", "mShareLink==" + shareLink + "  |" + "getUrl==>" + webView.getUrl());

        String content = shareContent;
        if (content == null) {
            content = webView.getTitle();
        }
        String title = shareTitle;
        if (title == null) {
            title = (webView.getTitle());
        }
        String mShareLink = link.contains("[objecttype]") ? link.replace("[objecttype]", shareObjectType) : link;
        mShareLink = mShareLink.contains("[id]") ? mShareLink.replace("[id]", "") : mShareLink;
        Logger.debug("web", "title==>" + title + "|content==>" + content + "|link==>" + mShareLink);

        ShareDialog dialog = new ShareDialog(this).setShareTitle(title).setShareDescription(content).setShareLink(mShareLink).setContentType(shareObjectType).setContentId(shareExtra).setCanReport(false).setThumbnail(shareImageUrl2);

        dialog.show();
    }

    /**
     * Asks the server for a share picture for the object; the loading dialog is dismissed on both
     * success and error.
     */
    public void showSharePicDialog(String type, String objectId) {
        DialogUtils.showLoading(ActivityUtils.getTopActivity());

        App.getService(SearchAndSystemService.class).getPictureShare(type, objectId).compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.dismissLoading();

            }

            @Override
            public void onNext(ServerResult<String> stringServerResult) {
                DialogUtils.dismissLoading();

                if (stringServerResult.isOk() && ActivityUtils.getTopActivity() instanceof AppCompatActivity) {
                    androidx.fragment.app.FragmentActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
                    if (activity == null) {
                        return;
                    }
                    // The server returns a base image address; a fixed size-and-format suffix is
                    // appended, the image is preloaded, and the dialog is shown on the top
                    // activity.
                    String url = stringServerResult.getData() + "_500x700.jpg/format/webp";



                    GlideLoader.with(WebActivity.this).load(url).preload();
                    SharePicDialogFragment.newInstance(type,objectId,url).show(activity.getSupportFragmentManager(),"SharePicDialogFragment");



                }
            }
        });
    }

    /**
     * The test button starts a reward ad with a fixed id, which goes through the same
     * load-then-show path as a page request.
     */
    private void onTestButtonClick(View v) {

        showRewardVideo("11111");


    }


    private void updateRefreshEnabled() {
        refreshLayout.setEnableRefresh(keepScrollTop);
    }

    private void setTitleText(String title) {
        toolbar.setTitle(title);
    }

    /**
     * Navigation clicks go to onBackClick, so the URL is queued for listenback() before this page
     * finishes.
     */
    private void setupToolbarListeners() {

        toolbar.setNavigationOnClickListener(v -> {
            this.onBackClick(v);
        });
        toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
    }

}
