/*
 * Checks a user's home page against the local backend: which posts appear under its tabs, how
 * liked posts drop their topics, how failed pages of liked posts are asked for again, and the
 * search within one user's posts. Posts and likes are made through trend and call as the right
 * accounts, so each list can be checked against what it must include and leave out. One test wraps
 * the liked-posts endpoint with a recording, failing version and puts the real one back in a
 * finally block.
 */
package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.JobTest;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.entries.Trend;
import com.bravilin.module.user.UserIndexActivity;
import com.bravilin.module.user.search.UserTrendSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** A user's home page: their name, and their posts and no one else's under "发布". */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest extends JobTest {

    @Test
    public void aUsersPageListsTheirPosts() throws Exception {
        Store.Account me = user("13800000051", "小明");
        Store.Account other = backend.store.createAccount("13800000052", "secret", "小红");
        trend(other, "小红的画");
        trend(me, "我的画");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(3);
        assertNotNull(text(page.findViewById(android.R.id.content), "小红"));
        ActivityUserBinding binding = binding(page);
        // Child 0 of the view pager is the 发布 tab; the adapter's data is read instead of the rows,
        // so posts out of view still count.
        RecyclerView posts = find(binding.viewPager.getChildAt(0), RecyclerView.class);
        List<String> contents = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData()) {
            // String.valueOf turns a null content into "null" instead of failing, and strip drops
            // surrounding whitespace before comparing.
            contents.add(String.valueOf(((Trend) item).getContent()).strip());
        }
        // Exactly one post: a post of my own is made too, and must not show on 小红's page.
        assertEquals(List.of("小红的画"), contents);
    }

    /** Under "赞过" the posts the user liked show without their topics, parentheses and all. */
    @Test
    public void likedPostsShowWithoutTheirTopics() throws Exception {
        user("13800000055", "小明");
        Store.Account other = backend.store.createAccount("13800000056", "secret", "小红");
        Store.Account author = backend.store.createAccount("13800000057", "secret", "小蓝");
        // Topics sit between two # marks and hold parentheses or a smiley, so removal must not
        // stop at the first ")"; the first text becomes 今天穿了真好, the spaces around the topic gone
        // too.
        for (String content : List.of("今天穿了 #汉服(明制)# 真好", "心情 #开心:)# 不错")) {
            // 小红 likes each post by the id trend gives back; every post is written by 小蓝.
            call(other, "Interact/InsertTop", "objecttype", "trend", "objectid", "" + trend(author, content));
        }
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        tap(page.findViewById(android.R.id.content), "赞过");
        settle(3);
        assertNotNull(containing(page.findViewById(android.R.id.content), "今天穿了真好"));
        assertNotNull(containing(page.findViewById(android.R.id.content), "心情不错"));
    }

    /**
     * Under "赞过", a next page that fails says so at the foot of the list, and a tap asks for that page again; a
     * pull that fails closes its spinner, so the next pull asks again.
     */
    @Test
    public void aFailedPageOfLikedPostsIsAskedAgainOnATap() throws Exception {
        user("13800000058", "小明");
        Store.Account other = backend.store.createAccount("13800000059", "secret", "小红");
        Store.Account author = backend.store.createAccount("13800000060", "secret", "小蓝");
        // 22 liked posts, enough for the list to ask for a second page.
        for (int i = 0; i < 22; i++) {
            call(other, "Interact/InsertTop", "objecttype", "trend", "objectid", "" + trend(author, "第" + i + "幅画"));
        }
        // Keeps the real endpoint so the wrapper can pass requests on and the finally block can
        // restore it; route keys ignore case and the leading slash.
        LocalBackend.Route liked = backend.route("/Interact/GetTrendListForTop");
        List<String> pages = new ArrayList<>();
        AtomicBoolean failing = new AtomicBoolean();
        backend.route("/Interact/GetTrendListForTop", request -> {
            // The page parameter is recorded before deciding to fail, so failed requests are
            // counted too.
            pages.add(request.param("page"));
            // Only the second request fails, with the FAILED status and a message in the envelope;
            // once failing is set, every request fails.
            if (pages.size() == 2 || failing.get()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
            }
            return liked.handle(request);
        });
        try {
            Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
            settle(2);
            tap(page.findViewById(android.R.id.content), "赞过");
            settle(3);
            View tab = JobTest.<ActivityUserBinding>binding(page).viewPager.getChildAt(1);
            RecyclerView rows = find(tab, RecyclerView.class);
            // Scrolling to the last row makes the list ask for its next page, here the second
            // request, which fails.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(2);
            tap(page.findViewById(android.R.id.content), "加载失败，点击重试");
            settle(2);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(2);
            // Page 1 succeeds, page 2 fails, and the retry tap asks page 2 again and succeeds;
            // subList ignores any later requests, and all 22 posts end up in the adapter.
            assertEquals(List.of("1", "2", "2"), pages.subList(0, 3));
            assertEquals(22, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

            failing.set(true);
            int asked = pages.size();
            SmartRefreshLayout refresh = find(tab, SmartRefreshLayout.class);
            // With failing set, each pull fails; two pulls making two requests shows the first
            // failure closed its spinner instead of blocking the second pull.
            refresh.autoRefresh();
            settle(2);
            refresh.autoRefresh();
            settle(2);
            assertEquals(asked + 2, pages.size());
        } finally {
            // Restores the real endpoint even when an assertion fails, so the wrapper and its
            // counters don't touch later requests.
            backend.route("/Interact/GetTrendListForTop", liked);
        }
    }

    @Test
    public void searchingInsideAUsersPostsFromTheirPage() throws Exception {
        Store.Account me = user("13800000053", "小明");
        Store.Account other = backend.store.createAccount("13800000054", "secret", "小红");
        trend(other, "红色的花");
        trend(other, "蓝色的海");
        trend(me, "红色的车");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        JobTest.<ActivityUserBinding>binding(page).searchIcon.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The search icon starts an implicit intent, so the package manager is asked which screen
        // takes it.
        assertEquals(UserTrendSearchActivity.class.getName(), page.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        Activity search = Robolectric.buildActivity(UserTrendSearchActivity.class, next).setup().get();
        settle(1);
        View root = search.findViewById(android.R.id.content);
        find(root, EditText.class).setText("红色"); // the list follows the keyword once typing pauses
        settle(2);
        // Only 小红's posts containing 红色 match: 蓝色的海 lacks the keyword and 红色的车 is mine, not 小红's.
        assertNotNull(text(root, "红色的花"));
        assertNull(text(root, "红色的车"));
        assertNull(text(root, "蓝色的海"));
    }
}
