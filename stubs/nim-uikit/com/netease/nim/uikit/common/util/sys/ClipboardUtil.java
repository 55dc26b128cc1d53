/*
 * Stand-in for com.netease.nim.uikit.common.util.sys.ClipboardUtil of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the IM kit's ClipboardUtil: puts text on the system clipboard.
 */
public class ClipboardUtil {

    public static void clipboardCopyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Copies, then shows toast as a short toast.
     */
    public static void clipboardCopyText(Context context, CharSequence text, String toast) {
        clipboardCopyText(context, text);
        Toast.makeText(context.getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
    }
}
