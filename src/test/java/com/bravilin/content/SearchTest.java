package com.bravilin.content;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.Store;
import com.bravilin.module.search.SearchDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching: the 综合 tab lists the matching posts under the matching users, and the two rank entries show. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends JobTest {

    @Test
    public void aSearchShowsMatchingPostsAndUsersAndTheRanksShow() throws Exception {
        Store.Account me = user("13800000041", "小明");
        backend.store.createAccount("13800000042", "secret", "汉服新衣");
        trend(me, "今天穿了汉服新衣");
        Activity search = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        settle(1);
        View root = search.findViewById(android.R.id.content);
        assertNotNull(text(root, "达人榜NO.1"));
        EditText input = search.findViewById(R.id.tv_search);
        input.setText("新衣");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(2);
        assertNotNull(containing(root, "今天穿了汉服新衣"));
        assertNotNull(text(root, "汉服新衣"));
    }
}
