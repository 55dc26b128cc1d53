/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * formats play positions (ms) as clock times. */
package com.kk.taurus.playerbase.utils;

import java.util.Locale;

public class TimeUtil {

    public static final String TIME_FORMAT_01 = "%02d:%02d";
    public static final String TIME_FORMAT_02 = "%02d:%02d:%02d";

    /** The format that fits a media of this length: with hours from one hour on. */
    public static String getFormat(long duration) {
        return duration / 1000 >= 3600 ? TIME_FORMAT_02 : TIME_FORMAT_01;
    }

    /**
     * The time in ms written with the format: "%02d:%02d" gives minutes:seconds, "%02d:%02d:%02d" hours:minutes:seconds;
     * with no format (none picked yet for the media) the one that fits the time.
     */
    public static String getTime(String format, long time) {
        if (time <= 0) {
            time = 0;
        }
        if (format == null) {
            format = getFormat(time);
        }
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        if (TIME_FORMAT_02.equals(format)) {
            return String.format(Locale.getDefault(), format, totalSeconds / 3600, (totalSeconds / 60) % 60, seconds);
        }
        return String.format(Locale.getDefault(), format, totalSeconds / 60, seconds);
    }

    /** The time in ms as minutes:seconds, or hours:minutes:seconds from one hour on. */
    public static String getTimeSmartFormat(long time) {
        return getTime(getFormat(time), time);
    }
}
