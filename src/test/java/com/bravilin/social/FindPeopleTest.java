/*
 * Checks the ways of finding people. The user search tab must find a name, and the index's follow
 * tab must recommend the users who follow me and let me follow them back. The mention picker must
 * list my follows, search everyone, and return the pick as its result.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bravilin.IndexActivity;
import com.bravilin.R;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.User;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.user.ati.UserAtiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Finding people: user search, and the users the follow tab recommends. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleTest extends JobTest {

    @Test
    public void searchingANameShowsTheMatchingUsers() throws Exception {
        user("13800000031", "小明");
        backend.store.createAccount("13800000032", "secret", "小红");
        backend.store.createAccount("13800000033", "secret", "小刚");
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        EditText input = search.findViewById(R.id.tv_search);
        // 红 matches 小红 and not 小刚.
        input.setText("红");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        ((ViewPager) search.findViewById(R.id.fragment_container).findViewById(R.id.vp)).setCurrentItem(1);
        // The pager was moved to its second page just above, which is where the matching users are
        // expected.
        settle(2);
        View root = search.findViewById(android.R.id.content);
        assertNotNull(text(root, "小红"));
        assertNull(text(root, "小刚"));
    }

    @Test
    public void theFollowTabRecommendsWhoFollowsMeAndFollowingBackWorks() throws Exception {
        Store.Account me = user("13800000034", "小明");
        Store.Account fan = backend.store.createAccount("13800000035", "secret", "小红");
        // Follows are "follower,followee" id strings: 小红 follows me, not the reverse.
        backend.store.follows.add(fan.id + "," + me.id);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(1);
        // The index's second tab is the follow tab; its recommendations get a longer settle.
        index.mBinding.tabGroup.getChildAt(1).performClick();
        settle(3);
        View root = index.findViewById(android.R.id.content);
        assertNotNull(text(root, "小红"));
        // The follow button is looked up inside the row that holds the name.
        View follow = ((View) text(root, "小红").getParent()).findViewById(R.id.tv_follow);
        follow.performClick();
        settle(2);
        // Following back must add the reverse entry, with me first and 小红 second.
        assertTrue(backend.store.follows.contains(me.id + "," + fan.id));
    }

    @Test
    public void pickingSomeoneToMentionListsMyFollowsThenSearchesEveryone() throws Exception {
        Store.Account me = user("13800000036", "小明");
        Store.Account followed = backend.store.createAccount("13800000037", "secret", "小红");
        backend.store.createAccount("13800000038", "secret", "小刚");
        backend.store.follows.add(me.id + "," + followed.id);
        ActivityController<UserAtiActivity> controller = Robolectric.buildActivity(UserAtiActivity.class).setup();
        UserAtiActivity pick = controller.get();
        settle(2);
        View root = pick.findViewById(android.R.id.content);
        assertNotNull(text(root, "小红"));
        assertNull(text(root, "小刚"));

        find(root, EditText.class).setText("刚"); // the list follows the keyword once typing pauses
        settle(2);
        // Picking 小刚 from the search over everyone ends the picker, with him first in the result's
        // data list.
        clickable(text(root, "小刚")).performClick();
        settle(1);
        assertTrue(pick.isFinishing());
        ArrayList<User> picked = shadowOf(pick).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals("小刚", picked.get(0).getNickName());
    }
}
