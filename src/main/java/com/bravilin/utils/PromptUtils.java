package com.bravilin.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.entries.Update;

/**
 * 提示对话框
 */
public class PromptUtils {

    /**
     * 有新版本时的提示：去应用商店更新；强制更新时不能取消，也没有“以后再说”
     */
    public static void showStoreUpdate(Activity activity, Update update) {
        if (activity == null || activity.isFinishing() || update == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (update.getVersionName() == null ? "" : update.getVersionName()))
                .setMessage(update.getContent())
                .setCancelable(!update.isForceUpdate())
                .setPositiveButton("去更新", (dialog, which) -> openStore(activity));
        if (!update.isForceUpdate()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private static void openStore(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong("您的手机没有安装Android应用市场");
        }
    }
}
