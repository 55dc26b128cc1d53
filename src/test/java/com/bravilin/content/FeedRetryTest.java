/*
 * Makes the recommend feed fail once and checks the retry. Feed/GetFeedList is replaced by a route
 * that throws ApiError on its first request and answers an empty array afterwards. A counter
 * shared with the route proves that the retry tap really asked the server again.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.LocalBackend;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The recommend feed when the server fails it: the list says so, and a tap asks again. */
@RunWith(RobolectricTestRunner.class)
public class FeedRetryTest extends JobTest {

    @Test
    public void aFailedFeedSaysSoAndATapLoadsItAgain() throws Exception {
        user("13900000031", "读者");
        // the first answer fails, the next is an empty page
        AtomicInteger asked = new AtomicInteger();
        backend.route("Feed/GetFeedList", request -> {
            // incrementAndGet numbers the requests from 1, so only the very first one throws.
            if (asked.incrementAndGet() == 1) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
            }
            return new JsonArray();
        });

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(3);
        View root = index.findViewById(android.R.id.content);
        tap(root, "加载失败，点击重试");
        settle(2);
        // Exactly two requests are expected: the load that failed and the one the tap started.
        assertEquals(2, asked.get());
        // Once the empty page arrives, the error row goes away and the empty-list text replaces
        // it.
        assertNull(text(root, "加载失败，点击重试"));
        assertNotNull(text(root, "暂无内容"));
    }
}
