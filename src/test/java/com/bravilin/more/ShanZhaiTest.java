/*
 * Tests the shop identification screens against the local backend. Shops and identification
 * comments are seeded through IdentifyShop calls, screens are built with Robolectric, and the
 * results are checked in views, adapter data and follow-up backend calls. Two tests replace a
 * route with a handler: one serves fixed school sections by page, and one fails every comment page
 * until a flag is cleared. The shop submission test works through the picture grid, a picture pick
 * and a confirm dialog before reading the stored shop back as its submitter.
 */
package com.bravilin.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.JobTest;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.databinding.ItemDataBindSendImageV2Binding;
import com.bravilin.module.shanzhai.detail.SZDetailActivity;
import com.bravilin.module.shanzhai.school.SchoolActivity;
import com.bravilin.module.shanzhai.search.SZSearchActivity;
import com.bravilin.module.user.identification.MyIdentificationActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Shop identification: submitting a shop with a picture from the search screen; the user's own identifications and their counts; a failed comment page of a shop; the school's pages. */
@RunWith(RobolectricTestRunner.class)
public class ShanZhaiTest extends JobTest {

    @Test
    public void aShopSubmittedWithAPictureFromTheSearchScreenAwaitsIdentification() throws Exception {
        Store.Account me = user("13700000021", "求鉴定的");
        SZSearchActivity search = Robolectric.buildActivity(SZSearchActivity.class).setup().get();
        settle(2);

        // The typed name becomes the submitted ShopName, which is checked below against what the
        // backend stored.
        search.mBinding.etSearch.setText("云裳汉服店");
        settle(2);
        tap(root(search), "没找到？提交鉴定");
        settle(1);
        RecyclerView pictures = find(search.mBinding.uploadView, RecyclerView.class);
        // The first child of the upload grid is the add tile; its button starts the picture pick
        // that pickPicture answers with shop.png.
        ItemDataBindSendImageV2Binding addTile = DataBindingUtil.getBinding(pictures.getChildAt(0));
        addTile.addButton.performClick();
        pickPicture(search, "shop.png");
        // btnSearch submits the shop, and the confirm dialog that follows must be accepted before
        // the shop is posted.
        search.mBinding.btnSearch.performClick();
        settle(3);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(3);

        JsonArray mine = call(me, "IdentifyShop/GetIdentifyShopForMySelf").getAsJsonArray();
        assertEquals(1, mine.size());
        JsonObject shop = mine.get(0).getAsJsonObject();
        assertEquals("云裳汉服店", shop.get("ShopName").getAsString());
        // Result 0 is what a shop that has just been submitted carries.
        assertEquals(0, shop.get("Result").getAsInt());
        // The stored shop must reference a URL under the backend's bravilin-pic path, which shows
        // the picked picture was uploaded and its address saved with the shop.
        assertTrue(shop.toString(), shop.toString().contains(backend.baseUrl() + "bravilin-pic/"));
        assertTrue("the screen closes once the shop is in", search.isFinishing());
    }

    @Test
    public void myIdentificationsListTheShopsISubmittedAndTheOnesIChecked() throws Exception {
        Store.Account other = backend.store.createAccount("13700000022", "secret", "别人");
        // Another account submits a shop, and its id is kept so the user's comment can target it.
        long theirs = call(other, "IdentifyShop/InsertIdentifyShop", "platid", "2", "name", "别家店", "images", "[]", "remark", "").getAsLong();
        Store.Account me = user("13700000023", "我");
        call(me, "IdentifyShop/InsertIdentifyShop", "platid", "1", "name", "我的店", "images", "[]", "remark", "");
        // The user checks that shop with standpoint false; this is the one check counted below.
        call(me, "IdentifyShop/InsertIdentifyComment", "identifyshopid", "" + theirs, "standpoint", "false", "content", "像仿的", "images", "[]");
        // These two more false checks, from the submitter and a passer-by, bring the shop to three
        // checks that all say false. The user's single check therefore agrees with the result: 1
        // of 1, or 100.0%.
        for (Store.Account checker : List.of(other, backend.store.createAccount("13700000024", "secret", "路人"))) {
            call(checker, "IdentifyShop/InsertIdentifyComment", "identifyshopid", "" + theirs, "standpoint", "false", "content", "", "images", "[]");
        }

        MyIdentificationActivity screen = Robolectric.buildActivity(MyIdentificationActivity.class).setup().get();
        settle(2);
        // the counts: checks, place among the checkers, checks matching a decided result (山 by three), shops submitted
        assertEquals("1", screen.mBinding.tvStep1.getText().toString());
        assertEquals("1", screen.mBinding.tvStep2.getText().toString());
        assertEquals("100.0%", screen.mBinding.tvStep3.getText().toString());
        assertEquals("1", screen.mBinding.tvStep4.getText().toString());
        // Fragment 0 of the screen's manager is the page of submitted shops; fragment 1, reached
        // after switching the pager, is the page of checked shops.
        RecyclerView published = find(screen.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        List<?> rows = ((BaseQuickAdapter<?, ?>) published.getAdapter()).getData();
        assertEquals(1, rows.size());
        // Only the user's own shop is listed, and its status reads 待 because nobody has checked
        // it.
        assertEquals("待", ((TextView) published.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        screen.mBinding.viewPager.setCurrentItem(1);
        settle(2);
        RecyclerView checked = find(screen.getSupportFragmentManager().getFragments().get(1).getView(), RecyclerView.class);
        List<?> joined = ((BaseQuickAdapter<?, ?>) checked.getAdapter()).getData();
        assertEquals(1, joined.size());
        // Either the shop name or the comment text may show in the row, so the test accepts either
        // one.
        assertTrue(texts(checked, "别家店").size() + texts(checked, "像仿的").size() > 0);
    }

    /** The school's articles come a page at a time: the end of the first page asks for the next. */
    @Test
    public void theSchoolAsksForItsNextPageAtTheEndOfTheFirst() throws Exception {
        user("13700000025", "读者");
        // The school route is replaced by a handler that returns one section with one article for
        // pages 1 and 2 and an empty array after that; for example, page 3 gives [].
        backend.route("IdentifyShop/GetSchoolTypeList", request -> {
            // page defaults to 1 when the request does not carry it.
            long page = request.longParam("page", 1);
            JsonArray sections = new JsonArray();
            if (page <= 2) {
                JsonObject article = new JsonObject();
                article.addProperty("ID", page);
                article.addProperty("ObjectType", "trend");
                article.addProperty("ObjectID", page);
                article.addProperty("Title", page == 1 ? "马面裙的形制" : "褙子的穿法");
                article.addProperty("ReadCount", "0");
                JsonArray content = new JsonArray();
                content.add(article);
                JsonObject section = new JsonObject();
                section.addProperty("ID", page);
                section.addProperty("TypeName", page == 1 ? "形制" : "穿搭");
                section.add("ContentList", content);
                sections.add(section);
            }
            return sections;
        });

        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        settle(2);
        assertNotNull(text(root(school), "马面裙的形制"));
        assertNotNull("the second page follows the first", text(root(school), "褙子的穿法"));
        // After page 2, the next request gets an empty array, which the list must treat as its
        // end.
        assertNotNull(text(root(school), "没有更多了"));
    }

    /** A comment page of a shop that fails says so under its detail, and a tap asks for the same page again. */
    @Test
    public void aFailedCommentPageSaysSoAndATapLoadsItAgain() throws Exception {
        Store.Account submitter = backend.store.createAccount("13700000026", "secret", "求鉴定");
        long shopId = call(submitter, "IdentifyShop/InsertIdentifyShop", "platid", "1", "name", "某某汉服店", "images", "[]", "remark", "").getAsLong();
        call(submitter, "IdentifyShop/InsertIdentifyComment", "identifyshopid", "" + shopId, "standpoint", "false", "content", "先看看", "images", "[]");
        // The real route's response is captured before the route is replaced, so the handler can
        // serve the one stored comment as page 1.
        JsonElement comments = call(submitter, "IdentifyShop/GetIdentifyCommentList", "identifyshopid", "" + shopId);
        // the comment pages fail until the network is back; then page 1 holds the comment
        AtomicBoolean offline = new AtomicBoolean(true);
        // While offline is true every page fails; after that, page 1 returns the captured comments
        // and every other page an empty array.
        backend.route("IdentifyShop/GetIdentifyCommentList", request -> {
            if (offline.get()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "服务繁忙");
            }
            return request.longParam("page", 1) == 1 ? comments : new JsonArray();
        });
        user("13700000027", "读者");

        ActivityController<SZDetailActivity> screen = Robolectric.buildActivity(SZDetailActivity.class,
                new Intent().setData(Uri.parse("https://app.example/sz/detail?id=" + shopId))).setup();
        SZDetailActivity detail = screen.get();
        settle(2);
        // The flag is cleared only after the first load has failed, so the retry tap sends the
        // first request that succeeds.
        offline.set(false);
        tap(root(detail), "加载失败，点击重试");
        settle(2);
        // the comment's row: its author (its text waits for the result)
        assertNotNull(text(root(detail), "求鉴定"));
        screen.pause().stop().destroy(); // so that a check posted by a later test does not reload this shop
    }
}
