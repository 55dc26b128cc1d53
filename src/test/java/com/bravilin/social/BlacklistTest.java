/*
 * Checks the blacklist round trip under Robolectric. Another user is blocked from their page
 * through the menu and a confirmation, then unblocked from the blacklist screen, and each step is
 * checked both in the local store and on screen.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.module.user.UserIndexActivity;
import com.bravilin.module.user.blacks.UserBlackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Blocking a user from their page, and the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest extends JobTest {

    @Test
    public void blockFromTheUserPageThenUnblockFromTheBlacklist() throws Exception {
        Store.Account me = user("13800000021", "小明");
        Store.Account other = backend.store.createAccount("13800000022", "secret", "小红");
        // The page is opened for the other user, so its menu acts on 小红 and not on the signed-in
        // user.
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        ActivityUserBinding binding = binding(page);
        binding.menuIcon.performClick();
        // 加入黑名单 in the menu dialog opens a confirmation; only that dialog's positive button makes
        // the change.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入黑名单").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertTrue(backend.store.blacklist.contains(me.id + "," + other.id));
        assertEquals("已加入黑名单", toast());

        Activity blacklist = Robolectric.buildActivity(UserBlackActivity.class).setup().get();
        settle(2);
        assertNotNull(text(blacklist.getWindow().getDecorView(), "小红"));
        // 洗白 also asks first; after the confirmation the entry is gone from the store and 小红 is
        // gone from the list on screen.
        text(blacklist.getWindow().getDecorView(), "洗白").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertFalse(backend.store.blacklist.contains(me.id + "," + other.id));
        assertNull(text(blacklist.getWindow().getDecorView(), "小红"));
    }
}
