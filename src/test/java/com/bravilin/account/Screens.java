package com.bravilin.account;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bravilin.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the account tests read off the screen, and the app's own start for a stored session. */
final class Screens {

    private Screens() {
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Starts the app from its launcher so the splash restores the stored session, as on a real start. */
    static void startApp() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 16; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /**
     * A new device for the third-party sign-in stand-in: it keeps one account id per platform in the
     * preferences of the application it was first asked with, which Robolectric replaces each test.
     */
    static void newSignInDevice() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = com.umeng.socialize.UMShareAPI.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
