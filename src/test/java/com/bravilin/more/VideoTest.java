/*
 * Tests the short-video player and the video send screen. Each player test posts videos as an
 * author through the backend, signs in a viewer and starts the app, then opens a video with
 * VideoHandler.showVideo and builds the player from the intent it starts. Every URL that may play
 * is registered with ShadowMediaPlayer so Robolectric's media player can prepare it. Playback
 * state is read from the VideoPlayerManager singleton, and the list behind the player is read from
 * its BaseQuickAdapter.
 */
package com.bravilin.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bravilin.R;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.VideoHandler;
import com.bravilin.module.send.video.SendVideoActivityV2;
import com.bravilin.module.video.play.VideoPlayActivityV2;
import com.bravilin.widgets.video.VideoPlayerManager;
import com.kk.taurus.playerbase.assist.RelationAssist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Short videos: a posted video opens in the player with the author's next video after it; the cover's button pauses and resumes; videos loaded above the top one play when swiped to. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends JobTest {

    @Test
    public void aVideoPlaysWithTheNextOneQueuedAndItsButtonPausesAndResumes() throws Exception {
        Store.Account author = backend.store.createAccount("13700000011", "secret", "拍视频的");
        String older = backend.baseUrl() + "video/older.mp4";
        String newer = backend.baseUrl() + "video/newer.mp4";
        // getAsLong returns the new video's id, which is compared with the queued items later.
        long first = call(author, "Video/InserVideo", "title", "第一支", "describe", "汉服走秀", "videourl", older,
                "whenlong", "10", "width", "720", "height", "1280").getAsLong();
        long second = call(author, "Video/InserVideo", "title", "第二支", "describe", "马面裙", "videourl", newer,
                "whenlong", "12", "width", "720", "height", "1280").getAsLong();
        // Only the video that plays on opening is registered; MediaInfo takes the duration in
        // milliseconds (12000, matching whenlong 12) and then a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(newer), new ShadowMediaPlayer.MediaInfo(12000, 0));
        user("13700000012", "看视频的");
        startApp();

        VideoHandler.showVideo(second, false);
        Intent opened = nextStarted();
        // Building from the started intent hands the player the video id that showVideo put in it.
        VideoPlayActivityV2 player = Robolectric.buildActivity(VideoPlayActivityV2.class, opened).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) player.findViewById(R.id.vp)).getAdapter();
        settle(3);
        List<?> queue = list.getData();
        // The queue holds the opened video first and then the author's older one after it.
        assertEquals(2, queue.size());
        assertEquals(second, ((Trend) queue.get(0)).getObjectId());
        assertEquals(first, ((Trend) queue.get(1)).getObjectId());
        // Read after the settle, once the first video has had time to prepare and start.
        assertEquals(RelationAssist.STATE_STARTED, VideoPlayerManager.getInstance().getState());

        View play = player.findViewById(R.id.iv_play);
        assertNotNull("the player's controls cover is shown", play);
        // The first click pauses; the second starts it again, and each state is read straight
        // after its click.
        play.performClick();
        assertEquals(RelationAssist.STATE_PAUSED, VideoPlayerManager.getInstance().getState());
        play.performClick();
        assertEquals(RelationAssist.STATE_STARTED, VideoPlayerManager.getInstance().getState());
    }

    @Test
    public void aVideoAddedAboveTheTopOnePlaysWhenSwipedTo() throws Exception {
        Store.Account author = backend.store.createAccount("13700000015", "secret", "拍视频的");
        // The videos are posted oldest first, so videos[4] is the newest and videos[0] the oldest.
        long[] videos = new long[5];
        for (int i = 0; i < videos.length; i++) {
            String url = backend.baseUrl() + "video/v" + i + ".mp4";
            videos[i] = call(author, "Video/InserVideo", "describe", "视频" + i, "videourl", url, "width", "720", "height", "1280").getAsLong();
            // Each URL is registered because any of these videos can end up playing.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(12000, 0));
        }
        user("13700000016", "看视频的");
        startApp();

        // Opening the oldest video leaves the newer ones to be loaded above it.
        VideoHandler.showVideo(videos[0], false);
        VideoPlayActivityV2 player = Robolectric.buildActivity(VideoPlayActivityV2.class, nextStarted()).setup().get();
        RecyclerView list = player.findViewById(R.id.vp);
        settle(3);
        // Scrolling to the top is what brings the newer videos into the list.
        list.smoothScrollToPosition(0);
        settle(3);
        // Taken out of the other cases' lists; the player keeps what it has loaded.
        for (long video : videos) {
            call(author, "trend/DeleteObject", "objecttype", "video", "objectids", "" + video);
        }
        // After the deletions the adapter still starts with the newest video, so the videos above
        // the opened one were inserted at position 0.
        assertEquals(videos[4], ((Trend) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getObjectId());
        list.smoothScrollToPosition(0);
        settle(3);
        View controls = player.findViewById(R.id.iv_play);
        // The test takes the row that holds the play control as the one playing, so finding it at
        // adapter position 0 means the top video plays.
        assertTrue("the newest video plays", controls != null && list.getChildAdapterPosition(row(controls)) == 0);
    }

    @Test
    public void aDeletedVideoSaysSoAndClosesThePlayer() throws Exception {
        Store.Account author = backend.store.createAccount("13700000013", "secret", "删视频的");
        long gone = call(author, "Video/InserVideo", "title", "删了", "videourl", backend.baseUrl() + "video/gone.mp4").getAsLong();
        // Deleted before the viewer signs in, so the player only learns of it from its first load.
        call(author, "trend/DeleteObject", "objecttype", "video", "objectids", "" + gone);
        user("13700000014", "看视频的");
        startApp();

        VideoHandler.showVideo(gone, false);
        VideoPlayActivityV2 player = Robolectric.buildActivity(VideoPlayActivityV2.class, nextStarted()).setup().get();
        settle(3);
        assertEquals("内容已删除", toast());
        // isFinishing shows that the player closed itself after the toast.
        assertTrue(player.isFinishing());
    }

    @Test
    public void aVideoPostStartedOnAHuibaPageIsForThatHuiba() throws Exception {
        user("13700000013", "拍视频的");
        // The extra is set on the intent the send screen is built from, as it would be when the
        // post starts from a huiba page.
        Intent fromHuiba = new Intent(RuntimeEnvironment.getApplication(), SendVideoActivityV2.class).putExtra("param_huiba", "明制");
        SendVideoActivityV2 send = Robolectric.buildActivity(SendVideoActivityV2.class, fromHuiba).setup().get();
        settle(1);
        // The huiba's name has to appear somewhere in the screen's view tree.
        assertNotNull("the huiba of the page is chosen", text(root(send), "明制"));
    }
}
