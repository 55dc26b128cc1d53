/*
 * Keeps at most one loading dialog for the whole app in a single static weak reference, which
 * showLoading and dismissLoading share. showLoading reuses a dialog that is already showing on the
 * same page. Otherwise it dismisses the old one and builds a new dialog that can't be cancelled,
 * holding a bare ProgressBar on a transparent window. dismissLoading clears the reference first
 * and then dismisses only when the owning Activity is still alive.
 */
package com.priveno.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * 全局唯一的加载框：showLoading显示，dismissLoading关闭。
 */
public class DialogUtils {
    /**
     * 当前的加载框，弱引用不拖住它所在的页面
     */
    private static WeakReference<Dialog> loadingRef;

    /**
     * 在context所在的页面显示加载框；已在显示就不再弹出，页面已关闭则不显示
     */
    public static void showLoading(Context context) {
        if (context == null || ActivityUtils2.isDestroyed(context)) {
            return;
        }
        Dialog dialog = loadingRef == null ? null : loadingRef.get();
        if (dialog != null && dialog.isShowing()) {
            // Two contexts count as the same page when they are identical or when both resolve to
            // the same Activity, so a wrapped context and its Activity don't open a second dialog.
            if (dialog.getContext() == context || unwrap(dialog.getContext()) == unwrap(context)) {
                return;
            }
            dismissLoading();
        }
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingRef = new WeakReference<>(dialog);
        dialog.show();
    }

    /**
     * 关闭加载框；所在页面已销毁时只丢掉引用
     */
    public static void dismissLoading() {
        Dialog dialog = loadingRef == null ? null : loadingRef.get();
        // The reference is cleared before any check, so a dialog that can't be dismissed is still
        // forgotten and the next showLoading starts fresh.
        loadingRef = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = ContextUtils.getActivity(dialog.getContext());
        // A dialog whose Activity is already destroyed is left alone rather than dismissed from a
        // window that is gone.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException ignored) {
            // 窗口已经脱离
        }
    }

    /**
     * Gives a comparable page identity: the Activity that ContextUtils.getActivity returns, or the
     * context itself when it returns null.
     */
    private static Object unwrap(Context context) {
        Activity activity = ContextUtils.getActivity(context);
        return activity != null ? activity : context;
    }
}
