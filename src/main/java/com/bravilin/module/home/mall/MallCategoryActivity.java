/*
 * Shows a two-pane mall category browser: a tab column on the left and, on the right, a scrolling
 * list of sections, each with a title row and a three-column grid of image cards. loadData
 * requests the category tree, and also a hot-shop list when no shop id was passed. Each response
 * is checked against requestId and ends in onLoadFinished, which rebuilds every view from the
 * stored arrays. Scrolling the content moves the tab highlight, and tapping a tab scrolls the
 * content while that sync is briefly locked.
 */
package com.bravilin.module.home.mall;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.SkeletonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class MallCategoryActivity extends AppCompatActivity {
    private static final String EMPTY = "";
    /**
     * Holds the in-flight requests, so loadData and onDestroy can drop them all at once.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * rebuildViews fills sections, sectionLayouts and tabViews together, so index i in each list
     * refers to the same category.
     */
    private final List<Category> sections = new ArrayList<>();
    private final List<View> sectionLayouts = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollView tabScroll, contentScroll;
    private LinearLayout tabContainer, contentContainer;
    private SkeletonView skeletonView;
    private TextView emptyText;
    private long shopId;
    /**
     * requestId is a generation counter: each response carries the value it was issued under and
     * is ignored once the counter has moved on. pendingRequests counts the responses still
     * awaited, and selectedTab is -1 while no tab is highlighted.
     */
    private int requestId, pendingRequests, selectedTab = -1;
    /**
     * isScrollLocked suppresses scroll-driven tab selection while a tab-click scroll animates.
     * pageTracked keeps startPage and endPage calls in pairs.
     */
    private boolean brandFailed, categoryFailed, isScrollLocked, pageTracked;
    /**
     * Start as empty arrays, so rebuildViews can run before any response has arrived.
     */
    private JsonArray categories = new JsonArray(), hotShops = new JsonArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0, which is also the value when the extra is missing, means browsing all shops. That
        // adds the hot-shop request and section.
        shopId = getIntent().getLongExtra("shopid", 0);
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout root = createVerticalLayout();
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff7f7f7));
        setContentView(root);
        View appBar = LayoutInflater.from(this).inflate(R.layout.layout_app_bar, root, false);
        Toolbar toolbar = appBar.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        root.addView(appBar);
        // Stays hidden until loading ends with a failure or with nothing to show; tapping it
        // reloads.
        emptyText = createText("", 14, 0xff999999);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setPadding(dp(12), dp(12), dp(12), dp(12));
        emptyText.setOnClickListener(this::onReloadClicked);
        root.addView(emptyText);
        LinearLayout body = new LinearLayout(this);
        FrameLayout contentFrame = new FrameLayout(this);
        // Zero height with weight 1 gives the frame all the height left below the app bar and the
        // empty text.
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentFrame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The skeleton overlays the body inside the same frame until loading settles.
        skeletonView = new SkeletonView(this).setItemCount(4);
        contentFrame.addView(skeletonView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tabScroll = new ScrollView(this);
        tabContainer = createVerticalLayout();
        tabContainer.setClipChildren(false);
        tabContainer.setClipToPadding(false);
        tabScroll.addView(tabContainer);
        // Tabs and content split the width 24:76, the same share that rebuildViews assumes before
        // the content pane has been measured.
        body.addView(tabScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 24));
        contentScroll = new ScrollView(this);
        contentScroll.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        contentScroll.setFillViewport(true);
        contentContainer = createVerticalLayout();
        contentContainer.setPadding(dp(10), dp(8), dp(10), dp(24));
        contentScroll.addView(contentContainer);
        body.addView(contentScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 76));
        // Content scrolling drives the tab highlight, and a width change rebuilds the grid with
        // new cell sizes.
        contentScroll.getViewTreeObserver().addOnScrollChangedListener(this::onScrolled);
        contentScroll.addOnLayoutChangeListener(this::onLayoutChanged);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Bumping requestId makes any response that still arrives fail its id check. Removing
        // handler callbacks drops a pending unlockScroll.
        requestId++;
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!pageTracked) {
            pageTracked = true;
            MallAnalytics.startPage(this, "MallCategory");
        }
    }

    @Override
    protected void onPause() {
        if (pageTracked) {
            pageTracked = false;
            MallAnalytics.endPage("MallCategory");
        }
        super.onPause();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onReloadClicked(View view) {
        loadData();
    }

    private void onScrolled() {
        updateSelectedTab();
    }

    private void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a width change matters, because cell sizes come from the panel width. Nothing is
        // rebuilt before categories have loaded.
        if (right - left != oldRight - oldLeft && categories.size() > 0) rebuildViews();
    }

    private void onTabClicked(Category category, int index, View view) {
        // The hot-shop section has an empty name, so it is logged as "brands".
        MallAnalytics.trackEvent(this, "MallCategory", "category_menu", category.isBrand ? "brands" : category.name);
        // A smooth scroll fires onScrolled many times. The lock keeps updateSelectedTab from
        // highlighting every section passed on the way, and it lifts 350 ms later.
        isScrollLocked = true;
        selectTab(index);
        // Stops 8dp above the section so its title row stays in view.
        contentScroll.smoothScrollTo(0, Math.max(0, sectionLayouts.get(index).getTop() - dp(8)));
        handler.postDelayed(() -> unlockScroll(), 350);
    }

    private void unlockScroll() {
        isScrollLocked = false;
    }

    private void onCategoryClicked(Category category, View view) {
        openUrl(category.url);
    }

    private void onItemClicked(String url, View view) {
        openUrl(url);
    }

    private void loadData() {
        // A new id and cleared subscriptions mean only responses from this round are handled.
        requestId++;
        disposables.clear();
        int id = requestId;
        // onLoadFinished counts this down and finishes the round only when it reaches zero.
        pendingRequests = shopId > 0 ? 1 : 2;
        brandFailed = categoryFailed = false;
        emptyText.setVisibility(View.GONE);
        // The skeleton appears only while nothing has loaded; a reload keeps the existing content
        // on screen.
        skeletonView.setVisibility(categories.size() == 0 ? View.VISIBLE : View.GONE);
        fetch("Tag/GetGouTag", Collections.singletonMap("parentid", "0"), id, true);
        if (shopId == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("count", "15");
            params.put("ishot", "true");
            fetch("Shop/GetShopListForPublic", params, id, false);
        }
    }

    private void openUrl(String url) {
        MallAnalytics.trackOpen(this, "MallCategory", url);
        String base = App.getInstance().getLinksComponent().getData().getValue().getShop();
        // Only the scheme and authority of the shop base address are kept, and the relative path
        // is appended to them.
        Uri parsed = Uri.parse(base == null || base.isEmpty() ? EMPTY : base);
        WebActivity.openWebUrl(this, parsed.getScheme() + "://" + parsed.getAuthority() + url);
    }

    private void rebuildViews() {
        if (contentScroll == null) return;
        sections.clear();
        // The hot-shop section always comes first, is marked isBrand and links to "/Shop".
        if (shopId == 0)
            sections.add(new Category(EMPTY, "/Shop", hotShops, true));
        // The LinkedHashMap keeps groups in first-seen order across all parents, so children with
        // the same GroupName under different parents merge into one section. Children with a blank
        // GroupName are skipped.
        LinkedHashMap<String, JsonArray> grouped = new LinkedHashMap<>();
        for (JsonElement parentElement : categories) {
            JsonObject parent = parentElement.getAsJsonObject();
            for (JsonElement childElement : NativeMallFragment.optArray(parent, "PubChilds")) {
                JsonObject child = childElement.getAsJsonObject();
                String group = NativeMallFragment.optString(child, "GroupName");
                if (group.isEmpty()) continue;
                if (!grouped.containsKey(group)) grouped.put(group, new JsonArray());
                grouped.get(group).add(child);
            }
        }
        // For example, group "Tea" with shopId 7 gives "/Product?gname=Tea&sid=7"; Uri.encode
        // escapes spaces and reserved characters in the name.
        for (Map.Entry<String, JsonArray> entry : grouped.entrySet())
            sections.add(new Category(entry.getKey(), "/Product?gname=" + Uri.encode(entry.getKey()) + (shopId > 0 ? "&sid=" + shopId : EMPTY), entry.getValue(), false));
        // Every view is rebuilt from scratch on each call, including after a partial load.
        contentContainer.removeAllViews();
        tabContainer.removeAllViews();
        sectionLayouts.clear();
        tabViews.clear();
        // Before the first layout the width is 0, so it is estimated as 76% of the screen width.
        int panelWidth = contentScroll.getWidth() > 0 ? contentScroll.getWidth() : (int) (getResources().getDisplayMetrics().widthPixels * .76f);
        // Subtracting 20dp removes contentContainer's two 10dp side paddings, and the rest is
        // split into three columns of at least 48dp. For example, a 760px panel at density 2 gives
        // (760 - 40) / 3 = 240px per cell.
        int cellWidth = Math.max(dp(48), (panelWidth - dp(20)) / 3);
        for (int i = 0; i < sections.size(); i++) {
            Category category = sections.get(i);
            TextView tab = createText(category.name, 14, 0xff555555);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(4), dp(14), dp(4), dp(14));
            tab.setMinHeight(dp(48));
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tabParams.topMargin = tabParams.bottomMargin = dp(4);
            tabContainer.addView(tab, tabParams);
            tabViews.add(tab);
            int index = i;
            tab.setOnClickListener(clicked -> onTabClicked(category, index, clicked));
            LinearLayout section = createVerticalLayout();
            sectionLayouts.add(section);
            LinearLayout titleRow = new LinearLayout(this);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            titleRow.setPadding(dp(4), dp(12), dp(4), dp(16));
            TextView title = createText(category.name, 16, 0xff333333);
            title.setTypeface(null, Typeface.BOLD);
            titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView arrow = createText("", 20, 0xffaaaaaa);
            arrow.setGravity(Gravity.RIGHT);
            titleRow.addView(arrow, new LinearLayout.LayoutParams(dp(24), ViewGroup.LayoutParams.WRAP_CONTENT));
            titleRow.setOnClickListener(clicked -> onCategoryClicked(category, clicked));
            section.addView(titleRow);
            LinearLayout row = null;
            for (int j = 0; j < category.items.size(); j++) {
                JsonObject item = category.items.get(j).getAsJsonObject();
                // A new row starts every third item, and j = 0 always creates one before row is
                // first used.
                if (j % 3 == 0) section.addView(row = new LinearLayout(this));
                LinearLayout card = createVerticalLayout();
                card.setGravity(Gravity.CENTER);
                card.setPadding(dp(5), 0, dp(5), dp(16));
                // With a 240px cell at density 2, the image is 220px square with round(220 * 0.12)
                // = 26px of padding.
                int imageSize = cellWidth - dp(10);
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int imagePadding = Math.round(imageSize * .12f);
                image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                image.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff9f9f9));
                // Brand items read LogoSrc and Name; category items read FaceSrc and TagName.
                String imageUrl = NativeMallFragment.optString(item, category.isBrand ? "LogoSrc" : "FaceSrc");
                Glide.with(this).load(imageUrl.isEmpty() ? EMPTY : imageUrl).into(image);
                card.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));
                TextView name = createText(NativeMallFragment.optString(item, category.isBrand ? "Name" : "TagName"), 13, 0xff555555);
                name.setSingleLine();
                name.setEllipsize(TextUtils.TruncateAt.END);
                name.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(28));
                nameParams.topMargin = dp(6);
                card.addView(name, nameParams);
                // Brand cards open "/Shop/<ID>". Category cards open
                // "/Product?tagid=<ID>&from=type", with "&sid=" added when a shop is set.
                String targetUrl = category.isBrand ? "/Shop/" + NativeMallFragment.optString(item, "ID") : "/Product?tagid=" + NativeMallFragment.optString(item, "ID") + "&from=type" + (shopId > 0 ? "&sid=" + shopId : EMPTY);
                card.setOnClickListener(clicked -> onItemClicked(targetUrl, clicked));
                row.addView(card, new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View divider = new View(this);
            divider.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffeeeeee));
            section.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
            contentContainer.addView(section);
        }
        // The reset makes selectTab restyle the new tab views even when the index matches the
        // previous one.
        selectedTab = -1;
        // This evaluates to 0, or to -1 when there are no sections, which selectTab ignores.
        selectTab(Math.min(Math.max(0, -1), sections.size() - 1));
        // Posted so it runs after layout has given the sections real top positions; it then picks
        // the tab for the current scroll offset.
        contentContainer.post(this::updateSelectedTab);
    }

    private void selectTab(int index) {
        // An out-of-range or already-selected index returns at once, so repeated scroll events
        // don't restyle or rescroll the tabs.
        if (index < 0 || index >= tabViews.size() || index == selectedTab) return;
        selectedTab = index;
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            boolean active = i == index;
            tab.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), active ? 0xff222222 : 0xff666666));
            tab.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
            if (active)
                tab.setBackground(new TabIndicatorDrawable());
            else
                tab.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff7f7f7));
        }
        View selected = tabViews.get(index);
        // Scrolls the tab column so the selected tab sits about a third of the way down, never
        // scrolling above 0.
        tabScroll.smoothScrollTo(0, Math.max(0, selected.getTop() - tabScroll.getHeight() / 3));
    }

    private void updateSelectedTab() {
        if (isScrollLocked || sectionLayouts.isEmpty()) return;
        // The probe line sits min(90dp, a third of the viewport) below the top. For example,
        // scrollY 500, height 1200 and density 2 give min(180, 400) = 180, so the probe is at 680
        // and the last section whose top is at or above 680 wins.
        int position = contentScroll.getScrollY() + Math.min(dp(90), contentScroll.getHeight() / 3);
        int active = 0;
        for (int i = 0; i < sectionLayouts.size(); i++)
            if (sectionLayouts.get(i).getTop() <= position) active = i;
        // Short final sections may never reach the probe line, so at the end of the content the
        // last tab is forced. This applies only when the content is taller than the viewport, with
        // 2dp of slack.
        boolean atBottom = contentContainer.getHeight() > contentScroll.getHeight() && contentScroll.getScrollY() + contentScroll.getHeight() >= contentContainer.getHeight() - dp(2);
        selectTab(atBottom ? sectionLayouts.size() - 1 : active);
    }

    private LinearLayout createVerticalLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    private void onLoadFinished() {
        pendingRequests--;
        // Rebuilding after every response shows the first result right away, without waiting for
        // the other request.
        rebuildViews();
        if (pendingRequests > 0) return;
        skeletonView.setVisibility(View.GONE);
        // Any failure reveals the tap-to-reload text.
        emptyText.setVisibility(categoryFailed || brandFailed ? View.VISIBLE : View.GONE);
        emptyText.setText(EMPTY);
        // A successful load with no sections also reveals the empty text.
        if (sections.isEmpty() && !categoryFailed && !brandFailed) {
            emptyText.setText(EMPTY);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private int dp(int value) {
        // For example, dp(12) at density 2.75 gives round(33.0) = 33px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void markLoadFailed(boolean category) {
        if (category)
            categoryFailed = true;
        else
            brandFailed = true;
        // A failure still counts as a finished request, so pendingRequests can reach zero.
        MallAnalytics.trackEvent(this, "MallCategory", "load_failed", category ? "categories" : "brands");
        onLoadFinished();
    }

    private TextView createText(String text, int sp, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        return view;
    }

    private void fetch(String path, Map<String, String> params, int id, boolean category) {
        // The request runs on the io scheduler and results arrive on the main thread, because both
        // handlers touch views. The subscription joins disposables so it can be cleared.
        disposables.add(App.getService(MallApi.class)
            .getWithParams(path, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(json -> onLoadSuccess(id, category, json), error -> onRequestError(id, category, error)));
    }

    private void onLoadSuccess(int id, boolean category, JsonObject json) {
        // Drops a response that belongs to a load already replaced or destroyed.
        if (id != requestId) return;
        // Any Status other than 10000 counts as a failure, even though the request itself
        // completed.
        if (NativeMallFragment.optLong(json, "Status") != 10000) {
            markLoadFailed(category);
            return;
        }
        JsonArray data = NativeMallFragment.optArray(json, "Data");
        // Replaces only this request's stored array; the other request's data stays as it was.
        if (category)
            categories = data;
        else
            hotShops = data;
        onLoadFinished();
    }

    private void onRequestError(int id, boolean category, Throwable error) {
        // Errors from loads that have been replaced are ignored.
        if (id == requestId) markLoadFailed(category);
    }

    /**
     * One section: its display name, the path its title row opens, its item array, and isBrand,
     * which picks the JSON keys and link form used for its cards.
     */
    static final class Category {
        String name, url;
        JsonArray items;
        boolean isBrand;

        Category(String name, String url, JsonArray items, boolean isBrand) {
            this.name = name;
            this.url = url;
            this.items = items;
            this.isBrand = isBrand;
        }
    }

    /**
     * Background for the selected tab: a white body with a 3dp accent bar along the left edge. It
     * uses the activity's dp, so it can only live inside this activity.
     */
    private final class TabIndicatorDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The corner radius is 4dp, converted to pixels for the current density.
            float radius = dp(4), right = bounds.right, bottom = bounds.bottom;
            // The right edge curves outward past the top and bottom of the bounds
            Path body = new Path();
            body.moveTo(bounds.left, bounds.top);
            body.lineTo(right - radius, bounds.top);
            body.quadTo(right, bounds.top, right, bounds.top - radius);
            body.lineTo(right, bottom + radius);
            body.quadTo(right, bottom, right - radius, bottom);
            body.lineTo(bounds.left, bottom);
            body.close();
            paint.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
            canvas.drawPath(body, paint);
            paint.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffff6699));
            canvas.drawRect(bounds.left, bounds.top, bounds.left + dp(3), bottom, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reports translucent so whatever lies behind the path's outline still shows.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
