/*
 * Starts the app's third-party SDKs once the privacy policy is accepted, and holds back work that
 * needs the TTAdSdk ad SDK until that SDK reports ready. initApplication runs the chain in order:
 * the ad SDK, NIMClient with the saved login, the NIM UI kit, Umeng, the X5 web core on API 23 and
 * up, and crash reporting. initCsjSdk, runWhenSdkReady and runPendingTasks share the pendingTasks
 * list and the sdkInitializing flag, and take the class lock while they change them. Queued tasks
 * run on the main thread after the start callback reports success, and are discarded if it reports
 * failure.
 */
package com.bravilin.appsetup;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bravilin.AppPaths;
import com.bravilin.LoginPrefs;
import com.priveno.library.log.Logger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.yl.lib.privacy_proxy.AppStatus;

import com.bravilin.utils.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppSdkInitializer {

    private static final String TAG = "CommonConfigs";
    /**
     * Tasks waiting for the ad SDK. runWhenSdkReady adds to it, runPendingTasks empties it on
     * success and the fail callback clears it; each of these touches it under the class lock.
     */
    private static final List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Volatile because the start callbacks reset it from whatever thread the SDK calls back on;
     * while true, initCsjSdk returns at once instead of starting a second init.
     */
    private static volatile boolean sdkInitializing = false;

    /**
     * Reached only from the success callback; it passes the queued tasks to runPendingTasks.
     */
    static void onSdkReady(){
        runPendingTasks();
    }

    /**
     * Ad SDK config with mediation on, multi-process support off and the privacy controller from
     * buildAdConfig.
     */
    private static TTAdConfig buildCsjConfig(Context context) {
        TTAdConfig.Builder b = new TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID").appName("华裳社")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(buildAdConfig());
        return b.build();
    }

    /**
     * Both the account and the token must be non-empty to build a LoginInfo; otherwise null is
     * passed straight into NIMClient.config.
     */
    private static LoginInfo buildLoginInfo() {
        if (!TextUtils.isEmpty(LoginPrefs.getAccount()) && !TextUtils.isEmpty(LoginPrefs.getToken())) {
            return new LoginInfo(LoginPrefs.getAccount(), LoginPrefs.getToken());
        } else {
            return null;
        }
    }


    /**
     * Every permission check returns false, so the SDK is refused Android ID, location, messages,
     * audio recording, phone state, Wi-Fi state and external writes; the mediation privacy config
     * limits personalised ads and refuses OAID and programmatic recommendation.
     */
    private static TTCustomController buildAdConfig() {
        return new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseMessage() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {

                    @Override
                    public boolean isLimitPersonalAds() {
                        return true;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return false;
                    }
                };
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }


        };
    }


    public static void initApplication(Application application) {
        // Nothing starts before the policy is accepted, so this must be called again after
        // acceptance. initCsjSdk may still return early when the app is in the background, and the
        // other SDKs then start without the ad SDK.
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted()) {
            return;
        }
        initCsjSdk(application);
        NIMClient.config(application, buildLoginInfo(), AppPaths.getNimSdkOptions(application));
        AppInitializer.initNimUIKit(application);
        UmengInitializer.initUmeng(application);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initTbs(application);
        }
        initCrashReport(application);
    }

    /**
     * Returns without doing anything when the policy is not accepted, the app is in the
     * background, an init is already running or the SDK is already ready. For example, a second
     * call made before the start callback fires sees sdkInitializing set and returns.
     */
    public synchronized static void initCsjSdk(Context context) {
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted() || AppStatus.INSTANCE.isAppInBackground()) {
            return;
        }
        if (sdkInitializing || TTAdSdk.isSdkReady()) {
            return;
        }
        // Privacy switches are applied through GlobalSetting before TTAdSdk.init. Each listed
        // identifier is refused, and the install-status collection is turned off, while the
        // privacy strategy itself is agreed to.
        Map<String, Boolean> map = new HashMap<>();
        map.put("mipaddr", false); // 不允许读取mip地址列表
        map.put("wipaddr", false); // 不允许读取wip地址列表
        map.put("cell_id", false); // 不允许读取cell_id
        map.put("android_id", false); //不允许读取android_id
        map.put("device_id", false); //不允许读取device_id

        GlobalSetting.setAgreeReadPrivacyInfo(map);
        GlobalSetting.setAgreePrivacyStrategy(true);

        GlobalSetting.setAgreeReadAndroidId(false);
        GlobalSetting.setAgreeReadDeviceId(false);
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        // Set before init and start, while the class lock is still held, so the next caller to get
        // the lock sees an init in flight and does not start another.
        sdkInitializing = true;
        TTAdSdk.init(context.getApplicationContext(), buildCsjConfig(context));

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {

                Log.e("csj", "CSJ SDK fail code" + code + " error=" + msg);
                // Resetting the flag lets a later initCsjSdk call retry. Clearing the queue means
                // those tasks never run, and callers have to queue them again through
                // runWhenSdkReady.
                sdkInitializing = false;
                synchronized (AppSdkInitializer.class) {
                    pendingTasks.clear();
                }
            }

            @Override
            public void success() {
                // The flag is reset before the queue is drained, so a task that calls initCsjSdk
                // sees the SDK as ready rather than as still initializing.
                sdkInitializing = false;
                onSdkReady();
            }
        });

    }

    private static void initCrashReport(Application application) {
        // Crash reporting starts with its debug flag off and runs last in initApplication.
        CrashReport.initCrashReport(application,
                "YOUR_BUGLY_APP_ID",
                false);
    }

    private static void initBugly(Application application) {
        // An empty channel falls back to "test" before it is passed to Bugly.setAppChannel.
        String channel = ChannelUtils.getChannel(application);
        if (TextUtils.isEmpty(channel)) {
            channel = "test";
        }
        // The patch listener only logs each step of the patch lifecycle: received, download
        // progress, success or failure, apply result and rollback.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFile) {
                Logger.debug(TAG, "补丁下载地址" + patchFile);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                // The totalLength == 0 guard avoids division by zero, e.g. savedLength=512 and totalLength=2048 give 25%.
                Logger.debug(TAG,"onDownloadReceived>>>"+String.format(Locale.getDefault(),
                        "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (totalLength == 0 ? 0 : (savedLength * 100 / totalLength))));
            }

            @Override
            public void onDownloadSuccess(String msg) {
                Logger.debug(TAG, "补丁下载成功");
            }

            @Override
            public void onDownloadFailure(String msg) {
                Logger.debug(TAG, "补丁下载失败:" + msg);
            }

            @Override
            public void onApplySuccess(String msg) {
                Logger.debug(TAG, "补丁应用成功:" + msg);
            }

            @Override
            public void onApplyFailure(String msg) {
                Logger.debug(TAG, "补丁应用失败:" + msg);
            }

            @Override
            public void onPatchRollback() {
                Logger.debug(TAG, "补丁回滚成功");
            }
        };

        Bugly.setIsDevelopmentDevice(application, false);
        Bugly.setAppChannel(application, channel);
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);

    }

    private static void initTbs(Application application) {
        // The speedy class loader and the dex-loader service are switched on, and core downloads
        // are allowed off Wi-Fi. Both init callbacks are empty, so the X5 init result is not acted
        // on.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean finish) {
            }
        });
    }

    private static synchronized void runPendingTasks() {
        // The tasks are copied and the list is cleared under the lock, so tasks added after this
        // point wait for a later batch. The policy and background checks run again when the posted
        // runnable executes. If the app went to the background in between, the whole batch is
        // dropped, because it has already been removed from the list.
        final List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PrivacyPolicyState.isPrivacyPolicyAccepted() || AppStatus.INSTANCE.isAppInBackground()) {
                return;
            }
            for (Runnable r : tasks) {
                r.run();
            }
        });
    }

    public synchronized static void runWhenSdkReady(Context context, Runnable run) {
        // When the policy is not accepted or the app is in the background, the task is neither run
        // nor queued.
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted() || AppStatus.INSTANCE.isAppInBackground()) {
            return;
        }
        // When TTAdSdk.isSdkReady() is true the task runs at once on the caller's thread. Otherwise it waits and
        // runs on the main thread after success.
        if (TTAdSdk.isSdkReady()) {
            run.run();
        } else {
            // If an init is already running, initCsjSdk returns at once and this task waits for
            // that run's callback.
            pendingTasks.add(run);
            initCsjSdk(context);
        }
    }
}
