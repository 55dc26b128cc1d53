package com.bravilin.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.backend.Store;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.entries.Trend;
import com.bravilin.module.user.UserIndexActivity;
import com.bravilin.module.user.search.UserTrendSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A user's home page: their name, and their posts and no one else's under "发布". */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest extends SocialTest {

    @Test
    public void aUsersPageListsTheirPosts() throws Exception {
        Store.Account me = user("13800000051", "小明");
        Store.Account other = backend.store.createAccount("13800000052", "secret", "小红");
        call(other, "Trend/InsertTrend", "content", "小红的画", "images", "[]");
        call(me, "Trend/InsertTrend", "content", "我的画", "images", "[]");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(3);
        assertNotNull(text(page.findViewById(android.R.id.content), "小红"));
        ActivityUserBinding binding = ChatTest.binding(page);
        RecyclerView posts = firstList(binding.viewPager.getChildAt(0));
        List<String> contents = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData()) {
            contents.add(String.valueOf(((Trend) item).getContent()).strip());
        }
        assertEquals(List.of("小红的画"), contents);
    }

    @Test
    public void searchingInsideAUsersPostsFromTheirPage() throws Exception {
        Store.Account me = user("13800000053", "小明");
        Store.Account other = backend.store.createAccount("13800000054", "secret", "小红");
        call(other, "Trend/InsertTrend", "content", "红色的花", "images", "[]");
        call(other, "Trend/InsertTrend", "content", "蓝色的海", "images", "[]");
        call(me, "Trend/InsertTrend", "content", "红色的车", "images", "[]");
        Activity page = Robolectric.buildActivity(UserIndexActivity.class, userPage(other.id)).setup().get();
        settle(2);
        ChatTest.<ActivityUserBinding>binding(page).searchIcon.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserTrendSearchActivity.class.getName(), page.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        Activity search = Robolectric.buildActivity(UserTrendSearchActivity.class, next).setup().get();
        settle(1);
        Thread.sleep(300); // a person types a moment after the screen opens
        editText(search.findViewById(android.R.id.content)).setText("红色");
        View root = search.findViewById(android.R.id.content);
        assertNotNull(await(() -> text(root, "红色的花")));
        assertNull(text(root, "红色的车"));
        assertNull(text(root, "蓝色的海"));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
