/*
 * Static entry point for the IM layer. login picks an account through IMAccountRecovery, installs
 * an app-wide lifecycle hook once, syncs expressions and push, then logs IMRepository in or out
 * depending on chat permission. The lifecycle hook switches the repository and expression sync
 * between foreground and background. It also replays pending push navigation whenever an activity
 * resumes. The other methods read repository state, register listeners, or start IMChatActivity
 * for a numeric user id.
 */
package com.bravilin.module.message.im2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.appsetup.PushNavigator;
import com.bravilin.entries.UserToken;
import com.bravilin.module.expression.ExpressionManager;

public final class IMBackend {
    public static final boolean USE_SELF_HOSTED = true;
    public static final String IM_BASE_URL = "https://im.chatservice.example";
    public static final String VIDEO_BASE_URL = "https://av.chatservice.example";
    /**
     * Guards installLifecycle so the callbacks are registered only once, however many times login
     * runs.
     */
    private static boolean installed;

    private IMBackend() {}

    private static void installLifecycle() {
        if (installed) return;
        installed = true;
        Handler handler = new Handler(Looper.getMainLooper());
        // Marks the app as backgrounded. It runs only if 700 ms pass after a pause with no resume
        // in between.
        final Runnable appBackground = () -> {
            IMRepository.get().foreground(false);
            ExpressionManager.getInstance().setSyncEnabled(false);
        };
        App.getInstance().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Cancelling the pending background task here means moving between activities
                // never counts as backgrounding. For example, if one activity pauses and the next
                // resumes 200 ms later, the task is removed before its 700 ms delay ends.
                handler.removeCallbacks(appBackground);
                IMRepository.get().foreground(true);
                IMPushBridge.sync();
                ExpressionManager.getInstance().setSyncEnabled(true);
                PushNavigator.openPendingPush(activity);
                IMPushNavigation.resume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) { handler.postDelayed(appBackground, 700); }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * Logged in here means the repository currently holds an identity, not merely that an app
     * account exists.
     */
    public static boolean loggedIn() { return IMRepository.get().identity != null; }

    public static void login(UserToken user) {
        UserToken account = IMAccountRecovery.recover(user);
        installLifecycle();
        ExpressionManager.getInstance().reloadForAccount();
        IMPushBridge.sync();
        // The IM connection opens only for an account whose user tool grants chat power. Without a
        // recoverable account, or without that permission, the repository is logged out even if it
        // was connected.
        if (account != null && account.getUserTool() != null && account.getUserTool().isChatPower()) {
            IMRepository.get().login(account.getToken());
        } else {
            IMRepository.get().logout();
        }
    }

    public static void logout() {
        ExpressionManager.getInstance().reloadForAccount();
        IMPushBridge.logout();
        IMRepository.get().logout();
    }

    /**
     * When observing starts, changed() runs right away, so a new listener gets the current state
     * without waiting for the next update.
     */
    public static void observe(IMRepository.Listener listener, boolean observing) {
        if (observing) {
            IMRepository.get().add(listener);
            listener.changed();
        } else {
            IMRepository.get().remove(listener);
        }
    }

    public static int unread() { return IMRepository.get().store.unread(); }

    public static Fragment messageFragment() { return new IMSessionsFragment(); }

    public static boolean open(Context context, String target, String title, String type, String id) {
        try {
            long user = Long.parseLong(target);
            // Zero and negative ids take the same path as non-numeric text, and a toast shows that
            // the chat user is invalid.
            if (user <= 0) throw new NumberFormatException();
            Intent i = new Intent(context, IMChatActivity.class);
            i.putExtra("account", user);
            i.putExtra("goods", title);
            i.putExtra("mType", type);
            i.putExtra("mId", id);
            // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (NumberFormatException e) {
            ToastUtils.showLong("聊天用户无效");
        }
        // The method returns true whether or not the chat screen was opened.
        return true;
    }
}
