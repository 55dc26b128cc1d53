/*
 * Runs the launch screen. It waits until the view model signals that the login token was checked,
 * then shows one of three things: a splash ad from the ad SDK, a remote poster image with a skip
 * countdown, or a fixed minimum wait. After that it routes to a push target, a deep link, the
 * intro screen or login. Boolean flags shared by the ad callbacks, the image loader, the
 * main-thread Handler tasks and the click handlers record how far each path got. navigateWhenReady
 * picks what to wait for next, and proceed is the single gate into launchTarget.
 */
package com.bravilin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.bravilin.appsetup.AppSdkInitializer;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.appsetup.PushNavigator;
import com.bravilin.databinding.ActivityWelcomBinding;
import com.bravilin.entries.UserToken;
import com.bravilin.module.message.yunxin.MessageListActivity;
import com.bravilin.module.setup.IntroduceActivity;
import com.bravilin.module.user.login.LoginActivityV2;
import com.bravilin.services.SearchAndSystemService;
import com.bravilin.utils.DensityUtils;
import com.bravilin.utils.DeviceChecks;
import com.bravilin.utils.SharedPrefsUtils;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.RxCountDown;
import com.bravilin.widgets.StartupPosterDrawable;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.bravilin.widgets.dialog.LicenseTipDialog;
import com.huawei.hms.support.common.ActivityMgr;
import com.priveno.library.base.BaseDataBindActivity;
import com.priveno.library.base.UiState;
import com.priveno.library.load.GlideLoader;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;
import com.yl.lib.sentry.hook.PrivacySentry;

import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseDataBindActivity<ActivityWelcomBinding, WelComViewModel> {
    private static final String TAG = "SplashActivity";
    /**
     * Guards startSplashLogin and initApplication so they run only once, whether onViewEvent or
     * launchTarget reaches them first.
     */
    private boolean appInitialized = false;
    /**
     * Length of the poster countdown, which setUpView replaces with the "time" intent extra
     * (default 3).
     */
    private int countdownSeconds = 3;
    /**
     * dataReady is set when UiState code 11 arrives. timeElapsed is set by checkMinDelay so the
     * last tick of tickSkipCountdown can proceed.
     */
    private boolean countdownStarted, dataReady, timeElapsed;
    private Subscription countdownSubscription;
    /**
     * Captured when the activity is constructed; the 3000 ms minimum wait in checkMinDelay and
     * tickSkipCountdown is measured from here.
     */
    private final long startTime = SystemClock.elapsedRealtime();
    /**
     * Main-looper handler that owns the image timeout, ad timeout and tick tasks; onDestroy clears
     * all of them at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * adRequested makes loadSplashAd one-shot. adPending runs from the request until render,
     * failure, timeout or skip. adShown stays true once an ad has rendered.
     */
    private boolean adRequested, adShown, adPending;
    private boolean skipClicked;
    /**
     * imageFailed is set by the Glide failure callback and also by the 2500 ms image timeout.
     */
    private boolean imageLoading, imageLoaded, imageFailed;
    private final Runnable imageTimeoutTask = () -> onImageTimeout();
    /**
     * Fires 2800 ms after the request and counts as a failure only if the ad never started showing
     * and nothing has launched.
     */
    private void onAdTimeout() {
        if (adPending && !adShowing && !launched) {
            handleAdFailure();
        }
    }

    /**
     * Once the 2500 ms image deadline passes, the poster is treated as failed, so
     * navigateWhenReady falls back to the minimum-delay path.
     */
    private void onImageTimeout() {
        imageFailed = true;
        navigateWhenReady();
    }
    private final Runnable splashTickTask = () -> tickSkipCountdown();
    /**
     * Set once in launchTarget; every navigation path checks it and stops.
     */
    private boolean launched;
    private boolean adShowing;
    /**
     * Records that proceed was called too early; handleAdFailure then calls proceed directly
     * instead of re-evaluating.
     */
    private boolean pendingStart;
    private CSJSplashAd mSplashAd;
    private LicenseTipDialog mLicenseDialog;
    private TTAdNative.CSJSplashAdListener adLoadListener;
    private CSJSplashAd.SplashAdListener adInteractionListener;

    private boolean adClicked;
    /**
     * Copied from adClicked in onStop so that onResume, after the user returns from a clicked ad,
     * moves on.
     */
    private boolean forceGoMain = false;
    private final Runnable adTimeoutTask = () -> onAdTimeout();
    /**
     * Re-entered from many events; each call re-reads the flags and either proceeds, waits, or
     * starts the next step. The order matters: skip or push wins, a visible ad blocks, a finished
     * ad proceeds, and only then does the poster decide between minimum delay and countdown.
     * Example: data ready, no ad pending, empty URL leads to checkMinDelay.
     */
    private void navigateWhenReady() {
        if (!dataReady || launched || isFinishing() || isDestroyed()) {
            return;
        }
        if (skipClicked || isFromPush()) {
            proceed(viewModel.pendingLogin);
            return;
        }
        if (adShowing) {
            return;
        }
        if (adShown && !adPending) {
            proceed(viewModel.pendingLogin);
            return;
        }

        String imageUrl = viewModel.splashImage.get();
        // The literal text "null" is treated like a missing URL.
        if (imageFailed || TextUtils.isEmpty(imageUrl) || "null".equals(imageUrl)) {
            // While an ad request is still pending it waits, because handleAdFailure or the ad
            // close callback will call back in.
            if (!adPending) {
                checkMinDelay();
            }
            return;
        }
        if (imageLoaded) {
            if (!adPending) {
                startCountdown();
            }
            return;
        }
        // A load already in flight will report through its listener or the timeout, so a second
        // request is not started.
        if (imageLoading) {
            return;
        }

        imageLoading = true;
        // The timeout is armed before loading, in case neither listener callback arrives within
        // 2500 ms.
        handler.postDelayed(imageTimeoutTask, 2500);
        GlideLoader.with(this)
                .load(imageUrl)
                .applyDefaultOptions()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handler.removeCallbacks(imageTimeoutTask);
                        imageFailed = true;
                        navigateWhenReady();
                        // Returning false leaves Glide's own failure handling for the target in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                     Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        handler.removeCallbacks(imageTimeoutTask);
                        // Returning true consumes the image so it is not set on the view after the
                        // screen has moved on or the timeout has already declared failure.
                        if (launched || imageFailed || isFinishing() || isDestroyed()) {
                            return true;
                        }
                        imageLoaded = true;
                        // If an ad is loading or showing, the image stays loaded but the countdown
                        // waits; ad failure re-enters navigateWhenReady, which sees imageLoaded
                        // and starts it then.
                        if (!adPending && !adShowing) {
                            startCountdown();
                        }
                        return false;
                    }
                })
                .into(binding.ivBackground);
    }

    /**
     * Any one of these three extras marks a push launch; onNewIntent swaps the intent, so this is
     * re-read each time.
     */
    private boolean isFromPush() {
        return getIntent().getBooleanExtra("from_push", false)
                || getIntent().hasExtra("_push_msgid")
                || getIntent().hasExtra("target");
    }

    private void loadSplashAd(Activity activity) {
        // No ad for push launches, repeat calls, before privacy consent, or before the SDK is
        // ready; onResume retries through runWhenSdkReady.
        if (isFromPush() || adRequested || launched || activity.isFinishing() || activity.isDestroyed()
                || !PrivacyPolicyState.isPrivacyPolicyAccepted() || !TTAdSdk.isSdkReady()) {
            return;
        }
        // Set before the loader null check, so a null loader ends ad attempts for this screen
        // without ever setting adPending.
        adRequested = true;

        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        initAdListeners();

        if (adNativeLoader == null) {
            return;
        }
        adPending = true;
        // The SDK is given 2500 ms and the local guard fires 300 ms later, covering the case where
        // no SDK callback arrives.
        handler.postDelayed(adTimeoutTask, 2800);
        adNativeLoader.loadSplashAd(buildAdSlot(), adLoadListener, 2500);
    }

    /**
     * Shared by load failure, render failure and the local timeout. It clears pending, then either
     * replays a deferred proceed or reruns navigateWhenReady to pick the image or delay path.
     */
    private void handleAdFailure() {
        handler.removeCallbacks(adTimeoutTask);
        adPending = false;
        if (!adShowing) {
            if (pendingStart) {
                proceed(viewModel.pendingLogin);
            } else {
                navigateWhenReady();
            }
        }
    }

    /**
     * Marks the minimum-wait path as chosen. If 3000 ms have already passed since startTime it
     * proceeds now; otherwise the final tick of tickSkipCountdown does it.
     */
    private void checkMinDelay() {
        if (launched || adShowing) {
            return;
        }
        timeElapsed = true;
        if (SystemClock.elapsedRealtime() - startTime >= 3000) {
            proceed(viewModel.pendingLogin);
        }
    }

    /**
     * Sizes the ad from flAd, whose width and height are 0 before layout, falling back to screen
     * width and root height minus footer height. Example: root 2400 px and footer 400 px give
     * height 2000; at density 2.75 the express height is about 727.3.
     */
    private AdSlot buildAdSlot() {
        int width = binding.flAd.getWidth();
        int height = binding.flAd.getHeight();
        if (width <= 0) {
            width = DensityUtils.getScreenWidth(this);
        }
        if (height <= 0) {
            int rootHeight = binding.clRoot.getHeight();
            if (rootHeight <= 0) {
                rootHeight = DensityUtils.getScreenHeight(this);
            }
            // Math.max keeps the height at least 1 when the footer is taller than the root.
            height = Math.max(1, rootHeight
                    - binding.flSplashBrandFooter.getLayoutParams().height);
        }

        float density = getResources().getDisplayMetrics().density;
        return new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(width / density, height / density)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true)
                        .setVolume(0.0f)
                        .setSplashShakeButton(false)
                        .setSplashPreLoad(true)
                        .build())
                .build();
    }

    private void initAdListeners() {
        adLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                DebugLog.d("csj", "广告加载成功 onSplashLoadSuccess()");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                DebugLog.e("csj", "广告加载失败 onSplashLoadFail() code=" + error.getCode()
                        + " msg=" + error.getMsg());
                handleAdFailure();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                DebugLog.i("csj", "splash render fail, errCode: "
                        + error.getCode() + ", errMsg: " + error.getMsg());
                handleAdFailure();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                DebugLog.d("csj", "广告渲染成功，在此展示广告 onSplashRenderSuccess()");
                // A render that arrives after timeout, skip, launch or finish is dropped and its
                // mediation manager destroyed, so a late ad never appears over a flow that has
                // moved on.
                if (!adPending || launched || isFinishing() || isDestroyed()) {
                    if (ad.getMediationManager() != null) {
                        ad.getMediationManager().destroy();
                    }
                    return;
                }
                // From here the ad owns the screen: the timeout and both countdowns stop and the
                // skip pill hides, leaving the ad's own controls as the only exit.
                handler.removeCallbacks(adTimeoutTask);
                adPending = false;
                adShowing = true;
                adShown = true;
                handler.removeCallbacks(splashTickTask);
                if (countdownSubscription != null) {
                    countdownSubscription.unsubscribe();
                }
                binding.llCount.setVisibility(View.GONE);
                // Kept so onDestroy and onNewIntent can destroy its mediation manager.
                mSplashAd = ad;
                ad.setSplashAdListener(adInteractionListener);
                binding.llSplashAdLayout.setVisibility(View.VISIBLE);
                ad.showSplashView(binding.flAd);
            }
        };

        adInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                DebugLog.i("csj","splash click");
                // Remembered for onStop and onResume, which move on after the user comes back from
                // the ad's target.
                adClicked = true;
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                DebugLog.i("csj","splash show");
                MediationSplashManager mediationManager = ad.getMediationManager();
                if (mediationManager != null) {
                    if (mediationManager.getShowEcpm() != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        DebugLog.i("csj","splash show ecpm="
                                + showEcpm.getEcpm() + ", sdkName=" + showEcpm.getSdkName()
                                + ", slotId=" + showEcpm.getSlotId());
                    }
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                adShowing = false;
                handler.removeCallbacks(adTimeoutTask);
                DebugLog.i("csj","开屏广告关闭，类型=" + type);
                // Close type 3 is recorded as a click and does not proceed here, leaving onStop
                // and onResume to move on. Every other type proceeds immediately, now that
                // adShowing is false.
                if (type == 3) {
                    adClicked = true;
                } else {
                    proceed(viewModel.pendingLogin);
                }
            }
        };
    }

    /**
     * Starts the poster countdown at most once and never for push launches. Each emitted value
     * goes to updateSkipCountdown, which proceeds at 0.
     */
    private void startCountdown() {
        if (countdownStarted || launched || isFromPush()) {
            return;
        }
        countdownStarted = true;
        // Stops the pre-countdown tick so the two timers do not both write tvCount.
        handler.removeCallbacks(splashTickTask);
        binding.ivBackground.setVisibility(View.VISIBLE);
        // The visibility values come from the view model's observable fields.
        binding.tvSkip.setVisibility(viewModel.titleVisibility.get());
        binding.tvJump.setVisibility(viewModel.linkVisibility.get());
        countdownSubscription = RxCountDown.countdown(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> updateSkipCountdown(integer));
    }
    private void exitApp(DialogInterface dialog, int which) {
        // Refusing revokes consent and closes the splash without launching anything.
        PrivacyPolicyState.revokePrivacyPolicy(this);
        finish();
    }

    /**
     * Calls proceed again, which shows a fresh license dialog because consent is still missing.
     */
    private void returnToPolicy(boolean pushStart, DialogInterface dialog, int which) {
        mLicenseDialog.dismiss();
        proceed(pushStart);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending Runnable, so no timeout or tick touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        adPending = false;
        adShowing = false;
        super.onDestroy();
        DebugLog.d("ysl", "开屏页 onDestroy");
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
            mSplashAd.getMediationManager().destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so isFromPush and launchTarget read the new push extras.
        setIntent(intent);
        // A push that arrives while on the splash tears down any ad and proceeds once the token
        // check has run; otherwise code 11 drives navigation later.
        if (isFromPush()) {
            adShowing = false;
            adPending = false;
            handler.removeCallbacks(adTimeoutTask);
            if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
                mSplashAd.getMediationManager().destroy();
            }
            if (binding != null) {
                binding.flAd.removeAllViews();
                binding.llSplashAdLayout.setVisibility(View.INVISIBLE);
            }
            if (viewModel != null && viewModel.tokenChecked) {
                proceed(viewModel.pendingLogin);
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
    }
    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        if (!DeviceChecks.shouldSkipHmsInit()) {
            ActivityMgr.INST.init(App.getInstance().getApplication());
        }

        // Countdown length comes from the "time" extra, 3 seconds if it is absent.
        countdownSeconds = getIntent().getIntExtra("time", 3);

        if (viewModel == null) return;

        binding.ivDefaultBackground.setImageResource(StartupPosterDrawable.getPosterResId(this));
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llCount);
        binding.llSplashAdLayout.setOnApplyWindowInsetsListener(new SplashInsetsListener(this));
        binding.llSplashAdLayout.requestApplyInsets();
        // Starts the 3000 ms tick immediately, so the skip pill shows before any data or ad
        // arrives.
        tickSkipCountdown();
        // First ad attempt; if consent or SDK readiness is missing it returns without setting
        // adRequested, leaving onResume to retry.
        loadSplashAd(this);

        // Code 11 on messageEvents means the token check finished; loginEvents feed handleToken,
        // which posts that code.
        viewModel.messageEvents.observe(this, state -> onViewEvent(state));
        viewModel.loginEvents.observe(this, userToken -> handleToken(userToken));
        binding.llCount.setOnClickListener(v -> onSkipClicked(v));
        binding.tvJump.setOnClickListener(v -> onLinkClicked(v));
    }

    private void onViewEvent(UiState state) {
        if (state == null) return;
        switch (state.code) {
            // Code 11 is the only handled code; anything else is ignored.
            case 11://token
                dataReady = true;
                // Login and SDK init start early here only for a logged-in user who has consented;
                // otherwise launchTarget does them.
                if (!appInitialized && viewModel.pendingLogin && PrivacyPolicyState.isPrivacyPolicyAccepted()) {
                    viewModel.startSplashLogin();
                    AppSdkInitializer.initApplication(getApplication());
                    appInitialized = true;
                }
                navigateWhenReady();
                break;
        }
    }
    /**
     * A null token means no logged-in user. Only the first result posts code 11, because
     * tokenChecked stops repeats from re-triggering navigation, though pendingLogin still updates.
     */
    private void handleToken(UserToken userToken) {
        viewModel.pendingLogin = userToken != null;
        if (!viewModel.tokenChecked) {
            viewModel.messageEvents.postValue(new UiState(11));
            viewModel.tokenChecked = true;
        }
    }

    /**
     * Clears adPending so proceed is not deferred by a loading ad; skipClicked also makes later
     * navigateWhenReady calls proceed directly.
     */
    private void onSkipClicked(View v) {
        skipClicked = true;
        adPending = false;
        handler.removeCallbacks(adTimeoutTask);
        proceed(viewModel.pendingLogin);
    }


    /**
     * The click report runs in the background with errors only logged; the launch target is
     * started first and the link opened after.
     */
    private void onLinkClicked(View v) {
        String link = viewModel.splashLink;
        if (StringUtils2.getInstance().isEmptyOrNull(link)) {
            return;
        }
        App.getService(SearchAndSystemService.class)
                .addClick(1, viewModel.splashId)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> LogUtils.e(throwable));
        proceed(viewModel.pendingLogin);
        AppNavigator.openUrl(link);
    }

    // Grows the brand footer by the bottom system inset and pads its content above it.
    private WindowInsets applyFooterInsets(View view, WindowInsets insets) {
        // Example: 136 dp at density 3 is 408 px, so a 90 px bottom inset gives a 498 px footer
        // with 90 px of bottom padding.
        int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
        ViewGroup.LayoutParams layoutParams = binding.flSplashBrandFooter.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(this, 136.0f) + systemWindowInsetBottom;
        binding.flSplashBrandFooter.setLayoutParams(layoutParams);
        binding.flSplashBrandFooter.setPadding(0, 0, 0, systemWindowInsetBottom);
        return insets;
    }

    /**
     * Delegates to applyFooterInsets and returns the insets unchanged, so they are not consumed
     * here.
     */
    public WindowInsets onApplyFooterInsets(View view, WindowInsets insets) {
        applyFooterInsets(view, insets);
        return insets;
    }

    /**
     * Values above 0 redraw "跳过 N" with N highlighted; reaching 0 proceeds.
     */
    private void updateSkipCountdown(Integer integer) {
        if (integer > 0) {
            binding.llCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(Html.fromHtml("跳过 <font color='#ff6699'>" + integer + "</font>"));
        } else {
            proceed(viewModel.pendingLogin);
        }
    }
    /**
     * Before the poster countdown or an ad starts, shows the seconds left of the 3000 ms minimum
     * and reschedules itself. Example: at 1200 ms elapsed, remain is 1800, the label shows
     * ceil(1.8)=2 and the next tick is in 1000 ms; at 2200 ms, remain is 800 and the next tick is
     * in 800 ms. At 0 it proceeds only if checkMinDelay already ran and data is ready.
     */
    private void tickSkipCountdown() {
        if (launched || countdownStarted || adShowing || binding == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        long remain = Math.max(0, 3000 - elapsed);
        if (remain > 0) {
            binding.llCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(Html.fromHtml(
                    "跳过 <font color='#ff6699'>" + (int) Math.ceil(remain / 1000.0) + "</font>"));
            handler.postDelayed(splashTickTask, Math.min(1000, remain));
        } else {
            binding.llCount.setVisibility(View.GONE);
            if (timeElapsed && dataReady) {
                proceed(viewModel.pendingLogin);
            }
        }
    }
    /**
     * Gate for leaving the splash; every shown caller passes viewModel.pendingLogin, the logged-in
     * state, as pushStart.
     */
    public void proceed(boolean pushStart) {
        LogUtils.d("start =" + pushStart);
        if (launched || isFinishing() || isDestroyed()) return;

        // Deferred calls only set pendingStart; handleAdFailure replays them, and ad close calls
        // proceed on its own.
        if (!dataReady || adPending || adShowing) {
            pendingStart = true;
            return;
        }

        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        handler.removeCallbacks(imageTimeoutTask);
        handler.removeCallbacks(splashTickTask);
        // Without consent a license dialog decides: agreeing records consent and launches, and
        // refusing opens a confirmation dialog.
        boolean has = PrivacyPolicyState.isPrivacyPolicyAccepted();
        if (!has) {
            //提示用户
            mLicenseDialog = LicenseTipDialog.newInstance();
            mLicenseDialog.setOnAgreeListener(() -> onPrivacyAgreed(pushStart));
            mLicenseDialog.setOnRefuseListener(() -> showPrivacyDialog(pushStart));
            mLicenseDialog.show(getSupportFragmentManager(), "license_dialog");
        } else {
            launchTarget(pushStart);
        }
    }

    private void showPrivacyDialog(boolean pushStart) {
        new AlertDialog.Builder(this)
                .setMessage("您需要同意用户协议与隐私政策之后才能使用我们的APP！")
                .setPositiveButton("拒绝并退出APP", (dialog, which) -> exitApp(dialog, which))
                .setNegativeButton("返回查看协议", (dialog, which) -> returnToPolicy(pushStart, dialog, which))
                .create()
                .show();
    }

    private void onPrivacyAgreed(boolean pushStart) {
        PrivacyPolicyState.acceptPrivacyPolicy(this);
        launchTarget(pushStart);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Tapping the ad takes the activity off-screen; the flag captured here lets onResume
        // proceed when the user returns.
        forceGoMain = adClicked;
        DebugLog.d("csj", "onStop mForceGoMain=" + forceGoMain);
    }

    @Override
    protected void onResume() {
        DebugLog.d("csj", "onResume mForceGoMain=" + forceGoMain);
        // The ad flags are cleared first because the ad may still be marked showing, which would
        // make proceed defer.
        if (forceGoMain && adClicked) {
            adShowing = false;
            adPending = false;
            proceed(viewModel.pendingLogin);
        }
        super.onResume();
        // Retries the ad load once the SDK is ready, unless one was already requested or the user
        // is returning from a clicked ad.
        if (!forceGoMain && !adRequested) {
            AppSdkInitializer.runWhenSdkReady(this, () -> continueAfterInit());
        }
    }
    private void continueAfterInit() {
        loadSplashAd(this);
    }
    /**
     * Final routing, run only once. A logged-in user with URI data goes to whatever resolves the
     * custom view action; otherwise an http URI opens WebActivity and anything else opens
     * LauncherActivity. A logged-in user without data goes to IndexActivity. A user who is not
     * logged in sees IntroduceActivity until splash_show is true, and login after that.
     */
    private void launchTarget(boolean pushStart) {
        if (launched || isFinishing() || isDestroyed()) {
            return;
        }
        // Set first so callbacks that re-enter during routing stop at their launched checks.
        launched = true;
        handler.removeCallbacks(adTimeoutTask);
        LogUtils.d("launcher 初始化");
        PrivacySentry.Privacy.INSTANCE.updatePrivacyShow();
        PrivacySentry.Privacy.INSTANCE.closeVisitorModel();
        if (!appInitialized) {
            viewModel.startSplashLogin();
            AppSdkInitializer.initApplication(getApplication());
            appInitialized = true;
        }
        if (getIntent().getData() != null && pushStart) {
            // Only activities that declare this custom action and accept the default category will
            // match the query.
            Intent intent = new Intent("android.intent.action.VIEW.HF");
            intent.setData(getIntent().getData());
            LogUtils.d("uri--> data == " + getIntent().getData().toString());
            List<ResolveInfo> activities = PrivacyProxyCall.Proxy.queryIntentActivities(getPackageManager(), intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities.size() > 0) {
                startActivity(intent);
                LogUtils.d("uri--> data == find activity");
            } else {
                if (getIntent().getData().toString().startsWith("http")) {
                    WebActivity.openWebUrl(this, getIntent().getData().toString());
                    LogUtils.d("uri--> data == start web");
                } else {
                    Intent launcherIntent = new Intent(this, LauncherActivity.class);
                    launcherIntent.setData(getIntent().getData());
                    LogUtils.d("uri--> data == start launcher");
                    startActivity(launcherIntent);
                }
            }
            finish();
        } else {
            LogUtils.d("uri--> data == null" + getIntent().toString());
            Bundle extras = getIntent().getExtras();
            if (pushStart) {
                Intent intent = new Intent(this, IndexActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // A push target is handed to PushNavigator for IndexActivity to pick up rather
                // than passed in the intent.
                String target = extras == null ? null : extras.getString("target");
                if (!TextUtils.isEmpty(target)) {
                    PushNavigator.setPendingUrl(target);
                }
                startActivity(intent);
                // A zero transition hands over from the splash without animation.
                overridePendingTransition(0, 0);
                if (extras != null && extras.keySet().size() > 0) {
                    Iterator<String> it = extras.keySet().iterator();
                    while (it.hasNext()) {
                        LogUtils.d("bundle==>" + it.next());
                    }
                    // A push with no target but with a message id or the from_push flag also opens
                    // the message list above the index screen.
                    if (TextUtils.isEmpty(extras.getString("target"))
                            && (extras.containsKey("_push_msgid")
                            || getIntent().getBooleanExtra("from_push", false))) {
                        startActivity(new Intent(this, MessageListActivity.class));
                    }
                }
                finish();
            } else {
                if (isFromPush()) {
                    PushNavigator.setPendingUrl(getIntent().getStringExtra("target"));
                }
                // A missing or false splash_show preference sends the user to the intro screen
                // first.
                boolean has = SharedPrefsUtils.getBoolean(getApplication(),
                        "splash_show",
                        false);
                if (!has) {
                    startActivity(new Intent(this, IntroduceActivity.class));
                    finish();
                } else {
                    LoginActivityV2.start(this);
                    finish();
                }
            }
        }

    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_welcom;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    protected WelComViewModel createViewModel() {
        return new WelComViewModel(getApplication());
    }

    @Override
    protected void initViewDataBinding() {
        super.initViewDataBinding();
        // A cached user skips waiting for loginEvents by marking the login as checked and posting
        // code 11 directly, so handleToken will not post it again.
        if (App.getInstance().getUser() != null) {
            viewModel.pendingLogin = true;
            viewModel.tokenChecked = true;
            viewModel.messageEvents.postValue(new UiState(11));
        }
    }
}
