/*
 * Covers the two start paths from SplashActivity. On a fresh, signed-out run, accepting the
 * privacy dialog leads to IntroduceActivity; with a stored session, the splash opens IndexActivity
 * and its tab group.
 */
package com.bravilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bravilin.module.setup.IntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: from the launcher through the privacy dialog to the intro, or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobTest {

    @Test
    public void firstRunShowsThePrivacyDialogThenTheIntro() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5);
        // The dialog is found by its fragment tag once settle has let it show.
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
        // signIn also accepts the privacy policy, so this path shows no dialog.
        signIn("13800000000", "小花");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // IndexActivity is built from the very intent the splash started, so its extras reach it.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, next).setup().get();
        settle(2);
        // The main screen is expected to offer six tabs.
        assertEquals(6, index.mBinding.tabGroup.getItemCount());
    }
}
