/*
 * Drives the mall screens under Robolectric against the local backend. Each test first seeds
 * accounts, shops, products, addresses or vouchers through backend calls, signs a buyer in and
 * starts the app. It then builds activities, taps labelled views and follows each started intent
 * into the next screen. Assertions read both the screens and the backend, so a flow is checked end
 * to end: ordering one of five in stock, for example, must leave four. The voucher tests share
 * voucherShop, which loads a 20-off-from-199 voucher from a data file, and checkout, which opens
 * the checkout page for one unit of a product directly.
 */
package com.bravilin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bravilin.WebActivity;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.module.home.mall.MallCategoryActivity;
import com.bravilin.module.home.mall.MallCheckoutActivity;
import com.bravilin.module.home.mall.MallCommerceActivity;
import com.bravilin.module.home.mall.MallOrdersActivity;
import com.bravilin.module.home.mall.MallSearchActivity;
import com.bravilin.module.home.mall.MallShopActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

/** The mall: from the categories to a shop, a product, the cart, checkout and an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MallTest extends JobTest {

    /** Starts the activity the given one asked for, and lets it load. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        // Takes the intent the previous screen started. Asserting that it exists and names the
        // expected class catches a tap that opened nothing or the wrong screen. Only then is the
        // activity built from that same intent, with its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(2);
        return activity;
    }

    @Test
    public void categoriesToShopToProductToCartToCheckoutLeaveAnUnpaidOrder() throws Exception {
        // The seller's account only serves to create the shop and the product through the backend;
        // the buyer signs in afterwards, so the app runs as the buyer.
        Store.Account seller = backend.store.createAccount("13900000001", "secret", "店主");
        long shopId = call(seller, "Shop/InsertShop", "name", "云裳汉服").getAsLong();
        // The stock of 5 is what the last assertion reads back: placing the order, though unpaid,
        // is expected to leave 4.
        long productId = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "齐胸襦裙",
                "price", "199", "stock", "5", "typename", "汉服", "tagname", "襦裙").getAsLong();
        Store.Account buyer = signIn("13800000002", "买家");
        // The address is saved beforehand because checkout is expected to show it, with 小花 as the
        // addressee.
        call(buyer, "Express/EditUserAddress", "addressee", "小花", "phone", "13800000002",
                "addressid", "110101", "street", "东大街1号");
        startApp();

        Activity categories = Robolectric.buildActivity(MallCategoryActivity.class).setup().get();
        settle(2);
        tap(root(categories), "云裳汉服");
        Activity shop = next(categories, MallShopActivity.class);
        tap(root(shop), "齐胸襦裙");
        Activity product = next(shop, MallCommerceActivity.class);
        tap(root(product), "加入购物车");
        settle(2);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        tap(root(product), "购物车");
        // The cart is the same activity class as the product page, started with whatever extras
        // the 购物车 tap put on its intent.
        Activity cart = next(product, MallCommerceActivity.class);
        ((CheckBox) ((ViewGroup) text(root(cart), "齐胸襦裙").getParent().getParent()).getChildAt(0)).performClick();
        // The cart row is reached through the product name's grandparent, whose first child is
        // taken as its check box. Ticking it selects one item, so the button reads 结算(1).
        tap(root(cart), "结算(1)");
        Activity checkout = next(cart, MallCheckoutActivity.class);
        assertNotNull(text(root(checkout), "小花"));
        tap(root(checkout), "提交订单");
        settle(2);
        // Submitting the order starts the orders screen, which serves here as the cashier.
        Activity cashier = next(checkout, MallOrdersActivity.class);

        // paying: WeChat isn't installed, and asking again finds the order still unpaid
        tap(root(cashier), "前往支付");
        settle(2);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        tap(root(cashier), "已完成支付？刷新支付结果");
        settle(2);
        assertEquals("支付结果尚未确认，请稍后刷新", ShadowToast.getTextOfLatestToast());

        // back in the cart, the ordered item has left it
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(cart);
        // The cart activity from earlier is driven through a restart, as if the user came back to
        // it. It is expected to reload, and the ordered item is no longer in it.
        settle(2);
        assertNotNull(text(root(cart), "购物车还是空的"));

        // A mall orders URL passed to openWebUrl is expected to open the native orders screen
        // rather than a web page, as next asserts.
        WebActivity.openWebUrl(cashier, "https://www.mall.example/User/Orders");
        Activity orders = next(cashier, MallOrdersActivity.class);
        assertNotNull(text(root(orders), "齐胸襦裙"));
        assertNotNull(text(root(orders), "待付款"));
        JsonObject order = call(buyer, "Orders/GetOrdersListForUser", "state", "-1")
                .getAsJsonArray().get(0).getAsJsonObject();
        // The backend agrees with the screen: the buyer's only order has State 1 and is not paid.
        assertEquals(1, order.get("State").getAsInt());
        assertFalse(order.get("IsPay").getAsBoolean());
        // 5 in stock minus the 1 ordered gives the expected 4, so stock is taken when the order is
        // placed, before any payment.
        assertEquals(4, call(seller, "Product/GetProduct", "id", "" + productId)
                .getAsJsonObject().get("Stock").getAsInt());
    }

    @Test
    public void theCartRefusesMoreThanTheStockWithTheServersMessage() throws Exception {
        Store.Account seller = backend.store.createAccount("13900000005", "secret", "店主二");
        long shopId = call(seller, "Shop/InsertShop", "name", "最后一件").getAsLong();
        // A stock of 1 makes the second add go over the limit: 1 already in the cart plus 1 more
        // would be 2.
        long productId = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "马面裙",
                "price", "99.5", "stock", "1").getAsLong();
        signIn("13800000006", "买家二");
        startApp();

        Activity product = Robolectric.buildActivity(MallCommerceActivity.class, new Intent()
                .putExtra("mode", "product").putExtra("id", productId)).setup().get();
        settle(2);
        tap(root(product), "加入购物车");
        settle(2);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        tap(root(product), "加入购物车");
        settle(2);
        // The refusal comes back as the toast text, so the backend's wording is what this
        // assertion pins down.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A voucher taken on the shop's page lowers 实付款 at checkout; once the order is placed it is spent. On the start
     * command's phone, whose shop page shows the voucher and the products.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTakenVoucherLowersTheCheckoutOnce() throws Exception {
        // Only the shop id is kept; the 268 product is reached below by tapping its name.
        long shopId = voucherShop("13900000011", "锦绣坊")[0];
        Store.Account buyer = signIn("13800000012", "买家四");
        call(buyer, "Express/EditUserAddress", "addressee", "小花", "phone", "13800000012",
                "addressid", "110101", "street", "东大街1号");
        startApp();

        Activity shop = Robolectric.buildActivity(MallShopActivity.class, new Intent().putExtra("shopid", shopId)).setup().get();
        settle(2);
        tap(root(shop), "领取优惠券");
        settle(2);
        // Here the voucher reaches the buyer through the shop page's button, not through a backend
        // call.
        assertEquals("领取成功~", toast());
        tap(root(shop), "织金马面裙");
        Activity product = next(shop, MallCommerceActivity.class);
        tap(root(product), "立即购买");
        Activity checkout = next(product, MallCheckoutActivity.class);
        // The sum is 268, which meets the voucher's MinPrice of 199, so the 20 comes off and 实付款
        // is 248.00.
        assertNotNull(text(root(checkout), "-￥20.00"));
        assertNotNull(text(root(checkout), "实付款：￥248.00"));
        tap(root(checkout), "提交订单");
        settle(2);
        assertNotNull(text(root(next(checkout, MallOrdersActivity.class)), "￥248"));

        // The product page built earlier is reused. The second 立即购买 opens a fresh checkout where
        // the voucher, used once, no longer shows, and the full 268.00 is due.
        tap(root(product), "立即购买");
        Activity again = next(product, MallCheckoutActivity.class);
        assertNull(text(root(again), "店铺代金券"));
        assertNotNull(text(root(again), "实付款：￥268.00"));
    }

    /** A taken voucher takes nothing off a sum under its MinPrice, nor after 不使用代金券. */
    @Test
    public void aVoucherIsNotUsedUnderItsMinPriceNorWhenDeclined() throws Exception {
        // ids holds, in order, the shop, the 268 product, the 198 product and the voucher.
        long[] ids = voucherShop("13900000013", "云锦阁");
        Store.Account buyer = signIn("13800000014", "买家五");
        // The voucher is taken through the backend here rather than the shop page, so both
        // checkouts below start with it in hand.
        call(buyer, "Voucher/InsertUserVoucherShop", "voucherid", "" + ids[3]);
        startApp();

        // The sum of 198 is under the voucher's MinPrice of 199, so no voucher row shows and the
        // sum stays 198.00.
        Activity cheap = checkout(ids[2]);
        assertNull(text(root(cheap), "店铺代金券"));
        assertNotNull(text(root(cheap), "实付款：￥198.00"));
        Activity declined = checkout(ids[1]);
        // At 268 the voucher applies. Tapping its row opens a chooser whose first item declines
        // it, and the sum goes back to the full 268.00.
        tap(root(declined), "店铺代金券");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 不使用代金券
        settle(2);
        assertNotNull(text(root(declined), "实付款：￥268.00"));
    }

    /**
     * A shop with 织金马面裙 at 268 and 素纱褙子 at 198 and, from the operators' data file, a voucher of 20 off from 199:
     * the ids of the shop, the two products and the voucher.
     */
    private static long[] voucherShop(String phone, String name) throws Exception {
        Store.Account seller = backend.store.createAccount(phone, "secret", "店主");
        long shopId = call(seller, "Shop/InsertShop", "name", name).getAsLong();
        long dear = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "织金马面裙", "price", "268", "stock", "5").getAsLong();
        long cheap = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "素纱褙子", "price", "198", "stock", "5").getAsLong();
        Path data = Files.createTempFile("vouchers", ".json");
        // A single voucher for this shop: 20 off a sum of at least 199, 5 in stock, one per user.
        Files.writeString(data, "{\"vouchers\": [{\"ShopID\": " + shopId + ", \"Money\": 20, \"MinPrice\": 199, \"Stock\": 5, \"UserLimit\": 1}]}");
        // Loading the file adds the voucher with an id the backend chooses, so it is looked up
        // again below by its ShopID.
        backend.load(data);
        // Picks the first voucher carrying this shop's ShopID; get() throws if the load added
        // none, which fails the test here.
        long voucher = backend.store.vouchers.values().stream().filter(v -> v.get("ShopID").getAsLong() == shopId)
                .findFirst().get().get("ID").getAsLong();
        return new long[]{shopId, dear, cheap, voucher};
    }

    /** The checkout of one of the product, as its page's 立即购买 opens it. */
    private static Activity checkout(long id) throws InterruptedException {
        // The intent carries mode checkout and a source path naming the product id with skuid 0
        // and count 1.
        Activity checkout = Robolectric.buildActivity(MallCheckoutActivity.class, new Intent()
                .putExtra("source", "/buy?id=" + id + "&skuid=0&count=1").putExtra("mode", "checkout")).setup().get();
        settle(2);
        return checkout;
    }

    /** A product search made is the mall's hot search: the search field offers it ("大家在搜：…") to the next one. */
    @Test
    public void aProductSearchIsOfferedAsTheHotSearch() throws Exception {
        signIn("13800000009", "买家三");
        startApp();

        Activity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        settle(2);
        // The keyword goes into the first EditText on the screen and is sent with the 搜索 button.
        find(root(search), EditText.class).setText("马面裙");
        tap(root(search), "搜索");
        settle(2);
        // A second, fresh search screen takes its hint from the mall's hot searches, which now
        // hold the keyword just searched.
        Activity again = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        settle(2);
        assertEquals("大家在搜：马面裙", String.valueOf(find(root(again), EditText.class).getHint()));
    }
}
