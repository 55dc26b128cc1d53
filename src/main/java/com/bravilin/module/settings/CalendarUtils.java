/*
 * Static date helpers: midnight in the Asia/Shanghai zone whatever the device zone, a running
 * month number, and the week rows a month spans.
 */
package com.bravilin.module.settings;

import java.util.Calendar;
import java.util.TimeZone;

final class CalendarUtils {
    private CalendarUtils() {
    }

    static Calendar startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    static int monthIndex(Calendar calendar) {
        // MONTH is zero-based, so December and the next January differ by exactly 1.
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    static int weekCount(Calendar month) {
        int firstColumn = month.get(Calendar.DAY_OF_WEEK) - 1;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds blanks plus days up to whole weeks: a month starting Saturday (6) with 31 days
        // gives 43 / 7 = 6.
        return (firstColumn + days + 6) / 7;
    }
}
