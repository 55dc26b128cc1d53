/*
 * Stand-in for the UPYUN main-thread helper (com.upyun.library.utils.AsyncRun), which the registry does
 * not serve.
 */
package com.upyun.library.utils;

import android.os.Handler;
import android.os.Looper;

public class AsyncRun {

    /**
     * Runs the task on the main thread.
     */
    public static void run(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
