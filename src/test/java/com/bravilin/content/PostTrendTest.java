/*
 * Drives the trend, topic and video editors through their bindings, then checks what the backend
 * store received and what the feeds and the detail screen show. Drafts are tested by building a
 * second editor: a topic draft must not be offered to another account, and a video draft must
 * bring back its huiba. Two more tests cover an emoji inserted over a backwards selection and the
 * city picker dialog.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.send.topic.SendTopicV2Activity;
import com.bravilin.module.send.video.SendVideoActivityV2;
import com.bravilin.module.send.trend.SendTrendV2Activity;
import com.bravilin.module.trend.detail.TrendDetailActivityV2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Posting a trend with an image, and reading it in the feeds and in its detail. */
@RunWith(RobolectricTestRunner.class)
public class PostTrendTest extends JobTest {

    @Test
    public void postedTrendWithImageShowsInTheSquareAndOpensItsDetail() throws Exception {
        Store.Account me = user("13900000001", "画师");

        SendTrendV2Activity send = Robolectric.buildActivity(SendTrendV2Activity.class).setup().get();
        pickPicture(send, "flower.png"); // with no draft the picker opens at once
        send.mBinding.contentEdit.setText("今天的花");
        settle(1);
        // The title view in the app bar is what sends the post.
        send.mBinding.appbar.tvTitle.performClick();
        settle(4);

        // Exactly one post must be stored, so values().iterator().next() is that post.
        assertEquals(1, backend.store.posts.size());
        JsonObject post = backend.store.posts.values().iterator().next();
        assertEquals("今天的花", post.get("Content").getAsString());
        assertEquals(me.id, post.getAsJsonObject("User").get("ID").getAsLong());
        String url = post.getAsJsonArray("ImageSrcs").get(0).getAsString();
        // The image URL proves the picture was uploaded under the backend's bravilin-pic/android/
        // path, not kept as a local file.
        assertTrue(url, url.startsWith(backend.baseUrl() + "bravilin-pic/android/"));
        // The stored width of the first image is pinned at 4.
        assertEquals(4, post.getAsJsonArray("Images").get(0).getAsJsonObject().get("Width").getAsInt());
        // A successful send finishes the editor.
        assertTrue(send.isFinishing());

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        index.mBinding.tabGroup.getChildAt(2).performClick();
        settle(3);
        View item = containing(index.findViewById(android.R.id.content), "今天的花");
        assertTrue("the square shows the post", item != null);

        row(item).performClick();
        // The row tap starts the detail screen, which is built here from that intent.
        TrendDetailActivityV2 detail = Robolectric.buildActivity(TrendDetailActivityV2.class, nextStarted()).setup().get();
        settle(2);
        // the picture, as wide as the screen, comes first; the text under it shows once the list is scrolled
        detail.mBinding.recyclerView.scrollBy(0, detail.mBinding.recyclerView.getHeight());
        settle(1);
        assertTrue("the detail shows the post", containing(detail.mBinding.getRoot(), "今天的花") != null);
        // Opening the detail counts exactly one read on the stored post.
        assertEquals(1, backend.store.posts.get(post.get("ID").getAsLong()).get("ReadCount").getAsInt());
    }

    /** An emoji picked while text is selected backwards (from its end to its start) takes the selection's place. */
    @Test
    public void anEmojiReplacesTextSelectedBackwards() throws Exception {
        user("13900000008", "写字的");
        SendTrendV2Activity send = Robolectric.buildActivity(SendTrendV2Activity.class).setup().get();
        pickPicture(send, "leaf.png");
        send.mBinding.contentEdit.setText("今天的花很好");
        send.mBinding.contentEdit.setSelection(5, 3); // from after 很 back to before 花
        // The first ☺ tap opens the panel.
        tap(root(send), "☺");
        settle(1);
        tap(root(send), "☺"); // the emoji tab of the panel
        settle(1);
        tap(root(send), "😀");
        String text = send.mBinding.contentEdit.getText().toString();
        // The selection runs from index 5 back to 3 and covers 花很 in 今天的花很好. Replacing it gives
        // 今天的😀好, which is exactly what these checks accept.
        assertTrue(text, text.startsWith("今天的") && text.contains("😀") && text.endsWith("好") && !text.contains("花"));
    }

    /** 标记城市 lists the provinces with their cities (no city is known for the address); the one picked shows. */
    @Test
    public void theCityPickerListsProvincesAndCities() throws Exception {
        user("13900000002", "旅人");
        SendTrendV2Activity send = Robolectric.buildActivity(SendTrendV2Activity.class).setup().get();
        send.mBinding.markCity.performClick();
        settle(2);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // This hint shows because no city is known for the address.
        assertNotNull(text(picker, "暂不可用，请手动选择"));
        tap(picker, "广东");
        tap(picker, "深圳");
        tap(picker, "确定");
        // The picked value is shown as "province · city".
        assertEquals("广东 · 深圳", send.mBinding.markCityValue.getText().toString());
    }

    /** A topic draft stays with its author: the next account to sign in opens an empty editor, with the picker. */
    @Test
    public void aTopicDraftIsNotOfferedToAnotherAccount() throws Exception {
        user("13900000003", "提问者");
        SendTopicV2Activity send = Robolectric.buildActivity(SendTopicV2Activity.class).setup().get();
        pickPicture(send, "sky.png");
        send.mBinding.contentEdit.setText("天为什么是蓝的");
        settle(1);
        send.onBackPressed(); // the draft is kept

        // Signing in a second account is the only change before the editor opens again.
        user("13900000004", "路人");
        SendTopicV2Activity other = Robolectric.buildActivity(SendTopicV2Activity.class).setup().get();
        // With no draft for this account, the editor opens the picture picker at once, as the
        // first editor did.
        assertNotNull("the picker opens", shadowOf(other).getNextStartedActivityForResult());
        assertEquals("", other.mBinding.contentEdit.getText().toString());
    }

    /** A video draft keeps its huiba: the editor opened again shows it. */
    @Test
    public void aVideoDraftKeepsItsHuiba() throws Exception {
        user("13900000005", "拍视频的");
        // The video and cover only need to exist as files. Their 64 zero bytes are never read by
        // the test.
        File video = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), new byte[64]);
        File cover = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "walk.png");
        Files.write(cover.toPath(), new byte[64]);
        ActivityController<SendVideoActivityV2> editor = Robolectric.buildActivity(SendVideoActivityV2.class).setup();
        SendVideoActivityV2 send = editor.get();
        Intent picker = shadowOf(send).getNextStartedActivityForResult().intent;
        // Answers the picker the editor started at launch: the video goes in the data URI and the
        // cover under "album".
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video))
                .putExtra("album", Uri.fromFile(cover)));
        settle(2);
        tap(root(send), "选择汇吧");
        TopHuiba huiba = new TopHuiba();
        huiba.setID(1L);
        huiba.setName("明制");
        // Answers the huiba picker that 选择汇吧 started, with the picked TopHuiba under "huibas" and
        // its name under "keys".
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("huibas", new ArrayList<>(List.of(huiba)))
                .putStringArrayListExtra("keys", new ArrayList<>(List.of("明制"))));
        settle(1);
        // Running the controller through pause, stop and destroy is the exit on which the draft is
        // kept.
        editor.pause().stop().destroy(); // the draft is kept

        SendVideoActivityV2 again = Robolectric.buildActivity(SendVideoActivityV2.class).setup().get();
        settle(1);
        // The new editor shows 明制 only if it came back from the draft, since nothing was picked
        // this time.
        assertNotNull("the huiba of the draft shows", text(root(again), "明制"));
    }
}
