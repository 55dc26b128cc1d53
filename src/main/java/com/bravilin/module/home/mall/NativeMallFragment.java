/*
 * Builds a mall screen entirely in code: a two-column staggered RecyclerView whose first cell is a
 * full-width header, whose last cell is a full-width footer, and whose middle cells are feed
 * products plus, on the home screen, ranking blocks. The fragment runs either as the home feed or,
 * when the "mallSearch" argument is set, as a search page, which can also start as a listing
 * preset from arguments. reloadAll bumps loadGeneration, clears subscriptions and starts paging
 * and section requests. Every request goes through requestJson, whose callbacks drop results from
 * an older generation or a destroyed view. Section arrays are kept in sectionData by name and read
 * back by the header builders and buildItems. Timers on uiHandler run only between onResume and
 * onPause.
 */
package com.bravilin.module.home.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.entries.Links;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.LoadingImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import retrofit2.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;


/** Native mall home and search feed. */
public class NativeMallFragment extends BaseFragment {
    /**
     * Analytics page name for the home mode; getPageName returns "MallSearch" instead whenever the
     * mallSearch argument is set.
     */
    private static final String PAGE_NAME = "MallHome";
    /**
     * Key in the "native_mall" preferences holding a JSON array of recent keywords, newest first,
     * capped at 30 by submitSearch.
     */
    private static final String KEY_SEARCH_HISTORY = "searchHistory";

    private static final int BRAVILIN_ORANGE = 0xFFFF6699;
    private static final int BRAVILIN_TEXT = 0xFF333333;
    private static final int BRAVILIN_BACKGROUND = 0xFFF7F7F7;

    /**
     * These two strings are both keys in sectionData and marker items in buildItems' list; the
     * adapter binds any String item as a ranking block.
     */
    private static final String SECTION_RANK = "rank";
    private static final String SECTION_FRESH = "fresh";
    /**
     * Values sent as the "order" request parameter in search mode; a listing "order" argument
     * outside this set falls back to SORT_ALL.
     */
    private static final String SORT_ALL = "all";
    private static final String SORT_NEW = "new";
    private static final String SORT_SAVE = "save";
    private static final String SORT_PRICE_UP = "price0";
    private static final String SORT_PRICE_DOWN = "price1";
    /**
     * Keys kept in activeFilters; loadMore sends each as a "true"/"false" parameter named
     * isnowship, ishanbi or isactivity.
     */
    private static final String FILTER_NOW_SHIP = "nowship";
    private static final String FILTER_HAN_BI = "hanbi";
    private static final String FILTER_ACTIVITY = "kdmj";
    /**
     * searchMode and listingMode are fixed from the arguments in onCreateView; pageTracked pairs
     * each analytics startPage with exactly one endPage.
     */
    private boolean searchMode, listingMode, pageTracked;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FeedAdapter adapter;
    private TextSwitcher searchSwitcher;
    private TextView countdownView, cartCountView;
    private EditText searchInput;
    private HorizontalScrollView bannerScroll;
    private LinearLayout filterBar;
    private FrameLayout contentContainer, filterContainer;
    private View anchorView;
    /**
     * Created lazily by bindProductCard on the first product card and released in onDestroyView.
     */
    private ProductFeedBuilder productCardRenderer;
    /**
     * feedClientId persists in preferences across launches; searchedShopKeyword is the keyword
     * whose shop results are already loaded, so searchShops skips repeating that request.
     */
    private String feedClientId, searchKeyword = "", searchedShopKeyword, sortOrder = SORT_ALL;
    /**
     * Regenerated on every home reload and passed with feedClientId and page to buildFeedParams.
     */
    private String sessionId;
    /**
     * searchActive means results are shown instead of history and hot list; hasMore turns false
     * after an empty page; loadingMore blocks a second page request; resumed gates the timer
     * tasks.
     */
    private boolean searchActive, hasMore = true, loadingMore, loadFailed, agentUser,
            resumed, secondaryLoaded;
    /**
     * page is the next page to request, starting at 1 and advanced only on success; seckillState
     * stays -1 until seckill data arrives; freshCount is the size of the first feed page, after
     * which the fresh block is placed.
     */
    private int page = 1, keywordIndex, bannerIndex, seckillState = -1, freshCount;
    /**
     * Insertion-ordered map from section name to the "Data" array of that section's latest
     * response; absent keys read as empty through getSection.
     */
    private final Map<String, JsonArray> sectionData = new LinkedHashMap<>();
    /**
     * Sections whose last request failed; the home header shows one retry line per entry, and
     * hotsearch failure shows one in search mode.
     */
    private final Set<String> failedSections = new LinkedHashSet<>();
    private final List<JsonObject> feedItems = new ArrayList<>();
    /**
     * Holds every in-flight request subscription so reloads and view destruction can cancel them
     * together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Bumped on each reload and in onDestroyView; every request captures it and its callbacks
     * return early when the captured value no longer matches.
     */
    private int loadGeneration;
    /**
     * Count of section responses still expected before the refresh spinner stops; decremented in
     * finishSectionLoad and floored at zero.
     */
    private int pendingRequests;
    /**
     * Bumped for each badge request and on view destruction, so only the newest cart-count
     * response reaches applyCartCount's update.
     */
    private long cartRequestId;
    /**
     * Compared by reference with the current user token to notice a login change and hide the old
     * badge count.
     */
    private Object lastUserToken;
    /**
     * Rate-limit retries use their own handler so they survive onPause, which clears uiHandler,
     * yet are cancelled by reloads and onDestroyView.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    private final Set<String> activeFilters = new HashSet<>();
    /**
     * countdownSeconds comes from the seckill "Remark.ticket" value; serverTime comes from each
     * feed page's "ServerTime" and is handed to the card renderer.
     */
    private long countdownSeconds, serverTime;
    /**
     * Ticks once per second while resumed and rewrites the countdown; for example 3725 decrements
     * to 3724, shown as 1时2分4秒. When not resumed it stops rescheduling itself, and onResume posts
     * it again.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            if (countdownSeconds > 0 && countdownView != null) {
                countdownSeconds--;
                countdownView.setText(
                        countdownSeconds / 3600 + "时" + countdownSeconds % 3600 / 60 + "分" + countdownSeconds % 60 + "秒");
            }
            uiHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Runs every 5 seconds while resumed; it advances keywordIndex modulo the keyword count and
     * refreshes the search-input hint in search mode and the header switcher, animated, when the
     * switcher exists.
     */
    private final Runnable keywordRotateTask = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            JsonArray keywords = getSection("keywords");
            if (searchMode && !searchActive && keywords.size() > 0) {
                keywordIndex = (keywordIndex + 1) % keywords.size();
                updateSearchHint();
            }
            if (keywords.size() > 0 && searchSwitcher != null) {
                keywordIndex = (keywordIndex + 1) % keywords.size();
                updateKeywordHint(true);
            }
            uiHandler.postDelayed(this, 5000);
        }
    };
    /**
     * Every 30 seconds advances one banner and scrolls by the scroller's width; with 3 banners
     * index 2 wraps to 0 and scrolls back to the start. Fewer than two banners never scroll.
     */
    private final Runnable bannerScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!resumed) return;
            int count = getSection("banner").size();
            if (count > 1 && bannerScroll != null) {
                bannerIndex = (bannerIndex + 1) % count;
                bannerScroll.smoothScrollTo(bannerIndex * bannerScroll.getWidth(), 0);
            }
            uiHandler.postDelayed(this, 30000);
        }
    };

    @Override
    public boolean enablePageCount() {
        return false;
    }

    /**
     * Any layout change of the content container recomputes where the sticky filter bar sits.
     */
    private void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateFilterPosition();
    }

    /**
     * Stores the new sort and restarts from page 1; in search mode reloadAll also rebuilds the
     * filter bar so the chosen sort is highlighted.
     */
    private void onSortChanged(String value, View view) {
        MallAnalytics.trackEvent(getContext(), getPageName(), "sort", value);
        sortOrder = value;
        reloadAll();
    }

    private void onFilterToggled(String value, View view) {
        MallAnalytics.trackEvent(getContext(), getPageName(), "filter", value);
        // Set.remove returns false when the value was absent, so this one line toggles: a present
        // filter is removed, an absent one is added.
        if (!activeFilters.remove(value)) activeFilters.add(value);
        reloadAll();
    }

    private void onBannerClick(JsonObject item, View view) {
        openRoute(optString(item, "Link"));
    }

    /**
     * The rank section opens t=0; any other section, in practice the fresh block, opens t=1.
     */
    private void openRank(String section, View view) {
        openRoute(SECTION_RANK.equals(section) ? "/Rank?t=0" : "/Rank?t=1");
    }

    private void openSeckill(View view) {
        openRoute("/activity/seckill");
    }

    private void openShop(JsonObject item, View view) {
        openRoute("/Shop/" + optString(item, "ID"));
    }

    private void openProduct(JsonObject item, View view) {
        openRoute("/product/" + optString(item, "ID"));
    }

    private void openSearch(View view) {
        openRoute("/Search");
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    private void onSearchClick(View view) {
        submitSearch();
    }

    /**
     * Only the search IME action is consumed; returning false leaves other actions to the default
     * handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Writing the chip text into the input first makes submitSearch use it as the keyword and move
     * it to the front of the history.
     */
    private void onHistoryClick(String item, View view) {
        MallAnalytics.trackEvent(getContext(), getPageName(), "search_history", "");
        searchInput.setText(item);
        submitSearch();
    }

    /**
     * History is cleared only from the positive button; the negative button just dismisses.
     */
    private void confirmClearHistory(View view) {
        new AlertDialog.Builder(requireContext())
                .setMessage("确定要删除搜索记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> clearSearchHistory(dialog, which))
                .show();
    }

    /**
     * Re-requests only this section; a success removes it from failedSections and rebinds the
     * header.
     */
    private void onSectionRetry(String section, View view) {
        loadSection(section);
    }

    private void retryHotSearch(View view) {
        loadHotSearchData();
    }

    private void onToolbarBack(View view) {
        requireActivity().finish();
    }

    private void openHotProduct(JsonObject item, View view) {
        openRoute("/product/" + optString(item, "ID") + "?from=hotsearch");
    }

    private void openSearchShop(JsonObject item, View view) {
        openRoute("/shop/" + optString(item, "ID") + "?from=search");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Modes are read before any view is built because header construction and reloadAll both
        // branch on them.
        searchMode = hasMallSearchArg();
        listingMode = getArguments() != null && getArguments().getBoolean("listing");
        if (listingMode) {
            // 商品列表态：由参数预设关键词、排序和筛选，复用搜索展示。
            searchActive = true;
            Bundle args = getArguments();
            // The "keyword" argument wins over "key", and an empty result makes loadMore send mark
            // "typeall" instead of "search".
            searchKeyword = args.getString("keyword", args.getString("key", ""));
            sortOrder = args.getString("order", SORT_ALL);
            if (!Arrays.asList(SORT_ALL, SORT_NEW, SORT_SAVE, SORT_PRICE_UP, SORT_PRICE_DOWN).contains(sortOrder)) sortOrder = SORT_ALL;
            // Each filter can be switched on by its short name or its request-parameter name, for
            // example "hanbi" or "ishanbi", as judged by MallUrls.isTruthy.
            for (String filter : new String[]{FILTER_NOW_SHIP, FILTER_HAN_BI, FILTER_ACTIVITY}) {
                String name = filter.equals(FILTER_NOW_SHIP) ? "isnowship"
                        : filter.equals(FILTER_HAN_BI) ? "ishanbi" : "isactivity";
                if (MallUrls.isTruthy(args.getString(filter)) || MallUrls.isTruthy(args.getString(name))) activeFilters.add(filter);
            }
        }
        Context context = requireContext();
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setColorSchemeColors(BRAVILIN_ORANGE);
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), BRAVILIN_BACKGROUND));
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(dp(4), 0, dp(4), dp(16));
        // Two columns; the header and footer cells are made full-span in onBindViewHolder.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FeedAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.addView(recyclerView);
        // Keeps the sticky bar aligned on every scroll, and on a downward scroll that reaches the
        // bottom asks for the next page; loadMore's own guards stop duplicate requests.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateFilterPosition();
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::reloadAll);
        // The client id is created once and persisted, so feed requests share it across launches
        // while sessionId changes per reload.
        SharedPreferences preferences = context.getSharedPreferences("native_mall", Context.MODE_PRIVATE);
        feedClientId = preferences.getString("feedClient", null);
        if (feedClientId == null) {
            feedClientId = newSessionId();
            preferences.edit().putString("feedClient", feedClientId).apply();
        }
        LinearLayout root = newColumn();
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        LinearLayout header = newColumn();
        if (searchMode) buildSearchToolbar(header);
        else buildHeader(header);
        root.addView(header);
        contentContainer = new FrameLayout(context);
        contentContainer.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The filter container overlays the list in the same FrameLayout; updateFilterPosition
        // moves the bar inside it to follow the anchor view in the header cell.
        filterContainer = new FrameLayout(context);
        filterContainer.setClipChildren(true);
        contentContainer.addView(filterContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        contentContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        // The first load starts here, after adapter and refreshLayout exist, because reloadAll
        // uses both.
        reloadAll();
        return root;
    }

    @Override
    public String getPageName() {
        return hasMallSearchArg() ? "MallSearch" : PAGE_NAME;
    }

    @Override
    public void backToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes re-evaluate page tracking; the badge refreshes only when shown while
        // resumed.
        updatePageTracking();
        if (!hidden && isResumed()) refreshCartBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshCartBadge();
        updatePageTracking();
        // Clearing pending posts first keeps one scheduled copy of each timer; the countdown
        // starts at once, the others after their own period.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.post(countdownTask);
        uiHandler.postDelayed(keywordRotateTask, 5000);
        uiHandler.postDelayed(bannerScrollTask, 30000);
    }

    @Override
    public void onPause() {
        stopPageTracking();
        resumed = false;
        // Stops all timers; the tasks also check resumed in case one is already running.
        uiHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    private void updatePageTracking() {
        // Tracking runs only while resumed, not hidden and user-visible; startPage is sent once
        // per visible span and endPage once through stopPageTracking.
        boolean shouldTrack = isResumed() && !isHidden() && getUserVisibleHint();
        if (shouldTrack && !pageTracked) {
            pageTracked = true;
            MallAnalytics.startPage(getContext(), getPageName());
        } else if (!shouldTrack) {
            stopPageTracking();
        }
    }

    private void stopPageTracking() {
        if (pageTracked) {
            pageTracked = false;
            MallAnalytics.endPage(getPageName());
        }
    }

    @Override
    public void onDestroyView() {
        // Ends tracking, invalidates the cart request, cancels retries and bumps the generation
        // before clearing subscriptions, so late callbacks return early; nulling recyclerView also
        // trips their view check.
        stopPageTracking();
        cartCountView = null;
        cartRequestId++;
        retryHandler.removeCallbacksAndMessages(null);
        loadGeneration++;
        subscriptions.clear();
        uiHandler.removeCallbacksAndMessages(null);
        if (productCardRenderer != null) {
            productCardRenderer.release();
            productCardRenderer = null;
        }
        anchorView = null;
        filterBar = null;
        filterContainer = null;
        contentContainer = null;
        searchSwitcher = null;
        countdownView = null;
        bannerScroll = null;
        recyclerView = null;
        refreshLayout = null;
        super.onDestroyView();
    }

    private boolean hasMallSearchArg() {
        return getArguments() != null && getArguments().getBoolean("mallSearch");
    }

    private void buildSearchToolbar(LinearLayout root) {
        View toolbarRoot = LayoutInflater.from(requireContext()).inflate(R.layout.layout_app_bar, root, false);
        Toolbar toolbar = toolbarRoot.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        // A listing without a truthy "s" argument gets a plain title toolbar and no search input;
        // the default title prefers the hanbi filter over nowship.
        if (listingMode && !MallUrls.isTruthy(getArguments().getString("s"))) {
            // 商品列表态：显示标题而非搜索框
            toolbar.setTitle(getArguments().getString("tit",
                    activeFilters.contains(FILTER_HAN_BI) ? "汉币抵扣"
                            : activeFilters.contains(FILTER_NOW_SHIP) ? "现货专区" : "商品列表"));
            toolbar.setNavigationOnClickListener(this::onToolbarBack);
            root.addView(toolbarRoot);
            return;
        }
        toolbar.setNavigationContentDescription("返回");
        toolbar.setNavigationOnClickListener(this::onBackClick);
        LinearLayout searchRow = new LinearLayout(requireContext());
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchRow.setPadding(0, dp(6), dp(12), dp(6));
        searchInput = new EditText(requireContext());
        // Outside this listing case the hint is set by updateSearchHint to a rotating hot keyword
        // once keywords load.
        if (listingMode) searchInput.setHint("店内搜索");
        searchInput.setSingleLine();
        searchInput.setTextSize(15);
        searchInput.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), BRAVILIN_TEXT));
        searchInput.setPadding(dp(10), 0, dp(10), 0);
        searchInput.setBackground(roundedBackground(0xFFF4F4F4));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchRow.addView(searchInput, new LinearLayout.LayoutParams(0, dp(44), 1));
        TextView submitView = createTextView("搜索", 16, BRAVILIN_ORANGE);
        submitView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchRow.addView(submitView, new LinearLayout.LayoutParams(dp(56), dp(44)));
        submitView.setOnClickListener(this::onSearchClick);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        toolbar.addView(searchRow, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
        root.addView(toolbarRoot);
        searchInput.requestFocus();
        // The keyboard is requested 250 ms later; showKeyboard checks isAdded in case the fragment
        // left meanwhile.
        searchInput.postDelayed(() -> showKeyboard(), 250);
    }

    private void buildHeader(LinearLayout header) {
        header.setPadding(dp(12), dp(10), dp(12), dp(10));
        header.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        LinearLayout top = new LinearLayout(requireContext());
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = createTextView("好物商城 · 原创正品", 18, BRAVILIN_TEXT);
        title.setTypeface(null, android.graphics.Typeface.BOLD);
        title.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(title, new LinearLayout.LayoutParams(0, dp(40), 1));
        ImageView cart = new ImageView(requireContext());
        cart.setImageResource(R.drawable.h5_mall_cart);
        cart.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cart.setPadding(dp(8), dp(8), dp(8), dp(8));
        cart.setContentDescription("购物车");
        cart.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        cart.setTranslationX(dp(6));
        FrameLayout cartContainer = new FrameLayout(requireContext());
        cartContainer.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        cartContainer.setClipChildren(false);
        cart.setTranslationX(dp(6));
        cart.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cartContainer.addView(cart);
        // Both the container and the icon itself open the cart route.
        cartContainer.setOnClickListener(this::openCart);
        cart.setOnClickListener(this::openCartView);
        // The badge stays hidden until applyCartCount receives a positive count.
        cartCountView = createTextView("", 10, Color.WHITE);
        cartCountView.setGravity(Gravity.CENTER);
        cartCountView.setMinWidth(dp(18));
        cartCountView.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(ContextCompat.getColor(requireContext(), R.color.hf_badge_red));
        badge.setCornerRadius(dp(8));
        cartCountView.setBackground(badge);
        cartCountView.setVisibility(View.GONE);
        cartCountView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        FrameLayout.LayoutParams badgeParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(16),
                        Gravity.TOP | Gravity.RIGHT);
        badgeParams.rightMargin = dp(1);
        cartContainer.addView(cartCountView, badgeParams);
        top.addView(cartContainer);
        header.addView(top);

        LinearLayout search = new LinearLayout(requireContext());
        search.setGravity(Gravity.CENTER_VERTICAL);
        search.setPadding(dp(12), 0, dp(12), 0);
        search.setBackground(roundedBackground(0xFFF5F5F5));
        ImageView searchIcon = new ImageView(requireContext());
        searchIcon.setImageResource(R.drawable.h5_mall_search);
        searchIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(16), dp(16));
        iconParams.rightMargin = dp(8);
        search.addView(searchIcon, iconParams);
        searchSwitcher = new TextSwitcher(requireContext());
        // The factory supplies the hint views the switcher alternates between; new text slides in
        // from 20dp below while the old slides up, each over 240 ms.
        searchSwitcher.setFactory(this::createHintView);
        TranslateAnimation in = new TranslateAnimation(0, 0, dp(20), 0);
        in.setDuration(240);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -dp(20));
        out.setDuration(240);
        searchSwitcher.setInAnimation(in);
        searchSwitcher.setOutAnimation(out);
        search.addView(searchSwitcher, new LinearLayout.LayoutParams(0, dp(40), 1));
        search.setOnClickListener(this::openSearch);
        header.addView(search);
        // Set without animation; before keywords load this shows the fallback hint.
        updateKeywordHint(false);
    }

    private TextView createHintView() {
        TextView view = createTextView("", 14, 0xFF999999);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * keywordIndex is taken modulo the current size in case a reload shrank the list; index 7 with
     * 5 keywords shows the item at index 2.
     */
    private void updateKeywordHint(boolean animate) {
        if (searchSwitcher == null) return;
        JsonArray keywords = getSection("keywords");
        String text = keywords.size() > 0
                ? "大家在搜：" + optString(keywords.get(keywordIndex % keywords.size()).getAsJsonObject(), "KeyWord")
                : "商品、品牌";
        if (animate) searchSwitcher.setText(text);
        else searchSwitcher.setCurrentText(text);
    }

    private void openCart(View view) {
        openRoute("/Cart");
    }

    private void openCartView(View view) {
        openRoute("/Cart");
    }

    /**
     * The badge view is captured so a response arriving after the header is rebuilt can be
     * recognised as stale.
     */
    private void refreshCartBadge() {
        TextView badge = cartCountView;
        if (badge == null || isHidden()) return;
        long requestId = ++cartRequestId;
        Object token = App.getInstance().getUserToken();
        // A different token object means a different login, so the old count is hidden until the
        // new response arrives.
        if (lastUserToken != token) {
            lastUserToken = token;
            badge.setVisibility(View.GONE);
        }
        if (token == null) {
            badge.setVisibility(View.GONE);
            return;
        }
        subscriptions.add(App.getService(MallApi.class)
                .getWithParams("Cart/GetCartCountForUser", mapOf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> applyCartCount(badge, requestId, token, data),
                        error -> {
                        }));
    }

    /**
     * Applies only to the same badge, the newest request, the same token and a Status of 10000.
     * Negative counts clamp to 0; 150 shows "99+" and 0 hides the badge, while the parent's
     * description keeps the exact count.
     */
    private void applyCartCount(TextView badge, long requestId, Object token, JsonObject data) {
        if (cartCountView != badge || requestId != cartRequestId ||
                App.getInstance().getUserToken() != token || optLong(data, "Status") != 10000) return;
        long count = Math.max(0, optLong(data, "Data"));
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ((View) badge.getParent()).setContentDescription("购物车，" + count + "件商品");
    }

    /**
     * Search-mode counterpart of updateKeywordHint, writing the hot keyword into the input's hint.
     */
    private void updateSearchHint() {
        JsonArray keywords = getSection("keywords");
        if (searchInput != null && keywords.size() > 0) {
            searchInput.setHint("大家在搜：" + optString(keywords.get(keywordIndex % keywords.size()).getAsJsonObject(), "KeyWord"));
        }
    }

    private void showKeyboard() {
        if (isAdded()) {
            InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * An empty input falls back to the hot keyword currently shown; with no keywords loaded the
     * submit does nothing.
     */
    private void submitSearch() {
        MallAnalytics.trackEvent(getContext(), getPageName(), "search_submit", "");
        String keyword = searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            JsonArray keywords = getSection("keywords");
            if (keywords.size() > 0) keyword = optString(keywords.get(keywordIndex % keywords.size()).getAsJsonObject(), "KeyWord");
        }
        if (keyword.isEmpty()) return;
        // A new keyword drops the previous results and shop strip so they are not shown under it,
        // and clears searchedShopKeyword so searchShops fetches again.
        if (!searchKeyword.equals(keyword)) {
            feedItems.clear();
            sectionData.remove("searchshops");
            searchedShopKeyword = null;
        }
        searchKeyword = keyword;
        searchInput.setText(keyword);
        searchActive = true;
        // Duplicates move to the front instead of repeating; a 31-entry list is cut back to 30,
        // dropping the oldest.
        List<String> history = loadSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        if (history.size() > 30) history = new ArrayList<>(history.subList(0, 30));
        requireContext().getSharedPreferences("native_mall", Context.MODE_PRIVATE)
                .edit().putString(KEY_SEARCH_HISTORY, new Gson().toJson(history)).apply();
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        // Reloads page 1 and scrolls to the top of the list.
        reloadAll();
        recyclerView.scrollToPosition(0);
    }

    private void buildSearchHeader(LinearLayout header) {
        header.setPadding(dp(12), dp(18), dp(12), dp(14));
        // Before a search, the header shows up to two rows of history chips and the hot product
        // list.
        if (!searchActive) {
            List<String> history = loadSearchHistory();
            if (!history.isEmpty()) {
                LinearLayout title = new LinearLayout(requireContext());
                TextView titleText = createTextView("搜索记录", 16, BRAVILIN_TEXT);
                titleText.setTypeface(null, android.graphics.Typeface.BOLD);
                title.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView clear = createTextView("清空", 14, 0xFF888888);
                clear.setOnClickListener(this::confirmClearHistory);
                title.addView(clear);
                header.addView(title);
                // Chips wrap greedily: each is measured unconstrained, widened by dp(8), capped at
                // maxWidth and starts a new row if it would overflow. For example with maxWidth
                // 1000, chips of 400, 400 and 300 put the third on row two; needing a third row
                // stops the loop.
                int maxWidth = getResources().getDisplayMetrics().widthPixels - dp(40);
                int currentWidth = 0, rows = 0; LinearLayout row = null;
                for (String item : history) {
                    TextView chip = createTextView(item, 13, 0xFF555555);
                    chip.setPadding(dp(8), dp(5), dp(8), dp(5));
                    chip.setBackground(roundedBackground(0xFFE9E9E9));
                    chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int chipWidth = Math.min(maxWidth, chip.getMeasuredWidth() + dp(8));
                    if (row == null || currentWidth + chipWidth > maxWidth) {
                        rows++; if (rows > 2) break;
                        row = new LinearLayout(requireContext());
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rowParams.topMargin = dp(10);
                        header.addView(row, rowParams); currentWidth = 0;
                    }
                    chip.setMaxWidth(maxWidth); chip.setSingleLine();
                    chip.setOnClickListener(v -> onHistoryClick(item, v));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = dp(10); row.addView(chip, params); currentWidth += chipWidth;
                }
            }
            header.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFFF7F7F7));
            TextView title = createTextView("热搜商品", 16, BRAVILIN_TEXT);
            title.setTypeface(null, android.graphics.Typeface.BOLD);
            title.setPadding(0, dp(20), 0, dp(10));
            header.addView(title);
            LinearLayout card = newColumn();
            GradientDrawable background = roundedBackground(Color.WHITE);
            background.setCornerRadius(dp(8));
            card.setBackground(background);
            card.setPadding(dp(5), dp(5), dp(14), dp(5));
            header.addView(card);
            // The first three entries get a medal image and gold, silver or bronze numbers; later
            // entries use the accent color.
            int number = 0;
            for (JsonElement element : getSection("hotsearch")) {
                JsonObject item = element.getAsJsonObject();
                LinearLayout row = new LinearLayout(requireContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, dp(8), 0, dp(8));
                TextView index = createTextView(String.valueOf(++number) + ".", 14,
                        number == 1 ? 0xFFFFA500 : number == 2 ? 0xFFC0C0C0
                                : number == 3 ? 0xFFA67D3D : BRAVILIN_ORANGE);
                index.setGravity(Gravity.CENTER);
                LinearLayout rankIndex = newColumn();
                rankIndex.setGravity(Gravity.CENTER);
                if (number <= 3) {
                    ImageView medal = new ImageView(requireContext());
                    medal.setImageResource(number == 1 ? R.drawable.h5_rank_1
                            : number == 2 ? R.drawable.h5_rank_2 : R.drawable.h5_rank_3);
                    medal.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    rankIndex.addView(medal, new LinearLayout.LayoutParams(dp(14), dp(10)));
                }
                rankIndex.addView(index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(rankIndex, new LinearLayout.LayoutParams(dp(40), dp(52)));
                row.addView(createImageView(optString(item, "FaceSrc") + "_100x100.jpg", dp(52), dp(52)));
                LinearLayout info = newColumn();
                info.setPadding(dp(8), 0, 0, 0);
                TextView name = createTextView(optString(item, "Name"), 15, BRAVILIN_TEXT);
                name.setSingleLine();
                name.setEllipsize(TextUtils.TruncateAt.END);
                info.addView(name);
                TextView hot = createTextView("指数：" + optString(item, "SearchHot"), 12, 0xFF999999);
                info.addView(hot);
                row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.setOnClickListener(v -> openHotProduct(item, v));
                card.addView(row);
            }
            // A failed hot list shows a retry line below the card.
            if (failedSections.contains("hotsearch")) {
                TextView failed = createTextView("加载失败，点击重试", 14, BRAVILIN_ORANGE);
                failed.setOnClickListener(this::retryHotSearch);
                header.addView(failed);
            }
            return;
        }
        // After a search the header holds an optional horizontal shop strip and then an 80dp empty
        // anchor that reserves the space the overlaid 80dp filter bar covers.
        JsonArray shops = getSection("searchshops");
        if (shops.size() > 0) {
            HorizontalScrollView scrollView = new HorizontalScrollView(requireContext());
            LinearLayout row = new LinearLayout(requireContext());
            for (JsonElement element : shops) {
                JsonObject shop = element.getAsJsonObject();
                LinearLayout item = newColumn();
                item.setGravity(Gravity.CENTER);
                item.addView(createImageView(optString(shop, "LogoSrc") + "_200x200.jpg", dp(64), dp(64)));
                TextView name = createTextView(optString(shop, "Name"), 13, 0xFF555555);
                name.setSingleLine();
                name.setEllipsize(TextUtils.TruncateAt.END);
                name.setGravity(Gravity.CENTER);
                item.addView(name, new LinearLayout.LayoutParams(dp(102), dp(32)));
                item.setOnClickListener(v -> openSearchShop(shop, v));
                row.addView(item);
            }
            scrollView.addView(row);
            header.addView(scrollView);
        }
        anchorView = new View(requireContext());
        header.addView(anchorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));
        refreshFilterBar();
        // Posted so the bar is positioned once the header has been laid out and screen coordinates
        // are valid.
        header.post(this::updateFilterPosition);
    }

    private void onLoadMoreClick(View view) {
        loadMore();
    }

    /**
     * Home-mode header, in this order: banners, link grid, type grid, retry lines, flash-sale
     * strip and, for agents, the shop list.
     */
    private void buildHeaderContent(LinearLayout header) {
        if (searchMode) {
            buildSearchHeader(header);
            return;
        }
        header.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        header.setPadding(dp(8), 0, dp(8), dp(10));
        JsonArray banners = getSection("banner");
        if (banners.size() > 0) {
            bannerScroll = new HorizontalScrollView(requireContext());
            bannerScroll.setHorizontalScrollBarEnabled(false);
            LinearLayout row = new LinearLayout(requireContext());
            // Each banner is the screen width minus dp(24), 135dp tall, and is advanced by
            // bannerScrollTask.
            int width = getResources().getDisplayMetrics().widthPixels - dp(24);
            for (JsonElement element : banners) {
                JsonObject item = element.getAsJsonObject();
                ImageView image = createImageView(optString(item, "ImgSrc") + "_min.jpg",
                        width, dp(135));
                image.setOnClickListener(v -> onBannerClick(item, v));
                row.addView(image);
            }
            bannerScroll.addView(row);
            header.addView(bannerScroll);
        }
        addIconGrid(header, "links");
        addIconGrid(header, "types");
        // One retry line per failed section, each retrying only its own section.
        for (String section : failedSections) {
            TextView failed = createTextView("部分内容加载失败，点击重试", 12, BRAVILIN_ORANGE);
            failed.setPadding(0, dp(8), 0, dp(8));
            failed.setOnClickListener(v -> onSectionRetry(section, v));
            header.addView(failed);
        }
        JsonArray seckill = getSection("seckill");
        if (seckill.size() > 0) {
            LinearLayout section = newColumn();
            section.setPadding(0, dp(16), 0, dp(8));
            LinearLayout title = new LinearLayout(requireContext());
            TextView titleText = createTextView("限时闪购", 16, BRAVILIN_TEXT);
            titleText.setTypeface(null, android.graphics.Typeface.BOLD);
            title.addView(titleText);
            // Reassigned on every header bind so countdownTask writes into the view currently
            // shown.
            countdownView = createTextView("", 12, BRAVILIN_ORANGE);
            countdownView.setPadding(dp(8), 0, 0, 0);
            title.addView(countdownView);
            // seckillState 0 reads as upcoming, 1 as running and anything else, including -1, as
            // ended.
            title.addView(createTextView(seckillState == 0 ? "即将开始 ›"
                    : seckillState == 1 ? "火热抢购中 ›" : "今日已结束 ›", 12, 0xFF999999));
            title.setOnClickListener(this::openSeckill);
            section.addView(title);
            HorizontalScrollView scrollView = new HorizontalScrollView(requireContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            LinearLayout row = new LinearLayout(requireContext());
            for (JsonElement element : seckill) {
                // Each entry wraps its product under "Product"; a non-object value gives an empty
                // object whose fields read as empty strings.
                JsonObject product = optObject(element.getAsJsonObject(), "Product");
                LinearLayout item = newColumn();
                item.setPadding(0, dp(8), dp(8), 0);
                item.addView(createImageView(optString(product, "FaceSrc") + "_200x200.jpg",
                        dp(90), dp(90)));
                item.addView(createTextView("￥" + PriceFormat.formatPrice(optString(product, "Price")), 14,
                        BRAVILIN_ORANGE));
                TextView base = createTextView("￥" + PriceFormat.formatPrice(optString(product, "BasePrice")), 11,
                        0xFFAAAAAA);
                base.setPaintFlags(base.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                item.addView(base);
                item.setOnClickListener(v -> openProduct(product, v));
                row.addView(item);
            }
            scrollView.addView(row);
            section.addView(scrollView);
            header.addView(section);
        }
        // Filled only for agent users; non-agents have "shops" removed in reloadAll.
        for (JsonElement element : getSection("shops")) {
            JsonObject shop = element.getAsJsonObject();
            TextView row = createTextView(optString(shop, "Name") + " ›", 15, BRAVILIN_TEXT);
            row.setPadding(dp(8), dp(12), dp(8), dp(12));
            row.setOnClickListener(v -> openShop(shop, v));
            header.addView(row);
        }
    }

    /**
     * Skeleton shown while the first page loads: a 2×2 grid of cards with an image block and three
     * bars of full, 96dp and 65dp width. Cards are hidden from accessibility and the root is
     * described as loading instead.
     */
    private void buildPlaceholder(LinearLayout root) {
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFFF7F7F7));
        for (int row = 0; row < 2; row++) {
            LinearLayout rowLayout = new LinearLayout(requireContext());
            for (int column = 0; column < 2; column++) {
                LinearLayout card = newColumn();
                card.setPadding(dp(6), dp(6), dp(6), dp(10));
                card.setBackground(roundedBackground(Color.WHITE));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(dp(3), dp(3), dp(3), dp(3));
                rowLayout.addView(card, params);
                View image = new View(requireContext());
                image.setBackground(roundedBackground(0xFFE9E9E9));
                card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));
                for (int line = 0; line < 3; line++) {
                    View text = new View(requireContext());
                    text.setBackground(roundedBackground(0xFFECECEC));
                    LinearLayout.LayoutParams textParams =
                            new LinearLayout.LayoutParams(line == 0 ? -1 : dp(line == 1 ? 96 : 65),
                                    dp(line == 2 ? 16 : 11));
                    textParams.topMargin = dp(9);
                    card.addView(text, textParams);
                }
                card.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
            root.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.setContentDescription("商品加载中");
    }

    /**
     * The bar exists only while results are shown; otherwise filterBar is nulled and
     * updateFilterPosition returns early.
     */
    private void buildFilterContent(FrameLayout root) {
        if (!searchActive) {
            filterBar = null;
            return;
        }
        LinearLayout bar = newColumn();
        bar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        filterBar = bar;
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));
        LinearLayout sortRow = new LinearLayout(requireContext());
        // Parallel arrays: names[i] is the label for values[i]; the current sortOrder is drawn in
        // the accent color.
        String[] names = {"综合", "最新", "种草", "价格↑", "价格↓"};
        String[] values = {SORT_ALL, SORT_NEW, SORT_SAVE, SORT_PRICE_UP, SORT_PRICE_DOWN};
        for (int i = 0; i < names.length; i++) {
            String value = values[i];
            TextView sort = createTextView(names[i], 13,
                    sortOrder.equals(value) ? BRAVILIN_ORANGE : 0xFF666666);
            sort.setGravity(Gravity.CENTER);
            sort.setOnClickListener(v -> onSortChanged(value, v));
            sortRow.addView(sort, new LinearLayout.LayoutParams(0, dp(44), 1));
        }
        bar.addView(sortRow);
        LinearLayout filterRow = new LinearLayout(requireContext());
        filterRow.setPadding(dp(4), 0, dp(4), 0);
        String[] filterNames = {"筛选现货", "汉币抵扣", "跨店满减"};
        String[] filters = {FILTER_NOW_SHIP, FILTER_HAN_BI, FILTER_ACTIVITY};
        for (int i = 0; i < filters.length; i++) {
            String value = filters[i];
            boolean active = activeFilters.contains(value);
            TextView chip = createTextView(filterNames[i], 12, active ? Color.WHITE : BRAVILIN_ORANGE);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(dp(8), dp(2), dp(8), dp(2));
            GradientDrawable background = roundedBackground(active ? BRAVILIN_ORANGE : Color.WHITE);
            background.setCornerRadius(dp(14));
            background.setStroke(dp(1), BRAVILIN_ORANGE);
            chip.setBackground(background);
            chip.setOnClickListener(v -> onFilterToggled(value, v));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(28), 1);
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            filterRow.addView(chip, params);
        }
        bar.addView(filterRow);
        bar.post(this::updateFilterPosition);
    }

    /**
     * Rebuilt from scratch so the bar reflects the current sortOrder and activeFilters.
     */
    private void refreshFilterBar() {
        if (filterContainer == null) return;
        filterContainer.removeAllViews();
        buildFilterContent(filterContainer);
    }

    /**
     * The bar follows the anchor's offset below the content container's top and clamps at 0, so it
     * sticks once the anchor scrolls above. Anchor at y=600 with the container at 200 gives 400;
     * anchor at 150 gives 0. A detached anchor also leaves it at 0.
     */
    private void updateFilterPosition() {
        if (filterBar == null || contentContainer == null) return;
        int translation = 0;
        if (anchorView != null && anchorView.isAttachedToWindow()) {
            int[] anchor = new int[2], listTop = new int[2];
            anchorView.getLocationOnScreen(anchor);
            contentContainer.getLocationOnScreen(listTop);
            translation = Math.max(0, anchor[1] - listTop[1]);
        }
        filterBar.setTranslationY(translation);
        filterBar.setVisibility(searchActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Links use "IconSrc" and types "LogoSrc"; types gets an extra "全部" cell, so 4 types produce 5
     * cells.
     */
    private void addIconGrid(LinearLayout header, String section) {
        JsonArray items = getSection(section);
        if (items.size() == 0) return;
        LinearLayout row = new LinearLayout(requireContext());
        row.setPadding(0, dp(10), 0, dp(8));
        int count = section.equals("types") ? items.size() + 1 : items.size();
        for (int index = 0; index < count; index++) {
            LinearLayout item = newColumn();
            item.setGravity(Gravity.CENTER);
            boolean more = index == items.size();
            JsonObject data = index < items.size() ? items.get(index).getAsJsonObject() : new JsonObject();
            String name = more ? "全部" : optString(data, "Name");
            String image = more ? "" : optString(data, section.equals("links") ? "IconSrc" : "LogoSrc");
            if (more) {
                ImageView moreImage = new ImageView(requireContext());
                moreImage.setImageResource(R.drawable.h5_mall_more);
                moreImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                item.addView(moreImage, new LinearLayout.LayoutParams(dp(44), dp(44)));
            } else {
                ImageView iconView = createImageView(image, dp(44), dp(44));
                iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ((LinearLayout.LayoutParams) iconView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                item.addView(iconView);
            }
            TextView label = createTextView(name, 14, 0xFF555555);
            label.setPadding(0, dp(5), 0, 0);
            label.setGravity(Gravity.CENTER);
            item.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> onCategoryClick(more, section, data, name, v));
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        header.addView(row);
    }

    /**
     * The extra cell opens the category page, link cells open their server "Link", and type cells
     * open a product list by URL-encoded name with one name substituted.
     */
    private void onCategoryClick(boolean more, String section, JsonObject data, String name, View view) {
        openRoute(more ? "/Type" : section.equals("links") ? optString(data, "Link")
                : "/Product?gname=" + Uri.encode(name.equals("女装") ? "套装" : name));
    }

    /**
     * A ranking block binds as one grid cell; tapping anywhere on it opens the matching rank page.
     */
    private void bindRankSection(LinearLayout container, String section) {
        container.setPadding(dp(10), dp(14), dp(10), dp(14));
        container.addView(createTextView(SECTION_RANK.equals(section) ? "月销榜单" : "新品上架",
                16, BRAVILIN_TEXT));
        container.setOnClickListener(v -> openRank(section, v));
        for (JsonElement element : getSection(section)) {
            JsonObject product = element.getAsJsonObject();
            LinearLayout row = new LinearLayout(requireContext());
            row.setPadding(0, dp(14), 0, dp(4));
            row.addView(createImageView(optString(product, "FaceSrc") + "_100x100.jpg", dp(44), dp(44)));
            LinearLayout info = newColumn();
            info.setPadding(dp(6), 0, 0, 0);
            TextView name = createTextView(optString(product, "Name"), 13, 0xFF555555);
            name.setMaxLines(1);
            name.setEllipsize(TextUtils.TruncateAt.END);
            info.addView(name);
            info.addView(createTextView("￥" + PriceFormat.formatPrice(optString(product, "Price")), 14, BRAVILIN_ORANGE));
            row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            container.addView(row);
        }
    }

    /**
     * Flash sale plus rank or shops are requested once per reload, after the first feed page
     * succeeds or fails; reloadAll resets secondaryLoaded.
     */
    private void loadSecondaryData() {
        if (secondaryLoaded) return;
        secondaryLoaded = true;
        loadSection("seckill");
        loadSection(agentUser ? "shops" : SECTION_RANK);
    }

    /**
     * Search mode cancels everything and restarts paging; with an active search it loads page 1
     * and, outside listings, the shop strip, and otherwise the hot lists. The spinner stops at
     * once.
     */
    private void reloadAll() {
        if (searchMode) {
            retryHandler.removeCallbacksAndMessages(null);
            loadGeneration++;
            subscriptions.clear(); loadingMore = false; loadFailed = false;
            hasMore = searchActive; page = 1;
            if (searchActive) {
                loadMore();
                if (!listingMode) searchShops();
            }
            else loadHotSearchData();
            adapter.notifyDataSetChanged(); refreshLayout.setRefreshing(false); refreshFilterBar(); return;
        }
        loadGeneration++;
        subscriptions.clear();
        loadingMore = false;
        loadFailed = false;
        hasMore = true;
        page = 1;
        sessionId = newSessionId();
        failedSections.clear();
        secondaryLoaded = false;
        // The user token is turned into a JSON tree to read "Role"; a token that is not an object,
        // such as null, gives an empty role and a non-agent user.
        JsonElement userToken = new Gson().toJsonTree(App.getInstance().getUserToken());
        String role = userToken.isJsonObject() ? optString(userToken.getAsJsonObject(), "Role") : "";
        agentUser = "6".equals(role) || "agent".equals(role);
        // Sections the current role does not show are removed so data left from a previous role is
        // not drawn.
        if (agentUser) {
            sectionData.remove("banner");
            sectionData.remove(SECTION_RANK);
            sectionData.remove(SECTION_FRESH);
        } else {
            sectionData.remove("shops");
        }
        // Number of section requests expected before the refresh indicator stops.
        pendingRequests = (agentUser
                ? new String[]{"links", "types", "keywords", "seckill", "shops"}
                : new String[]{"links", "types", "keywords", "banner", "seckill", SECTION_RANK}).length;
        // Feed page 1 starts first, then links, types and keywords, plus banner for non-agents;
        // flash sale and rank or shops wait for loadSecondaryData.
        loadMore();
        for (String section : new String[]{"links", "types", "keywords"}) {
            loadSection(section);
        }
        if (!agentUser) {
            loadSection("banner");
        }
    }

    /**
     * Runs once per section completion. Rank and fresh cells are inserted, removed or changed by
     * comparing positions before and after the data changed, and the header is always rebound.
     */
    private void finishSectionLoad(String section, int previousPosition) {
        pendingRequests = Math.max(0, pendingRequests - 1);
        if (refreshLayout != null && pendingRequests == 0) refreshLayout.setRefreshing(false);
        if (section.equals(SECTION_RANK) || section.equals(SECTION_FRESH)) {
            int position = findSectionPosition(section);
            // For example, rank absent before (-1) and now found at position 1 gives
            // notifyItemInserted(1).
            if (previousPosition < 0 && position >= 0) adapter.notifyItemInserted(position);
            else if (previousPosition >= 0 && position < 0) adapter.notifyItemRemoved(previousPosition);
            else if (position >= 0) adapter.notifyItemChanged(position);
        }
        adapter.notifyItemChanged(0);
    }

    /**
     * Adapter position is the buildItems index plus 1 because the header occupies position 0; -1
     * means the section is not shown.
     */
    private int findSectionPosition(String section) {
        List<Object> items = adapter.buildItems();
        for (int index = 0; index < items.size(); index++) {
            if (section.equals(items.get(index))) return index + 1;
        }
        return -1;
    }

    /**
     * Maps each section to its endpoint and parameters; unknown section names send no request.
     */
    private void loadSection(final String section) {
        Map<String, String> params;
        String path;
        switch (section) {
            case "keywords":
                params = mapOf("scenes", "gou", "count", "10");
                path = "Search/GetSearchListForHot";
                break;
            case "banner":
                params = mapOf("code", "gou_mobile_banner", "count", "5");
                path = "Poster/GetPosterInfoListForCode";
                break;
            case "links":
                params = mapOf("groupname", "shopmain");
                path = "System/GetAppLinkForGroup";
                break;
            case "types":
                params = mapOf("count", "4");
                path = "Product/GetProductTypeListParent";
                break;
            case "seckill":
                params = mapOf();
                path = "GouActivity/GetSeckillProductListForDefault";
                break;
            case SECTION_RANK:
                params = mapOf("day", "30", "count", "4");
                path = "Product/GetProductListPublicForHot";
                break;
            case SECTION_FRESH:
                params = mapOf("noother", "true", "order", "new",
                        "mark", "mainnew", "count", "4");
                path = "Product/GetProductListPublic";
                break;
            case "shops":
                params = mapOf("count", "100");
                path = "Shop/GetShopListForPublic";
                break;
            default:
                return;
        }
        requestData(path, params, data -> onSectionData(section, data), () -> onSectionFailed(section));
    }

    private void onSectionData(String section, JsonObject data) {
        // The position is taken before storing the new data so finishSectionLoad can tell an
        // insertion from an update.
        int previousPosition = findSectionPosition(section);
        sectionData.put(section, optArray(data, "Data"));
        if (section.equals("keywords")) {
            // Rotation starts at a random keyword, or 0 when the list is empty.
            keywordIndex = getSection(section).size() > 0
                    ? new Random().nextInt(getSection(section).size()) : 0;
            updateKeywordHint(false);
        }
        failedSections.remove(section);
        if (section.equals("seckill")) {
            // Only seckill responses carry the countdown and the state shown in its title.
            JsonObject remark = optObject(data, "Remark");
            countdownSeconds = optLong(remark, "ticket");
            seckillState = (int) optLong(remark, "isbegin");
        }
        finishSectionLoad(section, previousPosition);
    }

    /**
     * Passing a non-section name and -1 makes finishSectionLoad only count the request and rebind
     * the header.
     */
    private void onSectionFailed(String section) {
        failedSections.add(section);
        finishSectionLoad("header", -1);
    }

    /**
     * Two parallel requests: hint keywords, whose failure is ignored, and the hot product list,
     * whose failure shows a retry line.
     */
    private void loadHotSearchData() {
        requestData("Search/GetSearchListForHot", mapOf("scenes", "gou", "count", "10"),
                this::onSearchHotData, () -> { });
        requestData("Product/GetProductListPublicForHotSearch", mapOf("count", "20"),
                this::onHotSearchData, this::onHotSearchFailed);
    }

    private void onSearchHotData(JsonObject data) {
        sectionData.put("keywords", optArray(data, "Data"));
        keywordIndex = getSection("keywords").size() > 0 ? new Random().nextInt(getSection("keywords").size()) : 0;
        updateSearchHint();
    }

    private void onHotSearchData(JsonObject data) {
        sectionData.put("hotsearch", optArray(data, "Data"));
        failedSections.remove("hotsearch");
        adapter.notifyDataSetChanged();
    }

    private void onHotSearchFailed() {
        failedSections.add("hotsearch");
        adapter.notifyDataSetChanged();
    }

    /**
     * Skipped when the shop strip for this keyword is already loaded.
     */
    private void searchShops() {
        if (searchKeyword.equals(searchedShopKeyword)) return;
        requestData("Search/GetShopList", mapOf("keyword", searchKeyword),
                this::onSearchShopsData, this::onSearchShopsFailed);
    }

    private void onSearchShopsData(JsonObject data) {
        searchedShopKeyword = searchKeyword;
        sectionData.put("searchshops", optArray(data, "Data"));
        adapter.notifyItemChanged(0);
    }

    private void onSearchShopsFailed() {
        sectionData.remove("searchshops");
        adapter.notifyItemChanged(0);
    }

    private void clearSearchHistory(DialogInterface dialog, int which) {
        requireContext().getSharedPreferences("native_mall", Context.MODE_PRIVATE).edit()
                .remove(KEY_SEARCH_HISTORY).apply();
        MallAnalytics.trackEvent(getContext(), getPageName(), "clear_history", "");
        adapter.notifyItemChanged(0);
    }

    /**
     * A missing key parses "[]" to an empty list; any parse failure also yields an empty list.
     */
    private List<String> loadSearchHistory() {
        try { return new Gson().fromJson(requireContext().getSharedPreferences("native_mall", Context.MODE_PRIVATE).getString(KEY_SEARCH_HISTORY, "[]"), new TypeToken<List<String>>() {}.getType()); }
        catch (Exception e) { return new ArrayList<>(); }
    }

    /**
     * Guards: one page at a time, none after an empty page, none without a view, and none in
     * search mode before a search is submitted.
     */
    private void loadMore() {
        if (loadingMore || !hasMore || recyclerView == null || searchMode && !searchActive) return;
        loadingMore = true;
        loadFailed = false;
        // Show the loading footer.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        // Captured so the callback knows which page it answers even after page changes.
        int requestedPage = page;
        if (requestedPage > 1) {
            MallAnalytics.trackEvent(getContext(), getPageName(), "load_more", "");
        }
        Map<String, String> params;
        // A listing with an empty keyword uses mark "typeall"; other searches use "search".
        if (searchMode) {
            params = mapOf("page", "" + page, "count", "10",
                    "order", sortOrder, "keyword", searchKeyword,
                    "mark", listingMode && searchKeyword.isEmpty() ? "typeall" : "search",
                    "isnowship", "" + activeFilters.contains(FILTER_NOW_SHIP),
                    "ishanbi", "" + activeFilters.contains(FILTER_HAN_BI),
                    "isactivity", "" + activeFilters.contains(FILTER_ACTIVITY));
        } else {
            params = ProductFeedBuilder.buildFeedParams(feedClientId, sessionId, page);
        }
        // Listing mode merges parameters derived from the arguments, overwriting any same-named
        // keys set above.
        if (listingMode) params.putAll(MallUrls.toSearchParams(getArguments()));
        requestData(searchMode ? "Product/GetProductListPublic" : "Product/GetProductFeed", params,
                data -> onFeedPage(requestedPage, data),
                () -> onFeedError(requestedPage));
    }

    /**
     * Every first attempt allows one rate-limit retry.
     */
    private void requestData(String path, Map<String, String> params, Consumer<JsonObject> onSuccess, Runnable onError) {
        requestJson(path, params, onSuccess, onError, true);
    }

    private void requestJson(final String path, final Map<String, String> params,
                             final Consumer<JsonObject> onSuccess, final Runnable onError,
                             final boolean retryRateLimit) {
        // The generation at send time; both callbacks compare it with the current value.
        final int generation = loadGeneration;
        subscriptions.add(App.getService(MallApi.class)
                .getWithParams(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onSectionResponse(generation, retryRateLimit, path, params,
                                onSuccess, onError, data),
                        error -> onSectionError(generation, retryRateLimit, path, params,
                                onSuccess, onError, error)));
    }

    private void onSectionResponse(int generation, boolean retryRateLimit, String path,
                                   Map<String, String> params, Consumer<JsonObject> onSuccess,
                                   Runnable onError, JsonObject data) {
        // Stale or view-less responses are dropped. In search mode a body Status of 429 schedules
        // one retry after "Remark.retryAfter" seconds plus one, at least 1 and capped at 61
        // seconds in total: 3 gives 4 s, 0 gives 2 s, 100 gives 61 s.
        if (generation != loadGeneration || recyclerView == null) return;
        if (searchMode && retryRateLimit && optLong(data, "Status") == 429) {
            long seconds = Math.max(1, optLong(optObject(data, "Remark"), "retryAfter"));
            retryHandler.postDelayed(() -> retryIfCurrent(generation, path, params,
                    onSuccess, onError), Math.min(seconds + 1, 61) * 1000L);
            return;
        }
        // A status other than 10000, or an exception thrown by onSuccess, is routed to onError.
        try { if (optLong(data, "Status") != 10000) throw new IllegalStateException(); onSuccess.accept(data); }
        catch (Exception e) { onError.run(); }
    }

    private void onSectionError(int generation, boolean retryRateLimit, String path,
                                Map<String, String> params, Consumer<JsonObject> onSuccess,
                                Runnable onError, Throwable error) {
        // An HTTP 429 in search mode retries after the Retry-After header in seconds; a missing or
        // non-numeric header uses 5, giving 6 s, under the same 61-second cap. Other errors, and
        // 429 in home mode, go to onError.
        if (generation != loadGeneration || recyclerView == null) return;
        if (searchMode && retryRateLimit && error instanceof HttpException &&
                ((HttpException) error).code() == 429) {
            long seconds = 5;
            try { seconds = Long.parseLong(((HttpException) error).response().headers().get("Retry-After")); }
            catch (Exception ignored) { }
            retryHandler.postDelayed(() -> retryIfCurrentGeneration(generation, path, params,
                    onSuccess, onError), Math.min(Math.max(seconds, 1) + 1, 61) * 1000L);
        } else onError.run();
    }

    /**
     * Retries only if no reload or view destruction happened meanwhile, and passes false, so a
     * second 429 goes to the failure path.
     */
    private void retryIfCurrentGeneration(int generation, String path, Map<String, String> params,
                                          Consumer<JsonObject> onSuccess, Runnable onError) {
        if (generation == loadGeneration && recyclerView != null) {
            requestJson(path, params, onSuccess, onError, false);
        }
    }

    /**
     * Same check as retryIfCurrentGeneration, used for a 429 reported in the response body.
     */
    private void retryIfCurrent(int generation, String path, Map<String, String> params,
                                Consumer<JsonObject> onSuccess, Runnable onError) {
        if (generation == loadGeneration && recyclerView != null) {
            requestJson(path, params, onSuccess, onError, false);
        }
    }

    /**
     * Page 1 replaces the list and sets freshCount; non-object elements are skipped; an empty page
     * ends paging. page advances only here.
     */
    private void onFeedPage(int requestedPage, JsonObject data) {
        JsonArray array = optArray(data, "Data");
        if (requestedPage == 1) { feedItems.clear(); freshCount = array.size(); }
        for (JsonElement element : array) {
            if (element.isJsonObject()) feedItems.add(element.getAsJsonObject());
        }
        serverTime = optLong(data, "ServerTime");
        hasMore = array.size() > 0; page++; loadingMore = false;
        adapter.notifyDataSetChanged();
        // On home, the first page triggers secondary sections and, for non-agents, the fresh
        // block.
        if (requestedPage == 1 && !searchMode) {
            loadSecondaryData();
            if (!agentUser) loadSection(SECTION_FRESH);
        }
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    /**
     * page is not advanced, so a retry from the footer requests the same page again.
     */
    private void onFeedError(int requestedPage) {
        loadingMore = false;
        loadFailed = true;
        if (requestedPage == 1 && !searchMode) {
            // Secondary sections still load when the first feed page fails.
            loadSecondaryData();
        }
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    /**
     * Paths "/type" or "/type/index", in any case, open the category activity with "sid" as
     * shopid, 0 if missing or non-numeric. Only the exact "/Search" opens the search activity, and
     * everything else opens a web page.
     */
    private void openRoute(String route) {
        if (route == null || route.isEmpty()) return;
        MallAnalytics.trackOpen(getContext(), getPageName(), route);
        Uri uri = Uri.parse(route);
        if ("/type".equalsIgnoreCase(uri.getPath()) || "/type/index".equalsIgnoreCase(uri.getPath())) {
            long shopId = 0L;
            try { shopId = Long.parseLong(uri.getQueryParameter("sid")); } catch (Exception ignored) { }
            requireContext().startActivity(new Intent(requireContext(), MallCategoryActivity.class).putExtra("shopid", shopId));
            return;
        }
        if (route.equals("/Search")) {
            requireContext().startActivity(new Intent(requireContext(), MallSearchActivity.class));
            return;
        }
        // Other routes open in the web page, relative paths against the shop host.
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        String shopUrl = links.getShop();
        Uri shopUri = Uri.parse(shopUrl == null || shopUrl.isEmpty() ? "https://www.shop.example" : shopUrl);
        String baseUrl = shopUri.getScheme() + "://" + shopUri.getAuthority();
        Context context = requireContext();
        // Routes starting with "http" are used as-is; relative ones get a leading slash, so "Cart"
        // becomes the shop base plus "/Cart".
        String targetUrl = route.startsWith("http") ? route
                : baseUrl + (route.startsWith("/") ? route : "/" + route);
        WebActivity.openWebUrl(context, targetUrl);
    }

    /**
     * These helpers never throw: a missing key, JSON null or wrong type yields "", 0, an empty
     * array or an empty object.
     */
    static String optString(JsonObject object, String key) {
        try { return object.get(key).getAsString(); } catch (Exception ignored) { return ""; }
    }
    static long optLong(JsonObject object, String key) {
        try { return object.get(key).getAsLong(); } catch (Exception ignored) { return 0; }
    }
    static JsonArray optArray(JsonObject object, String key) {
        try { JsonArray array = object.getAsJsonArray(key); return array == null ? new JsonArray() : array; }
        catch (Exception ignored) { return new JsonArray(); }
    }
    static JsonObject optObject(JsonObject object, String key) {
        try { return object.getAsJsonObject(key); } catch (Exception ignored) { return new JsonObject(); }
    }
    /**
     * Unknown keys return a new empty array that is not stored in sectionData.
     */
    private JsonArray getSection(String key) {
        JsonArray array = sectionData.get(key);
        return array == null ? new JsonArray() : array;
    }
    private LinearLayout newColumn() {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    private TextView createTextView(String text, int sp, int color) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextSize(sp);
        // Every text color passes through ThemeManager.adjustBackgroundColor before use.
        view.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        return view;
    }
    private ImageView createImageView(String url, int width, int height) {
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // Glide.with(this) ties the image load to the fragment's lifecycle.
        Glide.with(this).load(url).into(image);
        return image;
    }
    private GradientDrawable roundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        drawable.setCornerRadius(getResources().getDimension(R.dimen.dp3));
        return drawable;
    }
    /**
     * Arguments are read as key, value pairs, so each call passes an even number of strings.
     */
    private Map<String, String> mapOf(String... keyValues) {
        Map<String, String> parameters = new HashMap<>();
        for (int index = 0; index < keyValues.length; index += 2) {
            parameters.put(keyValues[index], keyValues[index + 1]);
        }
        return parameters;
    }
    private int dp(int value) {
        // Rounds to the nearest pixel: 10dp at density 1.5 gives 15 + 0.5, truncated to 15.
        return (int) (value * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * A random UUID with the dashes removed, 32 hex characters.
     */
    private String newSessionId() { return UUID.randomUUID().toString().replace("-", ""); }

    /**
     * Keeps the cell's root column; every bind removes its children and rebuilds them.
     */
    private class FeedViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout container;

        FeedViewHolder(LinearLayout itemView) {
            super(itemView);
            container = itemView;
        }
    }

    /**
     * Position 0 is the header, positions 1..n are buildItems entries, and n + 1 is the footer.
     */
    private class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {
        @Override
        public int getItemCount() {
            // Plus two for header and footer, so even an empty feed has two cells.
            return buildItems().size() + 2;
        }

        @Override
        @NonNull
        public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = newColumn();
            int margin = dp(3);
            StaggeredGridLayoutManager.LayoutParams params =
                    new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            item.setLayoutParams(params);
            return new FeedViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
            LinearLayout container = holder.container;
            // Recycled cells are reset because a container may previously have been a header,
            // footer, rank block or product.
            container.removeAllViews(); container.setOnClickListener(null); container.setPadding(0, 0, 0, 0);
            container.setBackground(roundedBackground(Color.WHITE));
            container.setClipToOutline(true);
            boolean fullSpan = position == 0 || position == getItemCount() - 1;
            ((StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams()).setFullSpan(fullSpan);
            if (position == 0) {
                buildHeaderContent(container);
                return;
            }
            if (position == getItemCount() - 1) {
                container.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
                // The footer stays empty before a search is submitted.
                if (searchMode && !searchActive) return;
                // First-page loading shows the skeleton and later pages a spinner; otherwise a
                // tappable text shows failure, more or end, and the tap goes through loadMore's
                // guards.
                if (loadingMore && feedItems.isEmpty()) {
                    buildPlaceholder(container);
                    return;
                }
                if (loadingMore) {
                    LoadingImageView loadingView = new LoadingImageView(requireContext());
                    container.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
                    return;
                }
                TextView loader = createTextView(loadFailed ? "加载失败，点击重试"
                        : loadingMore ? "加载中…" : hasMore ? "继续向上滑动加载" : "已经没有辣~", 12, 0xFF999999);
                loader.setGravity(Gravity.CENTER);
                loader.setPadding(0, dp(16), 0, dp(16));
                loader.setOnClickListener(NativeMallFragment.this::onLoadMoreClick);
                container.addView(loader);
                return;
            }
            // String items are section markers bound as ranking blocks; JsonObject items are
            // product cards.
            Object item = buildItems().get(position - 1);
            if (item instanceof String) bindRankSection(container, (String) item);
            else bindProductCard(container, (JsonObject) item);
        }

        private void bindProductCard(LinearLayout container, JsonObject product) {
            if (productCardRenderer == null) {
                productCardRenderer = new ProductFeedBuilder(requireContext(),
                        route -> NativeMallFragment.this.openRoute(route));
            }
            productCardRenderer.bind(container, product, searchMode, serverTime);
        }

        /**
         * Search mode lists only feed items. Home lists rank first when loaded, then products with
         * the fresh block after the first freshCount products: freshCount 10 with 25 products
         * gives rank, 10 products, fresh, 15 products. When no product follows that point, fresh
         * goes last.
         */
        private List<Object> buildItems() {
            List<Object> items = new ArrayList<>();
            if (searchMode) {
                items.addAll(feedItems);
                return items;
            }
            if (getSection(SECTION_RANK).size() > 0) items.add(SECTION_RANK);
            int inserted = Math.min(freshCount, feedItems.size());
            for (int index = 0; index < feedItems.size(); index++) {
                if (index == inserted && getSection(SECTION_FRESH).size() > 0) items.add(SECTION_FRESH);
                items.add(feedItems.get(index));
            }
            if (inserted == feedItems.size() && getSection(SECTION_FRESH).size() > 0) items.add(SECTION_FRESH);
            return items;
        }
    }
}
