package com.bravilin.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.UserToken;
import com.upyun.library.common.UpConfig;

import org.junit.Before;

/** Base of the content tests: uploads go to this class's backend; a user is signed in as the app finds him at start. */
abstract class ContentTest extends JobTest {

    /** The upload host is read once per run, and each test class has its own backend. */
    @Before
    public void uploadsToThisBackend() {
        UpConfig.FORM_HOST = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
    }

    /** A signed-in user whose stored session the app has taken up, as the splash does at start. */
    static Store.Account user(String phone, String nickName) {
        Store.Account account = signIn(phone, nickName);
        App.getInstance().getAccountComponent().getData().setValue(
                GsonUtils.fromJson(SPUtils.getInstance().getString("obj_user_token"), UserToken.class));
        return account;
    }

    /** Calls the backend as the given user's app does (form post), answering the Data of the envelope. */
    static com.google.gson.JsonElement call(Store.Account account, String path, String... form) throws java.io.IOException {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + path)
                .header("bravilin_token", account.token).post(body.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject envelope = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
            org.junit.Assert.assertEquals(envelope.toString(), 10000, envelope.get("Status").getAsInt());
            return envelope.get("Data");
        }
    }

    /** A trend the user posts; its id. */
    static long trend(Store.Account account, String content) throws java.io.IOException {
        return call(account, "Trend/InsertTrend", "content", content, "images", "[]").getAsLong();
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    static View itemOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView whose text is exactly the given text, or null. */
    static View exactText(View root, String text) {
        View found = viewWithText(root, text);
        while (found != null && !((android.widget.TextView) found).getText().toString().equals(text)) {
            found.setVisibility(View.INVISIBLE);
            View next = viewWithText(root, text);
            found.setVisibility(View.VISIBLE);
            found = next == found ? null : next;
        }
        return found;
    }
}
