/*
 * Builds countdown observables that start immediately, tick on the Android main thread and emit
 * the remaining count.
 */
package com.bravilin.utils.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxCountDown {

    public static Observable<Integer> countdown(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        final int countTime = seconds;
        // Example: countdown(3) emits 3, 2, 1, 0 one second apart, and take(countTime + 1)
        // completes right after 0. Negative input is clamped, so countdown(-5) emits only 0.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(l -> countTime - l.intValue())
                .take(countTime + 1);
    }

    /**
     * Emits the same sequence as countdown, with the period written as 1000 milliseconds; the
     * argument is still a count of seconds.
     */
    public static Observable<Integer> countdownForMillise(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        final int countTime = seconds;
        return Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(l -> countTime - l.intValue())
                .take(countTime + 1);
    }
}
