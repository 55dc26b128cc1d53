package com.bravilin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.Map;

import androidx.test.core.app.ApplicationProvider;

/**
 * Base of the job tests: the backend stand-in on a loopback port with the app pointed at it, a
 * signed-out start for each test, and helpers to sign a user in and to let pending work finish.
 */
public abstract class JobTest {

    protected static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new LocalBackend().start(0);
        System.setProperty("bravilin.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** utilcode's SPUtils keeps its preferences across tests: start each one signed out. */
    @Before
    public void signedOut() {
        SPUtils.getInstance().clear(true);
    }

    /** Lets the main looper run timers and whatever background work (Rx, OkHttp) posts back. */
    protected static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** A user of the backend whose session the app has stored, as after a login; privacy accepted. */
    protected static Store.Account signIn(String phone, String nickName) {
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        Store.Account account = backend.store.createAccount(phone, "secret", nickName);
        SPUtils.getInstance().put("obj_user_token", new Gson().toJson(Map.of(
                "UserID", account.id, "AccessToken", account.token,
                "User", Map.of("ID", account.id, "NickName", account.nickName))));
        SPUtils.getInstance().put("account_user_token", account.token);
        return account;
    }
}
