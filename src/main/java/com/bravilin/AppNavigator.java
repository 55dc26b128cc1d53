/*
 * Static navigation helpers that turn screen requests and URLs into Intents and start them. Public
 * entry points build an Intent and pass it to startIntentWithOptions, or to the activity or
 * fragment for-result helpers. URL routing runs through openUrlInternal: it completes relative
 * paths and asks the package manager for an in-app handler of the custom view action. If one
 * matches, the Intent starts from the top activity of ActivityStack; otherwise it falls back to
 * deep-link handling or WebActivity. Methods without a Context parameter need an activity on
 * ActivityStack's top.
 */
package com.bravilin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bravilin.module.login.LoginActivityV3;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.send.article.SendArticleActivity;
import com.bravilin.module.send.topic.SendTopicV2Activity;
import com.bravilin.module.send.trend.SendTrendV2Activity;
import com.bravilin.module.send.video.SendVideoActivityV2;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.utils.ActivityStack;
import com.bravilin.utils.DeepLinkUtils;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.util.List;

public class AppNavigator {

    /**
     * 开始闪屏页
     */
    public static void startSplash() {
        // The top activity of ActivityStack serves as the Context, so this can be called without
        // one, but requireTopActivity must find an activity.
        startActivityFromTop(SplashActivity.class);
    }

    /**
     * 开始搜索
     */
    public static void startSearch(Context context) {
        Intent searchIntent=new Intent(context, SearchDataActivity.class);
        startIntent(context,searchIntent);
    }

    /**
     * 登录页
     */
    public static void startLoginV3(Context context) {
        // The target class is resolved inside the calling context's own package.
        startActivityOfApp(context, LoginActivityV3.class);
    }

    /**
     * 登录页
     */
    public static void startLoginV2ForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivityV2.class);
        // The result comes back to the given activity's onActivityResult under requestCode.
        startIntentForResult(activity, intent, requestCode);
    }


    /**
     * 发表文章 , 有可能是从汇吧首页点进来的，或者单独发帖
     */
    public static void startSendArticle(Context context, String huiBaid, String defaultTopic) {
        // The analytics event is reported before the Intent is built or started.
        MobclickAgent.onEvent(context, "publish_article");        // 发表
        Intent intent = new Intent(context, SendArticleActivity.class);
        // Extras are added only when non-empty, so the target sees a missing key rather than a
        // null or "" value.
        if (!TextUtils.isEmpty(huiBaid)) {
            intent.putExtra("param_huiba", huiBaid);
        }
        if (!TextUtils.isEmpty(defaultTopic)) {
            intent.putExtra("param_topic", defaultTopic);
        }
        startIntent(context, intent);
    }

    /**
     * 发表跳蚤
     */
    public static void startSendFleas(Context context) {
        MobclickAgent.onEvent(context, "publish_fleas");        // 发表

        // The send-fleas address comes from the shared links component, so that LiveData must
        // already hold a Links value.
        Uri uri = Uri.parse(App.getInstance().getLinksComponent().getData().getValue().getSendfleas());
        Intent intent = new Intent(context, WebActivity.class);
        if (!TextUtils.isEmpty(uri + "")) {
            intent.setData(uri);
        }
        startIntent(context, intent);
    }


    /**
     * 发表话题 , 有可能是从汇吧首页点进来的，或者单独发帖
     */
    public static void startSendTopic(Context context, String huiBaid, String defaultTopic) {
        MobclickAgent.onEvent(context, "publish_topic");        // 发表
        Intent intent = new Intent(context, SendTopicV2Activity.class);
        if (!TextUtils.isEmpty(huiBaid)) {
            intent.putExtra("param_huiba", huiBaid);
        }
        if (!TextUtils.isEmpty(defaultTopic)) {
            intent.putExtra("param_topic", defaultTopic);
        }
        startIntent(context, intent);
    }

    /**
     * 发表动态 , 有可能是从汇吧首页点进来的，或者单独发帖
     */
    public static void startSendTrend(Context context, String huiBaid, String defaultTopic) {
        MobclickAgent.onEvent(context, "publish_trend");        // 发表
        Intent intent = new Intent(context, SendTrendV2Activity.class);
        if (!TextUtils.isEmpty(huiBaid)) {
            intent.putExtra("param_huiba", huiBaid);
        }
        if (!TextUtils.isEmpty(defaultTopic)) {
            intent.putExtra("param_topic", defaultTopic);
        }
        startIntent(context, intent);
    }

    /**
     * 发表视频 , 有可能是从汇吧首页点进来的，或者单独发帖
     */
    public static void startSendVideo(Context context, String huiBaid, String defaultTopic) {
        MobclickAgent.onEvent(context, "publish_video");
        Intent intent = new Intent(context, SendVideoActivityV2.class);
        if (!TextUtils.isEmpty(huiBaid)) {
            intent.putExtra("param_huiba", huiBaid);
        }
        if (!TextUtils.isEmpty(defaultTopic)) {
            intent.putExtra("param_topic", defaultTopic);
        }
        startIntent(context, intent);
    }

    /**
     * 进入汇吧页
     */
    public static void startHuibaPage ( Context context,long huibaId){
        // The custom action means only activities that declare ACTION_VIEW_HF resolve this Intent;
        // huibaId is appended to the end of the path.
        Intent intent = new Intent(ACTION_VIEW_HF,Uri.parse("https://m.shop.example/hui/huiba/"+huibaId));
        startIntent(context,intent);
    }

    //base controller
    private static void startActivityInternal(Context context, Bundle args, String packageName, String cls, @Nullable Bundle options) {
        // The explicit component picks the target; ACTION_VIEW is only carried along.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.setComponent(new ComponentName(packageName, cls));
        startIntentWithOptions(intent, context, options);
    }

    /**
     * Opens an activity of this app with no extras and no options.
     */
    public static void startActivityOfApp(Context context, @NonNull Class<? extends Activity> cls) {
        startActivityInternal(context, null,
                context.getPackageName(), cls.getName(), null);
    }

    public static void startActivityFromTop(@NonNull Class<? extends Activity> cls) {
        startActivityInternal(ActivityStack.getInstance().requireTopActivity(), null,
                ActivityStack.getInstance().requireTopActivity().getPackageName(), cls.getName(), null);
    }

    /**
     * Returns true whenever startActivity returns; a start that cannot resolve surfaces as an
     * exception from startActivity, not as false.
     */
    public static boolean startIntent(Context context, @NonNull Intent intent) {
        return startIntentWithOptions(intent, context, null);
    }

    public static boolean startIntentFromTop(@NonNull Intent intent) {
        return startIntentWithOptions(intent, ActivityStack.getInstance().requireTopActivity(), null);
    }

    private static boolean startIntentWithOptions(Intent intent, Context context, Bundle options) {
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added whenever no Activity is given.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The options overload exists only from API 16; below that the options bundle is dropped.
        if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            context.startActivity(intent, options);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean startIntentFromTopWithOptions(@NonNull Intent intent, Bundle options) {
        return startIntentWithOptions(intent, ActivityStack.getInstance().requireTopActivity(), options);
    }

    public static void startIntentForResult(@NonNull Activity activity, @NonNull Intent intent, int requestCode) {
        startActivityForResultInternal(intent, activity, requestCode, null);
    }

    /**
     * The package comes from the application and no extras or options are passed; the result
     * returns to the fragment's onActivityResult.
     */
    public static void startFragmentActivityForResult(@NonNull Fragment fragment, @NonNull Class<? extends Activity> cls, int requestCode) {
        startFragmentActivityInternal(fragment, null,
                Utils.getApp().getPackageName(), cls.getName(), requestCode, null);
    }

    /**
     * Always returns true; options are honoured only when non-null on API 16 and up.
     */
    private static boolean startActivityForResultInternal(Intent intent,
                                                          Activity activity,
                                                          int requestCode,
                                                          @Nullable Bundle options) {
        if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        return true;
    }


    private static boolean startFragmentForResultInternal(Intent intent,
                                                          Fragment fragment,
                                                          int requestCode,
                                                          @Nullable Bundle options) {
        // Fragment.startActivityForResult needs an attached host, so a detached fragment is logged
        // and reported as false instead of starting anything.
        if (fragment.getActivity() == null) {
            Log.e("ActivityUtils", "Fragment " + fragment + " not attached to Activity");
            return false;
        }
        if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.startActivityForResult(intent, requestCode, options);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
        return true;
    }

    private static boolean startFragmentActivityInternal(Fragment fragment,
                                                         Bundle args,
                                                         String packageName,
                                                         String cls,
                                                         int requestCode,
                                                         @Nullable Bundle options) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.setComponent(new ComponentName(packageName, cls));
        return startFragmentForResultInternal(intent, fragment, requestCode, options);
    }

    /**
     * Default action for URL routing when the caller passes none.
     */
    public static final String ACTION_VIEW_HF = "android.intent.action.VIEW.HF";
    /**
     * Prefix put in front of URLs that start with neither "http" nor "huiapp".
     */
    public static final String BASE_URL = "https://app.example";

    public static void openUrl(String url) {
        openUrlWithAction(url, null);
    }


    /**
     * 传入url和action
     */
    public static void openUrlWithAction(@NonNull String url, String action) {
        // A requestCode of -1 means a plain start rather than a start for result.
        openUrlInternal(url, action, null, -1);
    }

    /**
     * event, when non-empty, is sent as an analytics event before routing.
     */
    public static void openUrlWithActionAndEvent(@NonNull String url, String action, String event) {
        openUrlInternal(url, action, event, -1);
    }

    public static void openUrlForResult(@NonNull String url, int requestCode) {
        openUrlInternal(url, null, null, requestCode);
    }


    /**
     * 将url转成实际的intent,然后进行最终的startActivity; 没有可处理的页面时打开网页
     *
     * @param event  点击事件: Umeng传递到后台
     */
    public static void openUrlInternal(@NonNull String url, String action, String event, int requestCode) {
        // No slash is inserted, so "/topic/12" becomes BASE_URL + "/topic/12". Anything starting
        // with "http", which includes https, or with the app scheme is left unchanged.
        if (!url.startsWith("http") && !url.startsWith("huiapp")) {
            url = BASE_URL + url;
        }

        LogUtils.d("start_by_url--> url=" + url + " action=" + action + "  event=" + event);
        if (!TextUtils.isEmpty(event)) {
            MobclickAgent.onEvent(App.getInstance().getApplication(), event);
        }

        // A null or empty action falls back to ACTION_VIEW_HF, the same action the in-app URL
        // handlers are queried for.
        if (TextUtils.isEmpty(action)) {
            action = ACTION_VIEW_HF;
        }
        Intent intent = new Intent(action);
        intent.setData(Uri.parse(url));
        Logger.debug("dev", "data===" + Uri.parse(url));

        PackageManager packageManager = App.getInstance().getApplication().getPackageManager();

        // The query goes through the privacy proxy wrapper. MATCH_DEFAULT_ONLY keeps only
        // activities with CATEGORY_DEFAULT, the same set an implicit startActivity can reach.
        List<ResolveInfo> list = PrivacyProxyCall.Proxy.queryIntentActivities(packageManager,
                intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (list.size() > 0) {
            // -1 is the sentinel from openUrlWithAction and openUrlWithActionAndEvent; any other
            // code starts for result on the top activity.
            if (requestCode == -1) {
                startIntent(ActivityStack.getInstance().requireTopActivity(), intent);
            } else {
                startIntentForResult(ActivityStack.getInstance().requireTopActivity(), intent, requestCode);
            }

        } else {
            LogUtils.d("跳转网页-->" + url);
            if (url.startsWith("huiapp://open?")) {
                DeepLinkUtils.handleDeepLink(ActivityStack.getInstance().requireTopActivity(), url);
            } else {
                WebActivity.openWebUrl(App.getInstance().getApplication(), url);
            }
        }
    }

    /**
     * Shows the launcher home screen without finishing this app. NEW_TASK is set because the given
     * Context may not be an Activity.
     */
    public static void goHome(Context mContext) {
        Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mHomeIntent);
    }
}
