/*
 * Sets up a shared Robolectric harness for the job tests. A LocalBackend is started once per test
 * class, and the app learns its base URL from a system property. Before each test the preferences,
 * the share SDK instance, the upload host and the Rx clock are reset. Tests build screens with
 * Robolectric, act on them through tap and the view finders, and call settle after each action so
 * main-looper messages, Rx timers and background threads advance in step. signIn and user write
 * the session the app reads from SPUtils, and call acts as a user directly against the backend.
 */
package com.bravilin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.appsetup.PrivacyPolicyState;
import com.bravilin.backend.LocalBackend;
import com.bravilin.backend.Store;
import com.bravilin.entries.UserToken;
import com.bravilin.module.message.im2.IMRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.UMShareAPI;
import com.upyun.library.common.UpConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Base of the job tests: the backend stand-in on a loopback port with the app pointed at it, a signed-out start
 * for each test, and what the tests share: signing a user in, letting pending work finish, calling the backend as
 * a user, and finding what the app shows.
 */
public abstract class JobTest {

    /** A 4x3 PNG, for pictures a user picks. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGP4z8AARww4OQD1MQv1NXv7ggAAAABJRU5ErkJggg==");

    /**
     * Shared by every test of a class; tests read and write its store directly to make accounts
     * and check results.
     */
    protected static LocalBackend backend;

    /** Rx's timers (delay, debounce, throttle, interval) on the main looper's clock, which settle moves. */
    private static TestScheduler rxClock;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, and the resulting base URL is handed to the
        // app through this system property.
        backend = new LocalBackend().start(0);
        System.setProperty("bravilin.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Each test starts signed out on a fresh device. What outlives the Application Robolectric makes per test is
     * reset: utilcode's SPUtils, the sign-in stand-in's per-platform accounts (kept by the context it was first
     * asked with), the upload host (read once per run; each class has its own backend) and Rx's clock.
     */
    @Before
    public void freshStart() throws ReflectiveOperationException {
        SPUtils.getInstance().clear(true);
        // Setting the private static instance field to null drops the object tied to an earlier
        // test's context.
        java.lang.reflect.Field share = UMShareAPI.class.getDeclaredField("instance");
        share.setAccessible(true);
        share.set(null, null);
        // baseUrl ends in a slash, as the concatenation baseUrl() + path in call shows, so
        // removing the last character leaves scheme, host and port.
        UpConfig.FORM_HOST = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        // A fresh TestScheduler serves as Rx's computation scheduler, so Rx timers fire only when
        // settle advances it; the lambda captures the local variable, not the field.
        TestScheduler clock = new TestScheduler();
        rxClock = clock;
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
    }

    /**
     * The chat connection is the process's: the test's session ends with it; what the test left running
     * finishes here rather than in the next test.
     */
    @After
    public void endSession() throws InterruptedException {
        // Logout runs while the Rx hook is still installed, so settle can finish the work it
        // schedules before the hook is cleared.
        IMRepository.get().logout();
        settle(1);
        RxJavaHooks.setOnComputationScheduler(null);
    }

    /**
     * Lets the main looper and Rx run timers, a quarter second at a time, and whatever background work (OkHttp,
     * the backend) posts back: each step first waits for the work in flight, so the clock never runs ahead of it.
     */
    protected static void settle(int seconds) throws InterruptedException {
        // Four steps per second: settle(5) runs 20 steps, moving both clocks 5 seconds in total,
        // while real time passes at least 10 ms per step.
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(10);
            // Waits at most 500 polls of 10 ms (about 5 seconds) for the other threads to go
            // quiet, then proceeds anyway.
            for (int wait = 0; wait < 500 && working(); wait++) {
                Thread.sleep(10);
            }
            // The Rx clock moves before the looper, so work that Rx timers post to the main thread
            // runs within the same step's idleFor.
            rxClock.advanceTimeBy(250, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Whether a thread other than this one runs Java code (not waiting, nor blocked in I/O). */
    private static boolean working() {
        // Only RUNNABLE threads whose top frame is not native count as busy; a thread blocked in a
        // native socket read also reports RUNNABLE, and the native check keeps it out.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = thread.getValue();
            if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE
                    && stack.length > 0 && !stack[0].isNativeMethod()) {
                return true;
            }
        }
        return false;
    }

    /** A user of the backend whose session (as the backend's login gives it) the app has stored; privacy accepted. */
    protected static Store.Account signIn(String phone, String nickName) throws IOException {
        // The policy is accepted first, so the privacy dialog that StartTest sees on a fresh run
        // is skipped.
        PrivacyPolicyState.acceptPrivacyPolicy(ApplicationProvider.getApplicationContext());
        Store.Account account = backend.store.createAccount(phone, "secret", nickName);
        // The session JSON comes from the backend's RefreshToken call made as the new account.
        JsonElement session = call(account, "account/RefreshToken");
        // obj_user_token holds the session JSON that user parses back; account_user_token holds
        // the raw token the account tests compare.
        SPUtils.getInstance().put("obj_user_token", session.toString());
        SPUtils.getInstance().put("account_user_token", account.token);
        return account;
    }

    /** A signed-in user as the app finds him at start: the stored session taken up as the splash's restoreSession does. */
    protected static Store.Account user(String phone, String nickName) throws IOException {
        Store.Account account = signIn(phone, nickName);
        // Parses the session signIn just stored, copies its chat permission to its own key and
        // publishes it where the app keeps the signed-in user.
        UserToken token = GsonUtils.fromJson(SPUtils.getInstance().getString("obj_user_token"), UserToken.class);
        SPUtils.getInstance().put("chat_power", token.getUserTool().isChatPower());
        App.getInstance().getAccountComponent().getData().setValue(token);
        return account;
    }

    /** Starts the app from its launcher, which restores the stored session; the screens it opens are passed over. */
    protected static void startApp() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash five seconds of timers and requests to restore the session and move on.
        settle(5);
        Intent next;
        // Consumes every started intent, so a later nextStarted sees only what the test's own
        // actions start.
        do {
            next = nextStarted();
        } while (next != null);
    }

    /** The next screen started (from any context) that the test has not looked at, or null. */
    protected static Intent nextStarted() {
        // Reads from the application's shadow, so starts from any activity or context are found;
        // each call consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What a user's app (or another person's) does: a form POST to the backend as the account; the answer's Data. */
    protected static JsonElement call(Store.Account account, String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // form is read as name/value pairs; an odd length fails with an index exception on the
        // last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("bravilin_token", account.token).post(body.build()).build();
        // A new client for each call; try-with-resources closes the response after the body is
        // read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any Status other than 10000 fails the test with the whole envelope as the message.
            assertEquals(envelope.toString(), 10000, envelope.get("Status").getAsInt());
            return envelope.get("Data");
        }
    }

    /** A trend the user posts; its id. */
    protected static long trend(Store.Account account, String content) throws IOException {
        // Posts with an empty image list; the Data returned is the new trend's id.
        return call(account, "Trend/InsertTrend", "content", content, "images", "[]").getAsLong();
    }

    /** The code the backend last sent to the phone. */
    protected static String sentCode(String phone) {
        // Reads sentCodes while holding the store's monitor.
        synchronized (backend.store) {
            return backend.store.sentCodes.get(phone);
        }
    }

    /** Answers the picture picker the screen opened (matisse) with a picture on the device, a small PNG. */
    protected static void pickPicture(Activity screen, String name) throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        // The file is written first, so both the Uri and the path handed back point to a real
        // image.
        Files.write(file.toPath(), PNG);
        // Consumes the screen's next start-for-result and answers it with RESULT_OK plus the
        // selection extras under the keys the picker's caller reads.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(Uri.fromFile(file))))
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(file.getAbsolutePath()))));
    }

    /** The link that opens a user's page. */
    protected static Intent userPage(long id) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("bravilin://bravilin.com/user?id=" + id));
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Plain-text toasts are read directly; only a toast shown through a custom view falls
        // through to searching that view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = find(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    /** The screen's views: its window's decor. */
    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The data binding of the screen's layout. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout's root is the first child of android.R.id.content, and the binding is looked
        // up on that view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The views of the class under root, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first, root before children and children in index order, so a view placed earlier
        // in the layout comes earlier in the list.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view of the class under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        List<T> found = views(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views under root whose text is the given one (spaces around aside). */
    protected static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            // Views that are not shown, including those under a hidden parent, are skipped; apart
            // from stripping surrounding whitespace the text must match exactly.
            if (view.isShown() && text.equals(view.getText().toString().strip())) {
                found.add(view);
            }
        }
        return found;
    }

    /** The first shown view under root whose text is the given one, or null. */
    protected static TextView text(View root, String text) {
        List<TextView> found = texts(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first shown view under root whose text contains the given one, or null. */
    protected static TextView containing(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && view.getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    /** The view itself or the nearest parent that takes clicks (a list row, a settings row). */
    protected static View clickable(View view) {
        // If no view up the chain has a click listener, the walk runs past the top and fails with
        // an exception.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the last shown view with the text (titles come first), as a finger would. */
    protected static void tap(View root, String text) {
        // The last match is taken because matches come in layout order, so a screen title with the
        // same text as a button loses to the button.
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        clickable(found.get(found.size() - 1)).performClick();
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    protected static View row(View view) {
        // Fails with an exception once past the top if the view is not inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
