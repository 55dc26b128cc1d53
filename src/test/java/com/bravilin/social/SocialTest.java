package com.bravilin.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.entries.UserToken;
import com.bravilin.entries.UserTool;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Base of the people-and-messages tests: a signed-in user as the app takes him up at start, and view lookups. */
abstract class SocialTest extends JobTest {

    /**
     * A signed-in user whose stored session the app has taken up, as the splash does at start; the session
     * carries the tools the backend's login gives (chat allowed).
     */
    static Store.Account user(String phone, String nickName) {
        Store.Account account = signIn(phone, nickName);
        UserToken token = GsonUtils.fromJson(SPUtils.getInstance().getString("obj_user_token"), UserToken.class);
        token.setUserTool(GsonUtils.fromJson("{\"chat_power\":true,\"fromapp\":\"huashangshe\"}", UserTool.class));
        SPUtils.getInstance().put("obj_user_token", GsonUtils.toJson(token));
        SPUtils.getInstance().put("chat_power", true);
        App.getInstance().getAccountComponent().getData().setValue(token);
        return account;
    }

    /** The link that opens a user's page. */
    static Intent userPage(long id) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/user?id=" + id));
    }

    /** The first shown TextView under root whose text is the given one (spaces around aside), or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().strip()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the getter finds once it finds something, waiting up to 10 s of real time (timers, requests). */
    static <T> T await(Supplier<T> getter) throws InterruptedException {
        for (int i = 0; i < 50 && getter.get() == null; i++) {
            Thread.sleep(150);
            settle(1);
        }
        return getter.get();
    }

    /** The view itself or the nearest parent that takes clicks (a list row, a settings row). */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first EditText under root, or null. */
    static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What another person does on their own device: a form POST to the backend as that user; the answer's Data. */
    static JsonElement call(Store.Account account, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("bravilin_token", account.token).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), 10000, envelope.get("Status").getAsInt());
            return envelope.get("Data");
        }
    }
}
