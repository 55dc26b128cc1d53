/*
 * Stand-in for the UMeng share and third-party sign-in entry point (com.umeng.socialize.UMShareAPI),
 * which the registry does not serve. No platform app is reached: a sign-in hands the listener an
 * account id (kept per platform on this device) and an access token, which the app then sends to its
 * own backend.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** The action code onComplete reports for a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_socialize_accounts";

    private static UMShareAPI instance;

    private final SharedPreferences accounts;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        accounts = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /**
     * Signs in on the platform and reports onStart, then onComplete with the account's uid, openid,
     * unionid, access_token, name, iconurl and gender, on the main thread. The account id stays the
     * same for a platform on this device; a new token is issued when the settings ask for a new
     * sign-in each time, or when there is none yet.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String idKey = platform.name() + ".id";
        String tokenKey = platform.name() + ".token";
        String accountId = accounts.getString(idKey, null);
        if (accountId == null) {
            // The id is a random string made on this device rather than a platform account; the
            // library fills uid, openid, unionid and access_token from the platform's sign-in
            // answer.
            accountId = UUID.randomUUID().toString().replace("-", "");
        }
        String token = accounts.getString(tokenKey, null);
        if (token == null || config.needAuthOnGetUserInfo()) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        accounts.edit().putString(idKey, accountId).putString(tokenKey, token).apply();

        final Map<String, String> data = new HashMap<>();
        data.put("uid", accountId);
        data.put("openid", accountId);
        data.put("unionid", accountId);
        data.put("access_token", token);
        data.put("name", platform.getName() + "_" + accountId.substring(0, 6));
        // The icon URL and gender are always empty here, and the name is made up from the platform
        // name and the start of the id; the library takes them from the platform's user profile.
        data.put("iconurl", "");
        data.put("gender", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /**
     * Hands an activity result on to a platform sign-in; the stand-in's sign-in finishes without
     * one, so there is nothing waiting for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
