/*
 * Loads and shows one rewarded video per request and reports a single result through
 * ResultCallback. loadRewardAd validates its input, stores the callback, takes a snapshot of the
 * login token and starts a 15-second timeout before it asks the SDK for an ad. The first loaded or
 * cached ad goes to showAd, which marks the request resolved and plays the ad. When the ad closes,
 * the result is whether a verified reward arrived while the token stayed unchanged. Errors and
 * timeouts are posted to the main looper and end in finishWithError. Every exit clears the
 * callback and calls releaseAd.
 */
package com.bravilin.module.settings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bravilin.App;
import com.bravilin.appsetup.PrivacyPolicyState;

final class RewardAdLoader {
    interface ResultCallback {
        void onResult(boolean rewarded, String message);
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::onTimeout;
    private ResultCallback callback;
    private TTRewardVideoAd rewardAd;
    private String userTokenSnapshot;
    private boolean rewarded;
    private boolean resolved;

    RewardAdLoader(Activity activity) {
        this.activity = activity;
    }

    void loadRewardAd(String requestId, ResultCallback callback) {
        // A non-null callback marks a request in flight. It is cleared before any result is
        // delivered, so each request reports at most once.
        if (this.callback != null) {
            callback.onResult(false, "广告正在加载");
            return;
        }
        // Limiting the id to 1–20 digits also lets it be put into the JSON media extra below
        // without escaping.
        if (requestId == null
                || !requestId.matches("[0-9]{1,20}")
                || App.getInstance().getUser() == null) {
            callback.onResult(false, "签到记录无效");
            return;
        }
        if (!PrivacyPolicyState.isPrivacyPolicyAccepted() || !TTAdSdk.isSdkReady()) {
            callback.onResult(false, "广告暂未就绪，请稍后再试");
            return;
        }
        this.callback = callback;
        rewarded = false;
        resolved = false;
        // The token is checked again before showing and again on close, so a reward earned after
        // the account changed counts as a failure.
        userTokenSnapshot = SPUtils.getInstance().getString("account_user_token");
        // If no ad is shown within 15 seconds, onTimeout reports a failure; showAd and releaseAd
        // remove this task.
        mainHandler.postDelayed(timeoutTask, 15_000);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("REWARD_AD_CODE_ID")
                .setOrientation(1)
                .setUserID(App.getInstance().getUser().getId() + "&id=" + requestId)
                .setMediaExtra("{\"id\":\"" + requestId + "\"}")
                .setMediationAdSlot(new com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot.Builder()
                        .setMuted(false)
                        .setExtraObject("id", requestId)
                        .build())
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
                adSlot,
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        showAd(ad);
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        // Load and cache events can both fire for the same ad; the resolved flag
                        // keeps it from being shown twice.
                        if (!resolved) {
                            showAd(ad);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failures are posted to the main looper, so the callback is always
                        // invoked there.
                        postFailure("广告暂时不可用，请稍后重试");
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }
                }
        );
    }

    void cancel() {
        // After cancel, late SDK events find no callback: showAd returns early and posted failures
        // deliver nothing.
        callback = null;
        releaseAd();
    }

    private void showAd(TTRewardVideoAd ad) {
        if (callback == null || resolved || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // On a mismatch, resolved stays false, but finishWithError still clears the callback and
        // removes the timeout.
        if (!userTokenSnapshot.equals(SPUtils.getInstance().getString("account_user_token"))) {
            postFailure("登录状态已改变");
            return;
        }
        rewardAd = ad;
        // Once resolved is set, a later timeout or cached event no longer acts on this request.
        resolved = true;
        mainHandler.removeCallbacks(timeoutTask);
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardArrived(boolean verified, int rewardAmount, Bundle extra) {
                // Either reward event can set the flag; it is read only when the ad closes.
                if (verified) {
                    rewarded = true;
                }
            }

            @Override
            public void onRewardVerify(boolean verified, int rewardAmount, String rewardName, int code, String message) {
                if (verified) {
                    rewarded = true;
                }
            }

            @Override
            public void onVideoError() {
                postFailure("广告播放失败，请稍后重试");
            }

            @Override
            public void onAdClose() {
                ResultCallback current = callback;
                callback = null;
                if (current != null) {
                    boolean userMatches = userTokenSnapshot.equals(
                            SPUtils.getInstance().getString("account_user_token")
                    );
                    // The message is null on this path; success needs both a verified reward and
                    // an unchanged token.
                    current.onResult(rewarded && userMatches, null);
                }
                releaseAd();
            }
        });
        ad.showRewardVideoAd(activity);
    }

    private void postFailure(String message) {
        mainHandler.post(() -> finishWithError(message));
    }

    private void finishWithError(String message) {
        ResultCallback current = callback;
        callback = null;
        if (current != null) {
            current.onResult(false, message);
        }
        releaseAd();
    }

    private void onTimeout() {
        if (!resolved) {
            postFailure("广告加载超时，请稍后重试");
        }
    }

    private void releaseAd() {
        mainHandler.removeCallbacks(timeoutTask);
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
        rewardAd = null;
    }
}
