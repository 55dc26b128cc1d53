/*
 * Builds a sign-in screen entirely in code: a sign card with a button, a streak line and a
 * countdown, a month calendar of signed days, and a list of purchasable cards from a shop
 * endpoint. onCreate reads the stored account token, builds the view tree, then starts the
 * calendar and reward-list requests. Each network request goes through enqueueRequest, which
 * checks that the same token is still stored and that the activity is alive before calling back.
 * The flags requesting, signing and rewardAdLoading, together with todayInfo and selectedMonth,
 * decide button state through refreshUi. Request ids discard stale responses, and a one-second
 * ticker on the main-thread handler drives the countdown.
 */
package com.bravilin.module.settings;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.SkeletonView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeSigninActivity extends AppCompatActivity {
    /**
     * Colours visible to the package. The accent colour fills the sign button and the refresh
     * spinner, and also appears on prices and in the success dialog; linkColor is the text colour
     * of every view made by createActionText.
     */
    static final int accentColor                  = 0xFFFF6699;
    static final int linkColor                    = 0xFF1CA0F9;
    static final int dividerColor                 = 0xFFF3F3F3;
    /**
     * These sizes are in dp. The radii reach dpToPx through createRoundedBackground, and
     * sheetButtonHeight is converted where the dialog buttons are laid out.
     */
    private static final float cornerRadius       = 5f;
    private static final float buttonRadius       = 10f;
    private static final int sheetButtonHeight    = 48;

    interface SigninApi {
        @GET("/Hanbi/GetSignInListForDate") Call<ResponseBody> getSigninCalendar(@Query("date") String date);

        /**
         * The query string is fixed, so one request fetches page 1 with up to 100 items.
         */
        @GET("/Hanbi/GetHanbiShopListPublic?tag=signin&page=1&count=100")
        Call<ResponseBody> getRewardList();

        /**
         * submitSignin always posts an empty JSON object as the body.
         */
        @POST("/Hanbi/InsertSignin") Call<ResponseBody> postSignin(@Body RequestBody body);
    }

    /**
     * On success, data is the whole parsed response and error is null. Otherwise data is null and
     * error holds a message that can be shown to the user.
     */
    interface ResultCallback {
        void onResult(JSONObject data, String error);
    }

    /**
     * Posts countdownTicker on the main thread. onDestroy removes everything queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the calls in flight so that onDestroy can cancel them. Each callback removes its own
     * call. Retrofit delivers callbacks on the main thread on Android, so this list is only
     * touched there.
     */
    private final List<Call<ResponseBody>> pendingCalls = new ArrayList<>();
    /**
     * The token as it was in onCreate. isSameUserLoggedIn compares it with the stored value before
     * every request and every navigation action.
     */
    private String userToken;
    private TextView rankingText;
    private TextView signButton;
    private TextView streakText;
    private TextView countdownText;
    private FrameLayout calendarContainer;
    private TextView monthTitle;
    private TextView prevMonthButton;
    private TextView nextMonthButton;
    private CalendarMonthView calendarView;
    private SkeletonView calendarSkeleton;
    private ProgressBar signProgress;
    private TextView retryButton;
    private LinearLayout cardContainer;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Starts from the device clock until a calendar response supplies ServerTime. It is the upper
     * bound for the next-month arrow.
     */
    private Calendar serverCalendar = toCalendar(System.currentTimeMillis());
    /**
     * First day of the month of the user's "userdate" from the server. It is the lower bound for
     * the previous-month arrow; while null, there is no lower bound.
     */
    private Calendar userDate;
    /**
     * Null until the first successful calendar load. While it is null, the sign button and both
     * arrows stay disabled. After a load it always points at day 1 of the month shown.
     */
    private Calendar selectedMonth;
    /**
     * The "today" object from the last calendar response. refreshUi and updateCountdown read
     * issignin, ranking, connect and miss from it. Every key has a default, so the empty initial
     * object renders as not signed in with zeros.
     */
    private JSONObject todayInfo = new JSONObject();
    /**
     * requesting covers a calendar load, signing covers the sign-in POST, and rewardAdLoading
     * covers the reward video. While any of them is true, the sign button is disabled.
     */
    private boolean requesting, signing, rewardAdLoading;
    /**
     * Each load increments its counter and captures the new value. A callback whose captured id no
     * longer matches is ignored, so only the latest response updates the UI.
     */
    private int calendarRequestId, listRequestId;
    /**
     * Deadline in SystemClock.elapsedRealtime milliseconds, which is not affected by changes to
     * the wall clock. Zero means no countdown is shown.
     */
    private long countdownEndTime;
    private RewardAdLoader rewardVideo;
    private Dialog rewardDialog;
    /**
     * onCreate already starts both loads, so the first onResume must not repeat them.
     */
    private boolean firstResume = true;
    /**
     * Server time in milliseconds. addCardItem compares each card's start time against it.
     */
    private long serverTimeMillis = System.currentTimeMillis();

    // Reloads the calendar once the server countdown has run out, otherwise refreshes the countdown text every second.
    private final Runnable countdownTicker = new Runnable() {
        public void run() {
            // Expiry is put off while a load, a sign-in or an ad is running, and the next tick a
            // second later checks again. The deadline is zeroed before reloading, so the reload
            // fires once; the response sets a fresh deadline from timecount.
            if (countdownEndTime > 0 && SystemClock.elapsedRealtime() >= countdownEndTime && !requesting && !signing && !rewardAdLoading) {
                countdownEndTime = 0;
                loadCalendar(null);
            } else updateCountdown();
            // Reschedules itself on every tick. Only onPause and onDestroy stop the loop.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Builds the whole view tree and stores the widgets that refreshUi and the load callbacks
     * update later. It must run before any load, because loadCalendar and refreshUi touch these
     * fields. Colours pass through ThemeManager before they are applied.
     */
    private void buildLayout() {
        LinearLayout root = createColumn();
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xFFF7F7F8));
        setContentView(root);
        StatusBarStyler.apply(this, root);

        FrameLayout header = new FrameLayout(this);
        header.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
        TextView title = createText("签到", 18, 0xDE000000);
        title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        header.addView(title, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        // The back control is an empty text view whose icon is the background, inset by 18dp,
        // which keeps a 56dp touch target.
        TextView back = createText("", 32, 0xDE000000);
        back.setBackground(new InsetDrawable(getDrawable(R.drawable.signin_back), dpToPx(18)));
        back.setContentDescription("返回");
        back.setOnClickListener(v -> onBackClick(v));
        header.addView(back, new FrameLayout.LayoutParams(dpToPx(56), MATCH_PARENT, Gravity.LEFT));
        header.addView(createActionText("排行",
                () -> openRanking()), new FrameLayout.LayoutParams(dpToPx(64), MATCH_PARENT, Gravity.RIGHT));
        root.addView(header, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(56)));

        // Height 0 with weight 1 lets the refresh layout fill whatever space is left below the
        // 56dp header.
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.setColorSchemeColors(accentColor);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));

        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(false);
        scrollView.setClipToPadding(false);
        refreshLayout.addView(scrollView);

        LinearLayout content = createColumn();
        content.setPadding(dpToPx(10), dpToPx(16), dpToPx(10), dpToPx(16));
        scrollView.addView(content);
        // Pulling to refresh reloads the shown month and the card list together.
        refreshLayout.setOnRefreshListener(() -> onRefresh());

        LinearLayout signCard = createColumn();
        signCard.setPadding(dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(24));
        signCard.setGravity(Gravity.CENTER_HORIZONTAL);
        signCard.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.TRANSPARENT));
        ImageView signIcon = new ImageView(this);
        signIcon.setImageResource(R.drawable.signin_calendar);
        signIcon.setContentDescription("签到日历");
        signCard.addView(signIcon, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        addSpacer(signCard, 12);

        rankingText = createText("每天签到，积攒汉币", 20, 0xDE000000);
        rankingText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        signCard.addView(rankingText);
        addSpacer(signCard, 16);

        signButton = createText("立即签到", 14, Color.WHITE);
        // The button starts disabled; refreshUi enables it after the first successful calendar
        // load.
        styleButton(signButton, false, false);
        signButton.setOnClickListener(v -> onSigninClick(v));
        FrameLayout signFrame = new FrameLayout(this);
        signFrame.addView(signButton, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // The spinner sits in the same frame as the button. It is shown while signing or while the
        // ad loads, and at those times refreshUi clears the button text so the spinner appears on
        // its own.
        signProgress = new ProgressBar(this);
        signProgress.setIndeterminateTintList(ColorStateList.valueOf(accentColor));
        signFrame.addView(signProgress, new FrameLayout.LayoutParams(dpToPx(20), dpToPx(20), Gravity.CENTER));
        signProgress.setVisibility(View.GONE);
        signCard.addView(signFrame, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(48)));
        addSpacer(signCard, 12);

        streakText = createText("连续签到 0 天 · 共漏签 0 天", 13, 0x8A000000);
        signCard.addView(streakText);
        // Stays hidden until updateCountdown sees a positive deadline.
        countdownText = createText("", 12, 0x8A000000);
        LinearLayout.LayoutParams countdownParams = new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(20));
        countdownParams.topMargin = dpToPx(8);
        signCard.addView(countdownText, countdownParams);
        countdownText.setVisibility(View.GONE);
        content.addView(signCard, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        addSpacer(content, 16);
        // onCalendarLoaded shows this button only when a load fails before any month has been
        // loaded.
        retryButton = createActionText("重新加载", () -> onRetryClick());
        content.addView(retryButton, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(44)));
        retryButton.setVisibility(View.GONE);

        LinearLayout calendarCard = createColumn();
        calendarCard.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), 0);
        calendarCard.setBackground(createRoundedBackground(Color.WHITE, cornerRadius));

        LinearLayout monthBar = createCenteredRow();
        // The arrows are text views with empty text and the icon as an inset background. refreshUi
        // tints that background to show whether each arrow is enabled.
        prevMonthButton = createText("", 30, 0xDE000000);
        nextMonthButton = createText("", 30, 0xDE000000);
        prevMonthButton.setBackground(new InsetDrawable(getDrawable(R.drawable.signin_left),dpToPx(12)));
        nextMonthButton.setBackground(new InsetDrawable(getDrawable(R.drawable.signin_right),dpToPx(12)));
        prevMonthButton.setContentDescription("上个月");
        nextMonthButton.setContentDescription("下个月");
        prevMonthButton.setOnClickListener(v -> onPrevMonthClick(v));
        nextMonthButton.setOnClickListener(v -> onNextMonthClick(v));
        monthBar.addView(prevMonthButton, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        monthTitle = createText("签到日历", 17, 0xDE000000);
        monthTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        monthBar.addView(monthTitle, new LinearLayout.LayoutParams(0, dpToPx(48), 1));
        monthBar.addView(nextMonthButton, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        calendarCard.addView(monthBar);

        // The calendar and a 248dp grid skeleton are stacked in one frame. loadCalendar shows the
        // skeleton over the calendar, and onCalendarLoaded hides it again.
        calendarContainer = new FrameLayout(this);
        calendarView = new CalendarMonthView(this);
        calendarContainer.addView(calendarView, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        calendarSkeleton = new SkeletonView(this).withStyle(SkeletonView.TYPE_GRID);
        calendarContainer.addView(calendarSkeleton, new FrameLayout.LayoutParams(MATCH_PARENT, dpToPx(248)));
        calendarCard.addView(calendarContainer, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        addSpacer(calendarCard, 8);
        View divider = new View(this);
        divider.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), dividerColor));
        calendarCard.addView(divider, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(1)));
        calendarCard.addView(createActionText("奖励记录",
                () -> openRecords()), new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(56)));
        content.addView(calendarCard);

        addSpacer(content, 16);
        // Filled by onRewardListLoaded with one card per shop item, or with a skeleton or a reload
        // link.
        cardContainer = createColumn();
        content.addView(cardContainer, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        TextView exchangeButton = createActionText("更多汉币兑换",
                () -> openExchange());
        exchangeButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        content.addView(exchangeButton, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(48)));
    }

    /**
     * Turns the remaining milliseconds into hours, minutes and seconds. For example, 3,725,400 ms
     * left becomes 3725 s and shows as 01:02:05. The max with 0 keeps a past deadline at 00:00:00
     * until the ticker reloads. The label switches on issignin.
     */
    private void updateCountdown() {
        countdownText.setVisibility(countdownEndTime > 0 ? View.VISIBLE : View.GONE);
        long seconds = Math.max(0, (countdownEndTime - SystemClock.elapsedRealtime()) / 1000);
        countdownText.setText((todayInfo.optBoolean("issignin") ? "距明日签到 " : "距今日结束 ")
                + String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    // True while the account that opened this page is still the logged-in one.
    private boolean isSameUserLoggedIn() {
        // A missing or empty token fails this check, so nothing is requested for a user who was
        // logged out at launch.
        return userToken != null && !userToken.isEmpty()
                && userToken.equals(SPUtils.getInstance().getString("account_user_token"));
    }

    private void loadRewardList() {
        // The new id makes any older list response stale.
        int requestId = ++listRequestId;
        // The skeleton is added only when the container is empty. On a refresh, the existing cards
        // stay visible until the response replaces them.
        if (cardContainer.getChildCount() == 0) {
            SkeletonView skeleton = new SkeletonView(this).withStyle(SkeletonView.TYPE_CARD);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(84));
            params.gravity = Gravity.CENTER;
            cardContainer.addView(skeleton, params);
        }
        enqueueRequest(App.getService(SigninApi.class).getRewardList(),
                (data, error) -> onRewardListLoaded(requestId, data, error));
    }

    private void loadCalendar(Calendar date) {
        // The date is cloned so that later changes to the caller's calendar, such as
        // selectedMonth, cannot alter the month this request is tied to. A null date asks for the
        // month the server chooses.
        int requestId = ++calendarRequestId;
        final Calendar current = date == null ? null : (Calendar) date.clone();
        // requesting is set before refreshUi, so the sign button and arrows are disabled for the
        // whole load.
        requesting = true;
        retryButton.setVisibility(View.GONE);
        refreshUi();
        calendarSkeleton.setVisibility(View.VISIBLE);
        // The pattern fixes the day to 01 and formats in the Asia/Shanghai zone, so the request
        // always names the first of the month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/01", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        enqueueRequest(App.getService(SigninApi.class).getSigninCalendar(current == null ? null : format.format(current.getTime())),
                (data, error) -> onCalendarLoaded(requestId, current, data, error));
    }

    private void onRewardListLoaded(int requestId, JSONObject data, String error) {
        // A newer request has been started since this one
        if (requestId != listRequestId) return;
        if (error != null) {
            // The reload link replaces the content only when the container still holds the lone
            // first-load skeleton. When cards are already shown, they stay and the error appears
            // as a toast.
            if (cardContainer.getChildCount() == 1 && cardContainer.getChildAt(0) instanceof SkeletonView) {
                cardContainer.removeAllViews();
                cardContainer.addView(createActionText("重新加载补签卡", () -> loadRewardList()));
            } else showToast(error);
            return;
        }
        // Old cards are removed before parsing. A missing Data array leaves the list empty, and
        // entries that are not objects are skipped.
        cardContainer.removeAllViews();
        JSONArray items = data.optJSONArray("Data");
        if (items == null) return;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) addCardItem(item);
        }
    }

    private void onCalendarLoaded(int requestId, Calendar month, JSONObject data, String error) {
        // A newer request has been started since this one
        if (requestId != calendarRequestId) return;
        // Loading state is cleared before the error branch, so a failure also stops the skeleton
        // and the refresh indicator.
        requesting = false;
        calendarSkeleton.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        if (error != null) {
            // Before any month has loaded there is nothing to show, so the retry button appears.
            // Later failures keep the current month and only show a toast.
            if (selectedMonth == null) {
                retryButton.setText(error + " · 重新加载");
                retryButton.setVisibility(View.VISIBLE);
            } else showToast(error);
            refreshUi();
            return;
        }
        // ServerTime is in seconds and becomes milliseconds here. A missing or zero value keeps
        // the previous server clock.
        long serverSeconds = data.optLong("ServerTime", 0);
        if (serverSeconds > 0) {
            serverTimeMillis = serverSeconds * 1000;
            serverCalendar = toCalendar(serverTimeMillis);
        }
        // When no month was requested, the server's current month is used. Setting day 1 makes the
        // arrow comparisons and the title independent of the day.
        selectedMonth = month == null ? (Calendar) serverCalendar.clone() : month;
        selectedMonth.set(Calendar.DAY_OF_MONTH, 1);
        JSONObject remark = data.optJSONObject("Remark");
        if (remark != null) {
            // A missing userdate gives an empty string, which makes the parse throw. The catch
            // then keeps the previous userDate, possibly null.
            String dateText = remark.optString("userdate");
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                userDate = toCalendar(format.parse(dateText).getTime());
                userDate.set(Calendar.DAY_OF_MONTH, 1);
            } catch (Exception ignored) {}
            JSONObject today = remark.optJSONObject("today");
            if (today != null) {
                todayInfo = today;
                // timecount is in seconds. For example, 90 sets the deadline 90,000 ms ahead,
                // shown as 00:01:30. A zero or missing value clears the countdown. If "today" is
                // absent, todayInfo and the deadline keep their old values.
                long remainingSeconds = today.optLong("timecount", 0);
                countdownEndTime = remainingSeconds > 0 ? SystemClock.elapsedRealtime() + remainingSeconds * 1000 : 0;
            }
        }
        Set<Integer> signedDays = new HashSet<>();
        JSONArray dates = data.optJSONArray("Data");
        if (dates != null) for (int i = 0; i < dates.length(); i++) {
            String value = dates.optString(i);
            // Takes the first ten characters, turns slashes into dashes and keeps the third field
            // as the day. A "yyyy/MM/dd" or "yyyy-MM-dd" prefix with day "07" adds 7. The year and
            // month are discarded, and values that are too short or not numeric are skipped.
            try { signedDays.add(Integer.parseInt(value.substring(0, 10).replace('/', '-').split("-")[2])); }
            catch (Exception ignored) {}
        }
        calendarView.setDates(selectedMonth, serverCalendar, signedDays);
        // Calendar.MONTH is zero-based, hence the +1 for the title.
        monthTitle.setText(selectedMonth.get(Calendar.YEAR) + "年" + (selectedMonth.get(Calendar.MONTH) + 1) + "月");
        refreshUi();
    }

    private void refreshUi() {
        boolean signedIn = todayInfo.optBoolean("issignin");
        rankingText.setText(signedIn ? "今日第 " + todayInfo.optString("ranking", "0") + " 个签到" : "每天签到，积攒汉币");
        // The text is emptied while busy so that only the spinner shows in the button.
        signButton.setText(signing || rewardAdLoading ? "" : (signedIn ? "今日已签到" : "立即签到"));
        signProgress.setVisibility(signing || rewardAdLoading ? View.VISIBLE : View.GONE);
        // Enabled only when today is not yet signed, nothing is in flight, and a month has loaded.
        styleButton(signButton, !signedIn && !requesting && !signing && !rewardAdLoading && selectedMonth != null, false);
        streakText.setText("连续签到 " + todayInfo.optString("connect", "0") + " 天 · 共漏签 " + todayInfo.optString("miss", "0") + " 天");
        // Previous is allowed while the shown month is later than userDate's month. Next is
        // allowed while it is earlier than the server's month. Both compare monthIndex values and
        // are locked during a load.
        prevMonthButton.setEnabled(!requesting && selectedMonth != null && (userDate == null || monthIndex(selectedMonth) > monthIndex(userDate)));
        nextMonthButton.setEnabled(!requesting && selectedMonth != null && monthIndex(selectedMonth) < monthIndex(serverCalendar));
        // Runs after setEnabled so that the tint matches the new state. The background is the
        // InsetDrawable set in buildLayout.
        prevMonthButton.getBackground().setTint(prevMonthButton.isEnabled() ? 0xDE000000 : 0x42000000);
        nextMonthButton.getBackground().setTint(nextMonthButton.isEnabled() ? 0xDE000000 : 0x42000000);
        updateCountdown();
    }

    private void submitSignin() {
        // Repeats the button's enabled rule, so a click arriving after the state changed does
        // nothing.
        if (signing || rewardAdLoading || requesting || todayInfo.optBoolean("issignin") || selectedMonth == null) return;
        signing = true;
        refreshUi();
        MobclickAgent.onEvent(this, "signin_submit");
        enqueueRequest(App.getService(SigninApi.class).postSignin(RequestBody.create(MediaType.parse("application/json"), "{}")),
                (data, error) -> onSigninResult(data, error));
    }

    /**
     * Sign-in results carry no request id, because the guard in submitSignin allows only one POST
     * at a time.
     */
    private void onSigninResult(JSONObject data, String error) {
        signing = false;
        if (error != null) {
            showToast(error);
            refreshUi();
            return;
        }
        MobclickAgent.onEvent(this, "signin_success");
        JSONObject info = data.optJSONObject("Data");
        // Reloads the server month so that issignin, ranking and the streak come from the server
        // rather than from this response.
        loadCalendar(null);
        // optDouble returns NaN for a missing key and NaN > 0 is false, so the dialog needs a real
        // positive amount and a non-empty id; anything else just shows a toast.
        if (info != null && info.optDouble("hanbi") > 0 && !info.optString("id").isEmpty())
            showSuccessDialog(info.optString("hanbi"), info.optString("id"));
        else showToast("签到状态已更新");
    }

    /**
     * The dialog is closed first, and rewardAdLoading keeps the sign button spinning until
     * onRewardAdFinished clears it.
     */
    private void onDoubleRewardClick(Dialog dialog, String signId, View view) {
        dialog.dismiss();
        rewardAdLoading = true;
        refreshUi();
        MobclickAgent.onEvent(this, "signin_reward_click");
        rewardVideo.loadRewardAd(signId,
                (rewarded, error) -> onRewardAdFinished(rewarded, error));
    }

    /**
     * The calendar reloads whether the ad succeeded, failed or was skipped. When it was not
     * rewarded and there was no error, no toast is shown.
     */
    private void onRewardAdFinished(boolean rewarded, String error) {
        rewardAdLoading = false;
        if (error != null) showToast(error);
        else if (rewarded) {
            MobclickAgent.onEvent(this, "signin_reward_complete");
            showToast("广告已完成，奖励以到账记录为准");
        }
        loadCalendar(null);
    }

    private void onCardExchangeClick(JSONObject item, View view) {
        MobclickAgent.onEvent(this, "signin_card_exchange");
        // openAction accepts this id only when it is a positive integer string.
        openAction("cardBuy", item.optString("ID"));
    }

    private void showSuccessDialog(String hanbi, String signId) {
        // Stored in a field so that onDestroy can dismiss it if the activity goes away while it is
        // showing.
        rewardDialog = new Dialog(this);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = createColumn();
        sheet.setGravity(Gravity.CENTER_HORIZONTAL);
        sheet.setPadding(dpToPx(18), dpToPx(20), dpToPx(18), dpToPx(24));
        GradientDrawable sheetBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                ThemeManager.adjustColors(this, new int[]{0xFFFFEDF4,Color.WHITE,Color.WHITE}));
        sheetBackground.setCornerRadius(dpToPx(22));
        sheet.setBackground(sheetBackground);
        sheet.setClipToOutline(true);
        // The width is capped at 320dp and leaves 24dp per side on narrow screens. At density 3 on
        // a 1080px screen this gives min(960, 936) = 936px.
        int dialogWidth = Math.min(dpToPx(320), getResources().getDisplayMetrics().widthPixels - dpToPx(48));
        ImageView illustration = new ImageView(this);
        illustration.setImageResource(R.drawable.signin_reward_illustration);
        illustration.setScaleType(ImageView.ScaleType.FIT_CENTER);
        sheet.addView(illustration, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(120)));
        addSpacer(sheet, 12);
        TextView title = createText("签到成功", 28, 0xFF252832);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        sheet.addView(title, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(40)));
        addSpacer(sheet,8);
        sheet.addView(createText("恭喜获得", 14, 0xFF93939A), new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(22)));

        addSpacer(sheet,8);
        LinearLayout rewardRow = createCenteredRow();
        rewardRow.setGravity(Gravity.CENTER);
        ImageView coin = new ImageView(this);
        coin.setImageResource(R.drawable.signin_icon_hanbi);
        LinearLayout.LayoutParams coinParams = new LinearLayout.LayoutParams(dpToPx(28), dpToPx(28));
        coinParams.rightMargin = dpToPx(8);
        rewardRow.addView(coin, coinParams);
        TextView rewardAmount = createText(hanbi, 44, accentColor);
        rewardAmount.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        rewardRow.addView(rewardAmount);
        TextView rewardUnit = createText("汉币", 22, accentColor);
        LinearLayout.LayoutParams unitParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        unitParams.leftMargin = dpToPx(6);
        rewardRow.addView(rewardUnit, unitParams);
        sheet.addView(rewardRow, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(64)));

        addSpacer(sheet,20);
        LinearLayout buttonRow = createCenteredRow();
        TextView dismiss = createText("放弃", 16, accentColor);
        GradientDrawable dismissBackground = createRoundedBackground(Color.TRANSPARENT, buttonRadius);
        dismissBackground.setStroke(dpToPx(1), accentColor);
        dismiss.setBackground(dismissBackground);
        buttonRow.addView(dismiss, new LinearLayout.LayoutParams(0, dpToPx(sheetButtonHeight), 1));
        buttonRow.addView(new View(this), new LinearLayout.LayoutParams(dpToPx(10), 1));
        LinearLayout reward = createCenteredRow();
        reward.setGravity(Gravity.CENTER);
        reward.setBackground(createRoundedBackground(accentColor, buttonRadius));
        reward.setContentDescription("双倍汉币");
        ImageView rewardIcon = new ImageView(this);
        rewardIcon.setImageResource(R.drawable.signin_video_reward);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(18), dpToPx(18));
        iconParams.rightMargin = dpToPx(5);
        reward.addView(rewardIcon, iconParams);
        reward.addView(createText("双倍汉币", 16, Color.WHITE));
        buttonRow.addView(reward, new LinearLayout.LayoutParams(0, dpToPx(sheetButtonHeight), 1));
        sheet.addView(buttonRow, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // The lambdas capture this local copy, so showing another dialog later, which reassigns
        // rewardDialog, cannot redirect these buttons.
        Dialog dialog = rewardDialog;
        dismiss.setOnClickListener(v -> dialog.dismiss());
        reward.setOnClickListener(v -> onDoubleRewardClick(dialog, signId, v));
        // areAnimatorsEnabled exists only from API 26, so older devices always animate. Newer ones
        // skip the animation when the system has animations turned off.
        boolean animated = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
        if (animated) {
            // The sheet starts invisible, shrunk and shifted down before it is attached, so it
            // does not flash at full size.
            sheet.setAlpha(0f);
            sheet.setScaleX(.90f);
            sheet.setScaleY(.90f);
            sheet.setTranslationY(dpToPx(16));
        }
        dialog.setContentView(sheet);
        dialog.show();
        // The window background, size and default animation are replaced after show, leaving the
        // sheet's own rounded background as the visible frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(dialogWidth, WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(0);
        if (animated) {
            // The dim starts at 0 and rises to 0.54 over 180ms, while the sheet grows back over
            // 280ms with a slight overshoot. The isShowing check stops dim updates once the dialog
            // is dismissed.
            dialog.getWindow().setDimAmount(0f);
            ValueAnimator dimAnimator = ValueAnimator.ofFloat(0f, .54f);
            dimAnimator.setDuration(180);
            dimAnimator.addUpdateListener(
                    animation -> {
                        if (dialog.isShowing()) dialog.getWindow().setDimAmount((float) animation.getAnimatedValue());
                    }
            );
            dimAnimator.start();
            sheet.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationY(0)
                    .setDuration(280)
                    .setInterpolator(new OvershootInterpolator(.65f))
                    .start();
        }
    }

    private void addCardItem(JSONObject item) {
        LinearLayout card = createColumn();
        card.setPadding(dpToPx(14), dpToPx(14), dpToPx(14), dpToPx(14));
        card.setBackground(createRoundedBackground(Color.WHITE, cornerRadius));

        LinearLayout row = createCenteredRow();
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackground(createRoundedBackground(Color.WHITE, 3));
        image.setClipToOutline(true);
        row.addView(image, new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72)));
        // Glide loads the card image into the 72dp view; the rounded background with
        // setClipToOutline clips it to the corners.
        com.bumptech.glide.Glide.with(this).load(item.optString("ImgSrc")).into(image);

        LinearLayout texts = createColumn();
        texts.setPadding(dpToPx(14), 0, 0, 0);
        TextView name = createText(item.optString("Name", "补签卡"), 16, 0xDE000000);
        name.setGravity(Gravity.LEFT);
        texts.addView(name);
        addSpacer(texts, 10);
        TextView price = createText(item.optString("Price", "0") + " 汉币", 16, accentColor);
        price.setGravity(Gravity.LEFT);
        texts.addView(price);
        row.addView(texts, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        card.addView(row);

        addSpacer(card, 12);
        // A card is available only when Remain is positive and its start time has passed.
        boolean available = item.optInt("Remain") > 0;
        String updateTime = item.optString("UpDatetime");
        // A card only becomes available once its start time has passed on the server clock
        try {
            // Values of at least 19 characters are parsed as date and time with a literal T;
            // shorter values are parsed as a date only. If parsing fails, availability depends on
            // Remain alone.
            SimpleDateFormat format = new SimpleDateFormat(updateTime.length() >= 19 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            available = available && format.parse(updateTime).getTime() <= serverTimeMillis;
        } catch (Exception ignored) {}
        // Three labels: one for Remain at or below zero, one for available cards, and one for
        // cards that are not started yet.
        TextView action = createText(item.optInt("Remain") <= 0 ? "已兑完"
                : (available ? "汉币兑换" : "未开始"), 14, Color.WHITE);
        action.setPadding(dpToPx(24), 0, dpToPx(24), 0);
        styleButton(action, available, false);
        // styleButton disables unavailable cards, so this listener only fires for available ones.
        action.setOnClickListener(v -> onCardExchangeClick(item, v));
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(WRAP_CONTENT, dpToPx(40));
        actionParams.gravity = Gravity.RIGHT;
        card.addView(action, actionParams);

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        cardParams.bottomMargin = dpToPx(12);
        cardContainer.addView(card, cardParams);
    }

    private void shiftMonth(int delta) {
        // Ignored during a load or before the first one. Working on a clone leaves selectedMonth
        // unchanged until the response succeeds, so a failed load keeps the current month.
        if (requesting || selectedMonth == null) return;
        Calendar target = (Calendar) selectedMonth.clone();
        target.add(Calendar.MONTH, delta);
        loadCalendar(target);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text and fill depend on the enabled state and dark mode. The sign button gets a 24dp
     * radius and every other button 2dp, converted through createRoundedBackground.
     */
    private void styleButton(TextView view, boolean enabled, boolean outlined) {
        boolean darkMode = ThemeManager.isDarkMode(this);
        view.setEnabled(enabled);
        view.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), outlined ? accentColor
                : (enabled ? Color.WHITE : (darkMode ? 0xFFAAAAB5 : 0x61000000))));
        GradientDrawable background = createRoundedBackground(outlined ? Color.WHITE
                        : (enabled ? accentColor : (darkMode ? 0xFF303038 : 0x1F000000)),
                view == signButton ? 24f : 2f);
        if (outlined) background.setStroke(dpToPx(1), accentColor);
        view.setBackground(background);
    }

    /**
     * setTextSize without a unit uses sp. Views are centred and drop font padding so that fixed
     * heights line up.
     */
    private TextView createText(String value, float textSize, int color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(textSize);
        view.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        return view;
    }

    private TextView createActionText(String value, Runnable action) {
        TextView view = createText(value, 16, linkColor);
        // Wraps the Runnable so callers can pass method references that take no View.
        view.setOnClickListener(v -> action.run());
        return view;
    }

    private LinearLayout createColumn() {
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        return view;
    }

    private LinearLayout createCenteredRow() {
        LinearLayout view = new LinearLayout(this);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private GradientDrawable createRoundedBackground(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        drawable.setCornerRadius(dpToPx(radius));
        return drawable;
    }

    private void addSpacer(LinearLayout parent, int height) {
        // A 1px-wide empty view whose height is given in dp.
        parent.addView(new View(this), new LinearLayout.LayoutParams(1, dpToPx(height)));
    }

    private static Calendar toCalendar(long millis) {
        return CalendarUtils.startOfDay(millis);
    }

    private static int monthIndex(Calendar calendar) {
        return CalendarUtils.monthIndex(calendar);
    }

    private int dpToPx(float value) {
        // Multiplies by the display density and rounds. For example, 18dp at density 2.75 is 49.5,
        // which rounds to 50px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh() {
        // When nothing has loaded yet, selectedMonth is null and the server's current month is
        // requested.
        loadCalendar(selectedMonth);
        loadRewardList();
    }

    private void onSigninClick(View view) {
        submitSignin();
    }

    private void onRetryClick() {
        loadCalendar(selectedMonth);
    }

    private void onPrevMonthClick(View view) {
        shiftMonth(-1);
    }

    private void onNextMonthClick(View view) {
        shiftMonth(1);
    }

    private void openRecords() {
        openAction("records", null);
    }

    private void openRanking() {
        openAction("rank", null);
    }

    private void openExchange() {
        openAction("exchange", null);
    }

    private void openAction(String action, String cardId) {
        // Every destination first checks that the account has not changed since the page opened.
        if (!isSameUserLoggedIn()) { showToast("登录状态已改变，请重新打开签到"); return; }
        if (!"rank".equals(action) && !"records".equals(action)) {
            String path = "exchange".equals(action) ? "/hanbi" : null;
            // The id must be a positive integer of at most 19 digits with no leading zero. "42"
            // gives /hanbi/buy?id=42, while "0" or "abc" leave path null and the method returns
            // silently.
            if ("cardBuy".equals(action) && cardId != null && cardId.matches("[1-9][0-9]{0,18}")) {
                path = "/hanbi/buy?id=" + cardId;
            }
            if (path == null) return;
            // cardBuy is skipped here because onCardExchangeClick has already logged its own
            // event.
            if (!"cardBuy".equals(action)) MobclickAgent.onEvent(this, "signin_" + action);
            Uri current = getIntent().getData();
            // The web page uses the scheme and authority of the link that opened this screen,
            // falling back to a fixed root when the activity was started without data.
            String root = current == null ? "https://www.mainsite.example" : current.getScheme() + "://" + current.getAuthority();
            WebActivity.openWebUrl(this, root + path);
            return;
        }
        MobclickAgent.onEvent(this, "signin_" + action);
        // Ranking and records share one list activity, and the boolean extra chooses between them.
        startActivity(new Intent(this, NativeSigninListActivity.class).putExtra("ranking", "rank".equals(action)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored token must be read and the layout built before the loads below, because
        // loadCalendar touches the widgets and enqueueRequest compares the token.
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().setNavigationBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        userToken = SPUtils.getInstance().getString("account_user_token");
        rewardVideo=new RewardAdLoader(this);
        buildLayout();
        MobclickAgent.onEvent(this, "signin_view");
        loadCalendar(null);
        loadRewardList();
    }

    @Override
    protected void onDestroy() {
        // Bumping both ids makes any response still on its way stale, even one that arrives after
        // cancel.
        calendarRequestId++;
        listRequestId++;
        handler.removeCallbacksAndMessages(null);
        // Iterates over a copy because the callbacks remove entries from pendingCalls.
        for (Call<ResponseBody> call : new ArrayList<>(pendingCalls)) call.cancel();
        pendingCalls.clear();
        if (rewardDialog != null) rewardDialog.dismiss();
        rewardVideo.cancel();
        super.onDestroy();
    }

    @Override protected void onPause() {
        // The ticker runs only while the screen is in the foreground.
        handler.removeCallbacks(countdownTicker);
        MobclickAgent.onPageEnd("NativeSigninActivity");
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NativeSigninActivity");
        MobclickAgent.onResume(this);
        // Posting immediately refreshes the countdown text on return instead of a second later.
        handler.post(countdownTicker);
        if (firstResume) firstResume = false;
        else if (!signing && !rewardAdLoading) { loadCalendar(selectedMonth); loadRewardList(); }
    }

    public static boolean isSigninUri(Uri uri) {
        // Opaque URIs and an explicit native=0 parameter opt out of the native screen.
        if (uri == null || !uri.isHierarchical() || "0".equals(uri.getQueryParameter("native"))) return false;
        String path = uri.getPath();
        String host = uri.getHost();
        // Each host suffix begins with a dot, so only subdomains match. The path must be one of
        // three values, compared ignoring case.
        return host != null
                && (host.endsWith(".mainsite.example") || host.endsWith(".mainsite-cn.example") || host.endsWith(".shopsite.example"))
                && ("/signin".equalsIgnoreCase(path) || "/signin/".equalsIgnoreCase(path)
                || "/signin/index".equalsIgnoreCase(path));
    }

    // Runs the call only while the same account is logged in; results reach the callback only while the activity is alive.
    private void enqueueRequest(Call<ResponseBody> call, ResultCallback callback) {
        // When the account has changed, the callback runs synchronously with an error before this
        // method returns.
        if (!isSameUserLoggedIn()) {
            callback.onResult(null,"登录状态已改变，请重新打开签到");
            return;
        }
        pendingCalls.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> request, Throwable t) {
                // Cancelled calls, such as those cancelled in onDestroy, fail silently, and
                // nothing is delivered to a finishing activity.
                pendingCalls.remove(request);
                if (!isDestroyed() && !isFinishing() && !request.isCanceled())
                    callback.onResult(null,"网络请求失败，请重试");
            }

            @Override
            public void onResponse(Call<ResponseBody> request, Response<ResponseBody> response) {
                pendingCalls.remove(request);
                JSONObject data = null;
                String message = "请求失败，请重试";
                try {
                    // Success needs an HTTP 2xx code, a body, and a Status field equal to the
                    // string "10000". A different Status yields ErrorMessage or a default message,
                    // and a JSON parse error keeps the default.
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject json = new JSONObject(response.body().string());
                        if ("10000".equals(json.optString("Status"))) {
                            data = json;
                            message = null;
                        }
                        else message = json.optString("ErrorMessage", "请求失败，请重试");
                    }
                } catch (Exception ignored) {
                } finally {
                    // Both bodies are closed whether or not parsing succeeded.
                    if (response.body() != null) response.body().close();
                    if (response.errorBody() != null) response.errorBody().close();
                }
                // The account is checked again on delivery. If it changed mid-flight, the data is
                // dropped and the login-changed message is passed instead.
                if (!isDestroyed() && !isFinishing())
                    callback.onResult(isSameUserLoggedIn() ? data : null,
                            isSameUserLoggedIn() ? message : "登录状态已改变，请重新打开签到");
            }
        });
    }
}
