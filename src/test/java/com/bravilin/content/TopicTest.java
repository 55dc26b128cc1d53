/*
 * Checks the question screen against the backend that JobTest holds. One test has two accounts
 * post a question and an answer through backend calls, then sets up a third account with user()
 * and opens the screen. It finds both texts, taps the 关注 label, and checks that the third
 * account's followed list on the backend now holds the question and that 已关注 shows. The other test
 * opens an id that no call created and expects the screen to finish at once.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.module.topic.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A question (topic) with its answers: reading, following; a deleted one. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends JobTest {

    /**
     * Opens the screen as a link would, with the question id in the URI's query, and lets the app
     * settle before the caller looks at it.
     */
    static TopicDetailActivity open(long id) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("huiapp://app.example/topic?id=" + id));
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        settle(3);
        return topic;
    }

    @Test
    public void questionShowsItsAnswersAndCanBeFollowed() throws Exception {
        Store.Account asker = backend.store.createAccount("13900000031", "secret", "提问的人");
        Store.Account answerer = backend.store.createAccount("13900000032", "secret", "回答的人");
        long id = call(asker, "topic/InsertTopic", "name", "水彩怎么调色", "content", "求教", "images", "[]").getAsLong();
        call(answerer, "topic/InsertTopicReply", "topicid", String.valueOf(id), "content", "先调淡色", "images", "[]");
        Store.Account me = user("13900000033", "读者");

        TopicDetailActivity topic = open(id);
        View root = topic.findViewById(android.R.id.content);
        assertNotNull(containing(root, "水彩怎么调色"));
        assertNotNull(containing(root, "先调淡色"));

        text(root, "关注").performClick();
        settle(2);
        // Counts the followed questions of the account from user(), not the asker's. So exactly
        // one means the tap followed the question as that reader.
        assertEquals(1, call(me, "topic/GetTopicListForFollow").getAsJsonArray().size());
        assertNotNull(text(root, "已关注"));
    }

    @Test
    public void deletedQuestionClosesTheScreen() throws Exception {
        user("13900000034", "读者");
        assertTrue(open(424242).isFinishing());
    }
}
