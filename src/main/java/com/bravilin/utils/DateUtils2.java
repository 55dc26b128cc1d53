/*
 * Static helpers that turn Date values and timestamp strings into display text. They produce
 * relative Chinese labels for recent times, fixed patterns in the default locale, and a
 * pattern-to-pattern conversion. Apart from the shared DATE_FORMAT, each method builds a new
 * SimpleDateFormat on every call.
 */
package com.bravilin.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());


    /**
     * Parses input as local time in "yyyy-MM-dd'T'HH:mm:ss" and round-trips it through
     * Date.toString() and a US-locale parser of that same layout. It then formats the result with
     * toTz used as a SimpleDateFormat pattern. On a ParseException it prints the stack trace and
     * returns null.
     */
    public static String convertFormat(final String input, final String toTz) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String convertedTime = null;
        try {
            final Date date = formatter.parse(input);
            final String cString = date.toString();
            final SimpleDateFormat formatter1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            final Date date1 = formatter1.parse(cString);
            final SimpleDateFormat formatter2 = new SimpleDateFormat(toTz);
            convertedTime = formatter2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedTime;
    }


    /**
     * 将格式化时间
     */
    public static String formatFriendlyTime(Date date) {
        // A null date gets a fixed placeholder label instead of a time.
        if (date == null) {
            return "正在发送中";
        }
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);

        Calendar currentDate = Calendar.getInstance(Locale.getDefault());


        // Elapsed milliseconds from date to now; a future date gives a negative value and so lands
        // in the first branch.
        long time = currentDate.getTimeInMillis() - calendar.getTimeInMillis();

        if (time < 1000L) {
            return "刚刚";
        } else if (time / 1000 < 60) {
            return time / 1000 + "秒前";
        } else if (time / (60 * 1000) < 60) {
            return time / (60 * 1000) + "分钟前";
        } else if (time / (60 * 60 * 1000) < 24) {
            return time / (60 * 60 * 1000) + "小时前";
        } else {
            boolean thisYear = false;
            boolean thisMonth = false;

            int dy = calendar.get(Calendar.DAY_OF_MONTH);
            int cdy = currentDate.get(Calendar.DAY_OF_MONTH);
            int cy = currentDate.get(Calendar.YEAR);
            int y = calendar.get(Calendar.YEAR);
            if (cy == y) {
                thisYear = true;
            }
            if (currentDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                thisMonth = true;
            }
            // The "yesterday" label needs the same year and month, so Dec 31 seen on Jan 1 falls
            // through to the year-qualified pattern. This branch is only reached once at least 24
            // hours have passed.
            if (cdy - dy == 1 && thisYear && thisMonth) {
                return new SimpleDateFormat("昨天 HH:mm", Locale.getDefault()).format(date);
            }
            if (thisYear) {
                return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
            } else {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
            }

        }
    }

    /**
     * Return the current Millis.
     *
     * @return the current Millis
     */
    public static synchronized long currentTimeMillisParsed() throws ParseException {
        // Formats the current time, then parses it back with DATE_FORMAT. Because the pattern
        // keeps milliseconds, the value keeps millisecond precision. Synchronized: the request
        // threads share the one SimpleDateFormat, which is not thread-safe.
        return DATE_FORMAT.parse(DATE_FORMAT.format(new Date(System.currentTimeMillis()))).getTime();
    }

    /**
     * @return 自定义格式的时间
     */
    public static String todayString() {

        Date date = new Date(System.currentTimeMillis());

        return new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(date);
    }

    public static String formatDateUnderscore(Date date) {
        return new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(date);
    }

    public static String formatDateMinute(Date date) {

        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public static String formatDateTime(Date date) {
        // Null gives an empty string here; the neighbouring formatters have no such check.
        if (date == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }


}
