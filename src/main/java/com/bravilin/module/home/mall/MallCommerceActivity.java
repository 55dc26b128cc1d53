/*
 * Native screen for two mall pages chosen by the mode extra: a product page and the user's cart,
 * each built in code inside one scrolling column above a fixed bottom bar. handleCommerceUrl turns
 * matching links into an Intent, and onCreate builds the frame. load() then clears the frame and
 * issues the read request whose callback fills product or cartItems and calls that mode's render
 * method. Every action goes through request(), which runs on the IO scheduler, delivers on the
 * main thread and drops replies once requestId has moved on; the submitting flag allows only one
 * write at a time. Render methods rebuild their views from the fields each time instead of
 * updating them in place.
 */
package com.bravilin.module.home.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.entries.Links;
import com.bravilin.theme.ThemeManager;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static com.bravilin.module.home.mall.NativeMallFragment.optArray;
import static com.bravilin.module.home.mall.NativeMallFragment.optLong;
import static com.bravilin.module.home.mall.NativeMallFragment.optObject;
import static com.bravilin.module.home.mall.NativeMallFragment.optString;

/**
 * 商城的商品页与购物车（原生）：接管 /product/{id}（图片、价格、规格、数量、店铺，加入购物车或立即购买）
 * 和 /Cart（勾选、改数量、删除、结算）。下单交给 MallCheckoutActivity（/buy），付款交给订单页。
 */
public class MallCommerceActivity extends AppCompatActivity {
    private static final String MALL_BASE = "https://www.mall.example";

    /**
     * Holds every in-flight request so onDestroy can unsubscribe them all at once.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    /** "product" 或 "cart" */
    private String mode;
    /**
     * Parsed from the link; 0 when the intent carries no id.
     */
    private long productId;
    private LinearLayout content, bottomBar;
    /**
     * Last Data object of the product read; the render method and the price and stock helpers all
     * read it.
     */
    private JsonObject product;
    /**
     * 0 means no SKU chosen yet; only a chip click sets it.
     */
    private long selectedSkuId;
    /**
     * Quantity on the product page; the stepper handlers keep it at 1 or more.
     */
    private long count = 1;
    /**
     * Cart rows as returned by the server; a quantity change patches these objects in place.
     */
    private JsonArray cartItems = new JsonArray();
    /** 购物车里勾选的条目 ID，保持列表顺序 */
    private final Set<Long> checkedIds = new LinkedHashSet<>();
    /** 写请求进行中时不再接受新的写操作 */
    private boolean submitting;
    /** onDestroy 时加一，之后到达的回应一律丢弃 */
    private int requestId;
    /** 已开始加载；购物车在登录回来后的 onResume 里才开始 */
    private boolean started;

    /**
     * 商城的商品详情 /product/{id} 与购物车 /Cart 链接打开本页，返回 true；其他链接返回 false。
     * 相对链接、商城域名和服务器给的商城链接域名都算商城链接。
     */
    public static boolean handleCommerceUrl(Context context, String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost(), path = uri.getPath();
        // A null host, as in a relative link such as /Cart, passes this check. An absolute link
        // must be on one of the mall hosts or on the host of the server's shop link, compared
        // ignoring case. When getShopHost returns null, that comparison is simply false.
        if (host != null && !host.equalsIgnoreCase("www.mall.example") && !host.equalsIgnoreCase("m.mall.example")
                && !host.equalsIgnoreCase(getShopHost())) return false;
        if (path == null) return false;
        // The full original link travels along as the source extra.
        Intent intent = new Intent(context, MallCommerceActivity.class).putExtra("source", url);
        // The pattern leaves only digits besides /product and an optional slash, so stripping
        // non-digits yields the id: /Product/123/ gives 123. The query is not part of the path, so
        // /product/123?from=x still matches.
        if (path.matches("(?i)/product/[0-9]+/?")) {
            intent.putExtra("mode", "product").putExtra("id", Long.parseLong(path.replaceAll("[^0-9]", "")));
        } else if (path.matches("(?i)/cart(/index)?/?")) {
            intent.putExtra("mode", "cart");
        } else {
            return false;
        }
        // 非 Activity 的 context 启动页面需要新任务
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** 服务器给的商城链接的域名，没有时为 null */
    private static String getShopHost() {
        // Guarded so the check still runs when there is no App instance. A missing or empty shop
        // link gives null, which then matches no host.
        Links links = App.getInstance() == null ? null : App.getInstance().getLinksComponent().getData().getValue();
        String shop = links == null ? null : links.getShop();
        return shop == null || shop.isEmpty() ? null : Uri.parse(shop).getHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any mode other than cart, including none, falls back to the product page.
        mode = "cart".equals(getIntent().getStringExtra("mode")) ? "cart" : "product";
        productId = getIntent().getLongExtra("id", 0);
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout root = newColumn();
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff4f4f4));
        setContentView(root);
        View bar = getLayoutInflater().inflate(R.layout.layout_app_bar, root, false);
        Toolbar toolbar = bar.findViewById(R.id.toolbar);
        toolbar.setTitle(mode.equals("cart") ? "购物车" : "商品详情");
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(bar);
        ScrollView scroll = new ScrollView(this);
        content = newColumn();
        scroll.addView(content);
        // Zero height with weight 1 gives the scroll view all the height left between the app bar
        // and the fixed 50dp bottom bar.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bottomBar = newRow();
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(12), dp(6), dp(6), dp(6));
        bottomBar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        // 购物车要登录；商品页不登录也能看
        if (mode.equals("cart") && App.getInstance().getUserToken() == null) {
            // Returns without calling load(), so started stays false and onResume loads the cart
            // once the user comes back with a token.
            AppNavigator.startLoginV3(this);
            return;
        }
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MallAnalytics.startPage(this, getPageName());
        // onResume also runs right after onCreate, but by then started is already true for the
        // product page, so only a cart that waited for login loads here.
        if (!started && App.getInstance().getUserToken() != null) load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到购物车时重新载入：刚提交的订单已把结算的条目移出购物车
        if (started && mode.equals("cart")) load();
    }

    @Override
    protected void onPause() {
        MallAnalytics.endPage(getPageName());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Bumping requestId makes callbacks already in the pipeline see a stale id and return
        // before they touch any view.
        requestId++;
        disposables.clear();
        super.onDestroy();
    }

    private String getPageName() {
        return mode.equals("cart") ? "MallCart" : "MallProduct";
    }

    private void load() {
        // Set before the request so onResume and onRestart know a load has begun; the retry tap
        // comes through here too.
        started = true;
        content.removeAllViews();
        bottomBar.removeAllViews();
        content.addView(newText("加载中…", 13, 0xff999999), centered());
        if (mode.equals("cart")) {
            // Both reads go through as non-writes, so they run even while a write is pending, and
            // a failure shows a retryable error.
            request("Cart/GetCartListForUser", new JsonObject(), false, this::onCartLoaded);
        } else {
            request("Product/GetProduct", params("id", productId), false, this::onProductLoaded);
        }
    }

    // ===== 商品页 =====

    private void onProductLoaded(JsonObject response) {
        product = optObject(response, "Data");
        // An ID of 0 in Data is treated as a missing or removed product, and the page is replaced
        // with a retry message.
        if (optLong(product, "ID") == 0) {
            showLoadError("商品不存在或已下架");
            return;
        }
        renderProduct();
    }

    private void renderProduct() {
        // Rebuilt from scratch on every SKU or quantity change, so the chip highlights, price,
        // stock line and stepper all follow selectedSkuId and count.
        content.removeAllViews();
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The cover is as tall as the screen is wide, which makes it square.
        content.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        Glide.with(this).load(optString(product, "FaceSrc")).into(cover);
        // 其余图片依次排在正文最后
        JsonArray images = optArray(product, "Images");

        LinearLayout info = newCard();
        TextView price = newText("￥" + PriceFormat.formatPrice(currentPrice()), 22, 0xffff6699);
        info.addView(price);
        String basePrice = optString(product, "BasePrice");
        // The original price appears only when it is present and its text differs from the
        // product-level Price, not the SKU price.
        if (!basePrice.isEmpty() && !basePrice.equals(optString(product, "Price"))) {
            info.addView(newText("原价 ￥" + PriceFormat.formatPrice(basePrice), 12, 0xff999999));
        }
        TextView name = newText(optString(product, "Name"), 16, 0xff333333);
        name.setPadding(0, dp(8), 0, dp(4));
        info.addView(name);
        info.addView(newText("已售 " + optLong(product, "SalesVolume") + "    库存 " + currentStock(), 12, 0xff999999));
        content.addView(info, cardParams());

        JsonArray skus = optArray(product, "Skus");
        LinearLayout options = newCard();
        if (skus.size() > 0) {
            options.addView(newText("规格", 13, 0xff999999));
            LinearLayout chips = newRow();
            chips.setPadding(0, dp(6), 0, dp(6));
            for (JsonElement e : skus) {
                JsonObject sku = e.getAsJsonObject();
                long skuId = optLong(sku, "ID");
                // With selectedSkuId at 0, no chip is highlighted unless a SKU has ID 0.
                boolean selected = skuId == selectedSkuId;
                TextView chip = newText(optString(sku, "Name"), 13, selected ? 0xffff6699 : 0xff555555);
                chip.setPadding(dp(10), dp(4), dp(10), dp(4));
                chip.setBackground(outline(selected ? 0xffff6699 : 0xffdddddd));
                // 没有库存的规格不能选
                chip.setEnabled(optLong(sku, "Stock") > 0);
                chip.setAlpha(chip.isEnabled() ? 1f : 0.4f);
                chip.setOnClickListener(v -> selectSku(skuId));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = dp(8);
                chips.addView(chip, lp);
            }
            options.addView(chips);
        }
        LinearLayout countRow = newRow();
        countRow.setGravity(Gravity.CENTER_VERTICAL);
        countRow.addView(newText("数量", 13, 0xff999999), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        countRow.addView(newStepper(count, this::changeProductCount));
        options.addView(countRow);
        content.addView(options, cardParams());

        JsonObject shop = optObject(product, "Shop");
        // The shop row appears only when the product carries a shop with a positive ID. Tapping it
        // opens /Shop/{id}, which openLink hands to the native shop page.
        if (optLong(shop, "ID") > 0) {
            LinearLayout shopRow = newRow();
            shopRow.setGravity(Gravity.CENTER_VERTICAL);
            shopRow.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
            shopRow.setPadding(dp(12), dp(10), dp(12), dp(10));
            ImageView logo = new ImageView(this);
            shopRow.addView(logo, new LinearLayout.LayoutParams(dp(36), dp(36)));
            Glide.with(this).load(optString(shop, "LogoSrc")).into(logo);
            TextView shopName = newText(optString(shop, "Name"), 14, 0xff333333);
            shopName.setPadding(dp(10), 0, 0, 0);
            shopRow.addView(shopName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            shopRow.addView(newText("进店 >", 12, 0xff999999));
            shopRow.setOnClickListener(v -> openLink("/Shop/" + optLong(shop, "ID")));
            content.addView(shopRow, cardParams());
        }

        String describe = optString(product, "Describe");
        if (!describe.isEmpty()) {
            LinearLayout card = newCard();
            card.addView(newText(describe, 14, 0xff555555));
            content.addView(card, cardParams());
        }
        for (JsonElement e : images) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            content.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Entries that are not strings load an empty string instead of failing in getAsString.
            Glide.with(this).load(e.isJsonPrimitive() ? e.getAsString() : "").into(image);
        }
        // The bottom bar is rebuilt too, because the sold-out state depends on the current SKU.
        renderProductBar();
    }

    private void renderProductBar() {
        bottomBar.removeAllViews();
        TextView cart = newText("购物车", 13, 0xff555555);
        cart.setGravity(Gravity.CENTER);
        cart.setOnClickListener(v -> openLink("/Cart"));
        bottomBar.addView(cart, new LinearLayout.LayoutParams(dp(64), ViewGroup.LayoutParams.MATCH_PARENT));
        // A stock of 0 or less disables adding, relabels it as sold out and hides the buy button;
        // with buy GONE, add takes the full weighted width.
        boolean soldOut = currentStock() <= 0;
        TextView add = newButton(soldOut ? "已售罄" : "加入购物车", 0xffffb3c9, v -> addToCart());
        TextView buy = newButton("立即购买", 0xffff6699, v -> buyNow());
        add.setEnabled(!soldOut);
        buy.setEnabled(!soldOut);
        buy.setVisibility(soldOut ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lp.leftMargin = dp(6);
        bottomBar.addView(add, lp);
        // The copy of lp gives both buttons the same weight 1 and left margin.
        bottomBar.addView(buy, new LinearLayout.LayoutParams(lp));
    }

    private void selectSku(long skuId) {
        selectedSkuId = skuId;
        // 换规格后数量不能超过新规格的库存
        count = Math.max(1, Math.min(count, currentStock()));
        renderProduct();
    }

    private void changeProductCount(long value) {
        long stock = currentStock();
        // With stock 3, asking for 5 gives 3 and asking for 0 gives 1. When stock is 0 or below,
        // the value is only floored at 1, because there is no limit to apply.
        count = Math.max(1, stock > 0 ? Math.min(value, stock) : value);
        renderProduct();
    }

    /** 选中规格的对象；没有选或没有规格时为空对象 */
    private JsonObject selectedSku() {
        // A linear search on each call, so the price, stock and chip code always see the newest
        // selectedSkuId.
        for (JsonElement e : optArray(product, "Skus")) {
            if (optLong(e.getAsJsonObject(), "ID") == selectedSkuId) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private String currentPrice() {
        String skuPrice = optString(selectedSku(), "Price");
        // An empty SKU price falls back to the product's Price. That includes the empty object
        // returned when nothing is selected.
        return skuPrice.isEmpty() ? optString(product, "Price") : skuPrice;
    }

    private long currentStock() {
        // Before a SKU is chosen, the product-level Stock drives the sold-out state and the stock
        // line.
        return selectedSkuId > 0 ? optLong(selectedSku(), "Stock") : optLong(product, "Stock");
    }

    /** 有规格的商品必须先选规格；未登录先去登录 */
    private boolean readyToOrder() {
        // Login is checked first, so a logged-out user is sent to login even when a SKU is also
        // missing.
        if (App.getInstance().getUserToken() == null) {
            AppNavigator.startLoginV3(this);
            return false;
        }
        if (optArray(product, "Skus").size() > 0 && selectedSkuId == 0) {
            showToast("请选择规格");
            return false;
        }
        return true;
    }

    private void addToCart() {
        if (!readyToOrder()) return;
        // skuid is 0 for products without SKUs. As a write, this is ignored while another write is
        // pending.
        request("Cart/InsertCart", params("productid", productId, "skuid", selectedSkuId, "count", count), true,
                response -> showToast("已加入购物车"));
    }

    private void buyNow() {
        if (!readyToOrder()) return;
        // No request is made here: the order page gets product, SKU and quantity in the link, e.g.
        // /buy?id=12&skuid=0&count=1 for a product without SKUs.
        openLink("/buy?id=" + productId + "&skuid=" + selectedSkuId + "&count=" + count);
    }

    // ===== 购物车 =====

    private void onCartLoaded(JsonObject response) {
        JsonElement data = response.get("Data");
        // A missing or non-array Data is treated as an empty cart.
        cartItems = data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
        // 只保留仍在购物车里的勾选
        Set<Long> present = new LinkedHashSet<>();
        for (JsonElement e : cartItems) present.add(optLong(e.getAsJsonObject(), "ID"));
        // Example: checked {3, 5} with rows {5, 8} leaves {5}.
        checkedIds.retainAll(present);
        renderCart();
    }

    private void renderCart() {
        content.removeAllViews();
        // The empty message still falls through to renderCartBar, which then shows a zero total
        // and a disabled settle button.
        if (cartItems.size() == 0) {
            content.addView(newText("购物车还是空的", 13, 0xff999999), centered());
        }
        for (JsonElement e : cartItems) {
            JsonObject item = e.getAsJsonObject();
            long id = optLong(item, "ID");
            LinearLayout row = newRow();
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
            row.setPadding(dp(8), dp(10), dp(12), dp(10));
            CheckBox check = new CheckBox(this);
            check.setChecked(checkedIds.contains(id));
            // A toggle redraws only the bottom bar; the row's checkbox already shows its new
            // state.
            check.setOnCheckedChangeListener((button, checked) -> toggleChecked(id, checked));
            row.addView(check);
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(dp(80), dp(80)));
            Glide.with(this).load(optString(item, "ProductFaceSrc")).into(image);
            LinearLayout column = newColumn();
            column.setPadding(dp(10), 0, 0, 0);
            column.addView(newText(optString(item, "ProductName"), 14, 0xff333333));
            column.addView(newText(optString(item, "SkuName"), 12, 0xff999999));
            column.addView(newText("￥" + PriceFormat.formatPrice(optString(item, "Price")), 14, 0xffff6699));
            LinearLayout actions = newRow();
            actions.setGravity(Gravity.CENTER_VERTICAL);
            // Each row's stepper passes that row's JsonObject to changeCartCount, so a successful
            // update patches that object directly.
            actions.addView(newStepper(optLong(item, "Count"), value -> changeCartCount(item, value)));
            TextView delete = newText("删除", 12, 0xff999999);
            delete.setPadding(dp(16), dp(4), 0, dp(4));
            delete.setOnClickListener(v -> deleteCartItem(id));
            actions.addView(delete);
            column.addView(actions);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // A long press opens the product page for the row's ProductID through openLink.
            row.setOnLongClickListener(v -> {
                openLink("/product/" + optLong(item, "ProductID"));
                return true;
            });
            content.addView(row, cardParams());
        }
        renderCartBar();
    }

    private void renderCartBar() {
        bottomBar.removeAllViews();
        // Counted as all checked when checkedIds holds as many entries as there are rows. An empty
        // cart never counts as all checked.
        boolean all = cartItems.size() > 0 && checkedIds.size() == cartItems.size();
        CheckBox checkAll = new CheckBox(this);
        checkAll.setText("全选");
        checkAll.setChecked(all);
        // all is captured at render time. Every toggle rebuilds the bar, so the value is current
        // when the box is clicked.
        checkAll.setOnClickListener(v -> toggleAll(!all));
        bottomBar.addView(checkAll);
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : cartItems) {
            JsonObject item = e.getAsJsonObject();
            if (!checkedIds.contains(optLong(item, "ID"))) continue;
            try {
                // BigDecimal keeps the sum exact: a price of 12.50 with count 2 adds 25.00 to the
                // total.
                total = total.add(new BigDecimal(optString(item, "Price")).multiply(BigDecimal.valueOf(optLong(item, "Count"))));
            } catch (Exception ignored) {
                // 价格不是数字的条目不计入合计
            }
        }
        TextView sum = newText("合计：￥" + PriceFormat.formatPrice(total.toPlainString()), 14, 0xffff6699);
        sum.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        sum.setPadding(0, 0, dp(10), 0);
        bottomBar.addView(sum, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The label shows how many rows are checked, and the button is disabled when there are
        // none.
        TextView settle = newButton("结算(" + checkedIds.size() + ")", 0xffff6699, v -> settle());
        settle.setEnabled(!checkedIds.isEmpty());
        bottomBar.addView(settle, new LinearLayout.LayoutParams(dp(110), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void toggleChecked(long id, boolean checked) {
        if (checked) checkedIds.add(id);
        else checkedIds.remove(id);
        renderCartBar();
    }

    private void toggleAll(boolean checked) {
        checkedIds.clear();
        if (checked) {
            for (JsonElement e : cartItems) checkedIds.add(optLong(e.getAsJsonObject(), "ID"));
        }
        // A full re-render is needed so every row's checkbox reflects the new set.
        renderCart();
    }

    private void changeCartCount(JsonObject item, long value) {
        // Zero and negative values are dropped; the stepper itself never sends less than 1.
        if (value < 1) return;
        request("Cart/UpdateCart", params("id", optLong(item, "ID"), "count", value), true, response -> {
            // The local Count changes only after the server accepts the update, so a failed write
            // leaves the old value on screen.
            item.addProperty("Count", value);
            renderCart();
        });
    }

    private void deleteCartItem(long id) {
        JsonArray ids = new JsonArray();
        ids.add(id);
        // The delete endpoint is sent an array of IDs, even for a single item.
        request("Cart/DeleteCart", params("ids", ids), true, response -> {
            checkedIds.remove(id);
            // After a delete the cart is reloaded rather than patched. submitting was already
            // cleared before this callback, and the reload is a read anyway.
            request("Cart/GetCartListForUser", new JsonObject(), false, this::onCartLoaded);
        });
    }

    /** 勾选的条目交给提交订单页（/buy?cids=…） */
    private void settle() {
        if (checkedIds.isEmpty()) return;
        StringBuilder cids = new StringBuilder();
        // IDs are joined in the LinkedHashSet's insertion order: checking 4 and then 7 gives
        // cids=4,7.
        for (long id : checkedIds) {
            if (cids.length() > 0) cids.append(',');
            cids.append(id);
        }
        openLink("/buy?cids=" + cids);
    }

    // ===== 请求与通用 =====

    /** 店铺链接直接开原生店铺页；其余相对路径按商城域名打开，经 WebActivity 的拦截交给对应的原生页面 */
    private void openLink(String link) {
        if (MallShopActivity.handleShopUri(this, link)) return;
        // Relative links get the mall base prefixed; absolute links open as given.
        WebActivity.openWebUrl(this, link.startsWith("/") ? MALL_BASE + link : link);
    }

    /**
     * 读请求用 GET（参数都是数字或字符串），写请求 POST JSON；Status 10000 才算成功，
     * 否则提示服务器给的 ErrorMessage。写请求进行中时忽略新的写请求。
     */
    private void request(String endpoint, JsonObject params, boolean write, Consumer<JsonObject> success) {
        // A second write while one is pending is dropped silently, with no message.
        if (write && submitting) return;
        if (write) submitting = true;
        // Captured per request and compared on delivery; onDestroy increments it so that
        // everything in flight is invalidated.
        int current = requestId;
        Observable<JsonObject> call;
        if (write) {
            call = App.getService(MallApi.class).postJson(endpoint, params);
        } else {
            Map<String, String> query = new HashMap<>();
            // GET parameters are flattened with getAsString, so read params must be primitives; a
            // productId of 42 becomes id=42.
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) query.put(entry.getKey(), entry.getValue().getAsString());
            call = App.getService(MallApi.class).getWithParams(endpoint, query);
        }
        disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (isFinishing() || current != requestId) return;
            // Cleared before the status check, so both failure and success re-enable writes, and a
            // success callback may start another request.
            if (write) submitting = false;
            if (optLong(response, "Status") != 10000) {
                String message = optString(response, "ErrorMessage");
                // A failed write only shows a toast and keeps the page; a failed read replaces the
                // page with a retry prompt.
                if (write) showToast(message.isEmpty() ? "操作失败，请重试" : message);
                else showLoadError(message.isEmpty() ? "加载失败" : message);
            } else {
                success.accept(response);
            }
        }, e -> {
            if (isFinishing() || current != requestId) return;
            if (write) {
                submitting = false;
                showToast("网络错误，请重试");
            } else {
                showLoadError("网络错误");
            }
        }));
    }

    /** 加载失败：正文换成提示，点击重新加载 */
    private void showLoadError(String message) {
        content.removeAllViews();
        bottomBar.removeAllViews();
        TextView error = newText(message + "，点击重试", 13, 0xff999999);
        // The tap reruns the whole load for the current mode.
        error.setOnClickListener(v -> load());
        content.addView(error, centered());
    }

    /** 交替给出键和值；JSON 元素和数字保持类型，其余转成字符串 */
    private static JsonObject params(Object... values) {
        JsonObject object = new JsonObject();
        // The loop stops at i + 1 < length, so a trailing key without a value is ignored:
        // params("a", 1, "b") yields {"a":1}.
        for (int i = 0; i + 1 < values.length; i += 2) {
            Object value = values[i + 1];
            if (value instanceof JsonElement) object.add("" + values[i], (JsonElement) value);
            else if (value instanceof Number) object.addProperty("" + values[i], (Number) value);
            else object.addProperty("" + values[i], value == null ? "" : "" + value);
        }
        return object;
    }

    /** 数量加减：- 数量 +，点击后把新数量交给 onChange */
    private LinearLayout newStepper(long value, Consumer<Long> onChange) {
        LinearLayout stepper = newRow();
        stepper.setGravity(Gravity.CENTER_VERTICAL);
        stepper.setBackground(outline(0xffdddddd));
        // Minus is greyed out and does nothing at 1. Plus has no upper bound here, so the callers
        // clamp the value.
        TextView minus = newText("－", 14, value > 1 ? 0xff555555 : 0xffcccccc);
        minus.setPadding(dp(10), dp(2), dp(10), dp(2));
        minus.setOnClickListener(v -> {
            if (value > 1) onChange.accept(value - 1);
        });
        TextView number = newText(String.valueOf(value), 14, 0xff333333);
        number.setPadding(dp(10), dp(2), dp(10), dp(2));
        TextView plus = newText("＋", 14, 0xff555555);
        plus.setPadding(dp(10), dp(2), dp(10), dp(2));
        // The stepper is rebuilt after each change, so value is always the count at render time.
        plus.setOnClickListener(v -> onChange.accept(value + 1));
        stepper.addView(minus);
        stepper.addView(number);
        stepper.addView(plus);
        return stepper;
    }

    private TextView newButton(String text, int color, View.OnClickListener listener) {
        TextView button = newText(text, 14, Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        background.setCornerRadius(dp(20));
        button.setBackground(background);
        button.setOnClickListener(listener);
        return button;
    }

    private GradientDrawable outline(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The stroke is half a dp but at least 1 px: density 3 gives dp(1) = 3 and a stroke of 1;
        // density 1 gives 1 / 2 = 0, raised to 1.
        drawable.setStroke(Math.max(1, dp(1) / 2), ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private TextView newText(String text, int sizeSp, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        return view;
    }

    private LinearLayout newCard() {
        LinearLayout card = newColumn();
        card.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        card.setPadding(dp(12), dp(10), dp(12), dp(10));
        return card;
    }

    private LinearLayout.LayoutParams cardParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        return lp;
    }

    private LinearLayout.LayoutParams centered() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Used for the loading, empty and error messages, which sit 60dp below the top.
        lp.topMargin = dp(60);
        return lp;
    }

    private LinearLayout newColumn() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private LinearLayout newRow() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 12dp at density 2.75 is 33.0,
        // plus 0.5 gives 33.5, which truncates to 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
