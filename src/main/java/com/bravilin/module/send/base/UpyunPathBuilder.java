/*
 * Builds unique storage keys for uploaded images and videos. Each key is a fixed prefix, then the
 * current GMT year/month/day, then a random dash-free UUID, then a file extension.
 */
package com.bravilin.module.send.base;

import com.bravilin.entries.TopicSendDataV2;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

public class UpyunPathBuilder {

    public static void uploadFile(File file, UpCompleteListener sucessListener, UpProgressListener failureListener) {
    }


    /**
     * The suffix comes from a case-insensitive match on gif, png, webp or bmp, and any other name
     * gets ".jpg". The month is zero-based in Calendar, so 1 is added. Month and day are not
     * zero-padded.
     */
    public static String buildImageKey(File file) {
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
        long time = new Date().getTime();
        gregorianCalendar.setTimeInMillis(time);
        String suffix;
        if (file.getName().toLowerCase().endsWith(".gif")) {
            suffix = ".gif";
        } else if (file.getName().toLowerCase().endsWith(".png")) {
            suffix = ".png";
        } else if (file.getName().toLowerCase().endsWith(".webp")) {
            suffix = ".webp";
        } else if (file.getName().toLowerCase().endsWith(".bmp")) {
            suffix = ".bmp";
        } else {
            suffix = ".jpg";
        }
        return "/android"
                + "/" + gregorianCalendar.get(Calendar.YEAR)
                + "/" + (gregorianCalendar.get(Calendar.MONTH) + 1)
                + "/" + gregorianCalendar.get(Calendar.DAY_OF_MONTH)
                + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
    }

    /**
     * Unlike images, the extension is copied as written, keeping its case, and includes the
     * leading dot.
     */
    public static String buildVideoKey(File file) {
        String fileName = file.getAbsolutePath();
        // The path must contain a dot. If it does not, lastIndexOf returns -1 and substring
        // throws.
        String extension = fileName.substring(fileName.lastIndexOf("."));
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
        long time = new Date().getTime();
        gregorianCalendar.setTimeInMillis(time);
        return "/video/android"
                + "/" + gregorianCalendar.get(Calendar.YEAR)
                + "/" + (gregorianCalendar.get(Calendar.MONTH) + 1)
                + "/" + gregorianCalendar.get(Calendar.DAY_OF_MONTH)
                + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
    }


    public static void resetMediaInfo(TopicSendDataV2.MediaInfo mediaInfo) {

    }
}
