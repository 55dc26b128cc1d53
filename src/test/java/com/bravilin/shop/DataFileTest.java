/*
 * Loads the example data file into the backend before sign-in, then walks from the home screen's
 * fifth tab through the category screen to a tag's product list and to the shop. In the shop it
 * claims the voucher and opens a chat. open checks that each started intent targets the expected
 * activity, builds that activity and settles it.
 */
package com.bravilin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.bravilin.IndexActivity;
import com.bravilin.JobTest;
import com.bravilin.module.home.mall.MallCategoryActivity;
import com.bravilin.module.home.mall.MallSearchActivity;
import com.bravilin.module.home.mall.MallShopActivity;
import com.bravilin.module.message.im2.IMChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

/** What only the operators enter comes from the backend's data file: the example file's shop, products and voucher. */
@RunWith(RobolectricTestRunner.class)
public class DataFileTest extends JobTest {

    /**
     * nextStarted consumes the intent, so each call must follow exactly one action that starts a
     * screen.
     */
    private static Activity open(Class<? extends Activity> expected) throws InterruptedException {
        Intent intent = nextStarted();
        // Only an explicit intent passes, because getComponent is read without a null check.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(2);
        return activity;
    }

    /** On the start command's phone, whose screen holds the shop's voucher row and its products. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDataFilesShopAndProductsShowInTheMall() throws Exception {
        // The path is relative to the directory the tests run in.
        backend.load(Paths.get("stubs/backend/example-data.json"));
        user("13800000031", "买家");
        startApp();

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle(2);
        // The tab at index 4 of the tab group is the fifth tab.
        index.mBinding.tabGroup.getChildAt(4).performClick();
        settle(3);
        tap(root(index), "分类");
        Activity categories = open(MallCategoryActivity.class);
        // a tag opens the native product list of that tag
        tap(root(categories), "明制");
        assertNotNull(containing(root(open(MallSearchActivity.class)), "明制马面裙"));
        // The category screen object is still at hand, so its shop entry is tapped after the tag's
        // list was opened.
        tap(root(categories), "汉服小铺");
        Activity shop = open(MallShopActivity.class);
        assertNotNull(containing(root(shop), "明制马面裙"));
        assertNotNull(containing(root(shop), "宋制褙子"));

        // its voucher, taken once; and the choice whom to ask: its owner or the assistant
        tap(root(shop), "领取优惠券");
        settle(2);
        assertEquals("领取成功~", toast());
        // The row then reads 已领取, so the voucher cannot be taken twice.
        assertNotNull(text(root(shop), "已领取"));
        tap(root(shop), "私敲客服");
        // Picks the pre-sale option in the dialog the customer-service button opens.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "售前咨询，商品疑问");
        Intent chat = nextStarted();
        assertEquals(IMChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's account extra has to be the id of the data file's owner account; a missing
        // extra falls back to 0 and fails the comparison.
        assertEquals(backend.store.accountByPhone("13900000001").id, chat.getLongExtra("account", 0));
    }
}
