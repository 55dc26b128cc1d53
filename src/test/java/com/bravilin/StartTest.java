package com.bravilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.module.setup.IntroduceActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: from the launcher through the privacy dialog to the intro, or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new LocalBackend().start(0);
        System.setProperty("bravilin.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** utilcode's SPUtils keeps its preferences across tests: start each one signed out. */
    @Before
    public void signedOut() {
        SPUtils.getInstance().clear(true);
    }

    /** Lets the main looper run the splash's timers and whatever the background work posts. */
    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    @Test
    public void firstRunShowsThePrivacyDialogThenTheIntro() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5);
        DialogFragment dialog = (DialogFragment) splash.get().getSupportFragmentManager()
                .findFragmentByTag("license_dialog");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(1);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(IntroduceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserReachesTheMainScreenWithItsTabs() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PrivacyPolicyState.acceptPrivacyPolicy(app);
        Store.Account account = backend.store.createAccount("13800000000", "secret", "小花");
        SPUtils.getInstance().put("obj_user_token", new Gson().toJson(java.util.Map.of(
                "UserID", account.id, "AccessToken", account.token,
                "User", java.util.Map.of("ID", account.id, "NickName", account.nickName))));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, next).setup().get();
        settle(2);
        assertEquals(6, index.mBinding.tabGroup.getItemCount());
    }
}
