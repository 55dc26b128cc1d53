/*
 * Stand-in for com.netease.nim.uikit.common.util.file.FileUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

/**
 * Stand-in for the IM kit's FileUtil.
 */
public class FileUtil {

    /**
     * Bytes as B, KB, MB or GB with up to two decimals: 1536 gives "1.5KB".
     */
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = String.format(Locale.US, "%.2f", value);
        number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        return number + units[unit];
    }
}
