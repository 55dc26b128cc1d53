/*
 * A Dialog subclass that only passes its context to Dialog's default-theme constructor.
 */
package com.bravilin.widgets;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class ContextDialog extends Dialog {
    public ContextDialog(@NonNull Context context) {
        super(context);
    }
}
