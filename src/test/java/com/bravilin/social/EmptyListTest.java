package com.bravilin.social;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.bravilin.JobTest;
import com.bravilin.backend.LocalBackend;
import com.bravilin.module.message.NoticeActivity;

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

        backend.route("message/GetNoticeListAndClear", request -> {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
        });
        notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(notices), "加载失败，点击重试"));
    }
}
