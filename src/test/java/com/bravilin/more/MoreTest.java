package com.bravilin.more;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.JobTest;
import com.bravilin.SplashActivity;
import com.bravilin.backend.Store;
import com.bravilin.entries.UserToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Base of the web, link, video and shop-leftover tests: a signed-in user as the app finds him, backend calls, views by text. */
abstract class MoreTest extends JobTest {

    /** A signed-in user whose stored session (with the tools a login gives) the app has taken up, as the splash does at start. */
    static Store.Account user(String phone, String nickName) {
        Store.Account account = signIn(phone, nickName);
        SPUtils.getInstance().put("obj_user_token", new Gson().toJson(Map.of(
                "UserID", account.id, "AccessToken", account.token,
                "User", Map.of("ID", account.id, "NickName", account.nickName),
                "UserTool", Map.of("chat_power", true, "Role", 0))));
        App.getInstance().getAccountComponent().getData().setValue(
                GsonUtils.fromJson(SPUtils.getInstance().getString("obj_user_token"), UserToken.class));
        return account;
    }

    /** Starts the app from its launcher, which restores the session and fetches the server's links. */
    static void startApp() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5);
        nextStarted();
    }

    /** Lets pending work finish until the condition holds, for at most the seconds given (the backend answers on other threads). */
    static void settleUntil(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5 && !condition.getAsBoolean(); i++) {
            settle(1);
            Thread.sleep(100);
        }
    }

    /** The last screen started since the previous call (from any context), or null; earlier ones are dropped. */
    static Intent nextStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Calls the backend as the user's app does (form post); the envelope's Data. */
    static JsonElement call(Store.Account account, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("bravilin_token", account.token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            Assert.assertEquals(envelope.toString(), 10000, envelope.get("Status").getAsInt());
            return envelope.get("Data");
        }
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own), or null. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        List<TextView> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The views under root showing exactly this text. */
    static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** The first view of the class under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
