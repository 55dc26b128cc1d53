/*
 * Plays the Android system around the app inside one Robolectric test. run() launches the
 * manifest's launcher activity, then for each step line waits out the pause, does the step,
 * settles, and prints the screen. Activities sit on a stack of Running records, bottom first;
 * launch, renew, close and resumeTop keep each record's resumed and stopped flags in step with the
 * lifecycle calls they make. What the app starts or finishes is taken up only in follow(), which
 * settle, animate and pass call as the looper runs. windows() orders the shown windows as a device
 * stacks them, and touch, back, find and show all read that one list.
 */
package com.bravilin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * One run of the app under Robolectric, driven step by step: starts the launcher activity that the manifest
 * declares, follows the activities that the app starts and finishes, and after each step prints the screen
 * (the resumed activity, the visible texts with their view ids, dialogs and popups, the latest toast) and saves
 * it as screens/NNN.png. Steps, one a line: tap <view id|text>, type <view id|text> <text>,
 * hold <view id|text> (a long press), swipe <left|right|up|down> [view id|text], back, wait [ms], quit.
 * A step starts a second or more after the one before began, time passing as in "wait ms", as a person pauses.
 * After each step the host runs the main looper, the app's threads and its animations until they are done, apart
 * from timers more than a second away (at most 5 s); "wait" waits so up to 10 s, "wait ms" lets that much time pass
 * (timers, countdowns). Lines starting with # are skipped. The phone's media store ({@link MediaStoreProvider})
 * holds the pictures and videos of the folder that MEDIA_PROPERTY names. Started by {@link AppHost}; its name keeps
 * it out of mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowMediaBitmap.class, ShadowFileOpen.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {

    /** System property: the file to read the steps from; standard input without it. */
    static final String STEPS_PROPERTY = "bravilin.host.steps";
    /** System property: a folder whose pictures and videos are on the phone (in its media store). */
    static final String MEDIA_PROPERTY = "bravilin.host.media";

    // Limit on each settle after the launch and after every step; settle returns earlier once the
    // app is idle.
    private static final long STEP_MILLIS = 5000;
    // Limit on the settle of a bare wait step.
    private static final long WAIT_MILLIS = 10000;
    // Reach of the timer window in settle. Delayed looper tasks and sleeping app threads keep
    // settle busy only while they fall due within this many ms of the looper clock at its start.
    private static final long TIMER_MILLIS = 1000;
    // Least time between the starts of two steps; run() lets whatever is left of it pass before
    // the next step.
    private static final long PAUSE_MILLIS = 1000;
    // Step of both the wall-clock sleep and the looper clock in settle and pass, so the two move
    // together.
    private static final long SLICE_MILLIS = 10;
    // One display frame: animate moves the looper on by this much per frame and counts a task due
    // within it as a frame to play.
    private static final long FRAME_MILLIS = 16;
    // How long a thread sitting in socket code counts as busy; after that it is taken as a
    // connection waiting idle.
    private static final long NETWORK_MILLIS = 2000;

    /** An activity of the app that is running, with the activity that started it for a result, if one did. */
    private static class Running {
        /**
         * Builds and drives this activity's lifecycle; activity() reads the instance from it.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * Receives the result on close. It is null unless the start asked for a result while
         * another activity was on top.
         */
        final Activity caller;
        /**
         * Passed back with the result; it is -1 for the launcher start.
         */
        final int requestCode;
        /**
         * These flags mirror the lifecycle calls already made, so pause, stop and restart are sent
         * only when the record's state calls for them.
         */
        boolean resumed;
        boolean stopped;
        /** The permission request last answered. */
        PermissionsRequest asked;

        Running(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    // The console stream taken when the session is built; show() writes each screen to it in one
    // piece.
    private final PrintStream out = System.out;
    // Running activities, bottom first. The last one is the top, and only its windows take touches
    // and keys.
    private final List<Running> stack = new ArrayList<>();
    // One controller per service class name, so a service is created once and each later start
    // reuses the same instance.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    // The time each app thread was first seen in socket code. The entry is dropped once the thread
    // leaves, so a new network wait starts a fresh NETWORK_MILLIS.
    private final Map<Thread, Long> waitingOnNetwork = new HashMap<>();
    private Application app;
    // Number of the last screen shown; it names both the printed header and the PNG.
    private int screen;
    // Toast count already accounted for. show() prints a toast once, and only the latest of those
    // shown since the last screen.
    private int toastsSeen;
    // Start id handed to onStartCommand, counted from 1 across all services together.
    private int serviceStarts;
    /** The window that the finger on the screen went down in. */
    private View touched;
    /** What the windows draw into between screens. */
    private Canvas frame;

    /** The length in ms of the video at a player's source (an address or a file), as its movie header gives it. */
    private static long videoLength(DataSource source) {
        // The source string is read from DataSource's private dataSource field by reflection. A
        // file address goes straight to the media store's duration reader.
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String address = (String) field.get(source);
            if (!address.startsWith("http")) {
                return MediaStoreProvider.duration(new File(Uri.parse(address).getPath()));
            }
            // A web address is downloaded whole into a temporary file deleted at exit, since the
            // duration is read from a local file; an https address takes this path too.
            File copy = File.createTempFile("video", ".mp4");
            copy.deleteOnExit();
            try (InputStream in = new URL(address).openStream()) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return MediaStoreProvider.duration(copy);
        } catch (ReflectiveOperationException | IOException e) {
            // Reflection and download errors are rethrown unchecked, with the source in the
            // message.
            throw new IllegalStateException("the player cannot read " + source, e);
        }
    }

    /** Starts the launcher activity, then runs the steps until quit or their end. */
    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // An offscreen canvas the size of the display, used by runLooper's per-frame draws. At
        // w360dp and xhdpi (2 px per dp) it is 720 pixels wide. It is never saved.
        frame = new Canvas(Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888));
        // Only three-digit PNGs from an earlier run are deleted, so other files in screens stay.
        // listFiles gives null when the folder is missing, hence the empty array.
        File[] old = new File("screens").listFiles((dir, name) -> name.matches("\\d{3}\\.png"));
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        // Toasts shown before this point are not reported by the first screen.
        toastsSeen = ShadowToast.shownToastCount();
        // The app's media store queries reach MediaStoreProvider, registered under the media
        // store's authority. It is filled only when the media folder property is set.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        if (System.getProperty(MEDIA_PROPERTY, "").length() > 0) {
            media.scan(new File(System.getProperty(MEDIA_PROPERTY)));
        }
        /* the phone's back camera; it films nothing, a code is scanned from a picture */
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        /* the phone's player plays what it can fetch, for the length in the file's movie header */
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) videoLength(source), 0));
        // Without a launcher activity the steps still run, against an empty stack: back is refused
        // and most steps find no view.
        Intent launcher = launcherIntent();
        if (launcher == null) {
            out.println("the manifest declares no launcher activity");
        } else {
            launch(launcher, -1);
        }
        // The first screen, numbered 001, shows the app after launch and settling.
        settle(STEP_MILLIS);
        show("start");
        String steps = System.getProperty(STEPS_PROPERTY);
        // Steps come from the file named by STEPS_PROPERTY when it is set, else from standard
        // input line by line, so a person can type them as the screens print.
        BufferedReader in = steps == null
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(Paths.get(steps), StandardCharsets.UTF_8);
        String line;
        // Zero makes the first pause negative, so the first step starts at once.
        long stepped = 0;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            /* a person takes a moment between two steps; the app's click throttles read the wall clock */
            pass(stepped + PAUSE_MILLIS - System.currentTimeMillis());
            // The pause above covers the rest of PAUSE_MILLIS since the previous step began: begun
            // 300 ms ago, 700 ms pass; begun over a second ago, none pass. The time is taken after
            // the pause, so the gap is measured start to start.
            stepped = System.currentTimeMillis();
            // A malformed step or a missing view throws IllegalArgumentException and is reported
            // only as not done; any other error is the app's and is printed with its frames.
            // Either way the session goes on, and the screen still settles and prints.
            try {
                step(line);
            } catch (IllegalArgumentException e) {
                out.println("step not done: " + e.getMessage());
            } catch (Throwable e) {
                report("app error", e);
            }
            settle(STEP_MILLIS);
            show(line);
        }
        media.shutdown();
    }

    /** Does one step. */
    private void step(String line) throws InterruptedException {
        // At most three words, so the text of a type step and the view name of a swipe keep their
        // spaces; tap and hold take the whole rest of the line instead.
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                // Everything after the word is the name, so a text with spaces can be tapped. A
                // bare tap leaves an empty name, which find refuses.
                String name = line.substring(3).trim();
                tap(find(name, View::isClickable), name);
                break;
            case "hold":
                hold(find(line.substring(4).trim(), View::isLongClickable));
                break;
            case "type":
                if (words.length < 2) {
                    throw new IllegalArgumentException("type <view id|text> <text>");
                }
                // The view name is one word here. The typed text is all the rest, and may be
                // empty, which just clears the field.
                type(find(words[1], View::isClickable), words.length > 2 ? words[2] : "");
                break;
            case "back":
                back();
                break;
            case "swipe":
                // The direction is checked before anything moves; the optional view name may
                // contain spaces.
                if (words.length < 2 || !words[1].matches("left|right|up|down")) {
                    throw new IllegalArgumentException("swipe <left|right|up|down> [view id|text]");
                }
                swipe(words[1], words.length > 2 ? find(words[2], View::isClickable) : null);
                break;
            case "wait":
                if (words.length > 1) {
                    // A non-number throws NumberFormatException, which is an
                    // IllegalArgumentException, so run() reports the step as not done.
                    pass(Long.parseLong(words[1]));
                } else {
                    // A bare wait settles for up to WAIT_MILLIS. A wait with ms lets exactly that
                    // much looper and wall time pass, idle or not.
                    settle(WAIT_MILLIS);
                }
                break;
            default:
                throw new IllegalArgumentException("steps: tap <view id|text>, hold <view id|text>, "
                        + "type <view id|text> <text>, swipe <left|right|up|down> [view id|text], back, wait [ms], quit");
        }
    }

    /** The MAIN/LAUNCHER activity of the app's manifest, as an intent that starts it. */
    private Intent launcherIntent() {
        // Asks the package manager for MAIN and LAUNCHER activities of this package; when there
        // are several, the first one returned is used.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return null;
        }
        ActivityInfo info = found.get(0).activityInfo;
        // The flag alone changes nothing in launch; it matters only together with CLEAR_TASK.
        return main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the activity of the app that an intent names, over the current one, as the system would. */
    private void launch(Intent intent, int requestCode) {
        ActivityInfo info = null;
        // Only an activity of the app's own package is built. A start meant for another app is
        // printed and dropped, and its caller gets no result.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved != null && resolved.activityInfo.packageName.equals(app.getPackageName())) {
            info = resolved.activityInfo;
        }
        if (info == null) {
            out.println("started outside the app: " + intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            // An activity-alias resolves to its target class, which is what gets built.
            String name = info.targetActivity != null ? info.targetActivity : info.name;
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("activity failed to start: " + e);
            return;
        }
        Running top = top();
        // A caller is recorded only for a start made for a result (requestCode 0 or more); it is
        // the activity on top at that moment.
        Activity caller = requestCode >= 0 && top != null ? top.activity() : null;
        int flags = intent.getFlags();
        // Any launch mode but standard reuses a same-class top, as FLAG_ACTIVITY_SINGLE_TOP does.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        // CLEAR_TASK with NEW_TASK closes every activity, top down, before the new one starts.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            // Searches from the top for the nearest activity of the same class. Example: with
            // stack A, B, C and a CLEAR_TOP start of a standard B, C and the old B close and a new
            // B starts over A; with singleTop the old B gets onNewIntent instead. With no match
            // the start goes on as a plain one.
            int at = stack.size() - 1;
            while (at >= 0 && stack.get(at).activity().getClass() != type) {
                at--;
            }
            if (at >= 0) {
                while (stack.size() - 1 > at) {
                    close(stack.size() - 1);
                }
                if (singleTop) {
                    renew(intent);
                    return;
                }
                close(at);
            }
        } else if (singleTop && top != null && top.activity().getClass() == type) {
            // A same-class top under singleTop gets the intent through onNewIntent instead of a
            // second instance.
            renew(intent);
            return;
        }
        Running previous = top();
        // The covered activity is paused before the new one is created and stopped only after the
        // new one is resumed, the order a device uses.
        if (previous != null && previous.resumed) {
            previous.controller.pause();
            previous.resumed = false;
        }
        Running started = new Running(Robolectric.buildActivity(type, intent), caller, requestCode);
        stack.add(started);
        try {
            started.controller.create();
            // follow() later sees the finishing flag and closes it; only destroy is left to call,
            // since stopped is already set.
            if (started.activity().isFinishing()) {
                /* finished in onCreate: the system goes on to onDestroy, without onStart or onResume */
                started.stopped = true;
            } else {
                // After this chain the record counts as resumed, so a later launch or close pauses
                // it.
                started.controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
                started.resumed = true;
            }
        } catch (Throwable e) {
            // A start that throws is reported and taken off the stack, and the covered activity,
            // paused above, is resumed again.
            report("activity failed to start: " + type.getName(), e);
            stack.remove(started);
            resumeTop();
            return;
        }
        // The covered activity saves its state into a new Bundle that is not kept, then stops. The
        // check skips it if it has left the stack.
        if (previous != null && stack.contains(previous)) {
            previous.controller.saveInstanceState(new Bundle()).stop();
            previous.stopped = true;
        }
    }

    /** Runs a service of the app that the app started, as the system would: created once, told of each start. */
    private void startService(Intent intent) {
        // Only services of the app's package run; starts meant for other apps are printed and
        // dropped.
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        if (resolved == null || !resolved.serviceInfo.packageName.equals(app.getPackageName())) {
            out.println("started outside the app: " + intent);
            return;
        }
        String name = resolved.serviceInfo.name;
        try {
            ServiceController<? extends Service> service = services.get(name);
            // Created on the first start only; later starts reuse the same controller and
            // instance.
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            // Each start carries its intent and the next start id, so the ids run 1, 2, 3 across
            // all services.
            service.withIntent(intent).startCommand(0, ++serviceStarts);
        } catch (Throwable e) {
            report("service failed: " + name, e);
        }
    }

    /** Hands an intent to the top activity (onNewIntent) and resumes it. */
    private void renew(Intent intent) {
        // Called only with a top on the stack. The top is paused before onNewIntent and resumed
        // after it, restarted first if it was stopped.
        Running top = top();
        if (top.resumed) {
            top.controller.pause();
            top.resumed = false;
        }
        top.controller.newIntent(intent);
        resumeTop();
    }

    /**
     * Closes the activity at an index: pauses, stops and destroys it, gives its result to its caller with the
     * request code it asked with, and removes the windows it leaked (its dialogs and popups), as a device does.
     */
    private void close(int index) {
        // Removed first, so top() below is the activity that will be uncovered.
        Running closing = stack.remove(index);
        Activity activity = closing.activity();
        try {
            if (closing.resumed) {
                closing.controller.pause();
                closing.resumed = false;
            }
            // The result goes to the caller only if it is still on the stack; a caller already
            // closed gets none.
            for (Running running : stack) {
                if (running.activity() == closing.caller) {
                    // Example: B, started for a result by A, closes; A restarts, gets
                    // onActivityResult with B's result code and intent, and is resumed afterwards
                    // by resumeTop when the close came from follow().
                    if (running == top() && running.stopped) {
                        /* a result comes after onStart, just before onResume */
                        running.controller.restart();
                        running.stopped = false;
                    }
                    shadowOf(closing.caller).internalCallDispatchActivityResult(null, closing.requestCode,
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
            }
        } catch (Throwable e) {
            report("app error while closing " + activity.getClass().getName(), e);
        }
        // Errors in the result and in the teardown are reported separately, so a failing result
        // still lets the activity stop and be destroyed.
        try {
            if (!closing.stopped) {
                closing.controller.stop();
                closing.stopped = true;
            }
            if (!activity.isDestroyed()) {
                closing.controller.destroy();
            }
        } catch (Throwable e) {
            report("app error while closing " + activity.getClass().getName(), e);
        }
        // Every window whose context leads to this activity is a dialog or popup left open. It is
        // printed and removed, and the activity's own decor view is removed without a message.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (activityOf(root.getContext()) == activity) {
                out.println("leaked window: " + describe(root) + " of " + activity.getClass().getName());
            }
            if (activityOf(root.getContext()) == activity || root == activity.getWindow().peekDecorView()) {
                WindowManagerGlobal.getInstance().removeView(root, true);
            }
        }
    }

    /** Brings the top activity back to the front: restart if it was stopped, then resume. */
    private void resumeTop() {
        // Does nothing without a top or when the top is already resumed, so repeated calls do no
        // harm.
        Running top = top();
        if (top == null || top.resumed) {
            return;
        }
        try {
            if (top.stopped) {
                top.controller.restart();
                top.stopped = false;
            }
            top.controller.resume();
            top.resumed = true;
        } catch (Throwable e) {
            report("app error while resuming " + top.activity().getClass().getName(), e);
        }
    }

    /** Prints an error: the exception with its frames down to where the host called in, and its causes. */
    private void report(String what, Throwable error) {
        out.println(what + ": " + error);
        Throwable e = error;
        // Walks at most ten throwables down the cause chain; the first one is already printed in
        // the header line.
        for (int depth = 0; e != null && depth < 10; depth++, e = e.getCause()) {
            if (e != error) {
                out.println("Caused by: " + e);
            }
            for (StackTraceElement frame : e.getStackTrace()) {
                // Frames stop at the first one in this class, its nested classes or its lambdas,
                // which drops the host and the runner frames below. Example: an exception in
                // onCreate prints the app's and the framework's frames down to launch.
                if (frame.getClassName().startsWith(HostSession.class.getName())) {
                    break;
                }
                out.println("\tat " + frame);
            }
        }
    }

    private Running top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Starts the activities the app started and closes the ones it finished; whether anything changed. */
    private boolean follow() {
        boolean changed = false;
        IntentForResult started;
        // Launching can start more activities, which the next round of this loop picks up.
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            // the shadow hands out the latest start first: the starts are launched in the order they were made
            List<IntentForResult> starts = new ArrayList<>();
            do {
                starts.add(0, started);
            } while ((started = shadowOf(app).getNextStartedActivityForResult()) != null);
            for (IntentForResult start : starts) {
                /* the system's permission dialog is answered below */
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(start.intent.getAction())) {
                    launch(start.intent, start.requestCode);
                }
            }
            changed = true;
        }
        Intent service;
        // Services the app started run after this round's activity starts.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        Running top = top();
        // Only the top's latest request is answered, and only once: the record's asked field holds
        // the request object last handled, compared by identity.
        PermissionsRequest asked = top == null ? null : shadowOf(top.activity()).getLastRequestedPermission();
        if (asked != null && asked != top.asked) {
            top.asked = asked;
            allow(top, asked);
            changed = true;
        }
        // Every finishing activity is closed, top down, so several finished at once all go. The
        // size check keeps the index in range as the stack shrinks.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity().isFinishing()) {
                close(i);
                changed = true;
            }
        }
        // The uncovered activity, or one paused for a permission, resumes here. The return tells
        // settle and animate that the app did something.
        if (changed) {
            resumeTop();
        }
        return changed;
    }

    /**
     * Answers a permission request as a person allowing it does: the system's dialog pauses the activity, the
     * permissions are granted, the activity gets the result (it resumes after, unless it finished).
     */
    private void allow(Running running, PermissionsRequest request) {
        out.println("permission allowed: " + String.join(", ", request.requestedPermissions));
        try {
            // Pausing first mirrors the system dialog covering the activity; the resume comes from
            // follow()'s resumeTop.
            if (running.resumed) {
                running.controller.pause();
                running.resumed = false;
            }
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            // All requested permissions are reported granted, in request order, under the
            // request's own code.
            running.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } catch (Throwable e) {
            report("app error", e);
        }
    }

    /**
     * Runs the main looper's due tasks and, with a duration, what falls due while its clock moves on; then draws the
     * windows that changed, as a device's display does each frame (a view that moves on as it draws, such as a
     * ViewPager turning a page, would otherwise stop half-way and take the next touch as a catch of its scroll).
     */
    private void runLooper(Duration later) {
        try {
            // Without a duration only tasks due now run. With one, the looper clock moves on and
            // the tasks falling due meanwhile run in order.
            if (later == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(later);
            }
            // Only windows that need drawing are drawn, into the offscreen frame; that draw is
            // what moves draw-driven views on.
            for (View root : windows()) {
                if (root.isDirty()) {
                    root.draw(frame);
                }
            }
        } catch (Throwable e) {
            // Errors are reported, not thrown, so the step and the settling go on.
            report("app error", e);
        }
    }

    /**
     * Runs the main looper and follows the activities until the app is idle apart from timers more than a second
     * away (no task on the main looper due within a second of the start, no thread that the app started at work
     * or, within that second, sleeping or waiting for an Rx timer; no animation running) or the time is up; the
     * looper's clock keeps pace with the time waited, and moves on by frames for animations.
     */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Fixed at the start, so a task due within TIMER_MILLIS of it keeps settle going. Example:
        // a task posted 500 ms ahead is waited for and runs; one posted 3000 ms ahead is not, and
        // settle can return before it.
        long timers = SystemClock.uptimeMillis() + TIMER_MILLIS;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            runLooper(null);
            boolean busy = follow();
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // soon turns false once the looper clock passes the window, about a hundred slices in.
            // From then on sleeping threads and delayed tasks no longer count.
            boolean soon = SystemClock.uptimeMillis() < timers;
            // next is 0 when nothing is scheduled, which the test leaves out. Any start, finish or
            // permission answer from follow() also counts as busy.
            busy |= !shadowOf(Looper.getMainLooper()).isIdle() || soon && next > 0 && next < timers || backgroundBusy(soon);
            quiet = busy ? 0 : quiet + 1;
            // Three idle rounds in a row, about 30 ms, lead to the animation check. settle returns
            // when the frames play nothing or set off nothing; otherwise the count restarts.
            if (quiet == 3) {
                if (!animate()) {
                    return;
                }
                quiet = 0;
            }
            // A real sleep then the same slice on the looper keep the app's threads and its
            // main-thread timers on one time line.
            Thread.sleep(SLICE_MILLIS);
            runLooper(Duration.ofMillis(SLICE_MILLIS));
        }
    }

    /**
     * Plays the frames of running animations on the main looper's clock, at most half a second of them;
     * whether they set off more work (an activity started or finished, a thread of the app at work).
     */
    private boolean animate() {
        boolean played = false;
        // At most 30 frames of 16 ms, 480 ms of looper time, per call; settle calls it again only
        // if the frames set off more work.
        for (int frame = 0; frame < 30; frame++) {
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // No task, or a next task more than a frame away, ends the frames; a timer further off
            // is left to settle.
            if (next.isZero() || next.toMillis() - SystemClock.uptimeMillis() > FRAME_MILLIS) {
                break;
            }
            runLooper(Duration.ofMillis(FRAME_MILLIS));
            played = true;
        }
        // Frames alone do not keep settle going. Only a change found by follow(), or an app thread
        // at work, does.
        return played && (follow() || backgroundBusy(false));
    }

    /** Lets some time pass for the app (real time for its threads, the same on the main looper's clock). */
    private void pass(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        long left;
        // Zero or negative time passes nothing. Example: 25 ms go as slices of 10, 10 and 5, each
        // slept and then run on the looper, with follow() after each one.
        while ((left = end - System.currentTimeMillis()) > 0) {
            long slice = Math.min(left, SLICE_MILLIS);
            Thread.sleep(slice);
            runLooper(Duration.ofMillis(slice));
            follow();
        }
    }

    /**
     * Whether a thread of the app (one that runs with the app's class loader, so not the backend's; one with Java
     * frames, so not the render thread) has work: it runs, waits for a lock, has waited on the network for less than
     * NETWORK_MILLIS (longer: an open connection that waits for whatever comes, such as a WebSocket) or, with timers,
     * sleeps or is an Rx worker waiting for a timer it holds.
     */
    private boolean backgroundBusy(boolean timers) {
        boolean busy = false;
        long now = System.currentTimeMillis();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = entry.getValue();
            // Skips this thread, threads with no Java frames, and threads whose context class
            // loader is not the one that loaded this class.
            if (thread == Thread.currentThread() || stack.length == 0
                    || thread.getContextClassLoader() != HostSession.class.getClassLoader()) {
                continue;
            }
            Thread.State state = thread.getState();
            // A thread counts as on the network when it is runnable with its top frame in socket
            // or channel code.
            boolean network = state == Thread.State.RUNNABLE
                    && stack[0].getClassName().matches("sun\\.nio\\.ch\\..*|java\\.net\\..*");
            if (!network) {
                waitingOnNetwork.remove(thread);
            }
            if (network) {
                // Busy for NETWORK_MILLIS from the first time it was seen there. Example: a
                // request blocked reading at time t keeps settle waiting until t + 2000 ms, and is
                // ignored after that.
                busy |= now - waitingOnNetwork.computeIfAbsent(thread, t -> now) < NETWORK_MILLIS;
            } else if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED) {
                // Running or blocked on a lock is always busy; waiting without a time limit never
                // is.
                busy = true;
            } else if (state == Thread.State.TIMED_WAITING && timers) {
                // Only within the timer window: a thread in Thread.sleep, or a thread named like
                // an Rx scheduler worker in any timed wait, counts as busy.
                busy |= stack[0].getClassName().equals(Thread.class.getName()) && stack[0].getMethodName().equals("sleep")
                        || thread.getName().matches("Rx\\w*Scheduler-\\d+");
            }
        }
        return busy;
    }

    /**
     * The windows on screen, top first as a device stacks them (by window type, then the later added): the shown
     * windows of the top activity (itself, its dialogs and popups) and those of no activity. Touches and keys go
     * to these only; the windows of activities behind are hidden, as on a device.
     */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Running top = top();
        // The owner is the activity behind the window's context. It is replaced by the stack
        // activity whose decor view this root is.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Activity owner = activityOf(root.getContext());
            for (Running running : stack) {
                /* an activity's own window has a context of no activity */
                owner = running.activity().getWindow().peekDecorView() == root ? running.activity() : owner;
            }
            // Kept: visible roots with window layout params, either of no activity or of the top
            // activity. The windows of covered activities are dropped.
            if (root.getVisibility() == View.VISIBLE && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (owner == null || top != null && owner == top.activity())) {
                // Inserting at the front reverses the global order, so among equal types the later
                // added window comes first.
                windows.add(0, root);
            }
        }
        /* a panel (a popup) sits over its own window only: a dialog opened after it comes above it, as on a phone */
        windows.sort(Comparator.comparingInt(root -> {
            // The sort is stable and ranks higher window types first, counting a sub-window as an
            // application window. Example: an activity (type 1), then a popup (sub-window), then a
            // dialog (type 2) sort as dialog, popup, activity; by its own type the popup would sit
            // above the dialog.
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    ? -WindowManager.LayoutParams.TYPE_APPLICATION : -type;
        }));
        return windows;
    }

    // Unwraps ContextWrapper layers until an Activity appears; returns null when the chain ends
    // without one.
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Prints the current screen and saves its picture. */
    private void show(String step) {
        // Numbered before anything is printed, so the launch screen is 001 and each step's header
        // and PNG share a number.
        screen++;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        out.printf("== %03d %s%n", screen, step);
        Running top = top();
        out.println(top == null ? "(no activity)" : "activity: " + top.activity().getClass().getName());
        List<View> windows = windows();
        // Windows are listed bottom first, so the activity comes before the dialogs over it; every
        // other window gets a window: line naming it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            if (top == null || root != top.activity().getWindow().peekDecorView()) {
                out.println("window: " + describe(root));
            }
            list(root, out);
        }
        // Only the latest toast is printed, and only if a toast was shown since the last screen.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            /* a toast drawn with its own view (ToastUtils) shows the text of that view */
            View view = ShadowToast.getLatestToast().getView();
            // A toast with its own view shows the first non-empty TextView in that view, searched
            // visible or not.
            TextView text = view == null ? null : (TextView) first(view, v -> v instanceof TextView && ((TextView) v).length() > 0);
            out.println("toast " + quote(text != null ? text.getText() : ShadowToast.getTextOfLatestToast()));
        }
        try {
            // A failed picture is noted in the screen's listing instead of ending the step.
            out.println("screen: " + picture(windows));
        } catch (Throwable e) {
            out.println("no picture: " + e);
        }
        /* in one write, which no other thread's console output (a warning, a stack trace) gets inside */
        synchronized (System.err) {
            // The local out above shadows the field; this.out is the console stream.
            this.out.write(buffer.toByteArray(), 0, buffer.size());
        }
    }

    /** What a window other than the activity is: the dialog's class, else the class of its root view. */
    private static String describe(View root) {
        // Matched by decor view against the dialogs Robolectric has seen shown. A popup or other
        // window falls back to its root view's class.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return "dialog " + dialog.getClass().getName();
            }
        }
        return root.getClass().getName();
    }

    /** Prints the visible views of a window that show text or take it, and those that take a click without text. */
    private void list(View view, PrintStream out) {
        // A visible WebView is printed with its loaded address, null before any, and its children
        // are not walked.
        if (view instanceof WebView && view.getVisibility() == View.VISIBLE) {
            // no page is drawn here (nor has a size): the address it loaded stands for it
            out.println("  #" + idName(view) + " [WebView] " + quote(String.valueOf(((WebView) view).getUrl())));
            return;
        }
        // A hidden view, or one with nothing on screen, is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        /* a text view without text (an icon button of a toolbar) is listed as a view that takes a click */
        TextView text = view instanceof TextView ? (TextView) view : null;
        CharSequence hint = text == null ? null : text.getHint();
        // Listed as text: any TextView with text or a hint, and every EditText even when empty.
        // Example: an empty field with a hint prints its id, [edit], "" and then the hint.
        if (text != null && (text.length() > 0 || hint != null && hint.length() > 0 || view instanceof EditText)) {
            StringBuilder line = new StringBuilder("  #").append(idName(view));
            if (view instanceof EditText) {
                line.append(" [edit]");
            }
            // Checkables show [x] when checked and [ ] otherwise.
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            line.append(' ').append(quote(text.getText()));
            if (text.length() == 0 && hint != null && hint.length() > 0) {
                line.append(" hint ").append(quote(hint));
            }
            out.println(line);
        } else if (view.isClickable() && (view.getId() != View.NO_ID || view.getContentDescription() != null)) {
            // A clickable view without text is listed only when it has an id or a description,
            // under its simple class name, so unnamed clickable containers stay out of the
            // listing.
            StringBuilder line = new StringBuilder("  #").append(idName(view)).append(" [").append(view.getClass().getSimpleName()).append(']');
            if (view.getContentDescription() != null) {
                line.append(' ').append(quote(view.getContentDescription()));
            }
            out.println(line);
        }
        // Children are listed after their parent, in drawing order, whether or not the parent was
        // printed.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list(group.getChildAt(i), out);
            }
        }
    }

    /** A view's id as its resource name ("android:" before the framework's), "-" without one. */
    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "-";
        }
        try {
            Resources resources = view.getResources();
            String name = resources.getResourceEntryName(id);
            // Framework ids get the android: prefix, which tells them apart from app ids of the
            // same name.
            return "android".equals(resources.getResourcePackageName(id)) ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            // An id with no resource name prints in hex.
            return "0x" + Integer.toHexString(id);
        }
    }

    private static String quote(CharSequence text) {
        // Backslashes are doubled first, so the backslashes added for quotes and newlines stay
        // single; a null text prints as "null". Example: a"b becomes "a\"b".
        return "\"" + String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    /** Draws the windows, the activity at the bottom, into screens/NNN.png; returns its path. */
    private String picture(List<View> windows) throws Exception {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Black shows wherever no window covers the screen.
        canvas.drawColor(Color.BLACK);
        int[] at = new int[2];
        // Windows are drawn bottom first, so the upper ones cover the lower ones.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                // A window that dims what is behind it darkens the whole picture first: a
                // dimAmount of 0.6 gives an alpha of 153 of 255.
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
            }
            // Each root draws at its own screen position, so a dialog is drawn where it sits
            // rather than at the corner.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // Same number as the printed header. The folder is made if it is missing, and an earlier
        // file of that name is overwritten.
        File file = new File("screens", String.format("%03d.png", screen));
        file.getParentFile().mkdirs();
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return file.getPath();
    }

    /**
     * The view a step names: by id name, else by its text, hint or description, else by part of its text or
     * description; of several in the top window that has any, the first that takes what the step does (clicks,
     * long clicks).
     */
    private View find(String name, Predicate<View> takes) {
        // An empty name would match every TextView by substring, so it is refused.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("which view?");
        }
        List<Predicate<View>> tests = new ArrayList<>();
        // Three tests in falling strictness: exact id name; then exact text, description or hint;
        // then part of the text or description.
        tests.add(view -> view.getId() != View.NO_ID && idName(view).equals(name));
        tests.add(view -> name.equals(textOf(view)) || name.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && name.equals(String.valueOf(((TextView) view).getHint())));
        tests.add(view -> textOf(view) != null && textOf(view).contains(name)
                || String.valueOf(view.getContentDescription()).contains(name));
        List<View> windows = windows();
        // A looser test is tried only when no window matched the stricter one. Example: a view
        // with id ok in the activity beats a dialog button reading ok above it, since ids are
        // matched in all windows first.
        for (Predicate<View> test : tests) {
            for (View root : windows) {
                List<View> found = new ArrayList<>();
                search(root, test, found);
                if (!found.isEmpty()) {
                    // Within the topmost window with a match, the first match that takes the
                    // step's action wins, else the first match. A tap on it then reaches whatever
                    // handles touches at its middle.
                    return found.stream().filter(takes).findFirst().orElse(found.get(0));
                }
            }
        }
        throw new IllegalArgumentException("no visible view \"" + name + "\"");
    }

    private static String textOf(View view) {
        // Null for views that are not TextViews, so the exact test falls back to the description
        // and hint.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Adds the visible views of a tree that pass a test, in drawing order. */
    private static void search(View view, Predicate<View> test, List<View> found) {
        // Same visibility rule as the listing, so only views that show can be found.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            search(((ViewGroup) view).getChildAt(i), test, found);
        }
    }

    /** The middle of a view's visible part, on the screen. */
    private static float[] middle(View view) {
        // The visible rect is in window coordinates; adding the root's screen position gives a
        // point on the screen.
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        int[] at = new int[2];
        view.getRootView().getLocationOnScreen(at);
        return new float[]{at[0] + visible.exactCenterX(), at[1] + visible.exactCenterY()};
    }

    /**
     * Taps a view as a finger would: a touch down and up at the middle of its visible part, on the screen, or
     * where the name is a link (ClickableSpan) inside the view's text, at the middle of that link.
     */
    private void tap(View view, String name) {
        float[] middleOf = middle(view);
        float x = middleOf[0];
        float y = middleOf[1];
        int[] at = new int[2];
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Where the name occurs in the text, middle is the offset of its centre character.
        // Example: the name terms in the text read the terms gives indexOf 9, plus 5 / 2 = 2, so
        // 11.
        int middle = text == null ? -1 : text.toString().indexOf(name) + name.length() / 2;
        // The bound fails when the name is absent, since indexOf -1 gives less than half the
        // name's length. So only a found name with a ClickableSpan at its centre, in a laid-out
        // text, moves the tap.
        if (text instanceof Spanned && middle >= name.length() / 2 && ((TextView) view).getLayout() != null
                && ((Spanned) text).getSpans(middle, middle, ClickableSpan.class).length > 0) {
            TextView field = (TextView) view;
            Layout layout = field.getLayout();
            int line = layout.getLineForOffset(middle);
            field.getLocationOnScreen(at);
            // x is the character's horizontal position in the layout and y the middle of its line,
            // both shifted by the padding, the scroll and the view's screen position.
            x = at[0] + field.getTotalPaddingLeft() - field.getScrollX() + layout.getPrimaryHorizontal(middle);
            y = at[1] + field.getTotalPaddingTop() - field.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        long now = SystemClock.uptimeMillis();
        // Down and up share one time, so the press lasts no looper time and views see a tap.
        touch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        touch(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Holds a finger on the middle of a view's visible part, longer than a long press takes, then lifts it. */
    private void hold(View view) {
        float[] middleOf = middle(view);
        float x = middleOf[0];
        float y = middleOf[1];
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper clock moves on twice the long-press timeout while the finger is down, so the
        // view's pending long-press check runs before the up.
        runLooper(Duration.ofMillis(2L * ViewConfiguration.getLongPressTimeout()));
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Sends a touch where a device does: a finger put down goes to the top window that takes touches and holds
     * the point or holds all touches (focusable and touch-modal), else to the bottom one; windows above that watch
     * outside touches are told; the rest of the gesture goes to the same window.
     */
    private void touch(MotionEvent event) {
        List<View> windows = windows();
        int[] at = new int[2];
        // A finger going down picks a window afresh; the later events of the gesture go to the
        // window chosen at the down.
        touched = event.getActionMasked() == MotionEvent.ACTION_DOWN ? null : touched;
        for (int i = 0; touched == null && i < windows.size(); i++) {
            View root = windows.get(i);
            int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
            root.getLocationOnScreen(at);
            boolean inside = new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight())
                    .contains((int) event.getX(), (int) event.getY());
            // A window that takes no touches is passed over and is not told of outside touches
            // either.
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            // A window takes the touch when the point is inside it, when it is the bottom window,
            // or when it is touch-modal (neither NOT_FOCUSABLE nor NOT_TOUCH_MODAL). So a dialog
            // takes a touch outside its bounds, and the activity below never sees it.
            if (inside || i == windows.size() - 1 || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                touched = root;
                break;
            }
            // A window passed over that watches outside touches gets a copy of the event as
            // ACTION_OUTSIDE.
            if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                MotionEvent outside = MotionEvent.obtain(event);
                outside.setAction(MotionEvent.ACTION_OUTSIDE);
                root.dispatchTouchEvent(outside);
            }
        }
        // A window removed during the gesture gets nothing more. The event is moved into the
        // window's own coordinates before dispatch.
        if (touched != null && touched.isAttachedToWindow()) {
            touched.getLocationOnScreen(at);
            event.offsetLocation(-at[0], -at[1]);
            touched.dispatchTouchEvent(event);
        }
    }

    /**
     * Swipes a finger across a view, or the screen without one, the way it names (left: the finger moves to the
     * left), over most of the view's visible part, in a tenth of a second.
     */
    private void swipe(String direction, View view) {
        Rect visible = new Rect();
        // Without a view the whole display is swiped; with one, its visible part moved into screen
        // coordinates.
        if (view == null) {
            DisplayMetrics metrics = app.getResources().getDisplayMetrics();
            visible.set(0, 0, metrics.widthPixels, metrics.heightPixels);
        } else {
            int[] at = new int[2];
            view.getGlobalVisibleRect(visible);
            view.getRootView().getLocationOnScreen(at);
            visible.offset(at[0], at[1]);
        }
        // The finger travels 80% of the width or height. Example: swiping left across a 720 px
        // wide area centred at 360 gives dx -576, so the finger starts at 648 and ends at 72.
        float dx = direction.equals("left") ? -0.8f * visible.width() : direction.equals("right") ? 0.8f * visible.width() : 0;
        float dy = direction.equals("up") ? -0.8f * visible.height() : direction.equals("down") ? 0.8f * visible.height() : 0;
        float x = visible.exactCenterX() - dx / 2;
        float y = visible.exactCenterY() - dy / 2;
        long start = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten steps of 10 ms of looper time, nine moves and then the up at the end point, make the
        // 100 ms gesture.
        for (int i = 1; i <= 10; i++) {
            runLooper(Duration.ofMillis(10));
            int action = i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            touch(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x + dx * i / 10, y + dy * i / 10, 0));
        }
    }

    /**
     * Types text into a view as a person with a keyboard does: focuses it, clears it, then enters the text one
     * character at a time (the app's watchers see each), the cursor at the end. A compound input (a code view
     * holding an edit field) takes the text in its first edit field.
     */
    private void type(View view, String text) {
        // A non-text view stands for the first EditText inside it, visible or not; with none, the
        // step is refused.
        if (!(view instanceof TextView)) {
            View field = first(view, v -> v instanceof EditText);
            view = field != null ? field : view;
        }
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException("#" + idName(view) + " takes no text");
        }
        TextView field = (TextView) view;
        // The field is focused and emptied first. The looper run lets the app react to the
        // clearing before the first character arrives.
        field.requestFocus();
        field.setText("");
        runLooper(null);
        // Whole code points are appended, so a character outside the basic plane arrives in one
        // piece rather than as two surrogate halves.
        for (int c : text.codePoints().toArray()) {
            field.append(new String(Character.toChars(c)));
            // The cursor is put back at the end after each append.
            if (field instanceof EditText) {
                ((EditText) field).setSelection(field.length());
            }
            runLooper(null);
        }
    }

    /** The first view of a tree, in drawing order, that passes a test; visible or not. */
    private static View first(View view, Predicate<View> test) {
        // A pre-order search that includes the root itself and, unlike search, ignores visibility.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses Back: the key goes to the top window that takes focus (a dialog or popup on top, else the activity). */
    private void back() {
        // Without an activity there is nothing to press Back in, and the step is reported as not
        // done.
        if (stack.isEmpty()) {
            throw new IllegalArgumentException("no activity to press Back in");
        }
        long now = SystemClock.uptimeMillis();
        for (View root : windows()) {
            // The first focusable window from the top takes Back, so a dialog on top gets it
            // before the activity. A non-focusable popup is passed over, and if every window is
            // non-focusable nothing happens.
            if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                return;
            }
        }
    }
}
