/*
 * Resolves the distribution channel string in three steps: a static in-memory cache, then
 * preferences saved for the current version code, then the name of a META-INF entry inside the
 * installed APK. If all three fail, the caller's default is returned. A channel found in the APK
 * is saved to preferences together with the version code, so after an update the stored value is
 * ignored and the APK is read again.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    private static final String channelKey = "cztchannel";
    private static final String channelVersionKey = "cztchannel_version";
    private static String cachedChannel;

    public static String getChannel(Context context) {
        return getChannelOrDefault(context, "");
    }

    /**
     * Only a non-empty cached value short-circuits, so an empty result makes the whole lookup run
     * again on the next call. The default channel is never cached or saved.
     */
    public static String getChannelOrDefault(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }

        // Get from SharedPreferences
        cachedChannel = readChannelFromPrefs(context);
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }

        // Get from a META-INF entry in the APK
        cachedChannel = readChannelFromApk(context, channelKey);
        if (!TextUtils.isEmpty(cachedChannel)) {
            // Save into SharedPreferences
            saveChannel(context, cachedChannel);
            return cachedChannel;
        }

        // Get default channel
        return defaultChannel;
    }

    /**
     * Returns "" unless the stored version code equals the current one. This also covers a missing
     * stored code and a failed version lookup, since both read as -1.
     */
    private static String readChannelFromPrefs(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        int versionCode = getVersionCode(context);
        if (versionCode == -1) {
            return "";
        }

        int lastVersionCode = settings.getInt(channelVersionKey, -1);
        if (lastVersionCode == -1) {
            return "";
        }

        if (versionCode != lastVersionCode) {
            return "";
        }

        return settings.getString(channelKey, "");
    }

    @SuppressWarnings("unchecked")
    private static String readChannelFromApk(Context context, String channelKey) {
        ZipFile zipfile = null;
        String channelPrefix = "META-INF/" + channelKey;
        String channel = "";

        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            String sourceDir = appinfo.sourceDir;
            zipfile = new ZipFile(sourceDir);
            Enumeration<ZipEntry> entries =  (Enumeration<ZipEntry>)zipfile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // Takes the first matching entry in zip order, so any later channel entries are
                // ignored.
                if (entryName.startsWith(channelPrefix)) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Keeps everything after the first underscore. "META-INF/cztchannel_abc" splits into two
        // parts and becomes "abc", while "META-INF/cztchannel_a_b" becomes "a_b". A name without
        // an underscore is returned whole, and no matching entry leaves "".
        String[] split = channel.split("_");
        if (split != null && split.length >= 2) {
            channel =  channel.substring(split[0].length() + 1);
        }
        System.out.println("渠道号"+channel);
        return channel;
    }

    /**
     * Returns -1 when the package info lookup fails, which readChannelFromPrefs treats as no
     * stored channel.
     */
    private static int getVersionCode(Context context) {
        int versionCode = -1;
        try {
            versionCode = PrivacyProxyCall.Proxy.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(channelKey, channel);
        edit.putInt(channelVersionKey, getVersionCode(context));
        edit.commit();
    }
}
