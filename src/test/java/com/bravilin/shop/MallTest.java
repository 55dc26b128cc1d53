package com.bravilin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** The mall: from the categories to a shop, a product, the cart, checkout and an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MallTest extends JobTest {

    /** Starts the activity the given one asked for, and lets it load. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(2);
        return activity;
    }

    @Test
    public void categoriesToShopToProductToCartToCheckoutLeaveAnUnpaidOrder() throws Exception {
        Store.Account seller = backend.store.createAccount("13900000001", "secret", "店主");
        long shopId = call(seller, "Shop/InsertShop", "name", "云裳汉服").getAsLong();
        long productId = call(seller, "Product/InsertProduct", "shopid", "" + shopId, "name", "齐胸襦裙",
                "price", "199", "stock", "5", "typename", "汉服", "tagname", "襦裙").getAsLong();
        Store.Account buyer = signIn("13800000002", "买家");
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
        Activity cart = next(product, MallCommerceActivity.class);
        ((CheckBox) ((ViewGroup) text(root(cart), "齐胸襦裙").getParent().getParent()).getChildAt(0)).performClick();
        tap(root(cart), "结算(1)");
        Activity checkout = next(cart, MallCheckoutActivity.class);
        assertNotNull(text(root(checkout), "小花"));
        tap(root(checkout), "提交订单");
        settle(2);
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
        settle(2);
        assertNotNull(text(root(cart), "购物车还是空的"));

        WebActivity.openWebUrl(cashier, "https://www.mall.example/User/Orders");
        Activity orders = next(cashier, MallOrdersActivity.class);
        assertNotNull(text(root(orders), "齐胸襦裙"));
        assertNotNull(text(root(orders), "待付款"));
        JsonObject order = call(buyer, "Orders/GetOrdersListForUser", "state", "-1")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, order.get("State").getAsInt());
        assertFalse(order.get("IsPay").getAsBoolean());
        assertEquals(4, call(seller, "Product/GetProduct", "id", "" + productId)
                .getAsJsonObject().get("Stock").getAsInt());
    }

    @Test
    public void theCartRefusesMoreThanTheStockWithTheServersMessage() throws Exception {
        Store.Account seller = backend.store.createAccount("13900000005", "secret", "店主二");
        long shopId = call(seller, "Shop/InsertShop", "name", "最后一件").getAsLong();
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
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }

    /** A product search made is the mall's hot search: the search field offers it ("大家在搜：…") to the next one. */
    @Test
    public void aProductSearchIsOfferedAsTheHotSearch() throws Exception {
        signIn("13800000009", "买家三");
        startApp();

        Activity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        settle(2);
        find(root(search), EditText.class).setText("马面裙");
        tap(root(search), "搜索");
        settle(2);
        Activity again = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        settle(2);
        assertEquals("大家在搜：马面裙", String.valueOf(find(root(again), EditText.class).getHint()));
    }
}
