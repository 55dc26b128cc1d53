/*
 * Holds no state and cannot be instantiated. Its Builder adds nothing to the AppCompat AlertDialog
 * builder, so dialogs built through it take the theme of the context passed in.
 */
package com.bravilin.widgets.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialogs: title, message or custom view, items and up to two buttons, shown with
 * the app's AppCompat dialog style.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    /**
     * Builds an alert dialog in the given activity context; show() builds and shows it.
     */
    public static class Builder extends AlertDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }
    }
}
