/*
 * Shows a modal confirmation with a title and two tappable text buttons, built from a layout
 * inflated once in the constructor. Each button reports a fixed integer to the listener given at
 * construction and then cancels the dialog; setMessage can be chained afterwards to fill or hide
 * the title.
 */
package com.priveno.library.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priveno.library.R;
import com.priveno.library.load.ConfirmListener;

public class ConfirmDialog extends Dialog {

    private TextView confirmButton;
    private TextView cancelButton;

    private TextView titleView;

    /**
     * Must be non-null, since both click handlers call it without a check.
     */
    ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_confirm, null);
        confirmButton = view.findViewById(R.id.dialog_confirm_sure);
        cancelButton = view.findViewById(R.id.dialog_confirm_cancle);
        titleView = view.findViewById(R.id.dialog_confirm_title);

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 = confirmed
                listener.onResult(1);
                // The result reaches the listener before the dialog is cancelled.
                cancel();
            }
        });

        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 = cancelled
                listener.onResult(0);
                cancel();
            }
        });
        super.setContentView(view);
    }

    public ConfirmDialog setMessage(String title) {
        titleView.setText(title);
        // Null or blank text hides the title with GONE, so it takes no space; for example "  "
        // trims to empty and hides it.
        titleView.setVisibility(title != null && !title.trim().isEmpty() ? View.VISIBLE : View.GONE);
        return this;
    }
}
