/*
 * Tests the post detail screen and the screens it leads to, against the local backend. Each test
 * seeds accounts and posts, opens a screen from a deep link or an explicit intent, performs
 * clicks, and asserts on both the views and the posts map in the backend store. The open helper
 * builds the detail screen from a trend link, so every test reaches it the way a link would.
 * Dialogs are reached through the fragment manager or ShadowDialog's latest dialog, and screens
 * that a click starts are taken from nextStarted and built as activities of their own.
 */
package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.R;
import com.bravilin.backend.Store;
import com.bravilin.databinding.DialogCommentV2Binding;
import com.bravilin.databinding.ItemTrendDetailTopUserV2Binding;
import com.bravilin.module.tops.TopListActivity;
import com.bravilin.module.trend.detail.ArticleDetailActivity;
import com.bravilin.module.trend.detail.TrendDetailActivityV2;
import com.bravilin.widgets.ContentWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A trend's detail: commenting on it and liking it, sharing it, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class TrendDetailTest extends JobTest {

    /**
     * Builds a new TrendDetailActivityV2 from an ACTION_VIEW intent that carries the post id in
     * the link's query, then settles before the caller asserts. Each call creates a separate
     * activity.
     */
    TrendDetailActivityV2 open(long id) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/trend?id=" + id));
        TrendDetailActivityV2 detail = Robolectric.buildActivity(TrendDetailActivityV2.class, intent).setup().get();
        settle(2);
        return detail;
    }

    @Test
    public void commentAndLikeShowUnderThePost() throws Exception {
        Store.Account author = backend.store.createAccount("13900000011", "secret", "作者");
        long id = trend(author, "一幅新画");
        user("13900000012", "读者");
        TrendDetailActivityV2 detail = open(id);

        // Tapping the toolbar container opens the comment dialog, which the next line finds by its
        // fragment tag comment.
        detail.mBinding.commentToolBar.container.performClick();
        settle(1);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("comment");
        // The comment binding is taken from the first child of the dialog's content frame, which
        // is the root of the comment layout.
        DialogCommentV2Binding input = DataBindingUtil.findBinding(
                ((ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0));
        input.commentEdit.setText("画得真好");
        input.sendButton.performClick();
        settle(2);
        // shareLayout is the like control here: the asserts below check TopCount and the selected
        // state of shareIcon after this click.
        detail.mBinding.commentToolBar.shareLayout.performClick();
        settle(2);

        // The counts are read from the store, so they reflect what reached the backend, not only
        // what the screen shows.
        JsonObject post = backend.store.posts.get(id);
        assertEquals(1, post.get("CommCount").getAsInt());
        assertEquals(1, post.get("TopCount").getAsInt());
        assertTrue("the comment shows under the post", containing(detail.mBinding.getRoot(), "画得真好") != null);
        assertTrue(detail.mBinding.commentToolBar.shareIcon.isSelected());

        // a second visit finds both
        TrendDetailActivityV2 again = open(id);
        assertNotNull(containing(again.mBinding.getRoot(), "画得真好"));
        assertTrue(again.mBinding.commentToolBar.shareIcon.isSelected());
    }

    /** A post two accounts liked shows their avatars in its like row, which opens the list of them. */
    @Test
    public void theLikeRowShowsTheLikersAndOpensTheirList() throws Exception {
        Store.Account author = backend.store.createAccount("13900000016", "secret", "作者");
        long id = trend(author, "两人赞过");
        // Two fans each like the post through InsertTop, and the reader is a third account who has
        // not liked it.
        for (String[] fan : new String[][]{{"13900000017", "阿甲"}, {"13900000018", "阿乙"}}) {
            call(backend.store.createAccount(fan[0], "secret", fan[1]), "Interact/InsertTop", "objecttype", "trend", "objectid", "" + id);
        }
        user("13900000019", "读者");
        TrendDetailActivityV2 detail = open(id);

        View likes = null;
        // The like row is found by its binding type among the recycler's laid-out children; if
        // more than one matches, the last one is kept.
        for (int i = 0; i < detail.mBinding.recyclerView.getChildCount(); i++) {
            View child = detail.mBinding.recyclerView.getChildAt(i);
            if (DataBindingUtil.getBinding(child) instanceof ItemTrendDetailTopUserV2Binding) {
                likes = child;
            }
        }
        ItemTrendDetailTopUserV2Binding row = DataBindingUtil.getBinding(likes);
        // Two likers must fill exactly two avatar slots, leaving the third hidden.
        assertTrue(row.avatarFirst.isShown() && row.avatarSecond.isShown() && !row.avatarThird.isShown());
        likes.performClick();
        Intent list = nextStarted();
        // The like row starts a link whose path is /top, which the test then builds into
        // TopListActivity.
        assertEquals("/top", list.getData().getPath());
        TopListActivity top = Robolectric.buildActivity(TopListActivity.class, list).setup().get();
        settle(2);
        assertNotNull(text(root(top), "阿甲"));
        assertNotNull(text(root(top), "阿乙"));
    }

    /** A share to a platform is counted on the post. */
    @Test
    public void aShareIsCountedOnThePost() throws Exception {
        Store.Account author = backend.store.createAccount("13900000013", "secret", "作者");
        long id = trend(author, "值得一看");
        user("13900000014", "读者");
        startApp();
        TrendDetailActivityV2 detail = open(id);

        // tv_share opens a dialog of share targets and actions; the test finds an entry by its
        // label and clicks the view that clickable returns for it.
        detail.findViewById(R.id.tv_share).performClick();
        settle(1);
        clickable(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信")).performClick();
        settle(2);
        // One share to a platform must add exactly one to the post's ShareCount in the store.
        assertEquals(1, backend.store.posts.get(id).get("ShareCount").getAsInt());
    }

    /** The author deletes the post from its detail: it is gone, and the square open behind no longer lists it. */
    @Test
    public void aDeletedPostLeavesTheSquare() throws Exception {
        Store.Account me = user("13900000015", "作者");
        long id = trend(me, "要删的画");
        startApp();
        // The square is opened on tab 2 first, so its list is still alive behind the detail when
        // the post is deleted.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        index.mBinding.tabGroup.getChildAt(2).performClick();
        settle(3);
        assertNotNull(containing(root(index), "要删的画"));

        TrendDetailActivityV2 detail = open(id);
        detail.findViewById(R.id.tv_share).performClick();
        settle(1);
        clickable(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除")).performClick();
        settle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertNull(backend.store.posts.get(id));
        // The square built earlier is checked again without being rebuilt, so it must have dropped
        // the post by itself.
        assertNull(containing(root(index), "要删的画"));
    }

    /** An article's text reaches its page whole, quotes and all, as the argument the page shows. */
    @Test
    public void anArticleWithQuotesReachesItsPageWhole() throws Exception {
        Store.Account author = backend.store.createAccount("13900000020", "secret", "作者");
        // The content holds double quotes, an apostrophe and HTML tags, so it must survive being
        // embedded in the page's script without any change.
        String content = "<p>她说：\"It's 好看\"</p>";
        long id = call(author, "Word/InsertWord", "title", "汉服小记", "describe", "一篇小文", "content", content).getAsLong();
        user("13900000021", "读者");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/article?id=" + id));
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        settle(2);

        ContentWebView page = find(root(detail), ContentWebView.class);
        // The test calls onPageFinished itself with the asset page URL, then reads the last script
        // the WebView evaluated.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/article.html");
        String script = shadowOf(page).getLastEvaluatedJavascript();
        assertNotNull("the page is asked to show the article", script);
        // The script must have the form parseHtml(argument), and the argument is parsed as a JSON
        // string. Getting back exactly the original content shows the text was passed as a
        // properly encoded JSON string literal, with its quotes escaped.
        assertTrue(script, script.startsWith("parseHtml(") && script.endsWith(")"));
        assertEquals(content, JsonParser.parseString(script.substring("parseHtml(".length(), script.length() - 1)).getAsString());
    }

    /** The picture preview, handed a new intent while it shows, shows the pictures and the mode that intent names. */
    @Test
    public void thePicturePreviewTakesUpANewIntent() throws Exception {
        // The first intent carries one picture, so the counter reads 1/1.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), NormalImagePreviewActivity.class)
                .putStringArrayListExtra("extra_images", new ArrayList<>(List.of(backend.baseUrl() + "a.png")));
        ActivityController<NormalImagePreviewActivity> preview =
                Robolectric.buildActivity(NormalImagePreviewActivity.class, first).setup();
        settle(1);
        assertNotNull(text(root(preview.get()), "1/1"));

        // newIntent delivers a second intent to the same activity, carrying two pictures and
        // original_only set to true. The counter must reset to 1/2, and originalOnly must reflect
        // the new extra.
        preview.newIntent(new Intent(RuntimeEnvironment.getApplication(), NormalImagePreviewActivity.class)
                .putStringArrayListExtra("extra_images", new ArrayList<>(List.of(backend.baseUrl() + "b.png", backend.baseUrl() + "c.png")))
                .putExtra("original_only", true));
        settle(1);
        assertNotNull(text(root(preview.get()), "1/2"));
        assertTrue(preview.get().originalOnly());
    }
}
