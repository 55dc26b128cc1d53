/*
 * Loads a paged product feed through MallApi and renders each product JSON as native card views.
 * loadMore requests one page at a time and appends only products whose ID and StyleID pair is new.
 * It calls the caller's callback before and after each request so the caller can rebuild its list
 * from items, hasMore, loading and loadFailed, using createFooter for the end row and bind or
 * addProductCard for each card. Card taps build relative links and hand them to the link consumer.
 * release stops all later callbacks.
 */
package com.bravilin.module.home.mall;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.LoadingImageView;
import com.bravilin.widgets.SkeletonView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static com.bravilin.module.home.mall.NativeMallFragment.optLong;
import static com.bravilin.module.home.mall.NativeMallFragment.optString;

/**
 * 原生商城商品流：分页加载 Product/GetProductFeed，并把返回的 JSON 渲染为原生商品卡片。
 */
public final class ProductFeedBuilder {
    private final Context context;
    /**
     * Receives every relative link that a card, its info area or its shop chip opens; the builder
     * never navigates by itself.
     */
    private final Consumer<String> linkHandler;
    private boolean showShopName = true;

    /**
     * Holds the in-flight feed request so release can unsubscribe it.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * Read by the caller to render. Entries are appended in arrival order and never removed here.
     */
    public final List<JsonObject> items = new ArrayList<>();
    public boolean hasMore = true;
    /**
     * While true, loadMore returns at once, so at most one feed request is pending.
     */
    public boolean loading;
    public boolean loadFailed;
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a
     * retry after a failure asks for the same page again.
     */
    private int page = 1;
    /**
     * A random id per builder instance, sent with every request; each new builder starts a new
     * session.
     */
    private final String feedSession = UUID.randomUUID().toString().replace("-", "");
    /**
     * A per-install id stored under "feedClient" in the "native_mall" preferences, so it stays the
     * same across builders and app restarts.
     */
    private final String feedClient;
    private boolean released;
    /**
     * Set only by bind, and it changes the text sizes and spacing of every card built afterwards.
     */
    private boolean compact;

    public ProductFeedBuilder(Context context, Consumer<String> linkHandler) {
        this.context = context;
        this.linkHandler = linkHandler;
        SharedPreferences prefs = context.getSharedPreferences("native_mall", Context.MODE_PRIVATE);
        String saved = prefs.getString("feedClient", null);
        // First run only: generates and saves the id. apply writes in the background while the
        // in-memory value is used right away.
        if (saved == null) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("feedClient", saved).apply();
        }
        feedClient = saved;
    }

    /**
     * Returns this for chaining, and it affects only cards built after the call.
     */
    public ProductFeedBuilder setShowShopName(boolean show) {
        showShopName = show;
        return this;
    }

    /** 解除订阅，之后不再回调。已加载的 items 保留 */
    public void release() {
        // The flag turns loadMore and any late response into no-ops, and clear unsubscribes the
        // pending request. Items already loaded are kept.
        released = true;
        disposables.clear();
    }

    /** 列表尾部：加载中 / 加载更多 / 没有更多了，点底栏重试加载更多 */
    public View createFooter(Runnable onRetry) {
        // While loading with nothing shown yet, a three-row skeleton stands in for the list. Once
        // items exist, a 44dp spinner row is used instead.
        if (loading) {
            if (items.isEmpty()) return new SkeletonView(context).withRows(3);
            LoadingImageView iv = new LoadingImageView(context);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            return iv;
        }
        // Failure text takes priority. Example: loadFailed true with hasMore true shows the retry
        // message.
        TextView tv = newTextView(loadFailed ? "加载失败，点击重试" : (hasMore ? "继续上滑加载" : "已经没有辣~"), 12, 0xff999999);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(16), 0, dp(16));
        // The footer is tappable after a failure or while more pages remain. Once the feed is
        // exhausted, it has no click listener.
        if (loadFailed || hasMore) {
            tv.setOnClickListener(v -> onRetry.run());
        }
        return tv;
    }

    /** 加载下一页；onStart 在开始和结束时各调用一次，用于刷新列表 */
    public void loadMore(Runnable onStart) {
        // Does nothing after release, while a request is pending, or after an empty page has ended
        // the feed.
        if (released || loading || !hasMore) return;
        loading = true;
        loadFailed = false;
        // The first callback lets the caller show the loading footer before the request starts.
        onStart.run();
        // The page number is read now. The request runs on the IO scheduler and results come back
        // on the main thread, so items and flags only change on the main thread.
        disposables.add(App.getService(MallApi.class)
                .getWithParams("Product/GetProductFeed", buildFeedParams(feedClient, feedSession, page))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onFeedLoaded(onStart, res),
                        err -> onFeedError(onStart, err)));
    }

    private void onFeedLoaded(Runnable onStart, JsonObject res) {
        if (released) return;
        loading = false;
        // Any Status other than 10000 counts as a failure. In that case page and hasMore stay
        // untouched, so the next loadMore retries the same page.
        if (NativeMallFragment.optLong(res, "Status") != 10000) {
            loadFailed = true;
        } else {
            JsonArray data = NativeMallFragment.optArray(res, "Data");
            // The key set is rebuilt from every item held so far, so duplicates are caught across
            // pages. Example: once "7:2" (ID 7, StyleID 2) is shown, a later copy is skipped.
            Set<String> seen = new HashSet<>();
            for (JsonObject exist : items) {
                seen.add(NativeMallFragment.optString(exist, "ID") + ":"
                        + NativeMallFragment.optString(exist, "StyleID"));
            }
            // hasMore 只按服务端原始返回判断，不因去重条数减少而提前结束
            for (JsonElement el : data) {
                // Non-object entries are skipped, but they still count toward data.size() below.
                if (!el.isJsonObject()) continue;
                JsonObject product = el.getAsJsonObject();
                String key = NativeMallFragment.optString(product, "ID") + ":"
                        + NativeMallFragment.optString(product, "StyleID");
                if (seen.add(key)) items.add(product);
            }
            // The server time is stored in seconds, as formatSaleStart multiplies it by 1000.
            // Cards built afterwards use it to judge sale-start badges.
            serverTime = NativeMallFragment.optLong(res, "ServerTime");
            page++;
            // Example: a page of 10 entries that are all duplicates adds no items but keeps
            // hasMore true. Only a page with zero entries stops paging.
            hasMore = data.size() > 0;
        }
        // The second callback runs after every flag is final, so the caller redraws with the new
        // items or the error footer.
        onStart.run();
    }

    private void onFeedError(Runnable onStart, Throwable err) {
        if (released) return;
        loading = false;
        // A network or parse error leaves the same state as a bad Status, so the footer offers a
        // retry of the same page.
        loadFailed = true;
        onStart.run();
    }

    /** 绑定单张商品卡片 */
    public void bind(LinearLayout product, JsonObject json, boolean compact, long serverTime) {
        // Both values are stored on the builder, not per card, so they also apply to later
        // addProductCard calls. The serverTime passed here replaces the one taken from the last
        // loaded page.
        this.compact = compact;
        this.serverTime = serverTime;
        addProductCard(product, json);
    }

    // ===== 商品卡片 =====

    private long serverTime;
    /**
     * Only appends children to the given container: a cover layer, an info column and, optionally,
     * a shop chip. Calling it twice on the same container stacks two cards.
     */
    public void addProductCard(LinearLayout product, JsonObject json) {
        JsonObject shop = NativeMallFragment.optObject(json, "Shop");
        // Shops with ShopType 3 link to the details route with an id parameter, and all others
        // link to the product route. Both then get the sid and from parameters. Example: ID 5,
        // StyleID 8 gives "/product/5?a=1&sid=8&from=main_feed".
        String link = (optLong(shop, "ShopType") == 3
                ? "/fleas/details?id=" + optString(json, "ID")
                : "/product/" + optString(json, "ID") + "?a=1")
                + "&sid=" + optString(json, "StyleID") + "&from=main_feed";

        // 封面按原比例显示（FIT_CENTER + 比例定高），不做裁剪
        ImageView img = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                Drawable d = getDrawable();
                // Height is width times the image ratio. Example: width 400 and an 800x1200 image
                // give height 600. Before the image arrives, the height is 0 and the cover takes
                // no space.
                int height = (d == null || d.getIntrinsicWidth() <= 0)
                        ? 0 : Math.round((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
                setMeasuredDimension(width, height);
            }

            @Override
            public void setImageDrawable(Drawable d) {
                super.setImageDrawable(d);
                // Makes onMeasure recompute the height from the ratio of the newly set drawable.
                requestLayout();
            }
        };
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout coverLayer = new FrameLayout(context);
        coverLayer.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coverLayer.setOnClickListener(v -> onItemClick(link, v));
        product.addView(coverLayer);
        // Appends "_400x.jpg" to FaceSrc. SIZE_ORIGINAL and dontTransform keep Glide from resizing
        // or cropping, so the drawable's intrinsic size gives the true aspect ratio.
        Glide.with(context).load(optString(json, "FaceSrc") + "_400x.jpg")
                .override(Target.SIZE_ORIGINAL).dontTransform().into(img);

        // 开售时间角标（以服务端时间判断是否尚未开售）
        String saleStart = formatSaleStart(optString(json, "BeginDatetime"));
        // The badge appears only for a start time still in the future. A past, missing or
        // unparseable time yields an empty string and no badge.
        if (!saleStart.isEmpty()) {
            TextView saleBadge = newTextView(saleStart, 10, 0xffffffff);
            saleBadge.setBackground(createTagBackground(0xffff6699));
            saleBadge.setPadding(dp(4), dp(2), dp(4), dp(2));
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            badgeParams.setMargins(dp(4), dp(4), dp(4), 0);
            coverLayer.addView(saleBadge, badgeParams);
        }

        LinearLayout info = createColumn();
        info.setPadding(dp(8), dp(7), dp(8), dp(8));
        TextView title = newTextView(optString(json, "Name"), compact ? 14 : 13, 0xff333333);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(null, Typeface.BOLD);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = dp(compact ? 6 : 4);
        info.addView(title, titleParams);

        // 标签行：现货（规则）+ 商品/店铺标签
        JsonArray markList = new JsonArray();
        // A PlanShipDay from 1 to 3 adds a synthetic spot-stock mark ahead of all others; 0 or 4
        // adds none.
        if (optLong(json, "PlanShipDay") > 0 && optLong(json, "PlanShipDay") <= 3) {
            JsonObject spot = new JsonObject();
            spot.addProperty("Name", "现货");
            spot.addProperty("Style", "pmark");
            spot.addProperty("IsListShow", Boolean.TRUE);
            markList.add(spot);
        }
        // Product marks follow, then shop marks, and addMarkTags keeps this order.
        for (JsonElement e : NativeMallFragment.optArray(json, "ProductMarks")) markList.add(e);
        for (JsonElement e : NativeMallFragment.optArray(shop, "ShopMarks")) markList.add(e);
        addMarkTags(info, markList);

        // Zero or negative stock adds a sold-out line, but the card stays clickable.
        if (optLong(json, "Stock") <= 0) {
            info.addView(newTextView("已售罄", 11, 0xff999999));
        }

        String extra;
        // The first threshold that is met wins. Example: SalesVolume 3 and CartCount 20 give the
        // add-to-cart count. When none is met, the view count is shown even if it is 0.
        if (optLong(json, "SalesVolume") > 5) extra = optLong(json, "SalesVolume") + "人已付款";
        else if (optLong(json, "CartCount") > 10) extra = optLong(json, "CartCount") + "人已加购";
        else if (optLong(json, "SaveCount") > 10) extra = optLong(json, "SaveCount") + "人已种草";
        else extra = optLong(json, "TrailCount") + "人浏览过";

        // Compact cards raise every price text size by one sp.
        PriceView priceView = new PriceView(context, priceText(json), extra, compact ? 1 : 0);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceParams.topMargin = dp(4);
        info.addView(priceView, priceParams);
        info.setOnClickListener(v -> onInfoClick(link, v));
        product.addView(info);

        // Without shop names, the card ends after the info column.
        if (!showShopName) return;
        TextView shopName = newTextView(optString(shop, "Name"), compact ? 12 : 11, 0xff666666);
        shopName.setSingleLine(true);
        shopName.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the chip at about half the screen. Example: 1080px wide at density 3 gives
        // (1080-90)/2-48 = 447px.
        shopName.setMaxWidth((context.getResources().getDisplayMetrics().widthPixels - dp(30)) / 2 - dp(16));
        shopName.setPadding(dp(4), dp(1), dp(4), dp(1));
        GradientDrawable shopBg = new GradientDrawable();
        shopBg.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffeeeeee));
        shopBg.setCornerRadius(dp(2));
        shopName.setBackground(shopBg);
        shopName.setOnClickListener(v -> onShopClick(shop, v));
        LinearLayout.LayoutParams shopParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shopParams.setMargins(dp(8), 0, dp(8), dp(8));
        product.addView(shopName, shopParams);
    }

    /** 标签换行排布：一行放不下时折行，顺序不变 */
    private void addMarkTags(LinearLayout column, JsonArray markList) {
        // Example at 1080px and density 3: the column is (1080-84)/2 = 498px and each row is
        // capped at 498-48 = 450px.
        int colWidth = (context.getResources().getDisplayMetrics().widthPixels - dp(28)) / 2;
        int maxTagWidth = colWidth - dp(16);
        LinearLayout markRow = null;
        int rowWidth = 0;
        for (JsonElement el : markList) {
            JsonObject mark = el.getAsJsonObject();
            // Marks not flagged for list display are skipped before any view is built, so they
            // take no room in a row.
            if (!"true".equals(optString(mark, "IsListShow"))) continue;
            // Index 0 is the background, 1 the text color and 2 the border, where 0 means no
            // border.
            int[] style = parseMarkStyle(optString(mark, "Style"));
            TextView markView = newTextView(optString(mark, "Name"), compact ? 10 : 9, style[1]);
            markView.setSingleLine(true);
            markView.setEllipsize(TextUtils.TruncateAt.END);
            markView.setMaxWidth(maxTagWidth);
            // Math.max keeps the vertical padding from going negative. It is 0px at density 1 and
            // 2px at density 3.
            markView.setPadding(dp(4), Math.max(0, dp(1) - 1), dp(4), Math.max(0, dp(1) - 1));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), style[0]));
            bg.setCornerRadius(dp(2));
            if (style[2] != 0) bg.setStroke(Math.max(1, dp(1)), style[2]);
            markView.setBackground(bg);
            // The tag is measured up front, capped at the row width, so its width is known before
            // choosing a row.
            markView.measure(
                    View.MeasureSpec.makeMeasureSpec(maxTagWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The needed width includes the 3dp right margin the tag gets in its row.
            int needWidth = markView.getMeasuredWidth() + dp(3);
            // Starts a new row for the first tag, or when the next tag would overflow. Example:
            // rowWidth 400 plus needWidth 60 exceeds 450, so the tag moves down. A tag too wide
            // for any row is ellipsized by its max width and sits alone.
            if (markRow == null || rowWidth + needWidth > maxTagWidth) {
                boolean firstRow = markRow == null;
                markRow = new LinearLayout(context);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = dp(firstRow ? 1 : 3);
                column.addView(markRow, rowParams);
                rowWidth = 0;
            }
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagParams.rightMargin = dp(3);
            markRow.addView(markView, tagParams);
            rowWidth += needWidth;
        }
        // Only the last row gets the 2dp bottom margin. With no shown marks, no row is added at
        // all.
        if (markRow != null) {
            LinearLayout.LayoutParams lastRowParams = (LinearLayout.LayoutParams) markRow.getLayoutParams();
            lastRowParams.bottomMargin = dp(2);
            markRow.setLayoutParams(lastRowParams);
        }
    }

    // ===== 请求参数 / 工具 =====

    /** 商品流请求参数 */
    public static Map<String, String> buildFeedParams(String client, String session, int page) {
        Map<String, String> params = new java.util.HashMap<>();
        // Page size is fixed at 10, and every value is sent as a string.
        params.put("page", page + "");
        params.put("count", 10 + "");
        params.put("order", "all");
        params.put("mark", "mainfeed");
        params.put("feedClient", client);
        params.put("feedSession", session);
        return params;
    }

    /** PriceFormat 包装 */
    private String priceText(JsonObject json) {
        try {
            // formatPrice catches its own parse errors, so this fallback covers only exceptions
            // thrown outside it.
            return PriceFormat.formatPrice(optString(json, "Price"));
        } catch (Exception e) {
            return "0.00";
        }
    }

    private String formatSaleStart(String display) {
        try {
            // Replacing 'T' lets both space- and T-separated timestamps parse. The text is read in
            // the device's default time zone.
            Date begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(display.replace('T', ' '));
            // serverTime is in seconds; when it is 0, the device clock decides instead.
            long now = serverTime > 0 ? serverTime * 1000 : System.currentTimeMillis();
            if (begin != null && begin.getTime() > now) {
                // The badge shows month, day and hour.
                return new SimpleDateFormat("M月d日H时开售", Locale.CHINA).format(begin);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** 返回 {背景色, 文字色, 边框色}（边框 0 表示无）；多个样式同时出现时以靠后判断的为准 */
    private int[] parseMarkStyle(String styles) {
        // Splitting on whitespace lets one mark carry several style names at once.
        String[] kinds = styles.trim().split("\\s+");
        // The default is an outlined tag whose border matches its text color.
        int[] result = {0xffffffff, 0xffff6699, 0xffff6699};
        // Each loop can overwrite the result, so priority follows the order of these loops, not
        // the order in the string. Example: "badge_vip pmark" ends as the badge_vip colors.
        for (String k : kinds) if (k.equals("pmark")) result = new int[]{0xffff6699, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("pmark2")) result = new int[]{0xffffffff, 0xffff6699, 0xffff6699};
        for (String k : kinds) if (k.equals("pmark3")) result = new int[]{0xffff6699, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_gou")) result = new int[]{0xffff6699, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_del")) result = new int[]{0xffcc0033, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_blue")) result = new int[]{0xff1c96f1, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_yellow")) result = new int[]{0xfff0ad4e, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_orange")) result = new int[]{0xffff5722, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_gray")) result = new int[]{0xffeeeeee, 0xff666666, 0};
        for (String k : kinds) if (k.equals("badge_purple")) result = new int[]{0xffc56bc3, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_green")) result = new int[]{0xff05ab05, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_red")) result = new int[]{0xffff6699, 0xffffffff, 0};
        for (String k : kinds) if (k.equals("badge_red2")) result = new int[]{0xffffdae0, 0xffff6699, 0};
        for (String k : kinds) if (k.equals("badge_vip")) result = new int[]{0xff333333, 0xffc8a565, 0};
        return result;
    }

    private LinearLayout createColumn() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    private GradientDrawable createTagBackground(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        // Corner radius comes from the dp3 dimension resource, while tags and the shop chip use
        // dp(2).
        bg.setCornerRadius(context.getResources().getDimension(R.dimen.dp3));
        return bg;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. Example: density 2.75 turns 3 into 8.25, which rounds to 8.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private TextView newTextView(String text, int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        // setTextSize with a plain number uses sp units, so these sizes follow the user's font
        // scale.
        tv.setTextSize(sizeSp);
        tv.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        return tv;
    }

    private void onItemClick(String link, View v) {
        // Cover taps and info taps open the same link, and the tapped view is not used.
        openLink(link);
    }

    private void onInfoClick(String link, View v) {
        openLink(link);
    }

    private void onShopClick(JsonObject shop, View v) {
        // The shop link uses the shop object's ID, not the product's.
        openLink("/Shop/" + optString(shop, "ID") + "?from=main_feed");
    }

    private void openLink(String link) {
        // Called from click listeners, so the consumer runs on the main thread.
        linkHandler.accept(link);
    }
}
