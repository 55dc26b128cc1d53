/*
 * Takes one order through its whole after-sale path. Backend calls set up a seller's shop and
 * product, a buyer's address and an order. The pay record is marked paid and the seller ships the
 * order before the app starts. The test then drives MallOrdersActivity screens to confirm receipt,
 * post a review and apply for a refund. After each step it checks the toast and the backend's
 * order record, or the buyer's refund list. Each screen is built from the intent the app last
 * started, and every dialog is answered through confirm.
 */
package com.bravilin.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.bravilin.JobTest;
import com.bravilin.module.home.mall.MallOrdersActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * An order after payment, in the mall's order screens: received, reviewed, a refund applied for. No payment
 * completes in the stand-in, so the test marks the order paid itself (in this package), and the seller ships it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidOrderTest extends JobTest {

    /** The mall's order screen the app opens for the link, loaded. */
    private static Activity open(String link) throws InterruptedException {
        // startActivityFor only records an intent, because Robolectric does not launch started
        // activities. The next line builds the screen from that intent, which nextStarted()
        // returns.
        MallOrdersActivity.startActivityFor(RuntimeEnvironment.getApplication(), link);
        Activity screen = Robolectric.buildActivity(MallOrdersActivity.class, nextStarted()).setup().get();
        settle(2);
        return screen;
    }

    /** Taps the positive button of the dialog shown, after filling its fields. */
    private static void confirm(String... fields) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Values fill the dialog's EditTexts in the order views returns them. A call with no
        // values, as on receipt, just taps the positive button. More values than fields would fail
        // with an index error.
        List<EditText> edits = views(dialog.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < fields.length; i++) {
            edits.get(i).setText(fields[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
    }

    @Test
    public void aPaidOrderIsReceivedReviewedAndRefunded() throws Exception {
        Store.Account seller = backend.store.createAccount("13900000021", "secret", "店主");
        long shopId = call(seller, "Shop/InsertShop", "name", "织造坊").getAsLong();
        long productId = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "织金马面",
                "price", "300", "stock", "3").getAsLong();
        Store.Account buyer = signIn("13800000022", "买家");
        long address = call(buyer, "Express/EditUserAddress", "addressee", "小花", "phone", "13800000022",
                "addressid", "110101", "street", "东大街1号").getAsLong();
        // The orders parameter is a JSON array of per-shop groups. This one holds a single product
        // with count 1 at price 300, which is why the refund later asks for "300". The response is
        // a pay record id, not an order id.
        long payId = call(buyer, "Orders/InsertOrders", "useraddressid", "" + address, "orders", "[{\"shopid\":" + shopId
                + ",\"products\":[{\"cartid\":0,\"productid\":" + productId + ",\"skuid\":0,\"count\":1}]}]").getAsLong();
        // Marking the record paid is what lets the seller ship, since no payment runs through the
        // screens.
        backend.mall.markPaid(payId);
        // deepCopy keeps this snapshot independent of later changes to the backend's stored pay
        // record.
        JsonObject order = backend.mall.pays.get(payId).deepCopy();
        // One shop group yields one order, so the record's OrdersIDs array has the order at index
        // 0.
        long orderId = order.getAsJsonArray("OrdersIDs").get(0).getAsLong();
        // Shipping happens before startApp, so the order screens load the order already shipped.
        call(seller, "Orders/ShipOrders", "id", "" + orderId, "expressname", "顺丰速运", "expressnumber", "SF1001");
        startApp();

        Activity orders = open("https://www.mall.example/User/Orders");
        tap(root(orders), "确认收货");
        confirm();
        assertEquals("操作成功", toast());
        // Confirming receipt must leave the stored order at State 6. The test pins that exact
        // value.
        assertEquals(6, backend.mall.orders.get(orderId).get("State").getAsInt());

        tap(root(orders), "评价奖汉币");
        // The review button starts another MallOrdersActivity, which is built here from that
        // intent.
        Activity review = Robolectric.buildActivity(MallOrdersActivity.class, nextStarted()).setup().get();
        settle(2);
        find(root(review), EditText.class).setText("料子厚实，织金很亮，做工好");
        tap(root(review), "发表评论");
        settle(2);
        assertEquals("评价成功", toast());
        // The review is checked on the backend's order record, not only through the toast.
        assertTrue(backend.mall.orders.get(orderId).get("UserComment").getAsBoolean());

        Activity detail = open("https://www.mall.example/Redirect/OrdersDetails?id=" + orderId);
        tap(root(detail), "申请退款");
        settle(2);
        // The refund dialog's two fields take the amount (300, the full price of the one item) and
        // a reason, in that order.
        confirm("300", "尺码不合适");
        assertEquals("操作成功", toast());
        assertNotNull(text(root(detail), "查看售后"));
        // The refund is read back through the buyer's own API list, which must hold exactly one
        // entry.
        assertEquals(1, call(buyer, "Refund/GetRefundListForUser").getAsJsonArray().size());
    }
}
