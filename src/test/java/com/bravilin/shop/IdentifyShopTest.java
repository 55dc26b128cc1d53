/*
 * Seeds a shop with one picture and one false check through backend calls as the submitter. It
 * then signs in a second user and opens the shop's detail from a link intent. That user posts a 正
 * check through the comment sheet and the confirmation dialog. The test then checks the new row in
 * the detail list and reads the shop and its comment list back from the backend.
 */
package com.bravilin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.SzDetailUIData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.databinding.DialogSzCommentBinding;
import com.bravilin.module.shanzhai.detail.SZDetailActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Shop identification: a submitted shop with one check gets another (正 with a comment) that shows in its detail. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyShopTest extends JobTest {

    @Test
    public void aCheckPostedOnAShopShowsInItsDetail() throws Exception {
        Store.Account submitter = backend.store.createAccount("13900000003", "secret", "求鉴定");
        // images is a JSON array with one picture and its width and height; getAsLong returns the
        // new shop's id.
        long shopId = call(submitter, "IdentifyShop/InsertIdentifyShop", "platid", "1", "name", "某某汉服店",
                "images", "[{\"imgsrc\":\"http://127.0.0.1/a.jpg\",\"width\":4,\"height\":3}]", "remark", "价格很低").getAsLong();
        // The submitter's own check, so the shop has one comment before the second user posts.
        call(submitter, "IdentifyShop/InsertIdentifyComment", "identifyshopid", "" + shopId, "standpoint", "false", "content", "先看看", "images", "[]");
        signIn("13800000004", "鉴定师");
        startApp();

        SZDetailActivity detail = Robolectric.buildActivity(SZDetailActivity.class,
                new Intent().setData(Uri.parse("https://app.example/sz/detail?id=" + shopId))).setup().get();
        settle(2);
        assertNotNull(text(detail.getWindow().getDecorView(), "某某汉服店"));
        // A height above 0 means the button has been laid out, so it is on screen.
        assertTrue("a comment leaves 我要鉴定 on screen", detail.findViewById(R.id.btn_submit).getHeight() > 0);
        detail.findViewById(R.id.btn_submit).performClick();
        settle(1);
        // The sheet is looked up by the tag dialog; null here means the button opened no sheet.
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("a signed-in user with a phone may check", sheet);
        // findBinding on a view inside the sheet returns the binding of the whole sheet layout.
        DialogSzCommentBinding sheetViews = DataBindingUtil.findBinding(sheet.getDialog().findViewById(R.id.check_zheng));
        sheetViews.editText.setText("做工粗糙，像是仿的");
        // Choosing the 正 radio is what makes the stored Standpoint true.
        sheetViews.zhengRadio.setChecked(true);
        sheetViews.submitText.performClick();
        settle(1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The check is only sent once the confirmation dialog's positive button is clicked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(3);
        assertEquals("鉴定成功", toast());

        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter()).getData();
        SzDetailUIData check = (SzDetailUIData) rows.get(rows.size() - 2); // newest first, above 先看看
        assertEquals(SzDetailUIData.UI_TYPE_COMMENT, check.getItemType());
        assertEquals("做工粗糙，像是仿的", check.getContent());
        JsonObject shop = call(submitter, "IdentifyShop/GetIdentifyShop", "id", "" + shopId).getAsJsonObject();
        // Point1 is 1 after the one 正 check.
        assertEquals(1, shop.get("Point1").getAsInt());
        // The count covers both comments: the submitter's and the new one.
        assertEquals(2, shop.get("CommentCount").getAsInt());
        // The first entry of the comment list is the new check, and its Standpoint is true.
        assertTrue(call(submitter, "IdentifyShop/GetIdentifyCommentList", "identifyshopid", "" + shopId)
                .getAsJsonArray().get(0).getAsJsonObject().get("Standpoint").getAsBoolean());
    }
}
