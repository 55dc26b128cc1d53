/*
 * Shows short toast-style messages as a dialog that closes itself, keeping one at a time through
 * static state. showToast stops the previous countdown, dismisses the previous dialog and builds a
 * new dialog with the toast layout. It then shows the dialog, sets the text and subscribes to an
 * RxCountDown that calls dismissDialog when it emits 0. The dismiss listener cancels that
 * countdown when the current dialog closes some other way. All calls share the dialog reference
 * and the countdown subscription, so they are expected on the main thread.
 */
package com.bravilin.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bravilin.R;
import com.bravilin.utils.rx.RxCountDown;
import com.priveno.library.utils.ActivityUtils2;

import java.lang.ref.WeakReference;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ToastDialogHelper {

    /**
     * Weak so this static field does not keep the dialog, and with it its Activity, alive.
     */
    private static WeakReference<AlertDialog> dialogRef;
    private static Subscription countdownSubscription;

    /**
     * Dismisses only a dialog that is showing and whose Activity is not finishing; any exception
     * while doing so is swallowed.
     */
    public static void dismissDialog() {
        if (dialogRef == null) {
            return;
        }
        Dialog dialog = dialogRef.get();
        if (dialog != null && dialog.isShowing()) {
            try {
                Context context = dialog.getContext();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    dialogRef = null;
                    return;
                } else {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                dialogRef = null;
                return;
            }
        }
        dialogRef = null;
    }


    public static void showToast(@NonNull Activity context, String tip) {
        // dismissDialog always nulls dialogRef, so a new dialog is built below on every call.
        // The old toast's countdown stops with it, so that it does not close the new one.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        dismissDialog();
        // A destroyed Activity cannot host a dialog, so no dialog is built.
        if (ActivityUtils2.isDestroyed(context)){
            return;
        }
        AlertDialog dialog = null;
        if (dialogRef != null) {
            dialog = dialogRef.get();
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Toast)
                    .setCancelable(true)
                    .setView(R.layout.layout_toast)
                    .create();
            dialog.setCanceledOnTouchOutside(true);
            // Back still closes the dialog through this listener even after setCancelable(false)
            // below turns off default cancelling.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog1.dismiss();
                    return true;
                }
                return false;
            });
            dialog.setCancelable(false);
            dialogRef = new WeakReference<>(dialog);
        }
        if (!context.isFinishing()) {
            dialog.show();
            // Looked up after show, because the AlertDialog's content view is inflated when it is
            // first shown.
            TextView textView = dialog.findViewById(R.id.tv_toast);
            if (textView != null) {
                textView.setText(tip);
            }
            dialog.setOnDismissListener(dialog1 -> {
                // Only the current dialog's dismissal, or one after the reference was cleared,
                // stops the countdown.
                if (countdownSubscription != null && (dialogRef == null || dialogRef.get() == dialog1)) {
                    countdownSubscription.unsubscribe();
                }
            });
            // 倒计时结束后自动关闭
            countdownSubscription = RxCountDown.countdown(3).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Subscriber<Integer>() {
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Integer integer) {
                                    // Errors from the countdown are ignored; only the value 0
                                    // closes the dialog.
                                    if (integer == 0) {
                                        dismissDialog();
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            }
                    );
        }
    }

}
