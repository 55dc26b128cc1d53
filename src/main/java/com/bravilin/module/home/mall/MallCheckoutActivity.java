/*
 * Runs three screens from one activity, picked by the "mode" extra: the mall checkout, the
 * saved-address list and the address editor. In checkout mode a quote is fetched from the source
 * URL's query. The buyer's picks live in the choices object: address, per-shop remarks, vouchers
 * keyed by shop id with "0" for the platform, and the nohanbi flag. Every change posts these back
 * for a refreshed quote, and the whole view is then rebuilt. The address screens are started for
 * result from this same class, so a picked or saved address returns through onActivityResult. All
 * network calls pass through request(), where the submitting flag allows one write at a time and
 * requestId drops replies that arrive after destroy.
 */
package com.bravilin.module.home.mall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.SkeletonView;
import com.bravilin.widgets.dialog.AlertDialogs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import static com.bravilin.module.home.mall.NativeMallFragment.optArray;
import static com.bravilin.module.home.mall.NativeMallFragment.optLong;
import static com.bravilin.module.home.mall.NativeMallFragment.optObject;
import static com.bravilin.module.home.mall.NativeMallFragment.optString;

public class MallCheckoutActivity extends AppCompatActivity {
    /**
     * Holds every in-flight request subscription so onDestroy can unsubscribe them all at once.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * mode is "checkout", "address" or "edit", and any other value falls into the checkout branch
     * of loadByMode. source is the launching URL, whose query lists the items to buy; when it is
     * null the path "/buy" with no query is used.
     */
    private String mode = "checkout", source = "";
    private LinearLayout addressList, bottomBar;
    private TextView errorView;
    /**
     * quote is the latest server preview of the orders and is replaced wholesale on each refresh.
     * choices is the buyer's selections that buildOrderBody sends back. addressDetail is the
     * record shown in the edit form.
     */
    private JsonObject quote, choices, addressDetail;
    private JsonArray addresses = new JsonArray(), userVouchers = new JsonArray();
    /**
     * Generation counter captured by each request; onDestroy bumps it so late replies no longer
     * match and are ignored.
     */
    private int requestId;
    /**
     * ready means the current quote may be submitted, and submitting means a write request is in
     * flight. orderUncertain means an order was sent but its outcome is not confirmed. started
     * keeps loadByMode from running a second time from onResume.
     */
    private boolean ready, submitting, orderUncertain, started;
    private long selectedId, addressId;
    /**
     * Indexed by level (0 province, 1 city, 2 county/district); an empty code means that level is
     * not chosen yet, and the names double as button labels.
     */
    private String[] areaCodes = {"", "", ""}, areaNames = {"请选择省", "请选择市", "请选择县/区"};
    private TextView[] areaViews = new TextView[3];
    private EditText nameInput, phoneInput, streetInput;
    private Switch defaultSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which is replaced with checkout so the later mode.equals
        // calls cannot throw.
        mode = getIntent().getStringExtra("mode");
        if (mode == null) mode = "checkout";
        source = getIntent().getStringExtra("source");
        selectedId = getIntent().getLongExtra("selected", 0);
        addressId = getIntent().getLongExtra("id", 0);
        // The status bar is made light with dark icons to match the white app bar; the theme
        // manager may adjust the colour.
        getWindow().setStatusBarColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout is built in code: an app bar, a weighted scroll area (addressList) that every
        // screen fills, and a fixed bottomBar below it.
        LinearLayout root = newColumn();
        root.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0xfff4f4f4));
        setContentView(root);
        View bar = getLayoutInflater().inflate(R.layout.layout_app_bar, root, false);
        Toolbar toolbar = bar.findViewById(R.id.toolbar);
        // The title follows the mode; in edit mode a positive id means an existing address is
        // being edited rather than created.
        toolbar.setTitle(mode.equals("checkout") ? "提交订单" : mode.equals("address") ? "收货地址" : addressId > 0 ? "编辑收货地址" : "新增收货地址");
        toolbar.setNavigationOnClickListener(this::onBackClick);
        root.addView(bar);
        ScrollView scroll = new ScrollView(this);
        addressList = newColumn();
        scroll.addView(addressList);
        // Height 0 with weight 1 lets the scroll area take all space left between the app bar and
        // the bottom bar.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bottomBar = newRow();
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(12), dp(6), dp(6), dp(6));
        bottomBar.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.WHITE));
        root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        // After recreation, the cached quote and choices are restored so loadByMode can render at
        // once and refresh, instead of refetching and losing the buyer's picks.
        if (savedInstanceState != null && savedInstanceState.containsKey("quote")) {
            quote = new JsonParser().parse(savedInstanceState.getString("quote")).getAsJsonObject();
            choices = new JsonParser().parse(savedInstanceState.getString("choices")).getAsJsonObject();
            userVouchers = NativeMallFragment.optArray(quote, "UserVouchers");
            // Restoring this flag keeps a recreated screen from offering a second submit of an
            // order whose result is still unknown.
            orderUncertain = savedInstanceState.getBoolean("uncertain");
        }
        // Without a token the login screen opens and nothing loads; started stays false, so
        // onResume triggers the load once a token exists.
        if (App.getInstance().getUserToken() == null) {
            AppNavigator.startLoginV3(this);
            return;
        }
        loadByMode();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MallAnalytics.startPage(this, getPageName());
        // On a normal start onCreate has already set started, so this only fires after a login
        // detour.
        if (!started && App.getInstance().getUserToken() != null) loadByMode();
    }

    @Override
    protected void onPause() {
        MallAnalytics.endPage(getPageName());
        super.onPause();
    }

    private String getPageName() {
        return mode.equals("checkout") ? "MallCheckout" : mode.equals("address") ? "MallAddress" : "MallAddressEdit";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both objects must exist or nothing is saved, which makes onCreate's single
        // containsKey("quote") check enough to parse both.
        if (quote != null && choices != null) {
            outState.putString("quote", quote.toString());
            outState.putString("choices", choices.toString());
            outState.putBoolean("uncertain", orderUncertain);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing.
        if (resultCode != RESULT_OK) return;
        // 701 is the address picker started by openAddressSelect; the returned JSON replaces the
        // chosen address, and the quote is refreshed because postage can depend on it.
        if (requestCode == 701 && data != null) {
            choices.add("address", new JsonParser().parse(data.getStringExtra("address")));
            refreshQuote();
        } else if (requestCode == 702) showAddressList();
    }

    @Override
    protected void onDestroy() {
        // Bumping the counter before clearing makes any callback already queued on the main thread
        // fail the id check in onRequestSuccess/onRequestError.
        requestId++;
        disposables.clear();
        super.onDestroy();
    }

    private void loadByMode() {
        // Set first so onResume cannot start a second load while this one runs.
        started = true;
        if (mode.equals("address")) showAddressList();
        else if (mode.equals("edit")) loadEditAddress();
        else if (quote != null) {
            renderCheckout();
            refreshQuote();
        } else loadQuote();
    }

    private void loadQuote() {
        // No new quote while a write is running, since the result would overwrite the one being
        // submitted.
        if (submitting) return;
        ready = false;
        addressList.removeAllViews();
        // A skeleton card fills roughly the visible screen height (never under dp(300)) until the
        // quote arrives.
        addressList.addView(new SkeletonView(this).setType(SkeletonView.TYPE_CARD), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(dp(300), getResources().getDisplayMetrics().heightPixels - dp(120))));
        Uri uri = Uri.parse(source == null ? "/buy" : source);
        JsonArray cids = new JsonArray();
        String rawCids = uri.getQueryParameter("cids");
        // cids is a comma list of cart ids; any part that fails to parse is skipped, so "3,x,5"
        // sends [3,5].
        if (rawCids != null)
            for (String id : rawCids.split(",")) {
                try {
                    cids.add(Long.parseLong(id));
                } catch (Exception ignored) {
                }
            }
        // For cart checkout pid and skuid fall back to 0; count defaults to 1 for a single
        // product. No address is sent, so the server picks the one returned in UserAddress.
        request("Orders/CreateWaitOrders", buildParams("cids", cids, "pid", parseLongParam(uri, "id", 0), "skuid", parseLongParam(uri, "skuid", 0), "count", parseLongParam(uri, "count", 1), "useraddressid", 0), true, this::onQuoteLoaded);
    }

    /**
     * A missing key makes parseLong(null) throw and yields the default, while negative numbers are
     * clamped to 0; for example count=-2 becomes 0 and count=abc becomes 1.
     */
    private long parseLongParam(Uri uri, String key, long defaultValue) {
        try {
            return Math.max(0, Long.parseLong(uri.getQueryParameter(key)));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private void onQuoteLoaded(JsonObject response) {
        // A quote with no orders counts as nothing to buy; quote is cleared so retry goes through
        // loadQuote.
        quote = optObject(response, "Data");
        if (optArray(quote, "Orders").size() == 0) {
            quote = null;
            showError("没有可提交的商品", false, "");
            return;
        }
        userVouchers = optArray(quote, "UserVouchers");
        // choices starts from the server's defaults: its chosen address, empty remarks and
        // vouchers, and the nohanbi state it reported.
        choices = buildParams("address", optObject(quote, "UserAddress"), "remarks", new JsonObject(), "vouchers", new JsonObject(), "nohanbi", "true".equals(optString(quote, "NoHanbi")));
        JsonObject vouchers = optObject(choices, "vouchers");
        // Key "0" holds the platform-level voucher and each shop id holds that shop's voucher,
        // seeded from deductions the server already applied.
        vouchers.addProperty("0", getOtherObjectId(optArray(quote, "Deducteds")));
        for (JsonElement e : optArray(quote, "Orders")) {
            JsonObject order = e.getAsJsonObject();
            vouchers.addProperty(optString(optObject(order, "Shop"), "ID"), getOtherObjectId(optArray(order, "Deducteds")));
        }
        ready = true;
        renderCheckout();
    }

    /**
     * Returns the OtherObjectID of the first deduction with DeductedType 1 (the voucher kind
     * handled by showVoucherDialog), or 0 when none is applied.
     */
    private long getOtherObjectId(JsonArray arr) {
        for (JsonElement e : arr)
            if (optLong(e.getAsJsonObject(), "DeductedType") == 1) return optLong(e.getAsJsonObject(), "OtherObjectID");
        return 0;
    }

    /**
     * Amounts are rounded half-up to two places, e.g. "12.345" gives "12.35" and "7" gives "7.00";
     * anything that is not a number shows as "0.00".
     */
    private String formatPrice(JsonObject object, String key) {
        try {
            return new BigDecimal(optString(object, key)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Rebuilds the whole checkout from quote and choices on every call, so any state that must
     * survive, like typed remarks, has to live in choices. It also drops any error banner, which
     * showError adds again afterwards.
     */
    private void renderCheckout() {
        addressList.removeAllViews();
        errorView = null;
        bottomBar.removeAllViews();
        if (quote == null) return;
        // address
        LinearLayout addressCard = addInnerCard();
        addressCard.setPadding(dp(8), dp(10), dp(10), dp(10));
        JsonObject address = optObject(choices, "address");
        LinearLayout row = newRow();
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.h5_checkout_location);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        row.addView(icon, new LinearLayout.LayoutParams(dp(18), dp(18)));
        LinearLayout text = newColumn();
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = dp(6);
        row.addView(text, textParams);
        // An address with an ID above 0 is a real one; otherwise a pink add-address prompt is
        // shown instead.
        if (optLong(address, "ID") > 0) {
            LinearLayout name = newRow();
            name.addView(createText(optString(address, "Addressee"), 12, 0xff555555));
            TextView phone = createText(optString(address, "Phone"), 10, 0xff999999);
            LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pp.leftMargin = dp(5);
            name.addView(phone, pp);
            text.addView(name);
            TextView detail = createText(optString(address, "AddressNames") + optString(address, "Street"), 10, 0xff898989);
            LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            detailParams.topMargin = dp(4);
            text.addView(detail, detailParams);
        } else text.addView(createText("添加收货地址", 12, 0xffff6699));
        ImageView arrow = new ImageView(this);
        arrow.setImageResource(R.drawable.h5_checkout_arrow);
        arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(dp(6), dp(12));
        arrowParams.leftMargin = dp(6);
        arrowParams.rightMargin = dp(2);
        row.addView(arrow, arrowParams);
        addressCard.addView(row);
        // The captured address gives its ID as the selected extra for the picker.
        addressCard.setOnClickListener(v -> openAddressSelect(address, v));
        // orders
        for (JsonElement orderElement : optArray(quote, "Orders")) {
            JsonObject order = orderElement.getAsJsonObject();
            String shopId = optString(optObject(order, "Shop"), "ID");
            LinearLayout shopCard = addInnerCard();
            TextView shopTitle = createText(optString(optObject(order, "Shop"), "Name"), 12, 0xff555555);
            shopTitle.setGravity(Gravity.CENTER_VERTICAL);
            shopTitle.setPadding(dp(10), 0, 0, 0);
            shopCard.addView(shopTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));
            for (JsonElement productElement : optArray(order, "OrdersProducts")) {
                JsonObject product = productElement.getAsJsonObject();
                LinearLayout item = newRow();
                item.setGravity(Gravity.TOP);
                item.setPadding(dp(8), 0, dp(8), dp(8));
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Product images are loaded through a size suffix appended to the face URL, giving
                // a 150x150 variant.
                Glide.with(this).load(optString(product, "ProductFaceSrc") + "_150x150.jpg").into(image);
                item.addView(image, new LinearLayout.LayoutParams(dp(65), dp(65)));
                LinearLayout info = newColumn();
                LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                infoParams.leftMargin = dp(8);
                item.addView(info, infoParams);
                TextView productName = createText(optString(product, "ProductName"), 10, 0xff555555);
                productName.setMaxLines(2);
                info.addView(productName);
                TextView sku = createText(optString(product, "SkuName"), 10, 0xff898989);
                sku.setPadding(0, dp(4), 0, dp(4));
                info.addView(sku);
                LinearLayout price = newRow();
                price.addView(createText("￥" + formatPrice(product, "ProductPrice"), 12, 0xffff6699), new LinearLayout.LayoutParams(0, dp(14), 1));
                price.addView(createText("x" + optString(product, "Count"), 12, 0xff999999));
                info.addView(price);
                shopCard.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(78)));
            }
            // Postage is listed only when non-zero after rounding.
            if (!formatPrice(order, "PostagePrice").equals("0.00")) addSummaryRow(shopCard, "邮费", "+￥" + formatPrice(order, "PostagePrice"), 0xffff6699, null);
            addDeductions(shopCard, optArray(order, "Deducteds"), shopId);
            LinearLayout remarkRow = newRow();
            remarkRow.setPadding(dp(8), 0, dp(8), 0);
            remarkRow.addView(createText("订单留言", 11, 0xff555555), new LinearLayout.LayoutParams(dp(50), ViewGroup.LayoutParams.WRAP_CONTENT));
            EditText remark = new EditText(this);
            remark.setSingleLine(true);
            remark.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(11));
            // The text comes from choices so a re-render keeps what was typed. The listener is
            // attached after this setText, so filling the field does not write back.
            remark.setText(optString(optObject(choices, "remarks"), shopId));
            remark.setHint("在这里向店主留言");
            remark.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0));
            remark.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            remark.setPadding(0, 0, 0, 0);
            remarkRow.addView(remark, new LinearLayout.LayoutParams(0, dp(28), 1));
            String finalShopId = shopId;
            remark.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke stores the text under this order's shop id; buildOrderBody
                    // reads it from there.
                    optObject(choices, "remarks").addProperty(finalShopId, s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
            shopCard.addView(remarkRow);
            addSummaryRow(shopCard, "", "小计：￥" + formatPrice(order, "PayPrice"), 0xffff6699, null);
        }
        JsonArray platformDeducts = optArray(quote, "Deducteds");
        // Platform-level deductions get their own card and use shop id "0", matching the voucher
        // key seeded in onQuoteLoaded.
        if (platformDeducts.size() > 0) addDeductions(addInnerCard(), platformDeducts, "0");
        TextView total = createText("实付款：￥" + formatPrice(quote, "PayMoney"), 11, 0xff555555);
        SpannableString span = new SpannableString(total.getText());
        // "实付款：" is four characters, so index 4 is the ￥ sign. That sign is sized 10 and
        // everything after it 18, with the colour applied from the sign to the end.
        span.setSpan(new ForegroundColorSpan(0xffff6699), 4, span.length(), 0);
        span.setSpan(new AbsoluteSizeSpan(dp(10)), 4, 5, 0);
        span.setSpan(new AbsoluteSizeSpan(dp(18)), 5, span.length(), 0);
        total.setText(span);
        bottomBar.addView(total, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Once the order is uncertain, the button stays enabled and submitOrder opens the order
        // list instead of submitting.
        TextView button = createButton(orderUncertain ? "查看订单" : "提交订单", this::submitOrder);
        button.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.WHITE));
        // The pink colour shows only when a submit is possible; otherwise the button is grey.
        button.setBackground(roundedBackground(ready && !orderUncertain ? 0xffff6699 : 0xffbbbbbb, 30));
        button.setEnabled((ready && !submitting) || orderUncertain);
        bottomBar.addView(button, new LinearLayout.LayoutParams(dp(98), dp(32)));
    }

    /**
     * A non-null action adds an arrow and makes the row clickable. A right-hand text starting with
     * the subtotal label is styled as a subtotal: larger text, taller row and bottom padding.
     */
    private void addSummaryRow(LinearLayout card, String left, String right, int color, Runnable action) {
        boolean total = right.startsWith("小计：");
        LinearLayout row = newRow();
        row.setPadding(dp(8), 0, dp(8), total ? dp(8) : 0);
        row.addView(createText(left, 11, 0xff555555), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView value = createText(right, total ? 14 : 11, color);
        if (total) {
            SpannableString span = new SpannableString(right);
            // The three label characters are greyed, index 3 (the ￥ sign) is sized 11, and the
            // amount keeps the size-14 text.
            span.setSpan(new ForegroundColorSpan(0xff898989), 0, 3, 0);
            span.setSpan(new AbsoluteSizeSpan(dp(12)), 0, 3, 0);
            span.setSpan(new AbsoluteSizeSpan(dp(11)), 3, 4, 0);
            value.setText(span);
        }
        row.addView(value);
        if (action != null) {
            ImageView arrow = new ImageView(this);
            arrow.setImageResource(R.drawable.h5_checkout_arrow);
            arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(dp(6), dp(12));
            arrowParams.leftMargin = dp(4);
            row.addView(arrow, arrowParams);
            row.setOnClickListener(v -> action.run());
        }
        card.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(total ? 38 : 28)));
    }

    private void addDeductions(LinearLayout card, JsonArray deducts, String shopId) {
        for (JsonElement e : deducts) {
            JsonObject deduction = e.getAsJsonObject();
            long type = optLong(deduction, "DeductedType");
            // Only types 1 (voucher) and 3 (nohanbi toggle) are clickable; other deductions show
            // as plain rows.
            addSummaryRow(card, optString(deduction, "Note"), "-￥" + formatPrice(deduction, "DeductedMoney"), 0xff05ab05, type == 1 || type == 3 ? () -> onDeductionClick(type, shopId) : null);
        }
    }

    private void onDeductionClick(long type, String shopId) {
        // Changes are blocked while a write runs so the running request is not raced.
        if (submitting) return;
        if (type == 3) new AlertDialogs.Builder(this).setItems(new String[]{"使用汉币抵扣", "不使用汉币抵扣"}, (dialog, which) -> {
            // Item 1 is the "don't use" choice, so which == 1 sets nohanbi true.
            choices.addProperty("nohanbi", which == 1);
            refreshQuote();
        }).show();
        else showVoucherDialog(shopId);
    }

    /**
     * Label 0 is always the no-voucher option, so list index which maps to items[which-1]. Picking
     * it stores 0, and buildOrderBody then sends no voucher for that key.
     */
    private void showVoucherDialog(String shopId) {
        List<JsonObject> items = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        labels.add("不使用代金券");
        for (JsonElement e : userVouchers) {
            JsonObject userVoucher = e.getAsJsonObject();
            JsonObject voucher = optObject(userVoucher, "Voucher");
            // Vouchers flagged BanUse or already Use are never offered.
            if ("true".equals(optString(userVoucher, "BanUse")) || "true".equals(optString(userVoucher, "Use")))
                continue;
            // For the platform key "0" only Type 1 vouchers qualify; for a shop, the voucher must
            // be Type 2 and belong to that shop id.
            if (shopId.equals("0") ? optLong(voucher, "Type") != 1L : !optString(optObject(voucher, "Shop"), "ID").equals(shopId) || optLong(voucher, "Type") != 2L)
                continue;
            items.add(userVoucher);
            labels.add("满" + formatPrice(voucher, "MinPrice") + "减" + formatPrice(voucher, "Money"));
        }
        new AlertDialogs.Builder(this).setTitle("选择代金券").setItems(labels.toArray(new String[0]), (dialog, which) -> {
            optObject(choices, "vouchers").addProperty(shopId, which == 0 ? 0 : optLong(items.get(which - 1), "ID"));
            refreshQuote();
        }).show();
    }

    /**
     * Disables submit and re-renders first, so the stale price cannot be submitted while the
     * server re-prices the current choices.
     */
    private void refreshQuote() {
        if (submitting || quote == null) return;
        ready = false;
        renderCheckout();
        request("Orders/RefreshWaitOrders", buildOrderBody(), true, response -> {
            JsonObject refreshed = optObject(response, "Data");
            // An empty refreshed result keeps the old quote but leaves ready false, so submit
            // stays off until a retry succeeds.
            if (optArray(refreshed, "Orders").size() == 0) {
                showError("价格刷新失败", false, "");
                return;
            }
            // Deductions the user can toggle are carried over from the old quote before it is
            // replaced; otherwise a de-selected voucher row would vanish and could not be picked
            // again.
            mergeShopDeducteds(quote, refreshed);
            quote = refreshed;
            ready = true;
            renderCheckout();
        });
    }

    /**
     * Merges the platform level, then each refreshed order with the old order of the same numeric
     * shop ID; shops found only in the refreshed quote get nothing merged.
     */
    private void mergeShopDeducteds(JsonObject old, JsonObject refreshed) {
        mergeDeducteds(old, refreshed);
        for (JsonElement refreshedElement : optArray(refreshed, "Orders")) {
            JsonObject refreshedOrder = refreshedElement.getAsJsonObject();
            for (JsonElement oldElement : optArray(old, "Orders")) {
                JsonObject oldOrder = oldElement.getAsJsonObject();
                if (optLong(optObject(oldOrder, "Shop"), "ID") == optLong(optObject(refreshedOrder, "Shop"), "ID")) mergeDeducteds(oldOrder, refreshedOrder);
            }
        }
    }

    /**
     * For each old type 1 or type 3 deduction that is missing from the refreshed list, a copy is
     * added with zero money and zero OtherObjectID. This keeps its row clickable without showing a
     * discount.
     */
    private void mergeDeducteds(JsonObject old, JsonObject refreshed) {
        JsonArray target = optArray(refreshed, "Deducteds");
        for (JsonElement e : optArray(old, "Deducteds")) {
            JsonObject deduction = e.getAsJsonObject();
            long type = optLong(deduction, "DeductedType");
            if (type != 1 && type != 3) continue;
            boolean exists = false;
            for (JsonElement t : target)
                if (optLong(t.getAsJsonObject(), "DeductedType") == type) exists = true;
            if (!exists) {
                // Re-parsing the JSON makes a deep copy, so zeroing fields does not touch the old
                // quote.
                JsonObject copy = new JsonParser().parse(deduction.toString()).getAsJsonObject();
                copy.addProperty("DeductedMoney", 0);
                copy.addProperty("OtherObjectID", 0);
                target.add(copy);
            }
        }
        // Re-adding attaches the array to the refreshed object even when optArray gave back one it
        // did not already hold.
        refreshed.add("Deducteds", target);
    }

    /**
     * Builds the request body from the current quote's items plus choices: per shop the remark and
     * the voucher stored under its shop id, and at top level the address ID, the platform voucher
     * under "0", nohanbi and the iscart flag from the source URL.
     */
    private JsonObject buildOrderBody() {
        JsonArray orders = new JsonArray();
        for (JsonElement orderElement : optArray(quote, "Orders")) {
            JsonObject order = orderElement.getAsJsonObject();
            String shopId = optString(optObject(order, "Shop"), "ID");
            JsonArray products = new JsonArray();
            for (JsonElement productElement : optArray(order, "OrdersProducts")) {
                JsonObject product = productElement.getAsJsonObject();
                // Only ids and counts go back; prices are worked out by the server.
                products.add(buildParams("cartid", optLong(product, "CartID"), "productid", optLong(product, "ProductID"), "skuid", optLong(product, "SkuID"), "count", optLong(product, "Count")));
            }
            orders.add(buildParams("shopid", optLong(optObject(order, "Shop"), "ID"), "remark", optString(optObject(choices, "remarks"), shopId), "uservoucherid", optLong(optObject(choices, "vouchers"), shopId), "products", products));
        }
        Uri uri = Uri.parse(source == null ? "/buy" : source);
        return buildParams("useraddressid", optLong(optObject(choices, "address"), "ID"), "iscart", MallUrls.isTruthy(uri.getQueryParameter("iscart")), "nohanbi", "true".equals(optString(choices, "nohanbi")), "uservoucherid", optLong(optObject(choices, "vouchers"), "0"), "orders", orders);
    }

    private void submitOrder() {
        if (orderUncertain) {
            WebActivity.openWebUrl(this, "https://www.mall.example/User/Orders");
            return;
        }
        // Double taps and submits without a priced quote are ignored.
        if (!ready || submitting || quote == null) return;
        // No address selected (ID 0 or missing) blocks the submit before any request.
        if (optLong(optObject(choices, "address"), "ID") < 1) {
            showToast("请选择收货地址");
            return;
        }
        ready = false;
        // The body is built before re-rendering so it reflects the choices on screen, and the
        // render disables the button because ready is now false.
        JsonObject body = buildOrderBody();
        renderCheckout();
        MallAnalytics.trackEvent(this, "MallCheckout", "submit", "");
        request("Orders/InsertOrders", body, true, response -> {
            // The order id may come back as a bare number, as an object with ID, or nested in
            // Pay.ID; a number that cannot be parsed leaves id at 0.
            JsonElement data = response.get("Data");
            long id = 0;
            if (data != null && data.isJsonPrimitive()) try {
                id = data.getAsLong();
            } catch (Exception ignored) {
            }
            else if (data != null && data.isJsonObject()) {
                id = optLong(data.getAsJsonObject(), "ID");
                if (id == 0) id = optLong(optObject(data.getAsJsonObject(), "Pay"), "ID");
            }
            // Set before branching, so even a failed lookup of the id cannot lead to a second
            // submit of the same order.
            orderUncertain = true;
            if (id > 0) {
                WebActivity.openWebUrl(this, "https://www.mall.example/Pay?payid=" + id);
                finish();
            } else showError("订单结果未确认，请查看我的订单", true, "Orders/InsertOrders");
        });
    }

    private void showAddressList() {
        addressList.removeAllViews();
        // The placeholder is a button with a no-op action, used only as a loading label.
        addressList.addView(createButton("加载中…", () -> {
        }));
        bottomBar.removeAllViews();
        TextView add = createButton("新增收货地址", this::openNewAddress);
        add.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.WHITE));
        add.setBackground(roundedBackground(0xffff6699, 30));
        setBottomButton(add);
        // Read request, so it runs even during a write and does not touch submitting.
        request("Express/GetUserAddressListForUser", buildParams("role", 5), false, this::onAddressListLoaded);
    }

    private void onAddressListLoaded(JsonObject response) {
        addresses = optArray(response, "Data");
        addressList.removeAllViews();
        if (addresses.size() == 0)
            addressList.addView(createButton("暂无收货地址，请新增", this::openAddressEditor));
        for (JsonElement e : addresses) {
            JsonObject address = e.getAsJsonObject();
            LinearLayout card = addCard();
            TextView main = createText(optString(address, "Addressee") + "   " + optString(address, "Phone") + "\n" + optString(address, "AddressNames") + optString(address, "Street"), 12, 0xff555555);
            main.setPadding(0, dp(12), 0, dp(12));
            // Tapping the text returns the address only when opened as a picker; otherwise it does
            // nothing.
            main.setOnClickListener(v -> onAddressSelected(address, v));
            card.addView(main);
            LinearLayout actions = newRow();
            boolean isDefault = "true".equals(optString(address, "Default"));
            TextView def = createButton(isDefault ? "✓ 默认地址" : "设为默认", () -> setDefaultAddress(address));
            def.setText("设为默认");
            def.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), isDefault ? 0xffff6699 : 0xff999999));
            // mutate() gives this row its own drawable so setting bounds does not affect other
            // users of the same resource.
            Drawable d = ContextCompat.getDrawable(this, isDefault ? R.drawable.h5_address_default_on : R.drawable.h5_address_default_off).mutate();
            d.setBounds(0, 0, dp(16), dp(16));
            def.setCompoundDrawables(d, null, null, null);
            def.setCompoundDrawablePadding(dp(4));
            def.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            actions.addView(def, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            actions.addView(createButton("编辑", () -> editAddress(address)));
            actions.addView(createButton("删除", () -> confirmDeleteAddress(address)));
            card.addView(actions);
        }
    }

    private void onAddressSelected(JsonObject address, View v) {
        if (getIntent().getBooleanExtra("select", false)) {
            // The address goes back as JSON text, which onActivityResult parses into choices.
            setResult(RESULT_OK, new Intent().putExtra("address", address.toString()));
            finish();
        }
    }

    private void confirmDeleteAddress(JsonObject address) {
        new AlertDialogs.Builder(this).setMessage("确定删除该收货地址吗？").setNegativeButton("取消", null).setPositiveButton("删除", (dialog, which) -> deleteAddress(address, dialog, which)).show();
    }

    private void deleteAddress(JsonObject address, DialogInterface dialog, int which) {
        JsonArray ids = new JsonArray();
        ids.add(optLong(address, "ID"));
        // After the server confirms, the list is reloaded so the deleted entry disappears.
        request("Express/DeleteUserAddress", buildParams("ids", ids, "role", 5), true, r -> showAddressList());
    }

    private void setDefaultAddress(JsonObject address) {
        request("Express/DefaultUserAddress", buildParams("id", optLong(address, "ID"), "role", 5), true, r -> showAddressList());
    }

    private void editAddress(JsonObject address) {
        startEditAddress(optLong(address, "ID"));
    }

    private void loadEditAddress() {
        // A positive id loads the stored record; 0 opens an empty form for a new address.
        if (addressId > 0) request("Express/GetUserAddressForUser", buildParams("id", addressId, "role", 5), false, this::onEditAddressLoaded);
        else {
            addressDetail = new JsonObject();
            renderEditForm();
        }
    }

    private void onEditAddressLoaded(JsonObject response) {
        addressDetail = optObject(response, "Data");
        renderEditForm();
    }

    private void renderEditForm() {
        addressList.removeAllViews();
        bottomBar.removeAllViews();
        LinearLayout card = addCard();
        nameInput = addInputRow(card, "收件人", optString(addressDetail, "Addressee"));
        phoneInput = addInputRow(card, "联系电话", optString(addressDetail, "Phone"));
        // Area ids and names are comma lists. They are used only when they split into exactly
        // three parts, e.g. "1,2,3"; otherwise the placeholders stay, and names are applied only
        // if ids also had three parts.
        String[] ids = optString(addressDetail, "AddressIDs").split(",");
        String[] names = optString(addressDetail, "AddressNames").split(",");
        for (int i = 0; i < 3; i++) {
            if (ids.length == 3) {
                areaCodes[i] = ids[i];
                if (names.length == 3) areaNames[i] = names[i];
            }
            final int level = i;
            // level is copied into a final local so each button's lambda keeps its own index.
            areaViews[i] = createButton(areaNames[i] + "   ›", () -> onAreaClick(level));
            areaViews[i].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            card.addView(areaViews[i], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        streetInput = addInputRow(card, "详细地址", optString(addressDetail, "Street"));
        defaultSwitch = new Switch(this);
        defaultSwitch.setText("设为默认地址");
        defaultSwitch.setChecked("true".equals(optString(addressDetail, "Default")));
        card.addView(defaultSwitch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        TextView save = createButton("保存更改", this::saveAddress);
        save.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.WHITE));
        save.setBackground(roundedBackground(0xffff6699, 30));
        setBottomButton(save);
    }

    private EditText addInputRow(LinearLayout card, String hint, String value) {
        EditText input = new EditText(this);
        input.setTextSize(15);
        input.setSingleLine(true);
        input.setHint(hint);
        input.setText(value);
        input.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0));
        card.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));
        return input;
    }

    private void onAreaClick(int level) {
        loadAreas(level);
    }

    private void loadAreas(int level) {
        // A lower level needs its parent's code, since the next list is fetched by parentcode; the
        // province list (level 0) is fetched without parameters.
        if (level > 0 && areaCodes[level - 1].isEmpty()) {
            showToast(level == 1 ? "请先选择省" : "请先选择市");
            return;
        }
        // Read request, so it is not blocked by a save in flight.
        request("Express/GetAddressList", level == 0 ? buildParams() : buildParams("parentcode", areaCodes[level - 1]), false, response -> showAreaDialog(level, response));
    }

    private void showAreaDialog(int level, JsonObject response) {
        JsonArray items = optArray(response, "Data");
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = optString(items.get(i).getAsJsonObject(), "Name");
        new AlertDialogs.Builder(this).setTitle(level == 0 ? "请选择省" : level == 1 ? "请选择市" : "请选择县/区").setItems(names, (dialog, which) -> {
            JsonObject item = items.get(which).getAsJsonObject();
            areaCodes[level] = optString(item, "Code");
            areaNames[level] = optString(item, "Name");
            areaViews[level].setText(areaNames[level] + "   ›");
            // Picking a level clears every deeper level, e.g. changing the province resets city
            // and county to their placeholders.
            for (int i = level + 1; i < 3; i++) {
                areaCodes[i] = "";
                areaNames[i] = i == 1 ? "请选择市" : "请选择县/区";
                areaViews[i].setText(areaNames[i] + "   ›");
            }
        }).show();
    }

    private void saveAddress() {
        if (submitting) return;
        // Inputs are trimmed, so whitespace-only entries count as empty.
        String addressee = nameInput.getText().toString().trim(), phone = phoneInput.getText().toString().trim(), street = streetInput.getText().toString().trim();
        // The phone may start with +, followed by 6 to 20 digits, hyphens or spaces; "+1 234-5678"
        // passes and "12345" fails. Checks run in the order name, phone, area, street, and the
        // toast names the first that fails.
        if (addressee.isEmpty() || !phone.matches("\\+?[0-9\\- ]{6,20}") || areaCodes[2].isEmpty() || street.isEmpty()) {
            showToast(addressee.isEmpty() ? "请填写收件人" : !phone.matches("\\+?[0-9\\- ]{6,20}") ? "请填写有效联系电话" : areaCodes[2].isEmpty() ? "请选择完整省市区" : "请填写详细地址");
            return;
        }
        // Only the leaf (county) code is sent as addressid, and an id of 0 asks the server to
        // create a new record.
        request("Express/EditUserAddress", buildParams("id", addressId, "role", 5, "addressid", Long.parseLong(areaCodes[2]), "addressee", addressee, "phone", phone, "street", street, "isdefault", defaultSwitch.isChecked()), true, this::onSaveResult);
    }

    private void onSaveResult(JsonObject response) {
        JsonElement data = response.get("Data");
        // The saved id may come back as an object with ID or as a bare number; anything else
        // counts as failure.
        long id = data != null && data.isJsonObject() ? optLong(data.getAsJsonObject(), "ID") : data != null && data.isJsonPrimitive() ? data.getAsLong() : 0;
        if (id > 0) {
            // The id is returned to the caller, which as list screen reloads on result code 702.
            setResult(RESULT_OK, new Intent().putExtra("id", id));
            showToast("保存成功");
            finish();
        } else showToast("保存失败，请重试");
    }

    private void openNewAddress() {
        startEditAddress(0);
    }

    private void openAddressEditor() {
        startEditAddress(0);
    }

    /**
     * The editor is this same activity in edit mode; 702 tells onActivityResult to reload the list
     * when it returns OK.
     */
    private void startEditAddress(long id) {
        startActivityForResult(new Intent(this, MallCheckoutActivity.class).putExtra("mode", "edit").putExtra("id", id), 702);
    }

    private void openAddressSelect(JsonObject current, View v) {
        // No address change while a write runs, since a new address would trigger a refresh that
        // request() would then drop.
        if (submitting) return;
        startActivityForResult(new Intent(this, MallCheckoutActivity.class).putExtra("mode", "address").putExtra("select", true).putExtra("selected", optLong(current, "ID")), 701);
    }

    /**
     * write selects a JSON POST and the single-write lock; reads become a GET whose params are
     * turned into strings. A write started while another runs is dropped silently, with no
     * callback.
     */
    private void request(String endpoint, JsonObject params, boolean write, Consumer<JsonObject> success) {
        if (write && submitting) return;
        if (write) submitting = true;
        // The current generation is captured so replies can be matched against requestId when they
        // arrive.
        int current = requestId;
        Observable<JsonObject> request;
        if (write) request = App.getService(MallApi.class).postJson(endpoint, params);
        else {
            Map<String, String> query = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) query.put(entry.getKey(), entry.getValue().getAsString());
            request = App.getService(MallApi.class).getWithParams(endpoint, query);
        }
        // Work runs on the IO scheduler and results are delivered on the main thread, where all UI
        // and state changes happen.
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onRequestSuccess(current, write, success, endpoint, response), e -> onRequestError(current, write, endpoint, e)));
    }

    private void onRequestSuccess(int id, boolean write, Consumer<JsonObject> success, String endpoint, JsonObject response) {
        // Replies arriving after destroy or finish are ignored; submitting is not reset then, as
        // the screen is going away.
        if (isFinishing() || id != requestId) return;
        if (write) submitting = false;
        // Only status 10000 counts as success; any other status shows the server's message with
        // uncertain false, so a rejected order does not mark itself uncertain.
        if (optLong(response, "Status") != 10000) showError(optString(response, "ErrorMessage"), false, endpoint);
        else success.accept(response);
    }

    private void onRequestError(int id, boolean write, String endpoint, Throwable e) {
        if (id != requestId || isFinishing()) return;
        if (write) submitting = false;
        // Transport failures are treated as uncertain, so a lost reply to InsertOrders sets
        // orderUncertain in showError.
        showError("网络错误，请重试", true, endpoint);
    }

    private void showError(String message, boolean uncertain, String endpoint) {
        // An empty server message gets a generic failure text.
        if (message.isEmpty()) message = "操作失败，请重试";
        if (endpoint.equals("Orders/InsertOrders") && uncertain) {
            orderUncertain = true;
            message = "提交结果未确认，请先到我的订单查看，避免重复下单";
        }
        // Checkout shows a retry banner over a re-rendered page with submit disabled; the address
        // screens only show a toast.
        if (mode.equals("checkout")) {
            ready = false;
            if (quote != null) renderCheckout();
            showRetryBanner(message, this::onRetry);
        } else showToast(message);
    }

    private void showRetryBanner(String message, Runnable retry) {
        // Only one banner exists at a time: the previous one is taken out of its parent before a
        // new one goes to the top.
        TextView previous = errorView;
        if (previous != null && previous.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        TextView banner = errorView = createButton(message + "，点击重试", retry);
        addressList.addView(banner, 0);
    }

    /**
     * Retry goes to the order list when an order may exist, reloads when there is no quote, and
     * otherwise re-prices.
     */
    private void onRetry() {
        if (orderUncertain) WebActivity.openWebUrl(this, "https://www.mall.example/User/Orders");
        else if (quote == null) loadQuote();
        else refreshQuote();
    }

    private LinearLayout addCard() {
        LinearLayout card = newColumn();
        card.setPadding(dp(10), 0, dp(10), 0);
        card.setBackground(roundedBackground(Color.WHITE, 6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(8), dp(8), dp(8), 0);
        addressList.addView(card, params);
        return card;
    }

    /**
     * Same card with narrower side padding, used by the checkout sections.
     */
    private LinearLayout addInnerCard() {
        LinearLayout card = addCard();
        card.setPadding(dp(2), 0, dp(2), 0);
        return card;
    }

    private LinearLayout newColumn() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private LinearLayout newRow() {
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        return layout;
    }

    private TextView createText(String text, float size, int color) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), color));
        // Sizes go through dp() and are applied as raw pixels, so text scales with screen width
        // rather than the user's font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(size));
        textView.setIncludeFontPadding(false);
        return textView;
    }

    /**
     * Buttons are plain pink TextViews with padding; callers change colour and background as
     * needed.
     */
    private TextView createButton(String text, Runnable action) {
        TextView button = createText(text, 12, 0xffff6699);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void setBottomButton(TextView button) {
        // Mutates the existing layout params, so the bar becomes 56 tall for the single full-width
        // button screens.
        bottomBar.getLayoutParams().height = dp(56);
        bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        button.setPadding(0, 0, 0, 0);
        button.setGravity(Gravity.CENTER);
        bottomBar.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
    }

    private GradientDrawable roundedBackground(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    /**
     * Scales by screen width over 320 rather than density, e.g. on a 1080-pixel-wide screen dp(10)
     * = round(33.75) = 34.
     */
    private int dp(float px) {
        return Math.round(px * getResources().getDisplayMetrics().widthPixels / 320);
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens this screen for a mall buy or address URL and returns true, or returns false so the
     * caller can handle the URL some other way. A URL with no host (a relative path) is accepted,
     * and any other host must be one of the two mall hosts.
     */
    public static boolean openFromUrl(Context context, String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost(), path = uri.getPath();
        if (host != null && !host.equalsIgnoreCase("www.mall.example") && !host.equalsIgnoreCase("m.mall.example")) return false;
        if (path == null) return false;
        // The path match ignores case and allows a trailing slash, so "/Buy/" opens checkout and
        // "/user/address" opens the list.
        boolean checkout = path.matches("(?i)/buy/?"), address = path.matches("(?i)/user/address/?");
        if (!checkout && !address) return false;
        Intent intent = new Intent(context, MallCheckoutActivity.class).putExtra("source", url).putExtra("mode", checkout ? "checkout" : "address");
        // Starting from a non-Activity context such as the application needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Takes alternating key and value arguments and so needs an even count. JSON values are added
     * as they are, Booleans and Numbers keep their type, null becomes "" and anything else becomes
     * its string form.
     */
    private JsonObject buildParams(Object... values) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < values.length; i += 2) {
            Object value = values[i + 1];
            String key = "" + values[i];
            if (value instanceof JsonElement) object.add(key, (JsonElement) value);
            else if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
            else if (value instanceof Number) object.addProperty(key, (Number) value);
            else object.addProperty(key, value == null ? "" : "" + value);
        }
        return object;
    }

}
