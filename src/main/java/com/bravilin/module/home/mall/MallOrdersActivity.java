/*
 * Serves several mall screens from one activity, chosen by a mode string that parseMode derives
 * from a mall link: order and refund lists, order and refund detail, the refund negotiation log,
 * the cashier, product reviews, pending reviews and the review form. onCreate builds a fixed shell
 * of app bar, optional tab row, scrolling content column and footer. onResume either does the
 * first load or replays changes that VersionedFlagStore recorded since syncToken. Loads go through
 * refresh or refreshReviews into requestApi, whose callbacks drop responses from an older
 * requestGeneration; they then fill listItems or orderInfo and rebuild the content with the
 * matching render method. The busy and loading flags gate every tap and load, and user actions go
 * through postAction, which records the changed order in VersionedFlagStore and reloads.
 */
package com.bravilin.module.home.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.entries.UserToken;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.WxPayUtils;
import com.bravilin.widgets.LoadingImageView;
import com.bravilin.widgets.SkeletonView;
import com.bravilin.widgets.dialog.AlertDialogs;
import com.priveno.library.largeimage.NormalImagePreviewActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Consumer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MallOrdersActivity extends AppCompatActivity {
	/**
	 * Indexed by an order's State value 0 to 6; getStateText falls back to the server's StateNote
	 * for any value outside the array.
	 */
	private static final String[] orderStatusNames = {
			"已关闭", "待付款", "预付款", "待发货", "部分发货", "待收货", "已完成"
	};
	/**
	 * Indexed by a refund's State; indices 5 and 6 share the same label.
	 */
	private static final String[] refundStatusNames = {
			"退款关闭", "退款中", "卖家拒绝", "待买家发货", "待商家收货", "退款成功", "退款成功"
	};
	/**
	 * Indexed by a refund's Type: 0 is refund only and 1 is return and refund, the same order the
	 * spinner in showEditRefundDialog uses.
	 */
	private static final String[] refundTypeNames = {
			"仅退款", "退货退款"
	};

	/**
	 * One of the strings parseMode returns. Every render and load branch switches on it, and it is
	 * not changed after onCreate.
	 */
	private String mode;
	private String source;
	private Uri sourceUri;
	/**
	 * Order, refund or product ID taken from the link; the detail-screen change check in onResume
	 * compares against it.
	 */
	private long targetId;
	private long payId;
	private long opId;
	/**
	 * The user the loaded data belongs to. When a different token appears on resume, lists and
	 * details are discarded, and after a switch from an earlier user the review draft is discarded
	 * too.
	 */
	private Object currentUserToken;
	/**
	 * Order state sent to the order-list endpoint. -1 selects the all tab and also turns off the
	 * filter in onOrderRefreshed.
	 */
	private int stateFilter = -1;

	private LinearLayout rootLayout;
	private LinearLayout tabLayout;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	private Toolbar toolbar;
	private FrameLayout loadingOverlay;

	/**
	 * Next page to request. It becomes 2 after a reset load, and each review page increments it.
	 */
	private int pageNumber = 1;
	/**
	 * True while the last page came back full, for example 10 of 10 orders; a short page ends
	 * paging.
	 */
	private boolean hasMorePages = true;
	/**
	 * Set while a list or detail load is in flight. It blocks load-more, the review filter tabs
	 * and postAction until the response arrives.
	 */
	private boolean loading;
	/**
	 * Set while a blocking action runs under the loading overlay. runIfIdle ignores every
	 * link-button tap while it is set.
	 */
	private boolean busy;
	/**
	 * Mirrors the resumed state so countdown callbacks stop rescheduling themselves after onPause.
	 */
	private boolean isResumed;
	/**
	 * Detail record from the last detail or cashier load. An ID of 0 means nothing is loaded,
	 * which decides whether the skeleton and the retry placeholder appear.
	 */
	private JsonObject orderInfo = new JsonObject();
	/**
	 * List rows accumulated across pages; the loaders keep their IDs free of duplicates.
	 */
	private JsonArray listItems = new JsonArray();
	/**
	 * Recommendation feed appended under the order list and the order detail; it is released and
	 * dropped on each list reset and in onDestroy.
	 */
	private ProductFeedBuilder orderTracker;
	private LinearLayout trackerLayout;
	/**
	 * VersionedFlagStore version this screen has already seen. onResume asks for changes after it,
	 * and updateLocalOrders moves it past this screen's own changes.
	 */
	private long syncToken;
	/**
	 * False until the first resume after a user change. That first resume loads from scratch;
	 * later resumes only apply recorded changes.
	 */
	private boolean hasResumed;
	/**
	 * Set when a payment was handed to another app or page, so the next onResume checks the
	 * payment instead of reloading.
	 */
	private boolean payPending;
	/**
	 * Set once finishPaySuccess runs. A second success report then does nothing, and back no
	 * longer reports an unpaid cashier.
	 */
	private boolean paymentDone;
	private boolean checkingPay;
	/**
	 * Incremented on every reset and in onDestroy. Each request captures the value, and its
	 * callbacks do nothing once the value has moved on.
	 */
	private int requestGeneration;
	private TextView countdownView;
	private TextView payCountdownView;
	/**
	 * Local wall-clock time at which the detail countdown reaches zero.
	 */
	private long countdownEndMillis;
	/**
	 * Payment deadline in epoch milliseconds, parsed from PayEndTime. It is 0 when the value is
	 * absent or cannot be parsed, which hides the cashier countdown.
	 */
	private long payDeadline;
	/**
	 * Holds the server clock in milliseconds at the cashier load, taken from ServerTime given in
	 * seconds; 0 means the local clock is used.
	 */
	private long serverTimeOffset;
	/**
	 * Local time at which that server time was read; the local time elapsed since then is added to
	 * it to estimate the server's current time.
	 */
	private long localTimeAtServer;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final CompositeSubscription disposables = new CompositeSubscription();
	/**
	 * Payment method key sent as payaction. It starts as weixin and changes from the cashier's
	 * method rows.
	 */
	private String payMethod = "weixin";

	/**
	 * Every review of the product, loaded across all pages only when the image filter or the image
	 * preview needs it. It is null until then and again after a reset.
	 */
	private JsonArray reviewList;
	/**
	 * True while the image tab is selected; renderReviews then draws from reviewList instead of
	 * listItems.
	 */
	private boolean onlyWithImages;
	/**
	 * One editor per pending order-item ID, in card order. Each renderReviewItems rebuilds it, and
	 * saveDrafts and the submit path read it.
	 */
	private final Map<Long, EditText> commentEditors = new LinkedHashMap<>();
	/**
	 * Uploaded images per order-item ID, as objects with imgsrc, width, height and size. It
	 * survives re-renders and is refilled from the draft.
	 */
	private final Map<Long, JsonArray> commentImages = new HashMap<>();
	/**
	 * JSON array of {id, content, images}, kept across activity recreation and re-renders; it is
	 * cleared when another user logs in.
	 */
	private String reviewDraft;
	/**
	 * Stops the review batch being sent twice while a submit is in flight or after it has
	 * succeeded.
	 */
	private boolean submittingReview;
	/**
	 * Set when a submit failed without a definite answer. The editors turn read-only and the
	 * footer button reloads instead of resubmitting.
	 */
	private boolean reviewSubmitted;
	/**
	 * Order item whose card opened the image picker, so the upload result lands in that item's
	 * image list.
	 */
	private long pendingCommentItemId;
	/**
	 * Order IDs whose extra product rows the user expanded; kept across list re-renders.
	 */
	private final HashSet<Long> expandedIds = new HashSet<>();
	/**
	 * Holds the ID of the order whose address is being changed, read when the address picker
	 * returns.
	 */
	private long selectedAddressId;

	/**
	 * Gson throws on a missing key (null element), a JSON null or an object value, so those cases
	 * yield "" and callers test isEmpty for absence.
	 */
	private static String getString(JsonObject obj, String key) {
		try {
			return obj.get(key).getAsString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Missing, null or non-numeric values give 0, so a missing ID reads as "no record" and a
	 * missing State reads as state 0.
	 */
	private static long getLong(JsonObject obj, String key) {
		try {
			return obj.get(key).getAsLong();
		} catch (Exception e) {
			return 0;
		}
	}

	private static boolean getBoolean(JsonObject obj, String key) {
		try {
			return obj.get(key).getAsBoolean();
		} catch (Exception e) {
			return false;
		}
	}

	private static double getDoubleField(JsonObject obj, String key) {
		try {
			return obj.get(key).getAsDouble();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * A missing or non-object value gives a fresh empty object, so chained lookups such as the
	 * shop inside a refund's Orders never fail. Anything added to that fresh object is not kept in
	 * parent.
	 */
	private static JsonObject getObject(JsonObject parent, String key) {
		JsonElement el = parent.get(key);
		return el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
	}

	private static JsonArray getArray(JsonObject parent, String key) {
		JsonElement el = parent.get(key);
		return el != null && el.isJsonArray() ? el.getAsJsonArray() : new JsonArray();
	}

	/**
	 * Matches labels that start with close or delete, such as the close-order, delete-order and
	 * close-refund buttons; showMoreMenu sorts these to the bottom of the sheet.
	 */
	private static boolean isClosedOrDeleted(String text) {
		return text.startsWith("关闭") || text.startsWith("删除");
	}

	/**
	 * Reads the amount as text so PriceFormat receives the server's digits; a missing value passes
	 * "".
	 */
	private static String formatMoney(JsonObject obj, String key) {
		return PriceFormat.formatPrice(getString(obj, key));
	}

	/**
	 * Returns false when parseMode does not recognize the link, so the caller can open the link
	 * some other way.
	 */
	public static boolean startActivityFor(Context context, String uri) {
		String parsedMode = parseMode(uri);
		if (parsedMode == null) {
			return false;
		}
		PendingOrderRedirect.prepare(context);
		Intent intent = new Intent(context, MallOrdersActivity.class)
				.putExtra("source", uri)
				.putExtra("mode", parsedMode);
		// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		// When the link came from the checkout screen in checkout mode, that screen is finished,
		// so back from the orders screen does not return to it.
		if (context instanceof MallCheckoutActivity && "checkout".equals(((Activity) context).getIntent().getStringExtra("mode"))) {
			((Activity) context).finish();
		}
		return true;
	}

	/**
	 * The host may be absent, as in a relative link, but otherwise must be one of the two mall
	 * hosts. /User/Orders/ becomes /user/orders and maps to orders, and /Product/Comment/123 maps
	 * to reviews. /product/comment/0123 matches nothing because the ID may not start with 0. Any
	 * parse failure returns null.
	 */
	public static String parseMode(String uri) {
		try {
			Uri parsed = Uri.parse(uri);
			String host = parsed.getHost();
			String path = parsed.getPath();
			if (host != null
					&& !host.equalsIgnoreCase("www.mall.example")
					&& !host.equalsIgnoreCase("m.mall.example")) {
				return null;
			}
			if (path == null) {
				return null;
			}
			// The path is lowercased and a single trailing slash is stripped before matching.
			String lowerPath = path.toLowerCase(Locale.ROOT).replaceAll("/$", "");
			if (lowerPath.equals("/user/comment/waits")) {
				return "reviewWait";
			}
			if (lowerPath.matches("/product/comment/[1-9][0-9]*")) {
				return "reviews";
			}
			// The review form needs an oid or opid query parameter. Without either, the path falls
			// through to the switch, which has no case for it, so the result is null.
			if (lowerPath.equals("/user/comment/insert")
					&& (parsed.getQueryParameter("oid") != null || parsed.getQueryParameter("opid") != null)) {
				return "reviewWrite";
			}
			switch (lowerPath) {
				case "/user/orders":
				case "/user/orders/index":
					return "orders";
				case "/user/refund":
				case "/user/refund/index":
					return "refunds";
				case "/pay":
				case "/pay/index":
					return "cashier";
				case "/redirect/ordersdetails":
				case "/orders/ordersdetails":
					return "order";
				case "/redirect/refunddetails":
				case "/orders/refunddetails":
					return "refund";
				case "/redirect/refundlog":
					return "logs";
				default:
					return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mode = getIntent().getStringExtra("mode");
		source = getIntent().getStringExtra("source");
		sourceUri = Uri.parse(source);
		// Nested fallbacks: id wins, then ordersid, then refundid, then 0.
		targetId = getQueryLong("id", getQueryLong("ordersid", getQueryLong("refundid", 0)));
		payId = getQueryLong("payid", 0);
		opId = getQueryLong("opid", 0);
		// A missing or non-numeric t keeps the all-orders filter of -1.
		stateFilter = (int) getQueryLong("t", -1);
		// For reviews the product ID is the last path segment, which parseMode has already
		// required to be a positive number.
		if (mode.equals("reviews")) {
			targetId = Long.parseLong(sourceUri.getLastPathSegment());
		}
		// Only the review draft is restored here; lists and details are reloaded in onResume.
		if (savedInstanceState != null) {
			reviewDraft = savedInstanceState.getString("reviewDraft");
		}
		// Resize mode keeps the review editors above the on-screen keyboard.
		if (mode.equals("reviewWrite")) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
		getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		rootLayout = createVerticalLayout();
		rootLayout.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff4f4f4));
		setContentView(rootLayout);

		View appBar = getLayoutInflater().inflate(R.layout.layout_app_bar, rootLayout, false);
		toolbar = appBar.findViewById(R.id.toolbar);
		appBar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		toolbar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		toolbar.setTitle(getTitleForMode());
		toolbar.setNavigationOnClickListener(this::onBackClicked);
		rootLayout.addView(appBar);

		// Only the order list and product reviews get the tab row; tabLayout stays null in every
		// other mode.
		if (mode.equals("orders") || mode.equals("reviews")) {
			tabLayout = createRowLayout();
			rootLayout.addView(tabLayout);
			if (mode.equals("reviews")) {
				renderReviewFilter();
			} else {
				renderStateTabs();
			}
		}

		scrollView = new ScrollView(this);
		scrollView.setFillViewport(true);
		contentLayout = createVerticalLayout();
		contentLayout.setPadding(0, 0, 0, dpToPixels(20));
		scrollView.addView(contentLayout);
		// Weight 1 with height 0 makes the scroll view take whatever space the app bar, tabs and
		// footer leave.
		rootLayout.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		footerLayout = createRowLayout();
		footerLayout.setPadding(dpToPixels(8), dpToPixels(6), dpToPixels(8), dpToPixels(6));
		footerLayout.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		rootLayout.addView(footerLayout);

		// Every scroll change checks whether the bottom is reached, to page the list or the
		// recommendation feed.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(this::onScrolled);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
		MallAnalytics.startPage(this, "Mall" + mode);
		// Every mode except product reviews needs a login. Without one the login screen opens and
		// nothing loads.
		UserToken user = App.getInstance().getUserToken();
		if (user == null && !mode.equals("reviews")) {
			AppNavigator.startLoginV3(this);
			return;
		}
		// Covers the first resume (currentUserToken still null) and a user switch. Data from
		// another user is dropped, and syncToken restarts at the store's current version.
		if (!Objects.equals(user, currentUserToken)) {
			// A draft restored in onCreate survives the first resume; only a switch away from an
			// earlier user discards the draft and its images.
			if (currentUserToken != null) {
				reviewDraft = null;
				commentImages.clear();
			}
			currentUserToken = user;
			loading = false;
			hasResumed = false;
			orderInfo = new JsonObject();
			listItems = new JsonArray();
			syncToken = VersionedFlagStore.getVersion(user);
		}
		// On return from a payment app or gateway, the payment is confirmed with the server
		// instead of reloading the page.
		if (payPending) {
			payPending = false;
			checkPayment();
			return;
		}
		// A later resume only acts on what VersionedFlagStore recorded since syncToken, and it
		// advances syncToken so the same changes are not applied twice.
		if (hasResumed) {
			Set<Long> changed = VersionedFlagStore.getChangesSince(user, syncToken);
			syncToken = VersionedFlagStore.getVersion(user);
			// The pending-review list reloads fully on any change. Other list modes hand changes
			// to refreshOrdersOnChange, which patches only the order list. Detail screens reload
			// when their own ID, or the 0 marker that stands for every ID, is in the set; a
			// changed set of {0} reloads any detail screen.
			if (!mode.equals("reviewWait") || changed.isEmpty()) {
				if (isOrderList() && !changed.isEmpty()) {
					refreshOrdersOnChange(changed);
					return;
				}
				if (!isOrderList() && (changed.contains(targetId) || changed.contains(0L))) {
					refresh(true);
					return;
				}
			} else {
				refresh(true);
				return;
			}
			// With nothing to reload, the timers that onPause stopped are restarted; the cashier
			// uses its own deadline countdown.
			if (mode.equals("cashier") && payCountdownView != null) {
				updatePayCountdown();
				return;
			}
			if (countdownView != null) {
				updateCountdown();
			}
		} else {
			hasResumed = true;
			refresh(true);
		}
	}

	@Override
	protected void onPause() {
		// Clearing the handler stops the countdown ticks, and isResumed false makes any tick
		// already running return early.
		isResumed = false;
		handler.removeCallbacksAndMessages(null);
		MallAnalytics.endPage("Mall" + mode);
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the review form has unsent text to keep; saveDrafts copies the current editor
		// contents first.
		if (mode.equals("reviewWrite")) {
			saveDrafts();
			outState.putString("reviewDraft", reviewDraft);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		// Leaving the cashier before the payment succeeds lets PendingOrderRedirect react, using
		// the loaded payment record.
		if (mode.equals("cashier") && !paymentDone) {
			PendingOrderRedirect.onCashierLeft(this, orderInfo);
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Moving the generation makes any callback still queued ignore its response, and clearing
		// disposables cancels the requests themselves.
		requestGeneration++;
		disposables.clear();
		if (orderTracker != null) {
			orderTracker.release();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Missing or non-numeric parameters give fallback.
	 */
	private long getQueryLong(String name, long fallback) {
		try {
			String value = sourceUri.getQueryParameter(name);
			return value == null ? fallback : Long.parseLong(value);
		} catch (Exception e) {
			return fallback;
		}
	}

	private String getTitleForMode() {
		switch (mode) {
			case "orders":
				return "我的订单";
			case "order":
				return "订单详情";
			case "cashier":
				return "收银台";
			case "refunds":
				return "我的售后";
			case "refund":
				return "售后详情";
			case "logs":
				return "协商记录";
			case "reviews":
				return "商品评价";
			case "reviewWrite":
				return "评价订单";
			case "reviewWait":
				return "待评价订单";
			default:
				return "我的订单";
		}
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	/**
	 * Two tabs, all and with images (index 1). The tab whose flag equals onlyWithImages gets the
	 * accent color and a thicker underline.
	 */
	private void renderReviewFilter() {
		tabLayout.removeAllViews();
		tabLayout.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		for (int i = 0; i < 2; i++) {
			boolean imageTab = i == 1;
			LinearLayout item = createVerticalLayout();
			TextView text = createTextView(imageTab ? "有图" : "全部", 12, onlyWithImages == imageTab ? 0xffff6699 : 0xff555555);
			text.setGravity(Gravity.CENTER);
			item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
			View indicator = new View(this);
			indicator.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), onlyWithImages == imageTab ? 0xffff6699 : 0xffeeeeee));
			item.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(onlyWithImages == imageTab ? 2 : 0.5f)));
			item.setOnClickListener(view -> onReviewFilterClicked(imageTab, view));
			tabLayout.addView(item, new LinearLayout.LayoutParams(0, dpToPixels(36), 1));
		}
	}

	/**
	 * Ignored while loading or busy, and when the tab is already selected. The image tab first
	 * needs every review page, so it goes through ensureReviewsLoaded; the all tab switches at
	 * once because listItems is already loaded.
	 */
	private void onReviewFilterClicked(boolean imageTab, View view) {
		if (busy || loading) {
			return;
		}
		if (onlyWithImages == imageTab) {
			return;
		}
		if (imageTab) {
			ensureReviewsLoaded(this::showImageReviews);
		} else {
			onlyWithImages = false;
			renderReviewFilter();
			renderReviews();
			scrollView.scrollTo(0, 0);
		}
	}

	/**
	 * Runs action at once when the full list is cached. Otherwise it starts the page chain under
	 * the overlay. A call made while busy is dropped, so a second tap during loading does not
	 * queue a second action.
	 */
	private void ensureReviewsLoaded(Runnable action) {
		if (reviewList != null) {
			action.run();
		} else if (!busy) {
			busy = true;
			showLoading(true);
			loadReviewPage(1, new JsonArray(), action);
		}
	}

	/**
	 * Uses its own subscription instead of requestApi, so it checks Status and reports errors with
	 * its own message. Pages hold 50 reviews.
	 */
	private void loadReviewPage(int page, JsonArray collected, Runnable action) {
		int generation = requestGeneration;
		Map<String, String> parameters = new HashMap<>();
		parameters.put("productid", String.valueOf(targetId));
		parameters.put("page", String.valueOf(page));
		parameters.put("count", "50");
		parameters.put("role", "other");
		disposables.add(App.getService(MallApi.class)
				.getWithParams("ProductComment/GetProductCommentList", parameters)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> onReviewPageLoaded(generation, page, collected, action, response),
						throwable -> onReviewPageError(generation, throwable)));
	}

	/**
	 * Stale results from before a reset, or after onDestroy, are dropped by comparing generations.
	 */
	private void onReviewPageLoaded(int generation, int page, JsonArray collected, Runnable action, JsonObject response) {
		if (isFinishing() || generation != requestGeneration) {
			return;
		}
		if (getLong(response, "Status") != 10000) {
			showLoadError();
			return;
		}
		JsonArray items = getArray(response, "Data");
		// added counts only new IDs; a review already in collected is skipped even when it repeats
		// on a later page.
		int added = 0;
		for (JsonElement element : items) {
			boolean duplicate = false;
			for (JsonElement existing : collected) {
				if (getLong(existing.getAsJsonObject(), "ID") == getLong(element.getAsJsonObject(), "ID")) {
					duplicate = true;
				}
			}
			if (!duplicate) {
				collected.add(element);
				added++;
			}
		}
		// A full page of 50 means more may follow, unless it added nothing new; that case ends the
		// chain with an error instead of paging forever. For example, 120 reviews arrive as 50, 50
		// and 20, and the short third page stores all 120 and runs action. Exactly 100 reviews end
		// with an empty third page.
		if (items.size() == 50) {
			if (added == 0) {
				showLoadError();
			} else {
				loadReviewPage(page + 1, collected, action);
			}
		} else {
			// Only a completed chain caches reviewList and clears busy before action runs.
			reviewList = collected;
			busy = false;
			showLoading(false);
			action.run();
		}
	}

	private void onReviewPageError(int generation, Throwable throwable) {
		if (!isFinishing() && generation == requestGeneration) {
			showLoadError();
		}
	}

	/**
	 * Clears busy and the overlay so the user can tap the filter again to retry.
	 */
	private void showLoadError() {
		busy = false;
		showLoading(false);
		Toast.makeText(this, "加载评价图片失败，请重试", Toast.LENGTH_LONG).show();
	}

	private void showImageReviews() {
		onlyWithImages = true;
		renderReviewFilter();
		renderReviews();
		scrollView.scrollTo(0, 0);
	}

	private void loadMoreOrders() {
		refresh(false);
	}

	/**
	 * Tab values are order State codes: -1 for all, then 1, 3, 5 and 6, which match
	 * orderStatusNames at those indices.
	 */
	private void renderStateTabs() {
		tabLayout.removeAllViews();
		tabLayout.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
		int[] states = {-1, 1, 3, 5, 6};
		String[] names = {"全部", "待付款", "待发货", "待收货", "已完成"};
		for (int i = 0; i < 5; i++) {
			final int state = states[i];
			LinearLayout item = createVerticalLayout();
			TextView text = createTextView(names[i], 12, state == stateFilter ? 0xffff6699 : 0xff555555);
			text.setIncludeFontPadding(false);
			text.setGravity(Gravity.CENTER);
			item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
			View indicator = new View(this);
			indicator.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), state == stateFilter ? 0xffff6699 : 0xffeeeeee));
			item.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(state == stateFilter ? 2 : 0.5f)));
			item.setOnClickListener(view -> onStateTabClicked(state, view));
			tabLayout.addView(item, new LinearLayout.LayoutParams(0, dpToPixels(36), 1));
		}
	}

	/**
	 * Ignored while busy or on the current tab. A new filter resets paging and reloads from page
	 * 1.
	 */
	private void onStateTabClicked(int state, View view) {
		if (busy || stateFilter == state) {
			return;
		}
		stateFilter = state;
		renderStateTabs();
		refresh(true);
	}

	private void loadMoreReviews() {
		refreshReviews(false);
	}

	private void loadMorePendingReviews() {
		refreshReviews(false);
	}

	private void reloadFromEmpty() {
		refresh(true);
	}

	private void retryLoad() {
		refresh(true);
	}

	/**
	 * The review and pending-review modes count as lists here, for onResume and onScrolled, even
	 * though refresh hands them to refreshReviews.
	 */
	private boolean isOrderList() {
		return mode.equals("orders") || mode.equals("refunds") || mode.equals("reviews") || mode.equals("reviewWait");
	}

	private boolean isReviewList() {
		return mode.equals("reviews") || mode.equals("reviewWrite") || mode.equals("reviewWait");
	}

	/**
	 * Review modes take their own path. Otherwise busy blocks everything, while loading blocks
	 * only load-more: a reset may replace a load in flight, because it bumps requestGeneration and
	 * cancels subscriptions.
	 */
	private void refresh(boolean reset) {
		if (isReviewList()) {
			refreshReviews(reset);
			return;
		}
		if (busy || (loading && !reset)) {
			return;
		}
		if (reset) {
			requestGeneration++;
			disposables.clear();
			pageNumber = 1;
			// Only list modes clear their rows and the recommendation feed; detail modes keep
			// showing the old detail until the new one replaces it.
			if (isOrderList()) {
				listItems = new JsonArray();
				hasMorePages = true;
				if (orderTracker != null) {
					orderTracker.release();
				}
				orderTracker = null;
				trackerLayout = null;
				contentLayout.removeAllViews();
				scrollView.scrollTo(0, 0);
			}
		}
		loading = true;
		// The skeleton appears only when nothing is loaded yet, so reloading a shown detail or
		// loading more keeps the current content visible.
		if (listItems.size() == 0 && getLong(orderInfo, "ID") == 0) {
			contentLayout.removeAllViews();
			SkeletonView skeleton = new SkeletonView(this);
			// The skeleton is the screen height minus 110 design units, but never less than 360
			// units.
			int height = Math.max(dpToPixels(360), getResources().getDisplayMetrics().heightPixels - dpToPixels(110));
			contentLayout.addView(skeleton.withStyle(SkeletonView.TYPE_CARD), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		}
		String endpoint;
		JsonObject parameters;
		if (isOrderList()) {
			endpoint = mode.equals("orders") ? "Orders/GetOrdersListForUser" : "Refund/GetRefundListForUser";
			parameters = buildParams("page", reset ? 1 : pageNumber, "count", 10);
			if (mode.equals("orders")) {
				parameters.addProperty("state", stateFilter);
			}
		} else if (mode.equals("cashier")) {
			endpoint = "Pay/GetPayOrders";
			parameters = buildParams("payid", payId);
		} else {
			if (mode.equals("order")) {
				endpoint = "Orders/GetOrders";
			} else {
				endpoint = "Refund/GetRefund";
			}
			// Detail loads send id, opid and the link's num parameter, or an empty string when the
			// link has none.
			parameters = buildParams("id", targetId, "opid", opId, "number",
					sourceUri.getQueryParameter("num") == null ? "" : sourceUri.getQueryParameter("num"));
		}
		// showLoading false sends a GET without the overlay; failures come back through showError.
		requestApi(endpoint, parameters, false, response -> onListLoaded(reset, response));
	}

	/**
	 * On reviews with the image filter on, load-more is refused because the filtered view already
	 * shows the complete reviewList.
	 */
	private void refreshReviews(boolean reset) {
		if (busy || loading || (!reset && mode.equals("reviews") && onlyWithImages)) {
			return;
		}
		// A reviews reset drops the cached full list and returns to the all tab, because the
		// cached pages may now be out of date.
		if (reset && mode.equals("reviews")) {
			reviewList = null;
			onlyWithImages = false;
			renderReviewFilter();
		}
		loading = true;
		// The footer is hidden during the load; only renderReviewItems shows it again, and only
		// when there are items.
		footerLayout.setVisibility(View.GONE);
		if (reset) {
			requestGeneration++;
			disposables.clear();
			pageNumber = 1;
			listItems = new JsonArray();
			contentLayout.removeAllViews();
			// The review form keeps its scroll position across a reload, so the user stays near
			// the editor in use.
			if (!mode.equals("reviewWrite")) {
				scrollView.scrollTo(0, 0);
			}
			int height = Math.max(dpToPixels(360), getResources().getDisplayMetrics().heightPixels - dpToPixels(80));
			contentLayout.addView(new SkeletonView(this).withStyle(SkeletonView.TYPE_CARD), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		}
		loadReviewList(reset);
	}

	/**
	 * The form and the pending list read the wait list, filtered by the link's oid and opid.
	 * Product reviews are read by product ID at 10 per page. The form asks for pages of 20 and the
	 * pending list for 10.
	 */
	private void loadReviewList(boolean reset) {
		boolean writeMode = mode.equals("reviewWrite");
		boolean waitMode = mode.equals("reviewWait");
		String endpoint = writeMode || waitMode
				? "ProductComment/GetProductCommentWaitList"
				: "ProductComment/GetProductCommentList";
		JsonObject parameters = writeMode || waitMode
				? buildParams("ordersid", getQueryLong("oid", 0),
				"ordersproductid", getQueryLong("opid", 0),
				"page", pageNumber,
				"count", writeMode ? 20 : 10)
				: buildParams("productid", targetId, "page", pageNumber, "count", 10, "role", "other");
		requestApi(endpoint, parameters, false, response -> onReviewListLoaded(writeMode, waitMode, response));
	}

	private void onReviewListLoaded(boolean writeMode, boolean waitMode, JsonObject response) {
		// IDs already in listItems are skipped, so a row that shifts between pages appears only
		// once.
		JsonArray items = getArray(response, "Data");
		for (JsonElement element : items) {
			boolean duplicate = false;
			for (JsonElement existing : listItems) {
				if (getLong(existing.getAsJsonObject(), "ID") == getLong(element.getAsJsonObject(), "ID")) {
					duplicate = true;
				}
			}
			if (!duplicate) {
				listItems.add(element);
			}
		}
		// pageNumber advances after every page, so the form's chained calls and load-more both ask
		// for the next page.
		pageNumber++;
		// A page equal to the requested size means more may follow. For example, 20 of 20 in the
		// form continues and 7 of 20 stops.
		hasMorePages = items.size() == (writeMode ? 20 : 10);
		// The write form shows every pending item, so keep paging until the last page.
		if (writeMode && hasMorePages) {
			loadReviewList(false);
			return;
		}
		// loading stays set through the form's whole chain, so no other load starts until every
		// page is in.
		loading = false;
		if (writeMode) {
			renderReviewItems();
		} else if (waitMode) {
			renderPendingReviews();
		} else {
			renderReviews();
		}
	}

	/**
	 * For lists, a reset replaces listItems with the new page, and the same ID check as the review
	 * loader keeps rows unique.
	 */
	private void onListLoaded(boolean reset, JsonObject response) {
		loading = false;
		if (isOrderList()) {
			JsonArray items = getArray(response, "Data");
			if (reset) {
				listItems = new JsonArray();
			}
			for (JsonElement element : items) {
				boolean duplicate = false;
				for (JsonElement existing : listItems) {
					if (getLong(existing.getAsJsonObject(), "ID") == getLong(element.getAsJsonObject(), "ID")) {
						duplicate = true;
					}
				}
				if (!duplicate) {
					listItems.add(element);
				}
			}
			// After a reset the next page is 2; a load-more moves one page past the page just
			// used.
			pageNumber = reset ? 2 : pageNumber + 1;
			hasMorePages = items.size() == 10;
			renderList();
		} else {
			// The log mode has no detail card; it renders only the RefundLogs array inside Data.
			if (mode.equals("logs")) {
				renderLogs(getArray(getObject(response, "Data"), "RefundLogs"));
				return;
			}
			orderInfo = getObject(response, "Data");
			if (mode.equals("cashier")) {
				// ServerTime arrives in seconds. Storing it together with the local time of
				// arrival lets the countdown and payNow estimate server time later.
				serverTimeOffset = getLong(response, "ServerTime") * 1000;
				localTimeAtServer = System.currentTimeMillis();
				renderPaySuccess();
				// A cashier record that is already paid goes straight to the success path, which
				// opens the paid page and finishes.
				if (getBoolean(orderInfo, "IsPay")) {
					finishPaySuccess();
				}
			} else if (getLong(orderInfo, "ID") > 0) {
				renderDetail();
			} else {
				showError("记录不存在或无权访问");
			}
		}
	}

	private void renderDetail() {
		contentLayout.removeAllViews();
		if (mode.equals("refund")) {
			renderRefundDetail();
		} else {
			renderOrderDetail();
		}
	}

	/**
	 * Cards appear in the order they are created, because createCardLayout appends each one to
	 * contentLayout at once: status, logistics, address, products, info, then the feed.
	 */
	private void renderOrderDetail() {
		contentLayout.removeAllViews();
		JsonObject order = orderInfo;
		if (toolbar != null) {
			toolbar.setTitle(getStateText(order, false));
		}
		int state = (int) getLong(order, "State");
		LinearLayout statusCard = createCard();
		// State 5 (shipped) uses the blue tint, state 0 (closed) white, and every other state
		// pink.
		statusCard.setBackground(createRoundedBackground(state == 5 ? 0xffedf8ff : state == 0 ? 0xffffffff : 0xfffff1f6, 8));
		// The server's StateNote wins when present; otherwise a fixed text per state is shown,
		// with a generic text for unknown states.
		TextView stateText = createTextView(getString(order, "StateNote").isEmpty() ? (
				state == 1 ? "请及时完成支付" :
						state == 3 ? "商家正在准备您的商品" :
								state == 5 ? "商品已发出" :
										state == 6 ? "交易已完成，感谢您的支持" :
												state == 2 ? "预付款订单，请查看支付状态" :
														state == 4 ? "部分商品已发货，请查看物流" :
																state == 0 ? "订单已关闭" : "请查看订单状态"
		) : getString(order, "StateNote"), 11, state == 5 ? 0xff1ca0f9 : state == 0 ? 0xff898989 : 0xffff6699);
		stateText.setGravity(Gravity.CENTER);
		// An unpaid order with a countdown shows only the countdown line, which carries its own
		// payment prompt.
		if (state == 1 && getLong(order, "CountDown") > 0) {
			stateText.setVisibility(View.GONE);
		}
		statusCard.addView(stateText);
		countdownView = null;
		// Clears the ticks from an earlier render so a reload never runs two countdowns at once.
		handler.removeCallbacksAndMessages(null);
		// Countdowns exist only for unpaid (1) and shipped (5) orders. CountDown is in seconds, so
		// a value of 90 puts countdownEndMillis 90,000 ms after now.
		if (getLong(order, "CountDown") > 0 && (state == 1 || state == 5)) {
			countdownView = createTextView("", 11, state == 5 ? 0xff1ca0f9 : 0xffff6699);
			countdownView.setGravity(Gravity.CENTER);
			statusCard.addView(countdownView);
			countdownEndMillis = System.currentTimeMillis() + getLong(order, "CountDown") * 1000;
			updateCountdown();
		}
		// States 4 to 6 have shipments. For shipped orders the countdown moves from the status
		// card into this card, left-aligned and gray.
		if (state >= 4 && state <= 6) {
			LinearLayout card = createCard();
			TextView title = createTextView("物流信息  ›", 12, 0xff1ca0f9);
			TextView summary = createTextView("正在查询物流…", 11, 0xff898989);
			card.addView(title);
			summary.setPadding(0, dpToPixels(5), 0, 0);
			card.addView(summary);
			if (state == 5 && countdownView != null) {
				statusCard.removeView(countdownView);
				countdownView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff999999));
				countdownView.setGravity(Gravity.LEFT);
				card.addView(countdownView);
			}
			card.setOnClickListener(this::openTracesFromView);
			// Requests orderstype 2 with the order ID. Only the first trace is summarized, showing
			// the station of its last Infos entry as the newest step. The callback writes into the
			// views captured here.
			requestApi("Express/GetExpressTracesForOrders", buildParams("orderstype", 2, "ordersid", getLong(order, "ID")), false, response -> {
				JsonArray traces = getArray(response, "Data");
				if (traces.size() == 0) {
					summary.setText("暂无物流信息，点击重试");
					return;
				}
				JsonObject trace = traces.get(0).getAsJsonObject();
				title.setText(getString(getObject(trace, "Express"), "Name") + "  " + getString(trace, "ExpressNumber") + "  ›");
				JsonArray infos = getArray(trace, "Infos");
				summary.setText(infos.size() > 0 ? getString(infos.get(infos.size() - 1).getAsJsonObject(), "station") : "暂无物流进度，点击查看");
			});
		}
		// The address card appears only when the order has AddressNames. Commas in them become
		// spaces, and a long press copies the full address.
		if (!getString(order, "AddressNames").isEmpty()) {
			LinearLayout addressCard = createCard();
			LinearLayout addressRow = createRowLayout();
			addressRow.addView(createIcon(R.drawable.h5_checkout_location), new LinearLayout.LayoutParams(dpToPixels(18), dpToPixels(24)));
			LinearLayout info = createVerticalLayout();
			TextView name = createTextView(getString(order, "Addressee") + "  " + getString(order, "Phone"), 12, 0xff333333);
			name.setTypeface(null, Typeface.BOLD);
			info.addView(name);
			TextView address = createTextView(getString(order, "AddressNames").replace(',', ' ') + " " + getString(order, "Street"), 11, 0xff898989);
			address.setPadding(0, dpToPixels(4), 0, 0);
			info.addView(address);
			LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			infoParams.leftMargin = dpToPixels(10);
			addressRow.addView(info, infoParams);
			addressCard.addView(addressRow);
			addressCard.setOnLongClickListener(view -> copyAddress(view));
		}
		// Passing true makes the product card show refund links and the price breakdown, and
		// leaves the order actions to the footer.
		buildOrderCard(order, true);
		LinearLayout infoCard = createCard();
		TextView infoTitle = createTextView("订单信息", 12, 0xff333333);
		infoTitle.setTypeface(null, Typeface.BOLD);
		infoCard.addView(infoTitle);
		LinearLayout numberRow = createRowLayout();
		numberRow.addView(createTextView("订单编号", 11, 0xff999999));
		TextView number = createTextView(getString(order, "Number"), 11, 0xff555555);
		number.setPadding(dpToPixels(8), 0, dpToPixels(8), 0);
		numberRow.addView(number, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		numberRow.addView(createLinkButton("复制", this::copyOrderNumber));
		infoCard.addView(numberRow);
		addInfoRow(infoCard, "下单时间", formatDateTime(getString(order, "Datetime")), 0xff777777);
		// Payment time is shown only from state 3 on and ship time only from state 4 on. The end
		// time is shown only for closed or completed orders, with a label that matches the state.
		if (!getString(getObject(order, "Pay"), "PayDatetime").isEmpty() && state >= 3) {
			addInfoRow(infoCard, "付款时间", formatDateTime(getString(getObject(order, "Pay"), "PayDatetime")), 0xff777777);
		}
		if (!getString(order, "PayAction").isEmpty()) {
			addInfoRow(infoCard, "支付方式", getPayMethodName(getString(order, "PayAction")), 0xff777777);
		}
		if (!getString(order, "ShipDatetime").isEmpty() && state >= 4) {
			addInfoRow(infoCard, "发货时间", formatDateTime(getString(order, "ShipDatetime")), 0xff777777);
		}
		if (!getString(order, "EndDatetime").isEmpty() && (state == 0 || state == 6)) {
			addInfoRow(infoCard, state == 0 ? "关闭时间" : "完成时间", formatDateTime(getString(order, "EndDatetime")), 0xff777777);
		}
		footerLayout.removeAllViews();
		footerLayout.setVisibility(View.VISIBLE);
		// detail true lets buildActionButtons add the whole-order refund button.
		buildActionButtons(footerLayout, order, false, true);
		showTrackerCard();
	}

	/**
	 * Follows the same card-order rule as renderOrderDetail: status, appeal, note, return address,
	 * return tracking, refund money, product, info, then the log link.
	 */
	private void renderRefundDetail() {
		JsonObject refund = orderInfo;
		int state = (int) getLong(refund, "State");
		toolbar.setTitle(getStateText(refund, true));
		LinearLayout statusCard = createCard();
		statusCard.setBackground(createRoundedBackground(state == 0 ? 0xfff1f2f4 :
				state == 2 || state == 3 ? 0xfffff1f6 : 0xffedf8ff, 8));
		TextView text = createTextView(getRefundStateText(refund), 11, getStateColorInt(refund));
		text.setGravity(Gravity.CENTER);
		statusCard.addView(text);
		countdownView = null;
		handler.removeCallbacksAndMessages(null);
		// A countdown runs only for open refunds in states 1 to 4 that are not under platform
		// appeal.
		if (state >= 1 && state <= 4 && !getBoolean(refund, "IsAppeal") && getLong(refund, "CountDown") > 0) {
			countdownView = createTextView("", 11, getStateColorInt(refund));
			countdownView.setGravity(Gravity.CENTER);
			statusCard.addView(countdownView);
			countdownEndMillis = System.currentTimeMillis() + getLong(refund, "CountDown") * 1000;
			updateCountdown();
		}
		if (getBoolean(refund, "IsAppeal")) {
			LinearLayout appealCard = createCard();
			appealCard.setBackground(createRoundedBackground(0xffedf8ff, 8));
			appealCard.addView(createTextView("平台介入中 · 请等待平台处理", 11, 0xff1ca0f9));
		}
		// The newest non-blank log note is shown for closed (0) or rejected (2) refunds.
		String note = getLatestRefundInfo(refund);
		if ((state == 0 || state == 2) && !note.isEmpty()) {
			LinearLayout noteCard = createCard();
			noteCard.addView(createTextView(state == 2 ? "最新协商说明" : "关闭说明", 12, 0xff333333));
			TextView info = createTextView(note, 11, 0xff898989);
			info.setPadding(0, dpToPixels(6), 0, 0);
			noteCard.addView(info);
		}
		JsonObject userAddress = getObject(refund, "RefundUserAddress");
		// Only a return-and-refund (Type 1) in states 3 to 5 shows the seller's return address,
		// and only if it has at least an area or a street.
		if (getLong(refund, "Type") == 1 && state >= 3 && state <= 5
				&& (!getString(userAddress, "AddressNames").isEmpty() || !getString(userAddress, "Street").isEmpty())) {
			LinearLayout addressCard = createCard();
			LinearLayout addressRow = createRowLayout();
			addressRow.addView(createIcon(R.drawable.h5_checkout_location), new LinearLayout.LayoutParams(dpToPixels(16), dpToPixels(21)));
			TextView address = createTextView("退货地址", 12, 0xff333333);
			LinearLayout.LayoutParams addressParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			addressParams.leftMargin = dpToPixels(8);
			addressRow.addView(address, addressParams);
			TextView copy = createLinkButton("复制", () -> copyAddressInfo(userAddress));
			copy.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffff6699));
			addressRow.addView(copy);
			addressCard.addView(addressRow);
			addressCard.addView(createTextView(getString(userAddress, "Addressee") + "　" + getString(userAddress, "Phone"), 12, 0xff333333));
			TextView detail = createTextView(getString(userAddress, "AddressNames") + getString(userAddress, "Street"), 11, 0xff898989);
			detail.setPadding(0, dpToPixels(5), 0, 0);
			addressCard.addView(detail);
		}
		// Return tracking exists once the buyer has shipped: states 4 and 5 of a Type 1 refund.
		if (getLong(refund, "Type") == 1 && (state == 4 || state == 5)) {
			addReturnTracking(refund);
		}
		// States 5 and 6 show the refunded amount. IsPay means the refund is complete and Abnormal
		// means a processing problem; otherwise the money is still on its way.
		if (state == 5 || state == 6) {
			LinearLayout moneyCard = createCard();
			addInfoRow(moneyCard, "退款金额", "￥" + formatMoney(refund, "Money"), 0xffff6699);
			moneyCard.addView(createTextView(getBoolean(refund, "IsPay") ? "退款已完成，款项退回原支付账户" :
					getBoolean(refund, "Abnormal") ? "退款处理异常，请联系客服核实" :
							"退款处理中，款项将退回原支付账户", 11, getBoolean(refund, "Abnormal") ? 0xffff6699 : 0xff898989));
		}
		// sales true leaves out the state label, the summary and the per-card actions that this
		// screen already shows elsewhere.
		buildRefundHeader(refund, true);
		LinearLayout infoCard = createCard();
		infoCard.addView(createTextView("退款信息", 12, 0xff333333));
		addInfoRow(infoCard, "售后类型", pickName(refundTypeNames, (int) getLong(refund, "Type")), 0xff333333);
		if (!getString(refund, "Reason").isEmpty()) {
			addInfoRow(infoCard, "退款原因", getString(refund, "Reason"), 0xff333333);
		}
		addInfoRow(infoCard, "退款金额", "￥" + formatMoney(refund, "Money"), 0xffff6699);
		if (!getString(refund, "Number").isEmpty()) {
			LinearLayout numberRow = createRowLayout();
			numberRow.addView(createTextView("售后编号", 11, 0xff999999));
			TextView number = createTextView(getString(refund, "Number"), 11, 0xff333333);
			number.setGravity(Gravity.RIGHT);
			numberRow.addView(number, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			TextView copy = createLinkButton("复制", () -> copyRefundNumber(refund));
			copy.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffff6699));
			numberRow.addView(copy);
			infoCard.addView(numberRow);
		}
		addInfoRow(infoCard, "申请时间", formatDateTime(getString(refund, "Datetime")), 0xff333333);
		// The link to the original order appears only when the nested Orders record has a Number.
		JsonObject originalOrder = getObject(refund, "Orders");
		if (!getString(originalOrder, "Number").isEmpty()) {
			TextView original = createLinkButton("原订单：" + getString(originalOrder, "Number") + "  ›", () -> openOrderDetail(originalOrder));
			infoCard.addView(original);
		}
		LinearLayout logCard = createCard();
		TextView log = createLinkButton("查看协商记录  ›", () -> openRefundLog(refund));
		log.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff333333));
		log.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		logCard.addView(log, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(32)));
		footerLayout.removeAllViews();
		footerLayout.setVisibility(View.VISIBLE);
		buildActionButtons(footerLayout, refund, true, true);
	}

	/**
	 * orderstype 3 selects the return shipment of this refund, where 2 selects the order's own
	 * shipment. The title opens the full return-trace dialog, and the summary shows the newest
	 * station.
	 */
	private void addReturnTracking(JsonObject refund) {
		LinearLayout card = createCard();
		LinearLayout titleRow = createRowLayout();
		TextView title = createLinkButton("退货物流  ›", () -> openReturnTraces(refund));
		title.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff1ca0f9));
		titleRow.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(28)));
		card.addView(titleRow);
		TextView summary = createTextView("正在查询退货物流…", 11, 0xff999999);
		card.addView(summary);
		requestApi("Express/GetExpressTracesForOrders", buildParams("orderstype", 3, "ordersid", getLong(refund, "ID")), false, response -> {
			JsonArray traces = getArray(response, "Data");
			if (traces.size() == 0) {
				summary.setText("暂无物流信息，点击重试");
				return;
			}
			JsonObject trace = traces.get(0).getAsJsonObject();
			title.setText(getString(getObject(trace, "Express"), "Name") + "  " + getString(trace, "ExpressNumber") + "  ›");
			JsonArray infos = getArray(trace, "Infos");
			summary.setText(infos.size() > 0 ? getString(infos.get(infos.size() - 1).getAsJsonObject(), "station") : "暂无物流进度，点击查看");
		});
	}

	private void openReturnTraces(JsonObject refund) {
		loadReturnTraces(refund);
	}

	private void openTracesForOrder(JsonObject order) {
		loadExpressTraces(order);
	}

	private void openTracesFromView(View view) {
		loadExpressTraces(orderInfo);
	}

	private void loadReturnTraces(JsonObject refund) {
		requestApi("Express/GetExpressTracesForOrders", buildParams("orderstype", 3, "ordersid", getLong(refund, "ID")), false, this::showReturnTraces);
	}

	private void loadExpressTraces(JsonObject order) {
		requestApi("Express/GetExpressTracesForOrders", buildParams("orderstype", 2, "ordersid", getLong(order, "ID")), false, this::showExpressDialog);
	}

	private void loadTraceCards(int ordersType, long ordersId) {
		requestApi("Express/GetExpressTracesForOrders", buildParams("orderstype", ordersType, "ordersid", ordersId), false, this::showTraces);
	}

	/**
	 * Lists every trace as a header line followed by its Infos from last to first, which puts the
	 * newest step at the top.
	 */
	private void showReturnTraces(JsonObject response) {
		StringBuilder text = new StringBuilder();
		for (JsonElement element : getArray(response, "Data")) {
			JsonObject trace = element.getAsJsonObject();
			text.append(getString(getObject(trace, "Express"), "Name")).append("  ").append(getString(trace, "ExpressNumber")).append("\n");
			JsonArray infos = getArray(trace, "Infos");
			for (int i = infos.size() - 1; i >= 0; i--) {
				JsonObject info = infos.get(i).getAsJsonObject();
				text.append(getString(info, "station")).append("\n").append(getString(info, "time")).append("\n\n");
			}
		}
		new AlertDialogs.Builder(this).setTitle("退货物流").setMessage(text.length() > 0 ? text.toString() : "暂无物流信息").setPositiveButton("知道了", null).show();
	}

	/**
	 * Shows the same data as the return dialog, drawn as views. The last Infos entry is shown
	 * first and in blue, and an empty Data shows a single placeholder line.
	 */
	private void showExpressDialog(JsonObject response) {
		LinearLayout content = createVerticalLayout();
		content.setPadding(dpToPixels(12), dpToPixels(8), dpToPixels(12), dpToPixels(8));
		JsonArray traces = getArray(response, "Data");
		if (traces.size() == 0) {
			content.addView(createTextView("暂无物流信息", 12, 0xff999999));
		}
		for (JsonElement element : traces) {
			JsonObject trace = element.getAsJsonObject();
			content.addView(createTextView(getString(getObject(trace, "Express"), "Name") + "  " + getString(trace, "ExpressNumber"), 12, 0xff333333));
			for (int i = getArray(trace, "Infos").size() - 1; i >= 0; i--) {
				JsonObject info = getArray(trace, "Infos").get(i).getAsJsonObject();
				TextView station = createTextView(getString(info, "station") + "\n" + getString(info, "time"), 11,
						i == getArray(trace, "Infos").size() - 1 ? 0xff1ca0f9 : 0xff898989);
				station.setPadding(0, dpToPixels(8), 0, dpToPixels(8));
				content.addView(station);
			}
		}
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(content);
		new AlertDialogs.Builder(this).setTitle("物流信息").setView(scrollView).setPositiveButton("知道了", null).show();
	}

	/**
	 * Label on the left in gray; the value is right-aligned and takes the rest of the row.
	 */
	private void addInfoRow(LinearLayout parent, String label, String value, int valueColor) {
		LinearLayout row = createRowLayout();
		row.setPadding(0, dpToPixels(6), 0, dpToPixels(6));
		row.addView(createTextView(label, 11, 0xff999999));
		TextView text = createTextView(value, 11, valueColor);
		text.setGravity(Gravity.RIGHT);
		row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		parent.addView(row);
	}

	/**
	 * Rebuilds every row from listItems on each call, so patching listItems and then calling this
	 * keeps the view in step.
	 */
	private void renderList() {
		contentLayout.removeAllViews();
		footerLayout.setVisibility(View.GONE);
		for (JsonElement element : listItems) {
			buildItem(element.getAsJsonObject(), mode.equals("refunds"), false);
		}
		// The empty hint is a link that reloads from page 1.
		if (listItems.size() == 0) {
			contentLayout.addView(createLinkButton(mode.equals("orders") ? "暂无订单" : "暂无售后记录", this::reloadFromEmpty));
		}
		if (hasMorePages && listItems.size() > 0) {
			contentLayout.addView(createLinkButton("加载更多", this::loadMoreOrders));
		}
		// The feed goes under the order list only after the last page, so it never sits between
		// pages.
		if (mode.equals("orders") && !hasMorePages) {
			showTrackerCard();
		}
	}

	/**
	 * The image tab draws from the complete reviewList and skips reviews that have no images in
	 * the review or its replies; the all tab draws from the paged listItems.
	 */
	private void renderReviews() {
		contentLayout.removeAllViews();
		footerLayout.setVisibility(View.GONE);
		JsonArray reviews = onlyWithImages && reviewList != null ? reviewList : listItems;
		int shown = 0;
		for (JsonElement element : reviews) {
			JsonObject review = element.getAsJsonObject();
			if (onlyWithImages && collectReviewImages(review).isEmpty()) {
				continue;
			}
			shown++;
			LinearLayout card = createCard();
			LinearLayout header = createRowLayout();
			ImageView avatar = new ImageView(this);
			avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
			avatar.setBackground(createRoundedBackground(0xfff4f4f4, 50));
			avatar.setClipToOutline(true);
			// Avatar and image URLs get a size suffix appended to the stored path.
			Glide.with(this).load(getString(review, "UserHeadUrl") + "_100x100.jpg").into(avatar);
			header.addView(avatar, new LinearLayout.LayoutParams(dpToPixels(28), dpToPixels(28)));
			TextView nickName = createTextView(getString(review, "UserNickName"), 12, 0xff333333);
			LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			nameParams.leftMargin = dpToPixels(7);
			header.addView(nickName, nameParams);
			// formatDateTime separates date and time with a space, and only the date part is kept
			// here.
			header.addView(createTextView(formatDateTime(getString(review, "Datetime")).split(" ")[0], 10, 0xff999999));
			card.addView(header);
			TextView content = createTextView(getString(review, "Content").isEmpty() ? "没有写评价信息"
					: getString(review, "Content"), 12, 0xff333333);
			content.setPadding(0, dpToPixels(10), 0, dpToPixels(4));
			card.addView(content);
			addImageGrid(card, getArray(review, "Images"));
			if (!getString(review, "ProductSkuName").isEmpty()) {
				TextView sku = createTextView(getString(review, "ProductSkuName"), 10, 0xff999999);
				sku.setPadding(0, dpToPixels(7), 0, dpToPixels(7));
				card.addView(sku);
			}
			for (JsonElement replyElement : getArray(review, "CommentReplys")) {
				JsonObject reply = replyElement.getAsJsonObject();
				LinearLayout replyBox = createVerticalLayout();
				replyBox.setPadding(dpToPixels(8), dpToPixels(8), dpToPixels(8), dpToPixels(8));
				replyBox.setBackground(createRoundedBackground(0xfff5f5f7, 5));
				// A reply with a positive ShopID is the shop's answer; any other reply is labeled
				// as a follow-up review.
				replyBox.addView(createTextView((getLong(reply, "ShopID") > 0 ? "掌柜回复：" : "追加评价：")
						+ getString(reply, "Content"), 11, 0xff555555));
				addImageGrid(replyBox, getArray(reply, "ImageSrcs"));
				card.addView(replyBox);
			}
		}
		if (shown == 0) {
			showEmptyHint(onlyWithImages ? "暂无有图评价" : "暂无商品评价");
		}
		// Load-more appears only for the paged, unfiltered view.
		if (!onlyWithImages && hasMorePages && listItems.size() > 0) {
			contentLayout.addView(createLinkButton("加载更多", this::loadMoreReviews));
		}
	}

	/**
	 * Images may arrive as objects with ImgSrc or as plain strings, and blank ones are dropped.
	 * Rows hold 3, so 7 images give rows of 3, 3 and 1.
	 */
	private void addImageGrid(LinearLayout parent, JsonArray images) {
		ArrayList<String> sources = new ArrayList<>();
		for (JsonElement element : images) {
			String source;
			if (element.isJsonObject()) {
				source = getString(element.getAsJsonObject(), "ImgSrc");
			} else if (element.isJsonPrimitive()) {
				source = element.getAsString();
			} else {
				source = "";
			}
			if (!source.isEmpty()) {
				sources.add(source);
			}
		}
		for (int i = 0; i < sources.size(); i += 3) {
			LinearLayout imageRow = createRowLayout();
			for (int j = i; j < Math.min(i + 3, sources.size()); j++) {
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				Glide.with(this).load(sources.get(j) + "_200x200.jpg").into(imageView);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPixels(88), dpToPixels(88));
				params.setMargins(0, dpToPixels(5), dpToPixels(5), 0);
				imageRow.addView(imageView, params);
				final int imageIndex = j;
				imageView.setOnClickListener(view -> onReviewImageClicked(sources, imageIndex, view));
			}
			parent.addView(imageRow);
		}
	}

	/**
	 * On product reviews a tap previews across every image of every review, which may first load
	 * all pages; elsewhere the preview holds only this grid's images.
	 */
	private void onReviewImageClicked(ArrayList<String> images, int index, View view) {
		if (mode.equals("reviews")) {
			previewReview(images.get(index));
			return;
		}
		Intent intent = new Intent(this, NormalImagePreviewActivity.class);
		intent.putStringArrayListExtra("extra_images", images);
		intent.putExtra("extra_position", index);
		startActivity(intent);
	}

	private void showEmptyHint(String message) {
		TextView hint = createTextView(message, 12, 0xff999999);
		hint.setGravity(Gravity.CENTER);
		hint.setPadding(dpToPixels(16), dpToPixels(72), dpToPixels(16), dpToPixels(32));
		contentLayout.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void addDivider(LinearLayout parent) {
		View divider = new View(this);
		divider.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff1f1f3));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		params.setMargins(0, dpToPixels(8), 0, dpToPixels(8));
		parent.addView(divider, params);
	}

	private void buildItem(JsonObject item, boolean isRefund, boolean sales) {
		if (isRefund) {
			buildRefundHeader(item, sales);
		} else {
			buildOrderCard(item, sales);
		}
	}

	private void confirmAction(String message, Runnable action) {
		new AlertDialogs.Builder(this)
				.setMessage(message)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", (dialog, which) -> action.run())
				.show();
	}

	/**
	 * Only the order list patches in place; refund and review lists are left alone. The loop walks
	 * backwards so remove(i) does not shift rows still to visit, and a changed set containing 0
	 * matches every row. Deleted orders are dropped locally at once, and every other matching
	 * order is fetched again, one request each.
	 */
	private void refreshOrdersOnChange(Set<Long> changedIds) {
		if (!mode.equals("orders")) {
			return;
		}
		ArrayList<Long> orderIds = new ArrayList<>();
		boolean changed = false;
		for (int i = listItems.size() - 1; i >= 0; i--) {
			long orderId = getLong(listItems.get(i).getAsJsonObject(), "ID");
			if (!changedIds.contains(orderId) && !changedIds.contains(0L)) {
				continue;
			}
			if (VersionedFlagStore.isDeleted(currentUserToken, orderId)) {
				listItems.remove(i);
				changed = true;
			} else {
				orderIds.add(orderId);
			}
		}
		if (changed) {
			renderListKeepScroll();
		}
		for (long orderId : orderIds) {
			requestApi("Orders/GetOrders", buildParams("id", orderId), false,
					response -> onOrderRefreshed(orderId, response));
		}
	}

	/**
	 * Responses for another ID are ignored. An order that no longer matches the selected tab, for
	 * example one paid while the unpaid tab is open, is removed instead of replaced.
	 */
	private void onOrderRefreshed(long orderId, JsonObject response) {
		JsonObject updated = getObject(response, "Data");
		if (getLong(updated, "ID") != orderId) {
			return;
		}
		for (int i = 0; i < listItems.size(); i++) {
			if (getLong(listItems.get(i).getAsJsonObject(), "ID") == orderId) {
				if (stateFilter == -1 || getLong(updated, "State") == stateFilter) {
					listItems.set(i, updated);
				} else {
					listItems.remove(i);
				}
				break;
			}
		}
		// Re-renders even when the ID was not found, keeping the scroll position.
		renderListKeepScroll();
	}

	/**
	 * isRefund is true on the order detail screen. The header then no longer opens the detail,
	 * product rows gain refund links, a price breakdown appears and the action row is left out.
	 */
	private void buildOrderCard(JsonObject order, boolean isRefund) {
		LinearLayout card = createCard();
		LinearLayout content = createVerticalLayout();
		LinearLayout header = createRowLayout();
		card.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		if (!isRefund) {
			content.setOnClickListener(view -> openOrderPage(order, view));
		}
		header.addView(createIcon(R.drawable.h5_detail_shop), new LinearLayout.LayoutParams(dpToPixels(14), dpToPixels(16)));
		TextView shopName = createTextView(getString(getObject(order, "Shop"), "Name"), 12, 0xff333333);
		shopName.setTypeface(null, Typeface.BOLD);
		shopName.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, dpToPixels(28), 1);
		nameParams.leftMargin = dpToPixels(6);
		header.addView(shopName, nameParams);
		shopName.setOnClickListener(view -> openShopOrOrder(isRefund, order, view));
		if (!isRefund) {
			header.addView(createTextView(getStateText(order, false), 11, getStateColor(order)));
		}
		content.addView(header);

		JsonArray products = getArray(order, "OrdersProducts");
		ArrayList<LinearLayout> extraRows = new ArrayList<>();
		// Sums each product's Count for the footer total, so 2 products with counts 1 and 3 show 4
		// items.
		long count = 0;
		for (int i = 0; i < products.size(); i++) {
			JsonObject product = products.get(i).getAsJsonObject();
			count += getLong(product, "Count");
			LinearLayout row = createRowLayout();
			row.setGravity(Gravity.TOP);
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setBackground(createRoundedBackground(0xfff6f6f7, 5));
			image.setClipToOutline(true);
			Glide.with(this).load(getString(product, "ProductFaceSrc") + "_200x200.jpg").into(image);
			row.addView(image, new LinearLayout.LayoutParams(dpToPixels(76), dpToPixels(76)));

			LinearLayout productInfo = createVerticalLayout();
			TextView productName = createTextView(getString(product, "ProductName"), 12, 0xff333333);
			productName.setMaxLines(2);
			productName.setLineSpacing(dpToPixels(2), 1);
			productInfo.addView(productName);
			String skuName = getString(product, "SkuName");
			if (skuName.isEmpty()) {
				// With no SkuName, the Style and Size parts of SkuNames are joined, and trim
				// removes the space when one part is missing.
				skuName = (getString(getObject(product, "SkuNames"), "Style") + " " + getString(getObject(product, "SkuNames"), "Size")).trim();
			}
			if (!skuName.isEmpty()) {
				TextView sku = createTextView(skuName, 10, 0xff898989);
				sku.setMaxLines(2);
				sku.setPadding(dpToPixels(4), dpToPixels(2), dpToPixels(4), dpToPixels(2));
				LinearLayout.LayoutParams skuParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				skuParams.topMargin = dpToPixels(4);
				productInfo.addView(sku, skuParams);
			}
			LinearLayout priceRow = createRowLayout();
			priceRow.setPadding(0, dpToPixels(7), 0, 0);
			priceRow.addView(createPriceView(formatMoney(product, "ProductPrice"), 13, 0xff333333), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			priceRow.addView(createTextView("×" + getLong(product, "Count"), 10, 0xff999999));
			productInfo.addView(priceRow);
			// A product already in refund gets a link to its refund; otherwise a refund can be
			// started only when the order allows one.
			if (isRefund && getLong(product, "RefundState") > 0) {
				productInfo.addView(createLinkButton("查看售后", () -> openRefundDetail(product)));
			} else if (isRefund && getBoolean(order, "AllowRefund")) {
				productInfo.addView(createLinkButton("申请退款", () -> openApplyRefund(product)));
			}
			LinearLayout.LayoutParams productParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			productParams.leftMargin = dpToPixels(8);
			row.addView(productInfo, productParams);
			row.setOnClickListener(view -> openProductOrOrder(isRefund, product, order, view));
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			rowParams.topMargin = dpToPixels(8);
			rowParams.bottomMargin = dpToPixels(4);
			content.addView(row, rowParams);
			// Rows from the third onward can be collapsed. With 5 products, 3 rows start hidden
			// and the button offers 3 more, unless the order ID is in expandedIds.
			if (i >= 2) {
				extraRows.add(row);
				row.setVisibility(expandedIds.contains(getLong(order, "ID")) ? View.VISIBLE : View.GONE);
			}
		}
		if (!extraRows.isEmpty()) {
			// The empty action is replaced by toggleExpand a few lines below. That listener
			// overrides the one createLinkButton set, so expanding works even while busy.
			TextView expand = createLinkButton(expandedIds.contains(getLong(order, "ID")) ? "收起商品  ⌃"
					: "展开其余 " + extraRows.size() + " 件商品  ⌄", () -> {
			});
			expand.setGravity(Gravity.CENTER);
			expand.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff999999));
			expand.setOnClickListener(view -> toggleExpand(order, extraRows, expand, view));
			content.addView(expand);
		}
		// Shipped orders in the list get a shortcut to the logistics dialog.
		if (!isRefund && getLong(order, "State") == 5) {
			TextView trace = createLinkButton("已发货 · 查看物流  ›", () -> openTracesForOrder(order));
			trace.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff1ca0f9));
			trace.setPadding(dpToPixels(8), dpToPixels(7), dpToPixels(8), dpToPixels(7));
			trace.setBackground(createRoundedBackground(0xffedf8ff, 4));
			content.addView(trace);
		}
		if (isRefund) {
			addDivider(content);
			// The product-amount row appears only when the key exists. Freight is always shown,
			// followed by every deduction as a negative amount.
			if (order.has("ProductPrice")) {
				addInfoRow(content, "商品金额", "￥" + formatMoney(order, "ProductPrice"), 0xff333333);
			}
			addInfoRow(content, "运费", "￥" + formatMoney(order, "PostagePrice"), 0xff333333);
			for (JsonElement element : getArray(order, "Deducteds")) {
				JsonObject deducted = element.getAsJsonObject();
				addInfoRow(content, getString(deducted, "Note"), "-￥" + formatMoney(deducted, "DeductedMoney"), 0xff898989);
			}
		}
		LinearLayout footer = createRowLayout();
		footer.setPadding(isRefund ? dpToPixels(8) : 0, dpToPixels(10), isRefund ? dpToPixels(8) : 0, dpToPixels(10));
		if (isRefund) {
			footer.setBackground(createRoundedBackground(getLong(order, "State") != 0 ? 0xfffff1f6 : 0xfff6f6f7, 5));
		}
		// The refund-style footer shows a state-dependent label from getPayLabel; the list footer
		// shows the item count, with a separate label before the amount.
		footer.addView(createTextView(isRefund ? getPayLabel(order) : "共 " + count + " 件商品", 11, 0xff777777), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		if (!isRefund) {
			footer.addView(createTextView(getLong(order, "State") == 0 ? "订单金额 " :
					getLong(order, "State") == 1 ? "待付 " : "实付 ", 10, getLong(order, "State") == 0 ? 0xff898989 : 0xffff6699));
		}
		TextView amount = createPriceView(formatMoney(order, "PayPrice"), 19, getLong(order, "State") == 0 ? 0xff777777 : 0xffff6699);
		amount.setTypeface(null, Typeface.BOLD);
		footer.addView(amount);
		content.addView(footer);
		if (!getString(order, "Remark").isEmpty()) {
			content.addView(createTextView("留言：" + getString(order, "Remark"), 11, 0xff898989));
		}
		if (!isRefund) {
			buildActionButtons(card, order, false, false);
		}
	}

	/**
	 * State 0 (closed) shows the order amount, 1 (unpaid) the amount due, and any other state the
	 * amount paid.
	 */
	private static String getPayLabel(JsonObject order) {
		return getLong(order, "State") == 0 ? "订单金额" :
				getLong(order, "State") == 1 ? "待付金额" : "实付金额";
	}

	private static int getStateColor(JsonObject order) {
		long state = getLong(order, "State");
		return state == 1 ? 0xffff6699 : state == 0 ? 0xff999999 : 0xff1ca0f9;
	}

	/**
	 * Flips the order ID's membership in expandedIds and toggles the rows already built, without
	 * re-rendering.
	 */
	private void toggleExpand(JsonObject order, ArrayList<LinearLayout> rows, TextView button, View view) {
		boolean expand = !expandedIds.contains(getLong(order, "ID"));
		if (expand) {
			expandedIds.add(getLong(order, "ID"));
		} else {
			expandedIds.remove(getLong(order, "ID"));
		}
		for (View row : rows) {
			row.setVisibility(expand ? View.VISIBLE : View.GONE);
		}
		button.setText(expand ? "收起商品  ⌃" : "展开其余 " + rows.size() + " 件商品  ⌄");
	}

	/**
	 * The shop comes from the refund's nested Orders. sales true (the refund detail) shows only
	 * the header and the product; the list card also gets state, type, reason, amount, an appeal
	 * badge and actions.
	 */
	private void buildRefundHeader(JsonObject refund, boolean sales) {
		LinearLayout card = createCard();
		LinearLayout header = createRowLayout();
		JsonObject shop = getObject(getObject(refund, "Orders"), "Shop");
		header.addView(createIcon(R.drawable.h5_detail_shop), new LinearLayout.LayoutParams(dpToPixels(14), dpToPixels(16)));
		TextView name = createTextView(getString(shop, "Name") + "  ›", 12, 0xff333333);
		name.setTypeface(null, Typeface.BOLD);
		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, dpToPixels(30), 1);
		nameParams.leftMargin = dpToPixels(6);
		header.addView(name, nameParams);
		name.setOnClickListener(view -> openShopPage(shop, view));
		if (!sales) {
			header.addView(createTextView(getStateText(refund, true), 11, getStateColorInt(refund)));
		}
		card.addView(header);
		JsonObject product = getObject(refund, "OrdersProduct");
		// A refund without a nested OrdersProduct ID gets no product row.
		if (getLong(product, "ID") > 0) {
			LinearLayout row = createRowLayout();
			row.setGravity(Gravity.TOP);
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setBackground(createRoundedBackground(0xfff6f6f7, 5));
			image.setClipToOutline(true);
			Glide.with(this).load(getString(product, "ProductFaceSrc") + "_200x200.jpg").into(image);
			row.addView(image, new LinearLayout.LayoutParams(dpToPixels(76), dpToPixels(76)));
			LinearLayout info = createVerticalLayout();
			TextView productName = createTextView(getString(product, "ProductName"), 12, 0xff333333);
			productName.setMaxLines(2);
			productName.setLineSpacing(dpToPixels(2), 1);
			info.addView(productName);
			String skuName = getString(product, "SkuName");
			if (skuName.isEmpty()) {
				skuName = (getString(getObject(product, "SkuNames"), "Style") + " " + getString(getObject(product, "SkuNames"), "Size")).trim();
			}
			if (!skuName.isEmpty()) {
				TextView sku = createTextView(skuName, 10, 0xff898989);
				sku.setMaxLines(2);
				sku.setPadding(dpToPixels(4), dpToPixels(2), dpToPixels(4), dpToPixels(2));
				if (sales) {
					sku.setBackground(createRoundedBackground(0xfff5f5f7, 3));
				}
				LinearLayout.LayoutParams skuParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				skuParams.topMargin = dpToPixels(4);
				info.addView(sku, skuParams);
			}
			LinearLayout priceRow = createRowLayout();
			priceRow.setPadding(0, dpToPixels(7), 0, 0);
			priceRow.addView(createPriceView(formatMoney(product, "ProductPrice"), 13, 0xff333333), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			priceRow.addView(createTextView("×" + getLong(product, "Count"), 10, 0xff999999));
			info.addView(priceRow);
			LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			infoParams.leftMargin = dpToPixels(8);
			row.addView(info, infoParams);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			rowParams.topMargin = dpToPixels(8);
			rowParams.bottomMargin = dpToPixels(8);
			card.addView(row, rowParams);
			row.setOnClickListener(view -> openRefundOrOrder(sales, product, refund, view));
		}
		if (!sales) {
			LinearLayout summary = createRowLayout();
			LinearLayout typeBox = createVerticalLayout();
			typeBox.addView(createTextView(pickName(refundTypeNames, (int) getLong(refund, "Type")), 11, 0xff333333));
			if (!getString(refund, "Reason").isEmpty()) {
				TextView reason = createTextView("退款原因：" + getString(refund, "Reason"), 10, 0xff999999);
				reason.setMaxLines(2);
				typeBox.addView(reason);
			}
			summary.addView(typeBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			summary.addView(createTextView("退款金额  ", 10, 0xff999999));
			summary.addView(createPriceView(formatMoney(refund, "Money"), 17, 0xffff6699));
			summary.setPadding(0, dpToPixels(6), 0, dpToPixels(8));
			card.addView(summary);
			if (getBoolean(refund, "IsAppeal")) {
				TextView appeal = createTextView("平台介入中 · 请等待平台处理", 11, 0xff1ca0f9);
				appeal.setPadding(dpToPixels(6), dpToPixels(5), dpToPixels(6), dpToPixels(5));
				appeal.setBackground(createRoundedBackground(0xffedf8ff, 4));
				card.addView(appeal);
			}
			View line = new View(this);
			line.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff1f1f1));
			card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(0.5f)));
			buildActionButtons(card, refund, true, false);
		}
	}

	/**
	 * Adds a 42-unit row to parent, fills it with buttons that depend on the state, then
	 * rearranges them. sales selects the refund actions, and detail adds the whole-order refund on
	 * the order detail.
	 */
	private void buildActionButtons(LinearLayout parent, JsonObject order, boolean sales, boolean detail) {
		LinearLayout row = createRowLayout();
		row.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(42)));
		int state = (int) getLong(order, "State");
		if (!sales) {
			// Unpaid orders (1) can pay, close or change address; shipped orders (5) can confirm
			// receipt; closed (0) or completed (6) orders can be deleted; completed orders not yet
			// reviewed can be reviewed.
			if (state == 1) {
				addActionButton(row, "立即付款", true, () -> openPayPage(order));
				addActionButton(row, "关闭订单", false, () -> closeOrder(order));
				addActionButton(row, "改地址", false, () -> openAddressSelect(order));
			}
			if (state == 5) {
				addActionButton(row, "确认收货", true, () -> confirmReceive(order));
				// CountDown is in seconds, so an extension is offered when fewer than 259200
				// seconds, or 72 hours, remain.
				if (getLong(order, "CountDown") < 259200) {
					addActionButton(row, "申请延期", false, () -> confirmExtendReceive(order));
				}
			}
			if (state == 0 || state == 6) {
				addActionButton(row, "删除订单", false, () -> deleteOrder(order));
			}
			if (state == 6 && !getBoolean(order, "UserComment")) {
				addActionButton(row, "评价奖汉币", true, () -> openReviewOrder(order));
			}
			// The whole-order refund appears only on the detail of a state 3 order where no
			// product has a RefundState above 0.
			if (detail && state == 3) {
				boolean allStable = true;
				for (JsonElement element : getArray(order, "OrdersProducts")) {
					if (getLong(element.getAsJsonObject(), "RefundState") > 0) {
						allStable = false;
					}
				}
				if (allStable) {
					addActionButton(row, "整单退款", false, () -> applyFullRefund(order));
				}
			}
		} else {
			// On the refund side, a rejected refund (2) can be edited, states 1 to 4 can be
			// closed, state 3 needs return shipping entered and state 4 can change it.
			if (state == 2) {
				addActionButton(row, "修改退款", false, () -> editRefund(order));
			}
			if (state >= 1 && state <= 4) {
				addActionButton(row, "关闭退款", false, () -> closeRefund(order));
			}
			if (state == 3 || state == 4) {
				addActionButton(row, state == 3 ? "填写退货物流" : "修改退货物流", true, () -> openExpress(order));
			}
			// Platform help appears only for a rejected refund with at least two log entries; an
			// open appeal that this user started can be withdrawn instead.
			if (state == 2 && getArray(order, "RefundLogs").size() >= 2) {
				if (getBoolean(order, "IsAppeal") && getBoolean(order, "IsSelf")) {
					addActionButton(row, "撤销申诉", false, () -> confirmCancelAppeal(order));
				} else if (!getBoolean(order, "IsAppeal")) {
					addActionButton(row, "申请平台介入", false, () -> showApplyPlatformDialog(order));
				}
			}
		}
		// Refund records keep the shop under Orders; orders keep it at the top level.
		JsonObject shop = getObject(sales ? getObject(order, "Orders") : order, "Shop");
		addActionButton(row, "私敲客服", false, () -> contactService(shop, sales, order));
		if (!sales) {
			// Logistics is added after the contact button, and arrangeOrderButtons prefers it over
			// the contact button for the outlined slot.
			if (getLong(order, "State") >= 4 && getLong(order, "State") <= 6) {
				addActionButton(row, "查看物流", false, () -> openExpressTrace(order));
			}
			arrangeOrderButtons(row);
		} else {
			layoutButtonsForRefund(row);
		}
	}

	/**
	 * The tag stores the primary flag, which the arrangement methods read to choose the
	 * highlighted button.
	 */
	private void addActionButton(LinearLayout parent, String label, boolean primary, Runnable action) {
		TextView button = createLinkButton(label, action);
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixels(11));
		button.setIncludeFontPadding(false);
		button.setSingleLine(true);
		button.setPadding(dpToPixels(12), 0, dpToPixels(12), 0);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), primary ? 0xffff6699 : 0xff898989));
		GradientDrawable background = createRoundedBackground(0xffffffff, 50);
		background.setStroke(dpToPixels(1), primary ? 0xffff6699 : 0xffdddddd);
		button.setBackground(background);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28));
		params.leftMargin = dpToPixels(6);
		button.setTag(primary);
		parent.addView(button, params);
	}

	private void collapseActionButtons(LinearLayout parent) {
		ArrayList<TextView> buttons = new ArrayList<>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			buttons.add((TextView) parent.getChildAt(i));
		}
		ArrayList<TextView> hidden = new ArrayList<>();
		addActionButton(parent, "更多", false, () -> showMoreMenuFromCollapse(parent, hidden));
		TextView more = (TextView) parent.getChildAt(parent.getChildCount() - 1);
		Runnable relayout = () -> layoutCollapsedButtons(parent, buttons, hidden, more);
		parent.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			if (right - left != oldRight - oldLeft) {
				parent.post(relayout);
			}
		});
		parent.post(relayout);
	}

	private void layoutCollapsedButtons(LinearLayout parent, ArrayList<TextView> buttons, ArrayList<TextView> hidden, TextView more) {
		int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
		if (available <= 0) {
			return;
		}
		int total = 0;
		for (TextView button : buttons) {
			total += measureTextWidth(button);
		}
		hidden.clear();
		if (total <= available) {
			for (TextView button : buttons) {
				button.setVisibility(View.VISIBLE);
			}
			more.setVisibility(View.GONE);
			return;
		}
		int remaining = available - measureTextWidth(more);
		HashSet<TextView> shown = new HashSet<>();
		// Primary buttons get space first, the rest fill what is left.
		for (TextView button : buttons) {
			if (Boolean.TRUE.equals(button.getTag()) && measureTextWidth(button) <= remaining) {
				shown.add(button);
				remaining -= measureTextWidth(button);
			}
		}
		for (TextView button : buttons) {
			if (!shown.contains(button) && measureTextWidth(button) <= remaining) {
				shown.add(button);
				remaining -= measureTextWidth(button);
			}
		}
		for (TextView button : buttons) {
			button.setVisibility(shown.contains(button) ? View.VISIBLE : View.GONE);
			if (!shown.contains(button)) {
				hidden.add(button);
			}
		}
		more.setVisibility(View.VISIBLE);
	}

	/**
	 * Keeps two buttons visible and moves the rest behind a left-aligned more link. The
	 * highlighted button is the last one tagged primary, or the contact button when none is. The
	 * outlined one is logistics, else contact, else the first other. For a shipped list card with
	 * confirm, extend, contact and logistics, confirm is highlighted, logistics is outlined, and
	 * extend and contact go into the menu.
	 */
	private void arrangeOrderButtons(LinearLayout parent) {
		ArrayList<TextView> buttons = new ArrayList<>();
		TextView service = null;
		TextView primary = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			TextView button = (TextView) parent.getChildAt(i);
			buttons.add(button);
			if (Boolean.TRUE.equals(button.getTag())) {
				primary = button;
			}
		}
		if (primary == null) {
			for (TextView button : buttons) {
				if (button.getText().toString().equals("私敲客服")) {
					primary = button;
				}
			}
		}
		for (TextView button : buttons) {
			if (button != primary && (button.getText().toString().equals("查看物流") ||
					(service == null && button.getText().toString().equals("私敲客服")))) {
				service = button;
			}
		}
		if (service == null) {
			for (TextView button : buttons) {
				if (button != primary) {
					service = button;
					break;
				}
			}
		}
		// ArrayList.remove with a null button removes nothing, so an empty slot leaves overflow
		// intact.
		ArrayList<TextView> overflow = new ArrayList<>(buttons);
		overflow.remove(primary);
		overflow.remove(service);
		// The same button views are removed and added back in the new order, so their click
		// actions stay attached.
		parent.removeAllViews();
		if (!overflow.isEmpty()) {
			TextView more = createLinkButton("更多", () -> showMoreMenuFromAction(parent, overflow));
			more.setPadding(0, 0, dpToPixels(8), 0);
			more.setGravity(Gravity.CENTER_VERTICAL);
			parent.addView(more, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// A zero-width weighted spacer pushes the outlined and highlighted buttons to the right.
		parent.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
		if (service != null) {
			service.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffff6699));
			GradientDrawable outline = createRoundedBackground(0xffffffff, 50);
			outline.setStroke(dpToPixels(0.7f), 0xffff6699);
			service.setBackground(outline);
			parent.addView(service, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28)));
		}
		if (primary != null) {
			primary.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffffffff));
			primary.setBackground(createRoundedBackground(0xffff6699, 50));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28));
			params.leftMargin = dpToPixels(6);
			parent.addView(primary, params);
		}
	}

	/**
	 * The refund version always makes the contact button the outlined one, and highlights the last
	 * primary-tagged or edit-refund button. For a state 3 refund with close, fill-return-shipping
	 * and contact, fill is highlighted, contact is outlined and close goes into the menu.
	 */
	private void layoutButtonsForRefund(LinearLayout parent) {
		ArrayList<TextView> buttons = new ArrayList<>();
		ArrayList<TextView> overflow = new ArrayList<>();
		TextView primary = null;
		TextView service = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			TextView button = (TextView) parent.getChildAt(i);
			buttons.add(button);
			String text = button.getText().toString();
			if (text.equals("私敲客服")) {
				service = button;
			} else if (Boolean.TRUE.equals(button.getTag()) || text.equals("修改退款")) {
				primary = button;
			}
		}
		for (TextView button : buttons) {
			if (button != primary && button != service) {
				overflow.add(button);
			}
		}
		parent.removeAllViews();
		if (!overflow.isEmpty()) {
			TextView more = createLinkButton("更多", () -> showMoreMenuSecondary(parent, overflow));
			more.setPadding(0, 0, dpToPixels(8), 0);
			more.setGravity(Gravity.CENTER_VERTICAL);
			parent.addView(more, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		parent.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
		if (service != null) {
			service.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffff6699));
			GradientDrawable back = createRoundedBackground(0xffffffff, 50);
			back.setStroke(dpToPixels(0.7f), 0xffff6699);
			service.setBackground(back);
			parent.addView(service, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28)));
		}
		if (primary != null) {
			primary.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffffffff));
			primary.setBackground(createRoundedBackground(0xffff6699, 50));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28));
			params.leftMargin = dpToPixels(6);
			parent.addView(primary, params);
		}
	}

	private void showMoreMenuFromAction(LinearLayout parent, ArrayList<TextView> items) {
		showMoreMenu(parent, items);
	}

	private void showMoreMenuSecondary(LinearLayout parent, ArrayList<TextView> items) {
		showMoreMenu(parent, items);
	}

	private void showMoreMenuFromCollapse(LinearLayout parent, ArrayList<TextView> items) {
		showMoreMenu(parent, items);
	}

	/**
	 * Ignored while busy. Close and delete entries sort to the bottom; the sort is stable, so the
	 * other entries keep their order.
	 */
	private void showMoreMenu(LinearLayout parent, ArrayList<TextView> items) {
		if (busy || items.isEmpty()) {
			return;
		}
		ArrayList<TextView> sorted = new ArrayList<>(items);
		Collections.sort(sorted, (first, second) -> Boolean.compare(isClosedOrDeleted(first.getText().toString()),
				isClosedOrDeleted(second.getText().toString())));
		Dialog dialog = new Dialog(this);
		LinearLayout root = createVerticalLayout();
		root.setPadding(0, dpToPx(8), 0, dpToPx(8));
		GradientDrawable background = new GradientDrawable();
		background.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffffffff));
		// Uses the density-based dpToPx, not the width-scaled dpToPixels used elsewhere; only the
		// top corners are rounded.
		float radius = dpToPx(16);
		background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
		root.setBackground(background);
		root.setClipToOutline(true);
		LinearLayout column = createVerticalLayout();
		ScrollView scrollView = new ScrollView(this);
		scrollView.setFillViewport(false);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.addView(column);
		// Each row is 52 dp, with a 1-pixel divider between rows, capped at 60 percent of the
		// screen height. For 3 rows at density 3 this gives 156 × 3 + 2 = 470 pixels.
		int menuHeight = Math.min(dpToPx(52) * sorted.size() + sorted.size() - 1,
				(int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
		root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, menuHeight));
		for (int i = 0; i < sorted.size(); i++) {
			TextView original = sorted.get(i);
			TextView item = new TextView(this);
			String label = original.getText().toString();
			// Only the menu shows the longer label for the address button; the original button
			// keeps its short one.
			if (label.equals("改地址")) {
				label = "修改地址";
			}
			item.setText(label);
			item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			item.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff333333));
			item.setIncludeFontPadding(false);
			item.setGravity(Gravity.CENTER);
			item.setPadding(dpToPx(16), 0, dpToPx(16), 0);
			column.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(52)));
			// Dismisses the sheet first, then replays the original button's click, which still
			// goes through runIfIdle.
			item.setOnClickListener(view -> {
				dialog.dismiss();
				original.performClick();
			});
			if (i < sorted.size() - 1) {
				View divider = new View(this);
				divider.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffeeeeee));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				params.setMargins(dpToPx(16), 0, dpToPx(16), 0);
				column.addView(divider, params);
			}
		}
		dialog.setContentView(root);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setDimAmount(0.35f);
			window.setGravity(Gravity.BOTTOM);
			window.getDecorView().setPadding(0, 0, 0, 0);
			window.setNavigationBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffffffff));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			}
		}
		// The window size is set after show. root's height is known only after layout, so the
		// slide-in, which starts one full height below, is posted.
		dialog.show();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		root.post(() -> {
			root.setTranslationY(root.getHeight());
			root.animate().translationY(0).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
		});
	}

	/**
	 * Builds an in-app IM link with the shop owner's user ID, or a fixed ID when none is positive,
	 * plus the order ID, which refunds take from their nested Orders.
	 */
	private void contactService(JsonObject shop, boolean sales, JsonObject order) {
		long userId = getLong(getObject(shop, "User"), "ID");
		String uri = "mallapp://open?im=" + (userId <= 0 ? 137 : userId) + "&objecttype=orders&objectid=" +
				getLong(sales ? getObject(order, "Orders") : order, "ID");
		openWebUrl(uri);
	}

	/**
	 * Restores image lists from the draft, then builds one card per pending item. Editors are
	 * recreated on every call, so commentEditors is cleared and refilled; saveDrafts must run
	 * before any re-render to keep typed text.
	 */
	private void renderReviewItems() {
		contentLayout.removeAllViews();
		commentEditors.clear();
		if (reviewDraft != null) {
			try {
				for (JsonElement element : new JsonParser().parse(reviewDraft).getAsJsonArray()) {
					JsonObject draft = element.getAsJsonObject();
					commentImages.put(getLong(draft, "id"), getArray(draft, "images"));
				}
			} catch (Exception e) {
				// Ignore an unreadable draft.
			}
		}
		for (JsonElement element : listItems) {
			JsonObject item = element.getAsJsonObject();
			long id = getLong(item, "ID");
			LinearLayout card = createCard();
			LinearLayout header = createRowLayout();
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(this).load(getString(item, "ProductFaceSrc") + "_200x200.jpg").into(image);
			header.addView(image, new LinearLayout.LayoutParams(dpToPixels(64), dpToPixels(64)));
			LinearLayout info = createVerticalLayout();
			TextView name = createTextView(getString(item, "ProductName"), 12, 0xff333333);
			name.setMaxLines(2);
			info.addView(name);
			info.addView(createTextView(getString(item, "SkuName"), 11, 0xff999999));
			LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			infoParams.leftMargin = dpToPixels(8);
			header.addView(info, infoParams);
			card.addView(header);

			EditText editor = new EditText(this);
			editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixels(12));
			editor.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff333333));
			editor.setHintTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffaaaaaa));
			editor.setHint("用完之后快来发表一下感想吧");
			editor.setGravity(Gravity.TOP);
			editor.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xffffffff));
			editor.setMinLines(4);
			// After an uncertain submit the editors stay read-only until the list is reloaded.
			editor.setEnabled(!reviewSubmitted);
			editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			editor.setPadding(0, dpToPixels(10), 0, dpToPixels(8));
			// The draft is parsed again for each item to find that item's content; an unreadable
			// draft leaves the editor empty.
			if (reviewDraft != null) {
				try {
					for (JsonElement draftElement : new JsonParser().parse(reviewDraft).getAsJsonArray()) {
						if (getLong(draftElement.getAsJsonObject(), "id") == id) {
							editor.setText(getString(draftElement.getAsJsonObject(), "content"));
						}
					}
				} catch (Exception e) {
					// Ignore.
				}
			}
			card.addView(editor);
			commentEditors.put(id, editor);
			card.addView(createTextView("填写10个字以上评论奖励3个汉币", 10, 0xffff6699));

			// Every listed item gets an image list, which submitReviewsAction relies on when it
			// reads the images for each editor.
			if (!commentImages.containsKey(id)) {
				commentImages.put(id, new JsonArray());
			}
			JsonArray images = commentImages.get(id);
			for (int i = 0; i < images.size(); i += 3) {
				LinearLayout imageRow = createRowLayout();
				for (int j = i; j < Math.min(i + 3, images.size()); j++) {
					FrameLayout frame = new FrameLayout(this);
					ImageView imageView = new ImageView(this);
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					Glide.with(this).load(getString(images.get(j).getAsJsonObject(), "imgsrc") + "_200x200.jpg").into(imageView);
					frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					final JsonArray imageList = images;
					final int imageIndex = j;
					imageView.setOnClickListener(view -> openCommentImage(imageList, imageIndex, view));
					TextView delete = createTextView("×", 14, 0xffffffff);
					delete.setGravity(Gravity.CENTER);
					delete.setBackground(createRoundedBackground(0x99000000, 50));
					delete.setOnClickListener(view -> removeCommentImage(imageList, imageIndex, view));
					frame.addView(delete, new FrameLayout.LayoutParams(dpToPixels(20), dpToPixels(20), Gravity.TOP | Gravity.RIGHT));
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPixels(88), dpToPixels(88));
					params.setMargins(0, dpToPixels(5), dpToPixels(5), 0);
					imageRow.addView(frame, params);
				}
				card.addView(imageRow);
			}
			// At most 6 images per item: the add button shows the current count, for example 2/6,
			// and disappears at 6.
			if (images.size() < 6) {
				final long commentId = id;
				card.addView(createLinkButton("＋ 添加买家秀（" + images.size() + "/6）", () -> pickCommentImage(commentId)));
			}
			card.addView(createTextView("填写10个字以上评论加买家秀奖励10个汉币", 10, 0xffff6699));
		}
		footerLayout.removeAllViews();
		// An empty wait list hides the footer and shows a hint that the item is already reviewed,
		// expired or refunded.
		footerLayout.setVisibility(listItems.size() > 0 ? View.VISIBLE : View.GONE);
		if (listItems.size() == 0) {
			showEmptyHint("该商品已经评价、过期或退款");
			return;
		}
		TextView submit = createLinkButton(reviewSubmitted ? "刷新评价状态" : "发表评论", this::submitOrRefresh);
		submit.setGravity(Gravity.CENTER);
		submit.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffffffff));
		submit.setBackground(createRoundedBackground(0xffff6699, 50));
		footerLayout.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(40)));
	}

	/**
	 * Saving before the removal keeps text typed since the last render; saving again stores the
	 * shorter image list, and the re-render rebuilds the indexes of the remaining images.
	 */
	private void removeCommentImage(JsonArray images, int index, View view) {
		if (busy || reviewSubmitted) {
			return;
		}
		saveDrafts();
		images.remove(index);
		saveDrafts();
		renderReviewItems();
	}

	/**
	 * One card per pending item, each with a review button that opens the review form for that
	 * order item.
	 */
	private void renderPendingReviews() {
		contentLayout.removeAllViews();
		footerLayout.setVisibility(View.GONE);
		for (JsonElement element : listItems) {
			JsonObject item = element.getAsJsonObject();
			LinearLayout card = createCard();
			TextView shop = createLinkButton(getString(item, "ShopName") + "  ›", () -> openShop(item));
			shop.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xff333333));
			card.addView(shop);
			LinearLayout row = createRowLayout();
			row.setGravity(Gravity.TOP);
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(this).load(getString(item, "ProductFaceSrc") + "_200x200.jpg").into(image);
			row.addView(image, new LinearLayout.LayoutParams(dpToPixels(76), dpToPixels(76)));
			LinearLayout info = createVerticalLayout();
			TextView name = createTextView(getString(item, "ProductName"), 12, 0xff333333);
			name.setMaxLines(2);
			info.addView(name);
			TextView sku = createTextView(getString(item, "SkuName"), 10, 0xff999999);
			sku.setPadding(0, dpToPixels(5), 0, dpToPixels(7));
			info.addView(sku);
			info.addView(createPriceView(formatMoney(item, "ProductPrice"), 13, 0xff333333));
			LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			infoParams.leftMargin = dpToPixels(8);
			row.addView(info, infoParams);
			row.setOnClickListener(view -> openProductPage(item, view));
			card.addView(row);
			LinearLayout actions = createRowLayout();
			actions.setGravity(Gravity.RIGHT);
			TextView review = createLinkButton("立即评价", () -> openReviewWrite(item));
			review.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffffffff));
			review.setBackground(createRoundedBackground(0xffff6699, 50));
			review.setGravity(Gravity.CENTER);
			review.setPadding(dpToPixels(14), 0, dpToPixels(14), 0);
			LinearLayout.LayoutParams reviewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPixels(28));
			reviewParams.topMargin = dpToPixels(10);
			actions.addView(review, reviewParams);
			card.addView(actions);
		}
		if (listItems.size() == 0) {
			showEmptyHint("暂无待评价商品");
		} else if (hasMorePages) {
			contentLayout.addView(createLinkButton("加载更多", this::loadMorePendingReviews));
		}
	}

	/**
	 * After an uncertain submit, the button reloads the wait list instead of sending again; items
	 * the server already saved drop out of that list.
	 */
	private void submitOrRefresh() {
		if (reviewSubmitted) {
			saveDrafts();
			submittingReview = false;
			reviewSubmitted = false;
			refreshReviews(true);
		} else {
			submitReviewsAction();
		}
	}

	/**
	 * Images come from the arrays in commentImages and are serialized into the draft string as
	 * they are at this moment.
	 */
	private void saveDrafts() {
		JsonArray drafts = new JsonArray();
		for (Map.Entry<Long, EditText> entry : commentEditors.entrySet()) {
			drafts.add(buildParams("id", entry.getKey(),
					"content", entry.getValue().getText().toString(),
					"images", commentImages.containsKey(entry.getKey()) ? commentImages.get(entry.getKey()) : new JsonArray()));
		}
		reviewDraft = drafts.toString();
	}

	/**
	 * Blocked while anything loads or a submit runs. An item with neither text nor images marks
	 * the batch as containing empty reviews, which then needs confirmation.
	 */
	private void submitReviewsAction() {
		if (busy || loading || submittingReview) {
			return;
		}
		saveDrafts();
		JsonArray comments = new JsonArray();
		boolean empty = false;
		for (Map.Entry<Long, EditText> entry : commentEditors.entrySet()) {
			String content = entry.getValue().getText().toString().trim();
			JsonArray images = commentImages.get(entry.getKey());
			if (content.isEmpty() && images.size() == 0) {
				empty = true;
			}
			comments.add(buildParams("ordersproductid", entry.getKey(), "content", content, "images", images));
		}
		// With no items there is nothing to send.
		if (comments.size() == 0) {
			return;
		}
		Runnable submit = () -> submitReviews(comments);
		if (empty) {
			confirmAction("空白评价不会展示出来，确定要提交吗？", submit);
		} else {
			submit.run();
		}
	}

	/**
	 * Uses its own POST subscription and captures the user, so the result is ignored if the user
	 * changed meanwhile.
	 */
	private void submitReviews(JsonArray comments) {
		if (submittingReview) {
			return;
		}
		submittingReview = true;
		busy = true;
		showLoading(true);
		Object user = currentUserToken;
		disposables.add(App.getService(MallApi.class)
				.postJson("ProductComment/InsertOrdersProductComment", buildParams("comments", comments))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> onReviewSubmitted(user, response), this::onReviewSubmitError));
	}

	/**
	 * The overlay is cleared first in every case; a server error allows another attempt.
	 */
	private void onReviewSubmitted(Object user, JsonObject response) {
		busy = false;
		showLoading(false);
		if (!Objects.equals(user, App.getInstance().getUserToken()) || isFinishing()) {
			return;
		}
		if (getLong(response, "Status") != 10000) {
			submittingReview = false;
			Toast.makeText(this, getString(response, "ErrorMessage"), Toast.LENGTH_LONG).show();
			return;
		}
		long reward = getLong(response, "Data");
		// Marks the order from the link's oid parameter as changed in VersionedFlagStore, then
		// shows the reward, returns RESULT_OK and closes.
		VersionedFlagStore.markChanged(user, getQueryLong("oid", 0), false);
		Toast.makeText(this, reward > 0 ? "评价成功，共奖励" + reward + "个汉币" : "评价成功", Toast.LENGTH_LONG).show();
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * A transport error leaves it unknown whether the server saved the reviews, so the form
	 * switches to read-only refresh mode instead of allowing a duplicate send.
	 */
	private void onReviewSubmitError(Throwable throwable) {
		busy = false;
		showLoading(false);
		reviewSubmitted = true;
		Toast.makeText(this, "提交结果未确认，请刷新评价状态后再操作", Toast.LENGTH_LONG).show();
		renderReviewItems();
	}

	/**
	 * Saves the draft before the picker opens, since this activity may be recreated while it is
	 * away; request code 782 routes the result to uploadReviewImage.
	 */
	private void pickCommentImage(long itemId) {
		if (reviewSubmitted) {
			return;
		}
		saveDrafts();
		pendingCommentItemId = itemId;
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*")
				.addCategory(Intent.CATEGORY_OPENABLE)
				.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
		startActivityForResult(intent, 782);
	}

	/**
	 * Decoding and compression run on the IO scheduler, then the JPEG is uploaded as form field
	 * file. The temp file is deleted after the upload ends, whether it succeeded or failed.
	 */
	private void uploadReviewImage(Uri uri) {
		if (busy) {
			return;
		}
		busy = true;
		showLoading(true);
		Object user = currentUserToken;
		disposables.add(Observable.fromCallable(() -> compressImage(uri))
				.subscribeOn(Schedulers.io())
				.flatMap(file -> App.getService(MallApi.class)
						.uploadForm(MultipartBody.Part.createFormData("file", "review.jpg",
								RequestBody.create(MediaType.parse("image/jpeg"), file)))
						.doAfterTerminate(file::delete))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> onImageUploaded(user, response), this::onImageUploadError));
	}

	/**
	 * The overlay is cleared before the stale-user check, so it never stays on screen.
	 */
	private void onImageUploaded(Object user, JsonObject response) {
		busy = false;
		showLoading(false);
		if (isFinishing() || !Objects.equals(user, App.getInstance().getUserToken())) {
			return;
		}
		JsonObject data = getObject(response, "Data");
		String src = getString(data, "url");
		// A relative url is prefixed with pichost, and only a result that starts with http counts
		// as success.
		if (!src.startsWith("http")) {
			src = getString(data, "pichost") + src;
		}
		if (getLong(response, "Status") == 10000 && src.startsWith("http")) {
			JsonArray images = commentImages.get(pendingCommentItemId);
			// The 6-image cap is checked again, because the count may have changed since the
			// picker opened.
			if (images != null && images.size() < 6) {
				images.add(buildParams("imgsrc", src, "width", getLong(data, "width"),
						"height", getLong(data, "height"), "size", getLong(data, "size")));
			}
			saveDrafts();
			renderReviewItems();
		} else {
			Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_LONG).show();
		}
	}

	private void onImageUploadError(Throwable throwable) {
		busy = false;
		showLoading(false);
		Toast.makeText(this, "图片上传失败，请重试", Toast.LENGTH_LONG).show();
	}

	/**
	 * Decodes in two passes: first the bounds, then with a power-of-two sample size that brings
	 * the longest side to 2048 pixels or less. A 6000 by 4000 photo tries sizes 1, 2 and 4 and
	 * decodes at 1500 by 1000.
	 */
	private File compressImage(Uri uri) throws Exception {
		File output = File.createTempFile("review-", ".jpg", getCacheDir());
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
				BitmapFactory.decodeStream(inputStream, null, bounds);
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 2048) {
				options.inSampleSize *= 2;
			}
			Bitmap bitmap;
			try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
				bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			}
			if (bitmap == null) {
				throw new IOException("无法读取图片");
			}
			// The EXIF orientation is read from a third stream and turned into a rotation or
			// mirror matrix; other values leave the identity matrix.
			Matrix matrix = new Matrix();
			try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
				int orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				switch (orientation) {
					case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
						matrix.setScale(-1, 1); break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						matrix.setRotate(180); break;
					case ExifInterface.ORIENTATION_FLIP_VERTICAL:
						matrix.setScale(1, -1); break;
					case ExifInterface.ORIENTATION_TRANSPOSE:
						matrix.setRotate(90); matrix.postScale(-1, 1); break;
					case ExifInterface.ORIENTATION_ROTATE_90:
						matrix.setRotate(90); break;
					case ExifInterface.ORIENTATION_TRANSVERSE:
						matrix.setRotate(-90); matrix.postScale(-1, 1); break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						matrix.setRotate(-90); break;
				}
			} catch (IOException ignored) {
				// Keep the image unrotated when its orientation can't be read.
			}
			// createBitmap can return the same bitmap, so the source is recycled only when a new
			// bitmap came back.
			if (!matrix.isIdentity()) {
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				if (rotated != bitmap) {
					bitmap.recycle();
					bitmap = rotated;
				}
			}
			try (FileOutputStream fileOutputStream = new FileOutputStream(output)) {
				// Writes JPEG at quality 88; the bitmap is recycled even when writing fails.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 88, fileOutputStream);
			} finally {
				bitmap.recycle();
			}
			return output;
		} catch (Exception e) {
			// Any failure deletes the temp file before rethrowing, so errors reach
			// onImageUploadError without leaving files behind.
			output.delete();
			throw e;
		}
	}

	/**
	 * Needs a payid from the link and no check already running. It shows the overlay without
	 * setting busy, and either onPaySuccessCheck or showError clears it.
	 */
	private void checkPayment() {
		if (checkingPay || payId < 1) {
			return;
		}
		checkingPay = true;
		showLoading(true);
		requestApi("Pay/CheckPay", buildParams("payid", payId), false, this::onPaySuccessCheck);
	}

	private void onPaySuccessCheck(JsonObject response) {
		checkingPay = false;
		showLoading(false);
		if (getBoolean(response, "Data")) {
			finishPaySuccess();
		} else {
			Toast.makeText(this, "支付结果尚未确认，请稍后刷新", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Runs only once. It marks the paid order as changed, stops the countdown, opens the page
	 * PendingOrderRedirect returns for the paid record and closes the cashier.
	 */
	private void finishPaySuccess() {
		if (paymentDone) {
			return;
		}
		VersionedFlagStore.markChanged(currentUserToken, getLong(orderInfo, "OrdersID"), false);
		paymentDone = true;
		handler.removeCallbacksAndMessages(null);
		Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
		openWebUrl(PendingOrderRedirect.getPaidUrl(orderInfo));
		finish();
	}

	/**
	 * Shows at most one overlay, placed over the whole window content and clickable so touches do
	 * not reach the screen below. Hiding does nothing when no overlay is shown.
	 */
	private void showLoading(boolean visible) {
		if (!visible) {
			if (loadingOverlay != null) {
				((ViewGroup) loadingOverlay.getParent()).removeView(loadingOverlay);
				loadingOverlay = null;
			}
			return;
		}
		if (loadingOverlay != null) {
			return;
		}
		loadingOverlay = new FrameLayout(this);
		loadingOverlay.setClickable(true);
		loadingOverlay.addView(new LoadingImageView(this),
				new FrameLayout.LayoutParams(dpToPixels(70), dpToPixels(44), Gravity.CENTER));
		((FrameLayout) findViewById(android.R.id.content)).addView(loadingOverlay,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void openOrderPage(JsonObject order, View view) {
		openWebUrl("/Redirect/OrdersDetails?id=" + getLong(order, "ID"));
	}

	private void openShopPage(JsonObject item, View view) {
		openWebUrl("/Shop/" + getLong(item, "ID"));
	}

	private void openShopOrOrder(boolean sales, JsonObject order, View view) {
		if (sales) {
			openWebUrl("/Shop/" + getLong(getObject(order, "Shop"), "ID"));
		} else {
			openWebUrl("/Redirect/OrdersDetails?id=" + getLong(order, "ID"));
		}
	}

	private void openShop(JsonObject item) {
		openWebUrl("/Shop/" + getLong(item, "ShopID"));
	}

	private void openPayPage(JsonObject order) {
		openWebUrl("/Pay?payid=" + getLong(getObject(order, "Pay"), "ID"));
	}

	private void applyCancelOrder(JsonObject order, boolean delete) {
		doDeleteOrClose(order, delete);
	}

	/**
	 * Uses request code 781; onActivityResult applies the chosen address.
	 */
	private void openAddressSelect(JsonObject order) {
		Intent intent = new Intent(this, MallCheckoutActivity.class)
				.putExtra("mode", "address").putExtra("select", true);
		selectedAddressId = getLong(order, "ID");
		startActivityForResult(intent, 781);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 782 && resultCode == RESULT_OK && data != null) {
			Uri imageUri = data.getData();
			if (imageUri != null) {
				uploadReviewImage(imageUri);
			}
		} else if (requestCode == 781 && resultCode == RESULT_OK && data != null) {
			// The picker returns the chosen address as JSON text in the address extra; its ID and
			// the remembered order ID go to the update call.
			JsonObject address = new JsonParser().parse(data.getStringExtra("address")).getAsJsonObject();
			postAction("Orders/UpdateOrdersAddressForUser", buildParams("id", selectedAddressId, "addressid", getLong(address, "ID")));
		}
	}

	private void editRefund(JsonObject refund) {
		loadMaxRefund(refund);
	}

	/**
	 * Fetches the largest refundable amount for the order item before the form opens, because the
	 * form checks the entered amount against it.
	 */
	private void loadMaxRefund(JsonObject refund) {
		requestApi("Refund/GetMaxRefundMoney", buildParams("opid", getLong(getObject(refund, "OrdersProduct"), "ID")), false,
				response -> showEditRefundDialog(refund, response));
	}

	private void confirmExtendReceive(JsonObject order) {
		confirmAction("申请延长收货时间？", () -> applyExtend(order));
	}

	private void applyExtend(JsonObject order) {
		postAction("Orders/ApplyExtendOrders", buildParams("id", getLong(order, "ID")));
	}

	private void openRefundDetail(JsonObject product) {
		openWebUrl("/Redirect/RefundDetails?opid=" + getLong(product, "ID"));
	}

	private void applyFullRefund(JsonObject order) {
		openWebUrl("/User/Refund/Insert?oid=" + getLong(order, "ID"));
	}

	private void applyDeleteOrClose(JsonObject order, boolean delete) {
		doDeleteOrClose(order, delete);
	}

	private void closeRefund(JsonObject refund) {
		confirmAction("确定关闭退款？", () -> closeRefundNow(refund));
	}

	private void closeRefundNow(JsonObject refund) {
		postAction("Refund/CloseRefund", buildParams("id", getLong(refund, "ID"), "role", 5));
	}

	private void confirmReceive(JsonObject order) {
		confirmAction("确认已收到商品？", () -> confirmReceived(order));
	}

	private void confirmReceived(JsonObject order) {
		postAction("Orders/SuccessOrders", buildParams("id", getLong(order, "ID")));
	}

	private void confirmCancelAppeal(JsonObject refund) {
		confirmAction("撤销平台介入申请？", () -> cancelAppeal(refund));
	}

	private void cancelAppeal(JsonObject refund) {
		postAction("Refund/RefundAppeal", buildParams("id", getLong(refund, "ID"), "role", 5, "state", false, "reason", ""));
	}

	private void openReviewOrder(JsonObject order) {
		openWebUrl("/User/Comment/Insert?oid=" + getLong(order, "ID"));
	}

	private void openExpressTrace(JsonObject order) {
		loadExpressTraces(order);
	}

	private void openExpress(JsonObject refund) {
		loadReturnCompanies(refund);
	}

	private void loadReturnCompanies(JsonObject refund) {
		requestApi("Express/GetExpressList", buildParams(), false, response -> showReturnShipDialog(refund, response));
	}

	private void showApplyPlatformDialog(JsonObject refund) {
		EditText reasonInput = new EditText(this);
		reasonInput.setHint("请填写申诉理由");
		new AlertDialogs.Builder(this)
				.setTitle("申请平台介入")
				.setView(reasonInput)
				.setNegativeButton("取消", null)
				.setPositiveButton("提交", (dialog, which) -> submitAppeal(reasonInput, refund, dialog, which))
				.show();
	}

	/**
	 * A blank reason sends nothing, and the dialog still closes.
	 */
	private void submitAppeal(EditText reasonInput, JsonObject refund, DialogInterface dialog, int which) {
		if (!reasonInput.getText().toString().trim().isEmpty()) {
			postAction("Refund/RefundAppeal", buildParams("id", getLong(refund, "ID"), "role", 5,
					"state", true, "reason", reasonInput.getText().toString()));
		}
	}

	private void copyOrderNumber() {
		copyToClipboard(getString(orderInfo, "Number"));
	}

	/**
	 * Returning true consumes the long press.
	 */
	private boolean copyAddress(View view) {
		copyToClipboard(getString(orderInfo, "AddressNames") + getString(orderInfo, "Street") + " " +
				getString(orderInfo, "Addressee") + " " + getString(orderInfo, "Phone"));
		return true;
	}

	private boolean copyExpressNumber(JsonObject trace, View view) {
		copyToClipboard(getString(trace, "ExpressNumber"));
		return true;
	}

	private void copyRefundNumber(JsonObject refund) {
		copyToClipboard(getString(refund, "Number"));
	}

	private void copyAddressInfo(JsonObject address) {
		copyToClipboard(getString(address, "AddressNames") + getString(address, "Street") + " " +
				getString(address, "Addressee") + " " + getString(address, "Phone"));
	}

	private void copyToClipboard(String text) {
		((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
		Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
	}

	/**
	 * A new refund (no ID yet) of the product takes the refund form of 修改退款; the mall's web form
	 * for it is not a page the app shows.
	 */
	private void openApplyRefund(JsonObject product) {
		// The built refund has ID 0, so the dialog titles itself as a new application and
		// UpdateRefund is sent with id 0.
		JsonObject refund = new JsonObject();
		refund.add("OrdersProduct", product);
		loadMaxRefund(refund);
	}

	private void openRefundOrOrder(boolean sales, JsonObject product, JsonObject refund, View view) {
		if (sales) {
			openWebUrl("/product/" + getLong(product, "ProductID"));
		} else {
			openWebUrl("/Redirect/RefundDetails?id=" + getLong(refund, "ID"));
		}
	}

	private void openProductOrOrder(boolean sales, JsonObject product, JsonObject order, View view) {
		if (sales) {
			openWebUrl("/product/" + getLong(product, "ProductID"));
		} else {
			openWebUrl("/Redirect/OrdersDetails?id=" + getLong(order, "ID"));
		}
	}

	private void openProductPage(JsonObject product, View view) {
		openWebUrl("/product/" + getLong(product, "ProductID"));
	}

	private void openRefundLog(JsonObject refund) {
		openWebUrl("/Redirect/RefundLog?id=" + getLong(refund, "ID"));
	}

	private void openOrderDetail(JsonObject order) {
		openWebUrl("/Redirect/OrdersDetails?id=" + getLong(order, "ID"));
	}

	/**
	 * Data is either gateway content for the non-weixin method or a link carrying prepayid for the
	 * weixin method. Both routes set payPending, so the next onResume checks the payment.
	 */
	private void onPayParamsLoaded(JsonObject response) {
		busy = false;
		showLoading(false);
		String paramLink = getString(response, "Data");
		if (paramLink.isEmpty()) {
			showError("支付参数不完整");
			return;
		}
		if (!payMethod.equals("weixin")) {
			payPending = true;
			startActivity(new Intent(this, MallPaymentGatewayActivity.class).putExtra("html", paramLink));
			return;
		}
		Uri uri = Uri.parse(paramLink);
		String prepayId = uri.getQueryParameter("prepayid");
		// The link must use the mallapp scheme and carry prepayid; otherwise nothing is started.
		if (!"mallapp".equalsIgnoreCase(uri.getScheme()) || prepayId == null) {
			showError("支付参数无效");
			return;
		}
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
		if (api.isWXAppInstalled()) {
			// payPending stays false if the SDK could not send the request.
			payPending = api.sendReq(WxPayUtils.buildPayRequest(this, prepayId));
			if (!payPending) {
				showError("无法启动微信支付，请重试");
			}
		} else {
			showError("请先安装微信");
		}
	}

	/**
	 * Estimates server time as the server clock at load plus the local time elapsed since. For
	 * example, server time 1,000,000 ms read at local 400,000, with the local clock now at
	 * 430,000, gives 1,030,000. The remaining seconds print as minutes and two-digit seconds, so
	 * 754 shows 12:34. It ticks every second until paused or cleared.
	 */
	private void updatePayCountdown() {
		if (payCountdownView == null || !isResumed) {
			return;
		}
		long now = serverTimeOffset > 0
				? serverTimeOffset + System.currentTimeMillis() - localTimeAtServer
				: System.currentTimeMillis();
		long seconds = Math.max(0, (payDeadline - now) / 1000);
		payCountdownView.setText(payDeadline > 0 ? seconds > 0
				? String.format(Locale.CHINA, "请在 %d:%02d 内完成支付", seconds / 60, seconds % 60)
				: "支付时间已结束" : "");
		handler.postDelayed(this::updatePayCountdown, 1000);
	}

	/**
	 * Splits the remaining seconds into hours, minutes and seconds, so 3725 becomes 1, 02 and 05.
	 * It stops rescheduling at zero.
	 */
	private void updateCountdown() {
		if (!isResumed || countdownView == null) {
			return;
		}
		long seconds = Math.max(0, (countdownEndMillis - System.currentTimeMillis()) / 1000);
		long hours = seconds / 3600;
		long minutes = seconds / 60 % 60;
		long secs = seconds % 60;
		String remaining = String.format(Locale.CHINA, "%d小时%02d分%02d秒", hours, minutes, secs);
		// Unpaid order details show a clock-style payment prompt, such as 01:02:05 for 3725
		// seconds; shipped orders and refunds get a label followed by the hours-minutes-seconds
		// text.
		if (mode.equals("order") && getLong(orderInfo, "State") == 1) {
			countdownView.setText(String.format(Locale.CHINA, "请在 %02d:%02d:%02d 内完成支付", hours, minutes, secs));
			if (seconds > 0) {
				handler.postDelayed(this::updateCountdown, 1000);
			}
			return;
		}
		countdownView.setText((mode.equals("order") && getLong(orderInfo, "State") == 1 ? "支付剩余时间："
				: mode.equals("order") && getLong(orderInfo, "State") == 5 ? "自动确认收货剩余："
				: "处理剩余时间：") + remaining);
		if (seconds > 0) {
			handler.postDelayed(this::updateCountdown, 1000);
		}
	}

	/**
	 * Rebuilt every time the payment method changes, so it first stops the running countdown and
	 * then restarts it on the new view.
	 */
	private void renderPaySuccess() {
		handler.removeCallbacksAndMessages(null);
		contentLayout.removeAllViews();
		footerLayout.setVisibility(View.GONE);
		LinearLayout card = createCardLayout();
		TextView check = createTextView("✓", 30, 0xffff6699);
		check.setGravity(Gravity.CENTER);
		card.addView(check);
		TextView title = createTextView("订单已提交", 16, 0xff555555);
		title.setGravity(Gravity.CENTER);
		card.addView(title);
		payCountdownView = createTextView("", 11, 0xff999999);
		payCountdownView.setGravity(Gravity.CENTER);
		card.addView(payCountdownView);
		TextView amountLabel = createTextView("支付金额", 12, 0xff999999);
		amountLabel.setGravity(Gravity.CENTER);
		amountLabel.setPadding(0, dpToPixels(15), 0, dpToPixels(12));
		card.addView(amountLabel);
		TextView amount = createTextView("￥" + formatMoney(orderInfo, "PayMoney"), 32, 0xffff6699);
		amount.setGravity(Gravity.CENTER);
		amount.setPadding(0, 0, 0, dpToPixels(20));
		card.addView(amount);
		LinearLayout methods = createCardLayout();
		methods.addView(createTextView("选择支付方式", 12, 0xff999999));
		String[] methodValues = {"weixin", "alipay"};
		for (String methodValue : methodValues) {
			LinearLayout row = createRowLayout();
			row.setPadding(0, dpToPixels(12), 0, dpToPixels(12));
			row.addView(createIcon(methodValue.equals("weixin") ? R.drawable.h5_detail_wxpay : R.drawable.h5_detail_alipay),
					new LinearLayout.LayoutParams(dpToPixels(24), dpToPixels(24)));
			TextView name = createTextView(methodValue.equals("weixin") ? "微信支付" : "支付宝", 14, 0xff555555);
			LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, dpToPixels(30), 1);
			nameParams.leftMargin = dpToPixels(10);
			name.setGravity(Gravity.CENTER_VERTICAL);
			row.addView(name, nameParams);
			row.addView(createTextView(payMethod.equals(methodValue) ? "●" : "○", 18,
					payMethod.equals(methodValue) ? 0xffff6699 : 0xffcccccc));
			row.setOnClickListener(view -> selectPayMethod(methodValue, view));
			methods.addView(row);
		}
		TextView pay = createLinkButton("前往支付", this::payNow);
		pay.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), 0xffffffff));
		pay.setGravity(Gravity.CENTER);
		pay.setBackground(createRoundedBackground(0xffff6699, 50));
		LinearLayout.LayoutParams payParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(44));
		payParams.setMargins(dpToPixels(10), dpToPixels(14), dpToPixels(10), dpToPixels(8));
		contentLayout.addView(pay, payParams);
		contentLayout.addView(createLinkButton("已完成支付？刷新支付结果", this::checkPayment));
		payDeadline = parseDateTime(getString(orderInfo, "PayEndTime"));
		updatePayCountdown();
	}

	private void selectPayMethod(String method, View view) {
		payMethod = method;
		renderPaySuccess();
	}

	/**
	 * Ignored while busy or before the payment record has loaded, and refused once the
	 * server-corrected clock passes the deadline. busy is cleared in onPayParamsLoaded or by
	 * showError.
	 */
	private void payNow() {
		if (busy || getLong(orderInfo, "ID") == 0) {
			return;
		}
		long now = serverTimeOffset > 0
				? serverTimeOffset + System.currentTimeMillis() - localTimeAtServer
				: System.currentTimeMillis();
		if (payDeadline > 0 && now >= payDeadline) {
			Toast.makeText(this, "支付时间已结束，请查看订单状态", Toast.LENGTH_SHORT).show();
			return;
		}
		busy = true;
		showLoading(true);
		requestApi("Pay/GetPayParam", buildParams("payid", payId, "payaction", payMethod), false, this::onPayParamsLoaded);
	}

	private void openReviewWrite(JsonObject item) {
		openWebUrl("/User/Comment/Insert?opid=" + getLong(item, "ID"));
	}

	/**
	 * One card per log entry, with title, info, a row of thumbnails and the time; tapping a
	 * thumbnail previews that entry's images.
	 */
	private void renderLogs(JsonArray refundLogs) {
		contentLayout.removeAllViews();
		footerLayout.setVisibility(View.GONE);
		for (JsonElement element : refundLogs) {
			JsonObject log = element.getAsJsonObject();
			LinearLayout card = createCardLayout();
			card.addView(createTextView(getString(log, "Title"), 14, 0xff555555));
			card.addView(createTextView(getString(log, "Info"), 12, 0xff999999));
			LinearLayout imageRow = createRowLayout();
			ArrayList<String> pics = new ArrayList<>();
			for (JsonElement pic : getArray(log, "Pics")) {
				pics.add(pic.getAsString());
			}
			for (String pic : pics) {
				ImageView image = new ImageView(this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				Glide.with(this).load(pic + "_200x200.jpg").into(image);
				image.setOnClickListener(view -> openPreviewAt(pics, pic, view));
				imageRow.addView(image, new LinearLayout.LayoutParams(dpToPixels(55), dpToPixels(55)));
			}
			card.addView(imageRow);
			card.addView(createTextView(formatDateTime(getString(log, "Datetime")), 10, 0xff999999));
		}
	}

	/**
	 * indexOf finds the first match, so a repeated image opens at its first position.
	 */
	private void openPreviewAt(ArrayList<String> images, String current, View view) {
		Intent intent = new Intent(this, NormalImagePreviewActivity.class);
		intent.putStringArrayListExtra("extra_images", images);
		intent.putExtra("extra_position", images.indexOf(current));
		startActivity(intent);
	}

	private void openCommentImage(JsonArray images, int index, View view) {
		JsonArray list = new JsonArray();
		for (JsonElement element : images) {
			list.add(buildParams("ImgSrc", getString(element.getAsJsonObject(), "imgsrc")));
		}
		// The preview gets the imgsrc of every uploaded image for the item and opens at the tapped
		// index.
		ArrayList<String> sources = new ArrayList<>();
		for (JsonElement element : images) {
			sources.add(getString(element.getAsJsonObject(), "imgsrc"));
		}
		Intent intent = new Intent(this, NormalImagePreviewActivity.class);
		intent.putStringArrayListExtra("extra_images", sources);
		intent.putExtra("extra_position", index);
		startActivity(intent);
	}

	private void previewReview(String image) {
		ensureReviewsLoaded(() -> previewReviewImage(image));
	}

	/**
	 * Images from every review and reply are joined in order without repeats. An image that is not
	 * found, for example one removed since the page loaded, shows a hint instead.
	 */
	private void previewReviewImage(String image) {
		LinkedHashSet<String> images = new LinkedHashSet<>();
		for (JsonElement element : reviewList) {
			images.addAll(collectReviewImages(element.getAsJsonObject()));
		}
		ArrayList<String> sources = new ArrayList<>(images);
		int position = sources.indexOf(image);
		if (position < 0) {
			Toast.makeText(this, "该评价图片已变更，请刷新后查看", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent(this, NormalImagePreviewActivity.class);
		intent.putStringArrayListExtra("extra_images", sources);
		intent.putExtra("extra_position", position);
		startActivity(intent);
	}

	/**
	 * Collects review images first, then reply images that are plain strings; the linked set drops
	 * repeats and keeps first-seen order.
	 */
	private ArrayList<String> collectReviewImages(JsonObject item) {
		LinkedHashSet<String> images = new LinkedHashSet<>();
		for (JsonElement element : getArray(item, "Images")) {
			String source = element.isJsonObject() ? getString(element.getAsJsonObject(), "ImgSrc") :
					element.isJsonPrimitive() ? element.getAsString() : "";
			if (!source.isEmpty()) {
				images.add(source);
			}
		}
		for (JsonElement replyElement : getArray(item, "CommentReplys")) {
			for (JsonElement image : getArray(replyElement.getAsJsonObject(), "ImageSrcs")) {
				if (image.isJsonPrimitive() && !image.getAsString().isEmpty()) {
					images.add(image.getAsString());
				}
			}
		}
		return new ArrayList<>(images);
	}

	private void showTraces(JsonObject response) {
		for (JsonElement element : getArray(response, "Data")) {
			JsonObject trace = element.getAsJsonObject();
			LinearLayout card = createCardLayout();
			card.addView(createTextView(getString(getObject(trace, "Express"), "Name") + "　" +
					getString(trace, "ExpressNumber"), 12, 0xff555555));
			card.setOnLongClickListener(view -> copyExpressNumber(trace, view));
			JsonArray infos = getArray(trace, "Infos");
			for (int i = infos.size() - 1; i >= 0; i--) {
				JsonObject info = infos.get(i).getAsJsonObject();
				card.addView(createTextView(getString(info, "station"), 12, i == infos.size() - 1 ? 0xffff6699 : 0xff555555));
				card.addView(createTextView(getString(info, "time"), 10, 0xff999999));
			}
		}
		if (mode.equals("order")) {
			showTrackerCard();
		}
	}

	/**
	 * Spinner names are built in the same order as Data, so the selected position indexes the
	 * express array directly.
	 */
	private void showReturnShipDialog(JsonObject refund, JsonObject response) {
		JsonArray express = getArray(response, "Data");
		LinearLayout content = createVerticalLayout();
		Spinner expressSpinner = new Spinner(this);
		String[] names = new String[express.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = getString(express.get(i).getAsJsonObject(), "Name");
		}
		expressSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
		content.addView(expressSpinner);
		EditText numberInput = new EditText(this);
		numberInput.setHint("请输入退货快递单号");
		numberInput.setText(getString(refund, "ExpressNumber"));
		content.addView(numberInput);
		new AlertDialogs.Builder(this)
				.setTitle("填写退货物流")
				.setView(content)
				.setNegativeButton("取消", null)
				.setPositiveButton("确认提交", (dialog, which) -> submitReturnShipping(expressSpinner, numberInput, refund, express, dialog, which))
				.show();
	}

	/**
	 * Needs a selected company and a non-blank number; otherwise nothing is sent and the dialog
	 * closes.
	 */
	private void submitReturnShipping(Spinner expressSpinner, EditText numberInput, JsonObject refund, JsonArray express,
									  DialogInterface dialog, int which) {
		if (expressSpinner.getSelectedItemPosition() >= 0 && !numberInput.getText().toString().trim().isEmpty()) {
			postAction("Refund/RefundShip", buildParams("id", getLong(refund, "ID"),
					"expressid", getLong(express.get(expressSpinner.getSelectedItemPosition()).getAsJsonObject(), "ID"),
					"expressnumber", numberInput.getText().toString().trim()));
		}
	}

	/**
	 * The return-and-refund type is offered only when the product has shipped (IsShip), and the
	 * selected index equals the Type value.
	 */
	private void showEditRefundDialog(JsonObject refund, JsonObject response) {
		JsonObject maxRefund = getObject(response, "Data");
		LinearLayout content = createVerticalLayout();
		EditText moneyInput = new EditText(this);
		moneyInput.setHint("退款金额，最多 " + getString(maxRefund, "money"));
		moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		moneyInput.setText(formatMoney(refund, "Money"));
		content.addView(moneyInput);
		EditText reasonInput = new EditText(this);
		reasonInput.setHint("退款原因");
		reasonInput.setText(getString(refund, "Reason"));
		content.addView(reasonInput);
		Spinner typeSpinner = new Spinner(this);
		boolean returnable = getBoolean(getObject(refund, "OrdersProduct"), "IsShip");
		String[] types = returnable ? new String[]{"仅退款", "退货退款"} : new String[]{"仅退款"};
		typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
		typeSpinner.setSelection(returnable && (int) getLong(refund, "Type") == 1 ? 1 : 0);
		content.addView(typeSpinner);
		EditText noteInput = new EditText(this);
		noteInput.setHint("补充说明（选填）");
		content.addView(noteInput);
		content.addView(createTextView("原有举证图片和协商记录会保留", 10, 0xff999999));
		new AlertDialogs.Builder(this)
				.setTitle(getLong(refund, "ID") > 0 ? "修改退款" : "申请退款")
				.setView(content)
				.setNegativeButton("取消", null)
				.setPositiveButton(getLong(refund, "ID") > 0 ? "提交修改" : "提交申请", (dialog, which) -> submitRefundRequest(moneyInput, maxRefund, reasonInput, refund, typeSpinner, noteInput, dialog, which))
				.show();
	}

	/**
	 * Amounts parse as BigDecimal. Negative amounts, more than two decimals or amounts above the
	 * server maximum are refused, so 12.3 passes and 12.345 fails. Text that is not a number, or a
	 * missing maximum, lands in the catch. The spinner position becomes the type.
	 */
	private void submitRefundRequest(EditText moneyInput, JsonObject maxRefund, EditText reasonInput, JsonObject refund,
									 Spinner typeSpinner, EditText noteInput, DialogInterface dialog,
									 int which) {
		try {
			BigDecimal money = new BigDecimal(moneyInput.getText().toString());
			BigDecimal maxMoney = new BigDecimal(getString(maxRefund, "money"));
			if (money.signum() < 0 || money.scale() > 2 || money.compareTo(maxMoney) > 0 ||
					reasonInput.getText().toString().trim().isEmpty()) {
				Toast.makeText(this, "请填写有效金额和退款原因", Toast.LENGTH_SHORT).show();
				return;
			}
			postAction("Refund/UpdateRefund", buildParams("id", getLong(refund, "ID"),
					"opid", getLong(getObject(refund, "OrdersProduct"), "ID"),
					"ordersid", 0, "role", 5, "money", money,
					"type", typeSpinner.getSelectedItemPosition(), "reason", reasonInput.getText().toString().trim(),
					"note", noteInput.getText().toString(), "pics", new JsonArray()));
		} catch (Exception e) {
			Toast.makeText(this, "退款金额不正确", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The scroll position is restored after layout, since the rebuilt content has no height yet.
	 */
	private void renderListKeepScroll() {
		int position = scrollView.getScrollY();
		renderList();
		scrollView.post(() -> scrollContentTo(position));
	}

	private void scrollContentTo(int position) {
		scrollView.scrollTo(0, position);
	}

	/**
	 * A list loads its next page when the view is at the bottom but not at the top, so a list too
	 * short to scroll waits for the load-more link. Otherwise, reaching the bottom asks the feed
	 * for more.
	 */
	private void onScrolled() {
		if (isOrderList() && hasMorePages && !loading && scrollView.canScrollVertically(-1)
				&& !scrollView.canScrollVertically(1)) {
			refresh(false);
		} else if (trackerLayout != null && !scrollView.canScrollVertically(1)) {
			loadTrackerIfVisible();
		}
	}

	/**
	 * Reuses the feed and its layout across renders, detaching the layout from any old parent
	 * before adding it to the end of contentLayout. The visibility check is posted so it runs
	 * after layout.
	 */
	private void showTrackerCard() {
		if (orderTracker == null) {
			orderTracker = new ProductFeedBuilder(this, this::openWebUrl);
		}
		if (trackerLayout == null) {
			trackerLayout = createVerticalLayout();
		}
		if (trackerLayout.getParent() != null) {
			((ViewGroup) trackerLayout.getParent()).removeView(trackerLayout);
		}
		contentLayout.addView(trackerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		renderTracker();
		scrollView.post(this::maybeShowTracker);
	}

	/**
	 * Loads only when the feed is idle, has more and has not failed; after a failure the retry is
	 * left to the footer.
	 */
	private void loadTrackerIfVisible() {
		if (orderTracker != null && !orderTracker.loading && orderTracker.hasMore && !orderTracker.loadFailed) {
			orderTracker.loadMore(this::renderTracker);
		}
	}

	/**
	 * Loads the first feed page only when the feed's top is inside the visible window.
	 */
	private void maybeShowTracker() {
		if (trackerLayout != null && trackerLayout.getTop() < scrollView.getScrollY() + scrollView.getHeight()) {
			loadTrackerIfVisible();
		}
	}

	/**
	 * Footer retry: loads even after a failure, as long as no load is running.
	 */
	private void refreshTracker() {
		if (!orderTracker.loading) {
			orderTracker.loadMore(this::renderTracker);
		}
	}

	/**
	 * Rebuilds from every item the feed holds, alternating columns: even indices go left and odd
	 * indices right.
	 */
	private void renderTracker() {
		if (trackerLayout == null || isFinishing()) {
			return;
		}
		trackerLayout.removeAllViews();
		TextView title = createTextView("瞄了又瞄", 16, 0xff555555);
		title.setGravity(Gravity.CENTER);
		trackerLayout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixels(52)));
		LinearLayout columns = createRowLayout();
		columns.setGravity(Gravity.TOP);
		LinearLayout[] column = {createVerticalLayout(), createVerticalLayout()};
		for (int i = 0; i < column.length; i++) {
			columns.addView(column[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		for (int i = 0; i < orderTracker.items.size(); i++) {
			LinearLayout itemCard = createVerticalLayout();
			itemCard.setBackground(createRoundedBackground(0xffffffff, 6));
			itemCard.setClipToOutline(true);
			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			itemParams.setMargins(dpToPixels(3), dpToPixels(3), dpToPixels(3), dpToPixels(3));
			column[i % 2].addView(itemCard, itemParams);
			orderTracker.addProductCard(itemCard, orderTracker.items.get(i));
		}
		trackerLayout.addView(columns);
		trackerLayout.addView(orderTracker.createFooter(this::refreshTracker));
	}

	/**
	 * Clears every busy flag and the overlay. A retry link replaces the content when the content
	 * is empty, or when neither list rows nor a detail are loaded.
	 */
	private void showError(String message) {
		checkingPay = false;
		busy = false;
		loading = false;
		showLoading(false);
		Toast.makeText(this, message.isEmpty() ? "加载失败，请重试" : message, Toast.LENGTH_LONG).show();
		if (contentLayout.getChildCount() == 0 || listItems.size() == 0 && getLong(orderInfo, "ID") == 0) {
			contentLayout.removeAllViews();
			contentLayout.addView(createLinkButton("加载失败，点击重试", this::retryLoad));
		}
	}

	/**
	 * showLoading true means a blocking action: it is refused while busy, shows the overlay and is
	 * sent as a JSON POST. Otherwise the request is a GET with each value flattened by
	 * getAsString, so only primitive values fit; the ids array used by deletes always goes by
	 * POST.
	 */
	private void requestApi(String endpoint, JsonObject parameters, boolean showLoading, Consumer<JsonObject> onSuccess) {
		if (showLoading && busy) {
			return;
		}
		if (showLoading) {
			busy = true;
			showLoading(true);
		}
		int generation = requestGeneration;
		Observable<JsonObject> request;
		if (showLoading) {
			request = App.getService(MallApi.class).postJson(endpoint, parameters);
		} else {
			Map<String, String> values = new HashMap<>();
			for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
				values.put(entry.getKey(), entry.getValue().getAsString());
			}
			request = App.getService(MallApi.class).getWithParams(endpoint, values);
		}
		disposables.add(request.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> onRequestSuccess(generation, showLoading, onSuccess, response),
						throwable -> onRequestError(generation, showLoading, throwable)));
	}

	/**
	 * Drops responses older than the current generation. Only a blocking action clears busy here,
	 * and a Status other than 10000 goes to showError with the server's message.
	 */
	private void onRequestSuccess(int generation, boolean showLoading, Consumer<JsonObject> onSuccess, JsonObject response) {
		if (generation != requestGeneration || isFinishing()) {
			return;
		}
		if (showLoading) {
			busy = false;
			showLoading(false);
		}
		if (getLong(response, "Status") != 10000) {
			showError(getString(response, "ErrorMessage"));
			return;
		}
		onSuccess.accept(response);
	}

	/**
	 * A failed blocking action may still have taken effect on the server, so its message asks the
	 * user to reload and check.
	 */
	private void onRequestError(int generation, boolean showLoading, Throwable throwable) {
		if (generation != requestGeneration || isFinishing()) {
			return;
		}
		showError(showLoading ? "操作结果未确认，请刷新后查看" : "加载失败，请重试");
	}

	/**
	 * Refused while a load or another action runs.
	 */
	private void postAction(String endpoint, JsonObject parameters) {
		if (busy || loading) {
			return;
		}
		requestApi(endpoint, parameters, true, response -> onActionDone(endpoint, parameters, response));
	}

	/**
	 * Records the change, then reloads. Deleting from the order detail closes the screen instead,
	 * because the order is gone.
	 */
	private void onActionDone(String endpoint, JsonObject parameters, JsonObject response) {
		updateLocalOrders(endpoint, parameters);
		Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
		if (endpoint.equals("Orders/DeleteOrders") && mode.equals("order")) {
			finish();
		} else {
			refresh(true);
		}
	}

	/**
	 * Deletes carry an ids array and mark each ID with the delete flag. Order endpoints carry the
	 * order as id; refund endpoints take it from the loaded detail, so on the refund list
	 * orderInfo is empty and 0 is marked, which the resume checks treat as matching every ID.
	 * syncToken then moves past these marks so this screen does not replay its own change.
	 */
	private void updateLocalOrders(String endpoint, JsonObject parameters) {
		boolean delete = endpoint.equals("Orders/DeleteOrders");
		if (parameters.has("ids") && parameters.get("ids").isJsonArray()) {
			for (JsonElement element : parameters.getAsJsonArray("ids")) {
				VersionedFlagStore.markChanged(currentUserToken, element.getAsLong(), delete);
			}
		} else {
			long orderId = endpoint.startsWith("Orders/")
					? getLong(parameters, "id")
					: getLong(getObject(orderInfo, "Orders"), "ID");
			VersionedFlagStore.markChanged(currentUserToken, orderId, delete);
		}
		syncToken = VersionedFlagStore.getVersion(currentUserToken);
	}

	/**
	 * Arguments alternate key and value. JSON elements are added as they are, booleans and numbers
	 * as primitives, and anything else as its string, so null becomes "null". An odd count throws
	 * ArrayIndexOutOfBoundsException. For example, buildParams("id", 7L, "state", false) gives
	 * {"id":7,"state":false}.
	 */
	private static JsonObject buildParams(Object... keyValues) {
		JsonObject result = new JsonObject();
		for (int i = 0; i < keyValues.length; i += 2) {
			Object value = keyValues[i + 1];
			String key = keyValues[i].toString();
			if (value instanceof JsonElement) {
				result.add(key, (JsonElement) value);
			} else if (value instanceof Boolean) {
				result.addProperty(key, (Boolean) value);
			} else if (value instanceof Number) {
				result.addProperty(key, (Number) value);
			} else {
				result.addProperty(key, String.valueOf(value));
			}
		}
		return result;
	}

	/**
	 * Delete sends the ID inside an ids array; close sends id with isaddcart false.
	 */
	private void doDeleteOrClose(JsonObject order, boolean delete) {
		JsonObject parameters;
		String endpoint;
		if (delete) {
			JsonArray ids = new JsonArray();
			ids.add(getLong(order, "ID"));
			parameters = buildParams("ids", ids);
			endpoint = "Orders/DeleteOrders";
		} else {
			parameters = buildParams("id", getLong(order, "ID"), "isaddcart", false);
			endpoint = "Orders/CancelOrders";
		}
		postAction(endpoint, parameters);
	}

	private void deleteOrder(JsonObject order) {
		handleDeleteOrClose(order, true);
	}

	private void closeOrder(JsonObject order) {
		handleDeleteOrClose(order, false);
	}

	/**
	 * An order without a payment record gets a plain confirmation. Otherwise the orders that share
	 * its payment are fetched first, so the confirmation can list them.
	 */
	private void handleDeleteOrClose(JsonObject order, boolean deleteAction) {
		long payId = getLong(getObject(order, "Pay"), "ID");
		if (payId < 1) {
			confirmAction(deleteAction ? "确定删除订单？" : "确定关闭订单？",
					() -> applyCancelOrder(order, deleteAction));
			return;
		}
		requestApi("Orders/GetOrdersPay", buildParams("payid", payId), false,
				response -> showOrderCloseConfirm(deleteAction, order, response));
	}

	private void showOrderCloseConfirm(boolean deleteAction, JsonObject order, JsonObject response) {
		JsonArray payOrders = getArray(response, "Data");
		StringBuilder message = new StringBuilder(deleteAction ? "确定删除订单？" : "确定关闭订单？");
		// The related orders are listed only when the payment covers more than one order.
		if (payOrders.size() > 1) {
			message.append("\n此支付包含关联订单，请一并核对：");
			for (JsonElement element : payOrders) {
				JsonObject item = element.getAsJsonObject();
				message.append("\n").append(getString(getObject(item, "Shop"), "Name"))
						.append(" ￥").append(formatMoney(item, "PayPrice"));
			}
		}
		confirmAction(message.toString(), () -> applyDeleteOrClose(order, deleteAction));
	}

	/**
	 * Paths starting with / get the mall origin prefixed; full links pass through unchanged.
	 */
	private void openWebUrl(String url) {
		WebActivity.openWebUrl(this, url.startsWith("/") ? "https://www.mall.example" + url : url);
	}

	private GradientDrawable createRoundedBackground(int color, float radiusDp) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
		drawable.setCornerRadius(dpToPixels(radiusDp));
		return drawable;
	}

	/**
	 * Overrides the padding and corner radius that createCardLayout set.
	 */
	private LinearLayout createCard() {
		LinearLayout card = createCardLayout();
		card.setPadding(dpToPixels(10), dpToPixels(10), dpToPixels(10), dpToPixels(8));
		card.setBackground(createRoundedBackground(0xffffffff, 10));
		return card;
	}

	/**
	 * Appends the card to contentLayout as soon as it is created, so display order follows call
	 * order and callers never add the card themselves.
	 */
	private LinearLayout createCardLayout() {
		LinearLayout card = createVerticalLayout();
		card.setPadding(dpToPixels(8), dpToPixels(10), dpToPixels(8), dpToPixels(10));
		card.setBackground(createRoundedBackground(0xffffffff, 6));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(dpToPixels(8), dpToPixels(8), dpToPixels(8), 0);
		contentLayout.addView(card, params);
		return card;
	}

	private LinearLayout createVerticalLayout() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	private LinearLayout createRowLayout() {
		LinearLayout layout = new LinearLayout(this);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		return layout;
	}

	private TextView createTextView(String text, float textSizeDp, int color) {
		TextView textView = new TextView(this);
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixels(textSizeDp));
		textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
		return textView;
	}

	/**
	 * The leading currency sign is drawn at 10 units and the digits at the given size.
	 */
	private TextView createPriceView(String amount, float textSizeDp, int color) {
		TextView textView = createTextView("￥" + amount, textSizeDp, color);
		SpannableString spannable = new SpannableString(textView.getText());
		spannable.setSpan(new AbsoluteSizeSpan(dpToPixels(10)), 0, 1, 0);
		textView.setText(spannable);
		return textView;
	}

	/**
	 * Clicks go through runIfIdle, so every link button does nothing while busy.
	 */
	private TextView createLinkButton(String text, Runnable action) {
		TextView button = createTextView(text, 12, 0xff898989);
		button.setPadding(dpToPixels(8), dpToPixels(9), dpToPixels(8), dpToPixels(9));
		button.setOnClickListener(view -> runIfIdle(action, view));
		return button;
	}

	private ImageView createIcon(int resId) {
		ImageView icon = new ImageView(this);
		icon.setImageResource(resId);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return icon;
	}

	private void runIfIdle(Runnable action, View view) {
		if (!busy) {
			action.run();
		}
	}

	/**
	 * Standard density conversion; only the bottom-sheet menu uses it.
	 */
	private int dpToPx(float dp) {
		return Math.round(getResources().getDisplayMetrics().density * dp);
	}

	// Sizes scale with screen width against a 320-unit-wide design.
	private int dpToPixels(float dp) {
		// On a 1080-pixel-wide screen each unit is 3.375 pixels, so 12 units give 40.5, which
		// rounds up to 41.
		return Math.round(getResources().getDisplayMetrics().widthPixels / 320f * dp);
	}

	private int measureTextWidth(TextView textView) {
		return (int) Math.ceil(textView.getPaint().measureText(textView.getText().toString()))
				+ textView.getPaddingLeft() + textView.getPaddingRight() + dpToPixels(6) + 1;
	}

	/**
	 * Matched by substring; an unknown method name is shown as it was sent.
	 */
	private static String getPayMethodName(String method) {
		if (method.contains("weixin")) {
			return "微信支付";
		}
		if (method.contains("alipay")) {
			return "支付宝";
		}
		if (method.contains("qq")) {
			return "QQ钱包";
		}
		return method;
	}

	public boolean isCashier() {
		return mode.equals("cashier");
	}

	/**
	 * States outside the chosen array fall back to the server's StateNote.
	 */
	private String getStateText(JsonObject item, boolean refundMode) {
		int state = (int) getLong(item, "State");
		String[] names = refundMode ? refundStatusNames : orderStatusNames;
		return state >= 0 && state < names.length ? names[state] : getString(item, "StateNote");
	}

	/**
	 * Six fixed texts cover refund states 0 to 5; state 6 and any other value use StateNote.
	 */
	private String getRefundStateText(JsonObject refund) {
		String[] states = {
				"本次退款申请已关闭",
				"发起退款，待商家处理",
				"拒绝退款，待买家处理",
				"同意退款，请按退货地址寄回商品",
				"买家已发货，待商家收货",
				"退款申请已通过"
		};
		int state = (int) getLong(refund, "State");
		return state >= 0 && state < 6 ? states[state] : getString(refund, "StateNote");
	}

	private static String pickName(String[] names, int index) {
		return index >= 0 && index < names.length ? names[index] : "";
	}

	/**
	 * Values starting with year 0001 give an empty string. Otherwise the T separator becomes a
	 * space, and any fractional-seconds part is removed along with everything after it.
	 */
	private static String formatDateTime(String dateTime) {
		return dateTime.startsWith("0001") ? "" : dateTime.replace('T', ' ').replaceAll("\\.[0-9]+.*$", "");
	}

	/**
	 * Parsed in the Asia/Shanghai zone whatever the device zone is. A failure gives 0, which hides
	 * the cashier countdown and makes payNow skip the deadline check.
	 */
	private static long parseDateTime(String dateTime) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
			formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
			return formatter.parse(dateTime).getTime();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Closed refunds are gray, rejected refunds and those awaiting the return shipment are pink,
	 * and all others are blue.
	 */
	private int getStateColorInt(JsonObject item) {
		int state = (int) getLong(item, "State");
		return state == 0 ? 0xff999999 : state == 2 || state == 3 ? 0xffff6699 : 0xff1ca0f9;
	}

	/**
	 * Picks the log entry with the highest ID among those with non-blank Info. For IDs 3 (blank),
	 * 5 and 4 it returns the text of entry 5.
	 */
	private String getLatestRefundInfo(JsonObject refund) {
		JsonObject latest = null;
		for (JsonElement element : getArray(refund, "RefundLogs")) {
			JsonObject log = element.getAsJsonObject();
			if (!getString(log, "Info").trim().isEmpty() && (latest == null || getLong(log, "ID") > getLong(latest, "ID"))) {
				latest = log;
			}
		}
		return latest == null ? "" : getString(latest, "Info");
	}
}
