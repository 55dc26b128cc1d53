/*
 * Checks what the main screen's feeds show: it creates accounts and posts in the local backend,
 * opens IndexActivity under Robolectric and searches the view tree for post text. Posts come from
 * trend, or from call when a backend route and its fields are given. The reader signs in with
 * user, and tabs are switched through index.mBinding.tabGroup. One test wraps the Feed/GetFeedList
 * route to record and fail requests, and puts the plain handler back in finally so later tests see
 * it unchanged.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.module.trend.hotspot.HotSpotActivity;
import com.bravilin.module.trend.square.recommend.RecommendADAdapter;
import com.bravilin.module.trend.wbtopic.WbTopicActivity;
import com.bravilin.widgets.grid.NineGridViewWrapper;
import com.bravilin.widgets.grid.SimpleNineGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The main screen's first three tabs: recommend (by huiba), follow and square. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest extends JobTest {

    @Test
    public void recommendShowsEveryPostAndAHuibaTab() throws Exception {
        Store.Account author = backend.store.createAccount("13900000021", "secret", "作者");
        // The huiba field files this post under 花鸟, which the recommend screen must then show as a
        // tab of its own.
        call(author, "Trend/InsertTrend", "content", "花鸟一幅", "images", "[]", "huiba", "花鸟");
        trend(author, "随手一画");
        user("13900000022", "读者");

        // Posts and reader exist before IndexActivity opens, so its first load of the recommend
        // tab already holds both.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(3);
        View root = index.findViewById(android.R.id.content);
        assertNotNull(containing(root, "花鸟一幅"));
        assertNotNull(containing(root, "随手一画"));
        // the huiba the post named has its own tab
        assertNotNull(text(root, "花鸟"));
    }

    /** A next page of the recommend feed that fails: a tap on the footer asks for that same page again. */
    @Test
    public void aFailedNextPageOfRecommendIsAskedAgainOnATap() throws Exception {
        Store.Account author = backend.store.createAccount("13900000026", "secret", "作者");
        // Twenty-two posts are enough for the feed to have a second page, as the recorded page 2
        // request confirms.
        for (int i = 0; i < 22; i++) {
            trend(author, "第" + i + "幅画");
        }
        user("13900000027", "读者");
        // The original handler is kept so the wrapper can pass requests on to it and finally can
        // restore it.
        LocalBackend.Route feed = backend.route("Feed/GetFeedList");
        List<String> pages = new ArrayList<>();
        AtomicBoolean failed = new AtomicBoolean();
        backend.route("Feed/GetFeedList", request -> {
            // Only requests whose tagid is 0 or absent are recorded, which leaves out the huiba
            // tabs' lists.
            if (request.longParam("tagid", 0) == 0) {
                pages.add(request.param("page"));
            }
            // getAndSet makes just the first page-2 request fail with 服务繁忙; a repeat reaches the
            // real handler.
            if ("2".equals(request.param("page")) && !failed.getAndSet(true)) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
            }
            return feed.handle(request);
        });
        try {
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            settle(3);
            View root = index.findViewById(android.R.id.content);
            RecyclerView rows = null;
            // The last shown list with a RecommendADAdapter is taken, since the other tabs' lists
            // are in the same view tree.
            for (RecyclerView list : views(root, RecyclerView.class)) {
                if (list.isShown() && list.getAdapter() instanceof RecommendADAdapter) {
                    rows = list;
                }
            }
            // Scrolling to the last item makes the list ask for page 2, which fails and shows the
            // retry footer that is tapped next.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(2);
            tap(root, "加载失败，点击重试");
            settle(2);
            // After one failure and one retry the first three recorded pages read 1, 2, 2; later
            // requests are not checked.
            assertEquals(List.of("1", "2", "2"), pages.subList(0, 3));
        } finally {
            backend.route("Feed/GetFeedList", feed);
        }
    }

    @Test
    public void followShowsOnlyPostsOfFollowedUsers() throws Exception {
        Store.Account followed = backend.store.createAccount("13900000023", "secret", "关注的人");
        Store.Account other = backend.store.createAccount("13900000024", "secret", "别人");
        trend(followed, "关注的人的画");
        trend(other, "别人的画");
        Store.Account me = user("13900000025", "读者");
        // The follow is stored as "follower,followed" ids, with me following only followed.
        backend.store.follows.add(me.id + "," + followed.id);

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(1);
        // Child 1 of the tab group is the follow tab; other is never followed, so its post must
        // not appear there.
        index.mBinding.tabGroup.getChildAt(1).performClick();
        settle(3);
        View root = index.findViewById(android.R.id.content);
        assertNotNull(containing(root, "关注的人的画"));
        assertNull(containing(root, "别人的画"));
    }

    /** The post answered most heads the square's hot spots, and a tap on it opens the post. */
    @Test
    public void thePostAnsweredMostIsAHotSpotOfTheSquare() throws Exception {
        Store.Account author = backend.store.createAccount("13900000027", "secret", "作者");
        trend(author, "无人问津");
        // asked keeps the post's id; the single comment below makes it the answered post, while
        // the first post has none.
        long asked = trend(author, "马面裙怎么搭配");
        Store.Account reader = user("13900000028", "读者");
        call(reader, "Interact/InsertComment", "objectid", "" + asked, "objecttype", "trend", "content", "配短袄");

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        index.mBinding.tabGroup.getChildAt(2).performClick();
        settle(3);
        // row finds the row around the title; the intent is resolved through the package manager
        // and carries the post's id as a query parameter of its data.
        row(text(index.findViewById(android.R.id.content), "马面裙怎么搭配")).performClick();
        Intent opened = nextStarted();
        assertEquals("com.bravilin.module.trend.detail.TrendDetailActivityV2",
                index.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertEquals("" + asked, opened.getData().getQueryParameter("id"));
        /* its 更多 page lists it too, a hot spot without a tag */
        HotSpotActivity more = Robolectric.buildActivity(HotSpotActivity.class).setup().get();
        settle(2);
        assertNotNull(text(more.findViewById(android.R.id.content), "马面裙怎么搭配"));
    }

    /** A post of twelve pictures shows nine in the square; the ninth, a GIF, keeps its pink GIF badge when drawn again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastShownGifKeepsItsBadgeUnderTheCount() throws Exception {
        StringBuilder images = new StringBuilder("[");
        for (int i = 0; i < 12; i++) {
            // Twelve 400 by 300 images, all jpg except index 8, the ninth, which is the gif.
            images.append(i == 0 ? "" : ",").append("{\"imgsrc\":\"").append(backend.baseUrl()).append("p").append(i)
                    .append(i == 8 ? ".gif" : ".jpg").append("\",\"width\":400,\"height\":300}");
        }
        call(backend.store.createAccount("13900000031", "secret", "作者"), "Trend/InsertTrend",
                "content", "十二张图", "images", images.append("]").toString());
        user("13900000032", "读者");

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        index.mBinding.tabGroup.getChildAt(2).performClick();
        settle(3);
        SimpleNineGridView grid = find(row(containing(index.findViewById(android.R.id.content), "十二张图")), SimpleNineGridView.class);
        NineGridViewWrapper ninth = (NineGridViewWrapper) grid.getChildAt(8);
        Bitmap shown = Bitmap.createBitmap(ninth.getWidth(), ninth.getHeight(), Bitmap.Config.ARGB_8888);
        ninth.draw(new Canvas(shown));
        // The second draw is the case under test: the badge must still be there after the grid
        // cell is drawn again.
        ninth.draw(new Canvas(shown));
        // The pixel two in from the bottom-right corner must be pink, red over green by more than
        // 60; a pink like FF69B4 gives 255 − 105 = 150.
        int corner = shown.getPixel(shown.getWidth() - 2, shown.getHeight() - 2);
        assertTrue(Integer.toHexString(corner), Color.red(corner) - Color.green(corner) > 60);
    }

    /** A post naming #title# starts a discussion, and the square's topic list shows it once loaded. */
    @Test
    public void theTopicListShowsTheDiscussions() throws Exception {
        // The #汉服日常# in the text starts the discussion; the topic screen is opened directly, not
        // through the square.
        trend(backend.store.createAccount("13900000029", "secret", "作者"), "今天穿了 #汉服日常#");
        user("13900000030", "读者");

        WbTopicActivity topics = Robolectric.buildActivity(WbTopicActivity.class).setup().get();
        settle(2);
        assertNotNull(containing(topics.findViewById(android.R.id.content), "汉服日常"));
    }
}
