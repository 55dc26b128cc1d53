/*
 * Checks the empty and failed states of paged lists. While the local backend returns nothing, the
 * screen shows 暂无内容 and not the retry text. Once a route is replaced by one that throws, a newly
 * loaded list shows 加载失败，点击重试 instead.
 */
package com.bravilin.social;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.LocalBackend;
import com.bravilin.module.message.NoticeActivity;
import com.bravilin.module.search.SearchDataActivity;
import com.bravilin.module.settings.punish.PunishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A paged list with nothing in it says so; one whose page 1 fails says it failed. */
@RunWith(RobolectricTestRunner.class)
public class EmptyListTest extends JobTest {

    @Test
    public void anEmptyListSaysEmptyAndAFailedOneFailed() throws Exception {
        user("13900000041", "新人");
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(notices), "暂无内容"));
        assertNull(text(root(notices), "加载失败，点击重试"));

        // The replaced route stays in place for the rest of the test and answers with an ApiError
        // of FAILED and a message.
        backend.route("message/GetNoticeListAndClear", request -> {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
        });
        // A new activity is built so that its first page is fetched through the failing route.
        notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(notices), "加载失败，点击重试"));
    }

    /** The search tabs likewise: a search that finds nothing says 暂无内容, one whose answer fails says it failed. */
    @Test
    public void anEmptySearchSaysEmptyAndAFailedOneFailed() throws Exception {
        user("13900000042", "小红");
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        View root = search.findViewById(android.R.id.content);
        EditText input = search.findViewById(R.id.tv_search);
        input.setText("没有这个");
        // The search is started through the keyboard's search action on the input, as the soft
        // keyboard would send it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        assertNotNull(text(root, "暂无内容"));
        assertNull(text(root, "加载失败，点击重试"));

        // A plain exception rather than an ApiError must also end in the failed state.
        backend.route("search/GetTrendList", request -> {
            throw new IllegalStateException("server down");
        });
        // A new keyword on the same screen searches again, this time through the failing route.
        input.setText("还是没有");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        assertNotNull(text(root, "加载失败，点击重试"));
    }

    /** 违规处罚 with none says 暂无内容 too. */
    @Test
    public void noPunishmentsSaysEmpty() throws Exception {
        user("13900000043", "守规矩");
        Activity punish = Robolectric.buildActivity(PunishActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(punish), "暂无内容"));
    }
}
