/*
 * Binds the publish screen's "mark city" row and runs a bottom-sheet dialog for choosing a
 * province and, optionally, one of its cities. Each tap on the row builds a new dialog. The dialog
 * asks the server for the full region list and an IP-based recommended city at the same time.
 * Whichever reply arrives, restoreSelection picks the first highlighted region once the list is
 * present. Confirm and clear write cityId/cityLabel back into the draft returned by the provider,
 * then refresh the row text. Dismissing the dialog by any route ends the analytics page and
 * cancels pending requests.
 */
package com.bravilin.module.send.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.Location;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.TrendCity;
import com.bravilin.module.home.mall.MallAnalytics;
import com.bravilin.services.MainApi;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 发布器的「标记城市」入口。点击后从底部弹出一个区划选择面板，
 * 上方展示推荐城市卡片，中部左栏为省份、右栏为对应城市，
 * 底部提供「不标记」与「确定」两个操作。
 */
public final class TopicCityPicker {

    /** 向调用方提供发布器草稿数据的来源，用于读写 cityId / cityLabel。 */
    public interface TopicDataProvider {
        /**
         * Every read and write in the picker calls get() again rather than caching the result, so
         * changes land on whatever draft object this returns at that moment.
         */
        TopicSendDataV2 get();
    }

    /**
     * A null label is ignored, but the provider and its draft must be non-null. The label's parent
     * must contain R.id.mark_city_value. The row and the label get the same listener, so a tap on
     * either opens a new dialog.
     */
    public static void bindCityView(TextView cityLabel, TopicDataProvider dataProvider) {
        if (cityLabel == null) {
            return;
        }
        showCityLabel(cityLabel, dataProvider.get());
        ((View) cityLabel.getParent()).setOnClickListener(v -> openPicker(cityLabel, dataProvider));
        cityLabel.setOnClickListener(v -> openPicker(cityLabel, dataProvider));
    }

    /**
     * The value text is shown only when cityId is positive and cityLabel is non-null. For example,
     * cityId 0 with a leftover label shows an empty value.
     */
    private static void showCityLabel(TextView cityLabel, TopicSendDataV2 data) {
        TextView cityValue = ((View) cityLabel.getParent()).findViewById(R.id.mark_city_value);
        cityLabel.setText("标记城市");
        cityValue.setText(data.cityId > 0 && data.cityLabel != null ? data.cityLabel : "");
    }

    /**
     * A new dialog is built on every open, so no selection carries over between openings. The
     * starting selection is rebuilt from the draft.
     */
    private static void openPicker(TextView cityLabel, TopicDataProvider dataProvider) {
        new RegionPickerDialog(cityLabel, dataProvider).show();
    }

    /**
     * Holds the views and the selection state for one opening. locations is the flat server list.
     * provinces are its entries with parentId 0, and cities are the children of the selected
     * province.
     */
    private static class RegionPickerDialog {
        final TextView anchor;
        final TopicDataProvider provider;
        final Dialog dialog;
        final LinearLayout rootLayout;
        final TextView recommendedLabel;
        final LinearLayout provinceList;
        final LinearLayout cityList;
        final ScrollView provinceScroll;
        final ScrollView cityScroll;
        final TextView confirmButton;

        /**
         * Unsubscribed on dismiss, so replies that arrive later do not reach this dialog's views.
         */
        final CompositeSubscription subscriptions = new CompositeSubscription();
        final List<Location> provinces = new ArrayList<>();
        final List<Location> cities = new ArrayList<>();
        /**
         * Replaced by the server list in onProvincesLoaded. Until then it is empty, and
         * findLocation returns null for every id.
         */
        List<Location> locations = new ArrayList<>();

        /**
         * 0 means no province is chosen, which keeps the confirm button disabled.
         */
        long selectedProvinceId = 0;
        /**
         * 0 means "whole province", matching the first entry in the city column.
         */
        long selectedCityId = 0;
        /**
         * Set by any tap on a list item or on the recommendation card, so later async
         * restoreSelection calls do not override the user's choice.
         */
        boolean userSelected = false;
        /**
         * Marks that the recommendation request has ended, whether it succeeded or failed.
         * restoreSelection uses it to decide when it may fall back to the stored last city.
         */
        boolean loadFinished = false;
        TrendCity recommendedCity;

        /**
         * Builds the whole sheet in code, top to bottom: drag handle, title bar with close,
         * recommendation card, province/city columns, and footer. No data is requested until
         * show().
         */
        RegionPickerDialog(TextView anchor, TopicDataProvider provider) {
            this.anchor = anchor;
            this.provider = provider;
            dialog = new Dialog(anchor.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            rootLayout = new LinearLayout(anchor.getContext());
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setPadding(dp(16), dp(10), dp(16), dp(16));
            rootLayout.setBackground(createRoundedBackground(Color.WHITE, 16));

            View handle = new View(anchor.getContext());
            handle.setBackground(createRoundedBackground(0xFFD4D7DD, 2));
            LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(dp(36), dp(4));
            handleParams.gravity = Gravity.CENTER;
            handleParams.bottomMargin = dp(14);
            rootLayout.addView(handle, handleParams);

            LinearLayout titleBar = new LinearLayout(anchor.getContext());
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = createTextView("标记城市", 20, 0xFF222222);
            title.setTypeface(null, Typeface.BOLD);
            titleBar.addView(title, new LinearLayout.LayoutParams(0, dp(36), 1));

            TextView close = createTextView("×", 28, 0xFF222222);
            close.setGravity(Gravity.CENTER);
            titleBar.addView(close, new LinearLayout.LayoutParams(dp(36), dp(36)));
            close.setOnClickListener(v -> onCloseClicked(v));
            rootLayout.addView(titleBar);

            LinearLayout recommend = new LinearLayout(anchor.getContext());
            recommend.setGravity(Gravity.CENTER_VERTICAL);
            recommend.setPadding(dp(14), dp(8), dp(14), dp(8));
            recommend.setBackground(createRoundedBackground(0xFFEAF5FF, 8));
            ImageView pin = new ImageView(anchor.getContext());
            pin.setImageResource(R.drawable.ic_publish_city_pin);
            pin.setColorFilter(0xFF0099EE);
            recommend.addView(pin, new LinearLayout.LayoutParams(dp(24), dp(28)));

            LinearLayout recommendText = new LinearLayout(anchor.getContext());
            recommendText.setOrientation(LinearLayout.VERTICAL);
            recommendText.setPadding(dp(12), 0, 0, 0);
            recommendText.addView(createTextView("推荐城市", 12, 0xFF9299A5));
            recommendedLabel = createTextView("获取中…", 16, 0xFF0099EE);
            recommendText.addView(recommendedLabel);
            recommend.addView(recommendText);

            LinearLayout.LayoutParams recommendParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(58));
            recommendParams.topMargin = dp(12);
            recommendParams.bottomMargin = dp(10);
            rootLayout.addView(recommend, recommendParams);
            recommend.setOnClickListener(v -> onRecommendClicked(v));

            LinearLayout columns = new LinearLayout(anchor.getContext());
            columns.setOrientation(LinearLayout.HORIZONTAL);
            provinceList = new LinearLayout(anchor.getContext());
            provinceList.setOrientation(LinearLayout.VERTICAL);
            cityList = new LinearLayout(anchor.getContext());
            cityList.setOrientation(LinearLayout.VERTICAL);
            provinceScroll = new ScrollView(anchor.getContext());
            provinceScroll.setFillViewport(false);
            provinceScroll.addView(provinceList);
            cityScroll = new ScrollView(anchor.getContext());
            cityScroll.addView(cityList);
            LinearLayout leftColumn = createColumn("省份", provinceScroll, 0xFFF5F6F8);
            LinearLayout rightColumn = createColumn("城市", cityScroll, 0xFFFFFFFF);
            columns.addView(leftColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.35f));
            columns.addView(rightColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.65f));
            // The column area is min(244dp, 75% of screen height − 210dp), and never less than
            // 132dp. At density 1 with an 800px screen, 600 − 210 = 390, so the result is 244.
            // With a 400px screen, 300 − 210 = 90, which is raised to 132.
            int regionAreaHeight = Math.min(
                    dp(244),
                    (int) (anchor.getResources().getDisplayMetrics().heightPixels * 0.75) - dp(210));
            rootLayout.addView(columns, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(dp(132), regionAreaHeight)));

            LinearLayout footer = new LinearLayout(anchor.getContext());
            TextView clear = createTextView("不标记", 16, 0xFF333333);
            clear.setGravity(Gravity.CENTER);
            GradientDrawable clearBackground = createRoundedBackground(Color.WHITE, 8);
            clearBackground.setStroke(dp(1), 0xFFD2D6DE);
            clear.setBackground(clearBackground);
            confirmButton = createTextView("确定", 16, Color.WHITE);
            confirmButton.setGravity(Gravity.CENTER);
            confirmButton.setBackground(createRoundedBackground(0xFFFF6699, 8));
            // Starts disabled because no province is selected yet. refreshLists enables it once
            // selectedProvinceId is positive.
            setConfirmEnabled(false);
            footer.addView(clear, new LinearLayout.LayoutParams(0, dp(44), 0.35f));
            LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(0, dp(44), 0.65f);
            confirmParams.leftMargin = dp(10);
            footer.addView(confirmButton, confirmParams);
            LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerParams.topMargin = dp(12);
            rootLayout.addView(footer, footerParams);
            clear.setOnClickListener(v -> onClearClicked(anchor, v));
            confirmButton.setOnClickListener(v -> onConfirmClicked(anchor, v));
            dialog.setContentView(rootLayout);
            dialog.setOnDismissListener(v -> onDialogDismissed(v));
        }

        /**
         * Shows "Province · City" and drops the city part when CityName is null or empty. It runs
         * restoreSelection because the region list may already be loaded. If it is not,
         * restoreSelection returns early and onProvincesLoaded calls it again later.
         */
        private void onRecommendLoaded(ServerResult<TrendCity> result) {
            loadFinished = true;
            if (result.isOk() && result.getData() != null) {
                recommendedCity = result.getData();
                recommendedLabel.setText(
                        (recommendedCity.ProvinceName == null ? "" : recommendedCity.ProvinceName)
                                + (recommendedCity.CityName == null || recommendedCity.CityName.isEmpty()
                                ? "" : " · " + recommendedCity.CityName));
            } else {
                recommendedLabel.setText("暂不可用，请手动选择");
            }
            restoreSelection();
        }

        /**
         * A province tap goes through selectRegion with city 0, which rebuilds the city column and
         * resets to "whole province". A city tap only records the id and redraws.
         */
        private void onItemSelected(boolean isProvince, long id, View v) {
            userSelected = true;
            if (isProvince) {
                selectRegion(id, 0);
            } else {
                selectedCityId = id;
                refreshLists();
            }
        }

        /**
         * Scrolls so the selected row sits about 84dp below the top of its column, clamped at 0
         * for rows near the start.
         */
        private void scrollItemIntoView(boolean isProvince, TextView selected) {
            ScrollView target = isProvince ? provinceScroll : cityScroll;
            target.smoothScrollTo(0, Math.max(0, selected.getTop() - dp(84)));
        }

        private void onCloseClicked(View v) {
            dialog.dismiss();
        }

        /**
         * Does nothing until both the recommendation and the region list have arrived.
         * selectRegion still rejects ids that are not in the list.
         */
        private void onRecommendClicked(View v) {
            if (recommendedCity != null && !locations.isEmpty()) {
                userSelected = true;
                selectRegion(recommendedCity.ProvinceID, recommendedCity.CityID);
            }
        }

        /**
         * Clearing sets the draft to cityId 0 and a null label, which showCityLabel renders as an
         * empty value.
         */
        private void onClearClicked(TextView cityLabel, View v) {
            MallAnalytics.trackEvent(cityLabel.getContext(), "RegionPicker", "clear_region", "");
            provider.get().cityId = 0;
            provider.get().cityLabel = null;
            showCityLabel(cityLabel, provider.get());
            dialog.dismiss();
        }

        /**
         * The draft stores the city id, or the province id when "whole province" is chosen.
         * findLocation(0) returns null in that case. For example, province A with city B gives the
         * label "A · B", and with no city it gives "A". With no valid province the click does
         * nothing.
         */
        private void onConfirmClicked(TextView cityLabel, View v) {
            Location province = findLocation(selectedProvinceId);
            Location city = findLocation(selectedCityId);
            if (province == null) return;
            MallAnalytics.trackEvent(cityLabel.getContext(), "RegionPicker", "select_region", "");
            provider.get().cityId = city == null ? province.getId() : city.getId();
            provider.get().cityLabel = province.getName()
                    + (city == null ? "" : " · " + city.getName());
            showCityLabel(cityLabel, provider.get());
            dialog.dismiss();
        }

        /**
         * Runs after every close, clear or confirm, because each of them calls dismiss(). It pairs
         * with startPage in show().
         */
        private void onDialogDismissed(DialogInterface dialog) {
            MallAnalytics.endPage("RegionPicker");
            subscriptions.unsubscribe();
        }

        /**
         * Treated like an unsuccessful reply, so the fallback order in restoreSelection can
         * continue.
         */
        private void onRecommendError(Throwable error) {
            loadFinished = true;
            recommendedLabel.setText("暂不可用，请手动选择");
            restoreSelection();
        }

        /**
         * On failure the lists stay empty and confirm stays disabled, and the message reuses the
         * recommendation label. On success only entries with parentId 0 become provinces. Cities
         * are filtered later, per province.
         */
        private void onProvincesLoaded(ServerResult<List<Location>> result) {
            if (!result.isOk() || result.getData() == null) {
                recommendedLabel.setText("省市加载失败，请重新打开");
                return;
            }
            locations = result.getData();
            for (Location location : locations) {
                if (location.getParentId() == 0) {
                    provinces.add(location);
                }
            }
            refreshLists();
            restoreSelection();
        }

        private void onProvincesError(Throwable error) {
            recommendedLabel.setText("省市加载失败，请重新打开");
        }

        /**
         * Sets the window after show(). The transparent background lets the rounded root corners
         * show, and the sheet is full width at the bottom. Both requests start together, and their
         * callbacks are moved to the main thread because they touch views.
         */
        void show() {
            MallAnalytics.startPage(anchor.getContext(), "RegionPicker");
            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);

            MainApi mainApi = App.getService(MainApi.class);
            subscriptions.add(mainApi.getCityList(-1L)
                    .compose(RxUtils.transformDataWithIO())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onProvincesLoaded(result), error -> onProvincesError(error)));
            subscriptions.add(mainApi.getCityForIp()
                    .compose(RxUtils.transformDataWithIO())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onRecommendLoaded(result), error -> onRecommendError(error)));

        }

        /**
         * Rebuilds both columns from scratch on every call. When a province is selected, the city
         * column starts with a "whole province" entry (id 0) that is marked when selectedCityId is
         * 0. Otherwise the column shows a prompt to choose a province.
         */
        void refreshLists() {
            provinceList.removeAllViews();
            cityList.removeAllViews();
            for (Location location : provinces) {
                addRegionItem(provinceList, location.getId(), location.getName(),
                        location.getId() == selectedProvinceId, true);
            }
            if (selectedProvinceId > 0) {
                addRegionItem(cityList, 0, "全省（只标记省份）", selectedCityId == 0, false);
                for (Location location : cities) {
                    addRegionItem(cityList, location.getId(), location.getName(), location.getId() == selectedCityId, false);
                }
            } else {
                TextView empty = createTextView("请选择省份", 14, 0xFF999999);
                empty.setPadding(dp(14), dp(12), 0, 0);
                cityList.addView(empty);
            }
            setConfirmEnabled(selectedProvinceId > 0);
        }

        /**
         * Ignores ids that are missing or are not top-level. The city is kept only if it is a
         * child of this province. For example, province 5 with a city whose parent is 7 ends up as
         * province 5 with city 0.
         */
        void selectRegion(long provinceId, long cityId) {
            Location province = findLocation(provinceId);
            if (province == null || province.getParentId() != 0) {
                return;
            }
            selectedProvinceId = provinceId;
            cities.clear();
            for (Location location : locations) {
                if (location.getParentId() == provinceId) {
                    cities.add(location);
                }
            }
            Location city = findLocation(cityId);
            selectedCityId = city != null && city.getParentId() == provinceId ? cityId : 0;
            refreshLists();
        }

        void setConfirmEnabled(boolean enabled) {
            confirmButton.setEnabled(enabled);
            // A disabled button is shown dimmed at 45% opacity instead of being hidden.
            confirmButton.setAlpha(enabled ? 1f : 0.45f);
        }

        /**
         * Size is in sp, the default unit for setTextSize(float). The color is passed through the
         * theme adjustment before use.
         */
        TextView createTextView(String text, int size, int color) {
            TextView textView = new TextView(anchor.getContext());
            textView.setText(text);
            textView.setTextSize(size);
            textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setIncludeFontPadding(false);
            return textView;
        }

        /**
         * The checkmark is added only to the selected city entry. Province entries are marked by
         * color and background alone. The scroll is posted so that getTop() holds the laid-out
         * position.
         */
        void addRegionItem(LinearLayout parent, long value, String text, boolean selected, boolean province) {
            TextView item = createTextView(text + ((!province && selected) ? "  ✓" : ""), 15,
                    selected ? 0xFFFF6699 : 0xFF333333);
            item.setPadding(dp(10), 0, dp(6), 0);
            item.setSingleLine();
            item.setEllipsize(TextUtils.TruncateAt.END);
            if (selected) {
                item.setBackground(createRoundedBackground(0xFFFFEAF3, 6));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(42));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            params.bottomMargin = dp(2);
            parent.addView(item, params);
            item.setOnClickListener(v -> onItemSelected(province, value, v));
            if (selected) {
                parent.post(() -> scrollItemIntoView(province, item));
            }
        }

        /**
         * Choices in order of priority: the draft's saved cityId, the recommended province, and
         * the stored last_published_city_id. While there is no saved id and the recommendation is
         * still pending, it waits, so the recommendation can still win over the stored value. A
         * saved top-level id selects only the province. A saved city id selects its parent
         * province and itself.
         */
        void restoreSelection() {
            if (userSelected || locations.isEmpty()) return;
            Location saved = findLocation(provider.get().cityId);
            long provinceId;
            long cityId;
            if (saved != null) {
                provinceId = saved.getParentId() == 0 ? saved.getId() : saved.getParentId();
                cityId = saved.getParentId() == 0 ? 0 : saved.getId();
            } else if (recommendedCity != null && recommendedCity.ProvinceID > 0) {
                selectRegion(recommendedCity.ProvinceID, recommendedCity.CityID);
                return;
            } else if (!loadFinished) {
                return;
            } else {
                Location fallback = findLocation(SPUtils.getInstance().getLong("last_published_city_id", 0));
                if (fallback == null) {
                    return;
                }
                provinceId = fallback.getParentId() == 0 ? fallback.getId() : fallback.getParentId();
                cityId = fallback.getParentId() == 0 ? 0 : fallback.getId();
            }
            selectRegion(provinceId, cityId);
        }

        /**
         * The radius is given in dp. The color is theme-adjusted like the text colors.
         */
        GradientDrawable createRoundedBackground(int color, int radius) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
            drawable.setCornerRadius(dp(radius));
            return drawable;
        }

        /**
         * A 32dp title above the scroll view, which takes all remaining height through weight 1.
         */
        LinearLayout createColumn(String title, ScrollView scrollView, int backgroundColor) {
            LinearLayout column = new LinearLayout(anchor.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), backgroundColor));
            TextView label = createTextView(title, 13, 0xFF9299A5);
            label.setPadding(dp(14), 0, 0, 0);
            column.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));
            column.addView(scrollView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            return column;
        }

        /**
         * Rounds to the nearest pixel. At density 2.75, 3dp gives 8.25 + 0.5, which truncates to
         * 8px.
         */
        int dp(int value) {
            return (int) (value * anchor.getResources().getDisplayMetrics().density + 0.5f);
        }

        /**
         * Ids of 0 or below return null without a search, so 0 works as "none". Otherwise it scans
         * linearly and returns the first match.
         */
        Location findLocation(long id) {
            if (id <= 0) {
                return null;
            }
            for (Location location : locations) {
                if (location.getId() == id) {
                    return location;
                }
            }
            return null;
        }
    }
}
