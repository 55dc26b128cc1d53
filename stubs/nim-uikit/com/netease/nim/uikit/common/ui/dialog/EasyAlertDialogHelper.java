/*
 * Stand-in for com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the IM kit's EasyAlertDialogHelper: an OK/cancel question.
 */
public class EasyAlertDialogHelper {

    /**
     * What the user answered.
     */
    public interface OnDialogActionListener {

        void doCancelAction();

        void doOkAction();
    }

    /**
     * A dialog with title (left out when empty), message, "确定" and "取消". cancelable says
     * whether back or a tap outside closes it without an answer.
     */
    public static AlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                   boolean cancelable, final OnDialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> listener.doOkAction())
                .setNegativeButton("取消", (dialog, which) -> listener.doCancelAction());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
