/*
 * Builds NIM SDK options whose only field set here is the storage root, resolved against the app's
 * file directories each time it is called.
 */
package com.bravilin;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * 应用的文件目录
 */
public class AppPaths {

    /**
     * 云信SDK的配置：文件放在应用外部文件目录（没有时用内部文件目录）下的nim文件夹
     */
    public static SDKOptions getNimSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // getExternalFilesDir returns null when shared storage is unavailable.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        options.sdkStorageRootPath = new File(root, "nim").getAbsolutePath();
        return options;
    }
}
