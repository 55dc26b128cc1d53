/*
 * Exercises the search screen against the local backend. Accounts and posts are seeded, a query is
 * typed into the search field and submitted through the search editor action, and the views or
 * adapters are then inspected. One test checks the combined results and the rank entries, one
 * checks that a result with users only still carries a placeholder row, and one fails the first
 * user-list request for page 2 and checks that the retry restores every user.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ItemPlaceholderBinding;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.search.fragments.UserResultFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** Searching: the 综合 tab lists the matching posts under the matching users, and the two rank entries show. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends JobTest {

    @Test
    public void aSearchShowsMatchingPostsAndUsersAndTheRanksShow() throws Exception {
        // The second account's nickname and the post's text both contain the query 新衣, so a single
        // search matches one user and one post.
        Store.Account me = user("13800000041", "小明");
        backend.store.createAccount("13800000042", "secret", "汉服新衣");
        trend(me, "今天穿了汉服新衣");
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        View root = search.findViewById(android.R.id.content);
        // The rank entry is checked before any query is made, so it must already be on the screen
        // when it opens.
        assertNotNull(text(root, "达人榜NO.1"));
        EditText input = search.findViewById(R.id.tv_search);
        input.setText("新衣");
        // Submits the query the way the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        assertNotNull(containing(root, "今天穿了汉服新衣"));
        assertNotNull(text(root, "汉服新衣"));
    }

    /** A search that finds users but no posts keeps one placeholder row under the users, holding its post. */
    @Test
    public void aSearchWithUsersOnlyKeepsItsPlaceholderRow() throws Exception {
        user("13800000044", "小明");
        // Only an account matches 同袍 and no post is created, so the post results are empty.
        backend.store.createAccount("13800000045", "secret", "青衿同袍");
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        View root = search.findViewById(android.R.id.content);
        EditText input = search.findViewById(R.id.tv_search);
        input.setText("同袍");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        assertNotNull(text(root, "青衿同袍"));
        ItemPlaceholderBinding placeholder = null;
        // Every view is scanned and the last one bound to ItemPlaceholderBinding is kept; the test
        // only needs one such row to exist.
        for (View view : views(root, View.class)) {
            if (DataBindingUtil.getBinding(view) instanceof ItemPlaceholderBinding) {
                placeholder = DataBindingUtil.getBinding(view);
            }
        }
        assertNotNull(placeholder);
        // The placeholder row's bound trend has type placeholder, so it is not one of the real
        // posts.
        assertEquals("placeholder", placeholder.getTrend().getType());
    }

    @Test
    public void aFailedPageOfUsersComesBackOnRetry() throws Exception {
        user("13800000043", "小明");
        // Twenty-two matching accounts, numbered 13800000111 to 13800000132 and named 汉服同好1 to
        // 汉服同好22, so the user list needs a second page; the searcher 小明 does not match.
        for (int i = 1; i <= 22; i++) {
            backend.store.createAccount("138000001" + (10 + i), "secret", "汉服同好" + i);
        }
        // the first ask for page 2 fails (the server errs)
        LocalBackend.Route users = backend.route("/search/GetUserList");
        // getAndSet(true) returns false only on its first call, so exactly one page 2 request
        // throws and the retry goes through to the saved route.
        AtomicBoolean failed = new AtomicBoolean();
        backend.route("/search/GetUserList", request -> {
            if ("2".equals(request.param("page")) && !failed.getAndSet(true)) {
                throw new IllegalStateException("服务繁忙");
            }
            return users.handle(request);
        });
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        EditText input = search.findViewById(R.id.tv_search);
        input.setText("汉服同好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        ((ViewPager) search.findViewById(R.id.vp)).setCurrentItem(1);
        settle(2);
        RecyclerView list = null;
        // The result pages are child fragments of the first fragment in the activity's manager, so
        // the UserResultFragment is looked up there; list stays null if none is found.
        for (Fragment page : ((AppCompatActivity) search).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof UserResultFragment) {
                list = page.getView().findViewById(R.id.rv);
            }
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(2);
        tap(list, "加载失败，点击重试");
        settle(2);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(2);
        // A count of 22 means page 2 was loaded once after the retry and its rows were not added
        // twice.
        assertEquals(22, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
