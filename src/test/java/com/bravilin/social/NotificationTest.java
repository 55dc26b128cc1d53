/*
 * Checks, under Robolectric, that what other accounts do to posts shows up as unread counts and
 * message rows on the screens of the account made with user(). Each test first creates accounts,
 * posts and interactions through call(), then builds the activities, so every screen starts with
 * that data already stored. The first test follows a comment and a like from the main screen's
 * count into the comment and like lists. The second checks @-mentions against the blacklist.
 * unread() reads the backend's own counts so they can be compared with the screens.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.module.message.CommentMessageActivity;
import com.bravilin.module.message.RemindActivity;
import com.bravilin.module.message.TopActivity;
import com.bravilin.module.user.msg.MessageInfoActivity;
import com.priveno.library.widgets.pagerbottomtabstrip.item.ActivityTabItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notifications: what others do to my posts shows as unread on the main screen and in the message lists. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends JobTest {

    @Test
    public void aCommentOnMyPostShowsUnreadThenInMyCommentMessages() throws Exception {
        Store.Account me = user("13800000041", "小明");
        Store.Account other = backend.store.createAccount("13800000042", "secret", "小红");
        long post = trend(me, "我的画");
        call(other, "Interact/InsertComment", "objecttype", "trend", "objectid", String.valueOf(post), "content", "画得真好");
        call(other, "Interact/InsertTop", "objecttype", "trend", "objectid", String.valueOf(post));

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        // Two unread: the comment and the like from other, both on me's post.
        assertEquals(2, (int) index.mViewModel.unreadCount.getValue());
        ActivityTabItemView meTab = (ActivityTabItemView) index.mBinding.tabGroup.getChildAt(5);
        assertNull(text(meTab, meTab.getTitle()));

        Activity messages = Robolectric.buildActivity(MessageInfoActivity.class).setup().get();
        settle(2);
        View root = messages.findViewById(android.R.id.content);
        clickable(text(root, "评论")).performClick();
        // Robolectric records the click's intent without starting anything. The test checks its
        // target, then builds the comment list from that same intent, so any extras the message
        // list put in it are kept.
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(CommentMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity comments = Robolectric.buildActivity(CommentMessageActivity.class, next).setup().get();
        settle(2);
        assertNotNull(text(comments.findViewById(android.R.id.content), "画得真好"));
        // The backend count drops from the two shown on the main screen to one: after the comment
        // list was opened, only the like is still counted.
        assertEquals(1, unread(me));

        // a like has no words: its row shows none (not "null")
        Activity likes = Robolectric.buildActivity(TopActivity.class).setup().get();
        settle(2);
        assertNotNull(text(likes.findViewById(android.R.id.content), "小红"));
        assertNull(containing(likes.findViewById(android.R.id.content), "null"));
    }

    @Test
    public void aCommentNamingMeWithAtShowsInMyRemindsButNotIfIBlockedItsAuthor() throws Exception {
        Store.Account me = user("13800000043", "小明");
        Store.Account author = backend.store.createAccount("13800000044", "secret", "小红");
        Store.Account other = backend.store.createAccount("13800000045", "secret", "小刚");
        Store.Account blocked = backend.store.createAccount("13800000046", "secret", "小丽");
        // A blacklist entry is me.id, a comma, then blocked.id; ids 46 and 49 would give "46,49".
        backend.store.blacklist.add(me.id + "," + blocked.id);
        long post = trend(author, "小红的画");
        // Neither comment is on me's post, so they can reach me only through "@小明", which matches
        // me's display name.
        call(other, "Interact/InsertComment", "objecttype", "trend", "objectid", String.valueOf(post), "content", "@小明 来看");
        call(blocked, "Interact/InsertComment", "objecttype", "trend", "objectid", String.valueOf(post), "content", "@小明 也来看");

        Activity reminds = Robolectric.buildActivity(RemindActivity.class).setup().get();
        settle(2);
        View root = reminds.findViewById(android.R.id.content);
        // 小丽's mention is written the same way on the same post as 小刚's, so the blacklist entry is
        // the only reason one shows and the other does not.
        assertNotNull(text(root, "小刚"));
        assertNull(text(root, "小丽"));
    }

    /** What the backend counts as unread for the user. */
    private static int unread(Store.Account account) throws Exception {
        int count = 0;
        // Asks the same endpoint once per kind and adds up each kind's Count. If a kind is missing
        // from the answer, getAsJsonObject gives null and the test fails with a
        // NullPointerException.
        for (String kind : new String[]{"Comment", "Notice", "Remind", "Top"}) {
            count += call(account, "message/GetCountForUser").getAsJsonObject().getAsJsonObject(kind).get("Count").getAsInt();
        }
        return count;
    }
}
