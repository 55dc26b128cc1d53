package com.bravilin.appsetup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.AppNavigator;
import com.bravilin.App;
import com.bravilin.IndexActivity;
import com.bravilin.PushClickActivity;
import com.bravilin.SplashActivity;
import com.bravilin.module.message.im2.IMPushNavigation;

/**
 * Handles pending push deep-link resolution and the cold-start splash activity.
 */
public final class PushNavigator {

    public static final String EXTRA_FROM_PUSH = "from_push";

    /**
     * Held until openPendingPush consumes it. A later setPendingUrl overwrites an unconsumed url.
     */
    private static String pendingUrl;

    private PushNavigator() {}

    public static void setPendingUrl(String url) {
        pendingUrl = url;
    }

    public static void launchSplashFromPush(Context ctx) {
        // NEW_TASK lets a non-activity context start it. CLEAR_TOP with SINGLE_TOP reuses an
        // existing splash instead of stacking another.
        Intent intent = new Intent(ctx, SplashActivity.class)
                .putExtra(EXTRA_FROM_PUSH, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    /**
     * Launch SplashActivity with a redirect target unless a live activity other
     * than SplashActivity is already running.
     *
     * @return true if SplashActivity was started, false if the app is already running
     */
    public static boolean launchSplashWithTarget(Context ctx, String url) {
        boolean appAlive = false;
        // A live SplashActivity ends the scan with appAlive false, e.g. [IndexActivity] returns
        // false, but [IndexActivity, SplashActivity] launches splash. Finishing activities and
        // PushClickActivity are ignored.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!activity.isFinishing() && !(activity instanceof PushClickActivity)) {
                appAlive = !(activity instanceof SplashActivity);
                if (!appAlive) break;
            }
        }
        if (appAlive) return false;
        Intent intent = new Intent(ctx, SplashActivity.class)
                .putExtra(EXTRA_FROM_PUSH, true)
                .putExtra("target", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
        return true;
    }

    /**
     * If a deferred push URL exists, a user token is present and {@code activity}
     * is a {@link IndexActivity}, open the deep-link and clear the pending state.
     */
    public static void openPendingPush(Activity activity) {
        if (!(activity instanceof IndexActivity)) return;
        if (pendingUrl == null) return;
        // Without a user token the url stays pending for a later call.
        if (App.getInstance().getUserToken() == null) return;
        String url = pendingUrl;
        // Cleared before opening, so repeated calls open it at most once.
        pendingUrl = null;
        if (!IMPushNavigation.open(activity, url)) {
            AppNavigator.openUrl(url);
        }
    }
}
