package com.bravilin.social;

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

    /** The first shown TextView under root whose text is the given one, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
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
}
