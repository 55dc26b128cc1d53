/*
 * Keeps process-wide state behind a static instance that the constructor sets, so the static
 * getters work as soon as Tinker creates the object. onCreate sets up the storage libraries that
 * are read before SDK setup, tracks live activities in ActivityStack, then hands off to
 * AppSdkInitializer. Network access goes through getService: on first use it builds one Retrofit
 * from getBaseUrl, then caches one proxy per interface. The account, links and unread components
 * last as long as the object and feed getUserToken, getUser and getLink.
 */
package com.bravilin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.bravilin.appsetup.AppSdkInitializer;
import com.bravilin.appsetup.HeaderInterceptor;
import com.bravilin.di.component.AccountComponent;
import com.bravilin.di.component.LinksComponent;
import com.bravilin.di.component.UnReadNewSource;
import com.bravilin.entries.Links;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.utils.ActivityStack;
import com.bravilin.utils.SpannableTypeAdapter;
import com.google.gson.GsonBuilder;
import com.netease.nim.uikit.DemoCache;
import com.tencent.mmkv.MMKV;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用本体：TinkerApp按类名创建的Tinker代理（ApplicationLike）。持有当前账号、页面链接与未读消息，
 * 提供后台接口（Retrofit），并在启动时按隐私政策的同意情况初始化各SDK。
 */
public class App extends DefaultApplicationLike {

    /**
     * 后台地址的系统属性名与设置项名；都没有时用本机地址
     */
    private static final String BASE_URL_PROPERTY = "bravilin.base_url";
    private static final String SETTINGS_NAME = "app_settings";
    private static final String BASE_URL_KEY = "base_url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Null until the constructor runs. getService and the preference step of getBaseUrl both
     * depend on it.
     */
    private static App instance;

    /**
     * 用户同意在移动网络下播放视频后为true（本次运行内有效）
     */
    public static boolean ignoreMobile = false;

    /**
     * 支付完成后要求页面重新加载
     */
    public static boolean isReload = false;

    /**
     * 视频播放页的播放列表，打开播放页前由列表页填好
     */
    public final List<Trend> videoEmpties = new ArrayList<>();

    /**
     * 页面链接取到（或取失败）后放行等待者
     */
    public final CountDownLatch mLinksLatch = new CountDownLatch(1);

    private final AccountComponent accountComponent = new AccountComponent();
    private final LinksComponent linksComponent = new LinksComponent();
    private final UnReadNewSource unreadMessageComponent = new UnReadNewSource();

    /**
     * Retrofit proxies keyed by interface class. It is a ConcurrentHashMap, so lookups and inserts
     * from different threads do not corrupt it.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    /**
     * Built lazily by retrofit() under that method's lock, then kept for the life of the process.
     */
    private Retrofit retrofit;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        // Set before onCreate, so code that runs during onCreate can already reach the instance.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        Utils.init(application);
        // 键值存储与云信登录信息在初始化SDK之前就会被读到
        MMKV.initialize(application);
        DemoCache.setContext(application);
        // 页面栈：AppNavigator从最后打开的页面启动下一个页面
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // 未同意隐私政策时这里什么也不初始化，同意后由启动页再调用
        AppSdkInitializer.initApplication(application);
    }

    /**
     * 后台地址：系统属性bravilin.base_url优先，其次设置项app_settings/base_url，默认本机
     */
    public static String getBaseUrl() {
        // Example: with no property and no saved setting, the result is DEFAULT_BASE_URL
        // unchanged, because it already ends in a slash.
        String url = System.getProperty(BASE_URL_PROPERTY);
        // Before the instance exists, the preference step is skipped and only the property or the
        // default applies.
        if (TextUtils.isEmpty(url) && instance != null) {
            url = instance.getApplication().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE).getString(BASE_URL_KEY, null);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * synchronized, so two first callers cannot build two clients. The base URL is read only here,
     * so a later change to the property or setting takes effect only in a new process.
     */
    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            // A hierarchy adapter also covers Spannable subclasses, so a field of any Spannable
            // type goes through SpannableTypeAdapter.
            GsonBuilder gson = new GsonBuilder()
                    .registerTypeHierarchyAdapter(Spannable.class, new SpannableTypeAdapter());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson.create()))
                    // Call.enqueue的回调在主线程（Android上Retrofit本就如此，页面在回调里直接改界面）
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * 后台接口service的实现，每个接口只创建一次
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Before the constructor runs, getInstance returns null and the next line throws
        // NullPointerException.
        App app = getInstance();
        Object api = app.services.get(service);
        if (api == null) {
            // The first service request also builds the shared Retrofit and its HTTP client.
            api = app.retrofit().create(service);
            app.services.put(service, api);
        }
        return (T) api;
    }

    public AccountComponent getAccountComponent() {
        return accountComponent;
    }

    public LinksComponent getLinksComponent() {
        return linksComponent;
    }

    public UnReadNewSource getUnreadMessageComponent() {
        return unreadMessageComponent;
    }

    /**
     * 当前登录信息，未登录为null
     */
    public UserToken getUserToken() {
        // Reads the current value the account component holds; nothing is fetched here.
        return accountComponent.getData().getValue();
    }

    /**
     * 当前登录的用户，未登录为null
     */
    public User getUser() {
        UserToken token = getUserToken();
        // With no token, there is no user.
        return token != null ? token.getUser() : null;
    }

    /**
     * 当前的页面链接，尚未取到为null
     */
    public Links getLink() {
        return linksComponent.getData().getValue();
    }
}
