package com.bravilin.utils.rx;

import java.util.concurrent.TimeUnit;

import o.g_2;
import o.p.e.a_2;

public class RxCountDown {

    public static g_2<Integer> countdown(int seconds) {
        // Negative input counts from zero.
        if (seconds < 0) {
            seconds = 0;
        }
        final int countTime = seconds;
        // The tick index l becomes the time left: for 3, ticks 0, 1, 2 give 3, 2, 1.
        return g_2.H2(0L, 1L, TimeUnit.SECONDS)
                .x5(a_2.c())
                .J3(a_2.c())
                .d3(l -> countTime - l.intValue())
                .E5(countTime + 1);
    }

    /**
     * Also ticks once a second, built from a 1000 ms period.
     */
    public static g_2<Integer> countdownForMillise(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        final int countTime = seconds;
        return g_2.H2(0L, 1000L, TimeUnit.MILLISECONDS)
                .x5(a_2.c())
                .J3(a_2.c())
                .d3(l -> countTime - l.intValue())
                .E5(countTime + 1000);
    }
}
