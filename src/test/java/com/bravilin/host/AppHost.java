/*
 * Boots the local backend, loads it from -Ddata when given, and points the app at it through
 * bravilin.base_url. It then runs HostSession as a JUnit class, prints each failure's trace, and
 * exits with 0 on success and 1 otherwise.
 */
package com.bravilin.host;

import com.bravilin.backend.LocalBackend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the program on this machine: the backend stand-in on a loopback port, the app pointed at it
 * (setting bravilin.base_url), then the app under Robolectric from its launcher activity ({@link HostSession}),
 * driven by steps from the file named by the first argument, or from standard input when there is none.
 */
public class AppHost {

    /** Starts the backend, runs the session and exits with its outcome. */
    public static void main(String[] args) throws Exception {
        // HostSession keeps the System.out it finds when built, so the autoflushing UTF-8 stream
        // must be in place before the run; Chinese screen texts then print intact and at once.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        LocalBackend backend = new LocalBackend().start(0);
        // the data that only the operators enter, from the data file named by -Ddata=FILE (none: an empty backend)
        if (!System.getProperty("data", "").isEmpty()) {
            backend.load(java.nio.file.Paths.get(System.getProperty("data")));
        }
        // Set before the session starts, so the app run under Robolectric sees the backend's
        // address.
        System.setProperty("bravilin.base_url", backend.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty(HostSession.STEPS_PROPERTY, args[0]);
        }
        System.out.println("backend: " + backend.baseUrl());
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("session failed: " + failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
