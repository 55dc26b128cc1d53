/*
 * Drives the huiba screens under Robolectric against the backend field inherited from JobTest.
 * Data is seeded through backend calls or the store, screens are built from the intents that
 * earlier screens started, and assertions read both the views and the backend's store. The first
 * test follows a square link into a huiba page, follows the huiba there and opens the posting
 * screen from its menu. The other two tests swap in a route handler that fails and put the saved
 * handler back in a finally block, so later tests see the normal route.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.module.huiba.HuibaDetailActivity;
import com.bravilin.module.huiba.HuibaListActivity;
import com.bravilin.module.huiba.hothuiba.HotHuibaTopicActivity;
import com.bravilin.module.send.trend.SendTrendV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The huiba page: reached from the square's huiba row, its posts, following it, posting into it. */
@RunWith(RobolectricTestRunner.class)
public class HuibaPageTest extends JobTest {

    @Test
    public void squareHuibaOpensItsPageWhichFollowsAndPostsIntoIt() throws Exception {
        // One post tagged with the huiba name is stored through InsertTrend before the reader
        // account is made, so the square has a huiba row to tap and the page has a post to list.
        Store.Account author = backend.store.createAccount("13900000031", "secret", "作者");
        call(author, "Trend/InsertTrend", "content", "花鸟一幅", "images", "[]", "huiba", "花鸟");
        Store.Account me = user("13900000032", "读者");

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(1);
        // Child 2 of the tab group is the tab whose content holds the huiba row tapped next, so
        // this test depends on that tab order.
        index.mBinding.tabGroup.getChildAt(2).performClick();
        settle(3);
        tap(index.findViewById(android.R.id.content), "花鸟");

        // the link the square started is taken by the huiba page's route
        Intent link = nextStarted();
        // Resolving through the package manager checks which activity the link's route maps to, so
        // a link without an explicit component is accepted as long as it resolves to the detail
        // page.
        assertEquals(HuibaDetailActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // The page is built from that same intent, so it gets whatever extras or data the square
        // put into it.
        HuibaDetailActivity page = Robolectric.buildActivity(HuibaDetailActivity.class, link).setup().get();
        settle(3);
        View root = root(page);
        assertNotNull(text(root, "花鸟"));
        assertNotNull("the page shows the huiba's posts", containing(root, "花鸟一幅"));

        tap(root, "关注");
        settle(1);
        assertNotNull(text(root, "已关注"));
        // The huiba id is read from the first stored post's Huiba object; this works because the
        // test stored exactly one post, so iterator().next() is that post.
        long huibaId = backend.store.posts.values().iterator().next().getAsJsonObject("Huiba").get("ID").getAsLong();
        // The follow is checked as the reader through GetTagPublic, so the HuibaFollow flag shows
        // that the tap reached the backend and did not only change the button text.
        assertTrue(call(me, "Tag/GetTagPublic", "id", String.valueOf(huibaId)).getAsJsonObject().get("HuibaFollow").getAsBoolean());

        page.findViewById(R.id.fab_edit).performClick();
        // The fab opens a popup rather than a new screen, so the send_trend entry is looked up in
        // the application's latest popup window.
        PopupWindow menu = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.send_trend).performClick();
        settle(1);
        Intent send = nextStarted();
        assertEquals(SendTrendV2Activity.class.getName(), send.getComponent().getClassName());
        // The posting screen receives the huiba name in param_huiba, so a post written there is
        // meant for this huiba.
        assertEquals("花鸟", send.getStringExtra("param_huiba"));
    }

    /** The huiba list's second page fails once: the list says so, and a tap asks for that page again. */
    @Test
    public void aFailedHuibaPageSaysSoAndATapLoadsItAgain() throws Exception {
        Store.Account author = backend.store.createAccount("13900000033", "secret", "作者");
        // Twenty-two posts in distinct huibas, 汇吧1 to 汇吧22, make the list need a second page,
        // which the page trace below depends on.
        for (int i = 1; i <= 22; i++) {
            call(author, "Trend/InsertTrend", "content", "画" + i, "images", "[]", "huiba", "汇吧" + i);
        }
        user("13900000034", "读者");
        // The original route is kept so the wrapper can delegate to it and the finally block can
        // put it back.
        LocalBackend.Route boards = backend.route("Tag/GetHuiTag");
        List<String> pages = new ArrayList<>();
        // Each request's page parameter is recorded, the second request throws an ApiError, and
        // all others go to the saved route. Trace: the first load asks for page 1, scrolling to
        // the end asks for page 2 and fails, and the retry tap asks for page 2 again, which
        // succeeds.
        backend.route("Tag/GetHuiTag", request -> {
            pages.add(request.param("page"));
            if (pages.size() == 2) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
            }
            return boards.handle(request);
        });
        try {
            HuibaListActivity list = Robolectric.buildActivity(HuibaListActivity.class).setup().get();
            settle(2);
            RecyclerView rows = find(root(list), RecyclerView.class);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(2);
            tap(root(list), "加载失败，点击重试");
            settle(2);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(2);
            // Only the first three requests are compared, since later scrolling may ask for more
            // pages; the retry must repeat 2 rather than move on to 3.
            assertEquals(List.of("1", "2", "2"), pages.subList(0, 3));
            assertNotNull(text(root(list), "汇吧22"));
        } finally {
            backend.route("Tag/GetHuiTag", boards);
        }
    }

    /** A huiba's questions that the server refuses: the list leaves its loading skeleton. */
    @Test
    public void refusedHuibaQuestionsLeaveTheLoadingSkeleton() throws Exception {
        user("13900000035", "读者");
        LocalBackend.Route questions = backend.route("Topic/GetTopicListForPublic");
        // Every request for the questions fails, so the page never receives any rows.
        backend.route("Topic/GetTopicListForPublic", request -> {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
        });
        try {
            // The id of 1 does not need to name a stored huiba, because the handler throws before
            // the store is read.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotHuibaTopicActivity.class).putExtra("id", 1L);
            HotHuibaTopicActivity page = Robolectric.buildActivity(HotHuibaTopicActivity.class, intent).setup().get();
            settle(2);
            // isShown is true only when the RecyclerView and every ancestor are visible and
            // attached, so the list must have been made visible after the failed request.
            assertTrue(find(root(page), RecyclerView.class).isShown());
        } finally {
            backend.route("Topic/GetTopicListForPublic", questions);
        }
    }
}
