/*
 * Shows, relabels and closes one app-wide loading dialog, held through a static weak reference so
 * the dialog can be collected along with its activity. showLoading first calls dismissLoading,
 * then builds a dialog on the given activity and shows it. updateMessage changes the label of the
 * dialog while it is showing, and dismissLoading closes it. All three methods share dialogRef, and
 * a null or cleared reference makes updateMessage and dismissLoading do nothing.
 */
package com.bravilin.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bravilin.R;
import com.priveno.library.utils.ActivityUtils2;

import java.lang.ref.WeakReference;

public class LoadingDialog {
    /**
     * After any dismissLoading call this is null, whether or not a dialog was actually dismissed.
     */
    private static WeakReference<AlertDialog> dialogRef;

    public static void dismissLoading() {
        if (dialogRef == null) return;

        Dialog dialog = dialogRef.get();
        if (dialog != null && dialog.isShowing()) {
            // Any failure while dismissing is swallowed, and the reference is still dropped.
            try {
                final Context context = dialog.getContext();
                if (context instanceof Activity) {
                    // The dialog of a finishing activity is not dismissed here; only the reference
                    // is released.
                    if (((Activity) context).isFinishing()) {
                        dialogRef = null;
                        return;
                    }
                }
                dialog.dismiss();
            } catch (Exception ignored) {
                dialogRef = null;
                return;
            }
        }
        dialogRef = null;
    }

    public static void updateMessage(String msg) {
        if (dialogRef == null) return;

        Dialog dialog = dialogRef.get();
        if (dialog != null && dialog.isShowing()) {
            TextView label = dialog.<TextView>findViewById(R.id.label);
            if (label != null) {
                label.setText(msg);
            }
        }
    }

    public static void showLoading(@NonNull Activity act) {
        // Because dismissLoading leaves dialogRef null, the builder below runs and creates a new
        // dialog on this activity.
        dismissLoading();
        if(ActivityUtils2.isDestroyed(act)){
            return;
        }
        Dialog dialog = null;
        if (dialogRef != null) {
            dialog = dialogRef.get();
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(act,R.style.AppTheme_Dialog)

                    .setView(R.layout.dialog_loading_progress)
                    .create();
        // Back dismisses the dialog and consumes the key, even though setCancelable(false) below
        // stops back from cancelling it by default.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }

                return false;
            }
        });
            dialog.setCancelable(false);
            dialogRef = new WeakReference<AlertDialog>((AlertDialog) dialog);
        }
        // Showing on a finishing activity is skipped, and a dialog that is already visible is not
        // shown twice.
        if (!act.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
