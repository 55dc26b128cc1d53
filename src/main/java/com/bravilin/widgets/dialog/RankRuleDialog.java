/*
 * Shows a fixed-text AlertDialog, built from the stored context, each time show() is called.
 */
package com.bravilin.widgets.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Explains how the rankings are made, with one button to close.
 */
public class RankRuleDialog {
    private final Context context;

    public RankRuleDialog(@NonNull Context context) {
        this.context = context;
    }

    public void show() {
        // With a null listener on the positive button, a click only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("榜单规则")
                .setMessage("榜单根据内容与用户的点赞、评论、收藏和浏览等数据综合计算，每日更新。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
