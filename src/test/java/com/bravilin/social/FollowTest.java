/*
 * Exercises following under Robolectric against the local backend, whose store keeps each follow
 * as the string "followerId,followedId". Tests either seed that set directly or tap the app's
 * buttons, then check both the set and what the screens show, such as a button turning from 关注 to
 * 已关注 or a fan count changing. Screens are built with Robolectric and settle is called before each
 * check. Lists are built after the change, so they read the store as it then stands.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import android.widget.TextView;

import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.module.home.mall.MallShopActivity;
import com.bravilin.module.user.UserFansActivity;
import com.bravilin.module.user.UserFocusActivity;
import com.bravilin.module.user.UserIndexActivity;
import com.bravilin.module.user.follow.FollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Following a user from their page (which counts the fan), a shop, and the follow list. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends JobTest {

    @Test
    public void followFromTheUserPageShowsInMyFollowList() throws Exception {
        // The account from user is the one whose follows are checked; the other account is made
        // straight in the store, so it starts with no follows and no fans.
        Store.Account me = user("13800000001", "小明");
        Store.Account other = backend.store.createAccount("13800000002", "secret", "小红");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        // The button is found by its text, so it must still read 关注 before the tap.
        TextView follow = text(page.getWindow().getDecorView(), "关注");
        assertNotNull(follow);
        follow.performClick();
        settle(2);
        // The follow is stored as the follower's id, a comma, then the followed id: ids 5 and 6
        // give "5,6".
        assertTrue(backend.store.follows.contains(me.id + "," + other.id));
        assertEquals("已关注", follow.getText().toString());
        // The page's own fan count goes from none to "1" without reopening the page.
        assertEquals("1", JobTest.<ActivityUserBinding>binding(page).fansCountText.getText().toString());

        // A new follow list is built after the follow, so it reads the stored follow.
        Activity list = Robolectric.buildActivity(FollowActivity.class).setup().get();
        settle(2);
        assertNotNull(text(list.getWindow().getDecorView(), "小红"));
    }

    /** The 关注 tab's recommended users: following one turns its button to 已关注. */
    @Test
    public void followingARecommendedUserMarksItsButton() throws Exception {
        Store.Account me = user("13800000005", "小明");
        Store.Account other = backend.store.createAccount("13800000006", "secret", "小红");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        // Child 1 of the tab group is the 关注 tab, whose list shows recommended users.
        index.mBinding.tabGroup.getChildAt(1).performClick();
        settle(2);
        // The button is looked up inside the row holding 小红, the name's parent view, so a button
        // from another row can't be picked.
        TextView follow = ((View) text(index.findViewById(android.R.id.content), "小红").getParent()).findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        settle(2);
        assertTrue(backend.store.follows.contains(me.id + "," + other.id));
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void unfollowFromTheFollowListAsksFirst() throws Exception {
        Store.Account me = user("13800000003", "小明");
        Store.Account other = backend.store.createAccount("13800000004", "secret", "小红");
        backend.store.follows.add(me.id + "," + other.id);
        Activity list = Robolectric.buildActivity(FollowActivity.class).setup().get();
        settle(2);
        text(list.getWindow().getDecorView(), "已关注").performClick();
        // The latest dialog is the confirmation; the check right after shows the follow is still
        // stored while it is open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(backend.store.follows.contains(me.id + "," + other.id));
        // Only the positive button removes the follow; the list row then shows 关注 again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertFalse(backend.store.follows.contains(me.id + "," + other.id));
        assertNotNull(text(list.getWindow().getDecorView(), "关注"));
    }

    @Test
    public void aUsersPageCountsTheirFollowsAndFansAndOpensBothLists() throws Exception {
        user("13800000005", "小明");
        Store.Account other = backend.store.createAccount("13800000006", "secret", "小红");
        Store.Account followed = backend.store.createAccount("13800000007", "secret", "小刚");
        Store.Account fan = backend.store.createAccount("13800000010", "secret", "小丽");
        // other follows followed and fan follows other, so other's page shows 1 follow and 1 fan,
        // while the account from user has no link to either.
        backend.store.follows.add(other.id + "," + followed.id);
        backend.store.follows.add(fan.id + "," + other.id);
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        ActivityUserBinding binding = binding(page);
        assertEquals("1", binding.focusCountText.getText().toString());
        assertEquals("1", binding.fansCountText.getText().toString());

        binding.focusCountText.performClick();
        // The intent the page started builds the list screen, so the list reads the user the page
        // put in it.
        Activity focus = Robolectric.buildActivity(UserFocusActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        settle(2);
        assertNotNull(text(focus.getWindow().getDecorView(), "小刚"));
        // Each list holds only its side: 小丽 follows 小红 and so is absent from 小红's follows, as 小刚
        // is from 小红's fans; the titles name whose list it is.
        assertNull(text(focus.getWindow().getDecorView(), "小丽"));
        assertNotNull(text(focus.getWindow().getDecorView(), "小红的关注"));

        binding.fansCountText.performClick();
        Activity fans = Robolectric.buildActivity(UserFansActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        settle(2);
        assertNotNull(text(fans.getWindow().getDecorView(), "小丽"));
        assertNull(text(fans.getWindow().getDecorView(), "小刚"));
        assertNotNull(text(fans.getWindow().getDecorView(), "小红的粉丝"));
    }

    /** Opened without a link, the follows list is the current user's, as the fans list is. */
    @Test
    public void theFollowsListWithoutALinkShowsMine() throws Exception {
        Store.Account me = user("13800000013", "小明");
        Store.Account other = backend.store.createAccount("13800000014", "secret", "小红");
        backend.store.follows.add(me.id + "," + other.id);
        // Built with no intent, so the list has no user given and shows the current user's
        // follows, as its title 小明的关注 confirms.
        Activity focus = Robolectric.buildActivity(UserFocusActivity.class).setup().get();
        settle(2);
        assertNotNull(text(focus.getWindow().getDecorView(), "小红"));
        assertNotNull(text(focus.getWindow().getDecorView(), "小明的关注"));
    }

    @Test
    public void aNoteNameGivenOnTheUserPageShowsInTheFollowList() throws Exception {
        Store.Account me = user("13800000008", "小明");
        Store.Account other = backend.store.createAccount("13800000009", "secret", "小红");
        backend.store.follows.add(me.id + "," + other.id);
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        // Tapping 已关注 on the page opens a popup instead of unfollowing; its note-name item opens
        // the input dialog used below.
        text(page.getWindow().getDecorView(), "已关注").performClick();
        settle(1);
        // The popup is read from the application's shadow as the latest one shown.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_note_name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText("红红");
        text(input.getWindow().getDecorView(), "确定").performClick();
        settle(2);

        Activity list = Robolectric.buildActivity(FollowActivity.class).setup().get();
        settle(2);
        // The list shows the nickname followed by the note in parentheses, here 小红(红红).
        assertNotNull(text(list.getWindow().getDecorView(), "小红(红红)"));
    }

    /** Following a mall shop: its page counts the new fan. */
    @Test
    public void followingAShopCountsItsFan() throws Exception {
        Store.Account seller = backend.store.createAccount("13800000012", "secret", "店主");
        // The seller makes the shop through the shop endpoint, whose answer is the shop's id; user
        // comes after it, so the account that follows is not the shop's owner.
        long shopId = call(seller, "Shop/InsertShop", "name", "云裳汉服").getAsLong();
        user("13800000011", "小明");
        Activity shop = Robolectric.buildActivity(MallShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MallShopActivity.class).putExtra("shopid", shopId)).setup().get();
        settle(2);
        // The fan count is matched as part of a longer text: "0 粉丝" before the tap and "1 粉丝"
        // after.
        assertNotNull(containing(root(shop), "0 粉丝"));
        tap(root(shop), "关注店铺");
        settle(2);
        assertNotNull(containing(root(shop), "1 粉丝"));
    }
}
