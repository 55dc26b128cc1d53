/*
 * Reports and clears the app's cache. getCacheSize adds up every file under the internal and
 * external cache directories with the recursive sizeOf, then turns the byte count into text with
 * formatSize. clearCache empties both directories with deleteContents but keeps the two
 * directories themselves.
 */
package com.bravilin.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
public class StorageUtils {

    /**
     * 缓存总大小，如"12.3MB"
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf
        // counts null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 删除两个缓存目录里的所有文件
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory, or a listing that fails and returns null, leaves nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first because a directory can only be deleted once it is
            // empty.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Each unit divides by 1024 and keeps one decimal. For example, 1023 gives "1023B" and
        // 1536 gives "1.5KB". Locale.ROOT keeps the decimal point a dot.
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.ROOT, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.ROOT, "%.1fMB", mb);
        }
        return String.format(Locale.ROOT, "%.1fGB", mb / 1024.0);
    }
}
