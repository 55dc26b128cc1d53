/*
 * Shows a confirm dialog telling the user a phone must be bound first. The positive button opens
 * BindPhoneActivity from the given context, and the negative button has no listener, so it only
 * dismisses the dialog.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.widgets.dialog.AlertDialogs;

/**
 * 弹出绑定手机对话框提示用户
 */
public class BindPhoneDialogUtils {

    public static void showBindPhoneDialog(Context context) {
        AlertDialogs.Builder builder = new AlertDialogs.Builder(context);
        builder.setTitle("").setMessage("要绑定手机才能进入以下操作哦~").setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //立即绑定
                Intent bindIntent = new Intent(context, BindPhoneActivity.class);
                // The listener captures the context, so that context must still be able to start
                // activities when the button is tapped.
                context.startActivity(bindIntent);
            }
        }).setNegativeButton("", null).show();
    }
}
