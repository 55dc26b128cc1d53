/*
 * Shows one mall shop natively as a two-column staggered RecyclerView. Item 0 is a header built
 * from the shop, banner and voucher responses, the middle items are product cards, and the last
 * item is a paging footer. reloadAll fires the shop, banner and voucher GETs together; a valid
 * shop response starts the first product page, and scrolling to the bottom asks for the next one.
 * Each handler updates activity fields and calls changed(), which rebinds the whole list and then
 * rebuilds the sort bar floating above it, positioned to track a spacer at the bottom of the
 * header. requestId is a generation counter that drops stale responses, and requesting lets only
 * one follow or voucher POST run at a time.
 */
package com.bravilin.module.home.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.DeepLinkUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.widgets.SkeletonView;
import com.bravilin.widgets.dialog.AlertDialogs;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class MallShopActivity extends AppCompatActivity {
    /**
     * These five keys are sent as the product list's "order" parameter. The intent's "order" extra
     * is accepted only when it equals one of them, and the sort bar shows them in this order.
     */
    private static final String SORT_ALL = "all";
    private static final String SORT_NEW = "new";
    private static final String SORT_SAVE = "save";
    private static final String SORT_PRICE_ASC = "price0";
    private static final String SORT_PRICE_DESC = "price1";
    /**
     * Product JSON objects in server order. A page-1 response replaces the list and later pages
     * append to it; adapter position p shows products.get(p - 1).
     */
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<String, Float> aspectRatios = new HashMap<>();
    /**
     * Holds "banners" and/or "vouchers" while that section's last request failed; the header adds
     * one retry tip per entry. Entries are removed on that section's success and all are cleared
     * by reloadAll. Being a HashSet, the order of the two tips is not fixed.
     */
    private final Set<String> failedSections = new HashSet<>();
    /**
     * Owns every in-flight GET and POST subscription; clear() in reloadAll and onDestroy
     * unsubscribes them all at once.
     */
    private final CompositeSubscription mallApiDisposables = new CompositeSubscription();
    private long shopId;
    /**
     * Generation counter. Each request captures the current value, and its callbacks do nothing
     * once reloadAll or onDestroy has incremented it.
     */
    private int requestId;
    /**
     * Page number the next product request will ask for, starting at 1. It only advances on
     * success, so a failed page is requested again with the same number.
     */
    private int nextPage = 1;
    /**
     * True while a product page is in flight; it blocks further page loads and sort changes until
     * the response or failure clears it.
     */
    private boolean loading;
    /**
     * Becomes false when a page comes back empty or the shop response has no valid ID, which stops
     * paging until reloadAll resets it.
     */
    private boolean hasMore = true;
    private boolean productsLoadFailed;
    private boolean shopLoadFailed;
    /**
     * True while a POST (follow or voucher claim) is in flight. It blocks reloadAll, toggleFollow,
     * claimVoucher and any other POST until handleApiResult or handleApiError clears it.
     */
    private boolean requesting;
    /**
     * Null until a shop response with ID >= 1 arrives. Null disables product loading, sharing,
     * following, the service dialog and the sort bar, and makes the header show a skeleton or a
     * retry tip.
     */
    private JsonObject shopInfo;
    private RecyclerView recyclerView;
    private ShopAdapter2 adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout swipeContainer;
    private FrameLayout baseContainer;
    private LinearLayout sortBar;
    /**
     * Only created for shops whose ShopType is not 3. The floating sort bar follows its on-screen
     * position, and it is 36 scaled px tall, the same as the bar, so the bar covers it exactly.
     */
    private View headerSpacer;
    private Toolbar appBar;
    private ProductFeedBuilder feedBuilder;
    private String sort = SORT_ALL;
    /**
     * Banners and vouchers are replaced wholesale on success and left untouched on failure or
     * reload, so earlier data stays on screen until a newer response replaces it.
     */
    private JsonArray banners = new JsonArray();
    private JsonArray vouchers = new JsonArray();


    // Opens shop and shop-product web links natively; returns false for any other link.
    public static boolean handleShopUri(Context context, String url) {
        if (url == null) return false;

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String path = uri.getPath();
        // A null host means a relative link such as "/shop/12"; openLink passes these in. Apart
        // from relative links, only the two listed web hosts are considered.
        boolean isWeb = host == null || host.equalsIgnoreCase("www.shopapp.example") || host.equalsIgnoreCase("m.shopapp.example");
        if (!isWeb || path == null) return false;

        // Case-insensitive match for "/shop/product/<digits>" with an optional trailing slash,
        // e.g. "/Shop/Product/42/".
        if (path.matches("(?i)/shop/product/[0-9]+/?")) {

            // Removes every non-digit, so "/shop/product/42/" gives "42".
            String sid = path.replaceAll("[^0-9]", "");

            // Only o=new is kept. Any other value, or none, falls back to "all".
            String order = "new".equals(uri.getQueryParameter("o")) ? "new" : SORT_ALL;

            // Delegates to MallSearchActivity.start with a product query for this shop id, the
            // chosen order, inday=30 and a fixed title. That call's boolean result is returned
            // as-is.
            return MallSearchActivity.start(context, "/Product?sid=" + sid + "&order=" + order + "&inday=30&tit=" + Uri.encode("店铺上新"));
        }

        if (path.matches("(?i)/shop/[0-9]+/?")) {

            // The regex guarantees at least one digit. A digit run longer than a long can hold
            // makes parseLong throw NumberFormatException.
            long shopId = Long.parseLong(path.replaceAll("[^0-9]", ""));
            // The "o" value is forwarded unchecked; onCreate ignores anything that is not a known
            // sort key.
            String order = uri.getQueryParameter("o");
            Intent intent = new Intent(context, MallShopActivity.class)
                    .putExtra("shopid", shopId)
                    .putExtra("order", order);
            // Starting an activity from a non-Activity context (application, service) requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0. The requests are still sent, and onShopLoaded treats any
        // returned ID below 1 as a failed shop.
        shopId = getIntent().getLongExtra("shopid", 0);

        String initialSort = getIntent().getStringExtra("order");
        // List.contains(null) is false, so a missing "order" extra leaves sort at SORT_ALL.
        if (Arrays.asList(SORT_ALL, SORT_NEW, SORT_SAVE, SORT_PRICE_ASC, SORT_PRICE_DESC).contains(initialSort)) {
            sort = initialSort;
        }
        // White status bar, passed through the theme adjustment; the light-status-bar flag
        // switches the status icons to dark so they stay visible on it.
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Vertical root: the inflated app bar on top, then swipeContainer, which takes all the
        // remaining height.
        LinearLayout columnContainer = createColumn();
        columnContainer.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFFF4F4F4));
        setContentView(columnContainer);
        View toolbarLayout = getLayoutInflater().inflate(R.layout.layout_app_bar, columnContainer, false);
        appBar = toolbarLayout.findViewById(R.id.toolbar);
        appBar.setTitle("");
        appBar.setNavigationOnClickListener(this::onBackClicked);
        ImageView shareIcon = new ImageView(this);
        shareIcon.setImageResource(R.drawable.ic_detail_share_curved);
        shareIcon.setColorFilter(0xFF555555);
        shareIcon.setPadding(dp(10), dp(10), dp(10), dp(10));
        shareIcon.setContentDescription("分享店铺");
        shareIcon.setOnClickListener(this::onShareClicked);
        // The share icon is pinned to the right end of the toolbar; the search pill added next
        // fills the space left of it.
        Toolbar.LayoutParams shareLayoutParams = new Toolbar.LayoutParams(dp(44), dp(44), Gravity.RIGHT);
        appBar.addView(shareIcon, shareLayoutParams);
        // The search pill is a row of icon plus hint text with a rounded grey background; tapping
        // it opens the in-shop search link through openLink.
        LinearLayout searchIcon = new LinearLayout(this);
        searchIcon.setGravity(Gravity.CENTER_VERTICAL);
        searchIcon.setPadding(dp(10), 0, dp(10), 0);
        searchIcon.addView(createIcon(R.drawable.h5_mall_search, 14));
        TextView searchText = createText("店内搜索", 12, 0xFF999999);
        LinearLayout.LayoutParams searchTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchTextParams.leftMargin = scaledPx(4);
        searchIcon.addView(searchText, searchTextParams);
        searchIcon.setBackground(createRoundedBackground(0xFFF4F4F4, 3));
        searchIcon.setOnClickListener(this::onMallSearchClicked);
        Toolbar.LayoutParams searchLayoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36), Gravity.CENTER_VERTICAL);
        searchLayoutParams.setMargins(0, 0, dp(8), 0);
        appBar.addView(searchIcon, searchLayoutParams);
        columnContainer.addView(toolbarLayout);
        // Height 0 with weight 1 lets swipeContainer fill whatever the app bar leaves.
        columnContainer.addView(swipeContainer = new FrameLayout(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        swipeRefreshLayout = new SwipeRefreshLayout(this);
        swipeRefreshLayout.setColorSchemeColors(0xFFFF6699);
        recyclerView = new RecyclerView(this);
        // Two staggered columns. The adapter marks the header and footer full-span so they cross
        // both columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFFF4F4F4));
        recyclerView.setClipToPadding(false);
        adapter = new ShopAdapter2();
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.addView(recyclerView);
        // Pull-to-refresh runs the same full reload as the retry tip.
        swipeRefreshLayout.setOnRefreshListener(this::reloadAll);
        swipeContainer.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // baseContainer sits in the same FrameLayout as the refresh layout and is added after it,
        // so it draws above the list. It holds only the floating sort bar.
        baseContainer = new FrameLayout(this);
        swipeContainer.addView(baseContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Every scroll repositions the sort bar. A downward scroll that can go no further asks for
        // the next page; loadNextProducts' own guards stop duplicate or unneeded requests.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateSortBarOffset();
                if (dy > 0 && !rv.canScrollVertically(1)) loadNextProducts();
            }
        });
        // Any relayout of the container moves screen coordinates, so the bar offset is recomputed.
        swipeContainer.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateSortBarOffset());
        // feedBuilder draws each product card with the shop name hidden and sends card taps to
        // openLink.
        feedBuilder = new ProductFeedBuilder(this, this::openLink).setShowShopName(false);
        reloadAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MallAnalytics.startPage(this, "MallShop");
    }

    @Override
    protected void onPause() {
        MallAnalytics.endPage("MallShop");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Bumping the generation first makes any result already queued on the main thread a no-op,
        // even if it arrives after clear().
        requestId++;
        mallApiDisposables.clear();
        // feedBuilder.release() runs before super.onDestroy().
        feedBuilder.release();
        super.onDestroy();
    }

    private void reloadAll() {
        // A pull-to-refresh during a follow or voucher POST is cancelled. The spinner is turned
        // off by hand because the refresh layout had already started showing it.
        if (requesting) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // New generation, and all pending requests are dropped. products and shopInfo are not
        // cleared, so the old header and list stay visible until fresh responses replace them.
        requestId++;
        mallApiDisposables.clear();
        nextPage = 1;
        loading = false;
        hasMore = true;
        shopLoadFailed = false;
        productsLoadFailed = false;
        failedSections.clear();
        // The shop, banner and voucher requests run in parallel. Products are not requested here:
        // onShopLoaded starts page 1 once a valid shop arrives.
        requestShopApi("Shop/GetShop", buildParams("id", shopId + ""), this::onShopLoaded, this::onShopLoadFailed);
        loadSection("banners");
        loadSection("vouchers");
        // Rebinds at once so the footer and retry tips reflect the reset flags.
        changed();
    }

    private void loadSection(String keyName) {
        // Any key other than "banners" is treated as vouchers. The key picks both the endpoint and
        // the parameter name ("shopid" vs "shopids").
        boolean isBanner = keyName.equals("banners");
        requestShopApi(isBanner ? "Shop/GetShopBannerListPublic" : "Voucher/GetShopVoucherListPublic",
                buildParams(isBanner ? "shopid" : "shopids", shopId + ""), result -> onSectionLoaded(keyName, result), () -> markSectionFailed(keyName));
    }

    private void onSectionLoaded(String keyName, JsonObject result) {
        boolean isBanner = keyName.equals("banners");
        JsonArray data = NativeMallFragment.optArray(result, "Data");
        if (isBanner) {
            // The new array replaces the old one entirely; the header reads these fields on its
            // next bind.
            banners = data;
        } else {
            vouchers = data;
        }
        // Removing the key makes the section's retry tip disappear on the next rebuild.
        failedSections.remove(keyName);
        changed();
    }

    private void markSectionFailed(String keyName) {
        failedSections.add(keyName);
        changed();
    }

    private void onShopLoaded(JsonObject data) {
        shopInfo = NativeMallFragment.optObject(data, "Data");
        // A success status with no usable ID (below 1) still counts as a failed shop. The header
        // shows the retry tip, paging stops and the spinner is turned off.
        if (NativeMallFragment.optLong(shopInfo, "ID") < 1) {
            shopLoadFailed = true;
            shopInfo = null;
            hasMore = false;
            swipeRefreshLayout.setRefreshing(false);
        } else {
            appBar.setContentDescription(NativeMallFragment.optString(shopInfo, "Name"));
            // Must come after shopInfo is set, because loadNextProducts returns early while
            // shopInfo is null. nextPage is 1 here after reloadAll, so this loads the first page.
            loadNextProducts();
        }
        changed();
    }

    private void onShopLoadFailed() {
        shopLoadFailed = true;
        swipeRefreshLayout.setRefreshing(false);
        changed();
    }

    private void onProductsLoaded(int requestedPage, JsonObject data) {
        // requestedPage was captured when the request was sent. Page 1 replaces the list, so a
        // reload or sort change only swaps products when new data arrives.
        if (requestedPage == 1) products.clear();
        JsonArray dataArray = NativeMallFragment.optArray(data, "Data");
        // Entries that are not JSON objects are skipped, but they still count toward the emptiness
        // check below.
        for (JsonElement item : dataArray)
            if (item.isJsonObject()) {
                products.add(item.getAsJsonObject());
            }
        // Advances from the current nextPage. Example: page 1 returns 10 items, so nextPage
        // becomes 2 and hasMore stays true; a later page that returns [] sets hasMore false and
        // the footer shows its end text.
        nextPage++;
        hasMore = dataArray.size() > 0;
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        changed();
    }

    private void onProductsFailed() {
        // nextPage is left unchanged, so tapping the footer retry asks for the same page again.
        loading = false;
        productsLoadFailed = true;
        swipeRefreshLayout.setRefreshing(false);
        changed();
    }

    private void loadNextProducts() {
        // Silently ignored before a valid shop, while a page is in flight, or after an empty page.
        if (shopInfo == null || loading || !hasMore) return;
        loading = true;
        // Clears the previous failure so the footer switches to its loading state instead of the
        // retry text.
        productsLoadFailed = false;

        // Captured so the response handler knows whether this was page 1, even if nextPage changes
        // meanwhile.
        int requestedPage = nextPage;
        // Rebinds before the request so the footer shows the skeleton or the loading text right
        // away.
        changed();
        // Sends the shop id, the shop's ShopType, the current sort key, the page number and a
        // fixed page size of 10.
        requestShopApi("Product/GetProductListPublic",
                buildParams("shopid", shopId + "", "shoptype", NativeMallFragment.optString(shopInfo, "ShopType"),
                        "order", sort, "page", nextPage + "", "count", "10"),
                result -> onProductsLoaded(requestedPage, result), this::onProductsFailed);
    }

    /**
     * Called on every bind of position 0, and changed() rebinds everything, so the header is
     * rebuilt from scratch after each state change. It reads only the shopInfo, banners, vouchers
     * and failedSections fields.
     */
    private void buildHeader(LinearLayout parent) {
        parent.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        // With no shop yet there are two states: a tappable retry tip after a failure, or a card
        // skeleton.
        if (shopInfo == null) {
            if (shopLoadFailed) {
                TextView placeholder = createText("店铺加载失败，点击重试", 13, 0xFF999999);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setPadding(0, scaledPx(30), 0, scaledPx(30));
                placeholder.setOnClickListener(this::onRetryClicked);
                parent.addView(placeholder);
            } else {
                // Skeleton height is the larger of 300 scaled px and the screen height minus 120
                // scaled px. Example: on a 1080×2340 screen, max(1013, 2340 - 405) = 1935 px.
                parent.addView(new SkeletonView(this).withType(SkeletonView.TYPE_CARD), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(scaledPx(300), getResources().getDisplayMetrics().heightPixels - scaledPx(120))));
            }
            return;
        }
        FrameLayout topHeader = new FrameLayout(this);
        parent.addView(topHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(160)));
        ImageView bannerImage = createImage(NativeMallFragment.optString(shopInfo, "MainBgSrc"));
        // The background image is drawn at 20% opacity behind the shop info.
        bannerImage.setAlpha(.2f);
        topHeader.addView(bannerImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View gradient = new View(this);
        // The & 0xFFFFFF masks off the alpha byte, so the gradient runs from fully transparent to
        // opaque in the same themed white, fading the image into the white below.
        gradient.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ThemeManager.adjustColor(this, Color.WHITE) & 0xFFFFFF, ThemeManager.adjustColor(this, Color.WHITE)}));
        topHeader.addView(gradient, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(40), Gravity.BOTTOM));
        LinearLayout shopLayoutParams = createColumn();
        shopLayoutParams.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams infoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        infoLayoutParams.topMargin = scaledPx(30);
        topHeader.addView(shopLayoutParams, infoLayoutParams);
        // The logo URL gets a size suffix appended before loading; the share thumbnail and the
        // dialog use other suffixes of the same base.
        ImageView logo = createImage(NativeMallFragment.optString(shopInfo, "LogoSrc") + "_200x200.jpg");
        logo.setBackground(createRoundedBackground(Color.WHITE, 2));
        logo.setClipToOutline(true);
        logo.setElevation(scaledPx(2));
        shopLayoutParams.addView(logo, new LinearLayout.LayoutParams(scaledPx(60), scaledPx(60)));
        TextView shopName = createText(NativeMallFragment.optString(shopInfo, "Name"), 16, 0xFF333333);
        shopName.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams shopNameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(22));
        shopNameParams.topMargin = scaledPx(5);
        shopLayoutParams.addView(shopName, shopNameParams);
        // Shows ProductCount, or TaoProductCount when ProductCount is 0 or below, followed by the
        // server-formatted fan count string.
        TextView shopStats = createText((NativeMallFragment.optLong(shopInfo, "ProductCount") > 0 ? NativeMallFragment.optLong(shopInfo, "ProductCount") : NativeMallFragment.optLong(shopInfo, "TaoProductCount")) + " 商品  ·  " + NativeMallFragment.optString(shopInfo, "FansCountStr") + " 粉丝", 12, 0xFF999999);
        shopStats.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams shopStatsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(18));
        shopStatsParams.topMargin = scaledPx(5);
        shopLayoutParams.addView(shopStats, shopStatsParams);
        // ShopType 3 gets a shorter action row (36 instead of 60), no quick entries, no product
        // title, no headerSpacer, and buildSortBar skips the sort bar.
        boolean isCompactShop = NativeMallFragment.optLong(shopInfo, "ShopType") == 3;
        LinearLayout actions = new LinearLayout(this);
        actions.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Compared as the string "true". onFollowResult writes the new state back into shopInfo as
        // a boolean.
        boolean followed = "true".equals(NativeMallFragment.optString(shopInfo, "UserFollow"));
        LinearLayout followButton = buildPill(followed ? "已关注" : "关注店铺", followed ? R.drawable.h5_shop_follow_c : R.drawable.h5_shop_follow, 0xFFECECEC, followed ? 0xFF999999 : 0xFFFF6699);
        followButton.setOnClickListener(this::onFollowClicked);
        actions.addView(followButton);
        // The customer-service pill appears only when ProductCount is positive.
        if (NativeMallFragment.optLong(shopInfo, "ProductCount") > 0) {
            LinearLayout serviceButton = buildPill("私敲客服", R.drawable.h5_shop_im, 0xFFFF6699, Color.WHITE);
            LinearLayout.LayoutParams serviceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, scaledPx(28));
            serviceLayoutParams.leftMargin = scaledPx(20);
            actions.addView(serviceButton, serviceLayoutParams);
            serviceButton.setOnClickListener(this::onServiceClicked);
        }
        parent.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(isCompactShop ? 36 : 60)));
        if (!isCompactShop) {
            LinearLayout quickEntries = new LinearLayout(this);
            int[] icons = {R.drawable.h5_shop_product, R.drawable.h5_shop_new, R.drawable.h5_shop_type};
            String[] labels = {"全部商品", "新品上架", "商品分类"};
            // Three equal-width entries. onQuickLinkClicked maps index 0 to scrolling to the sort
            // tabs, 1 to a new-products link that openLink routes through handleShopUri, and 2 to
            // a type link for this shop.
            for (int i = 0; i < 3; i++) {
                LinearLayout entry = new LinearLayout(this);
                entry.setGravity(Gravity.CENTER);
                entry.addView(createIcon(icons[i], 16));
                TextView entryLabel = createText(labels[i], 12, 0xFF555555);
                LinearLayout.LayoutParams entryLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                entryLabelParams.leftMargin = scaledPx(4);
                entry.addView(entryLabel, entryLabelParams);
                // Copied into an effectively final local so the lambda captures this iteration's
                // index.
                int index = i;
                entry.setOnClickListener(v -> onQuickLinkClicked(index, v));
                quickEntries.addView(entry, new LinearLayout.LayoutParams(0, scaledPx(26), 1));
            }
            quickEntries.setPadding(0, 0, 0, scaledPx(10));
            parent.addView(quickEntries);
        }
        LinearLayout promoColumn = createColumn();
        promoColumn.setPadding(scaledPx(10), scaledPx(10), scaledPx(10), scaledPx(10));
        parent.addView(promoColumn);
        for (JsonElement item : banners) {
            JsonObject bannerItem = item.getAsJsonObject();
            String src = NativeMallFragment.optString(bannerItem, "ImgSrc") + "_700xshop.jpg";
            // Height follows the loaded image's aspect ratio at full width, with 0.4 used until a
            // drawable exists. Example: width 1000 and a 700×350 image give 500; before loading it
            // is 400.
            ImageView promoImage = new AppCompatImageView(this) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    Drawable drawable = getDrawable();
                    float ratio = drawable != null && drawable.getIntrinsicWidth() > 0 ? (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() : .4f;
                    setMeasuredDimension(width, Math.round(width * ratio));
                }

                @Override
                public void setImageDrawable(Drawable drawable) {
                    super.setImageDrawable(drawable);
                    // Glide delivers the drawable later, so a new layout pass is requested to pick
                    // up the real ratio.
                    requestLayout();
                }
            };
            promoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ((RequestBuilder) Glide.with(this).load(src).dontTransform()).into(promoImage);
            promoImage.setOnClickListener(v -> onBannerClicked(bannerItem, v));
            LinearLayout.LayoutParams promoImageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            promoImageParams.topMargin = scaledPx(6);
            promoColumn.addView(promoImage, promoImageParams);
        }
        // One retry tip per failed section, placed under the banners; a tap re-requests only that
        // section.
        for (String failed : failedSections) {
            TextView retryTip = createText((failed.equals("banners") ? "横幅加载失败，点击重试" : "优惠券加载失败，点击重试"), 11, 0xFF999999);
            retryTip.setGravity(Gravity.CENTER);
            retryTip.setPadding(0, scaledPx(8), 0, scaledPx(8));
            retryTip.setOnClickListener(v -> retrySection(failed, v));
            parent.addView(retryTip);
        }
        View voucherArea;
        LinearLayout.LayoutParams voucherParams;
        // Vouchers become a horizontally scrolling row of fixed-size cards; with none, a 5 scaled
        // px spacer keeps some gap.
        if (vouchers.size() > 0) {
            HorizontalScrollView voucherScrollView = new HorizontalScrollView(this);
            voucherArea = voucherScrollView;
            voucherScrollView.setHorizontalScrollBarEnabled(false);
            LinearLayout voucherRow = new LinearLayout(this);
            voucherRow.setPadding(scaledPx(2.5f), scaledPx(5), scaledPx(14), 0);
            voucherScrollView.addView(voucherRow);
            for (JsonElement item : vouchers) {
                JsonObject voucher = item.getAsJsonObject();
                // Counts as used only when a positive per-user limit has been reached. Example:
                // UserLimit 1 and GetCount 1 give used; UserLimit 0 never does.
                boolean used = NativeMallFragment.optLong(voucher, "UserLimit") > 0 && NativeMallFragment.optLong(voucher, "GetCount") >= NativeMallFragment.optLong(voucher, "UserLimit");
                LinearLayout voucherCard = new LinearLayout(this);
                voucherCard.setBackgroundResource(used ? R.drawable.h5_shop_voucher_used : R.drawable.h5_shop_voucher);
                LinearLayout amountColumn = createColumn();
                amountColumn.setGravity(Gravity.CENTER);
                TextView amount = createText("¥" + PriceFormat.formatPrice(NativeMallFragment.optString(voucher, "Money")), 18, Color.WHITE);
                amount.setGravity(Gravity.CENTER);
                amountColumn.addView(amount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(30)));
                TextView scope = createText("true".equals(NativeMallFragment.optString(voucher, "OnlyProduct")) ? "限定商品" : "店铺通用", 12, Color.WHITE);
                scope.setGravity(Gravity.CENTER);
                amountColumn.addView(scope);
                voucherCard.addView(amountColumn, new LinearLayout.LayoutParams(scaledPx(60), scaledPx(60)));
                LinearLayout statusColumn = createColumn();
                statusColumn.setGravity(Gravity.CENTER);
                // Status priority: used first, then zero or negative stock, otherwise the claim
                // prompt.
                TextView status = createText(used ? "已领取" : NativeMallFragment.optLong(voucher, "Stock") <= 0 ? "已经领完了" : "领取优惠券", 13, used ? 0xFFAAAAAA : 0xFFFF6699);
                status.setGravity(Gravity.CENTER);
                statusColumn.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(26)));
                TextView minMoney = createText("满" + PriceFormat.formatPrice(NativeMallFragment.optString(voucher, "MinPrice")) + "可用", 13, 0xFFAAAAAA);
                minMoney.setGravity(Gravity.CENTER);
                statusColumn.addView(minMoney, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(26)));
                voucherCard.addView(statusColumn, new LinearLayout.LayoutParams(scaledPx(90), scaledPx(60)));
                voucherCard.setOnClickListener(v -> onVoucherClicked(voucher, v));
                LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(scaledPx(150), scaledPx(60));
                cardParams.setMargins(scaledPx(6), 0, scaledPx(6), 0);
                voucherRow.addView(voucherCard, cardParams);
            }
            voucherParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(70));
        } else {
            voucherArea = new View(this);
            voucherParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(5));
        }
        parent.addView(voucherArea, voucherParams);
        if (!isCompactShop) {
            FrameLayout titleContainer = new FrameLayout(this);
            titleContainer.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
            TextView allProducts = createText("全部商品", 12, 0xFFFF6699);
            allProducts.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams allProductsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(20));
            allProductsParams.topMargin = scaledPx(15);
            titleContainer.addView(allProducts, allProductsParams);
            // Two gradient lines, each 28% of the screen width, fade in toward the centered title
            // from the left and right edges. A decoration icon sits 4 scaled px beyond each line's
            // inner end.
            for (int i = 0; i < 2; i++) {
                View line = new View(this);
                line.setBackground(new GradientDrawable(i == 0 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x00FF4466, 0xFFFF4466}));
                FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(Math.round(getResources().getDisplayMetrics().widthPixels * .28f), dp(1), i == 0 ? Gravity.LEFT : Gravity.RIGHT);
                lineParams.topMargin = scaledPx(22);
                titleContainer.addView(line, lineParams);
                ImageView titleDecor = createIcon(R.drawable.h5_shop_title, 30);
                FrameLayout.LayoutParams titleDecorParams = new FrameLayout.LayoutParams(scaledPx(30), scaledPx(10), i == 0 ? Gravity.LEFT : Gravity.RIGHT);
                titleDecorParams.topMargin = scaledPx(20);
                if (i == 0) {
                    titleDecorParams.leftMargin = Math.round(getResources().getDisplayMetrics().widthPixels * .28f) + scaledPx(4);
                } else {
                    titleDecorParams.rightMargin = Math.round(getResources().getDisplayMetrics().widthPixels * .28f) + scaledPx(4);
                }
                titleContainer.addView(titleDecor, titleDecorParams);
            }
            parent.addView(titleContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(42)));
            headerSpacer = new View(this);
            parent.addView(headerSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(36)));
        }
        // Posted so the header is laid out before its spacer's screen position is read; the sort
        // bar is built here if changed() has not made it yet.
        parent.post(this::ensureHeaderThenUpdate);
    }

    private void buildSortBar() {
        // The bar is thrown away and recreated on each call, so the selected key is always redrawn
        // from the current sort value.
        baseContainer.removeAllViews();
        sortBar = null;
        // No sort bar while the shop is unknown or its ShopType is 3.
        if (shopInfo == null || NativeMallFragment.optLong(shopInfo, "ShopType") == 3) return;
        sortBar = new LinearLayout(this);
        sortBar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        sortBar.setPadding(scaledPx(10), scaledPx(4), scaledPx(10), 0);
        String[] labels = {"综合", "最新", "种草", "价格↑", "价格↓"};
        // Must stay index-aligned with labels: label i selects keys[i].
        String[] keys = {SORT_ALL, SORT_NEW, SORT_SAVE, SORT_PRICE_ASC, SORT_PRICE_DESC};
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            LinearLayout sortItem = createColumn();
            boolean selected = sort.equals(key);
            TextView sortText = createText(labels[i], 12, selected ? 0xFFFF6699 : 0xFF555555);
            sortText.setGravity(Gravity.CENTER);
            sortItem.addView(sortText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            View sortUnderline = new View(this);
            sortUnderline.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), sort.equals(key) ? 0xFFFF6699 : Color.WHITE));
            sortItem.addView(sortUnderline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
            sortItem.setOnClickListener(v -> onSortSelected(key, v));
            sortBar.addView(sortItem, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        baseContainer.addView(sortBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(36)));
        // Positioned again after its own layout, once it has a measured place.
        sortBar.post(this::updateSortBarOffset);
    }

    private void changed() {
        // Rebinds every row, which also rebuilds the header. The sort bar work is posted so it
        // runs after the new header is laid out.
        adapter.notifyDataSetChanged();
        recyclerView.post(this::refreshHeaderAndPosition);
    }

    private void refreshHeaderAndPosition() {
        buildSortBar();
        updateSortBarOffset();
    }

    // Keeps the floating sort bar pinned to the header spacer until the header scrolls away.
    private void updateSortBarOffset() {
        // Stays null for ShopType 3 or before the shop loads, so nothing is moved.
        if (sortBar == null) return;
        float offset = 0;
        if (headerSpacer != null && headerSpacer.isAttachedToWindow()) {
            int[] headerLocation = new int[2];
            int[] barLocation = new int[2];
            headerSpacer.getLocationOnScreen(headerLocation);
            swipeContainer.getLocationOnScreen(barLocation);
            // Offset is the spacer's top minus the container's top, floored at 0. Example: spacer
            // at y 900 and container at y 200 put the bar 700 px down; once the spacer scrolls
            // above the container the result is negative, so the bar sticks at the top.
            offset = Math.max(0, headerLocation[1] - barLocation[1]);
        }
        // When the spacer is detached (recycled off-screen) the offset stays 0, keeping the bar
        // stuck at the top.
        sortBar.setTranslationY(offset);
    }

    private void ensureHeaderThenUpdate() {
        if (sortBar == null) buildSortBar();
        updateSortBarOffset();
    }

    private void scheduleScrollToTabs() {
        recyclerView.post(this::scrollToTabs);
    }

    private void scrollToTabs() {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // getItemCount is always at least 2, so this targets position 1: the first product, or the
        // footer when there are none. The 36 scaled px offset leaves room for the sort bar above
        // it.
        layoutManager.scrollToPositionWithOffset(Math.min(1, adapter.getItemCount() - 1), scaledPx(36));
        // Posted again so the bar follows the spacer after the scroll has been applied.
        recyclerView.post(this::updateSortBarOffset);
    }

    private void openLink(String rawLink) {
        // Product cards carry the feed's source tag; it is rewritten so opens from here are
        // attributed to the shop page.
        String link = rawLink.replace("from=main_feed", "from=shopmain");
        MallAnalytics.trackOpen(this, "MallShop", link);
        // App deep links go straight to DeepLinkUtils. After that the order is: shop links handled
        // here, then search links, then a web page.
        if (link.startsWith("huiapp:")) {
            DeepLinkUtils.handleDeepLink(this, link);
            return;
        }
        if (handleShopUri(this, link) || MallSearchActivity.start(this, link)) return;
        // Relative links get the site origin prepended before opening in WebActivity.
        WebActivity.openWebUrl(this, link.startsWith("http") ? link : "https://www.shopapp.example" + link);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRetryClicked(View view) {
        reloadAll();
    }

    private void onMallSearchClicked(View view) {
        openLink("/Product?s=1&sid=" + shopId);
    }

    private void onShareClicked(View view) {
        shareShop();
    }

    private void onFollowClicked(View view) {
        toggleFollow();
    }

    private void onServiceClicked(View view) {
        showServiceDialog();
    }

    private void onQuickLinkClicked(int index, View view) {
        if (index == 0) {
            scheduleScrollToTabs();
        } else {
            // Index 1 builds a "/Shop/Product/<id>?o=new" link, which handleShopUri turns into a
            // search with order "new"; index 2 builds a type link for this shop.
            openLink(index == 1 ? "/Shop/Product/" + shopId + "?o=new" : "/Type?sid=" + shopId);
        }
    }

    private void onBannerClicked(JsonObject bannerItem, View view) {
        String link = NativeMallFragment.optString(bannerItem, "Link");
        // Empty links are ignored. The source tag is appended with "&" when a query already
        // exists: "/a?x=1" becomes "/a?x=1&from=shopmain".
        if (!link.isEmpty())
            openLink(link + (link.contains("?") ? "&" : "?") + "from=shopmain");
    }

    private void onVoucherClicked(JsonObject voucher, View view) {
        claimVoucher(voucher);
    }

    private void retrySection(String keyName, View view) {
        loadSection(keyName);
    }

    private void onSortSelected(String key, View view) {
        applySort(key);
    }

    private void showServiceDialog() {
        if (shopInfo == null) return;
        // The role is read by serializing the user token with Gson; a token that does not
        // serialize to an object gives an empty role.
        JsonElement tokenTree = new Gson().toJsonTree(App.getInstance().getUserToken());
        String role = tokenTree.isJsonObject() ? NativeMallFragment.optString(tokenTree.getAsJsonObject(), "Role") : "";
        JsonObject userInfo = NativeMallFragment.optObject(shopInfo, "User");
        long userId = NativeMallFragment.optLong(userInfo, "ID");
        // Unless the shop has ShopMode 1, an owner ID of at least 1 and the role is neither "6"
        // nor "agent", the fixed IM link opens directly with no dialog.
        if (NativeMallFragment.optLong(shopInfo, "ShopMode") != 1 || userId < 1 || role.equals("6") || role.equals("agent")) {
            openLink("huiapp://open?im=137&objecttype=product&objectid=0");
            return;
        }
        Dialog dialog = new Dialog(this);
        LinearLayout dialogContainer = createColumn();
        dialogContainer.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        // Two options: index 0 shows the shop logo and chats with the shop owner's user ID, index
        // 1 shows a fixed image and uses the fixed IM target.
        for (int i = 0; i < 2; i++) {
            int optionIndex = i;
            LinearLayout option = new LinearLayout(this);
            option.setGravity(Gravity.CENTER_VERTICAL);
            option.setPadding(scaledPx(15), scaledPx(14), scaledPx(15), scaledPx(14));
            option.addView(createImage(i == 0 ? NativeMallFragment.optString(shopInfo, "LogoSrc") + "_150x150.jpg" : "https://pic.shopapp.example/web/2022/12/5/16/7110cc3d09b643b793172dd301b1819a.png_150x150.jpg"), new LinearLayout.LayoutParams(scaledPx(50), scaledPx(50)));
            LinearLayout textColumn = createColumn();
            textColumn.addView(createText(i == 0 ? "售前咨询，商品疑问" : "客服不在，问题反馈", 14, 0xFF555555));
            TextView optionText = createText(i == 0 ? "私敲客服" : "私敲小助手", 11, 0xFF999999);
            LinearLayout.LayoutParams optionTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(18));
            optionTextParams.topMargin = scaledPx(5);
            textColumn.addView(optionText, optionTextParams);
            LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textColumnParams.leftMargin = scaledPx(13);
            option.addView(textColumn, textColumnParams);
            option.addView(createText("›", 24, 0xFF999999), new LinearLayout.LayoutParams(scaledPx(16), scaledPx(36)));
            option.setOnClickListener(v -> onServiceOptionClicked(dialog, optionIndex, userId, v));
            dialogContainer.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaledPx(78)));
        }
        dialog.setContentView(dialogContainer);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(.5f);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        // Sized after show() so the bottom-anchored window spans the full width.
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onServiceOptionClicked(Dialog dialog, int optionIndex, long userId, View view) {
        dialog.dismiss();
        openLink("huiapp://open?im=" + (optionIndex == 0 ? userId : 137) + "&objecttype=product&objectid=0");
    }

    private void shareShop() {
        if (shopInfo == null) return;
        // The share link and content id come from shopId; the thumbnail is the logo with a size
        // suffix. Reporting is turned off for shops.
        new ShareDialog(this).setShareTitle(NativeMallFragment.optString(shopInfo, "Name")).setShareDescription("").setShareLink("https://www.shopapp.example/shop/" + shopId + "?activity=1").setContentType("shop").setContentId(shopId + "").setCanReport(false).setThumbnail(new UMImage(this, NativeMallFragment.optString(shopInfo, "LogoSrc") + "_200x200.jpg")).show();
        MallAnalytics.trackEvent(this, "MallShop", "share_open", "");
    }

    private void toggleFollow() {
        if (shopInfo == null || requesting) return;
        // The target state is the opposite of the current one.
        boolean follow = !"true".equals(NativeMallFragment.optString(shopInfo, "UserFollow"));
        Runnable task = () -> requestFollow(follow);
        // Unfollowing asks for confirmation first; following runs at once.
        if (!follow) {
            new AlertDialogs.Builder(this).setMessage("啊~你真的要取消关注我么？").setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> task.run()).show();
        } else {
            task.run();
        }
    }

    private void requestFollow(boolean follow) {
        JsonObject body = new JsonObject();
        body.addProperty("id", shopId);
        body.addProperty("state", follow);
        // postShopApi may instead open login, or do nothing while another POST is running; in both
        // cases onFollowResult never runs.
        postShopApi("Shop/FollowShop", body, result -> onFollowResult(follow, result));
    }

    private void onFollowResult(boolean follow, JsonObject result) {
        // The call succeeded but Data is missing, null, false, 0 or empty, so the local state is
        // left unchanged.
        if (!isValidData(result.get("Data"))) {
            showToast("关注状态未更新，请重试");
            return;
        }
        // Updated locally so the button flips at once, without waiting for a reload.
        shopInfo.addProperty("UserFollow", follow);
        showToast(follow ? "关注成功" : "取消关注成功");
        MallAnalytics.trackEvent(this, "MallShop", follow ? "follow" : "unfollow", "");
        changed();
        // the fan count is the server's: the shop is read again for it
        requestShopApi("Shop/GetShop", buildParams("id", shopId + ""), this::onFansCounted, () -> { });
    }

    private void onFansCounted(JsonObject data) {
        // The fan count string is copied from the fresh shop response; if that request fails the
        // old count stays.
        shopInfo.addProperty("FansCountStr", NativeMallFragment.optString(NativeMallFragment.optObject(data, "Data"), "FansCountStr"));
        changed();
    }

    private void claimVoucher(JsonObject voucher) {
        if (requesting) return;
        long limit = NativeMallFragment.optLong(voucher, "UserLimit");
        long getCount = NativeMallFragment.optLong(voucher, "GetCount");
        // Cards that are already used up or out of stock do nothing, matching the state the card
        // shows.
        if (limit > 0 && getCount >= limit || NativeMallFragment.optLong(voucher, "Stock") <= 0)
            return;
        JsonObject body = new JsonObject();
        body.addProperty("voucherid", NativeMallFragment.optLong(voucher, "ID"));
        // getCount is captured now so the success handler increments from the value the user saw.
        postShopApi("Voucher/InsertUserVoucherShop", body, result -> onVoucherClaimed(voucher, getCount, result));
    }

    private void onVoucherClaimed(JsonObject voucher, long getCount, JsonObject result) {
        if (!isValidData(result.get("Data"))) {
            showToast("领取失败，请重试");
            return;
        }
        showToast("领取成功~");
        // Bumped locally so the card can show its used state right away; the reload below then
        // replaces the array with the server's numbers.
        voucher.addProperty("GetCount", getCount + 1);
        changed();

        loadSection("vouchers");
        MallAnalytics.trackEvent(this, "MallShop", "voucher_claim", "");
    }

    private void applySort(String key) {
        // Ignored while a page is loading. Otherwise the current list stays until the page-1
        // response replaces it.
        if (loading) return;
        sort = key;
        nextPage = 1;
        hasMore = true;
        // With nextPage reset to 1, the response clears products before appending the newly sorted
        // page.
        loadNextProducts();

        MallAnalytics.trackEvent(this, "MallShop", "sort", key);
        // Scrolls so the first product sits just below the sort bar.
        scheduleScrollToTabs();
    }

    // Responses from a previous load generation (requestId changed) are dropped.
    private void requestShopApi(String path, Map<String, String> params, Consumer<JsonObject> onSuccess, Runnable onFailure) {
        // Captured so handleResponse and handleFailure can tell whether a newer generation has
        // begun.
        int currentRequestId = requestId;
        // The request runs on an IO thread and its result is delivered on the main thread, since
        // the handlers touch views.
        mallApiDisposables.add(App.getService(MallApi.class).getWithParams(path, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResponse(currentRequestId, onSuccess, onFailure, result),
                        throwable -> handleFailure(currentRequestId, onFailure, throwable)));
    }

    private void postShopApi(String path, JsonObject body, Consumer<JsonObject> onSuccess) {
        // Without a user token the login screen opens and nothing is sent.
        if (App.getInstance().getUserToken() == null) {
            AppNavigator.startLoginV3(this);
            return;
        }
        // Only one POST at a time; a second tap while one is in flight is ignored.
        if (requesting) return;
        requesting = true;
        int currentRequestId = requestId;
        mallApiDisposables.add(App.getService(MallApi.class).postJson(path, body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleApiResult(currentRequestId, onSuccess, result),
                        throwable -> handleApiError(currentRequestId, throwable)));
    }

    private void handleApiResult(int currentRequestId, Consumer<JsonObject> onSuccess, JsonObject result) {
        // Stale or finishing results are dropped before requesting is reset.
        if (currentRequestId != requestId || isFinishing()) return;
        requesting = false;
        // Status 10000 goes to the success callback; any other status shows the server's
        // ErrorMessage, and showToast substitutes a generic text when that is empty.
        if (NativeMallFragment.optLong(result, "Status") == 10000) {
            onSuccess.accept(result);
        } else {
            showToast(NativeMallFragment.optString(result, "ErrorMessage"));
        }
    }

    private void handleApiError(int currentRequestId, Throwable throwable) {
        if (currentRequestId != requestId) return;
        // A network or parse error clears requesting and shows the generic retry toast.
        requesting = false;
        showToast("操作失败，请重试");
    }

    private void handleResponse(int currentRequestId, Consumer<JsonObject> onSuccess, Runnable onFailure, JsonObject result) {
        if (currentRequestId != requestId || isFinishing()) return;
        // A response whose Status is not 10000 takes the same onFailure path as a network error,
        // so GET callers handle both alike.
        if (NativeMallFragment.optLong(result, "Status") == 10000) {
            onSuccess.accept(result);
        } else {
            onFailure.run();
        }
    }

    private void handleFailure(int currentRequestId, Runnable onFailure, Throwable throwable) {
        // Errors from an older generation, or after finish, are ignored.
        if (currentRequestId == requestId && !isFinishing()) onFailure.run();
    }

    private Map<String, String> buildParams(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // Arguments are read as pairs, keys at even indexes. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key; a repeated key keeps the later value.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    private boolean isValidData(JsonElement value) {
        // Null, JSON null and the primitives false, 0 or empty string are invalid; every object or
        // array is valid. Example: true passes, 0 fails.
        return value != null && !value.isJsonNull() && (!value.isJsonPrimitive() || !Arrays.asList("false", "0", "").contains(value.getAsString()));
    }

    private void showToast(String message) {
        // An empty server message falls back to the generic failure text.
        Toast.makeText(this, message.isEmpty() ? "操作失败，请重试" : message, Toast.LENGTH_SHORT).show();
    }

    private LinearLayout createColumn() {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    private TextView createText(String value, float size, int color) {
        TextView textView = new TextView(this);
        textView.setText(value);
        // Sizes are in raw pixels scaled to the screen width, so text tracks the screen width
        // rather than the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledPx(size));
        textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    private ImageView createIcon(int drawableRes, float size) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(drawableRes);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(scaledPx(size), scaledPx(size)));
        return imageView;
    }

    private ImageView createImage(String url) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty URL leaves the view without an image instead of starting a load.
        if (!url.isEmpty()) Glide.with(this).load(url).into(imageView);
        return imageView;
    }

    private GradientDrawable createRoundedBackground(int color, float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        background.setCornerRadius(scaledPx(radius));
        return background;
    }

    private LinearLayout buildPill(String text, int iconRes, int backgroundColor, int textColor) {
        LinearLayout pill = new LinearLayout(this);
        pill.setGravity(Gravity.CENTER);
        // A 50 scaled px corner radius rounds the 28 scaled px-tall pill fully at the ends.
        pill.setBackground(createRoundedBackground(backgroundColor, 50));
        pill.setPadding(scaledPx(16), scaledPx(6), scaledPx(16), scaledPx(6));
        pill.addView(createIcon(iconRes, 14));
        TextView pillText = createText(text, 12, textColor);
        LinearLayout.LayoutParams pillTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pillTextParams.leftMargin = scaledPx(4);
        pill.addView(pillText, pillTextParams);
        pill.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, scaledPx(28)));
        return pill;
    }

    // Sizes are designed for a 320px-wide screen and scaled to the actual width.
    private int scaledPx(float value) {
        // Example: on a 1080 px-wide screen, 16 becomes round(16 × 1080 / 320) = 54 px.
        return Math.round(value * getResources().getDisplayMetrics().widthPixels / 320f);
    }

    private int dp(float value) {
        // Unlike scaledPx, this uses display density, so these sizes do not depend on screen
        // width.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class ShopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        ShopViewHolder(LinearLayout container) {
            super(container);
            this.container = container;
        }
    }

    // Item 0 is the shop header, the last item is the loading footer, the rest are products.
    private class ShopAdapter2 extends RecyclerView.Adapter<ShopViewHolder> {
        @Override
        public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout container = createColumn();
            container.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ShopViewHolder(container);
        }

        @Override
        public void onBindViewHolder(ShopViewHolder holder, int position) {
            // Holders are recycled across header, footer and product rows, so every bind starts
            // from an empty, unpadded container.
            holder.container.removeAllViews();
            holder.container.setPadding(0, 0, 0, 0);
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.container.getLayoutParams();
            // Header and footer span both columns with no margin or background. Products get 3dp
            // margins and a rounded white card that clips its content.
            boolean fullSpan = position == 0 || position == getItemCount() - 1;
            params.setFullSpan(fullSpan);
            params.setMargins(fullSpan ? 0 : dp(3), fullSpan ? 0 : dp(3), fullSpan ? 0 : dp(3), fullSpan ? 0 : dp(3));
            holder.container.setBackground(fullSpan ? null : createRoundedBackground(Color.WHITE, 3));
            holder.container.setClipToOutline(!fullSpan);
            if (position == 0) {
                buildHeader(holder.container);
                return;
            }
            if (position == getItemCount() - 1) {
                // While the shop is unknown the footer stays empty; the header already shows the
                // skeleton or the retry tip.
                if (shopInfo == null) return;
                // The product skeleton shows only while the first page loads with an empty list.
                // Otherwise the text picks, in order: the retry text after a failure, the loading
                // text, the scroll-for-more hint while hasMore, or the end text.
                boolean loadingShown = loading && products.isEmpty();
                View footer = loadingShown ? new SkeletonView(MallShopActivity.this).withType(SkeletonView.TYPE_PRODUCT) : createText(productsLoadFailed ? "加载失败，点击重试" : loading ? "加载中…" : (loading || hasMore) ? "继续上滑加载" : "已经没有辣~", 11, 0xFF999999);
                if (!loadingShown) {
                    ((TextView) footer).setGravity(Gravity.CENTER);
                    footer.setPadding(0, scaledPx(16), 0, scaledPx(16));
                    // Any footer text tap calls loadNextProducts; its guards make it a no-op while
                    // loading or after the last page.
                    footer.setOnClickListener(this::onLoadMoreRetry);
                }
                holder.container.addView(footer);
                return;
            }
            // Position 1 maps to the first product because item 0 is the header.
            feedBuilder.addProductCard(holder.container, products.get(position - 1));
        }

        @Override
        public int getItemCount() {
            // Header and footer are always present, so an empty product list still gives 2 items.
            return products.size() + 2;
        }

        private void onLoadMoreRetry(View view) {
            loadNextProducts();
        }
    }
}
