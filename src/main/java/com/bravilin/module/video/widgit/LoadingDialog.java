/*
 * Shows a modal loading dialog in the media dialog style. Its layout is inflated in onCreate, so
 * the content is only set up once the dialog is created or shown.
 */
package com.bravilin.module.video.widgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bravilin.R;

@Deprecated
public class LoadingDialog extends Dialog {
    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.media_dialog_style);
        this.context = context;
    }

    /**
     * Inflates with the stored constructor context, not the dialog's own context; calling it again
     * replaces the content view with a fresh copy.
     */
    public void setupLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_media_loading_dialog, null);
        setContentView(view);
        // Outside taps and the back key are both blocked, so only code calling dismiss or cancel
        // can close this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
    }
}
